/*
 * Writes each animated height, from 0 up to the panel's listHeight, into the prediction list
 * layout params and requests layout. The Integer cast relies on the animator being built with
 * ofInt.
 */
package com.dk.placesaroundme.features.search;

import android.animation.ValueAnimator;

final class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final SearchResultsPanel owner;

    ExpandUpdateListener(SearchResultsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        Integer newValue = (Integer) animation.getAnimatedValue();
        owner.predictionList.getLayoutParams().height = newValue;
        owner.predictionList.requestLayout();

    }

}
