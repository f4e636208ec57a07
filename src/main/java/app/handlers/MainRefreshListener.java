/*
 * Uses one target for two callbacks. onRefresh reloads a RecoveredChatsFragment's chats with its
 * pendingFilter, and a logs a paid ad event for a MainActivity. The target's type must therefore
 * match whichever method is called.
 */
package app.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.recover.activities.MainActivity;

import a4.RecoveredChatsFragment;
import e4.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MainRefreshListener implements v5.m_2, SwipeRefreshLayout.OnRefreshListener {
    public final Object target;

    public MainRefreshListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        RecoveredChatsFragment fragment = (RecoveredChatsFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // pendingFilter is read at refresh time, so a filter set after this listener was built
        // still applies.
        fragment.loadChats(fragment.pendingFilter);
    }

    @Override
    public final void a(v5.g adValue) {
        MainActivity activity = (MainActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AnalyticsHelper.logPaidEvent(activity, adValue);
    }
}
