/*
 * An AndroidViewModel that keeps only the Application and adds nothing else.
 */
package com.zaltavia.module_findyr.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class HomeZbASOViewModel(application: Application) : AndroidViewModel(application)
