/*
 * Maps a two-character screen code to the activity that InstructionsActivity opens next, and
 * passes the built intent and the code to its launchNextScreen. Codes "00" and "01" open
 * DeletedContainerActivity with IS_NOTIFICATION set to false and a different type string in the
 * extras. Codes "02" and "03" open StatusSaverActivity with only the single-top flag. A null code
 * or any other string does nothing.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.app.recover.activities.DeletedContainerActivity;
import com.app.recover.activities.InstructionsActivity;
import com.app.recover.activities.StatusSaverActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionsOptionClickListener implements View.OnClickListener {

    /**
     * Screen code compared in onClick; only "00" through "03" launch a screen.
     */
    public final String type;
    public final InstructionsActivity activity;

    public InstructionsOptionClickListener(String type, InstructionsActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        String type = this.type;
        InstructionsActivity instructionsActivity = this.activity;
        Intrinsics.checkNotNullParameter(instructionsActivity, "this$0");
        if (type != null) {
            Intent intent;
            // The hash only narrows the match, and equals then confirms it, because different
            // strings can share a hash. Example: "00" hashes to 48*31+48 = 1536, "01" to 1537,
            // "02" to 1538 and "03" to 1539.
            switch (type.hashCode()) {
                case 1536:
                    if (type.equals("00")) {
                        intent = new Intent(instructionsActivity, DeletedContainerActivity.class);
                        intent.putExtra("IS_NOTIFICATION", false);
                        intent.putExtra("WHATSAPP_TYPE", "WhatsApp");
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        instructionsActivity.launchNextScreen(intent, "00");
                        break;
                    } else {
                        // A string with a matching hash but different content returns without
                        // launching anything.
                        return;
                    }
                case 1537:
                    if (type.equals("01")) {
                        intent = new Intent(instructionsActivity, DeletedContainerActivity.class);
                        intent.putExtra("IS_NOTIFICATION", false);
                        intent.putExtra("WHATSAPP_TYPE", "WhatsAppBusiness");
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        instructionsActivity.launchNextScreen(intent, "01");
                        break;
                    } else {
                        return;
                    }
                case 1538:
                    if (type.equals("02")) {
                        intent = new Intent(instructionsActivity, StatusSaverActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        // The same code is passed on with the intent, so launchNextScreen sees
                        // which entry was chosen.
                        instructionsActivity.launchNextScreen(intent, "02");
                        break;
                    } else {
                        return;
                    }
                case 1539:
                    if (type.equals("03")) {
                        intent = new Intent(instructionsActivity, StatusSaverActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        instructionsActivity.launchNextScreen(intent, "03");
                        break;
                    } else {
                        return;
                    }
                // Any other hash leaves the switch without building or launching an intent.
                default:
                    break;
            }
        }
    }
}
