package com.dk.placesaroundme.review;

/**
 * @brief Stateless final class ReviewTrigger.
 */
public final class ReviewTrigger
{
}
