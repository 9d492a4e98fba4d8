/*
 * Tests the balance and deposit payment screens, opened through the launcher route as the app
 * does, against StubServer's CrowdApi area. Amounts and notes are checked against the server's
 * settings. Each payment is checked twice: by the latest toast from the payment step, and by the
 * orders the server recorded.
 */
package com.zaltavia.module_mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView
import com.zaltavia.app.MainActivity
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.module_mine.R
import com.zaltavia.stubs.CrowdApi
import com.zaltavia.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZbPayActivitiesTest {
    private lateinit var server: StubServer

    @Before
    fun signIn() {
        server = StubServer.start(0)
        TokenManager.saveToken("token-1001")
    }

    @After
    fun stop() = server.stop()

    /** Opens a route path through the app's launcher, as the start does. */
    private fun open(path: String): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("path", path)).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Builds a condition for waitFor that holds once the latest toast has this exact text.
     */
    private fun toastIs(text: String) = { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Each order reads as amount, type and pay type: balance orders have type 1 and deposits type
     * 2, while Alipay uses pay type 2 and WeChat Pay pay type 1.
     */
    private fun orders() = server.area(CrowdApi::class.java).orders.values.map { "${it["amount"].asString} ${it["type"]} ${it["pay_type"]}" }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun balanceShowsTheServersStepsAndPaysTheChosenOneByAlipayOnce() {
        val screen = open("/moduleMine/ZbPayBalanceActivity")
        val activity = screen.get()
        val tiles = activity.findViewById<GridLayout>(R.id.txlin)
        waitFor { tiles.childCount > 0 }
        val amounts = (0 until tiles.childCount).map { tiles.getChildAt(it).findViewById<TextView>(R.id.tv_amount).text.toString() }
        // The tiles, joined by commas, must equal the step list configured on the server.
        assertEquals(server.settings.getProperty("crowd.recharge.steps"), amounts.joinToString(","))
        assertEquals(server.settings.getProperty("crowd.recharge.note"), activity.text(R.id.tv_notes))
        // The second tile is the 100 step that the order below records.
        tiles.getChildAt(1).performClick()
        activity.findViewById<View>(R.id.tv_pay).performClick()
        waitFor(toastIs("Alipay stand-in: out_trade_no=1&total_amount=100 not paid"))
        // A single order: 100, balance type 1, paid by Alipay.
        assertEquals(listOf("100 1 2"), orders())

        // a turned screen shows the steps once and pays nothing again
        val toasts = ShadowToast.shownToastCount()
        val again = screen.recreate().get().findViewById<GridLayout>(R.id.txlin)
        waitFor { again.childCount > 0 }
        // Extra rounds let any late reply land before counting tiles and toasts.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The same number of tiles as before, so the steps were not added twice.
        assertEquals(amounts.size, again.childCount)
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun balanceWithAlipayClosedPaysTheFirstStepByWechat() {
        server.settings.setProperty("crowd.alipay.open", "0")
        val activity = open("/moduleMine/ZbPayBalanceActivity").get()
        // With Alipay closed the tips line becomes visible, and paying without choosing a tile
        // uses the first step.
        waitFor { activity.findViewById<View>(R.id.tv_zfb_tips).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.tv_pay).performClick()
        waitFor(toastIs("WeChat Pay stand-in: wx-prepay-1 not paid"))
        // 50 is the first step, paid with balance type 1 by WeChat Pay.
        assertEquals(listOf("50 1 1"), orders())
    }

    @Test
    fun depositShowsTheRateAsksForAnAmountAndPaysItByWechat() {
        val activity = open("/moduleMine/ZbPayDepositActivity").get()
        // The fee text comes from the server, and the wait makes sure the page has loaded.
        waitFor { activity.text(R.id.tv_step3) == "充值提现手续费说明：收1%。" }
        val pay = activity.findViewById<View>(R.id.tv_pay)
        pay.performClick()
        // An empty amount is refused at once with a toast, and no order is made.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.et_amount).setText("88")
        pay.performClick()
        waitFor(toastIs("WeChat Pay stand-in: wx-prepay-1 not paid"))
        // The typed amount 88 becomes a deposit order of type 2 paid by WeChat Pay.
        assertEquals(listOf("88 2 1"), orders())
    }
}
