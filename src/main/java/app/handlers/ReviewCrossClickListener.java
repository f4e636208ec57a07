/*
 * Closes a review dialog from its cross button on a DeletedContainerActivity, logging the event
 * Review_Popup_Cross before the dialog is dismissed.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.app.recover.activities.DeletedContainerActivity;

import e4.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewCrossClickListener implements View.OnClickListener {
    public final DeletedContainerActivity activity;
    public final Dialog dialog;

    public ReviewCrossClickListener(DeletedContainerActivity deletedContainerActivity, Dialog dialog) {
        this.activity = deletedContainerActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeletedContainerActivity activity = this.activity;
        Dialog dialog = this.dialog;
        DeletedContainerActivity.Companion companion = DeletedContainerActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both captured values are checked; a null activity or dialog throws NullPointerException
        // before anything is logged or dismissed.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        AnalyticsHelper.logEvent(activity, "Review_Popup_Cross");
        dialog.dismiss();
    }
}
