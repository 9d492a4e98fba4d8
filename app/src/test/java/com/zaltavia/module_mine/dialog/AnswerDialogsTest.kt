/*
 * Opens the answer sign dialog on a bare AppCompatActivity, then checks three things: the four
 * frame layouts given to onViewsReady are the layout's fz, skin, type and share frames, in that
 * order; tapping confirm calls onConfirm; and tapping confirm dismisses the dialog.
 */
package com.zaltavia.module_mine.dialog

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zaltavia.module_mine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AnswerDialogsTest {

    @Test
    fun signLayerShowsItsLayoutAndConfirmCallsOnConfirmAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val frames = mutableListOf<Int>()
        var confirmed = false
        AnswerSignDialog.show(activity, object : AnswerSignDialog.SignListener {
            override fun onConfirm() {
                confirmed = true
            }

            // The assertion right after show expects this callback to have run by the time show
            // returns, with no looper idling in between.
            override fun onViewsReady(flFz: FrameLayout, flSkin: FrameLayout, flType: FrameLayout, flShare: FrameLayout) {
                frames += listOf(flFz.id, flSkin.id, flType.id, flShare.id)
            }
        })
        // getLatestDialog gives the most recently shown dialog, which here is the sign dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(listOf(R.id.fl_fz, R.id.fl_skin, R.id.fl_type, R.id.fl_share), frames)

        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
    }
}
