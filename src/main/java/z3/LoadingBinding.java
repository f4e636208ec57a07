package z3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

public final class LoadingBinding {
    private final View root;
    public final ProgressBar loadingView;

    private LoadingBinding(View root) {
        this.root = root;
        loadingView = root.findViewById(R.id.loadingView);
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        return new LoadingBinding(inflater.inflate(R.layout.loading, null, false));
    }

    public View getRoot() {
        return root;
    }
}
