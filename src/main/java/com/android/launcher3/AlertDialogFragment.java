/*
 * Supplies the dialog for a DialogFragment: a preset AlertDialog in dialog wins, and otherwise an
 * empty AlertDialog is built from the host activity once and kept in createdDialog. Cancel events
 * are forwarded to cancelListener when one is set.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog createdDialog;
    public AlertDialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialogFragment() {
        super();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Reading the field into a local once means the null check and the call both use the same
        // listener.
        DialogInterface.OnCancelListener onCancelListener = cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog;
        AlertDialog alertDialog = this.dialog;
        if (alertDialog == null) {
            // Only the fallback path turns off the fragment's own showing of the dialog; a preset
            // dialog leaves that setting untouched.
            setShowsDialog(false);
            // Caching the built dialog means later calls return the same instance instead of
            // building another one.
            if (createdDialog == null) {
                Activity activity = getActivity();
                Preconditions.checkNotNull(activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                createdDialog = builder.create();
            }
            dialog = createdDialog;
        } else {
            dialog = alertDialog;
        }
        return dialog;
    }

    public AlertDialogFragment(int i) {
    }
}
