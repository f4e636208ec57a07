/*
 * Packs three click actions into one listener chosen by kind, and each action casts the shared
 * target to its own type. Kind 0 drives a MainActivity's drawer using the itemSelected flag, and
 * kind 1 forwards to ShowClickedActivity's back handling. Any other kind returns a
 * MediaTabFragment to its first page with the images tab styled as selected.
 */
package app.handlers;

import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.app.recover.activities.MainActivity;
import com.app.recover.activities.ShowClickedActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import fragments.MediaTabFragment;
import databinding.MediaTabsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerNavClickListener implements View.OnClickListener {
    // Selects which of the wrapped click actions runs.
    public final int kind;
    /**
     * Must match the type expected by kind, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public DrawerNavClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            MainActivity activity = (MainActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // With itemSelected false the start-side drawer view is looked up and passed to p;
            // with it true the layout's b is called instead, and the flag is cleared after either
            // path, so the next tap takes the first path.
            if (!activity.itemSelected) {
                DrawerLayout drawerLayout = activity.drawerLayout;
                if (drawerLayout != null) {
                    // A layout with no start-side drawer throws
                    // IllegalArgumentException instead of ignoring the tap.
                    View drawerView = drawerLayout.e(Gravity.START);
                    if (drawerView != null) {
                        drawerLayout.p(drawerView);
                    } else {
                        StringBuilder message = new StringBuilder("No drawer view found with gravity ");
                        message.append(DrawerLayout.j(Gravity.START));
                        throw new IllegalArgumentException(message.toString());
                    }
                } else {
                    // A drawerLayout that was never assigned throws
                    // UninitializedPropertyAccessException instead of the tap being skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("drawer");
                    throw null;
                }
            } else {
                DrawerLayout drawerLayout = activity.drawerLayout;
                if (drawerLayout != null) {
                    drawerLayout.b();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("drawer");
                    throw null;
                }
            }
            // Cleared on every kind-0 tap, including one that just took the b path.
            activity.itemSelected = false;
        } else if (i == 1) {
            ShowClickedActivity clickedActivity = (ShowClickedActivity) this.target;
            Intrinsics.checkNotNullParameter(clickedActivity, "this$0");
            clickedActivity.onBackPressed();
        } else {
            MediaTabFragment fragment = (MediaTabFragment) this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.resetState();
            MediaTabsBinding pagerBinding = fragment.binding;
            // binding is checked before each of its three uses; if it is null,
            // NullPointerException is thrown and the remaining styling is not applied.
            Intrinsics.checkNotNull(pagerBinding);
            pagerBinding.viewPager.setCurrentItem(0);
            MediaTabsBinding iconBinding = fragment.binding;
            Intrinsics.checkNotNull(iconBinding);
            iconBinding.tabsLayout.imagesIcon.setImageResource(R.drawable.ic_images_selected);
            MediaTabsBinding labelBinding = fragment.binding;
            Intrinsics.checkNotNull(labelBinding);
            labelBinding.tabsLayout.imagesLabel.setTextColor(ContextCompat.getColor(fragment.Y(), R.color.white));
        }
    }
}
