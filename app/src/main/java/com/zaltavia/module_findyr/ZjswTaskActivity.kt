/*
 * Shows a paged, pull-to-refresh list of tasks that are fetched in two network steps. initView
 * sets up the RecyclerView and adapter and wires both load-more and swipe-refresh to loadTasks. It
 * starts the first load only after the storage and phone-state permissions are granted. loadTasks
 * signs device and user fields, requests a token, then requests one page of tasks with it. The
 * shared page counter is reset to 1 by refresh and advanced after every list response, and the
 * adapter's total contents decide whether the empty view or the list is shown.
 */
package com.zaltavia.module_findyr

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.bean.ZjswTaskListData
import com.zaltavia.frame.api.bean.ZjswTokenData
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.frame.common.mvvm.BaseMvvmActivity
import com.zaltavia.frame.common.mvvm.BaseObserver
import com.zaltavia.module_common.config.ZjswConfig
import com.zaltavia.module_findyr.adapter.ZjswListAdapter
import com.zaltavia.module_findyr.decoration.FindyrSearchItemDecoration
import com.zaltavia.module_findyr.mvvm.factory.HomeModelFactory
import com.zaltavia.module_findyr.mvvm.viewmodel.HomeZbASOViewModel
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.DeviceIdUtils
import com.zaltavia.utils.StatusBarUtils
import com.zaltavia.utils.coder.MD5Coder

import kotlinx.android.synthetic.main.activity_zjsw.*

@Route(path = "/moduleCoreFindyr/ZjswTaskActivity", name = "指尖主页面")
class ZjswTaskActivity : BaseMvvmActivity<ViewDataBinding, HomeZbASOViewModel>() {
    // Starts empty; loadTasks either replaces its items (page 1) or appends to them (later pages).
    private var adapter = ZjswListAdapter(ArrayList())
    // Holds the next page to request. For example, a refresh sets it to 1, and a full response of
    // 100 items replaces the list and moves it to 2 for the next load-more.
    var page: Int = 1
    // Requested together. RxPermissions emits true only when every permission in the array is
    // granted.
    private val permissions: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE
    )

    override fun onBindViewModel(): Class<HomeZbASOViewModel> {
        return HomeZbASOViewModel::class.java
    }

    override fun onBindViewModelFactory(): ViewModelProvider.Factory {
        // The !! throws if the factory's getInstance returns null.
        return HomeModelFactory.getInstance(application)!!
    }

    override fun getEmptyLayoutId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_zjsw
    }

    override fun initData() {

    }

    @SuppressLint("CheckResult")
    override fun initView() {
        StatusBarUtils.transparencyBar(this, true)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecylerview.layoutManager = layoutManager
        mRecylerview.addItemDecoration(FindyrSearchItemDecoration(DensityUtils.dp2px(8f)))

        mRecylerview.adapter = adapter

        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false//是否在初次加载RecyclerView时没有填满页时就开启自动加载  false-不填满页不会去加载更多
        // No reset happens here, so load-more asks for whatever page the last response advanced
        // to.
        adapter.loadMoreModule.setOnLoadMoreListener { loadTasks() }

        iv_back.setOnClickListener {
            finish()
        }
        refresh.setOnRefreshListener {
            page = 1
            loadTasks()
        }
        // The refresh layout's own load-more is turned off, so paging runs only through the
        // adapter's load-more module.
        refresh.setEnableLoadMore(false)
        val rxPermissions = RxPermissions(this)
        // If any permission is refused, no load starts here; a later pull-to-refresh still calls
        // loadTasks.
        rxPermissions.request(*permissions)
            .subscribe { aBoolean ->
                if (aBoolean) {
                    loadTasks()
                }
            }
    }

    override fun initListener() {
    }


    override fun initViewObservable() {
    }

    override fun onResume() {
        super.onResume()

    }


    private fun loadTasks() {
        // A missing or empty device id skips both requests and goes to the empty-view branch
        // below.
        if (!TextUtils.isEmpty(DeviceIdUtils.getDeviceId1(this))) {
            val api = RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java)
            // The digest covers the device id, model, app id, user id, the literal 2, the OS
            // release and the sign key, joined by "&". The same values, apart from the key, are
            // sent to getZjToken below, so changing a field in one place but not the other makes
            // the sign disagree with the request.
            val sign = MD5Coder.getSHA256StrJava(
                DeviceIdUtils.getDeviceId1(this) + "&" + Build.MODEL + "&" + ZjswConfig.getAppId() + "&" + TokenManager.useID + "&2&" + Build.VERSION.RELEASE + "&" + ZjswConfig.getSignKey()
            )
            api.getZjToken(
                ZjswConfig.getAppId(),
                DeviceIdUtils.getDeviceId1(this),
                TokenManager.useID,
                Build.MODEL,
                Build.VERSION.RELEASE,
                2,
                sign
            )
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(object : BaseObserver<ZjswTokenData>() {
                    override fun onNext(t: ZjswTokenData) {
                        val taskToken = t.payload.token
                        // A token is fetched first on every call; the list request uses that token
                        // with page and 100.
                        api.getZjTaskList(taskToken, page, 100)
                            .compose(RxAdapter.schedulersTransformer())
                            .compose(RxAdapter.exceptionTransformer())
                            .subscribe(object : BaseObserver<ZjswTaskListData>() {
                                override fun onNext(t: ZjswTaskListData) {
                                    // This runs for load-more responses as well as refreshes; it
                                    // stops the refresh spinner in either case.
                                    refresh.finishRefresh()
                                    val taskList = t.payload.data
                                    // An empty result leaves the current items as they are and ends
                                    // load-more.
                                    if (taskList.isNotEmpty()) {
                                        if (page == 1) {
                                            adapter.setList(taskList)
                                        } else {
                                            adapter.addData(taskList)
                                        }
                                        //结束页
                                        if (taskList.size < 100) {
                                            // A short page is treated as the last one: 37 items
                                            // end load-more. Exactly 100 keeps it open, and if the
                                            // following page comes back empty, the else branch
                                            // ends it.
                                            adapter.loadMoreModule.loadMoreEnd()
                                        } else {
                                            adapter.loadMoreModule.loadMoreComplete()
                                        }
                                    } else {
                                        adapter.loadMoreModule.loadMoreEnd()
                                    }
                                    // This tests everything the adapter holds, not just this
                                    // response, so an empty later page keeps the list visible.
                                    if (adapter.data.size == 0) {
                                        fl_empty.visibility = View.VISIBLE
                                        mRecylerview.visibility = View.GONE
                                    } else {
                                        fl_empty.visibility = View.GONE
                                        mRecylerview.visibility = View.VISIBLE
                                    }
                                    // The counter advances even when the page came back empty.
                                    page++
                                }
                            })
                    }
                })
        } else {
            // Without a device id there is no request, so the spinner is stopped and the empty
            // view is shown directly.
            refresh.finishRefresh()
            fl_empty.visibility = View.VISIBLE
            mRecylerview.visibility = View.GONE
        }
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

}
