/*
 * Handles completion of the review request task for DeletedContainerActivity. It first records
 * isReviewDone. If task.p() is true, it hands the task result and the activity to the manager's a
 * method and attaches a ReviewRequestCallback to the returned task. Otherwise it opens the app's
 * store page with a VIEW intent.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.app.recover.activities.DeletedContainerActivity;

import e4.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewTaskListener implements w7.d_2 {
    public final DeletedContainerActivity activity;
    public final l9.f_2 manager;

    public ReviewTaskListener(DeletedContainerActivity deletedContainerActivity, l9.f_2 reviewManager) {
        this.activity = deletedContainerActivity;
        this.manager = reviewManager;
    }

    @Override
    public final void a(w7.i_2 task) {
        DeletedContainerActivity deletedContainerActivity = this.activity;
        l9.f_2 reviewManager = this.manager;
        Intrinsics.checkNotNullParameter(deletedContainerActivity, "this$0");
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Intrinsics.checkNotNullParameter(task, "task");
        AppPreferences appPreferences = deletedContainerActivity.pref;
        if (appPreferences != null) {
            // isReviewDone is committed before the task is checked, so it is set even when the
            // store page opens instead.
            appPreferences.editor.putBoolean("isReviewDone", true);
            appPreferences.editor.commit();
            if (task.p()) {
                l9.b_2 reviewInfo = (l9.b_2) task.l();
                Log.e(deletedContainerActivity.tag, "reviewManager: '" + reviewInfo);
                w7.i_2 flowTask = reviewManager.a(deletedContainerActivity, reviewInfo);
                Intrinsics.checkNotNullExpressionValue(flowTask, "manager.launchReviewFlow…inerActivity, reviewInfo)");
                // Only logging is attached to the returned task, so nothing here waits for the
                // user to finish the review.
                flowTask.c(new ReviewRequestCallback(deletedContainerActivity));
                return;
            }
            // Review flow unavailable: fall back to the store page.
            deletedContainerActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages&hl=en_US&gl=US")));
            Log.e(deletedContainerActivity.tag, "reviewManager: Error");
            return;
        }
        // Reached only when pref was never initialized; nothing is recorded or opened.
        Intrinsics.throwUninitializedPropertyAccessException("pref");
        throw null;
    }
}
