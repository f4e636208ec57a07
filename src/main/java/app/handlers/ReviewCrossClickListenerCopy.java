/*
 * Handles a cross tap on a review dialog in the same way as ReviewCrossClickListener: it logs
 * Review_Popup_Cross with the DeletedContainerActivity, then dismisses the dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.app.recover.activities.DeletedContainerActivity;

import e4.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewCrossClickListenerCopy implements View.OnClickListener {
    public final DeletedContainerActivity activity;
    public final Dialog dialog;

    public ReviewCrossClickListenerCopy(DeletedContainerActivity deletedContainerActivity, Dialog dialog) {
        this.activity = deletedContainerActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeletedContainerActivity activity = this.activity;
        Dialog dialog = this.dialog;
        DeletedContainerActivity.Companion companion = DeletedContainerActivity.Companion;
        // Both captured values are checked; a null activity or dialog throws NullPointerException
        // before anything is logged or dismissed.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        AnalyticsHelper.logEvent(activity, "Review_Popup_Cross");
        dialog.dismiss();
    }
}
