/*
 * Handles the Facebook Graph "me" response after login. It copies the numeric id and the name into
 * a profile object on the current Parse user. It then stores them on the login dialog, either at
 * once or, when saving to Parse is requested, after a background save completes. When the user
 * object is null, it only logs the error reported in the response, by category.
 */
package com.dk.placesaroundme.ui.fragments;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.orhanobut.logger.Logger;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class FacebookUserCallback implements GraphRequest.GraphJSONObjectCallback {
	
	final LoginDialogFragment loginFragment;
	/**
	 * LoginDialogCallback passes true for a newly created Parse user, whose data is saved to the
	 * server first; false only updates local state.
	 */
	final boolean saveToParse;

	FacebookUserCallback(LoginDialogFragment loginFragment, boolean saveToParse) {
		this.loginFragment = loginFragment;
		this.saveToParse = saveToParse;
	}

	@Override
	public final void onCompleted(JSONObject userObject, GraphResponse response) {
		if (userObject != null) {
			JSONObject userProfile = new JSONObject();
			try {

				// The id is read as a long and turned back into a string, so a non-numeric id
				// throws JSONException and skips all saving.
				String fbId = userObject.getLong("id") + "";
				userProfile.put("facebookId", fbId);
				String name = userObject.getString("name");
				userProfile.put("name", name);
				ParseUser parseUser = ParseUser.getCurrentUser();
				parseUser.put("profile", userProfile);
				parseUser.put("fbId", fbId);

				if (!saveToParse) {
					loginFragment.saveFacebookUser(name, fbId);
				}
				else {
					// The dialog is dismissed right after this save starts, so saveFacebookUser
					// runs later; it stores the name and id whether or not the save reported an
					// exception.
					parseUser.saveInBackground(new SaveCallback()  {
						
						@Override
						public final void done(ParseException e) {
							loginFragment.saveFacebookUser(name, fbId);
						}
					});
					loginFragment.dismiss();
				}

			}
			catch (JSONException exception) {
				Logger.d(LoginDialogFragment.TAG, "Error parsing returned user data. " + exception);
			}

		}
		else if (response.getError() != null) {
			switch (response.getError().getCategory()) {

				case LOGIN_RECOVERABLE:
					// Authentication error
					Logger.d(LoginDialogFragment.TAG, "Authentication error: " + response.getError());
					break;

				case TRANSIENT:
					// Transient error
					Logger.d(LoginDialogFragment.TAG, "Transient error. Try again. " + response.getError());
					break;

				case OTHER:
					// Some other error
					Logger.d(LoginDialogFragment.TAG, "Some other error: " + response.getError());
					break;
			}
		}
	}
}
