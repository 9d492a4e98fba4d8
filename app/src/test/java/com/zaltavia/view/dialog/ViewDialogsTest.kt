/*
 * Shows three operation dialogs and the recipe share sheet through their static show functions on
 * one AppCompatActivity. It checks which buttons dismiss, which also call the listener, and that
 * the cash-package dialog spans the display's width. shown() takes the latest dialog and asserts
 * it is showing, so each check starts from a dialog that really opened.
 */
package com.zaltavia.view.dialog

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zaltavia.view.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ViewDialogsTest {

    /**
     * JUnit builds a new test-class instance for each test method, so each test gets its own
     * activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun shown(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun operationDialogIsFullWidthAcquireAreaClosesAndAcquiresCloseIconOnlyCloses() {
        var acquired = 0
        val listener = object : OperationCashPackageDialog.OnClick {
            override fun acquire() {
                acquired++
            }
        }
        OperationCashPackageDialog.show(activity, listener)
        var dialog = shown()
        // Idling runs the pending layout pass, so decorView has a measured width to compare.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.resources.displayMetrics.widthPixels, dialog.window!!.decorView.width)
        dialog.findViewById<View>(R.id.fl_acquire).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, acquired)

        // The same listener is reused, so acquired staying at 1 shows the close icon dismisses
        // without calling acquire.
        OperationCashPackageDialog.show(activity, listener)
        dialog = shown()
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, acquired)
    }

    @Test
    fun getTaskStartButtonClosesAndAcquiresAndZdstClosesOnBack() {
        var acquired = 0
        OperationGetTaskDialog.show(activity, object : OperationGetTaskDialog.OnClick {
            override fun acquire() {
                acquired++
            }
        })
        val dialog = shown()
        dialog.findViewById<View>(R.id.tv_start).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, acquired)

        OperationZdstDialog.show(activity)
        val zdst = shown()
        // Calls the dialog's own back handling, as the back key would; this dialog takes no
        // listener.
        zdst.onBackPressed()
        assertFalse(zdst.isShowing)
    }

    @Test
    fun recipeShareSheetButtonsCallTheirCallbacks() {
        val calls = mutableListOf<String>()
        val listener = object : RecipeShareDialog.OnShareClickListener {
            override fun onShareWechat() {
                calls += "wechat"
            }

            override fun onShareWeCircle() {
                calls += "circle"
            }
        }
        // The sheet is shown once for each button, and the list must hold each callback exactly
        // once, in click order.
        RecipeShareDialog.show(activity, listener)
        shown().findViewById<View>(R.id.btn_share_wechat).performClick()
        RecipeShareDialog.show(activity, listener)
        shown().findViewById<View>(R.id.btn_share_circle).performClick()
        assertEquals(listOf("wechat", "circle"), calls)
    }
}
