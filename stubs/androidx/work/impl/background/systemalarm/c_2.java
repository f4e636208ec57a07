// Stand-in for WorkManager's SystemAlarmDispatcher under its shrunk name: b dequeues the processed command.
package androidx.work.impl.background.systemalarm;

import android.content.Intent;
import android.util.Log;
import java.util.ArrayDeque;

public final class c_2 {
    public final ArrayDeque<Intent> a = new ArrayDeque<>();

    public static void b(c_2 dispatcher) {
        Intent done = dispatcher.a.poll();
        Log.d("SystemAlarmDispatcher", "Removing command " + done + "; " + dispatcher.a.size() + " left");
    }
}
