/*
 * Turns a click into one of six actions, chosen by the type code; target is the activity or
 * fragment that action drives. Codes 0 to 3 handle screens: closing IAPInsideActivity, a
 * MainActivity entry that checks permissions before opening InstructionsActivity, opening
 * CustomerSupportActivity from PermissionsActivity, and starting billing from PremiumActivity.
 * Code 4 clears every image selection in a StatusImagesFragment. Any other code toggles select-all
 * for a StatusVideoFragment and keeps StatusSaverActivity's static selectAll and selectedCount in
 * step. Each case casts target to the class it names, so a target and type that don't match throw
 * ClassCastException.
 */
package app.handlers;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.activities.CustomerSupportActivity;
import com.app.recover.activities.IAPInsideActivity;
import com.app.recover.activities.InstructionsActivity;
import com.app.recover.activities.MainActivity;
import com.app.recover.activities.PermissionsActivity;
import com.app.recover.activities.PremiumActivity;
import com.app.recover.activities.RecoverAppController;
import com.app.recover.activities.StatusSaverActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import access.PermissionHelpers;
import databinding.StatusImagesBinding;
import databinding.StatusVideoBinding;
import fragments.StatusImagesFragment;
import fragments.StatusVideoFragment;
import e4.AnalyticsHelper;
import e4.AppPreferences;
import e4.BillingHelper;
import media.MediaHelper;
import app.media.viewmodels.MediaFile;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardClickListener implements View.OnClickListener
{
    /**
     * Object that the chosen case casts to its own class.
     */
    public final Object target;
    /**
     * Values 0 to 4 are handled explicitly; any other value reaches the video select-all toggle.
     */
    public final int type;


    public  DashboardClickListener(Object target, int type)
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
                RecoverAppController.Companion appCompanion = RecoverAppController.companion;
                // The static counter goes up on every click of this entry, before any permission
                // check, so attempts that end in a permission request are counted too.
                RecoverAppController.launchCount++;

                PermissionsActivity.Companion companion = PermissionsActivity.Companion;

                String[] permissions = PermissionsActivity.permissions;
                // Request code passed to requestPermissions; the permission-result callback gets
                // this same number back.
                int permissionRequestCode =  10;
                // hasPermissions gets a copy of the static array, not the array itself. If any
                // permission is missing, the system request is made and nothing else happens on
                // this click.
                if (!activity.hasPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
                    ActivityCompat.requestPermissions(activity, permissions, permissionRequestCode);
                } else {
                    // Above API level Q the storagePermission check also runs; if it fails,
                    // openAndroidMediaFolder is called and the click returns without navigating.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        PermissionHelpers.PermissionHelper permissionHelper = PermissionHelpers.instance;
                        MediaHelper.PermissionConstantsCompanion permissionConstantsCompanion = MediaHelper.permissionConstants;
                        if (!permissionHelper.hasPermission(activity,
                                MediaHelper.storagePermission)) {
                            activity.openAndroidMediaFolder(activity);
                            return;
                        }
                    }
                    // isNavigating works as a latch: it is set before the next screen starts, and
                    // this listener never clears it, so taps while it is true do nothing.
                    if (!activity.isNavigating) {
                        activity.isNavigating = true;

                        AnalyticsHelper.logEvent(activity, "Main_wa_status");
                        AppPreferences appPreferences = activity.prefs;
                        // A null prefs raises UninitializedPropertyAccessException naming "pref",
                        // and the intent is not started.
                        if (appPreferences != null) {
                            appPreferences.setAppType("WhatsApp");
                            MediaHelper.PermissionConstantsCompanion permissionConstantsCompanion2 = MediaHelper.permissionConstants;
                            // The app type is written to preferences and MediaHelper's static flag
                            // is set before InstructionsActivity is started.
                            MediaHelper.whatsAppSelected = true;
                            Intent intent = new Intent(activity, InstructionsActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            // "02" is the same code that InstructionsOptionClickListener maps to
                            // StatusSaverActivity.
                            intent.putExtra("NEXT_SCREEN", "02");
                            activity.startActivity(intent);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pref");
                            throw null;
                        }
                    }
                }
                break;
            }

            case 2: {
                PermissionsActivity activity = (PermissionsActivity) this.target;
                final PermissionsActivity.Companion Companion = PermissionsActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, CustomerSupportActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                break;
            }
            case 3: {
                PremiumActivity activity = (PremiumActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    AnalyticsHelper.logEvent(activity, "EX_splash_premium_screen_start_trial");
                    com.android.billingclient.api.d_2 billingClient = activity.billingClient;
                    // With no billing client, a long toast asks the user to check the connection
                    // and restart; otherwise BillingHelper launches the flow with that client.
                    if (billingClient == null) {
                        Toast.makeText(activity, "Please check your Internet Connection and Restart the Application",
                                Toast.LENGTH_LONG).show();
                    } else {
                        BillingHelper.instance.launchBillingFlow(activity, billingClient);
                    }
                } catch (RuntimeException ex) {
                    Log.e(activity.TAG, "Exception : " + ex.getMessage());
                    ex.printStackTrace();
                }
                break;
            }
            case 4: {
                StatusImagesFragment fragment = (StatusImagesFragment) this.target;
                final StatusImagesFragment.Companion Companion = StatusImagesFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // Both selection flags are cleared before the per-item loop runs.
                    fragment.selectAllChecked = false;
                    fragment.selectionActive = false;
                    int i = 0;

                    // Each pass reads fragment.images again and clears isSelected on one item. An
                    // uninitialized list raises UninitializedPropertyAccessException on the first
                    // pass; an empty list exits at once.
                    while (true) {
                        ArrayList<MediaFile> images = fragment.images;
                        if (images == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imagesArr");
                            throw null;
                        }
                        if (i >= images.size()) {
                            break;
                        }
                        ArrayList<MediaFile> images2 = fragment.images;
                        if (images2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("imagesArr");
                            throw null;
                        }
                        images2.get(i).isSelected = false;
                        i++;
                    }
                    StatusImagesBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // notifyDataSetChanged is called only when the RecyclerView is neither
                    // computing a layout nor scrolling, because RecyclerView throws
                    // IllegalStateException for changes at those times. In any other state the
                    // adapter is skipped and only refresh runs.
                    if (!binding.recyclerView.isComputingLayout()) {
                        StatusImagesBinding binding2 = fragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        if (binding2.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            try {
                                RecyclerView.Adapter imagesAdapter = fragment.imagesAdapter;
                                // This check sits inside the inner try, so a missing adapter's
                                // UninitializedPropertyAccessException is caught by the
                                // RuntimeException handler and logged.
                                if (imagesAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imagesAdapter");
                                    throw null;
                                }
                                imagesAdapter.notifyDataSetChanged();
                            } catch (RuntimeException e) {
                                Log.e("exception", "initDelete: " + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                    // refresh runs whether or not the adapter was notified.
                    fragment.refresh();
                } catch (NullPointerException e2) {
                    e2.printStackTrace();
                }
                break;
            }
            default: {
                StatusVideoFragment fragment = (StatusVideoFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // allSelected switches between two branches. Selecting marks every video, sets
                // selectAll to true and sets selectedCount to the list size; deselecting reverses
                // all three. Example: with 5 videos, a first click leaves selectedCount at 5 and a
                // second click sets it back to 0.
                if (!fragment.allSelected) {
                    fragment.allSelected = true;
                    StatusVideoBinding mediaTabsBinding = fragment.binding;
                    Intrinsics.checkNotNull(mediaTabsBinding);
                    mediaTabsBinding.selectAll.setImageResource(R.drawable.ic_baseline_check_box_24);
                    final StatusSaverActivity.Companion Companion2 = StatusSaverActivity.companion;
                    StatusSaverActivity.selectAll = true;
                    // The count comes from the list size before the loop, so it equals the number
                    // of items the loop marks.
                    StatusSaverActivity.selectedCount = fragment.getVideoList()
                            .size();
                    int i = 0;

                    for (; i < fragment.getVideoList().size(); i++) {
                        fragment.getVideoList().get(i).isSelected = true;
                    }
                    // Here the adapter is notified directly, without the layout and scroll-state
                    // checks used in the images case.
                    RecyclerView.Adapter videoAdapter = fragment.videoAdapter;
                    if (videoAdapter != null) {
                        videoAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("statusVideoAdapter");
                        throw null;
                    }
                } else {
                    fragment.allSelected = false;
                    StatusVideoBinding mediaTabsBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(mediaTabsBinding2);
                    mediaTabsBinding2.selectAll.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
                    final StatusSaverActivity.Companion Companion3 = StatusSaverActivity.companion;
                    StatusSaverActivity.selectAll = false;
                    // The count is reset to 0, not decremented per item, so any earlier partial
                    // count is discarded.
                    StatusSaverActivity.selectedCount = 0;
                    int i = 0;

                    for (; i < fragment.getVideoList().size(); i++) {
                        fragment.getVideoList().get(i).isSelected = false;
                    }
                    RecyclerView.Adapter videoAdapter = fragment.videoAdapter;
                    if (videoAdapter != null) {
                        videoAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("statusVideoAdapter");
                        throw null;
                    }
                }
                break;
            }
        }
    }
}
