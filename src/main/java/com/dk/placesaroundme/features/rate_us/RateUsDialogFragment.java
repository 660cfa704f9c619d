/*
 * Rate-us dialog with three buttons: rate now, remind later and never ask again. Each button
 * updates the injected RateAppCounter and closes the dialog; rating also opens the store page for
 * this app's package. Injection in onCreate must come before any click, since onClick uses prefs.
 */
package com.dk.placesaroundme.features.rate_us;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.R;
import com.dk.placesaroundme.base.BaseDialogFragment;
import com.dk.placesaroundme.inject.data.RateAppCounter;

import javax.inject.Inject;

public class RateUsDialogFragment extends BaseDialogFragment implements View.OnClickListener {

	public static final String TAG = RateUsDialogFragment.class.getSimpleName();

	public static RateUsDialogFragment newInstance() {
		RateUsDialogFragment fragment = new RateUsDialogFragment();
		// An empty Bundle is set so getArguments returns non-null.
		fragment.setArguments(new Bundle());
		return fragment;
	}

	@Inject
	RateAppCounter prefs;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlacesAroundApplication.getAppComponent().inject(this);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		LayoutInflater inflater = activity.getLayoutInflater();
		// Inflated with a null parent because the dialog supplies its own container; all three
		// buttons share this fragment as click handler.
		View view = inflater.inflate(R.layout.dialog_rate_us, null);
		view.findViewById(R.id.rate_us_btn).setOnClickListener(this);
		view.findViewById(R.id.remind_me_later_btn).setOnClickListener(this);
		view.findViewById(R.id.dont_show_again_btn).setOnClickListener(this);
		builder.setView(view);
		return builder.create();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rate_us_btn:
				rateApp();
				// Rating counts as a final answer, so the same opt-out as the never button is
				// recorded.
				prefs.optOut();
				dismiss();
				break;
			case R.id.remind_me_later_btn:
				// Reset the counters so the prompt is shown again later
				prefs.prefs.putLong("KEY_RTA_INSTALL_DATE", 0L);
				prefs.prefs.putInt("KEY_RTA_LAUNCH_TIMES", 0);
				dismiss();
				break;
			case R.id.dont_show_again_btn:
				prefs.optOut();
				dismiss();
				break;
		}
	}

	/**
	 * Tries the market: scheme first, which needs an app that handles it. If no activity takes it,
	 * the web store page for the same package opens instead.
	 */
	private static void rateApp() {
		// This is the application context, so both intents need FLAG_ACTIVITY_NEW_TASK to start
		// from outside an activity.
		Context c = PlacesAroundApplication.getContext();
		final String appPackageName = c.getPackageName();
		try {
			c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} catch (ActivityNotFoundException e) {
			// This fallback is not caught, so a failure here propagates to the click handler.
			c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}
}
