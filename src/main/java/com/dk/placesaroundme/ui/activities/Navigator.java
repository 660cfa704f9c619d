/*
 * Wraps the activity's fragment manager. A screen replaces whatever sits in the single container.
 * Dialogs are shown under their class's simple name, optionally with a target fragment that
 * receives their answer.
 */
package com.dk.placesaroundme.ui.activities;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dk.placesaroundme.R;
import com.dk.placesaroundme.base.BaseDialogFragment;

/**
 * Shows the activity's screens in its container, one at a time, and its dialogs.
 */
public final class Navigator {
    public final FragmentManager fragmentManager;

    Navigator(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * The number becomes the fragment's string tag, so 1 becomes "1". Without addToBackStack,
     * pressing back does not bring the replaced screen back.
     */
    public void showFragment(Fragment fragment, boolean addToBackStack, int tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(R.id.container, fragment, String.valueOf(tag));
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * With no target fragment given, the answer goes to the screen shown now.
     */
    public void showDialog(DialogFragment dialog, Fragment targetFragment, BaseDialogFragment.DialogResultCallback callback) {
        // Only the FRAGMENT callback mode sets a target; every other mode sets none.
        if (callback == BaseDialogFragment.DialogResultCallback.FRAGMENT) {
            dialog.setTargetFragment(targetFragment != null ? targetFragment : getCurrentFragment(), 0);
        }
        // Tests find dialogs by this tag, for example MessageDialogFragment or
        // RateUsDialogFragment.
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }

    public Fragment getCurrentFragment() {
        return fragmentManager.findFragmentById(R.id.container);
    }
}
