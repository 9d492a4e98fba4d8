package com.zaltavia.module_video.adapters

/** Holds the adapter-wide readiness that ReadyFilter waits for. */
class DrawTestAdapter {
    companion object {
        var primaryReady = false
        var secondaryReady = false

        fun isPrimaryReady(): Boolean = primaryReady

        fun isSecondaryReady(): Boolean = secondaryReady
    }
}
