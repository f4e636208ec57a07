/*
 * Handles the negative button of a delete dialog: it casts the target according to kind, clears
 * that screen's flag, then dismisses the dialog.
 */
package app.handlers;

import a4.MediaSelectionActivity;
import android.content.DialogInterface;
import com.app.recover.activities.DisplayMediaActivity;

// Delete dialog's no (kinds as DeleteConfirmListener): clears the target's guard flag and closes.
public final class DeleteCancelListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DeleteCancelListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any kind other than 0 is cast to MediaSelectionActivity, so a target of another type
        // throws ClassCastException.
        if (kind == 0) {
            ((DisplayMediaActivity) target).deleteDialogShown = false;
        } else {
            ((MediaSelectionActivity) target).isDeleting = false;
        }
        dialog.dismiss();
    }
}
