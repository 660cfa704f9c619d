package com.dk.placesaroundme.constants;

/**
 * Tags the navigator gives the fragments it shows.
 */
public final class FragmentTags {
    /**
     * Tags must differ from each other.
     */
    public static final int PLACE_DETAILS = 1;
    public static final int SETTINGS = 2;

    private FragmentTags() {
    }
}
