/*
 * Holds two untyped values that each method casts for its own job. e continues consent handling
 * for a LoadingActivity: when the check on l7.u_2 passes it goes straight to the dismissal
 * listener, otherwise it tries to build a form and hands it success and failure listeners. h runs
 * after a task finishes and records the outcome under the key last_fetch_status, plus the fetch
 * time on success. It then returns the task unchanged, so later continuations see the same result.
 */
package app.handlers;

import com.app.recover.activities.LoadingActivity;

import f7.oc_2;

import java.util.Date;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigFetchContinuation implements o9.c_2.b_2, w7.a_2 {
    public final Object first;
    public final Object second;

    public ConfigFetchContinuation(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void e() {
        LoadingActivity activity = (LoadingActivity) this.first;
        o9.c_2 consentInformation = (o9.c_2) this.second;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(consentInformation, "$consentInformation");
        ConsentInfoUpdateListener dismissedListener = new ConsentInfoUpdateListener(activity, consentInformation);
        if (l7.u_2.B(activity).C().a()) {
            // A null error tells ConsentInfoUpdateListener that nothing failed, so it skips
            // logging and goes on to ad setup.
            dismissedListener.a(null);
        } else {
            l7.o_2 formLoader = l7.u_2.B(activity).D();
            l7.i0_2.a();
            // Both listener objects are built around dismissedListener.
            h6.f_2 successListener = new h6.f_2(activity, dismissedListener);
            oc_2 failureListener = new oc_2(dismissedListener, 13);
            Objects.requireNonNull(formLoader);
            l7.i0_2.a();
            l7.p_2 form = (l7.p_2) formLoader.c.get();
            // With nothing stored in formLoader.c, the failure listener receives an error object
            // made from 3 and a fixed message, and no builder is created.
            if (form == null) {
                failureListener.i(new l7.d1_2(3, "No available form can be built.").a());
            } else {
                k4.t_2 builder = (k4.t_2) formLoader.a.a();
                builder.u = form;
                ((l7.m_2) builder.e().b.a()).b(successListener, failureListener);
            }
        }
    }

    @Override
    public final Object h(w7.i_2 task) {
        com.google.firebase.remoteconfig.internal.b_2 config = (com.google.firebase.remoteconfig.internal.b_2) this.first;
        Date fetchTime = (Date) this.second;
        int[] durations = com.google.firebase.remoteconfig.internal.b_2.j;
        Objects.requireNonNull(config);
        // A successful task stores status -1 and fetchTime in one edit, so the stored time always
        // belongs to the stored success.
        if (task.p()) {
            com.google.firebase.remoteconfig.internal.c_2 metadataClient = config.g;
            // Writes lock on metadataClient.b so they don't interleave with other writers that
            // share that lock.
            synchronized (metadataClient.b) {
                metadataClient.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.k();
            if (exception != null) {
                // Exceptions of type gb.g are recorded as status 2 and any other exception as 1;
                // an unsuccessful task with no exception leaves the stored status untouched.
                if (exception instanceof gb.g) {
                    com.google.firebase.remoteconfig.internal.c_2 metadataClient = config.g;
                    synchronized (metadataClient.b) {
                        metadataClient.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    com.google.firebase.remoteconfig.internal.c_2 metadataClient = config.g;
                    synchronized (metadataClient.b) {
                        metadataClient.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }
}
