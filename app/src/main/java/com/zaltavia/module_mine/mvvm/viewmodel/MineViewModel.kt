/*
 * Loads profile, version, recharge, withdraw and order data and publishes each answer to its own
 * observable holder. Each public loader hands a manager, a parameter object and a CommonService
 * call to load, which serializes, signs and posts the parameters and forwards the response data to
 * a setter. User info and version checks go through RetrofitManager, the recharge, withdraw and
 * order calls through RetrofitManagerZb. userInfo and withdrawInfo are MutableLiveData, which
 * replays its latest value to a new observer; the other three are SingleLiveEvent.
 */
package com.zaltavia.module_mine.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaltavia.frame.api.CommonService
import com.zaltavia.frame.api.RetrofitManager
import com.zaltavia.frame.api.RetrofitManagerZb
import com.zaltavia.frame.api.bean.UpdateVersionData
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.bean.ZbBalanceRechargeInfoData
import com.zaltavia.frame.api.bean.ZbOrderData
import com.zaltavia.frame.api.bean.ZbWithdrawInfoData
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.common.mvvm.BaseObserver
import com.zaltavia.frame.common.mvvm.SingleLiveEvent
import com.zaltavia.utils.coder.MD5Coder
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody

/** The profile and recharge screens' data: each load posts through CommonService and publishes its answer. */
class MineViewModel(application: Application) : AndroidViewModel(application) {
    private val userInfo = MutableLiveData<UserBaseInfoRsp.BusData>()
    private val updateVersion = SingleLiveEvent<UpdateVersionData.BusData>()
    private val rechargeInfo = SingleLiveEvent<ZbBalanceRechargeInfoData>()
    private val withdrawInfo = MutableLiveData<ZbWithdrawInfoData>()
    private val order = SingleLiveEvent<ZbOrderData>()

    fun userInfoEvent(): LiveData<UserBaseInfoRsp.BusData> = userInfo

    fun getUpdateVersionEvent(): LiveData<UpdateVersionData.BusData> = updateVersion

    fun rechargeInfoEvent(): LiveData<ZbBalanceRechargeInfoData> = rechargeInfo

    fun withdrawInfoEvent(): LiveData<ZbWithdrawInfoData> = withdrawInfo

    fun orderEvent(): LiveData<ZbOrderData> = order

    fun loadUserInfo() {
        // userInfo keeps only busData of the response data, as updateVersion does, while the Zb
        // loads store their data objects whole.
        load(RetrofitManager.getInstance(), null, { s, b -> getUserBaseInfo(s, b) }) { userInfo.value = it.busData }
    }

    fun refreshData() = loadUserInfo()

    fun checkVersion() {
        load(RetrofitManager.getInstance(), null, { s, b -> updateVersion(s, b) }) { updateVersion.value = it.busData }
    }

    fun loadBalanceRechargeInfo() {
        load(RetrofitManagerZb.getInstance(), null, { s, b -> getBalanceRechargeInfo(s, b) }) { rechargeInfo.value = it }
    }

    fun loadWithdrawInfo(type: Int) {
        // type reaches getParams as a one-entry map under the key type.
        load(RetrofitManagerZb.getInstance(), mapOf("type" to type), { s, b -> withdrawInfo(s, b) }) { withdrawInfo.value = it }
    }

    fun createPayOrder(amount: String, kind: Int, payType: Int) {
        // kind travels under the key type and payType under pay_type.
        val params = mapOf("amount" to amount, "type" to kind, "pay_type" to payType)
        load(RetrofitManagerZb.getInstance(), params, { s, b -> createOrder(s, b) }) { order.value = it }
    }

    /** Posts params as the signed JSON body (sign: MD5 of the body followed by its length) and hands on the data. */
    private fun <T> load(
        manager: RetrofitManager,
        params: Any?,
        call: CommonService.(String, RequestBody) -> Observable<RespDTO<T>>,
        onData: (T) -> Unit
    ) {
        // The same json string becomes both the request body and the sign input, so both must come
        // from this one serialization.
        val json = manager.getParams(params)
        val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json)
        // The sign argument is the MD5 hex of json with its length appended: a json of {} signs
        // the text {}2.
        manager.getmRetrofit().create(CommonService::class.java).call(MD5Coder.encode(json + json.length), body)
            .compose(RxAdapter.schedulersTransformer())
            .compose(RxAdapter.exceptionTransformer())
            .subscribe(object : BaseObserver<RespDTO<T>>() {
                // onData sets LiveData.value, which Android allows only on the main thread, so
                // responses must be delivered there; errors are left to BaseObserver.
                override fun onNext(t: RespDTO<T>) = onData(t.data)
            })
    }
}
