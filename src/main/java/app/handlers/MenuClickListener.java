/*
 * Turns a click into one of five actions, chosen by the type code; target holds the object that
 * action uses. Code 0 logs a close event and finishes IAPInsideActivity. Code 1 opens a fixed web
 * URI through an ACTION_VIEW intent, guarded by MainActivity's isNavigating latch. Code 2 starts
 * CustomerSupportActivity from StatusSaverActivity, and code 3 moves a MediaTabFragment's pager to
 * page 2 and marks the voice tab as selected. Any other code works on target as
 * com.google.android.material.datepicker.r. Each case casts target to its class, so a target and
 * type that don't match throw ClassCastException.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.core.content.ContextCompat;

import com.app.recover.activities.CustomerSupportActivity;
import com.app.recover.activities.IAPInsideActivity;
import com.app.recover.activities.MainActivity;
import com.app.recover.activities.StatusSaverActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import databinding.MediaTabsBinding;
import fragments.MediaTabFragment;
import e4.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener
{

    public final Object target;
    /**
     * Values 0 to 3 are handled explicitly; every other value reaches the default case.
     */
    public final int type;

    public MenuClickListener(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }



    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                IAPInsideActivity activity = (IAPInsideActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsHelper.logEvent(activity, "EX_inside_premium_screen_close");
                activity.finishScreen();
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The latch is set before the view intent starts and is never cleared in this
                // listener, so later taps on this entry do nothing while it stays true.
                if (!activity.isNavigating) {
                    activity.isNavigating = true;
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                            "https://play.google.com/store/apps/details?id=YOUR_APP_ID&referrer=utm_source%3Drecover_icon_house_ad"
                    )));
                }
                break;
            }
            case 2: {
                StatusSaverActivity activity = (StatusSaverActivity) this.target;
                final StatusSaverActivity.Companion Companion = StatusSaverActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, CustomerSupportActivity.class);
                // Single-top keeps a CustomerSupportActivity already at the top of the task from
                // being launched a second time.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                break;
            }
            case 3: {
                MediaTabFragment fragment = (MediaTabFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.resetState();
                MediaTabsBinding mediaTabsBinding = fragment.binding;
                Intrinsics.checkNotNull(mediaTabsBinding);
                // Page index 2 goes with the voice icon and label set below;
                // ActivityClickListener2 uses index 1 for the video tab.
                mediaTabsBinding.viewPager.setCurrentItem(2);
                MediaTabsBinding mediaTabsBinding2 = fragment.binding;
                Intrinsics.checkNotNull(mediaTabsBinding2);
                mediaTabsBinding2.tabsLayout.voiceIcon.setImageResource(R.drawable.ic_voice_selected);
                MediaTabsBinding mediaTabsBinding3 = fragment.binding;
                Intrinsics.checkNotNull(mediaTabsBinding3);

                mediaTabsBinding3.tabsLayout.voiceText.setTextColor(ContextCompat.getColor(fragment.requireContext(),
                        R.color.white
                ));
                break;
            }
            default: {
                com.google.android.material.datepicker.r picker = (com.google.android.material.datepicker.r) this.target;
                // f1's enabled state is set from l0().o() before d1 is toggled and S0 changes.
                picker.f1.setEnabled(picker.l0().o());
                picker.d1.toggle();
                // S0 flips: 1 becomes 0, and any other value, such as 0 or 5, becomes 1.
                picker.S0 = picker.S0 == 1 ? 0 : 1;
                // r0 receives d1 after the toggle, and p0 is called last.
                picker.r0(picker.d1);
                picker.p0();
                break;
            }
        }
    }
}
