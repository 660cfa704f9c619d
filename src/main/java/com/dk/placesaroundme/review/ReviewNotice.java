package com.dk.placesaroundme.review;

/**
 * @brief Stateless final class ReviewNotice.
 */
public final class ReviewNotice
{
}
