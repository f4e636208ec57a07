// Stand-in for Play Billing's acknowledge-timeout runnable under its shrunk name (kind 0): reports SERVICE_TIMEOUT.
package q3;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;
import u3.AcknowledgeListener;

public final class r implements Runnable {
    private final a_2 client;
    private final AcknowledgeListener listener;

    public r(a_2 client, AcknowledgeListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.g.b(n7.u_2.D(24, 3, f_2.h));
        listener.b(f_2.h);
    }
}
