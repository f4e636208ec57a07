/*
 * Packs three click actions into one listener chosen by kind. Kind 0 switches a
 * DeletedContainerActivity to its media tab on pager page 1. Kind 1 starts a purchase from a
 * MainActivity once product details are loaded. Any other kind toggles select-all in a
 * RecoveredChatsFragment. The toggle is driven by allSelected: each tap flips it together with
 * selectionActive, every chat's selected flag and the select-all icon, then refreshes the whole
 * list.
 */
package app.handlers;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.MainActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import e4.AnalyticsHelper;
import e4.BillingHelper;
import z3.DeletedContainerBinding;
import z3.RecoveredChatsBinding;
import a4.RecoveredChatsFragment;
import y3.ChatItem;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TabAndPurchaseClickListener implements View.OnClickListener {
    // Selects which of the wrapped click actions runs.
    public final int kind;
    /**
     * Cast on each click to the type that kind requires; a mismatch throws ClassCastException.
     */
    public final Object target;

    public TabAndPurchaseClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            DeletedContainerActivity activity = (DeletedContainerActivity) this.target;
            DeletedContainerActivity.Companion companion = DeletedContainerActivity.Companion;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Tabs are reset first, so only the media tab stays highlighted after selectTab.
            activity.resetTabs();
            DeletedContainerBinding deletedContainerBinding = activity.binding;
            if (deletedContainerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = deletedContainerBinding.mediaTab;
            View viewMedia = deletedContainerBinding.viewMedia;
            Intrinsics.checkNotNullExpressionValue(viewMedia, "binding.viewMedia");
            activity.selectTab(textView, viewMedia);
            DeletedContainerBinding pagerBinding = activity.binding;
            if (pagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Page 1 goes with the media tab, while DeleteAndSelectClickListener kind 0 uses page
            // 0 for messages.
            pagerBinding.viewPager.setCurrentItem(1);
            AnalyticsHelper.logEvent(activity, "Media ");
        } else if (i == 1) {
            MainActivity mainActivity = (MainActivity) this.target;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            BillingHelper billingManager = BillingHelper.instance;
            // productDetails is read from a static field at click time, so a click before it is
            // set shows the connection toast instead of starting billing.
            com.android.billingclient.api.d_2 productDetails = BillingHelper.productDetails;
            if (productDetails == null) {
                Toast.makeText(mainActivity, "Please check your Internet Connection and Restart the Application", Toast.LENGTH_LONG).show();
                return;
            }
            // The shared BillingHelper.instance launches the flow with this activity and the
            // loaded details.
            billingManager.launchBillingFlow(mainActivity, productDetails);
        } else {
            RecoveredChatsFragment fragment = (RecoveredChatsFragment) this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Starting with allSelected false and two chats, a tap marks both selected and sets
            // both flags true; the next tap clears all of them again and also calls
            // updateSelectionUi.
            if (!fragment.allSelected) {
                RecoveredChatsBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.selectAllIcon.setImageResource(R.drawable.ic_baseline_check_box_24);
                fragment.allSelected = true;
                fragment.selectionActive = true;
                int index = 0;
                // chatList is re-read on each pass; a null list throws
                // UninitializedPropertyAccessException, and unlike the clearing action in
                // DeleteAndSelectClickListener nothing here catches an exception.
                while (true) {
                    ArrayList<ChatItem> chats = fragment.chatList;
                    if (chats != null) {
                        if (index < chats.size()) {
                            ArrayList<ChatItem> currentChats = fragment.chatList;
                            if (currentChats != null) {
                                currentChats.get(index).selected = true;
                                index++;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("chatArr");
                                throw null;
                            }
                        } else {
                            // notifyDataSetChanged redraws every row, since any item's selected
                            // flag may have changed.
                            RecyclerView.Adapter adapter = fragment.chatsAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("recoveredChatsAdapter");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("chatArr");
                        throw null;
                    }
                }
            } else {
                // The unselect path follows the same steps as the select path, but only this path
                // ends with updateSelectionUi.
                RecoveredChatsBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.selectAllIcon.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
                fragment.selectionActive = false;
                fragment.allSelected = false;
                int index = 0;
                while (true) {
                    ArrayList<ChatItem> chats = fragment.chatList;
                    if (chats != null) {
                        if (index < chats.size()) {
                            ArrayList<ChatItem> currentChats = fragment.chatList;
                            if (currentChats != null) {
                                currentChats.get(index).selected = false;
                                index++;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("chatArr");
                                throw null;
                            }
                        } else {
                            RecyclerView.Adapter adapter = fragment.chatsAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                // updateSelectionUi runs after the adapter refresh, so it sees
                                // every item already cleared.
                                fragment.updateSelectionUi();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("recoveredChatsAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("chatArr");
                        throw null;
                    }
                }
            }
        }
    }
}
