package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

public final class StatusImagesBinding {
    private final View root;
    public final RecyclerView recyclerView;
    public final TextView clear;

    private StatusImagesBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        clear = root.findViewById(R.id.clear);
    }

    public View getRoot() { return root; }

    public static StatusImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new StatusImagesBinding(inflater.inflate(R.layout.status_images, parent, attach));
    }
}
