/*
 * Routes three unrelated callbacks through one object whose single target field is cast to a
 * different type by each method. A form error on a LoadingActivity is logged and ad setup
 * continues. An activity result on a MainActivity keeps access to the returned URI. A callback is
 * registered with an aa.a_2 while holding that object's lock. Each instance must be built with the
 * target type of the method that will be invoked, since a mismatch fails with ClassCastException.
 */
package app.handlers;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.app.recover.activities.LoadingActivity;
import com.app.recover.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackBridge implements o9.c_2.a_2, e.b_2, da.b_2 {
    public final Object target;

    public CallbackBridge(Object obj) {
        this.target = obj;
    }

    @Override
    public final void a(o9.e_2 formError) {
        // Logs the error's two fields as "a: b" under the activity's tag, then starts ad setup
        // anyway, so a failed form does not stop the loading flow.
        LoadingActivity activity = (LoadingActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String logTag = activity.logTag;
        String format = String.format("%s: %s", formError.a, formError.b);
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Log.w(logTag, format);
        activity.initializeMobileAdsSdk();
    }

    @Override
    public final void c(Object obj) {
        MainActivity activity = (MainActivity) this.target;
        e.a_2 result = (e.a_2) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // The read and write URI permission is kept across restarts through takePersistableUriPermission.
        if (result.t == Activity.RESULT_OK) {
            Intent intent = result.u;
            if (intent != null) {
                ContentResolver contentResolver = activity.getContentResolver();
                Uri data = intent.getData();
                // An OK result whose intent has no data URI throws NullPointerException here; a
                // non-OK result or a missing intent is ignored without any change.
                Intrinsics.checkNotNull(data);
                contentResolver.takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }

    @Override
    public final void f(da.a_2 callback) {
        aa.a_2 provider = (aa.a_2) this.target;
        // Holding the provider's monitor makes the type check, the extra bookkeeping in c and the
        // hand-off to b one step for any other code that locks the same provider.
        synchronized (provider) {
            if (provider.b instanceof da.c_2) {
                provider.c.add(callback);
            }
            // Runs for every callback, whether or not it was also kept in c.
            provider.b.f(callback);
        }
    }
}
