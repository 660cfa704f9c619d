/*
 * Writes each animated height from the collapse animator into the owner's prediction list layout
 * params and requests layout, so the list shrinks frame by frame toward 0.
 */
package com.dk.placesaroundme.features.search;

import android.animation.ValueAnimator;

final class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final SearchResultsPanel owner;

    CollapseUpdateListener(SearchResultsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        Integer newValue = (Integer) animation.getAnimatedValue();
        owner.predictionList.getLayoutParams().height = newValue;
        owner.predictionList.requestLayout();

    }

}
