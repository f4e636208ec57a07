package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

public final class StatusVideoBinding {
    private final View root;
    public final RecyclerView recyclerView;
    public final TextView clear;
    public final ImageView selectAll;

    private StatusVideoBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        clear = root.findViewById(R.id.clear);
        selectAll = root.findViewById(R.id.selectAll);
    }

    public View getRoot() { return root; }

    public static StatusVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new StatusVideoBinding(inflater.inflate(R.layout.status_video, parent, attach));
    }
}
