/*
 * Binds the recovered-chats layout. inflate creates the view tree, and the private constructor
 * resolves each child by id into a public final field. Code holding the binding can then reach the
 * chat list, its empty-state text, the swipe-to-refresh wrapper and the two selection controls
 * without further lookups.
 */
package z3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

public final class RecoveredChatsBinding {
    private final View rootView;
    public final ImageView selectAllIcon;
    public final TextView clearSelection;
    public final TextView emptyView;
    public final SwipeRefreshLayout swipeLayout;
    public final RecyclerView chatsList;

    private RecoveredChatsBinding(View rootView) {
        this.rootView = rootView;
        selectAllIcon = rootView.findViewById(R.id.selectAllIcon);
        clearSelection = rootView.findViewById(R.id.clearSelection);
        emptyView = rootView.findViewById(R.id.emptyView);
        swipeLayout = rootView.findViewById(R.id.swipeLayout);
        chatsList = rootView.findViewById(R.id.chatsList);
    }

    public static RecoveredChatsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is passed only so the root's layout params resolve against it. attachToRoot
        // false leaves adding the root to the caller.
        return new RecoveredChatsBinding(inflater.inflate(R.layout.recovered_chats, parent, false));
    }

    public View getRoot() {
        return rootView;
    }
}
