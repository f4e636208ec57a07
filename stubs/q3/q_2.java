// Stand-in for Play Billing's acknowledge worker callable under its shrunk name: acknowledges the token and reports on the UI handler.
package q3;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;
import f7.x10;
import java.util.concurrent.Callable;
import u3.AcknowledgeListener;

public final class q_2 implements Callable<Object> {
    private final a_2 client;
    private final x10 params;
    private final AcknowledgeListener listener;

    public q_2(a_2 client, x10 params, AcknowledgeListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        c_2 result = client.acknowledge(params.t);
        client.v().post(() -> listener.b(result));
        return null;
    }
}
