/*
 * Builds an AlertDialog from the type stored in its arguments and sends each button press to the
 * target fragment through getResultListener. The fragment must therefore be shown with a target
 * that implements DialogResultListener. Positive buttons report a result code through onResult,
 * and Cancel buttons report onCancel.
 */
package com.dk.placesaroundme.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.dk.placesaroundme.R;

/**
 * A message with a confirming answer, picked by type: sign out (4), a forced update (5) whose
 * answer asks for the store page (40), and sharing a posted review (7).
 */
public class MessageDialogFragment extends BaseDialogFragment {
    public static final int SIGN_OUT = 4;
    public static final int FORCE_UPDATE = 5;
    public static final int REVIEW_POSTED = 7;
    public static final int OPEN_STORE = 40;
    /**
     * The type sits in the arguments rather than in a field, so the same dialog is rebuilt after
     * the fragment is recreated.
     */
    private static final String TYPE = "TYPE";

    public static MessageDialogFragment newInstance(int type) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        DialogInterface.OnClickListener cancel = (dialog, which) -> getResultListener().onCancel();
        switch (getArguments().getInt(TYPE)) {
            case SIGN_OUT:
                builder.setMessage(R.string.sign_out_message)
                        .setPositiveButton(R.string.yes, (dialog, which) -> getResultListener().onResult(SIGN_OUT))
                        .setNegativeButton(R.string.cancel, cancel);
                break;
            case FORCE_UPDATE:
                // There is no negative button and cancelling is off, so back presses and outside
                // taps do nothing. The dialog closes only through Update, which reports OPEN_STORE
                // rather than FORCE_UPDATE.
                setCancelable(false);
                builder.setMessage(R.string.force_update_message)
                        .setPositiveButton(R.string.update, (dialog, which) -> getResultListener().onResult(OPEN_STORE));
                break;
            case REVIEW_POSTED:
                builder.setMessage(R.string.review_posted_message)
                        .setPositiveButton(R.string.share, (dialog, which) -> getResultListener().onResult(REVIEW_POSTED))
                        .setNegativeButton(R.string.cancel, cancel);
                break;
        }
        // An unknown type matches no case and yields a dialog with no message and no buttons.
        return builder.create();
    }
}
