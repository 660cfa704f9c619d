package com.dk.placesaroundme.events;

/**
 * Posted on the event bus once a user has signed in.
 */
public final class LoginEvent {
}
