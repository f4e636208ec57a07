/*
 * Turns a click into one of four actions, chosen by the type code given at construction; target
 * holds the object that action works on. Type 0 logs a close event and finishes an
 * IAPInsideActivity. Type 1 starts the intent that MainActivity.createNotificationListenerIntent
 * builds from the app's package name and NotificationService. Type 2 moves a MediaTabFragment's
 * pager to page 1 and marks its video tab as selected, and any other code treats target as a
 * c9.f_2 and clears its EditText. Each case casts target to its own class, so a target that
 * doesn't match its type throws ClassCastException.
 */
package app.handlers;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import androidx.core.content.ContextCompat;

import com.app.recover.activities.IAPInsideActivity;
import com.app.recover.activities.MainActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;
import com.app.recover.newutils.NotificationService;

import databinding.MediaTabsBinding;
import fragments.MediaTabFragment;
import e4.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener2 implements View.OnClickListener
{

    /**
     * The object the chosen case acts on; its runtime class must be the one that case casts to.
     */
    public final Object target;
    /**
     * Picks the case in onClick: 0, 1 and 2 are explicit, and every other value reaches the
     * text-clearing default.
     */
    public final int type;


    public ActivityClickListener2(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0: {
                IAPInsideActivity activity = (IAPInsideActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsHelper.logEvent(activity, "EX_inside_premium_screen_close");
                activity.finishScreen();
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String packageName = activity.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                Intent intent = activity.createNotificationListenerIntent(packageName, NotificationService.class);
                activity.startActivity(intent);
                break;
            }

            case 2: {
                MediaTabFragment fragment = (MediaTabFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resetState();
                MediaTabsBinding mediaTabsBinding = fragment.binding;
                Intrinsics.checkNotNull(mediaTabsBinding);
                // Page index 1 goes with the video tab, whose icon and label are switched to the
                // selected drawable and white text below; MenuClickListener uses index 2 for the
                // voice tab.
                mediaTabsBinding.viewPager.setCurrentItem(1);
                MediaTabsBinding mediaTabsBinding2 = fragment.binding;
                Intrinsics.checkNotNull(mediaTabsBinding2);
                mediaTabsBinding2.tabsLayout.videoIcon.setImageResource(R.drawable.ic_video_selected);
                MediaTabsBinding mediaTabsBinding3 = fragment.binding;
                Intrinsics.checkNotNull(mediaTabsBinding3);
                mediaTabsBinding3.tabsLayout.videoText.setTextColor(ContextCompat.getColor(fragment.requireContext(),
                        R.color.white
                ));
                break;
            }
            default: {
                c9.f_2 textField = (c9.f_2) target;
                EditText editText = textField.i;
                // A null EditText skips both the clear and the call to q(); a null Editable skips
                // only the clear, and q() still runs.
                if (editText != null) {
                    Editable editable2 = editText.getText();
                    if (editable2 != null) {
                        editable2.clear();
                    }
                    textField.q();
                }
                break;
            }

        }
    }
}
