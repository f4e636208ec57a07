/*
 * Packs five click actions into one listener, chosen by kind and applied to a target whose type
 * must match that kind. Kind 0 switches a DeletedContainerActivity to its first tab. Kinds 1 and 3
 * open a delete confirmation behind a guard flag, and kind 2 closes a SaveMediaActivity. Any other
 * kind clears every chat selection in a RecoveredChatsFragment. The guard flags deleteDialogShown
 * and isDeleting are set before a dialog is shown, so repeated taps while one is pending open no
 * second dialog.
 */
package app.handlers;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.RecyclerView;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.DisplayMediaActivity;
import com.app.recover.activities.SaveMediaActivity;

import a4.MediaSelectionActivity;
import a4.RecoveredChatsFragment;
import e4.AnalyticsHelper;
import y3.ChatItem;
import z3.DeletedContainerBinding;
import z3.RecoveredChatsBinding;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAndSelectClickListener implements View.OnClickListener {
    // Selects which of the wrapped click actions runs.
    public final int kind;
    /**
     * Cast on each click to the type the current kind expects; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public DeleteAndSelectClickListener(Object obj, int i) {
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
            // Tabs are reset before one is selected, so only the messages tab ends up highlighted.
            activity.resetTabs();
            DeletedContainerBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = binding.messagesTab;
            View viewMessages = binding.viewMessages;
            Intrinsics.checkNotNullExpressionValue(viewMessages, "binding.viewMessages");
            activity.selectTab(textView, viewMessages);
            DeletedContainerBinding pagerBinding = activity.binding;
            if (pagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Page 0 goes with the messages tab selected above; TabAndPurchaseClickListener uses
            // page 1 for media.
            pagerBinding.viewPager.setCurrentItem(0);
            AnalyticsHelper.logEvent(activity, "User Chat ");
        } else if (i == 1) {
            DisplayMediaActivity displayActivity = (DisplayMediaActivity) this.target;
            Intrinsics.checkNotNullParameter(displayActivity, "this$0");
            // Once set, the flag blocks this branch until something else clears it; nothing in
            // this listener clears it.
            if (!displayActivity.deleteDialogShown) {
                displayActivity.deleteDialogShown = true;
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(displayActivity);
                AlertController.b_2 params = builder.a;
                params.e = "Delete Media";
                params.g = "Are you sure you want to delete?";
                params.l = false;
                // The yes and no buttons receive DeleteConfirmListener and DeleteCancelListener
                // built with 0, while kind 3 passes 1 along with a MediaSelectionActivity.
                builder.d(android.R.string.yes, new DeleteConfirmListener(displayActivity, 0));
                builder.c(android.R.string.no, new DeleteCancelListener(displayActivity, 0));
                builder.b(android.R.drawable.ic_delete);
                builder.e();
            }
        } else if (i == 2) {
            SaveMediaActivity saveActivity = (SaveMediaActivity) this.target;
            Intrinsics.checkNotNullParameter(saveActivity, "this$0");
            saveActivity.finish();
        } else if (i == 3) {
            MediaSelectionActivity selection = (MediaSelectionActivity) this.target;
            MediaSelectionActivity.Companion companion = MediaSelectionActivity.Companion;
            Intrinsics.checkNotNullParameter(selection, "this$0");
            // The flag is claimed first and goes back to false when no item is selected or when
            // building the dialog throws, so the next tap can try again.
            if (!selection.isDeleting) {
                selection.isDeleting = true;
                if (selection.hasSelection) {
                    try {
                        Context context = selection.p();
                        if (context != null) {
                            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(context);
                            AlertController.b_2 params = builder.a;
                            params.e = "Delete Media";
                            params.l = false;
                            params.g = "Are you sure you want to delete?";
                            builder.d(android.R.string.yes, new DeleteConfirmListener(selection, 1));
                            builder.c(android.R.string.no, new DeleteCancelListener(selection, 1));
                            builder.b(android.R.drawable.ic_delete);
                            builder.e();
                        }
                    } catch (RuntimeException e) {
                        // Only RuntimeException is caught; resetting the flag here lets a later
                        // tap retry instead of staying blocked.
                        selection.isDeleting = false;
                        e.printStackTrace();
                    }
                } else {
                    selection.isDeleting = false;
                    Toast.makeText(selection.Y(), "Please Select First!", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            RecoveredChatsFragment fragment = (RecoveredChatsFragment) this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            try {
                // Both flags drop before the loop, so even if something fails below, the fragment
                // is already out of selection mode.
                fragment.selectionActive = false;
                fragment.allSelected = false;
                int index = 0;
                // The loop re-reads chatList on each pass and clears selected on every item; with
                // three chats it clears indices 0, 1 and 2, then at index 3 moves on to refresh
                // the adapter.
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
                                RecoveredChatsBinding recoveredChatsBinding = fragment.binding;
                                Intrinsics.checkNotNull(recoveredChatsBinding);
                                // After hiding the empty view, the static selectionMode and
                                // selectedCount on DeletedContainerActivity are reset, and being
                                // static they change for all code that reads them.
                                recoveredChatsBinding.emptyView.setVisibility(View.GONE);
                                DeletedContainerActivity.Companion companion = DeletedContainerActivity.Companion;
                                DeletedContainerActivity.selectionMode = false;
                                DeletedContainerActivity.selectedCount = 0;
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
            } catch (NullPointerException e) {
                // Only NullPointerException reaches here, such as a null binding at checkNotNull;
                // a null chatList or adapter throws UninitializedPropertyAccessException, which
                // this handler does not catch.
                e.printStackTrace();
            }
        }
    }
}
