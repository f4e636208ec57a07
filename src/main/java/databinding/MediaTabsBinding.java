package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

public final class MediaTabsBinding {
    private final View root;
    public final ViewPager2 viewPager;
    public final TabsLayout tabsLayout;

    private MediaTabsBinding(View root) {
        this.root = root;
        viewPager = root.findViewById(R.id.viewPager);
        tabsLayout = new TabsLayout(root.findViewById(R.id.tabsLayout));
    }

    public static MediaTabsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MediaTabsBinding(inflater.inflate(R.layout.media_tabs, parent, false));
    }

    public View getRoot() {
        return root;
    }

    public static final class TabsLayout {
        public final View imagesTab, videoTab, voiceTab;
        public final ImageView imagesIcon, videoIcon, voiceIcon;
        public final TextView imagesLabel, videoText, voiceText;

        TabsLayout(View root) {
            imagesTab = root.findViewById(R.id.imagesTab);
            videoTab = root.findViewById(R.id.videoTab);
            voiceTab = root.findViewById(R.id.voiceTab);
            imagesIcon = root.findViewById(R.id.imagesIcon);
            videoIcon = root.findViewById(R.id.videoIcon);
            voiceIcon = root.findViewById(R.id.voiceIcon);
            imagesLabel = root.findViewById(R.id.imagesLabel);
            videoText = root.findViewById(R.id.videoText);
            voiceText = root.findViewById(R.id.voiceText);
        }
    }
}
