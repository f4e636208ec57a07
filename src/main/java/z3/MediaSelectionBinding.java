package z3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

public final class MediaSelectionBinding {
    public final View clearButton, deleteIcon, recoverIcon;
    private final View root;
    public final ImageView selectAllIcon;
    public final RecyclerView recyclerView;

    private MediaSelectionBinding(View root) {
        this.root = root;
        selectAllIcon = root.findViewById(R.id.selectAllIcon);
        clearButton = root.findViewById(R.id.clearButton);
        deleteIcon = root.findViewById(R.id.deleteIcon);
        recoverIcon = root.findViewById(R.id.recoverIcon);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static MediaSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MediaSelectionBinding(inflater.inflate(R.layout.media_selection, parent, false));
    }

    public View getRoot() {
        return root;
    }
}
