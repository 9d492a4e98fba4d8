/*
 * Lets ViewModelProvider obtain MineViewModel: create ignores modelClass and returns a new
 * MineViewModel on the stored application, cast to the requested type.
 */
package com.zaltavia.module_mine.mvvm.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel

class MineModelFactory private constructor(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MineViewModel(application) as T

    companion object {
        private var instance: MineModelFactory? = null

        @JvmStatic
        fun getInstance(application: Application): MineModelFactory? {
            // Only the first call builds the factory, so later calls return that one and ignore
            // their application argument.
            if (instance == null) instance = MineModelFactory(application)
            return instance
        }
    }
}
