/*
 * Calls the user-info endpoint through the app's Retrofit stack against StubServer and checks the
 * fields of the bean it returns. The body is the JSON from getParams, sent as JSON. The first
 * argument is the MD5 of that JSON followed by its length. The call goes through the app's own
 * scheduler and error transformers, and the loop then steps the main looper until a result, an
 * error or ten seconds have passed.
 */
package com.zaltavia.frame.api

import android.os.Looper
import com.zaltavia.frame.api.bean.UserBaseInfoRsp
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.frame.api.http.RxAdapter
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.frame.common.mvvm.BaseObserver
import com.zaltavia.stubs.StubServer
import com.zaltavia.utils.coder.MD5Coder
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonServiceTest {
    @Test
    fun userInfoComesFromTheStubServerAsTheBean() {
        val server = StubServer.start(0)
        try {
            // The saved token is tied to user 1002, whose fields are expected below.
            TokenManager.saveToken("token-1002")
            val json = RetrofitManager.getInstance().getParams(null)
            val body = RequestBody.create(MediaType.get(RetrofitManager.JsonMediaType), json)
            var user: UserBaseInfoRsp.BusData? = null
            var error: Throwable? = null
            RetrofitManager.getInstance().getmRetrofit().create(CommonService::class.java)
                .getUserBaseInfo(MD5Coder.encode(json + json.length), body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(object : BaseObserver<RespDTO<UserBaseInfoRsp>>() {
                    override fun onNext(t: RespDTO<UserBaseInfoRsp>) {
                        user = t.data.busData
                    }

                    override fun onError(e: Throwable) {
                        error = e
                    }
                })
            val end = System.currentTimeMillis() + 10_000
            // Captured values are only read after the loop; the loop runs the main looper in case
            // the observer is called there.
            while (user == null && error == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // The error is checked first, so a failed call shows its throwable rather than a null
            // user.
            assertEquals(null, error)
            assertEquals("1002", user!!.id)
            assertEquals("Lin", user!!.nickname)
            assertEquals("wx-1002", user!!.openid)
            assertEquals("LIN1002", user!!.invite_code)
        } finally {
            server.stop()
        }
    }
}
