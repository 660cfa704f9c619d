/*
 * Has no members; the providers that receive an instance never read it.
 */
package com.dk.placesaroundme.inject;

public final class AppModule {


}
