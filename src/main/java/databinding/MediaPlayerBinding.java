package databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

public final class MediaPlayerBinding {
    public final View rootView;
    public final SurfaceView surfaceView;
    public final TextView durationView;

    private MediaPlayerBinding(View root) {
        rootView = root;
        surfaceView = root.findViewById(R.id.surfaceView);
        durationView = root.findViewById(R.id.durationView);
    }

    public static MediaPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MediaPlayerBinding(inflater.inflate(R.layout.fragment_media_player, parent, false));
    }

    public View getRoot() {
        return rootView;
    }
}
