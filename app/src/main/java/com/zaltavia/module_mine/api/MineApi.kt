/*
 * Declares Retrofit endpoints that return RxJava Observables. Retrofit generates the
 * implementation, and the request runs when the Observable is subscribed. Each of the five POST
 * calls takes a sign header supplied by the caller and a prebuilt RequestBody. Their replies come
 * wrapped in RespDTO, and two of them are also wrapped in BusDataDTO. Every annotation holds an
 * absolute URL, so Retrofit skips its configured base URL for these calls.
 */
package com.zaltavia.module_mine.api

import com.zaltavia.frame.api.bean.GdtFastAwardData
import com.zaltavia.frame.api.bean.SignInfoData
import com.zaltavia.frame.api.bean.SkinConfigData
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_common.data.CategoryData
import com.zaltavia.module_mine.data.DayHistoryData
import com.zaltavia.module_mine.data.UserCenterConfigData

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface MineApi {

    @POST("https://user.api.app.example/config/userCenter")
    fun getUserCenterConfig(
            @Header("sign") sign: String,
            @Body body: RequestBody):
            Observable<RespDTO<BusDataDTO<UserCenterConfigData>>>


    @POST("https://user.api.app.example/game/everyDayMarkView")
    fun getSignInfo(
            @Header("sign") sign: String,
            @Body body: RequestBody
    ): Observable<RespDTO<SignInfoData>>


    @POST("https://user.api.app.example/skin/caipu/list")
    fun getCategoryList(
            @Header("sign") sign: String,
            @Body body: RequestBody):
            Observable<RespDTO<CategoryData>>

    @POST("https://user.api.app.example/config/skin/home")
    fun getSkinHomeConfig(
            @Header("sign") sign: String,
            @Body body: RequestBody):
            Observable<RespDTO<SkinConfigData>>

    /**
     * As with getUserCenterConfig, the payload sits inside BusDataDTO within RespDTO, so callers
     * must unwrap it twice.
     */
    @POST("https://user.api.app.example/task/completeHyperReward")
    fun completeHyperReward(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ): Observable<RespDTO<BusDataDTO<GdtFastAwardData>>>

    /**
     * Takes no arguments because all query parameters are fixed in the annotation. The body is
     * parsed directly into DayHistoryData, with no RespDTO wrapper.
     */
    @GET("https://www.mxnzp.com/api/history/today?type=1&app_id=YOUR_APP_ID&app_secret=YOUR_APP_SECRET")
    fun getTodayHistory(): Observable<DayHistoryData>

}
