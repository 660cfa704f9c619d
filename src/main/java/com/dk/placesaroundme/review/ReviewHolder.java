package com.dk.placesaroundme.review;

import com.dk.placesaroundme.entities.Review;

/**
 * @brief Simple object holding a reference to a review.
 */
public final class ReviewHolder
{
	//-------------------------------------------------------------------------
	// Constructor(s) / Destructor
	//-------------------------------------------------------------------------

	/**
	 * @brief Constructor
	 */
	public ReviewHolder(final Review review)
	{
		// Stores the reference as given, without copying. The public field can be reassigned
		// later, and null is accepted.
		this.review = review;
	}

	//-------------------------------------------------------------------------
	// Member data
	//-------------------------------------------------------------------------

	public Review review;
}
