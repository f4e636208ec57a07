package app.handlers;

import android.content.DialogInterface;

import com.app.recover.activities.DisplayMediaActivity;

import a4.MediaSelectionActivity;

/** Negative button of the delete dialogs (kinds as in DeleteConfirmListener): clears the guard flag and closes. */
public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DeleteCancelListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            ((DisplayMediaActivity) target).deleteDialogShown = false;
        } else {
            ((MediaSelectionActivity) target).isDeleting = false;
        }
        dialog.dismiss();
    }
}
