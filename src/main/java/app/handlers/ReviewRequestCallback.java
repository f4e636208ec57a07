package app.handlers;

import android.util.Log;

import com.app.recover.activities.DeletedContainerActivity;

public final class ReviewRequestCallback implements w7.d_2 {
    public final DeletedContainerActivity activity;

    public ReviewRequestCallback(DeletedContainerActivity deletedContainerActivity) {
        this.activity = deletedContainerActivity;
    }

    @Override
    public final void a(w7.i_2 task) {
        DeletedContainerActivity deletedContainerActivity = this.activity;
        p2.b_2.j(deletedContainerActivity, "this$0");
        p2.b_2.j(task, "like_");
        Log.e(deletedContainerActivity.tag, "reviewManager: " + task + "'");
    }
}
