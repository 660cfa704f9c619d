/*
 * Finishes the Parse Facebook login started from the login dialog, acting on the returned user.
 * With no user it logs out. A new user is marked logged in, and its profile is fetched and saved
 * to Parse. A returning user has its profile fetched for local storage, and a login event is
 * posted before the dialog closes.
 */
package com.dk.placesaroundme.ui.fragments;

import com.dk.placesaroundme.events.LoginEvent;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

final class LoginDialogCallback implements LogInCallback {
	
	final LoginDialogFragment loginFragment;

	LoginDialogCallback(LoginDialogFragment loginFragment) {
		this.loginFragment = loginFragment;
	}

	@Override
	public final void done(ParseUser parseUser, ParseException exception) {
		// A null user is treated as failure without inspecting the exception argument.
		if (parseUser == null) {
			ParseUser.logOut();
		}
		else if (parseUser.isNew()) {
			loginFragment.preferences.putBoolean("key_is_logged_in", true);
			AccessToken accessToken = AccessToken.getCurrentAccessToken();
			GraphRequest.newMeRequest(accessToken, new FacebookUserCallback(loginFragment, true)).executeAsync();
		} else {
			AccessToken accessToken = AccessToken.getCurrentAccessToken();
			GraphRequest.newMeRequest(accessToken, new FacebookUserCallback(loginFragment, false)).executeAsync();
			loginFragment.eventBus.post(new LoginEvent());
			loginFragment.dismiss();
		}
	}
}
