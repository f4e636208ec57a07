/*
 * Acts as a single click listener for several screens, with the constructor's type code choosing
 * the action and the captured target cast to the activity that action needs. Two of the types
 * close their screen. One shares the displayed file as a video through a FileProvider URI, and one
 * toggles selection of every media item. Any unlisted type either starts a coroutine for premium
 * users or sends other users to the premium screen. A target whose class does not match its type
 * fails with a ClassCastException on click.
 */
package app.handlers;

import a4.BaseRecoverActivity;
import a4.MediaSelectionActivity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.media.viewmodels.MediaFile;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.DisplayMediaActivity;
import com.app.recover.activities.PremiumActivity;
import com.app.recover.activities.RecoverAppController;
import com.app.recover.activities.SwipeActivity;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import java.io.File;
import java.util.ArrayList;

import z3.BaseRecoverBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which click handler runs for the captured target.
    public final int type;
    /**
     * Cast inside onClick according to type; nothing checks it when the listener is built.
     */
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DeletedContainerActivity deletedContainerActivity = (DeletedContainerActivity) this.target;
                Intrinsics.checkNotNullParameter(deletedContainerActivity, "this$0");
                // Goes through the activity's back handling rather than finishing directly, so any
                // override of onBackPressed still runs.
                deletedContainerActivity.onBackPressed();
                return;
            case 1:
                DisplayMediaActivity displayMediaActivity = (DisplayMediaActivity) this.target;
                Intrinsics.checkNotNullParameter(displayMediaActivity, "this$0");
                // isSharing is set before the chooser opens and is not cleared here. Later taps on
                // the same screen do nothing until other code resets it.
                if (!displayMediaActivity.isSharing) {
                    displayMediaActivity.isSharing = true;
                    String str = displayMediaActivity.filePath;
                    // filePath must be set before the share button is tapped; a null path throws
                    // here.
                    Intrinsics.checkNotNull(str);
                    // getUriForFile throws IllegalArgumentException unless this authority matches
                    // a provider declared by the app and the file lies under one of its configured
                    // paths.
                    Uri uri = FileProvider.getUriForFile(displayMediaActivity, "com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.provider", new File(str));
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Without this read grant, the receiving app could not open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    displayMediaActivity.startActivity(Intent.createChooser(intent, "Share from!"));
                    return;
                }
                return;
            case 2:
                SwipeActivity swipeActivity = (SwipeActivity) this.target;
                Intrinsics.checkNotNullParameter(swipeActivity, "this$0");
                // Finishes directly instead of going through back handling.
                swipeActivity.finish();
                return;
            case 3:
                MediaSelectionActivity mediaSelectionActivity = (MediaSelectionActivity) this.target;
                Intrinsics.checkNotNullParameter(mediaSelectionActivity, "this$0");
                // allSelected decides the direction. When false, every item is marked selected and
                // selection mode turns on; when true, every item is cleared and selection mode
                // turns off. Both paths end with updateSelection() so the screen reflects the new
                // flags.
                if (!mediaSelectionActivity.allSelected) {
                    mediaSelectionActivity.allSelected = true;
                    z3.MediaSelectionBinding selectionBinding = mediaSelectionActivity.binding;
                    Intrinsics.checkNotNull(selectionBinding);
                    selectionBinding.selectAllIcon.setImageResource(R.drawable.ic_baseline_check_box_24);
                    mediaSelectionActivity.isSelectionMode = true;
                    int i3 = 0;
                    // The loop rereads arrList on each pass and throws if it was never
                    // initialized. For an empty list it goes straight to updateSelection().
                    while (true) {
                        ArrayList<MediaFile> arrayList = mediaSelectionActivity.arrList;
                        if (arrayList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("arrList");
                            throw null;
                        } else if (i3 < arrayList.size()) {
                            ArrayList<MediaFile> arrayList2 = mediaSelectionActivity.arrList;
                            if (arrayList2 != null) {
                                arrayList2.get(i3).isSelected = true;
                                i3++;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("arrList");
                                throw null;
                            }
                        } else {
                            mediaSelectionActivity.updateSelection();
                            return;
                        }
                    }
                } else {
                    z3.MediaSelectionBinding selectionBinding2 = mediaSelectionActivity.binding;
                    Intrinsics.checkNotNull(selectionBinding2);
                    selectionBinding2.selectAllIcon.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
                    mediaSelectionActivity.allSelected = false;
                    mediaSelectionActivity.isSelectionMode = false;
                    int i4 = 0;
                    while (true) {
                        ArrayList<MediaFile> arrayList3 = mediaSelectionActivity.arrList;
                        if (arrayList3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("arrList");
                            throw null;
                        } else if (i4 < arrayList3.size()) {
                            ArrayList<MediaFile> arrayList4 = mediaSelectionActivity.arrList;
                            if (arrayList4 != null) {
                                arrayList4.get(i4).isSelected = false;
                                i4++;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("arrList");
                                throw null;
                            }
                        } else {
                            mediaSelectionActivity.updateSelection();
                            return;
                        }
                    }
                }
            default:
                BaseRecoverActivity baseRecoverActivity = (BaseRecoverActivity) this.target;
                Intrinsics.checkNotNullParameter(baseRecoverActivity, "this$0");
                // Premium users get ClickCoroutine launched on the main dispatcher, in a scope
                // created on the spot rather than one owned by the activity.
                if (RecoverAppController.isPremium) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BaseRecoverActivity.ClickCoroutine(baseRecoverActivity, null));
                    return;
                }
                BaseRecoverBinding baseBinding = baseRecoverActivity.binding;
                Intrinsics.checkNotNull(baseBinding);
                // Non-premium users trigger a click on actionButton first. fromPremiumClick is
                // then set to true before the premium screen starts.
                baseBinding.actionButton.performClick();
                RecoverAppController.fromPremiumClick = true;
                Intent intent2 = new Intent(baseRecoverActivity.Y(), PremiumActivity.class);
                // SINGLE_TOP stops a PremiumActivity already at the top of the task from being
                // created again.
                intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                baseRecoverActivity.h0(intent2);
                return;
        }
    }
}
