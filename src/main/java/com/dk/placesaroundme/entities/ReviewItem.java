package com.dk.placesaroundme.entities;

import com.dk.placesaroundme.constants.ReviewType;

/**
 * @brief Class ReviewItem. POJO pairing a review with an item type.
 */
final public class ReviewItem
{
	//-------------------------------------------------------------------------
	// Constructor(s) / Destructor
	//-------------------------------------------------------------------------

	/**
	 * @brief Constructor
	 */
	public ReviewItem(final int type, final Review review)
	{
		//Parameter setup
		this.sourceType = type;
		this.review = review;

	}

	//-------------------------------------------------------------------------
	// Methods
	//-------------------------------------------------------------------------

	static public ReviewItem fromReview(final Review review)
	{
		// Always tags the item ReviewType.REMOTE, whatever the review's own sourceType is.
		return new ReviewItem(ReviewType.REMOTE, review);
	}

	//-------------------------------------------------------------------------
	// Member data
	//-------------------------------------------------------------------------

	public Review review = null;
	/**
	 * Holds a ReviewType value, independent of the sourceType field of the wrapped review.
	 */
	public int sourceType;
}
