/*
 * Pages through picture URLs in a horizontal RecyclerView. Each item is an ImageView that fills
 * the list, and a PagerSnapHelper settles on one item per fling. The list starts scrolled to the
 * given index.
 */
package com.yj.zbsdk.module

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.core.imageloader.core.ImageLoader

import kotlinx.android.synthetic.main.zb_activity_image_viewer.*

/** Shows the pictures of the extra "data" (URLs) one a page, from the extra "index" on, under the text "step_desc". */
class ImageViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zb_activity_image_viewer)
        // A missing or non-list extra gives an empty list and so no pages; the cast does not check
        // the element type.
        @Suppress("UNCHECKED_CAST")
        val urls = intent.getSerializableExtra("data") as? ArrayList<String> ?: arrayListOf()
        tv_step_desc.text = intent.getStringExtra("step_desc")
        rv_images.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(rv_images)
        rv_images.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                // Each item matches the list's size, so exactly one picture fills the view at a
                // time.
                image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                ImageLoader.getInstance().display(urls[position], holder.itemView as ImageView)
            }

            override fun getItemCount() = urls.size
        }
        // E.g. index 2 with five URLs opens on the third picture; without the extra it opens on
        // the first.
        rv_images.scrollToPosition(intent.getIntExtra("index", 0))
    }
}
