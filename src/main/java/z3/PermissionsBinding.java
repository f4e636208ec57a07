/*
 * Gives typed access to the views of the permissions layout. inflate builds the view tree with no
 * parent and hands it to the private constructor. The constructor looks up each field once by id.
 * Callers then read the public fields and place getRoot() themselves. A field whose id is not in
 * the layout holds null, as findViewById returns.
 */
package z3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;

import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class PermissionsBinding {
    private final View root;
    public final View mainLayout;
    public final View retryView;
    public final View loadingView;
    public final Switch switchAccess;
    public final Switch switchPermissions;
    public final Switch switchFolder;
    public final Switch switchAutoStart;
    public final View btnContinue;
    public final View btnSupport;
    public final TemplateView template;

    private PermissionsBinding(View root) {
        this.root = root;
        mainLayout = root.findViewById(R.id.mainLayout);
        retryView = root.findViewById(R.id.retryView);
        loadingView = root.findViewById(R.id.loadingView);
        switchAccess = root.findViewById(R.id.switchAccess);
        switchPermissions = root.findViewById(R.id.switchPermissions);
        switchFolder = root.findViewById(R.id.switchFolder);
        switchAutoStart = root.findViewById(R.id.switchAutoStart);
        btnContinue = root.findViewById(R.id.btnContinue);
        btnSupport = root.findViewById(R.id.btnSupport);
        template = root.findViewById(R.id.template);
    }

    public static PermissionsBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not applied. The root
        // takes whatever params the container it is later added to assigns.
        return new PermissionsBinding(inflater.inflate(R.layout.permissions, null, false));
    }

    public View getRoot() {
        return root;
    }
}
