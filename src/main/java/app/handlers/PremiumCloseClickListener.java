/*
 * Turns a click into one of three actions, chosen by the type code. Codes 0 and 1 log a close
 * event under different event names and finish IAPInsideActivity or PremiumActivity. Any other
 * code clears all video selections in a StatusVideoFragment. That clearing path resets allSelected
 * and each item's isSelected, notifies the adapter only when the RecyclerView is idle and not
 * computing a layout, and then calls refresh. Target must be of the class its case casts to.
 */
package app.handlers;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.activities.IAPInsideActivity;
import com.app.recover.activities.PremiumActivity;

import databinding.StatusVideoBinding;
import fragments.StatusVideoFragment;
import e4.AnalyticsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumCloseClickListener implements View.OnClickListener
{
    public final Object target;
    /**
     * Values 0 and 1 are explicit; every other value reaches the selection-clearing default.
     */
    public final int type;

    public PremiumCloseClickListener(Object target, int type)
    {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                IAPInsideActivity activity = (IAPInsideActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsHelper.logEvent(activity, "EX_inside_premium_screen_close");
                activity.finishScreen();
                break;
            }
            case 1: {
                PremiumActivity activity = (PremiumActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsHelper.logEvent(activity, "EX_splash_premium_screen_close");
                activity.finishScreen();
                break;
            }
            default: {
                StatusVideoFragment fragment = (StatusVideoFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // This path leaves StatusSaverActivity.selectAll and selectedCount unchanged,
                    // unlike the deselect branch in DashboardClickListener.
                    fragment.allSelected = false;
                    int i = 0;

                    // getVideoList is called again on every pass, so the loop follows the list's
                    // current size; an empty list goes straight to the adapter step.
                    for (; i < fragment.getVideoList().size(); i++) {
                        fragment.getVideoList().get(i).isSelected = false;
                    }
                    StatusVideoBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The notify is skipped while a layout is being computed or the list is
                    // scrolling, because RecyclerView throws IllegalStateException for changes at
                    // those times; refresh still runs either way.
                    if (!binding.recyclerView.isComputingLayout()) {
                        StatusVideoBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        if (binding2.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            try {
                                RecyclerView.Adapter videoAdapter = fragment.videoAdapter;
                                // Inside the inner try, so a missing adapter's
                                // UninitializedPropertyAccessException is caught by the
                                // RuntimeException handler below and logged.
                                if (videoAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("statusVideoAdapter");
                                    throw null;
                                }
                                videoAdapter.notifyDataSetChanged();
                            } catch (RuntimeException e) {
                                Log.e("exception", "initDelete: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                    fragment.refresh();
                } catch (NullPointerException e2) {
                    e2.printStackTrace();
                }
                break;
            }
        }
    }
}
