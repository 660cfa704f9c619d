/*
 * Shows a sign-in dialog with one Facebook button; a click starts a Parse Facebook login with
 * publish permission. LoginDialogCallback and FacebookUserCallback then report back through
 * saveFacebookUser. Dependencies are injected in onCreate, so preferences, eventBus and
 * userSession are null before then.
 */
package com.dk.placesaroundme.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.R;
import com.dk.placesaroundme.base.BaseDialogFragment;
import com.dk.placesaroundme.entities.UserProfile;
import com.dk.placesaroundme.inject.data.PhotoHolder;
import com.dk.placesaroundme.inject.data.PrefsStore;
import com.parse.ParseFacebookUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

public class LoginDialogFragment extends BaseDialogFragment implements View.OnClickListener {
	
	public static final String TAG = LoginDialogFragment.class.getSimpleName();
	/**
	 * Package-private so the injector and the login callbacks in this package can set and read
	 * them.
	 */
	PrefsStore preferences;
	EventBus eventBus;
	PhotoHolder userSession;
	
	public static LoginDialogFragment newInstance() {
		LoginDialogFragment fragment = new LoginDialogFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Called from FacebookUserCallback, sometimes after the dialog has been dismissed, so it
	 * touches only injected objects and no views.
	 */
	public final void saveFacebookUser(String name, String fbId) {
		preferences.putString("USER_NAME", name);
		preferences.putString("FB_ID", fbId);
		userSession.userProfile = new UserProfile(preferences);
		preferences.putBoolean("key_is_logged_in", true);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.facebook_login_rl:
				List<String> permissions = Arrays.asList("publish_actions");
				// The callback keeps this fragment so it can reach preferences and eventBus and
				// dismiss the dialog when the result arrives.
				ParseFacebookUtils.logInWithPublishPermissionsInBackground(activity, permissions, new LoginDialogCallback(this));
				break;
			default:
				break;
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlacesAroundApplication.getAppComponent().inject(this);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		LayoutInflater inflater = activity.getLayoutInflater();
		View dialogView = inflater.inflate(R.layout.item_sign_in_dialog, null);
		dialogView.findViewById(R.id.facebook_login_rl).setOnClickListener(this);
		builder.setView(dialogView);
		return builder.create();
	}

}
