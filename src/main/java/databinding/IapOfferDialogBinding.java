package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

public final class IapOfferDialogBinding {
    private final View root;
    public final View btnClose;
    public final View btnBuy;

    private IapOfferDialogBinding(View root) {
        this.root = root;
        btnClose = root.findViewById(R.id.btnClose);
        btnBuy = root.findViewById(R.id.btnBuy);
    }

    public static IapOfferDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.iap_offer_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new IapOfferDialogBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
