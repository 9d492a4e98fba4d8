/*
 * Binds a chat transcript, held as one mutable list of mixed items, to RecyclerView rows.
 * getItemViewType picks one of three layouts from the item's class, its type field and whether its
 * video has a file path, and onBindViewHolder then fills the row by checking the item's class
 * again. Common-question rows host a nested ZB_ChatQuestionAdapter, and text messages with an
 * image host a nested ZB_CommonChatImgAdapter; clicks from both reach itemClickListener.
 * replaceDatas, appendDatas, appendDatasWithInput and insertDatas change datas, store the
 * NestedScrollView, call notifyDataSetChanged and schedule a delayed scroll to the bottom on the
 * main looper.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.core.imageloader.core.ImageLoader
import com.yj.zbsdk.core.view.roundedImageView.RoundedImageView
import com.yj.zbsdk.utils.DensityUtil
import com.yj.zbsdk.data.zb_my_message.Zb_MessageCommonQuestionData
import com.yj.zbsdk.data.zb_my_message.Zb_MessageImgData
import com.yj.zbsdk.data.zb_my_message.Zb_MessageNewQuestionData
import com.yj.zbsdk.decoration.CommonItemDecoration

class ZB_ChatCommonAdapter(context: Context, datas: MutableList<Any>) : RecyclerView.Adapter<ZB_ChatCommonAdapter.MyViewHolder>() {
    /**
     * Used to inflate every row layout and to build the nested adapters and layout managers.
     */
    var context: Context
    /**
     * Holds the very list passed to the constructor, not a copy, so the caller and the adapter see
     * each other's changes; every data method mutates it in place.
     */
    var datas: MutableList<Any>
    /**
     * Receives clicks forwarded from the nested adapters; while null, those clicks are dropped by
     * the safe calls.
     */
    var itemClickListener: ItemClickListener? = null
    /**
     * Null until one of the data methods stores it; onBindViewHolder force-unwraps it for
     * common-question rows, so one of those methods must run before such a row binds.
     */
    var scrollView: NestedScrollView? = null

    init {
        this.context = context
        this.datas = datas
    }

    /**
     * Maps view types to layouts: 1 gives zb_item_chat_common, -1 gives the video layout, and any
     * other value, including -2, gives zb_item_chat_common_question. For example, a text message
     * whose type is 2 is inflated with the question layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return when (viewType) {
            1 -> {
                MyViewHolder(LayoutInflater.from(context).inflate(R.layout.zb_item_chat_common, parent, false))
            }
            -1 -> {
                MyViewHolder(LayoutInflater.from(context).inflate(R.layout.zb_item_chat_common_video, parent, false))
            }
            else -> {
                MyViewHolder(LayoutInflater.from(context).inflate(R.layout.zb_item_chat_common_question, parent, false))
            }
        }
    }

    /**
     * Branches on the item's class, not on the view type, so the layout chosen earlier must
     * contain the ids looked up here. Any item that is not a Zb_MessageCommonQuestionData is cast
     * to Zb_MessageNewQuestionData, so datas must hold only these two classes or the cast throws.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (datas[position] is Zb_MessageCommonQuestionData) {
            var data = datas[position] as Zb_MessageCommonQuestionData
            var tv_time = holder.itemView.findViewById<TextView>(R.id.tv_time)
            var iv_head = holder.itemView.findViewById<RoundedImageView>(R.id.iv_head)
            var mRecyclerView = holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView)
            // Clears select on every question each time the row binds, so a rebound row shows
            // nothing selected; this changes the shared data objects themselves.
            for(item in data.qas){
                item.select = false
            }

            tv_time.text = data.created_at
            // Throws if no data method has stored a scroll view yet; the nested adapter is rebuilt
            // on each bind.
            var adapter = ZB_ChatQuestionAdapter(context, data.qas, scrollView!!)
            adapter.itemClickListener = object : ZB_ChatQuestionAdapter.ItemClickListener {
                // Passes the item and the nested adapter's position through unchanged, so the
                // position is not this adapter's position.
                override fun <T> onItemClick(item: T, position: Int) {
                    itemClickListener?.onItemClick(item,position)
                }
            }
            var layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            //给RecyclerView添加LayoutManager
            mRecyclerView.layoutManager = layoutManager
            // The cast needs the nested RecyclerView's parent in the layout to be a LinearLayout;
            // width and height are reset on every bind.
            var layoutParams = mRecyclerView.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            mRecyclerView.layoutParams = layoutParams
            mRecyclerView.adapter = adapter
            //通过图片加载器显示网络图片
            ImageLoader.getInstance().display(data.head_img, iv_head)
        } else {
            var data = datas[position] as Zb_MessageNewQuestionData
            // A null file path marks a text or image message; a non-null path takes the video
            // branch, matching the -1 view type chosen in getItemViewType.
            if (data.video.file_path == null) {//不是视频
                var tv_time = holder.itemView.findViewById<TextView>(R.id.tv_time)
                //客服布局
                var ll_left = holder.itemView.findViewById<LinearLayout>(R.id.ll_left)
                var ll_left_content = holder.itemView.findViewById<LinearLayout>(R.id.ll_left_content)
                var iv_left_head = holder.itemView.findViewById<RoundedImageView>(R.id.iv_left_head)
                var tv_left_content = holder.itemView.findViewById<TextView>(R.id.tv_left_content)
                var mRecyclerView_left = holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_left)
                //用户布局
                var ll_right = holder.itemView.findViewById<LinearLayout>(R.id.ll_right)
                var ll_right_content = holder.itemView.findViewById<LinearLayout>(R.id.ll_right_content)
                var iv_right_head = holder.itemView.findViewById<RoundedImageView>(R.id.iv_right_head)
                var tv_right_content = holder.itemView.findViewById<TextView>(R.id.tv_right_content)
                var mRecyclerView_right = holder.itemView.findViewById<RecyclerView>(R.id.mRecyclerView_right)

                // The time header is hidden only when the previous item is also a
                // Zb_MessageNewQuestionData with an equal created_at string. If rows 4 and 5 both
                // carry "12:00", row 5 hides its header while row 4 shows it unless row 3 matches
                // too. Every path sets visibility, because recycled holders keep the last state.
                if (position >= 1) {
                    if (datas[position] is Zb_MessageNewQuestionData && datas[position - 1] is Zb_MessageNewQuestionData) {
                        var data1 = datas[position] as Zb_MessageNewQuestionData
                        var data2 = datas[position - 1] as Zb_MessageNewQuestionData
                        if (data1.created_at == data2.created_at) {
                            tv_time.visibility = View.GONE
                        } else {
                            tv_time.visibility = View.VISIBLE
                        }
                    } else {
                        tv_time.visibility = View.VISIBLE
                    }
                } else {
                    tv_time.visibility = View.VISIBLE
                }

                tv_time.text = data.created_at
                // Throws when admin_user_id is null. A positive id shows the staff layout on the
                // left; zero or a negative id shows the user layout on the right. Both containers
                // are set on each bind because holders are recycled.
                if (data.admin_user_id!! > 0) {//客服
                    ll_left.visibility = View.VISIBLE
                    ll_right.visibility = View.GONE
                    //通过图片加载器显示网络图片
                    ImageLoader.getInstance().display(data.user.head_img, iv_left_head)
                    if (data.content.length > 0) {
                        ll_left_content.visibility = View.VISIBLE
                        // Content is parsed as HTML, so markup in it is rendered rather than shown
                        // as text.
                        tv_left_content.text = Html.fromHtml(data.content)

                        //长按复制
                        tv_left_content.setOnLongClickListener(CopyLeftContentListener(data))
                    } else {
                        // With empty content the text view keeps whatever text it had, but its
                        // container is hidden.
                        ll_left_content.visibility = View.GONE
                    }

                    // The single image is wrapped in a one-item list that carries the image string
                    // and the message id; this side passes true to the image adapter, while the
                    // right side passes false.
                    if (data.img.length > 0) {//左侧展示图片
                        mRecyclerView_left.visibility = View.VISIBLE
                        var imgList = ArrayList<Zb_MessageImgData>()
                        var messageImgData = Zb_MessageImgData()
                        messageImgData.img = data.img
                        messageImgData.id = data.id
                        imgList.add(messageImgData)
                        var adapter = ZB_CommonChatImgAdapter(context, data.user.head_img, imgList.toMutableList(), true)
                        adapter.itemClickListener = object : ZB_CommonChatImgAdapter.ItemClickListener {
                            override fun <T> onItemClick(item: T, position: Int) {
                                itemClickListener?.onItemClick(item,position)
                            }
                        }
                        var itemDecoration = CommonItemDecoration(DensityUtil.dp2px(8f))
                        // The decoration is added only when none exists, so rebinding a recycled
                        // row does not stack another 8dp spacing each time.
                        if (mRecyclerView_left.itemDecorationCount == 0) mRecyclerView_left.addItemDecoration(itemDecoration)
                        // A new layout manager and adapter replace the previous ones on every
                        // bind.
                        var layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                        //给RecyclerView添加LayoutManager
                        mRecyclerView_left.layoutManager = layoutManager
                        mRecyclerView_left.adapter = adapter
                    } else {
                        mRecyclerView_left.visibility = View.GONE
                    }
                } else {
                    ll_left.visibility = View.GONE
                    ll_right.visibility = View.VISIBLE
                    //通过图片加载器显示网络图片
                    ImageLoader.getInstance().display(data.user.head_img, iv_right_head)
                    // The raw content is set first; non-empty content is then replaced by its
                    // HTML-parsed form, and empty content leaves the field empty while its
                    // container is hidden.
                    tv_right_content.text = data.content
                    if (data.content.length > 0) {
                        ll_right_content.visibility = View.VISIBLE
                        tv_right_content.text = Html.fromHtml(data.content)

                        //长按复制
                        tv_right_content.setOnLongClickListener(CopyRightContentListener(data))
                    } else {
                        ll_right_content.visibility = View.GONE
                    }

                    // Same single-image list as on the left, but the image adapter is given false.
                    if (data.img.length > 0) {//右侧展示图片
                        mRecyclerView_right.visibility = View.VISIBLE
                        var imgList = ArrayList<Zb_MessageImgData>()
                        var messageImgData = Zb_MessageImgData()
                        messageImgData.img = data.img
                        messageImgData.id = data.id
                        imgList.add(messageImgData)
                        var adapter = ZB_CommonChatImgAdapter(context, data.user.head_img, imgList.toMutableList(), false)
                        adapter.itemClickListener = object : ZB_CommonChatImgAdapter.ItemClickListener {
                            override fun <T> onItemClick(item: T, position: Int) {
                                itemClickListener?.onItemClick(item,position)
                            }
                        }
                        var itemDecoration = CommonItemDecoration(DensityUtil.dp2px(8f))
                        if (mRecyclerView_right.itemDecorationCount == 0) mRecyclerView_right.addItemDecoration(itemDecoration)
                        var layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                        //给RecyclerView添加LayoutManager
                        mRecyclerView_right.layoutManager = layoutManager
                        mRecyclerView_right.adapter = adapter
                    } else {
                        mRecyclerView_right.visibility = View.GONE
                    }
                }
            } else {//是视频
                var tv_time = holder.itemView.findViewById<TextView>(R.id.tv_time)
                //客服布局
                var ll_left = holder.itemView.findViewById<LinearLayout>(R.id.ll_left)
                var ll_left_content = holder.itemView.findViewById<LinearLayout>(R.id.ll_left_content)
                var iv_left_head = holder.itemView.findViewById<RoundedImageView>(R.id.iv_left_head)
                var tv_left_name = holder.itemView.findViewById<TextView>(R.id.tv_left_name)
                var tv_left_size = holder.itemView.findViewById<TextView>(R.id.tv_left_size)
                //用户布局
                var ll_right = holder.itemView.findViewById<LinearLayout>(R.id.ll_right)
                var ll_right_content = holder.itemView.findViewById<LinearLayout>(R.id.ll_right_content)
                var iv_right_head = holder.itemView.findViewById<RoundedImageView>(R.id.iv_right_head)
                var tv_right_name = holder.itemView.findViewById<TextView>(R.id.tv_right_name)
                var tv_right_size = holder.itemView.findViewById<TextView>(R.id.tv_right_size)

                // Uses the same header rule as text messages: hidden only after a
                // Zb_MessageNewQuestionData with an equal created_at.
                if (position >= 1) {
                    if (datas[position] is Zb_MessageNewQuestionData && datas[position - 1] is Zb_MessageNewQuestionData) {
                        var data1 = datas[position] as Zb_MessageNewQuestionData
                        var data2 = datas[position - 1] as Zb_MessageNewQuestionData
                        if (data1.created_at == data2.created_at) {
                            tv_time.visibility = View.GONE
                        } else {
                            tv_time.visibility = View.VISIBLE
                        }
                    } else {
                        tv_time.visibility = View.VISIBLE
                    }
                } else {
                    tv_time.visibility = View.VISIBLE
                }

                tv_time.text = data.created_at
                // Uses the same side rule as text messages; video rows show only the video's name
                // and size, with no content or image.
                if (data.admin_user_id!! > 0) {//客服
                    ll_left.visibility = View.VISIBLE
                    ll_right.visibility = View.GONE
                    //通过图片加载器显示网络图片
                    ImageLoader.getInstance().display(data.user.head_img, iv_left_head)
                    tv_left_name.text = data.video.name
                    tv_left_size.text = data.video.size
                } else {
                    ll_left.visibility = View.GONE
                    ll_right.visibility = View.VISIBLE
                    //通过图片加载器显示网络图片
                    ImageLoader.getInstance().display(data.user.head_img, iv_right_head)
                    tv_right_name.text = data.video.name
                    tv_right_size.text = data.video.size
                }
                // The no-op listener makes the whole video row clickable, so taps on it are
                // consumed and do nothing.
                holder.itemView.setOnClickListener(EmptyClickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * A common question returns its own type. A new question returns its type when its video has
     * no file path, and -1 when it has one. Any other class returns -2, which onCreateViewHolder
     * maps to the question layout. For example, a common question with type 1 gets
     * zb_item_chat_common.
     */
    override fun getItemViewType(position: Int): Int {
        if (datas[position] is Zb_MessageCommonQuestionData) {
            return (datas[position] as Zb_MessageCommonQuestionData).type
        } else if (datas[position] is Zb_MessageNewQuestionData) {
            var newQuestionData = datas[position] as Zb_MessageNewQuestionData
            if (newQuestionData.video.file_path == null) {//不是视频
                return newQuestionData.type
            } else {//是视频
                return -1
            }
        } else {
            return -2
        }
    }

    /**
     * item点击回调
     */
    interface ItemClickListener {
        /**
         * T is whatever item the nested adapter reports, and position is that nested adapter's
         * position.
         */
        fun <T> onItemClick(item: T, position: Int)
    }

    /**
     * Because clear() runs before addAll(), passing the adapter's own datas list would empty it
     * and add nothing. The method rebinds everything and schedules a scroll to the bottom 300 ms
     * later, which gives the layout from notifyDataSetChanged time to run first.
     */
    fun replaceDatas(datas: List<Any>, scrollView: NestedScrollView) {
        this.datas.clear()
        this.datas.addAll(datas)
        this.scrollView = scrollView
        notifyDataSetChanged()
        //滚动至底部
        Handler(Looper.getMainLooper()).postDelayed(ScrollToBottomRunnable(scrollView), 300)
    }

    /**
     * Adds items at the end, rebinds everything, and scrolls to the bottom after 500 ms.
     */
    fun appendDatas(listData: List<Any>, scrollView: NestedScrollView) {
        datas.addAll(listData)
        this.scrollView = scrollView

        notifyDataSetChanged()
        //滚动至底部
        Handler(Looper.getMainLooper()).postDelayed(AppendScrollRunnable(scrollView), 500)
    }

    /**
     * Works like appendDatas, but the delayed step also gives et focus after the scroll.
     */
    fun appendDatasWithInput(listData: List<Any>, scrollView: NestedScrollView, et: EditText) {
        datas.addAll(listData)
        this.scrollView = scrollView

        notifyDataSetChanged()
        //滚动至底部
        Handler(Looper.getMainLooper()).postDelayed(InputScrollRunnable(scrollView, et), 500)
    }

    /**
     * index must lie between 0 and datas.size, or addAll throws IndexOutOfBoundsException; items
     * from index onward shift down. The view still scrolls to the bottom, after 1000 ms.
     */
    fun insertDatas(listData: List<Any>, scrollView: NestedScrollView, index: Int) {
        datas.addAll(index, listData)
        this.scrollView = scrollView

        notifyDataSetChanged()
        //滚动至底部
        Handler(Looper.getMainLooper()).postDelayed(InsertScrollRunnable(scrollView), 1000)
    }

    //自定义ViewHolder
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
