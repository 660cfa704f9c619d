package com.dk.placesaroundme.review;

/**
 * @brief Stateless final class ReviewSignal.
 */
public final class ReviewSignal
{
}
