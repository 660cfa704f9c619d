/*
 * Shows the app settings: distance units, result ranking, version text, terms and privacy links,
 * and sign-out. Each radio pair maps to one boolean in PrefsStore. onCheckedChanged routes a
 * checked button id to setDistanceUnits or setRankedByProminence, which sync both buttons and
 * store the value. onCreateView applies the stored values after attaching the group listeners.
 * Sign-out opens a confirmation dialog, and its result unlinks Facebook from the Parse user and
 * marks the user logged out.
 */
package com.dk.placesaroundme.ui.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dk.placesaroundme.PlacesAroundApplication;
import com.dk.placesaroundme.R;
import com.dk.placesaroundme.base.BaseDialogFragment;
import com.dk.placesaroundme.base.MessageDialogFragment;
import com.dk.placesaroundme.base.PresenterFragment;
import com.dk.placesaroundme.base.ToolbarConfigurator;
import com.dk.placesaroundme.inject.RemoteConfigHolder;
import com.dk.placesaroundme.inject.data.PrefsStore;
import com.orhanobut.logger.Logger;
import com.parse.ParseException;
import com.parse.ParseFacebookUtils;
import com.parse.ParseUser;
import com.parse.SaveCallback;

public class SettingsFragment extends PresenterFragment implements RadioGroup.OnCheckedChangeListener,
		BaseDialogFragment.DialogResultListener {
	
	/**
	 * Source of the stored unit, ranking and login values, and the target of every write from this
	 * screen.
	 */
	PrefsStore preferences;
	/**
	 * Supplies the terms and privacy URLs through its remote config.
	 */
	RemoteConfigHolder config;

	@BindView(R.id.units_km_radio_btn)
	RadioButton mKmRadioBtn;
	@BindView(R.id.units_miles_radiobtn)
	RadioButton mMilesRadioBtn;
	@BindView(R.id.prominence_radiobtn)
	RadioButton mRankbyProminence;
	@BindView(R.id.distance_radiobtn)
	RadioButton mRankbyDistance;
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.sign_out)
	LinearLayout signOutLL;

	/**
	 * Checks the matching button, unchecks the other, then stores the choice under
	 * "KEY_DISTANCE_UNITS_BY_KM".
	 */
	private void setDistanceUnits(boolean isKm) {
		if (isKm) {
			mKmRadioBtn.setChecked(true);
			mMilesRadioBtn.setChecked(false);
		} else {
			mKmRadioBtn.setChecked(false);
			mMilesRadioBtn.setChecked(true);
		}
		preferences.putBoolean("KEY_DISTANCE_UNITS_BY_KM", isKm);
	}

	/**
	 * Same pattern for ranking, stored under "KEY_IS_RANKED_BY_PROMINENCE"; false means ranked by
	 * distance.
	 */
	private void setRankedByProminence(boolean isForProminence) {
		if (isForProminence) {
			mRankbyProminence.setChecked(true);
			mRankbyDistance.setChecked(false);
		} else {
			mRankbyProminence.setChecked(false);
			mRankbyDistance.setChecked(true);
		}
		preferences.putBoolean("KEY_IS_RANKED_BY_PROMINENCE", isForProminence);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.units_km_radio_btn:
			setDistanceUnits(true);
			break;
		case R.id.units_miles_radiobtn:
			setDistanceUnits(false);
			break;
		case R.id.distance_radiobtn:
			setRankedByProminence(false);
			break;
		case R.id.prominence_radiobtn:
			setRankedByProminence(true);
			break;
		default:
		}
	}

	@OnClick(R.id.terms_tv)
	public void onClickTerms() {
		// The "true, 0" arguments are passed to the navigator unchanged; the page title is fixed,
		// and the URL is read from remote config at click time.
		baseActivity.getNavigator().showFragment(WebViewFragment.newInstance("Terms of Use", config.remoteConfig.getString("terms_url")), true, 0);
	}

	@OnClick(R.id.privacy_tv)
	public void onClickPrivacy() {
		baseActivity.getNavigator().showFragment(WebViewFragment.newInstance("Privacy Policy", config.remoteConfig.getString("privacy_url")), true, 0);
	}

	@OnClick(R.id.sign_out)
	public void onClickSignOut() {
		// Only opens a confirmation; signing out happens in onResult.
		baseActivity.getNavigator().showDialog(MessageDialogFragment.newInstance(MessageDialogFragment.SIGN_OUT), this,
				BaseDialogFragment.DialogResultCallback.FRAGMENT);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlacesAroundApplication.getAppComponent().inject(this);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_settings, container, false);
		ButterKnife.bind(this, view);

		new ToolbarConfigurator(mToolbar, getString(R.string.settings)).apply();

		PackageManager packageManager = getContext().getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(
					getContext().getPackageName(),
					0 // basic info
					);

			// Version text takes the form "name (#code)", e.g. versionName "1.2" with versionCode
			// 5 gives "1.2 (#5)"; if the package lookup fails, the version view keeps its layout
			// text.
			StringBuilder build = new StringBuilder(packageInfo.versionName)
					.append(" (#")
					.append(packageInfo.versionCode)
					.append(")");

			((TextView) view.findViewById(R.id.version_tv)).setText(build);
		} catch (PackageManager.NameNotFoundException e) {

		}

		// The sign-out row is made visible here only for a logged-in user and is never shown
		// otherwise in this code.
		if (preferences.isLoggedIn()) {
			signOutLL.setVisibility(View.VISIBLE);
		}

		RadioGroup radioGroup = view.findViewById(R.id.disrance_radioGroup);
		radioGroup.setOnCheckedChangeListener(this);

		RadioGroup rankbyradio = view.findViewById(R.id.rankby_radioGroup);
		rankbyradio.setOnCheckedChangeListener(this);

		// The listeners are already attached, so setChecked here can call back into
		// onCheckedChanged, which stores the same value again.
		setDistanceUnits(preferences.isDistanceUnitsByKm());
		setRankedByProminence(preferences.isRankedByProminence());

		return view;
	}

	/**
	 * Any answer other than cancel signs out, since choice is not read.
	 */
	@Override
	public final void onResult(int choice) {
		ParseFacebookUtils.unlinkInBackground(ParseUser.getCurrentUser(), new SaveCallback() {
			public void done(ParseException ex) {
				// Runs whether or not unlinking failed, so the app treats the user as logged out
				// either way; only success is logged.
				preferences.putBoolean("key_is_logged_in", false);
				signOutLL.setVisibility(View.GONE);
				if (ex == null) {
					Logger.d("MyApp", "The user is no longer associated with their Facebook account.");
				}
			}
		});
	}
	
	@Override
	public final void onCancel() {
		
	}
}
