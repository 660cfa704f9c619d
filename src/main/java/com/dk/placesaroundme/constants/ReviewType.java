package com.dk.placesaroundme.constants;

/**
 * Row types of the reviews part of the place details list.
 */
public final class ReviewType {
    /**
     * Used as view types; none may be 0, which the details list uses for its info row.
     */
    public static final int HEADER = 1;
    public static final int EMPTY = 2;
    public static final int REMOTE = 3;

    private ReviewType() {
    }
}
