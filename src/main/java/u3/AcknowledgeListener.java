package u3;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.c_2;

// Hears the answer to a purchase acknowledgement.
public final class AcknowledgeListener {
    public final Context context;

    public AcknowledgeListener(Context context) {
        this.context = context;
    }

    public final void b(c_2 billingResult) {
        if (billingResult.a == 0) {
            Log.d("BillingHelper", "Purchase acknowledged");
        } else {
            Log.w("BillingHelper", "Acknowledge failed: " + billingResult.a);
        }
    }
}
