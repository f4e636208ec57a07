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

public final class MultiClickListener implements View.OnClickListener {
    // Selects which click handler runs for the captured target.
    public final int type;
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
                p2.b_2.j(deletedContainerActivity, "this$0");
                deletedContainerActivity.onBackPressed();
                return;
            case 1:
                DisplayMediaActivity displayMediaActivity = (DisplayMediaActivity) this.target;
                p2.b_2.j(displayMediaActivity, "this$0");
                if (!displayMediaActivity.isSharing) {
                    displayMediaActivity.isSharing = true;
                    String str = displayMediaActivity.filePath;
                    p2.b_2.g(str);
                    Uri uri = FileProvider.getUriForFile(displayMediaActivity, "com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.provider", new File(str));
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("video/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(1);
                    displayMediaActivity.startActivity(Intent.createChooser(intent, "Share from!"));
                    return;
                }
                return;
            case 2:
                SwipeActivity swipeActivity = (SwipeActivity) this.target;
                p2.b_2.j(swipeActivity, "this$0");
                swipeActivity.finish();
                return;
            case 3:
                MediaSelectionActivity mediaSelectionActivity = (MediaSelectionActivity) this.target;
                p2.b_2.j(mediaSelectionActivity, "this$0");
                if (!mediaSelectionActivity.allSelected) {
                    mediaSelectionActivity.allSelected = true;
                    z3.MediaSelectionBinding selectionBinding = mediaSelectionActivity.binding;
                    p2.b_2.g(selectionBinding);
                    selectionBinding.selectAllIcon.setImageResource(R.drawable.ic_baseline_check_box_24);
                    mediaSelectionActivity.isSelectionMode = true;
                    int i3 = 0;
                    while (true) {
                        ArrayList<MediaFile> arrayList = mediaSelectionActivity.arrList;
                        if (arrayList == null) {
                            p2.b_2.A("arrList");
                            throw null;
                        } else if (i3 < arrayList.size()) {
                            ArrayList<MediaFile> arrayList2 = mediaSelectionActivity.arrList;
                            if (arrayList2 != null) {
                                arrayList2.get(i3).isSelected = true;
                                i3++;
                            } else {
                                p2.b_2.A("arrList");
                                throw null;
                            }
                        } else {
                            mediaSelectionActivity.updateSelection();
                            return;
                        }
                    }
                } else {
                    z3.MediaSelectionBinding selectionBinding2 = mediaSelectionActivity.binding;
                    p2.b_2.g(selectionBinding2);
                    selectionBinding2.selectAllIcon.setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24);
                    mediaSelectionActivity.allSelected = false;
                    mediaSelectionActivity.isSelectionMode = false;
                    int i4 = 0;
                    while (true) {
                        ArrayList<MediaFile> arrayList3 = mediaSelectionActivity.arrList;
                        if (arrayList3 == null) {
                            p2.b_2.A("arrList");
                            throw null;
                        } else if (i4 < arrayList3.size()) {
                            ArrayList<MediaFile> arrayList4 = mediaSelectionActivity.arrList;
                            if (arrayList4 != null) {
                                arrayList4.get(i4).isSelected = false;
                                i4++;
                            } else {
                                p2.b_2.A("arrList");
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
                p2.b_2.j(baseRecoverActivity, "this$0");
                if (RecoverAppController.isPremium) {
                    c3.n0_2.k(tc.b0.a(yc.n_2.a), null, new BaseRecoverActivity.ClickCoroutine(baseRecoverActivity, null), 3);
                    return;
                }
                BaseRecoverBinding baseBinding = baseRecoverActivity.binding;
                p2.b_2.g(baseBinding);
                baseBinding.actionButton.performClick();
                RecoverAppController.fromPremiumClick = true;
                Intent intent2 = new Intent(baseRecoverActivity.Y(), PremiumActivity.class);
                intent2.setFlags(536870912);
                baseRecoverActivity.h0(intent2);
                return;
        }
    }
}
