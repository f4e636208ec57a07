/*
 * Robolectric tests call small handler, runnable and sequence classes directly, with no activity
 * involved. Several handlers take the object they act on plus an integer that picks a branch. Each
 * test checks the effect on that object: a password field's visibility and cursor, a coroutine
 * job, a shared-preferences file, a token bundle, a picker's input mode, a text field, or a latch.
 */
package app.handlers

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.sequence.GeneratorSequence
import app.tasks.ActionRunnable
import com.google.android.material.datepicker.r
import com.google.firebase.remoteconfig.internal.b_2
import com.google.firebase.remoteconfig.internal.c_2
import coroutines.CoroutineJob
import input.PasswordField
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import seed.SeedSupplier
import java.io.IOException
import java.util.Date
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class LibraryInternalsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun passwordToggleSwitchesAndKeepsCursor() {
        // The cursor is placed at 3 before toggling, so both directions of the toggle can be
        // checked to keep it there.
        val text = EditText(app).apply { setText("secret"); transformationMethod = PasswordTransformationMethod.getInstance(); setSelection(3) }
        val field = PasswordField(text, ImageView(app))
        // The first click removes the password transformation and marks the icon selected. A
        // second handler on the same field restores a PasswordTransformationMethod.
        ClickHandler(field, 8).onClick(null)
        assertEquals(null, text.transformationMethod)
        assertEquals(3, text.selectionEnd)
        assertTrue(field.toggleIcon.isSelected)
        ClickHandler(field, 8).onClick(null)
        assertTrue(text.transformationMethod is PasswordTransformationMethod)
        assertEquals(3, text.selectionEnd)
    }

    @Test
    fun kind1CancelsTheJob() {
        val job = Job()
        // Selector 1 takes the branch that cancels the wrapped Job.
        ActionRunnable(CoroutineJob(job), 1).run()
        assertTrue(job.isCancelled)
    }

    @Test
    fun generatorYieldsSeedThenStepsTwice() {
        // The seed sits in a shared singleton, so setting it here fixes the first element. The
        // step returns null after 4, which ends the sequence. Two toList calls give the same four
        // values, so the sequence can be iterated again.
        SeedSupplier.INSTANCE.seed = 1
        val seq = GeneratorSequence<Int> { if (it < 4) it + 1 else null }
        assertEquals(listOf(1, 2, 3, 4), seq.toList())
        assertEquals(listOf(1, 2, 3, 4), seq.toList())
    }

    @Test
    fun fetchStatusAndTimeAreStored() {
        // The handler writes into this preferences file, so reading it back shows what each result
        // stored.
        val prefs = app.getSharedPreferences("frc_metadata", 0)
        val handler = b_2(c_2(prefs))
        val fetch = ConfigFetchContinuation(handler, Date(1234))
        // Each handled result overwrites the stored status. The first result stores -1 along with
        // the date's 1234 ms. The next stores 2, and the IllegalStateException result stores 1.
        // Neither of the last two changes the stored time.
        fetch.h(w7.l_2.e(null))
        assertEquals(-1, prefs.getInt("last_fetch_status", 0))
        assertEquals(1234L, prefs.getLong("last_fetch_time_in_millis", 0))
        fetch.h(w7.l_2.d(gb.g("throttled")))
        assertEquals(2, prefs.getInt("last_fetch_status", 0))
        fetch.h(w7.l_2.d(IllegalStateException()))
        assertEquals(1, prefs.getInt("last_fetch_status", 0))
        assertEquals(1234L, prefs.getLong("last_fetch_time_in_millis", 0))
    }

    @Test
    fun fcmTokenFromBundleOrReset() {
        val handler = FcmTokenHandler(cb.r())
        // A bundle with registration_id yields that token. assertThrows returns the thrown
        // exception so the message set for the "RST" error can be checked.
        assertEquals("tok", handler.h(w7.l_2.e(Bundle().apply { putString("registration_id", "tok") })))
        val reset = assertThrows(IOException::class.java) { handler.h(w7.l_2.e(Bundle().apply { putString("error", "RST") })) }
        assertEquals("INSTANCE_ID_RESET", reset.message)
    }

    @Test
    fun datePickerFlipsInputMode() {
        // Selector 9 flips the input mode between 0 and 1. In mode 1 one control is checked and
        // another disabled, and a second click brings the mode back to 0.
        val picker = r(app) { false }
        MenuClickListener(picker, 9).onClick(null)
        assertEquals(1, picker.S0)
        assertTrue(picker.d1.isChecked && !picker.f1.isEnabled)
        MenuClickListener(picker, 9).onClick(null)
        assertEquals(0, picker.S0)
    }

    @Test
    fun clearBranchEmptiesTheField() {
        val text = EditText(app).apply { setText("abc") }
        val icon = View(app)
        // On this listener, selector 9 clears the text and hides the icon, unlike the picker test
        // above. A selector's meaning therefore belongs to its class.
        ActivityClickListener2(c9.f_2(text, icon), 9).onClick(null)
        assertEquals("", text.text.toString())
        assertEquals(View.GONE, icon.visibility)
    }

    @Test
    fun latchIsCountedDown() {
        val latch = CountDownLatch(1)
        // Handling one result with selector 4 counts the latch from 1 down to 0, which would
        // release any thread waiting on it.
        CallbackAdapter(latch, 4).h(w7.l_2.e(null))
        assertEquals(0L, latch.count)
    }
}
