/*
 * Tests the official chat screen against StubServer. Setup waits until the adapter's last row is
 * the common-question card, which comes after the first page of messages. Tests read the adapter
 * rows directly by position, tap views inside list items, and push server events such as staff
 * replies through plain OkHttp calls. Picker results are returned as file URIs through the
 * activity shadow. waitFor steps the looper while network replies arrive on other threads.
 */
package com.yj.zbsdk.module.zb

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yj.zbsdk.R
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.data.zb_my_message.Zb_MessageCommonQuestionData
import com.yj.zbsdk.data.zb_my_message.Zb_MessageNewQuestionData
import com.yj.zbsdk.module.ImageViewerActivity
import com.zaltavia.stubs.StubServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZB_ChatOfficialActivityTest {
    private lateinit var server: StubServer
    private lateinit var activity: ZB_ChatOfficialActivity

    @Before
    fun open() {
        server = StubServer.start(0)
        ConfigManager.getInstance().init("app", "7", "token-7")
        activity = Robolectric.buildActivity(ZB_ChatOfficialActivity::class.java).setup().get()
        // The card appears as the last row once the first page is in, so it marks setup as done.
        waitFor { rows().lastOrNull() is Zb_MessageCommonQuestionData }
    }

    @After
    fun close() {
        server.stop()
    }

    @Test
    fun firstPageCardAnswerAndOlderPage() {
        // The first page holds messages 4 to 8 in order, followed by the card.
        assertEquals(listOf("4", "5", "6", "7", "8"), rows().dropLast(1).map { (it as Zb_MessageNewQuestionData).id })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_chat).visibility)
        // Message row 4 shows its picture in the left image list, loaded after binding.
        val picture = item(4).findViewById<RecyclerView>(R.id.mRecyclerView_left).getChildAt(0) as ImageView
        waitFor { picture.drawable != null }

        // The lambda looks the group up again on each call, so each check reads whatever view is
        // bound at that position now.
        val group = { item(5).findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(0) }
        group().findViewById<View>(R.id.tv_title).performClick()
        waitFor { group().findViewById<LinearLayout>(R.id.ll_rows).visibility == View.VISIBLE }
        // Tapping the second question of the opened group adds one message after the card, which
        // makes 7 rows.
        group().findViewById<LinearLayout>(R.id.ll_rows).getChildAt(1).performClick()
        waitFor { rows().size == 7 }
        assertEquals("请按驳回原因修改后重新提交。", message(6).content)
        // The answer is marked with admin_user_id 1, while a message the user sends carries 0.
        assertEquals(1, message(6).admin_user_id)

        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.mRefreshLayout)
        // Pulling to refresh loads the older page: three more rows, placed at the top.
        refresh.autoRefresh()
        waitFor { rows().size == 10 }
        // Messages 1 to 3 come before the first page's message 4.
        assertEquals(listOf("1", "2", "3", "4"), (0..3).map { message(it).id })
        waitFor { !refresh.isRefreshing }
        // autoRefresh() now returns false, so no further pull is started.
        assertFalse(refresh.autoRefresh())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sendPollingImageTapAndPicture() {
        activity.findViewById<EditText>(R.id.et).setText("你好")
        activity.findViewById<View>(R.id.tv_send).performClick()
        waitFor { rows().size == 7 }
        assertEquals("你好", message(6).content)
        assertEquals(0, message(6).admin_user_id)
        // Sending adds the row with admin_user_id 0 and clears the input box.
        assertEquals("", activity.findViewById<EditText>(R.id.et).text.toString())

        val reply = FormBody.Builder().add("token", "token-7").add("content", "已收到").build()
        // The reply is posted to the server directly; the screen is not touched, so the new row
        // can only come from the screen fetching it itself.
        OkHttpClient().newCall(Request.Builder().url(server.url() + "/chat/staff/reply").post(reply).build()).execute().close()
        waitFor { rows().size == 8 }
        assertEquals("已收到", message(7).content)

        item(4).findViewById<RecyclerView>(R.id.mRecyclerView_left).getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The viewer gets the images of messages 2 and 4 in row order, and index 1 points at the
        // one tapped.
        assertEquals(listOf(message(2).img, message(4).img), intent.getSerializableExtra("data"))
        assertEquals(1, intent.getIntExtra("index", 0))
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        idle()
        val pager = viewer.findViewById<RecyclerView>(R.id.rv_images).layoutManager as LinearLayoutManager
        // The viewer opens already scrolled to the tapped image.
        assertEquals(1, pager.findFirstVisibleItemPosition())

        // a picked picture is compressed to a JPEG, uploaded and sent as an image message
        val picture = File(activity.cacheDir, "shot.png")
        // A 64 by 64 PNG is written to the cache so the picker can return it.
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.findViewById<View>(R.id.iv_camera).performClick()
        activity.findViewById<View>(R.id.ll_pic).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitFor { rows().size == 9 }
        // The uploaded address is the file name followed by "_message.jpg".
        assertTrue(message(8).img.endsWith("shot.png_message.jpg"))
        OkHttpClient().newCall(Request.Builder().url(message(8).img).build()).execute().use {
            // 0xFF 0xD8 is the JPEG start marker, so the PNG was turned into a JPEG before upload.
            assertEquals(listOf(0xFF, 0xD8), it.body()!!.bytes().take(2).map { b -> b.toInt() and 0xFF })
        }
    }

    @Test
    fun aVideoUploadTheServerRefusesClosesTheWaitingDialog() {
        // The upload route is replaced to answer with code 413 and a message, which the screen
        // must treat as a failure.
        server.route("POST", "/upload/video") { StubServer.Reply.json(mapOf("code" to 413, "msg" to "文件过大")) }
        val video = File(activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        activity.findViewById<View>(R.id.iv_camera).performClick()
        activity.findViewById<View>(R.id.ll_video).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        // The waiting dialog is already showing as soon as the picker result is handled, before
        // the reply comes back.
        assertTrue(activity.waitingDialog.isShowing)
        waitFor { !activity.waitingDialog.isShowing }
        // The refused upload adds no row: the 5 messages and the card are all that remain.
        assertEquals(6, rows().size)
    }

    @Test
    fun closedInputLeadsThroughTheHumanServicePageToTheChatWithoutTheCard() {
        // With sending closed, the screen shows the enter bar instead of the input.
        server.settings.setProperty("zbsdk.chat.can_send", "false")
        val closed = Robolectric.buildActivity(ZB_ChatOfficialActivity::class.java).setup().get()
        waitFor { closed.findViewById<View>(R.id.ll_chat_enter).isShown }
        closed.findViewById<View>(R.id.ll_enter).performClick()
        assertTrue(closed.isFinishing)
        val middle = Robolectric.buildActivity(ZB_ArtificialMiddleActivity::class.java, shadowOf(closed).nextStartedActivity).setup().get()
        // The middle page closes right away after starting the chat again.
        assertTrue(middle.isFinishing)
        val next = shadowOf(middle).nextStartedActivity
        assertEquals(ZB_ChatOfficialActivity::class.java.name, next.component!!.className)
        activity = Robolectric.buildActivity(ZB_ChatOfficialActivity::class.java, next).setup().get()
        // The chat reached this way shows the 5 messages without the card.
        waitFor { rows().size == 5 }
        // Ten more rounds make sure a card does not show up later.
        repeat(10) { idle(); Thread.sleep(20) }
        assertEquals(5, rows().size)
    }

    /**
     * The adapter's list itself, so checks do not depend on which rows have been laid out.
     */
    private fun rows() = activity.adapter.datas

    private fun message(position: Int) = rows()[position] as Zb_MessageNewQuestionData

    /**
     * Throws if the row at that position has no bound view holder at the moment.
     */
    private fun item(position: Int) = activity.findViewById<RecyclerView>(R.id.recycle).findViewHolderForAdapterPosition(position)!!.itemView

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper (50 ms of its clock a round) until done; the HTTP answers come on real threads. */
    private fun waitFor(done: () -> Boolean) {
        // 200 rounds give up to 10 s of looper time.
        repeat(200) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
