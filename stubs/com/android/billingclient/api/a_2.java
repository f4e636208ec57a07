// Stand-in for Play Billing's BillingClientImpl under its shrunk name (r isReady, g logger, m API v9, z timed call, v UI handler, x connection result): the store answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * No Play Store is contacted: startConnection always succeeds, launchBillingFlow answers code 3
 * unless paid is set, and then a made-up purchase with a random token reaches the listener;
 * acknowledge accepts only tokens issued here.
 */
public final class a_2 {
    public static final class Logger {
        public void b(Object record) {
            Log.d("BillingClient", String.valueOf(record));
        }
    }

    // Only test code sets this: launched flows then buy instead of answering BILLING_UNAVAILABLE.
    public static boolean paid;
    public final Logger g = new Logger();
    public boolean m = true;
    private final Handler ui = new Handler(Looper.getMainLooper());
    private final BiConsumer<c_2, List<Purchase>> purchasesListener;
    private final Set<String> owned = new HashSet<>();
    private boolean connected;

    public a_2(BiConsumer<c_2, List<Purchase>> purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public void startConnection(Consumer<c_2> onSetup) {
        connected = true;
        ui.post(() -> onSetup.accept(f_2.a));
    }

    public boolean r() {
        return connected;
    }

    public c_2 x() {
        return connected ? f_2.a : f_2.j;
    }

    public Handler v() {
        return ui;
    }

    public void queryProductDetails(String productId, BiConsumer<c_2, d_2> listener) {
        c_2 result = x();
        ui.post(() -> listener.accept(result, connected ? new d_2(productId) : null));
    }

    public c_2 launchBillingFlow(Activity activity, d_2 details) {
        c_2 result = !connected ? f_2.j : paid ? f_2.a : f_2.c;
        List<Purchase> purchases = null;
        if (result == f_2.a) {
            String token = UUID.randomUUID().toString();
            owned.add(token);
            purchases = new ArrayList<>();
            try {
                purchases.add(new Purchase("{\"productId\":\"" + details.productId + "\",\"purchaseToken\":\"" + token + "\"}"));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        List<Purchase> update = purchases;
        ui.post(() -> purchasesListener.accept(result, update));
        return result;
    }

    public c_2 acknowledge(String token) {
        return owned.contains(token) ? f_2.a : f_2.i;
    }

    public Object z(Callable<?> work, long timeoutMs, Runnable onTimeout, Handler handler) {
        FutureTask<?> task = new FutureTask<>(work);
        handler.postDelayed(() -> {
            if (task.cancel(true)) {
                onTimeout.run();
            }
        }, timeoutMs);
        task.run();
        return task;
    }
}
