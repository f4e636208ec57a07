/*
 * Receives completion of the task returned by reviewManager.a in ReviewTaskListener and only logs
 * it at error level under the activity's tag. The outcome changes no state.
 */
package app.handlers;

import android.util.Log;

import com.app.recover.activities.DeletedContainerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewRequestCallback implements w7.d_2 {
    public final DeletedContainerActivity activity;

    public ReviewRequestCallback(DeletedContainerActivity deletedContainerActivity) {
        this.activity = deletedContainerActivity;
    }

    @Override
    public final void a(w7.i_2 task) {
        DeletedContainerActivity deletedContainerActivity = this.activity;
        Intrinsics.checkNotNullParameter(deletedContainerActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "like_");
        Log.e(deletedContainerActivity.tag, "reviewManager: " + task + "'");
    }
}
