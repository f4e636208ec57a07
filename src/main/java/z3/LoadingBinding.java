package z3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

public final class LoadingBinding {
    public final View rootView;
    public final View loadingView;
    public final ProgressBar progressBar;
    public final TextView progressText;

    private LoadingBinding(View root) {
        rootView = root;
        loadingView = root.findViewById(R.id.loadingView);
        progressBar = root.findViewById(R.id.progressBar);
        progressText = root.findViewById(R.id.progressText);
    }

    public static LoadingBinding inflate(LayoutInflater inflater) {
        return new LoadingBinding(inflater.inflate(R.layout.loading, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
