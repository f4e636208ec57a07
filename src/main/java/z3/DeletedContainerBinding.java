package z3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

public final class DeletedContainerBinding {
    private final View rootView;
    public final TextView back;
    public final TextView title;
    public final TextView support;
    public final TextView messagesTab;
    public final View viewMessages;
    public final TextView mediaTab;
    public final View viewMedia;
    public final ViewPager2 viewPager;

    private DeletedContainerBinding(View rootView) {
        this.rootView = rootView;
        back = rootView.findViewById(R.id.back);
        title = rootView.findViewById(R.id.title);
        support = rootView.findViewById(R.id.support);
        messagesTab = rootView.findViewById(R.id.messagesTab);
        viewMessages = rootView.findViewById(R.id.viewMessages);
        mediaTab = rootView.findViewById(R.id.mediaTab);
        viewMedia = rootView.findViewById(R.id.viewMedia);
        viewPager = rootView.findViewById(R.id.viewPager);
    }

    public static DeletedContainerBinding inflate(LayoutInflater inflater) {
        return new DeletedContainerBinding(inflater.inflate(R.layout.activity_deleted_container, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
