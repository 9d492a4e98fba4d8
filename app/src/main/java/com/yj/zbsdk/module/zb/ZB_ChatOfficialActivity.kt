/*
 * Shows a support chat screen: message history loaded page by page from the server, an optional
 * block of common questions, and an input bar for sending text, an image or a video. History pages
 * come through loadMessages, which sends messageId as a cursor and replaces it with the next_id of
 * each response. Pulling down puts older pages at the top of the list, while sends, question
 * answers and a polling task add rows at the bottom. Every path that adds message rows also adds
 * each row's image URL and id, in pairs, to imageUrls and imageIds, which the image viewer
 * receives together with a position. Picked images and videos are uploaded first, and the server
 * path that comes back is then passed to sendMessage.
 */
package com.yj.zbsdk.module.zb

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.yj.zbsdk.ApiConfig
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.ZB_ChatCommonAdapter
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.dialog.WaitingDialog
import com.yj.zbsdk.core.net.HttpClient
import com.yj.zbsdk.core.net.MultipartBuilder
import com.yj.zbsdk.core.net.simple.JsonCallback
import com.yj.zbsdk.core.net.simple.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.yj.zbsdk.core.utils.FileUtil
import com.yj.zbsdk.core.utils.ImageCompressor
import com.yj.zbsdk.core.utils.JsonUtil
import com.yj.zbsdk.core.utils.ResponseUtil
import com.yj.zbsdk.core.utils.StatusBarUtil
import com.yj.zbsdk.core.utils.ToastUtil
import com.yj.zbsdk.core.utils.UriUtil
import com.yj.zbsdk.utils.DensityUtil
import com.yj.zbsdk.helper.KeyboardObserver
import com.yj.zbsdk.helper.PollTask
import com.yj.zbsdk.data.zb_my_message.Zb_MessageCommonQuestionData
import com.yj.zbsdk.data.zb_my_message.Zb_MessageHistoryData
import com.yj.zbsdk.data.zb_my_message.Zb_MessageImgData
import com.yj.zbsdk.data.zb_my_message.Zb_MessageNewQuestionData
import com.yj.zbsdk.data.zb_my_message.Zb_MessageQuestionData
import com.yj.zbsdk.data.zb_my_message.Zb_MessageRowsData
import com.yj.zbsdk.data.zb_taskdetails.UserDTO
import com.yj.zbsdk.data.zb_taskdetails.VideoDTO
import com.yj.zbsdk.decoration.CommonItemDecoration
import com.yj.zbsdk.module.ImageViewerActivity

import java.io.File

import kotlinx.android.synthetic.main.zb_activity_chat_official.*

import org.json.JSONObject

class ZB_ChatOfficialActivity : AppCompatActivity() {

    /**
     * Cursor for history paging: it goes out as message_id and is overwritten by next_id from each
     * history response. Once a response gives 0, pull-down refresh is turned off.
     */
    var messageId = 0
    /**
     * Read from the common_question extra in initViews. When it is 0, which is also the default
     * for a missing extra, the first history load is followed by a common-questions request.
     */
    var commonQuestion = 0
    var inputLength = 0

    /**
     * Request codes that onActivityResult uses to tell an image pick from a video pick.
     */
    val REQUEST_IMAGE = 1
    val REQUEST_VIDEO = 2

    /**
     * Image URLs and the ids of the rows they belong to, added at the same time so that the URL
     * for the id at position i sits at position i. The viewer opens on that position.
     */
    var imageUrls: ArrayList<String> = ArrayList()
    var imageIds: ArrayList<String> = ArrayList()

    var pollTask: PollTask? = null

    /**
     * Click handling: a common-question row loads its answer, and an image row opens the viewer
     * over all collected image URLs.
     */
    val adapter = ZB_ChatCommonAdapter(this, mutableListOf<Any>()).apply {
        itemClickListener = object : ZB_ChatCommonAdapter.ItemClickListener {
            override fun <T> onItemClick(item: T, position: Int) {
                if (item is Zb_MessageRowsData) {
                    loadMessageDetail(item)
                }
                if (item is Zb_MessageImgData) {
                    // Finds the position of the tapped image's id. If the id is absent, the viewer
                    // opens at 0. For a repeated id, indexOf returns the first match, so with ids
                    // a, b, a a tap on either a gives 0.
                    var index = 0
                    for (s in imageIds) {
                        if (s == item.id) {
                            index = imageIds.indexOf(s)
                        }
                    }
                    val bundle = Bundle()
                    bundle.putSerializable("data", imageUrls)
                    bundle.putSerializable("index", index)
                    bundle.putSerializable("step_desc", "")
                    ActivityStackManager.startActivity(ImageViewerActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Built on the first read of waitingDialog rather than when the activity is constructed.
     */
    private val waitingDialogLazy = lazy {
        WaitingDialog.builder(this)
            .setMessage("添加中，请稍候...")
    }
    val waitingDialog: WaitingDialog get() = waitingDialogLazy.value


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zb_activity_chat_official)
        StatusBarUtil.setStatusBarMode(this, true)

        // initViews has to run before reloadData, since the load callbacks use the adapter it
        // attaches and the commonQuestion value it reads from the intent.
        initViews()
        reloadData()
        bindListeners()
    }

    fun initViews() {
        commonQuestion = intent.getIntExtra("common_question", 0)
        // Item decoration with zero spacing between rows.
        recycle.addItemDecoration(CommonItemDecoration(DensityUtil.dp2px(0f)))
        val linearLayoutManager = LinearLayoutManager(this)
        recycle.layoutManager = linearLayoutManager
        recycle.adapter = adapter

        // Load-more is off, so the list only grows upward through pull-down and downward through
        // sends, answers and polling.
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setEnableLoadMore(false)
        // pulling down loads older messages
        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                loadMessages(false)
            }
        })
    }

    /**
     * Starts a fresh first load and restarts polling with a delay argument of 1.
     */
    fun reloadData() {
        imageUrls.clear()
        loadMessages(true)

        restartPolling(1)
    }

    fun bindListeners() {
        btn_back.setOnClickListener {
            finish()
        }

        // view_all and ll_add_detail are shown together by the camera button and hidden together
        // by a tap on view_all.
        view_all.setOnClickListener {
            view_all.visibility = View.GONE
            ll_add_detail.visibility = View.GONE
        }

        iv_camera.setOnClickListener {
            ll_add_detail.visibility = View.VISIBLE
            view_all.visibility = View.VISIBLE
        }

        ll_pic.setOnClickListener {
            pickImage()
        }

        ll_video.setOnClickListener {
            pickVideo()
        }

        tv_send.setOnClickListener {
            sendMessage(et.text.toString(), "", "")
        }

        // Opens ZB_ArtificialMiddleActivity and finishes this chat screen.
        ll_enter.setOnClickListener {
            ActivityStackManager.launchActivity(ZB_ArtificialMiddleActivity::class.java)
            finish()
        }

        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Swaps the send button and the camera button: an empty field shows only the camera,
            // and any text shows only send. Clearing the field in sendMessage brings the camera
            // back.
            override fun afterTextChanged(s: Editable?) {
                inputLength = s?.length ?: 0
                if (inputLength == 0) {
                    tv_send.visibility = View.GONE
                    iv_camera.visibility = View.VISIBLE
                } else {
                    tv_send.visibility = View.VISIBLE
                    iv_camera.visibility = View.GONE
                }
            }
        })

        // Scrolls the chat to the bottom whenever the keyboard opens or closes, and gives the
        // input focus when it opens.
        KeyboardObserver(this).setListener(object : KeyboardObserver.Listener {
            override fun onKeyboardShow(height: Int) {
                scroll.fullScroll(View.FOCUS_DOWN)
                et.requestFocus()
            }

            override fun onKeyboardHide(height: Int) {
                scroll.fullScroll(View.FOCUS_DOWN)
            }
        })
    }

    /**
     * With isFirst true, the newest page replaces the list and decides which input bar is shown.
     * With false, an older page is put in front for the pull-down refresh.
     */
    private fun loadMessages(isFirst: Boolean) {
        if (isFirst) {
            HttpClient.request(ApiConfig.messageHistoryUrl())
                .addParam("is_first", 1)
                .addParam("message_id", messageId)
                .addHeader("authorization", ConfigManager.getInstance().getToken())
                .perform(object : JsonCallback<String>() {
                    override fun onSuccess(response: Response<String, String>) {
                        val result = response.getData().toString()
                        val jsonObject = JSONObject(result)
                        val page = JsonUtil.parseObject(jsonObject.optJSONObject("data"), Zb_MessageHistoryData::class.java)

                        messageId = page.next_id
                        // can_send chooses between the text input bar ll_chat and the
                        // ll_chat_enter bar.
                        val canSend = page.can_send
                        if (canSend) {
                            ll_chat.visibility = View.VISIBLE
                            ll_chat_enter.visibility = View.GONE
                        } else {
                            ll_chat.visibility = View.GONE
                            ll_chat_enter.visibility = View.VISIBLE
                        }

                        // Rows are parsed again as Zb_MessageNewQuestionData and each is marked
                        // type 1. The nested user and video objects are read from the JSON row at
                        // the same index i and attached, so data[i] must stay matched to rows
                        // entry i.
                        val data = JsonUtil.parseArray(jsonObject.optJSONObject("data")?.optJSONArray("rows"), Zb_MessageNewQuestionData::class.java)
                        page.rows = data
                        for (i in 0 until data.size) {
                            data[i].type = 1
                            data[i].user = JsonUtil.parseObject(jsonObject.optJSONObject("data")?.optJSONArray("rows")?.optJSONObject(i)?.optJSONObject("user"), UserDTO::class.java)
                            data[i].video = JsonUtil.parseObject(jsonObject.optJSONObject("data")?.optJSONArray("rows")?.optJSONObject(i)?.optJSONObject("video"), VideoDTO::class.java)
                        }

                        // Collects image URLs and ids in page order before the rows go to the
                        // adapter.
                        if (page.rows.isNotEmpty()) {
                            for (rowsDTO in page.rows) {
                                if (rowsDTO.img.isNotEmpty()) {
                                    imageUrls.add(rowsDTO.img)
                                    imageIds.add(rowsDTO.id)
                                }
                            }

                            // The first page replaces any rows already held by the adapter.
                            adapter.replaceDatas(page.rows.toMutableList(), scroll)
                        }

                        // no older messages left
                        if (messageId == 0) {
                            mRefreshLayout.setEnableRefresh(false)
                        }
                    }

                    override fun onEnd() {
                        // Requested from onEnd of the history call, not from onSuccess. The qas
                        // are parsed, then each entry's rows are read from the qas element at the
                        // same index, and the whole block goes in as one entry of type 0.
                        if (commonQuestion == 0) {
                            HttpClient.request(ApiConfig.commonQuestionUrl())
                                .addHeader("authorization", ConfigManager.getInstance().getToken())
                                .perform(object : JsonCallback<String>() {
                                    override fun onSuccess(response: Response<String, String>) {
                                        val result = response.getData().toString()
                                        val jsonObject = JSONObject(result)
                                        val zb_messageCommonQuestionData = JsonUtil.parseObject(jsonObject.optJSONObject("data"), Zb_MessageCommonQuestionData::class.java)
                                        val zb_messageQuestionDataArrayList = JsonUtil.parseArray(jsonObject.optJSONObject("data")?.optJSONArray("qas"), Zb_MessageQuestionData::class.java)
                                        for (i in 0 until zb_messageQuestionDataArrayList.size) {
                                            zb_messageQuestionDataArrayList[i].rows = JsonUtil.parseArray(jsonObject.optJSONObject("data")?.optJSONArray("qas")?.optJSONObject(i)?.optJSONArray("rows"), Zb_MessageRowsData::class.java)
                                        }
                                        zb_messageCommonQuestionData.type = 0
                                        zb_messageCommonQuestionData.qas = zb_messageQuestionDataArrayList

                                        // A one-element list, so the isNotEmpty check holds and
                                        // the block is appended each time this request succeeds.
                                        val data = arrayListOf(zb_messageCommonQuestionData)
                                        if (data.isNotEmpty()) {
                                            adapter.appendDatas(data.toMutableList(), scroll)
                                        }
                                    }

                                    override fun onEnd() {
                                    }
                                })
                        }
                    }
                })
        } else {
            // Sends the current messageId with is_first 0 to get the page before it.
            HttpClient.request(ApiConfig.messageHistoryUrl())
                .addParam("is_first", 0)
                .addParam("message_id", messageId)
                .addHeader("authorization", ConfigManager.getInstance().getToken())
                .perform(object : JsonCallback<String>() {
                    override fun onSuccess(response: Response<String, String>) {
                        val result = response.getData().toString()
                        val jsonObject = JSONObject(result)
                        val page = JsonUtil.parseObject(jsonObject.optJSONObject("data"), Zb_MessageHistoryData::class.java)

                        messageId = page.next_id

                        val data = JsonUtil.parseArray(jsonObject.optJSONObject("data")?.optJSONArray("rows"), Zb_MessageNewQuestionData::class.java)
                        page.rows = data
                        for (i in 0 until data.size) {
                            data[i].type = 1
                            data[i].user = JsonUtil.parseObject(jsonObject.optJSONObject("data")?.optJSONArray("rows")?.optJSONObject(i)?.optJSONObject("user"), UserDTO::class.java)
                            data[i].video = JsonUtil.parseObject(jsonObject.optJSONObject("data")?.optJSONArray("rows")?.optJSONObject(i)?.optJSONObject("video"), VideoDTO::class.java)
                        }

                        if (page.rows.isNotEmpty()) {
                            // Images are gathered in page order and then put in front as a group.
                            // With imageUrls holding c, d and an older page holding a, b, the list
                            // becomes a, b, c, d, which matches the order the rows are shown in.
                            val urlList = ArrayList<String>()
                            val idList = ArrayList<String>()
                            for (rowsDTO in page.rows) {
                                if (rowsDTO.img.isNotEmpty()) {
                                    urlList.add(rowsDTO.img)
                                    idList.add(rowsDTO.id)
                                }
                            }
                            // older messages go in front
                            imageUrls.addAll(0, urlList)
                            imageIds.addAll(0, idList)

                            // insertDatas at position 0 puts the older rows above the ones already
                            // shown.
                            adapter.insertDatas(page.rows.toMutableList(), scroll, 0)
                        }

                        if (messageId == 0) {
                            mRefreshLayout.setEnableRefresh(false)
                        }
                    }

                    override fun onEnd() {
                        // Ends the pull-down refresh animation once the request ends.
                        mRefreshLayout.finishRefresh()
                    }
                })
        }
    }

    /**
     * Each caller fills one of the three fields and leaves the others empty: text from the send
     * button, an uploaded image path, or a JSON description of an uploaded video.
     */
    private fun sendMessage(message: String?, img: String?, video: String?) {
        // Dismisses the waiting dialog at the start of every send, whichever caller made it.
        waitingDialog.dismiss()
        HttpClient.request(ApiConfig.sendMessageUrl())
            .addParam("message", message)
            .addParam("img", img)
            .addParam("video", video)
            .addHeader("authorization", ConfigManager.getInstance().getToken())
            .perform(object : JsonCallback<String>() {
                override fun onSuccess(response: Response<String, String>) {
                    val result = response.getData().toString()
                    val jsonObject = JSONObject(result)
                    val datas = JsonUtil.parseArray(jsonObject.optJSONArray("data"), Zb_MessageNewQuestionData::class.java)
                    for (i in 0 until datas.size) {
                        datas[i].type = 1
                        datas[i].user = JsonUtil.parseObject(jsonObject.optJSONArray("data")?.optJSONObject(i)?.optJSONObject("user"), UserDTO::class.java)
                        datas[i].video = JsonUtil.parseObject(jsonObject.optJSONArray("data")?.optJSONObject(i)?.optJSONObject("video"), VideoDTO::class.java)
                    }
                    if (datas.isNotEmpty()) {
                        for (zb_messageNewQuestionData in datas) {
                            if (zb_messageNewQuestionData.img.isNotEmpty()) {
                                imageUrls.add(zb_messageNewQuestionData.img)
                                imageIds.add(zb_messageNewQuestionData.id)
                            }
                        }
                        // New rows go to the bottom through appendDatasWithInput, which is also
                        // handed the input field.
                        adapter.appendDatasWithInput(datas.toMutableList(), scroll, et)
                    }
                    // Clearing the field fires the TextWatcher, which swaps back to the camera
                    // button. This runs only in onSuccess, so the typed text stays in place if
                    // onSuccess is not reached.
                    et.setText(null)
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * Asks the server for the answer to a tapped common-question row by its id. The returned rows,
     * along with their images, are added to the end of the chat.
     */
    private fun loadMessageDetail(zb_messageRowsData: Zb_MessageRowsData) {
        HttpClient.request(ApiConfig.questionAnswerUrl())
            .addParam("id", zb_messageRowsData.id)
            .addHeader("authorization", ConfigManager.getInstance().getToken())
            .perform(object : JsonCallback<String>() {
                override fun onSuccess(response: Response<String, String>) {
                    val result = response.getData().toString()
                    val jsonObject = JSONObject(result)
                    val datas = JsonUtil.parseArray(jsonObject.optJSONArray("data"), Zb_MessageNewQuestionData::class.java)
                    for (i in 0 until datas.size) {
                        datas[i].type = 1
                        datas[i].user = JsonUtil.parseObject(jsonObject.optJSONArray("data")?.optJSONObject(i)?.optJSONObject("user"), UserDTO::class.java)
                        datas[i].video = JsonUtil.parseObject(jsonObject.optJSONArray("data")?.optJSONObject(i)?.optJSONObject("video"), VideoDTO::class.java)
                    }
                    if (datas.isNotEmpty()) {
                        for (zb_messageNewQuestionData in datas) {
                            if (zb_messageNewQuestionData.img.isNotEmpty()) {
                                imageUrls.add(zb_messageNewQuestionData.img)
                                imageIds.add(zb_messageNewQuestionData.id)
                            }
                        }
                        adapter.appendDatas(datas.toMutableList(), scroll)
                    }
                }

                override fun onEnd() {
                }
            })
    }

    /**
     * Tries ACTION_GET_CONTENT first and falls back to ACTION_PICK if starting it throws, for
     * example when no activity handles it.
     */
    private fun pickImage() {
        try {
            val it = Intent(Intent.ACTION_GET_CONTENT)
            it.type = "image/*"
            startActivityForResult(it, REQUEST_IMAGE)
        } catch (e: Exception) {
            val it = Intent(Intent.ACTION_PICK)
            it.type = "image/*"
            startActivityForResult(it, REQUEST_IMAGE)
        }
    }

    /**
     * Only ACTION_GET_CONTENT is tried; if starting it throws, nothing happens.
     */
    private fun pickVideo() {
        try {
            val it = Intent(Intent.ACTION_GET_CONTENT)
            it.type = "video/*"
            startActivityForResult(it, REQUEST_VIDEO)
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without an Intent are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_IMAGE) {
                // The content Uri is turned into a file path, which both the compressor and the
                // multipart upload need.
                val path = UriUtil.getPath(Uri.parse(data.data.toString()), this)
                // Compression runs on a new thread, and the upload is then posted back to the main
                // looper, since its callbacks go on to update views through sendMessage.
                Thread(Runnable {
                    var jpgPath = path
                    // The compressed copy goes into the app's files directory as
                    // appId_userId_name_message.jpg. For app id A, user 7 and a picked file a.png,
                    // the target is A_7_a.png_message.jpg.
                    val toPath = "${ActivityStackManager.getApplicationContext().filesDir.path}/${ConfigManager.getInstance().getAppId()}_${ConfigManager.getInstance().getUserId()}_${File(path).name}_message.jpg"
                    // fall back to the original file when compression fails
                    if (ImageCompressor.compress(path, 480, 800, 80, toPath)) {
                        jpgPath = toPath
                    } else {
                        ToastUtil.getInstance().show("压缩失败")
                    }
                    Handler(Looper.getMainLooper()).post {
                        HttpClient.request(ApiConfig.uploadImageUrl())
                            .setBody(MultipartBuilder.newBuilder().addFile("file", File(jpgPath)).build())
                            .perform(object : JsonCallback<String>() {
                                override fun onSuccess(response: Response<String, String>) {
                                    if (ResponseUtil.isSuccess(response)) {
                                        // The server returns the stored file's location under
                                        // Path, which becomes the img field of a new message.
                                        val path = ResponseUtil.getString(response.getData().toString(), "Path")
                                        sendMessage("", path, "")
                                    }
                                }

                                override fun onError(e: Exception?) {
                                    ToastUtil.getInstance().show("上传失败，请重新上传")
                                }
                            })
                    }
                }).start()
            }
            if (requestCode == REQUEST_VIDEO) {
                // The dialog stays up through the upload. It is closed by sendMessage after a
                // successful upload, or in onError, which a refused upload also reaches.
                waitingDialog.show()
                val path = UriUtil.getPath(Uri.parse(data.data.toString()), this)
                // The file name is the last path segment, for example clip.mp4 from
                // /storage/emulated/0/Movies/clip.mp4.
                val name = path.split("/").toTypedArray()
                val fileName = name[name.size - 1]
                Thread(Runnable {
                    val videoPath = path
                    Handler(Looper.getMainLooper()).post {
                        HttpClient.request(ApiConfig.uploadVideoUrl())
                            .setBody(MultipartBuilder.newBuilder().addFile("file", File(videoPath)).build())
                            .perform(object : JsonCallback<String>() {
                                override fun onSuccess(response: Response<String, String>) {
                                    if (ResponseUtil.isSuccess(response)) {
                                        val path = ResponseUtil.getString(response.getData().toString(), "Path")
                                        // The video message is a JSON string holding the original
                                        // file name, the server path and the local file size. It
                                        // is sent as the video field.
                                        val json = JSONObject()
                                        json.put("name", fileName)
                                        json.put("file_path", path)
                                        json.put("size", FileUtil.getFileSize(videoPath))
                                        sendMessage("", "", json.toString())
                                    } else {
                                        onError(null)
                                    }
                                }

                                override fun onError(e: Exception?) {
                                    waitingDialog.dismiss()
                                    ToastUtil.getInstance().show("上传失败，请重新上传")
                                }
                            })
                    }
                }).start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the polling task when the activity is destroyed.
        pollTask?.cancel(true)
    }

    fun restartPolling(delay: Int) {
        // Cancels any existing task before replacing it, so pollTask only ever holds the latest
        // PollTask.
        if (pollTask != null) pollTask!!.cancel(true)
        pollTask = PollTask(delay, object : PollTask.Listener {
            override fun onTick(counter: Int) {
                // fetch new messages on every third tick
                if (counter % 3 == 0) {
                    HttpClient.request(ApiConfig.newMessageUrl())
                        .addHeader("authorization", ConfigManager.getInstance().getToken())
                        .perform(object : JsonCallback<String>() {
                            override fun onSuccess(response: Response<String, String>) {
                                val result = response.getData().toString()
                                val jsonObject = JSONObject(result)
                                // New rows are parsed the same way as history rows and added at
                                // the bottom, with any image URLs and ids added in pairs.
                                val datas = JsonUtil.parseArray(jsonObject.optJSONArray("data"), Zb_MessageNewQuestionData::class.java)
                                for (i in 0 until datas.size) {
                                    datas[i].type = 1
                                    datas[i].user = JsonUtil.parseObject(jsonObject.optJSONArray("data")?.optJSONObject(i)?.optJSONObject("user"), UserDTO::class.java)
                                    datas[i].video = JsonUtil.parseObject(jsonObject.optJSONArray("data")?.optJSONObject(i)?.optJSONObject("video"), VideoDTO::class.java)
                                }
                                if (datas.isNotEmpty()) {
                                    for (zb_messageNewQuestionData in datas) {
                                        if (zb_messageNewQuestionData.img.isNotEmpty()) {
                                            imageUrls.add(zb_messageNewQuestionData.img)
                                            imageIds.add(zb_messageNewQuestionData.id)
                                        }
                                    }
                                    adapter.appendDatas(datas.toMutableList(), scroll)
                                }
                            }

                            override fun onEnd() {
                            }
                        })
                }
            }

            override fun onFinish() {
            }
        })
    }
}
