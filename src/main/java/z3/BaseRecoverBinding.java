package z3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

public final class BaseRecoverBinding {
    public final View actionButton, recoverButton;
    private final View root;
    public final ImageView selectIcon;
    public final RecyclerView recyclerView;

    private BaseRecoverBinding(View root) {
        this.root = root;
        actionButton = root.findViewById(R.id.actionButton);
        selectIcon = root.findViewById(R.id.selectIcon);
        recoverButton = root.findViewById(R.id.recoverButton);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static BaseRecoverBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new BaseRecoverBinding(inflater.inflate(R.layout.base_recover, parent, false));
    }

    public View getRoot() {
        return root;
    }
}
