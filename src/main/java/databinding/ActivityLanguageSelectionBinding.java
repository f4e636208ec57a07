package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityLanguageSelectionBinding {
    private final View root;
    public final View adsContainer;
    public final TemplateView templateTop;
    public final TemplateView templateBottom;
    public final TemplateView largeTemplate;
    public final View btnNextStep;
    public final LinearLayout btnNext;
    public final View cardSearch;
    public final View lrLoading;
    public final View rlAds;

    private ActivityLanguageSelectionBinding(View root) {
        this.root = root;
        adsContainer = root.findViewById(R.id.adsContainer);
        templateTop = root.findViewById(R.id.templateTop);
        templateBottom = root.findViewById(R.id.templateBottom);
        largeTemplate = root.findViewById(R.id.largeTemplate);
        btnNextStep = root.findViewById(R.id.btnNextStep);
        btnNext = root.findViewById(R.id.btnNext);
        cardSearch = root.findViewById(R.id.cardSearch);
        lrLoading = root.findViewById(R.id.lrLoading);
        rlAds = root.findViewById(R.id.rlAds);
    }

    public static ActivityLanguageSelectionBinding inflate(LayoutInflater inflater) {
        return new ActivityLanguageSelectionBinding(inflater.inflate(R.layout.activity_language_selection, null, false));
    }

    public View getRoot() {
        return root;
    }
}
