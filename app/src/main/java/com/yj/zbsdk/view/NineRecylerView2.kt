/*
 * Shows picked videos as a three-column grid that does not scroll vertically, with each video
 * drawn as a frame taken from the file, plus a type-0 tile that opens a video picker. Tapping that
 * tile starts a chooser with request code 200. The result comes back through onActivityResult,
 * handleFileUri turns the Uri into a path, and the adapter inserts the video at the front. The
 * adapter's items list is the shared state: type 1 entries are videos, type 0 is the add tile.
 * Deleting a video puts the add tile back at the end whenever none remains.
 */
package com.yj.zbsdk.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.core.event.result.ActivityResultEvent
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.yj.zbsdk.core.utils.FileUtil
import com.yj.zbsdk.core.utils.UriUtil
import com.yj.zbsdk.core.view.roundedImageView.RoundedImageView

class NineRecylerView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), ActivityResultEvent.Receiver {

    /**
     * Starts with a single type-0 entry, so an empty grid shows only the add tile.
     */
    val mImgAdapter =
        ZB_TaskValidateStepAdapter(context, mutableListOf(NineImgData("", "", "", 0)))
    /**
     * Cap on the total item count, add tile included, applied in addItem.
     */
    var maxNum = 9

    init {
        initLayout()
    }

    /**
     * Leaves out the add tile, so callers get only videos, newest first because addItem inserts at
     * index 0.
     */
    fun getDatas(): List<NineImgData> {
        return mImgAdapter.items.filter { it.type == 1 }
    }

    private fun initLayout() {
        // 设置LayoutManager为自定义的GridLayoutManager
        var gridLayoutManager = CofferGridLayoutManager(context, 3)
        this.layoutManager = gridLayoutManager
        // 自定义GridItemDecoration来设置水平间距
        this.addItemDecoration(GridItemDecoration())
        this.adapter = mImgAdapter
    }

    /**
     * The name is the text after the last slash of the resolved path, e.g. "/sdcard/DCIM/a.mp4"
     * gives "a.mp4".
     */
    fun handleFileUri(url: Uri) {
        Log.e("XXXXXXXXXX", UriUtil.getPath(url, context))
        var str = UriUtil.getPath(url, context)
        var list = str.split("/")
        var name = list[list.size - 1]

        mImgAdapter.addItem(str, name, FileUtil.getFileSize(str))

    }

    /**
     * Returns early when there is no Intent. An item is added only for request code 200 with
     * RESULT_OK and a non-null Uri.
     */
    override fun onActivityResult(result: ActivityResultEvent) {
        var data = result.data ?: return
        var requestCode = result.requestCode
        var resultCode = result.resultCode
        when (requestCode) {
            // 200 matches the request code used in pickVideo.
            200 -> {
                if (resultCode == Activity.RESULT_OK) {

                    data.data?.let { uri ->
                        // 处理选中的媒体文件
                        handleFileUri(uri)

                    }

                }
            }
        }
    }

    /**
     * The finally block releases the retriever even when setDataSource throws, and that exception
     * still reaches the caller.
     */
    fun getVideoFrame(path: String?): Bitmap? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            return retriever.frameAtTime
        } finally {
            retriever.release()
        }
    }


    inner class ZB_TaskValidateStepAdapter(
        var context: Context,
        var items: MutableList<NineImgData>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * These values equal NineImgData.type: 0 for the add tile and 1 for a video.
         */
        var addViewType = 0
            private set
        val contentViewType = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return createItemViewHolder(parent, viewType)
        }


        /**
         * A view type other than 0 or 1 throws a NullPointerException instead of returning a
         * holder.
         */
        fun createItemViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view: View?
            when (viewType) {
                addViewType -> {
                    view = LayoutInflater.from(context)
                        .inflate(R.layout.zb_item_nine_img_add2, parent, false)
                }

                contentViewType -> {
                    view = LayoutInflater.from(context)
                        .inflate(R.layout.zb_item_nine_img_content, parent, false)

                }

                else -> {
                    view = null
                }
            }

            if (view == null) {
                throw NullPointerException()
            }
            return MyViewHolder(view)
        }

        /**
         * Precondition: every item has a non-null type, otherwise the !! throws.
         */
        override fun getItemViewType(position: Int): Int {
            return items[position].type!!
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            bindItemViewHolder((holder as MyViewHolder), position)
        }

        fun bindItemViewHolder(holder: MyViewHolder, position: Int) {
            val itemData = items.get(position)
            val itemView = holder.itemView
            when (items.get(position).type) {
                addViewType -> {
                    itemView.setOnClickListener {
                        itemData.type?.let {
                            if (it == addViewType) {
                                pickVideo()
                            }
                        }
                    }
                }

                contentViewType -> {
                    var str = itemData.url
                    var list = str.split("/")
                    Log.e("XXXXXXX", list[list.size - 1])

                    Log.e("XXXXXXX", FileUtil.getFileSize(itemData.url))

                    // The frame is decoded synchronously on every bind of a video cell.
                    val bitmap = getVideoFrame(itemData.url)
                    itemView.findViewById<RoundedImageView>(R.id.item_img).setImageBitmap(bitmap)
                    itemView.findViewById<ImageView>(R.id.item_del).setOnClickListener {
                        // 删除当前项
                        items.removeAt(position)
                        notifyItemRemoved(position)

                        // 判断是否还有类型为 add 的项目
                        val hasAddItem = items.any { it.type == addViewType }

                        if (!hasAddItem) {
                            // 如果没有，就将类型为 add 的项目插入到最后
                            val addItem = NineImgData("", "", "", addViewType)
                            items.add(addItem)
                            notifyItemInserted(items.size - 1)
                        }

                        // Rebinds every cell so each delete listener captures its item's index
                        // after the shift.
                        notifyItemRangeChanged(0, items.size)
                    }
                }


            }

        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The view's context must be an Activity for this cast. Code 200 is the value
         * onActivityResult checks.
         */
        private fun pickVideo() {
            val intent: Intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "video/*"
            (context as Activity).startActivityForResult(intent, 200)
        }

        /**
         * Trimming keeps the first maxNum entries and drops from the tail. With maxNum 9, the
         * ninth video makes 10 items, and take(9) removes the add tile from the end, so no further
         * picks are offered. Reassigning items replaces the list object, and notifyDataSetChanged
         * redraws all cells.
         */
        fun addItem(url: String, name: String, size: String) {
            items.add(0, NineImgData(url, name, size))
            if (items.size > maxNum) {
                items = items.take(maxNum).toMutableList()
            }
            notifyDataSetChanged()
        }

        inner class MyViewHolder(itemView: View) : ViewHolder(itemView) {

        }
    }

    /**
     * type defaults to 1, so entries built by addItem are videos.
     */
    data class NineImgData(
        val url: String,
        val name: String,
        val size: String,
        var type: Int? = 1

    )

    class GridItemDecoration : RecyclerView.ItemDecoration {

        /**
         * 10 dp, converted to pixels once per decoration.
         */
        var spacing = SmartUtil.dp2px(10f)

        constructor()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The cast requires a GridLayoutManager. Any other layout manager throws here.
            val layoutManager = parent.layoutManager as GridLayoutManager
            val params = view.layoutParams as GridLayoutManager.LayoutParams
            val spanCount = layoutManager.spanCount
            val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

            // 非 span 满的项才设置左右间距
            if (params.spanSize != spanCount) {
                outRect.left = spacing / 2
                outRect.right = spacing / 2
            }

            // 第一行以外的项设置顶部间距
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }


    }

    class CofferGridLayoutManager(context: Context?, spanCount: Int) :
        GridLayoutManager(context, spanCount) {
        /**
         * Returning false means drags never scroll the grid vertically.
         */
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

}
