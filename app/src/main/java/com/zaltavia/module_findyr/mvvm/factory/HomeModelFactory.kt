/*
 * getInstance lazily builds one shared factory bound to the first Application it is given. Later
 * calls return that same factory and ignore their argument. create ignores modelClass and always
 * returns a new HomeZbASOViewModel cast to the requested type.
 */
package com.zaltavia.module_findyr.mvvm.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeZbASOViewModel

class HomeModelFactory private constructor(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeZbASOViewModel(application) as T

    companion object {
        private var instance: HomeModelFactory? = null

        @JvmStatic
        fun getInstance(application: Application): HomeModelFactory? {
            if (instance == null) instance = HomeModelFactory(application)
            return instance
        }
    }
}
