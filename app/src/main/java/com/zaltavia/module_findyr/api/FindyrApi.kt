/*
 * Declares this module's network calls as one Retrofit interface. Each method returns an RxJava
 * Observable, which sends its HTTP request only once it is subscribed. Every path is an absolute
 * URL, so each call goes to the host written in its annotation whatever base URL the Retrofit
 * instance has. Most POST calls take a precomputed sign header and a prebuilt RequestBody and get
 * back a RespDTO envelope, often with a BusDataDTO inside. The GET calls put every parameter, the
 * signature included, in the query string and map to their own response classes.
 */
package com.zaltavia.module_findyr.api

import io.reactivex.Observable
import com.zaltavia.frame.api.bean.ExistMoguExchangeData
import com.zaltavia.frame.api.bean.SkinConfigData
import com.zaltavia.frame.api.bean.ZbASOTaskInfoData
import com.zaltavia.frame.api.bean.ZbASOTaskStatusInfoData
import com.zaltavia.frame.api.bean.ZbMyWaitDisposeData
import com.zaltavia.frame.api.bean.ZbTaskApplyStatusData
import com.zaltavia.frame.api.bean.ZbTaskInfoData
import com.zaltavia.frame.api.dto.BusDataDTO
import com.zaltavia.frame.api.dto.MrzdListData
import com.zaltavia.frame.api.dto.MrzdMyListData
import com.zaltavia.frame.api.dto.MrzdTokenData
import com.zaltavia.frame.api.dto.RespDTO
import com.zaltavia.module_common.data.CategoryData
import com.zaltavia.module_findyr.data.AuditAylData
import com.zaltavia.module_findyr.data.AuditMoguData
import com.zaltavia.module_findyr.data.AuditYuWanData
import com.zaltavia.module_findyr.data.CrowdsourcingClassfyData
import com.zaltavia.module_findyr.data.DemoTaskData
import com.zaltavia.module_findyr.data.DyTaskData
import com.zaltavia.module_findyr.data.GdtFastAwardData
import com.zaltavia.module_findyr.data.IndexV3Data
import com.zaltavia.module_findyr.data.LuckBagData
import com.zaltavia.module_findyr.data.LuckBagSuccessData
import com.zaltavia.module_findyr.data.OfficialWechatInfoData
import com.zaltavia.module_findyr.data.ShouZhuanData
import com.zaltavia.module_findyr.data.ShouZhuanHomeData
import com.zaltavia.module_findyr.data.WithdrawInfoData
import com.zaltavia.module_findyr.data.XwFaskTaskData
import com.zaltavia.module_findyr.data.ZqlSearchData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.RequestBody

/**
 * Retrofit generates the implementation, but no method here computes the signature or serialises
 * the body, so each caller must supply both already built.
 */
interface FindyrApi {

    /**
     * Like getSkinConfig, the category list sits directly inside RespDTO with no BusDataDTO layer,
     * so callers unwrap one level fewer than for the index calls.
     */
    @POST("http://user.api.backend.example/skin/caipu/list")
    fun getCaipuCategories(@Header("sign") sign: String, @Body requestBody: RequestBody):Observable<RespDTO<CategoryData>>
    /*
    * 获取皮肤配置
    * */
    @POST("http://user.api.backend.example/config/skin/home")
    fun getSkinConfig(
        @Header("sign") sign: String,
        @Body requestBody: RequestBody
    ):Observable<RespDTO<SkinConfigData>>

    /*
     * 获取首页配置
     * */
    @POST("http://user.api.backend.example/indexV3")
    fun getIndexV3(@Header("sign") sign: String,@Body body: RequestBody):Observable<RespDTO<BusDataDTO<IndexV3Data>>>

    /**
     * Uses the same IndexV3Data response type as getIndexV3, so the responses of both index
     * versions must stay parseable into that one class; only the path differs.
     */
    @POST("http://user.api.backend.example/indexV4")
    fun getIndexV4(@Header("sign") sign: String, @Body requestBody: RequestBody):Observable<RespDTO<BusDataDTO<IndexV3Data>>>

    /*
     *  提现记录Action上报
     * */
    @POST("http://user.api.backend.example/withdraw/uploadAction")
    fun uploadWithdrawAction(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ):Observable<RespDTO<Any>>

    /*
    * 获取赚钱配置
    * */
    @POST("http://user.api.backend.example/config/makeMoney")
    fun getMakeMoneyConfig(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ):Observable<RespDTO<BusDataDTO<ShouZhuanData>>>

    /*
     * 根据配置获取待完成的任务
     * */
    @POST("http://user.api.backend.example/makeMoneyNewUserTask/View")
    fun getNewUserTaskView(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ):Observable<RespDTO<BusDataDTO<ShouZhuanHomeData>>>

    /*
    * 完成新手任务步骤
    * */
    @POST("http://user.api.backend.example/makeMoneyNewUserTask/completeStep")
    fun completeNewUserStep(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ):Observable<RespDTO<Any>>

    /**
     * The withdraw info is unwrapped through RespDTO and then BusDataDTO to reach
     * WithdrawInfoData.
     */
    @POST("http://user.api.backend.example/index/withdraw/v4")
    fun getWithdrawInfo(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ):Observable<RespDTO<BusDataDTO<WithdrawInfoData>>>

    /**
     * The whole response body is ZbASOTaskStatusInfoData with no RespDTO envelope, so any status
     * or error fields have to be read from that class itself.
     */
    @POST("http://zhongbao.user.api.backend.example/task/task_list/v4")
    fun getZbTaskStatusList(
        @Header("sign") sign: String, @Body body: RequestBody

    ):Observable<ZbASOTaskStatusInfoData>

    // 获取众包数据
    @POST("http://zhongbao.user.api.backend.example/task/up_list/v2")
    fun getZbTaskList(
       @Header("sign") sign: String, @Body body: RequestBody

    ):Observable<RespDTO<ZbTaskInfoData>>


    /**
     * Answers with ExistMoguExchangeData directly inside RespDTO, with no BusDataDTO layer.
     */
    @POST("http://user.api.backend.example/cpaCpl/Order/hasNewMoguTask")
    fun hasNewMoguTask(
        @Header("sign") sign: String, @Body body: RequestBody

    ):Observable<RespDTO<ExistMoguExchangeData>>

    // 福袋
    @POST("http://user.api.backend.example/fudai/upload")
    fun uploadLuckBag(
        @Header("sign") sign: String, @Body body: RequestBody

    ):Observable<RespDTO<Any>>



    /**
     * Shares the fudai path prefix with uploadLuckBag and getLuckBagInfo; of the three, only this
     * one parses a LuckBagSuccessData payload, while uploadLuckBag answers RespDTO<Any>.
     */
    @POST("http://user.api.backend.example/fudai/complete")
    fun completeLuckBag(
        @Header("sign") sign: String, @Body body: RequestBody

    ):Observable<RespDTO<BusDataDTO<LuckBagSuccessData>>>

    @POST("http://user.api.backend.example/fudai/show")
    fun getLuckBagInfo(
        @Header("sign") sign: String, @Body body: RequestBody

    ):Observable<RespDTO<BusDataDTO<LuckBagData>>>

    @POST("http://zhongbao.user.api.backend.example/task/apply_status_task")
    fun getZbTaskApplyStatus(
        @Header("sign") sign: String, @Body body: RequestBody

    ):Observable<RespDTO<ZbTaskApplyStatusData>>

    /**
     * getZbTaskList, getZbDatingTaskList and this ASO list call different zhongbao paths; the
     * first two parse into ZbTaskInfoData, this one into ZbASOTaskInfoData.
     */
    @POST("http://zhongbao.user.api.backend.example/task/aso_up_list/v4")
    fun getZbAsoTaskList(
        @Header("sign") sign: String, @Body body: RequestBody

    ):Observable<RespDTO<ZbASOTaskInfoData>>

    // 众包 相亲 任务列表
    @POST("http://zhongbao.user.api.backend.example/task/dating_up_list/v2")
    fun getZbDatingTaskList(
        @Header("sign") sign: String, @Body body: RequestBody

    ):Observable<RespDTO<ZbTaskInfoData>>

    /**
     * With RespDTO<Any> as the result, as in uploadWithdrawAction, completeNewUserStep and
     * completeAd, callers can inspect only the envelope and get no typed payload.
     */
    @POST("http://zhongbao.user.api.backend.example/user/initApp")
    fun initZbApp(
        @Header("sign") sign: String, @Body body: RequestBody
    ):Observable<RespDTO<Any>>


    @POST("http://zhongbao.user.api.backend.example/common/waitDo")
    fun getZbWaitDoList(
        @Header("sign") sign: String, @Body body: RequestBody
    ):Observable<RespDTO<ZbMyWaitDisposeData>>

    // 蘑菇审核记录
    @POST("http://user.api.backend.example/cpaCpl/Order/mogu")
    fun getMoguAuditOrders(
        @Header("sign") sign: String, @Body body: RequestBody
    ):Observable<RespDTO<BusDataDTO<MutableList<AuditMoguData>>>>

    // 娱玩审核记录
    @POST("http://user.api.backend.example/cpaCpl/Order/yuwan")
    fun getYuwanAuditOrders(
        @Header("sign") sign: String, @Body body: RequestBody
    ):Observable<RespDTO<BusDataDTO<MutableList<AuditYuWanData>>>>

    //爱赢利
    @POST("http://user.api.backend.example/cpaCpl/Order/aiYingLi")
    fun getAylAuditOrders(
        @Header("sign") sign: String, @Body body: RequestBody
    ):Observable<RespDTO<BusDataDTO<MutableList<AuditAylData>>>>



    // 众包 竞标
    @POST("http://zhongbao.user.api.backend.example/user/bidding/tasks")
    fun getBiddingTasks(
        @Header("sign") sign: String, @Body requestBody: RequestBody
    ):Observable<RespDTO<ArrayList<ZbTaskInfoData.Data>>>

    // 众包任务分类
    @POST("http://zhongbao.user.api.backend.example/task_types")
    fun getCrowdsourcingCategories(
        @Header("sign") sign: String, @Body requestBody: RequestBody
    ):Observable<RespDTO<ArrayList<CrowdsourcingClassfyData>>>


    /**
     * This call and the two after it return their own DTOs with no RespDTO envelope, and their
     * element types are declared nullable.
     */
    @POST("http://sdkgateway.guconggroup.com/order/api/order/general-order/apiOrderList")
    fun getGeneralOrderList(
        @Header("sign") sign: String,
        @Body requestBody: RequestBody
    ):Observable<MrzdListData?>

    /**
     * Paging goes in the page and size query parameters while the rest travels in the body, and
     * both are sent in the same request.
     */
    @POST("http://sdkgateway.guconggroup.com/order/api/mission/mission-record/myRecordList")
    fun getMyMissionRecords(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Header("sign") sign: String,
        @Body requestBody: RequestBody
    ):Observable<MrzdMyListData?>

    /**
     * Every identifying field is a query parameter, which Retrofit URL-encodes into the request
     * line; params is a single string, so any structure in it must be encoded by the caller first.
     */
    @POST("https://sdkgateway.guconggroup.com/api/gateway/getToken")
    fun getMrzdToken(
        @Query("appId") appId: String,
        @Query("appSecret") appSecret: String,
        @Query("userType") userType: Int,
        @Query("thirdUserId") thirdUserId: String,
        @Query("params") params: String,
        @Header("sign") sign: String,
        @Body requestBody: RequestBody
    ):Observable<MrzdTokenData?>

    /**
     * A GET with no body: the signature travels as the sign query parameter rather than a header,
     * and the Int page is sent as decimal text, so page 2 becomes page=2.
     */
    @GET("https://api.ads66.com/api/fast_earn")
    fun getFastEarnTasks(
        @Query("device_ids") deviceIds: String,
        @Query("device_type") deviceType: String,
        @Query("media_id") mediaId: String,
        @Query("user_id") userId: String,
        @Query("page") page: Int,
        @Query("sign") sign: String
    ):Observable<DyTaskData?>


    /**
     * Unlike the Int page elsewhere, page is a String here, so the caller formats it; the result
     * is a RespDTO wrapping a list of DemoTaskData with no BusDataDTO.
     */
    @GET("https://yuwanapi.xinliangxiang.com/v2/cpa-advert-list/index")
    fun getCpaAdvertList(
        @Query("getAllData") getAllData: String,
        @Query("appId") appId: String,
        @Query("mediaUserId") mediaUserId: String,
        @Query("sign") sign: String,
        @Query("deviceIdentity") deviceIdentity: String,
        @Query("page") page: String
    ):Observable<RespDTO<MutableList<DemoTaskData>>>


    /**
     * The signature is carried in appsign, and xwversion is the only numeric parameter; the whole
     * body maps to XwFaskTaskData.
     */
    @GET("https://h5.17xianwan.com/adwall/api/quickEarnList")
    fun getXianwanQuickEarnList(
        @Query("ptype") ptype: String,
        @Query("androidosv") androidosv: String,
        @Query("msaoaid") msaoaid: String,
        @Query("appid") appid: String,
        @Query("deviceid") deviceid: String,
        @Query("appsign") appsign: String,
        @Query("keycode") keycode: String,
        @Query("xwversion") xwversion: Int
    ):Observable<XwFaskTaskData?>

    @POST("http://user.api.backend.example/completeAd")
    fun completeAd(
        @Header("sign") sign: String,
        @Body body: RequestBody
    ):Observable<RespDTO<Any>>


    /**
     * The only call in this interface without a sign header, so only the body is sent.
     */
    @POST("https://www.yapinweb.xyz/task/api/search")
    fun searchZql(
        @Body body: RequestBody
    ):Observable<RespDTO<ZqlSearchData>>


    // 企业微信
    @POST("http://user.api.backend.example/companyWechat")
    fun getOfficialWechatInfo(@Header("sign") sign: String,@Body requestBody: RequestBody):Observable<RespDTO<BusDataDTO<OfficialWechatInfoData>>>

    //  极速奖励完结奖励
    @POST("http://user.api.backend.example/task/completeHyperReward")
    fun completeHyperReward(@Header("sign") sign: String,@Body requestBody: RequestBody):Observable<RespDTO<BusDataDTO<GdtFastAwardData>>>


}
