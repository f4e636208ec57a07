/*
 * Serves two callback roles through one target. h turns a finished task's Bundle into a token
 * string or an IOException, and a logs a paid ad event for a PermissionsActivity. Each method
 * casts target to its own type, so an instance only works for the role that matches the object it
 * was built with.
 */
package app.handlers;

import android.os.Bundle;
import android.util.Log;

import com.app.recover.activities.PermissionsActivity;

import e4.AnalyticsHelper;

import java.io.IOException;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenHandler implements v5.m_2, w7.a_2 {
    public final Object target;

    public FcmTokenHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object h(w7.i_2 task) {
        try {
            // The cast fails with ClassCastException if target is not a cb.r; the object is not
            // used after this check.
            Objects.requireNonNull((cb.r) this.target);
            Object result = task.m(IOException.class);
            if (result != null) {
                Bundle bundle = (Bundle) result;
                String token = bundle.getString("registration_id");
                // Lookup order is registration_id, then unregistered; the first non-null value is
                // returned as the result.
                if (token == null) {
                    token = bundle.getString("unregistered");
                    if (token == null) {
                        String error = bundle.getString("error");
                        // RST maps to INSTANCE_ID_RESET, any other error text becomes the
                        // exception message unchanged, and a Bundle with none of the three keys is
                        // logged and then reported as SERVICE_NOT_AVAILABLE.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (error != null) {
                            throw new IOException(error);
                        } else {
                            String response = String.valueOf(bundle);
                            // Capacity is the text length plus 21, the length of "Unexpected
                            // response: "; a 30-character Bundle string gives 51.
                            StringBuilder sb = new StringBuilder(response.length() + 21);
                            sb.append("Unexpected response: ");
                            sb.append(response);
                            // The new Throwable adds a stack trace to the warning without being
                            // thrown.
                            Log.w("FirebaseMessaging", sb.toString(), new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                }
                return token;
            }
            // A null task result is treated the same as an unavailable service.
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            // Every Throwable, including the IOExceptions above, leaves h with its own type kept;
            // the throw keyword only meets Java's return rules, since rethrowUnchecked never
            // returns.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void a(v5.g adValue) {
        PermissionsActivity activity = (PermissionsActivity) this.target;
        PermissionsActivity.Companion companion = PermissionsActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AnalyticsHelper.logPaidEvent(activity, adValue);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
