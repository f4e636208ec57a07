/*
 * Deletes media after the user confirms in a dialog. It deletes either the one file a
 * DisplayMediaActivity shows or every marked file of a MediaSelectionActivity page. For a page, it
 * removes entries from the same arrList the page's adapter shows, clears the page's delete and
 * selection flags, and calls updateSelection so the icons and rows are redrawn.
 */
package app.handlers;

import a4.MediaSelectionActivity;
import android.content.DialogInterface;
import app.media.viewmodels.MediaFile;
import com.app.recover.activities.DisplayMediaActivity;
import java.io.File;
import java.util.Iterator;

// Delete dialog's yes: kind 0 deletes DisplayMediaActivity's file, 1 the selected media of a MediaSelectionActivity.
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DeleteConfirmListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            DisplayMediaActivity activity = (DisplayMediaActivity) target;
            new File(activity.filePath).delete();
            activity.finish();
            return;
        }
        MediaSelectionActivity selection = (MediaSelectionActivity) target;
        // Iterator.remove is used because removing from arrList inside a for-each loop would throw
        // ConcurrentModificationException.
        for (Iterator<MediaFile> files = selection.arrList.iterator(); files.hasNext(); ) {
            MediaFile file = files.next();
            if (file.isSelected) {
                // The entry leaves the list whatever File.delete returns.
                new File(file.path).delete();
                files.remove();
            }
        }
        selection.isDeleting = false;
        // Selection mode is cleared before updateSelection, so the next tap opens a file instead
        // of marking it.
        selection.isSelectionMode = false;
        selection.updateSelection();
    }
}
