/*
 * One shared instance hands each display call to Glide, which loads the URL into the view and ties
 * the request to the view's lifecycle.
 */
package com.yj.zbsdk.core.imageloader.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Shows pictures by URL, handed on to Glide. */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void display(String url, ImageView view) {
        Glide.with(view).load(url).into(view);
    }
}
