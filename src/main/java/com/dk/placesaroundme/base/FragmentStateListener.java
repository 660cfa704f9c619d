package com.dk.placesaroundme.base;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * A view that keeps its state in the fragment's saved state.
 */
public interface FragmentStateListener {
    /**
     * Views that share one bundle need distinct keys.
     */
    Bundle saveState(@NonNull Bundle outState);

    void restoreState(@NonNull Bundle savedInstanceState);
}
