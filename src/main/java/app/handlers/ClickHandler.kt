/*
 * Routes clicks from many screens through one View.OnClickListener: kind picks a branch, and
 * target is cast to the class that branch expects, so a target that does not match its kind throws
 * ClassCastException on the first click. Most branches only call back into the target activity,
 * while the permission branch also drives a timed loading dialog and writes preferences before
 * leaving the screen. Shared flags live in static fields of RecoverAppController and
 * StatusSaverActivity, which these branches read and set, so other screens see the changes.
 */
package app.handlers

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.Toast
import com.app.recover.activities.CustomerSupportActivity
import com.app.recover.activities.DeletedContainerActivity
import com.app.recover.activities.DisplayMediaActivity
import com.app.recover.activities.LanguageSelectionActivity
import com.app.recover.activities.MainActivity
import com.app.recover.activities.PermissionsActivity
import com.app.recover.activities.RecoverAppController
import com.app.recover.activities.RecoveredActivity
import com.app.recover.activities.StatusSaverActivity
import com.app.recover.activities.SubscriptionOfferActivity
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R
import com.bumptech.glide.Glide
import ads.AdFlags
import input.PasswordField
import a4.BaseRecoverActivity
import a4.MediaSelectionActivity
import e4.AnalyticsHelper

/**
 * kind is fixed at construction, so one instance always performs the same action; values 0 to 7
 * select a branch and any other value treats target as a PasswordField.
 */
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as DeletedContainerActivity
                // Counts each tap on the support entry; SINGLE_TOP reuses CustomerSupportActivity
                // if it is already on top instead of stacking a second copy.
                RecoverAppController.supportOpenCount++
                activity.startActivity(Intent(activity, CustomerSupportActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
            }
            1 -> {
                val activity = target as DisplayMediaActivity
                DisplayMediaActivity.openMedia(activity)
            }
            2 -> {
                (target as LanguageSelectionActivity).apply {
                    // isResumed works as a one-shot guard: the first tap sets it and applies the
                    // saved language, and later taps do nothing until something clears it.
                    if (!isResumed) {
                        isResumed = true
                        changeLanguage(pref.getSelectedLanguage())
                    }
                }
            }
            3 -> {
                val activity = target as PermissionsActivity
                // Both usage access and every runtime permission in PermissionsActivity.permissions are
                // needed; otherwise only the toast is shown and the screen stays.
                if (activity.isAccessGranted() &&
                    activity.hasPermissions(activity, *PermissionsActivity.permissions)
                ) {
                    // The ad path runs only for users who have not bought the app and have not yet
                    // seen the interstitial; otherwise the outer else skips straight to
                    // MainActivity.
                    if (!RecoverAppController.isInterstitialShown && !RecoverAppController.isPurchased) {
                        // Both the local AdFlags switch and the remote flag "Splash_inter_checks"
                        // must allow the ad; if either blocks it, proceed() is called at once with
                        // no dialog.
                        if (!AdFlags.isDisabled && AnalyticsHelper.getRemoteBoolean("Splash_inter_checks")) {
                            try {
                                RecoverAppController.isLoadingAdShown = true
                                // A non-cancelable dialog with no title and a Glide-loaded
                                // animation covers the screen while the delay runs, so the user
                                // cannot back out of it.
                                val dialog = Dialog(activity, R.style.BottomSheetTransparent)
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                dialog.setCancelable(false)
                                dialog.setContentView(R.layout.layout_loading_ad)
                                val loadingImg = dialog.findViewById<View>(R.id.loadingImg) as ImageView
                                val requestManager = Glide.with(activity)
                                requestManager.load(R.drawable.loading_animation).into(loadingImg)
                                // With isShortDelay true the dialog stays up 500 ms, otherwise
                                // 3000 ms.
                                val delay =
                                    if (RecoverAppController.isShortDelay) 500 else 3000
                                try {
                                    // The callback is posted before show() and clears
                                    // isLoadingAdShown in every case, but calls proceed() only if
                                    // the dialog is still showing and the activity is not
                                    // finishing, so a dismissed dialog or a closed screen does not
                                    // navigate.
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        {
                                            RecoverAppController.isLoadingAdShown = false
                                            if (dialog.isShowing && !activity.isFinishing) {
                                                dialog.dismiss()
                                                activity.proceed()
                                            }
                                        }, delay.toLong()
                                    )
                                    dialog.show()
                                } catch (e: IllegalArgumentException) {
                                    // If show() throws here, the posted callback later finds the
                                    // dialog not showing and does not proceed; any other exception
                                    // while building the dialog is dropped by the outer catch and
                                    // the screen stays.
                                    e.printStackTrace()
                                }
                            } catch (ignored: Exception) {
                            }
                        } else {
                            activity.proceed()
                        }
                    } else {
                        // Records language selection and permission grant as done; each putBoolean
                        // is followed by commit(), which writes synchronously, so the values are
                        // stored before finish().
                        activity.pref.editor.putBoolean("isLanguageSelected", true)
                        activity.pref.editor.commit()
                        val intent = Intent(activity, MainActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                        activity.startActivity(intent)
                        // The slide animation is set right after startActivity so it applies to
                        // this launch.
                        activity.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                        activity.pref.editor.putBoolean("isAllowed", true)
                        activity.pref.editor.commit()
                        activity.finish()
                    }
                } else {
                    // Shown whenever either check fails; the user stays on the permissions screen.
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.allow_required_permissions_two),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            4 -> {
                (target as RecoveredActivity).onBackPressed()
            }
            5 -> {
                val activity = target as SubscriptionOfferActivity
                // The event is logged before finishOffer() so it is recorded even though the
                // screen then closes.
                AnalyticsHelper.logEvent(
                    activity,
                    ("SubscriptionOffer_life_time_cross")
                )
                activity.finishOffer()
            }
            6 -> {
                val activity = target as MediaSelectionActivity
                try {
                    // Leaves selection mode by clearing every item's flag, then updateSelection()
                    // runs before refreshList() so the list redraws with the cleared state; a
                    // NullPointerException along the way is printed and the remaining steps are
                    // skipped.
                    activity.isSelectionMode = false
                    for (i in 0 until activity.arrList.size) {
                        activity.arrList[i].isSelected = false
                    }
                    activity.updateSelection()
                    activity.refreshList()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
            7 -> {
                val activity = target as BaseRecoverActivity
                // Select all: the icon becomes a checked box, the static selectAll becomes true
                // and selectedCount becomes the item count (12 items give 12), every item is
                // flagged and the adapter redraws everything.
                if (!activity.allSelected) {
                    activity.allSelected = true
                    activity.binding!!.selectIcon.setImageResource(R.drawable.ic_baseline_check_box_24)
                    StatusSaverActivity.selectAll = true
                    StatusSaverActivity.selectedCount = activity.getItemList().size
                    for (i in 0 until activity.getItemList().size) {
                        activity.getItemList()[i].isSelected = true
                    }
                    activity.recoveredImagesAdapter.notifyDataSetChanged()
                } else {
                    // Unselect mirrors the select path: empty box icon, selectAll false, count
                    // reset to 0 and every flag cleared.
                    activity.binding!!.selectIcon
                        .setImageResource(R.drawable.ic_baseline_check_box_outline_blank_24)
                    activity.allSelected = false
                    StatusSaverActivity.selectAll = false
                    StatusSaverActivity.selectedCount = 0
                    for (i in 0 until activity.getItemList().size) {
                        activity.getItemList()[i].isSelected = false
                    }
                    activity.recoveredImagesAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                val passwordField = target as PasswordField
                if (passwordField.passwordText != null) {
                    // The cursor end is saved before the transformation method is swapped and
                    // restored afterwards; a negative position is not restored.
                    val cursorPosition = passwordField.passwordText!!.getSelectionEnd()
                    // Masked text becomes plain by clearing the method, and anything else becomes
                    // masked.
                    if (passwordField.passwordText != null &&
                        passwordField.passwordText!!.transformationMethod is PasswordTransformationMethod
                    ) {
                        passwordField.passwordText!!.transformationMethod = null
                    } else {
                        passwordField.passwordText!!.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPosition >= 0) {
                        passwordField.passwordText!!.setSelection(cursorPosition)
                    }
                    passwordField.refresh()
                }
            }
        }
    }
}
