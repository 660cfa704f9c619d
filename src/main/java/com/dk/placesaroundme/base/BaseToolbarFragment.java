package com.dk.placesaroundme.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.dk.placesaroundme.ui.activities.BaseActivity;

/**
 * A screen of the single activity, which it reaches through baseActivity.
 */
public abstract class BaseToolbarFragment extends Fragment {
    protected BaseActivity baseActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a BaseActivity, or attaching throws ClassCastException.
        baseActivity = (BaseActivity) context;
    }
}
