package com.dk.placesaroundme.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.DialogFragment;

/**
 * A dialog of the single activity; its answer goes to the fragment the navigator named.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Who hears the dialog's answer.
     */
    public enum DialogResultCallback {
        /**
         * Only the navigator's target fragment is supported.
         */
        FRAGMENT
    }

    public interface DialogResultListener {
        void onResult(int resultCode);

        void onCancel();
    }

    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    protected final DialogResultListener getResultListener() {
        // The target fragment must implement DialogResultListener, or this cast throws; with no
        // target, the call that follows fails.
        return (DialogResultListener) getTargetFragment();
    }
}
