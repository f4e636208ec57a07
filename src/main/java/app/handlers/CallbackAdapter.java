/*
 * Adapts one object to several unrelated callback interfaces. The constructor captures a target
 * and a type code, and every callback casts target to the class it expects. A caller must
 * therefore pair each target with the callback that will actually fire, or the cast fails with a
 * ClassCastException. Only h consults type, choosing between remote config activation and a latch
 * countdown; the other callbacks rely on the target alone. The callbacks cover remote config
 * activation, a native crash reporting component, ad revenue logging, persisting a URI grant and
 * acknowledging purchases, with billing failures turned into analytics events.
 */
package app.handlers;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.app.recover.activities.PermissionsActivity;

import e4.AnalyticsHelper;
import e4.BillingHelper;

import f7.x10;

import u3.AcknowledgeListener;
import ads.NativeAdLoader;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements e.b_2, v5.m_2, wa.a_2.a_3, w7.a_2 {
    // Selects which callback body runs for the captured target.
    public final int type;
    /**
     * Its runtime class must match whichever callback method is invoked, because no check happens
     * at construction.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object h(w7.i_2 task) {
        int i = this.type;
        boolean z = true;
        // Any type other than 4 takes the remote config path. The Boolean returned is true only
        // when task.p() returned true, whether or not the experiments step below succeeds.
        if (i != 4) {
            gb.d_2 remoteConfig = (gb.d_2) this.target;
            Objects.requireNonNull(remoteConfig);
            if (task.p()) {
                hb.e_2 activatedConfigs = remoteConfig.c;
                // Resetting activatedConfigs.c and deleting the storage file each run under a lock
                // on the object they change. Other code synchronized on the same object never sees
                // either one mid-update.
                synchronized (activatedConfigs) {
                    activatedConfigs.c = (w7.z_2) w7.l_2.e(null);
                }
                hb.l_2 storage = activatedConfigs.b;
                synchronized (storage) {
                    storage.a.deleteFile(storage.b);
                }
                JSONArray experiments = null;
                // A null task.l() skips the experiments step and is logged, but the method still
                // returns true because task.p() was true.
                if (task.l() != null) {
                    experiments = ((hb.f_2) task.l()).d;
                    // When remoteConfig.a is null the experiments are read but not forwarded. JSON
                    // parse errors and s9.a_2 are logged and swallowed, so activation still
                    // reports true.
                    if (remoteConfig.a != null) {
                        try {
                            remoteConfig.a.d(gb.d_2.e(experiments));
                        } catch (JSONException e) {
                            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                        } catch (s9.a_2 e2) {
                            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                        }
                    }
                } else {
                    Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                }
            } else {
                z = false;
            }
            return Boolean.valueOf(z);
        } else {
            // Type 4 ignores the task, releases one count of the latch and returns null, which
            // lets a thread waiting on that latch continue.
            CountDownLatch countDownLatch = (CountDownLatch) this.target;
            ExecutorService executorService = ea.m0_2.a;
            countDownLatch.countDown();
            return null;
        }
    }

    @Override
    public final void b(wa.b_2 provider) {
        ba.c_2 crashlyticsComponent = (ba.c_2) this.target;
        Objects.requireNonNull(crashlyticsComponent);
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // After the optional debug log, the value obtained from the provider is passed to
        // crashlyticsComponent.b.set.
        crashlyticsComponent.b.set((ba.a_2) provider.get());
    }

    @Override
    public final void a(v5.g adValue) {
        NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
        Intrinsics.checkNotNullParameter(nativeAdLoader, "this$0");
        // Every paid event delivered for the native ad is logged against the loader's context.
        AnalyticsHelper.logPaidEvent(nativeAdLoader.context, adValue);
    }

    @Override
    public final void c(Object obj) {
        PermissionsActivity permissionsActivity = (PermissionsActivity) this.target;
        e.a_2 result = (e.a_2) obj;
        Intrinsics.checkNotNullParameter(permissionsActivity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only an OK result with a returned intent leads to a grant; a cancelled result or a null
        // intent is ignored. checkNotNull throws if the intent carries no data URI.
        if (result.t == Activity.RESULT_OK) {
            Intent intent = result.u;
            if (intent != null) {
                ContentResolver contentResolver = permissionsActivity.getContentResolver();
                Uri data = intent.getData();
                Intrinsics.checkNotNull(data);
                // Taking a persistable grant with both read and write flags keeps access to the
                // chosen URI across app and device restarts.
                contentResolver.takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }

    /**
     * Uses the captured Context as target. Response code 0 with a non-null list marks the user as
     * purchased and tries to acknowledge every purchase in it. Any other code, or 0 with a null
     * list, is logged as an iapd_ analytics event instead.
     */
    public final void handlePurchases(com.android.billingclient.api.c_2 billingResult, List list) {
        String str;
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$ctx");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i = billingResult.a;
        if (i == 0 && list != null) {
            // The purchased flag is set before any acknowledgement, so it stays set even when
            // every acknowledgement below fails.
            BillingHelper.instance.setPurchased(context, true);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Intrinsics.checkNotNull(purchase);
                JSONObject jSONObject = purchase.c;
                // The token is read from token, falling back to purchaseToken. When neither key
                // exists the value is an empty string, which the TextUtils.isEmpty branch below
                // reports to the listener.
                String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                if (optString != null) {
                    x10 params = new x10();
                    params.t = optString;
                    com.android.billingclient.api.a_2 client = BillingHelper.billingClient;
                    Intrinsics.checkNotNull(client);
                    AcknowledgeListener listener = new AcknowledgeListener(context);
                    // Acknowledge the purchase, reporting each failure to the listener.
                    if (!client.r()) {
                        // Each early failure logs through client.g and then passes the matching
                        // result to the listener. The listener therefore hears about every
                        // purchase that does not reach the call to client.z.
                        client.g.b(n7.u_2.D(2, 3, com.android.billingclient.api.f_2.j));
                        listener.b(com.android.billingclient.api.f_2.j);
                    } else if (TextUtils.isEmpty(params.t)) {
                        n7.u_2.e("BillingClient", "Please provide a valid purchase token.");
                        client.g.b(n7.u_2.D(26, 3, com.android.billingclient.api.f_2.g));
                        listener.b(com.android.billingclient.api.f_2.g);
                    } else if (!client.m) {
                        client.g.b(n7.u_2.D(27, 3, com.android.billingclient.api.f_2.b));
                        listener.b(com.android.billingclient.api.f_2.b);
                    } else if (client.z(new q3.q_2(client, params, listener), 30000, new q3.r(client, listener, 0), client.v()) == null) {
                        com.android.billingclient.api.c_2 error = client.x();
                        client.g.b(n7.u_2.D(25, 3, error));
                        listener.b(error);
                    }
                } else {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
            }
            return;
        }
        // Maps the response code to a label. For example, code 7 gives already_owned and the event
        // iapd_already_owned_. Codes not listed, including 0 with a null list, become else_error.
        if (i == -2) {
            str = "feature_unsupported";
        } else if (i == -1) {
            str = "service_disconnected";
        } else if (i != 12) {
            switch (i) {
                case 1:
                    str = "user_cancel";
                    break;
                case 2:
                    str = "service_unavailable";
                    break;
                case 3:
                    str = "billing_unavailable";
                    break;
                case 4:
                    str = "item_unavailable";
                    break;
                case 5:
                    str = "dev_error";
                    break;
                case 6:
                    str = "error";
                    break;
                case 7:
                    str = "already_owned";
                    break;
                default:
                    str = "else_error";
                    break;
            }
        } else {
            str = "network_error";
        }
        AnalyticsHelper.logEvent(context, "iapd_" + str + "_");
    }
}
