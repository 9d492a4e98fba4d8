/*
 * bindData shows the raw link string as the content text and makes confirm start an ACTION_VIEW
 * intent on the parsed Uri, using the context given at construction.
 */
package com.zaltavia.module_mine.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.zaltavia.module_mine.R
import per.goweii.anylayer.Layer

/**
 * Binds dialog_answer_jzjt with the link; confirm closes the layer and opens the link.
 */
class LinkLayerCallback(type: Int, private val link: String, private val context: Context) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        layer.getView<TextView>(R.id.tv_content).text = link
        layer.getView<View>(R.id.tv_confirm).setOnClickListener {
            layer.dismiss()
            // If no installed app can handle the Uri, startActivity throws
            // ActivityNotFoundException.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
}
