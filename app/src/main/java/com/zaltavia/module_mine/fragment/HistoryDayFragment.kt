/*
 * Shows a day's history entries in a fragment. initView fills the date header, sets up the
 * RecyclerView and starts a Retrofit request, and the result flows from fetchHistory to
 * showHistory. The first returned item fills the title and content views, and the remaining items
 * go to a Joke3Adapter kept for the fragment's lifetime. A result that arrives after the view is
 * destroyed is ignored.
 */
package com.zaltavia.module_mine.fragment

import android.annotation.SuppressLint
import android.util.Log
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.mvvm.BaseMvvmFragment
import com.zaltavia.frame.common.mvvm.BaseObserver
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.adapter.Joke3Adapter
import com.zaltavia.module_mine.api.MineApi
import com.zaltavia.module_mine.data.DayHistoryData
import com.zaltavia.module_mine.decoration.IncomeItemDecoration
import com.zaltavia.module_mine.mvvm.factory.MineModelFactory
import com.zaltavia.module_mine.mvvm.viewmodel.MineViewModel
import com.zaltavia.utils.DateUtils
import com.zaltavia.utils.DensityUtils
import com.zaltavia.utils.StatusBarUtils

class HistoryDayFragment : BaseMvvmFragment<ViewDataBinding, MineViewModel>() {

    companion object {

        @JvmStatic
        fun newInstance() = HistoryDayFragment()
    }


    var api: MineApi? = null

    /**
     * Created once with an empty list and kept as a field, so it outlives any single view;
     * initView attaches it to each new RecyclerView, and showHistory replaces its items.
     */
    var adapter = Joke3Adapter(ArrayList())

    override fun getLayoutId(): Int {
        return R.layout.fragment_history_day
    }

    override fun initData() {

    }

    override fun onBindViewModelFactory(): ViewModelProvider.Factory {
        // The !! throws a NullPointerException if the factory's getInstance returns null.
        return MineModelFactory.getInstance(application = requireActivity().application)!!
    }

    override fun onBindViewModel(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun initViewObservable() {

    }

    override fun onBindVariableId(): Int {
        return 0
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        StatusBarUtils.transparencyBar(requireActivity(), true)
        fetchHistory()
        requireView().findViewById<TextView>(R.id.tv_year_month).text =
            (DateUtils.getYear().toString()) + "." + (DateUtils.getMonth().toString())
        requireView().findViewById<TextView>(R.id.tv_day).text =
            DateUtils.getCurrentDayOfMonth().toString()
        requireView().findViewById<RecyclerView>(R.id.recycle).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycle)
            .addItemDecoration(IncomeItemDecoration(DensityUtils.dp2px(10f)))
        requireView().findViewById<RecyclerView>(R.id.recycle).adapter = adapter

    }


    private fun fetchHistory(){
        // A new API proxy is created on every call and stored in api, replacing any earlier one.
        api = RetrofitManager.getInstance().getmRetrofit().create(MineApi::class.java)

        // The response passes through the schedulers transformer and then the exception
        // transformer before subscription; only onNext is overridden, so errors are left to
        // BaseObserver's own handling.
        api!!.getTodayHistory().compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(object : BaseObserver<DayHistoryData>() {
                override fun onNext(t: DayHistoryData) {
                    // An answer that comes after the view is gone is dropped.
                    if (view != null) showHistory(t)
                }
            })

    }


    /**
     * Expects t.data to hold at least one item, because index 0 is read without a check.
     */
    private fun showHistory(t: DayHistoryData){
        Log.e("XXXXXXXXXX",t.toString())
        // 第一条显示在顶部，其余的放入列表
        requireView().findViewById<TextView>(R.id.tv_title).text = t.data[0].title
        requireView().findViewById<TextView>(R.id.tv_content).text = t.data[0].details

        val list = ArrayList<DayHistoryData.BusData>()
        // Skipping index 0 copies the rest in order: four items give a list of three, items 1 to
        // 3, while a single item gives an empty list.
        for (i in 0 until t.data.size){
            if(i!=0){
                list.add(t.data[i])
            }
        }
        adapter.setList(list)

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
