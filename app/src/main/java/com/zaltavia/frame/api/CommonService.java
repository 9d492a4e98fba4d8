/*
 * Declares the app's HTTP endpoints as a Retrofit service. Each method returns an RxJava
 * Observable that sends one request when subscribed. Most methods POST to an absolute URL, with
 * the caller's signature in a "sign" header and a RequestBody the caller has already built, and
 * are passed through unchanged. Most replies are decoded into a RespDTO envelope, often with a
 * BusDataDTO layer inside it. Some list, upload and task-wall endpoints decode the body straight
 * into their own bean instead. The interface holds no state and requires no call order; any
 * sequencing between endpoints is left to the callers.
 */
package com.zaltavia.frame.api;

import io.reactivex.Observable;

import com.zaltavia.frame.api.bean.AnswerAwardData;
import com.zaltavia.frame.api.bean.AnswerChallengeCompleteData;
import com.zaltavia.frame.api.bean.AnswerChallengeDetailData;
import com.zaltavia.frame.api.bean.AnswerDetailData;
import com.zaltavia.frame.api.bean.AnswerUserInfoData;
import com.zaltavia.frame.api.bean.AwardRulesData;
import com.zaltavia.frame.api.bean.BindWechatCodeData;
import com.zaltavia.frame.api.bean.BubbleConfigData;
import com.zaltavia.frame.api.bean.EarnCourseConfigData;
import com.zaltavia.frame.api.bean.FastAwardInfoData;
import com.zaltavia.frame.api.bean.GdtFastAwardData;
import com.zaltavia.frame.api.bean.IndexV3Data;
import com.zaltavia.frame.api.bean.InvitationContentData;
import com.zaltavia.frame.api.bean.LoginZbData;
import com.zaltavia.frame.api.bean.LuckBagData;
import com.zaltavia.frame.api.bean.MistakeAndVideoConfig;
import com.zaltavia.frame.api.bean.NewUserGetPackageData;
import com.zaltavia.frame.api.bean.NewUserPackageData;
import com.zaltavia.frame.api.bean.ReceiveBrowerCoinsNewData;
import com.zaltavia.frame.api.bean.ReceiveTimeCoinsNewData;
import com.zaltavia.frame.api.bean.ScanCreateOrderData;
import com.zaltavia.frame.api.bean.ScanOrderData;
import com.zaltavia.frame.api.bean.ScanUploadData;
import com.zaltavia.frame.api.bean.ShowWithdrawWindowData;
import com.zaltavia.frame.api.bean.SignInfoData;
import com.zaltavia.frame.api.bean.SkinAwardData;
import com.zaltavia.frame.api.bean.SkinCanAwardData;
import com.zaltavia.frame.api.bean.SkinCpaAwardData;
import com.zaltavia.frame.api.bean.SkinCpaTaskData;
import com.zaltavia.frame.api.bean.SkinSignData;
import com.zaltavia.frame.api.bean.SkinTokenData;
import com.zaltavia.frame.api.bean.SkinWalkInfoData;
import com.zaltavia.frame.api.bean.StealCoinData;
import com.zaltavia.frame.api.bean.TaskCenter3InfoData;
import com.zaltavia.frame.api.bean.TaskCenter3ReceiveTimeCoinsData;
import com.zaltavia.frame.api.bean.TaskCenter3RewardData;
import com.zaltavia.frame.api.bean.TaskCenter3StepData;
import com.zaltavia.frame.api.bean.TaskCenter4InfoData;
import com.zaltavia.frame.api.bean.TaskCenter4StepData;
import com.zaltavia.frame.api.bean.TaskCenterInfoNewData;
import com.zaltavia.frame.api.bean.UpdateVersionData;
import com.zaltavia.frame.api.bean.UserBaseInfoRsp;
import com.zaltavia.frame.api.bean.UserInfoByInvitaCodeData;
import com.zaltavia.frame.api.bean.WelfareInfoData;
import com.zaltavia.frame.api.bean.WelfareResultInfoData;
import com.zaltavia.frame.api.bean.ZbASOTaskInfoData;
import com.zaltavia.frame.api.bean.ZbAdUserConfigData;
import com.zaltavia.frame.api.bean.ZbAdUserTaskListData;
import com.zaltavia.frame.api.bean.ZbAdUserTaskRefreshInfoData;
import com.zaltavia.frame.api.bean.ZbAdUserTaskTopAndRecommendInfoData;
import com.zaltavia.frame.api.bean.ZbBalanceRechargeInfoData;
import com.zaltavia.frame.api.bean.ZbOrderData;
import com.zaltavia.frame.api.bean.ZbRecommendOneInfoData;
import com.zaltavia.frame.api.bean.ZbTaskInfoData;
import com.zaltavia.frame.api.bean.ZbTaskListData;
import com.zaltavia.frame.api.bean.ZbUploadHeadImageData;
import com.zaltavia.frame.api.bean.ZbUserData;
import com.zaltavia.frame.api.bean.ZbUserVipInfoData;
import com.zaltavia.frame.api.bean.ZbWithdrawInfoData;
import com.zaltavia.frame.api.bean.ZjswTaskListData;
import com.zaltavia.frame.api.bean.ZjswTokenData;
import com.zaltavia.frame.api.bean.ZjzConfigData;
import com.zaltavia.frame.api.bean.ZjzOrderData;
import com.zaltavia.frame.api.bean.ZjzPreviewData;
import com.zaltavia.frame.api.bean.ZqlSearchData;
import com.zaltavia.frame.api.dto.BusDataDTO;
import com.zaltavia.frame.api.dto.InviteCodeData;
import com.zaltavia.frame.api.dto.LoginData;
import com.zaltavia.frame.api.dto.RespDTO;
import com.zaltavia.utils.bean.AdConfig2Data;
import com.zaltavia.utils.bean.AdConfigData;
import com.zaltavia.utils.bean.OtherConfigData;
import com.zaltavia.utils.bean.QQConfigData;
import com.zaltavia.utils.bean.WxPayBaseData;
import com.zaltavia.utils.bean.ZbWxPayBaseData;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Retrofit builds the implementation at runtime. The absolute URLs in the annotations override the
 * instance's base URL, so these methods reach several hosts however the instance is configured.
 * smsRegistered is the one exception: its relative path is resolved against the base URL.
 */
public interface CommonService {

    /**
     * The login payload is nested two levels deep, so callers unwrap RespDTO and then BusDataDTO
     * to reach LoginData.
     */
    @POST("http://user.api.appserver.example/login")
    Observable<RespDTO<BusDataDTO<LoginData>>> visitorLogin(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Decodes the reply as UserBaseInfoRsp directly inside RespDTO, with no BusDataDTO layer.
     * getUserBaseInfo uses the same payload type.
     */
    @POST("http://user.api.appserver.example/logout")
    Observable<RespDTO<UserBaseInfoRsp>> logout(@Header("sign") String sign, @Body RequestBody afterParam);


    /**
     * Returns AdConfigData from the utils bean package. getAdConfig2 posts to a separate settings
     * path and decodes into AdConfig2Data, so the two results are different types and not
     * interchangeable.
     */
    @POST("http://user.api.appserver.example/config/ad")
    Observable<RespDTO<AdConfigData>> getAdConfig(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * The other-settings payload is also a utils bean, so its shape is declared outside the api
     * bean package.
     */
    @POST("http://user.api.appserver.example/config/otherConfig")
    Observable<RespDTO<OtherConfigData>> getOtherConfig(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Returns the same InviteCodeData type as uploadInviteCode, but posts to the invitation bind
     * path rather than the task path.
     */
    @POST("http://user.api.appserver.example/invitation/bind/android")
    Observable<RespDTO<InviteCodeData>> bindInviteCode(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * The payload is typed as Object, so a caller can only check the envelope fields. bindWxCode,
     * at the end of the interface, uses a different path and returns a typed payload.
     */
    @POST("http://user.api.appserver.example/bindWechat")
    Observable<RespDTO<Object>> bindWx(@Header("sign") String sign, @Body RequestBody afterParam);


    /**
     * Shares the InviteCodeData reply type with bindInviteCode. The two differ only in the server
     * path they hit.
     */
    @POST("http://user.api.appserver.example/task/inviteCode")
    Observable<RespDTO<InviteCodeData>> uploadInviteCode(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * The reply is decoded into UpdateVersionData inside RespDTO, with no BusDataDTO layer.
     */
    @POST("http://user.api.appserver.example/appUpdate")
    Observable<RespDTO<UpdateVersionData>> updateVersion(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * The payload is untyped, so success can only be read from the RespDTO envelope.
     */
    @POST("http://user.api.appserver.example/uploadDeviceId")
    Observable<RespDTO<Object>> uploadMoguDeviceId(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 上报app打开
     */
    @POST("http://user.api.appserver.example/count/app_open")
    Observable<RespDTO> reprotAppOpen(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 上报广告的请求次数
     */
    @POST("http://user.api.appserver.example/count/adRequest")
    Observable<RespDTO> reprotAdRequest(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 上报广告播放完成次数
     */
    @POST("http://user.api.appserver.example/count/adComplete")
    Observable<RespDTO> reprotAdComplete(@Header("sign") String sign, @Body RequestBody afterParam);


    /**
     * 获取首页数据
     */
    @POST("http://user.api.appserver.example/indexV4")
    Observable<RespDTO<BusDataDTO<IndexV3Data>>> getIndexV4(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 每日签到
     */
    @POST("http://user.api.appserver.example/game/everyDayMark")
    Observable<RespDTO<SignInfoData>> everyDaySign(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 获取每日签到信息
     */
    @POST("http://user.api.appserver.example/game/everyDayMarkView")
    Observable<RespDTO<SignInfoData>> getEveryDaySign(@Header("sign") String sign, @Body RequestBody afterParam);


    /**
     * 获取福利广告界面配置
     */
    @POST("http://user.api.appserver.example/reward/rewardAll")
    Observable<RespDTO<WelfareInfoData>> getAdAwardNewConfig(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 获取福利广告领取奖励
     */
    @POST("http://user.api.appserver.example/reward/complete")
    Observable<RespDTO<WelfareResultInfoData>> getWelfareAdAward(@Header("sign") String sign, @Body RequestBody afterParam);


    /**
     * 获取广告奖励配置信息
     */
    @POST("http://user.api.appserver.example/config/skin/ads")
    Observable<RespDTO<SkinWalkInfoData>> getAdAwardConfig(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 获取QQ配置信息
     */
    @POST("http://user.api.appserver.example/config/introduce/android")
    Observable<RespDTO<QQConfigData>> getQQ(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 上报用户的点击或者是点击广告的行为
     */
    @POST("http://user.api.appserver.example/reportAction")
    Observable<RespDTO> reportAction(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Decodes into UserBaseInfoRsp, the same type logout returns, so both replies can feed the
     * same user-info handling.
     */
    @POST("http://user.api.appserver.example/userInfo")
    Observable<RespDTO<UserBaseInfoRsp>> getUserBaseInfo(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 注册下发短信验证码
     */
    @POST("/user/smsRegistered")
    Observable<RespDTO> smsRegistered(@Body String user);

    /**
     * 获取用户奖励配置信息
     */
    @POST("http://user.api.appserver.example/task/getCookBookBrowseRule")
    Observable<RespDTO<AwardRulesData>> getAwardRules(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 每日阅读完一篇食谱上报完成任务并领取奖励
     */
    @POST("http://user.api.appserver.example/task/cookBookBrowseReward")
    Observable<RespDTO<AwardRulesData>> reportAward(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 用户点击领取时调用
     */
    @POST("http://user.api.appserver.example/task/getCookBookBrowseRewardClick")
    Observable<RespDTO<ReceiveBrowerCoinsNewData>> receiveCoins(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 倒计时结束领取时段金币
     */
    @POST("http://user.api.appserver.example/task/getTimerCoin")
    Observable<RespDTO<ReceiveTimeCoinsNewData>> receiveTimeCoins(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 上报更新推送Token给后台
     */
    @POST("http://user.api.appserver.example/updatePushToken")
    Observable<RespDTO> updatePushToken(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Starts the answer group. This call and the next ones wrap their payloads in BusDataDTO, so
     * each result needs two unwrapping steps.
     */
    @POST("http://user.api.appserver.example/answer/userInfo")
    Observable<RespDTO<BusDataDTO<AnswerUserInfoData>>> getAnswerUserInfo(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the getQuestion path and returns the question content as AnswerDetailData.
     */
    @POST("http://user.api.appserver.example/answer/getQuestion")
    Observable<RespDTO<BusDataDTO<AnswerDetailData>>> getAnswerDetail(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the answer complete path and returns the award for the submitted answer as
     * AnswerAwardData.
     */
    @POST("http://user.api.appserver.example/answer/complete")
    Observable<RespDTO<BusDataDTO<AnswerAwardData>>> getAnswerAward(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 提交挑战中试题结果
     */
    @POST("http://user.api.appserver.example/answer/completeTiaoZhan")
    Observable<RespDTO<BusDataDTO<AnswerChallengeCompleteData>>> completeAnswerChallenge(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Returns the challenge view as AnswerChallengeDetailData. completeAnswerChallenge, just
     * above, submits results to the matching completeTiaoZhan path.
     */
    @POST("http://user.api.appserver.example/answer/showTiaoZhan")
    Observable<RespDTO<BusDataDTO<AnswerChallengeDetailData>>> getAnswerChallengeDetail(@Header("sign") String sign, @Body RequestBody afterParam);


    /**
     * Posts to the getCpaTask path under the skin config prefix and decodes SkinCpaTaskData.
     * skinGetCpaAward reports completion to the sibling completeCpaTask path.
     */
    @POST("http://user.api.appserver.example/config/skin/getCpaTask")
    Observable<RespDTO<SkinCpaTaskData>> getVirtualTask(@Header("sign") String sign, @Body RequestBody afterParam);


    /**
     * 获取皮肤奖励
     */
    @POST("http://user.api.appserver.example/config/skin/complete")
    Observable<RespDTO<SkinAwardData>> skinGetAward(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 查询皮肤奖励是否可领取
     */
    @POST("http://user.api.appserver.example/config/skin/canGet")
    Observable<RespDTO<SkinCanAwardData>> skinCanGetAward(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 完成CPA任务领取奖励
     */
    @POST("http://user.api.appserver.example/config/skin/completeCpaTask")
    Observable<RespDTO<SkinCpaAwardData>> skinGetCpaAward(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 查询打卡是否可领取
     */
    @POST("http://user.api.appserver.example/config/skin/canGetClockIn")
    Observable<RespDTO<SkinSignData>> skinSignCanGet(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 完成打卡
     */
    @POST("http://user.api.appserver.example/config/skin/completeClockIn")
    Observable<RespDTO<SkinSignData>> skinSignGet(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 获取计步信息
     */
    @POST("http://user.api.appserver.example/config/skin/walkView")
    Observable<RespDTO<SkinWalkInfoData>> skinWalkInfo(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 获取计步奖励
     */
    @POST("http://user.api.appserver.example/config/skin/completeWalk")
    Observable<RespDTO<SkinAwardData>> skinWalkGetAward(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 获取skin Token
     */
    @POST("http://user.api.appserver.example/config/skin/getToken")
    Observable<RespDTO<SkinTokenData>> getToken(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 获取首页箱子视频奖励
     */
    @POST("http://user.api.appserver.example/task/completeBoxTask")
    Observable<RespDTO<TaskCenterInfoNewData>> completeBoxTask(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 接口描述: 完成视频每日推荐奖励
     * 接口地址: task/completeTodayRecommend
     * 请求方式: post
     */
    @POST("http://user.api.appserver.example/task/completeTodayRecommend")
    Observable<RespDTO<TaskCenterInfoNewData>> completeRecommendTask(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 接口描述：任务中心信息
     * 接口地址：task/taskCenterView
     * 请求方式：post
     */
    @POST("http://user.api.appserver.example/task/taskCenterView")
    Observable<RespDTO<TaskCenterInfoNewData>> getTaskCenterNewInfo(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 接口描述：获取今日补贴
     * 接口地址：cash/getTodayCashBonusReward
     * 请求方式：post
     */
    @POST("http://user.api.appserver.example/cash/getTodayCashBonusReward")
    Observable<RespDTO<BusDataDTO<Object>>> getTodayCashReward(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the path spelled gewUserReward and decodes NewUserGetPackageData. This is a
     * different type from the NewUserPackageData that the two config calls below return.
     */
    @POST("http://user.api.appserver.example/gewUserReward")
    Observable<RespDTO<NewUserGetPackageData>> receiveNewUserPackage(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Shares NewUserPackageData with getNewUserPackageConfig2. The only difference between the two
     * is the v2 suffix on the path.
     */
    @POST("http://user.api.appserver.example/getNewUserView")
    Observable<RespDTO<NewUserPackageData>> getNewUserPackageConfig(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Same payload type as getNewUserPackageConfig, but posted to the v2 path.
     */
    @POST("http://user.api.appserver.example/getNewUserView/v2")
    Observable<RespDTO<NewUserPackageData>> getNewUserPackageConfig2(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to adSettingV2 and decodes into AdConfig2Data, the counterpart of getAdConfig's
     * AdConfigData.
     */
    @POST("http://user.api.appserver.example/config/adSettingV2")
    Observable<RespDTO<AdConfig2Data>> getAdConfig2(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the errorRateAndInspire path and decodes into MistakeAndVideoConfig, wrapped only
     * in RespDTO.
     */
    @POST("http://user.api.appserver.example/config/errorRateAndInspire")
    Observable<RespDTO<MistakeAndVideoConfig>> getMistakeAndVideoConfig(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Returns BusDataDTO<Object>, so the card's content is not typed here and callers read it from
     * the untyped payload.
     */
    @POST("http://user.api.appserver.example/getOneDoubleCard")
    Observable<RespDTO<BusDataDTO<Object>>> getDoubleCard(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts under the cash prefix with an untyped BusDataDTO payload, like getDoubleCard.
     */
    @POST("http://user.api.appserver.example/cash/tagDoubleCardAsync")
    Observable<RespDTO<BusDataDTO<Object>>> tagDoubleCardAsync(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * The TaskCenter3 methods post to paths ending in v2, and the TaskCenter4 methods post to v3.
     * The info reply is wrapped in BusDataDTO, while reportTaskCenter3Task gets the same
     * TaskCenter3InfoData directly inside RespDTO.
     */
    @POST("http://user.api.appserver.example/task/info/v2")
    Observable<RespDTO<BusDataDTO<TaskCenter3InfoData>>> getTaskCenter3Info(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 描述：完成新任务类型
     * 地址：task/completeTask/v2
     * 请求方式：post
     **/
    @POST("http://user.api.appserver.example/task/completeTask/v2")
    Observable<RespDTO<TaskCenter3InfoData>> reportTaskCenter3Task(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 描述：任务预览秒到新手任务
     * 地址：task/completeGuideStep/v2
     * 请求方式：post
     **/
    @POST("http://user.api.appserver.example/task/completeGuideStep/v2")
    Observable<RespDTO<BusDataDTO<TaskCenter3StepData>>> completeTaskCenter3GuideStep(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 描述：每日推荐任务
     * 地址：task/completeTodayRecommend/v2
     * 请求方式：post
     **/
    @POST("http://user.api.appserver.example/task/completeTodayRecommend/v2")
    Observable<RespDTO<TaskCenter3InfoData>> completeTaskCenter3RecommendTask(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 领取时段金币
     **/
    @POST("http://user.api.appserver.example/task/completeCoin/v2")
    Observable<RespDTO<TaskCenter3ReceiveTimeCoinsData>> receiveTaskCenter3TimeCoins(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 领取签到福利
     **/
    @POST("http://user.api.appserver.example/task/completeMarkReward/v2")
    Observable<RespDTO<BusDataDTO<TaskCenter3RewardData>>> receiveTaskCenter3SignReward(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 奖励页泡泡奖励上报
     */
    @POST("http://user.api.appserver.example/reward/completeBubble")
    Observable<RespDTO<WelfareResultInfoData>> completeBubbleAward(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 奖励页泡泡配置数据
     */
    @POST("http://user.api.appserver.example/reward/bubbleConfig")
    Observable<RespDTO<BusDataDTO<BubbleConfigData>>> acquireBubbleConfig(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 描述：任务预览秒到新手任务
     * 地址：task/completeGuideStep/v3
     * 请求方式：post
     **/
    @POST("http://user.api.appserver.example/task/completeGuideStep/v3")
    Observable<RespDTO<BusDataDTO<TaskCenter4StepData>>> completeTaskCenter4GuideStep(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 描述：每日推荐任务
     * 地址：task/completeTodayRecommend/v3
     * 请求方式：post
     **/
    @POST("http://user.api.appserver.example/task/completeTodayRecommend/v3")
    Observable<RespDTO<TaskCenter4InfoData>> completeTaskCenter4RecommendTask(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 领取签到福利
     **/
    @POST("http://user.api.appserver.example/task/completeMarkReward/v3")
    Observable<RespDTO<BusDataDTO<TaskCenter3RewardData>>> receiveTaskCenter4SignReward(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * 领取时段金币
     **/
    @POST("http://user.api.appserver.example/task/completeCoin/v3")
    Observable<RespDTO<TaskCenter3ReceiveTimeCoinsData>> receiveTaskCenter4TimeCoins(@Header("sign") String sign, @Body RequestBody afterParam);


    /**
     * 任务中心签到
     **/
    @POST("http://user.api.appserver.example/task/completeMark/v2")
    Observable<RespDTO<BusDataDTO<TaskCenter3RewardData>>> taskCenter3Sign(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * The v3 counterpart of taskCenter3Sign. Both sign-in calls decode into the same
     * TaskCenter3RewardData inside BusDataDTO.
     */
    @POST("http://user.api.appserver.example/task/completeMark/v3")
    Observable<RespDTO<BusDataDTO<TaskCenter3RewardData>>> taskCenter4Sign(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the fudai show path and decodes into LuckBagData inside BusDataDTO.
     */
    @POST("http://user.api.appserver.example/fudai/show")
    Observable<RespDTO<BusDataDTO<LuckBagData>>> getLuckBagHomeData(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Reads the display data for the hyperRewardShow path. getGdtFastAward posts completion to the
     * completeHyperReward path.
     */
    @POST("http://user.api.appserver.example/hyperRewardShow")
    Observable<RespDTO<BusDataDTO<FastAwardInfoData>>> getFastAwardInfo(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Returns GdtFastAwardData wrapped in BusDataDTO, a different type from the FastAwardInfoData
     * the show call returns.
     */
    @POST("http://user.api.appserver.example/task/completeHyperReward")
    Observable<RespDTO<BusDataDTO<GdtFastAwardData>>> getGdtFastAward(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Wraps TaskCenter4InfoData in BusDataDTO. reportTaskCenter4Task returns the same type one
     * level shallower, so the two replies are unwrapped differently.
     */
    @POST("http://user.api.appserver.example/task/info/v3")
    Observable<RespDTO<BusDataDTO<TaskCenter4InfoData>>> getTaskCenter4Info(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * The v3 counterpart of reportTaskCenter3Task. Here TaskCenter4InfoData sits directly inside
     * RespDTO.
     */
    @POST("http://user.api.appserver.example/task/completeTask/v3")
    Observable<RespDTO<TaskCenter4InfoData>> reportTaskCenter4Task(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts under the cash prefix. The payload is untyped BusDataDTO<Object>.
     */
    @POST("http://user.api.appserver.example/cash/biggerByVideo")
    Observable<RespDTO<BusDataDTO<Object>>> biggerByVideo(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the Android task-profit withdraw path. The result payload is untyped.
     */
    @POST("http://user.api.appserver.example/withdraw/taskProfit/android")
    Observable<RespDTO<BusDataDTO<Object>>> taskBalanceWithdraw(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the showStealCoinUsers path and decodes into StealCoinData without a BusDataDTO
     * layer.
     */
    @POST("http://user.api.appserver.example/reward/showStealCoinUsers")
    Observable<RespDTO<StealCoinData>> stealCoin(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Shares EarnCourseConfigData with getEarnCourseConfig. This call posts to newUserVideoReward,
     * that one to otherConfig under the reward prefix.
     */
    @POST("http://user.api.appserver.example/reward/newUserVideoReward")
    Observable<RespDTO<BusDataDTO<EarnCourseConfigData>>> getEarnCourseAward(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Same BusDataDTO<EarnCourseConfigData> reply type as getEarnCourseAward, but from the reward
     * otherConfig path.
     */
    @POST("http://user.api.appserver.example/reward/otherConfig")
    Observable<RespDTO<BusDataDTO<EarnCourseConfigData>>> getEarnCourseConfig(@Header("sign") String sign, @Body RequestBody afterParam);

    //搜索相关

    @POST("https://www.searchsite.example/task/api/search")
    Observable<RespDTO<ZqlSearchData>> mxlemonSearch(@Body RequestBody afterParam);

    /**
     * ==================================中宝 注册登录相关接口==============================================
     **/

    @POST("http://crowd.user.api.appserver.example/user/login")
    Observable<RespDTO<LoginZbData>> loginZb(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the Android invitation show path and decodes into InvitationContentData.
     */
    @POST("http://user.api.appserver.example/invitation/show/android")
    Observable<RespDTO<InvitationContentData>> getInvitationContent(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Another binding endpoint, separate from bindInviteCode and bindParent, with an untyped
     * payload.
     */
    @POST("http://user.api.appserver.example/miao/bindParent/android")
    Observable<RespDTO<Object>> bindInviteCodeMdr(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the getCodeUser path and decodes into UserInfoByInvitaCodeData.
     */
    @POST("http://user.api.appserver.example/invitation/getCodeUser/android")
    Observable<RespDTO<UserInfoByInvitaCodeData>> acquireInfoByInvitationCode(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to upgrade_employer on the crowd host. sendSms uses the upgrade_send_sms path on the
     * same host, and both return untyped payloads.
     */
    @POST("http://crowd.user.api.appserver.example/user/upgrade_employer")
    Observable<RespDTO<Object>> bindingPhone(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * ==================================中宝 首页列表相关接口==============================================
     **/

    @POST("http://crowd.user.api.appserver.example/user/vipInfo")
    Observable<RespDTO<ZbUserVipInfoData>> getUserVipInfo(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Decodes the employer user view from the crowd host into ZbUserData.
     */
    @POST("http://crowd.user.api.appserver.example/employer_user/info")
    Observable<RespDTO<ZbUserData>> getEmployerUserInfo(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the recommend one v2 path and decodes into ZbRecommendOneInfoData.
     */
    @POST("http://crowd.user.api.appserver.example/recommend/one/v2")
    Observable<RespDTO<ZbRecommendOneInfoData>> getRecommendOne(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Has no RespDTO wrapper, so the converter maps the whole response body onto ZbTaskListData.
     * The two list calls below behave the same way.
     */
    @POST("http://crowd.user.api.appserver.example/employer/task/uplist")
    Observable<ZbTaskListData> getUpList(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Same unwrapped ZbTaskListData reply as getUpList, from the wait_up list path.
     */
    @POST("http://crowd.user.api.appserver.example/employer/task/wait_up")
    Observable<ZbTaskListData> getWaitUpList(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Same unwrapped ZbTaskListData reply, from the suspend_list path.
     */
    @POST("http://crowd.user.api.appserver.example/employer/task/suspend_list")
    Observable<ZbTaskListData> getSuspendList(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Retrofit URL-encodes the id and puts it in place of {id}. A null id makes Retrofit throw
     * IllegalArgumentException when it builds the request, before anything is sent.
     */
    @POST("http://crowd.user.api.appserver.example/employer/task/cancel_task/{id}")
    Observable<RespDTO<Object>> cancelPutAwayAuditing(@Path("id") String id, @Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * The id fills the last path segment after cancelUpdateTaskSteps, with the same null and
     * encoding rules as the other path-id calls.
     */
    @POST("http://crowd.user.api.appserver.example/employer/task/cancelUpdateTaskSteps/{id}")
    Observable<RespDTO<Object>> cancelUpdateTaskSteps(@Path("id") String id, @Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Substitutes the id after the refund segment. For example, id "42" becomes
     * .../employer/task/refund/42.
     */
    @POST("http://crowd.user.api.appserver.example/employer/task/refund/{id}")
    Observable<RespDTO<Object>> taskRefund(@Path("id") String id, @Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * The path has no action segment, so id "42" is posted straight to .../employer/task/42.
     */
    @POST("http://crowd.user.api.appserver.example/employer/task/{id}")
    Observable<RespDTO<Object>> deleteTask(@Path("id") String id, @Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Substitutes the id after the up segment. The payload is untyped.
     */
    @POST("http://crowd.user.api.appserver.example/employer/task/up/{id}")
    Observable<RespDTO<Object>> upTask(@Path("id") String id, @Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * The payload is a bare ArrayList of the nested ZbTaskInfoData.Data type, with no BusDataDTO
     * layer.
     */
    @POST("http://crowd.user.api.appserver.example/user/bidding/tasks")
    Observable<RespDTO<ArrayList<ZbTaskInfoData.Data>>> getZbBiddingTaskList(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the v4 aso_up_list path and decodes into ZbASOTaskInfoData.
     */
    @POST("http://crowd.user.api.appserver.example/task/aso_up_list/v4")
    Observable<RespDTO<ZbASOTaskInfoData>> getZbASOTaskList(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Decodes into ZbBalanceRechargeInfoData from the setting balanceRechargeWay path.
     */
    @POST("http://crowd.user.api.appserver.example/setting/balanceRechargeWay")
    Observable<RespDTO<ZbBalanceRechargeInfoData>> getBalanceRechargeInfo(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * ==================================中宝任务上传相关接口==============================================
     **/

    @POST("http://crowd.user.api.appserver.example/order/create")
    Observable<RespDTO<ZbOrderData>> createOrder(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * ==================================中宝资金相关接口==============================================
     **/

    @POST("http://crowd.user.api.appserver.example/wechat/pay/{id}")
    Observable<RespDTO<ZbWxPayBaseData>> wechatPay(@Path("id") int id, @Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the user host rather than the crowd host and returns WxPayBaseData inside
     * BusDataDTO. wechatPay differs: it takes an int path id and returns ZbWxPayBaseData.
     */
    @POST("http://user.api.appserver.example/order/pay")
    Observable<RespDTO<BusDataDTO<WxPayBaseData>>> pay(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Decodes into ZbWithdrawInfoData from the employer_user withdrawal_info path.
     */
    @POST("http://crowd.user.api.appserver.example/employer_user/withdrawal_info")
    Observable<RespDTO<ZbWithdrawInfoData>> withdrawInfo(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * ============================================中宝个人信息页相关===================================================
     **/

    @POST("http://crowd.user.api.appserver.example/user/headImg")
    Observable<RespDTO<Object>> setHeadImage(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Sends a multipart request. The description part is named "description", and the file part
     * carries its own name and headers from the MultipartBody.Part it is built with.
     */
    @POST("http://crowd.resource.appserver.example/upload/img")
    @Multipart
    Observable<RespDTO<ZbUploadHeadImageData>> uploadFile(@Header("sign") String sign, @Part("description") RequestBody description,
                                                  @Part MultipartBody.Part file);

    /**
     * Posts to the upgrade_send_sms path on the crowd host. The payload is untyped.
     */
    @POST("http://crowd.user.api.appserver.example/user/upgrade_send_sms")
    Observable<RespDTO<Object>> sendSms(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Uses raw RespDTO with no type argument, so no payload type is declared. Only the envelope is
     * typed.
     */
    @POST("http://user.api.appserver.example/invite/bindParent")
    Observable<RespDTO> bindParent(@Header("sign") String sign, @Body RequestBody afterParam);


    /**
     * Posts to the topAndRecommemd v2 info path, spelled as written, and decodes into
     * ZbAdUserTaskTopAndRecommendInfoData.
     */
    @POST("http://crowd.user.api.appserver.example/topAndRecommemd/v2/info")
    Observable<RespDTO<ZbAdUserTaskTopAndRecommendInfoData>> getTaskTopAndRecommendDetail(@Header("sign") String sign, @Body RequestBody afterParam);

    @POST("http://crowd.user.api.appserver.example/fresh/v2/info/{id}")
    Observable<RespDTO<ZbAdUserTaskRefreshInfoData>> getTaskRefreshDetail(@Path("id") String taskId, @Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts the chosen options to the create path. The payload is untyped.
     */
    @POST("http://crowd.user.api.appserver.example/topAndRecommemd/v2/create")
    Observable<RespDTO<Object>> saveTopAndRecommendChoice(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Returns the same info type as getTaskTopAndRecommendDetail, so the reply can replace the
     * shown state after suspending.
     */
    @POST("http://crowd.user.api.appserver.example/topAndRecommemd/v2/suspend")
    Observable<RespDTO<ZbAdUserTaskTopAndRecommendInfoData>> stopTopAndRecommendTask(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts the refresh choice to fresh v2 create. The payload is untyped.
     */
    @POST("http://crowd.user.api.appserver.example/fresh/v2/create")
    Observable<RespDTO<Object>> saveAutoRefreshChoice(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to buyFreshTimes with an untyped payload. Anything bought there is described only by
     * the body the caller builds.
     */
    @POST("http://crowd.user.api.appserver.example/fresh/v2/buyFreshTimes")
    Observable<RespDTO<Object>> buyRefreshTimes(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Fills {id} from taskId and returns ZbAdUserTaskRefreshInfoData, the same type as
     * getTaskRefreshDetail.
     */
    @POST("http://crowd.user.api.appserver.example/fresh/v2/suspend/{id}")
    Observable<RespDTO<ZbAdUserTaskRefreshInfoData>> stopRefreshingTask(@Path("id") String taskId, @Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Fills {id} from taskId for the manualFresh path. The payload is untyped.
     */
    @POST("http://crowd.user.api.appserver.example/fresh/v2/manualFresh/{id}")
    Observable<RespDTO<Object>> saveHandRefreshChoice(@Path("id") String taskId, @Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Decodes into ZbAdUserConfigData from the fresh v2 options path.
     */
    @POST("http://crowd.user.api.appserver.example/fresh/v2/options")
    Observable<RespDTO<ZbAdUserConfigData>> getRefreshOptionsConfig(@Header("sign") String sign, @Body RequestBody afterParam);

    //中宝任务列表接口
    @POST("http://crowd.user.api.appserver.example/v2/employer/tasks/list/up")
    Observable<ZbAdUserTaskListData> getZBAdUserDoingTaskList(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Like getZBAdUserDoingTaskList, it has no RespDTO wrapper, so the body is parsed directly
     * into ZbAdUserTaskListData.
     */
    @POST("http://crowd.user.api.appserver.example/v2/employer/tasks/list/suspend")
    Observable<ZbAdUserTaskListData> getZBAdUserPauseTaskList(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Same unwrapped ZbAdUserTaskListData reply, from the waitUp list path.
     */
    @POST("http://crowd.user.api.appserver.example/v2/employer/tasks/list/waitUp")
    Observable<ZbAdUserTaskListData> getZBAdUserWaitUpTaskList(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * ==================================证件照相关接口==============================================
     **/
    @POST("http://user.api.appserver.example/zhengjianzhao/index")
    Observable<RespDTO<BusDataDTO<ZjzConfigData>>> getZJZConfig(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Decodes into ZjzOrderData directly inside RespDTO, unlike getZJZConfig's BusDataDTO layer.
     */
    @POST("http://user.api.appserver.example/zhengjianzhao/orders")
    Observable<RespDTO<ZjzOrderData>> getZJZOrder(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * The payload is the nested ZjzConfigData.Child type, wrapped in BusDataDTO.
     */
    @POST("http://user.api.appserver.example/zhengjianzhao/getIdDetail")
    Observable<RespDTO<BusDataDTO<ZjzConfigData.Child>>> getDetailById(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Decodes into ZjzPreviewData inside BusDataDTO.
     */
    @POST("http://user.api.appserver.example/zhengjianzhao/preview")
    Observable<RespDTO<BusDataDTO<ZjzPreviewData>>> previewZJZ(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to makeSimple with an untyped BusDataDTO payload.
     */
    @POST("http://user.api.appserver.example/zhengjianzhao/makeSimple")
    Observable<RespDTO<BusDataDTO<Object>>> makeZJZSimple(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to saveHd with an untyped BusDataDTO payload.
     */
    @POST("http://user.api.appserver.example/zhengjianzhao/saveHd")
    Observable<RespDTO<BusDataDTO<Object>>> saveZJZHd(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to sendEmail with an untyped BusDataDTO payload.
     */
    @POST("http://user.api.appserver.example/zhengjianzhao/sendEmail")
    Observable<RespDTO<BusDataDTO<Object>>> sendZJZEmail(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the cash index path with an untyped BusDataDTO payload.
     */
    @POST("http://user.api.appserver.example/cash/index")
    Observable<RespDTO<BusDataDTO<Object>>> getCashIndex(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * ==================================省赚大师相关接口==============================================
     **/
    @POST("http://user.api.appserver.example/saomiaowang/createOrder")
    Observable<RespDTO<BusDataDTO<ScanCreateOrderData>>> createOrderSmw(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Multipart upload to a separate upload host. The reply is decoded straight into
     * ScanUploadData with no RespDTO envelope.
     */
    @POST("http://scanupload.appserver.example/user/upload")
    @Multipart
    Observable<ScanUploadData> uploadFileSmw(@Header("sign") String sign, @Part("description") RequestBody description,
                                     @Part MultipartBody.Part file);

    /**
     * Posts to the same saomiaowang delete path as deleteScanOrder, but declares the reply as
     * BusDataDTO<Object> instead of a bare Object payload.
     */
    @POST("http://user.api.appserver.example/saomiaowang/delete")
    Observable<RespDTO<BusDataDTO<Object>>> getOrderDetail(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Reuses ZjzConfigData as its payload type, from the saomiaowang index path.
     */
    @POST("http://user.api.appserver.example/saomiaowang/index")
    Observable<RespDTO<BusDataDTO<ZjzConfigData>>> getScanConfig(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Decodes into ScanOrderData directly inside RespDTO.
     */
    @POST("http://user.api.appserver.example/saomiaowang/orders")
    Observable<RespDTO<ScanOrderData>> getScanOrder(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the saomiaowang turn path. The payload is untyped.
     */
    @POST("http://user.api.appserver.example/saomiaowang/turn")
    Observable<RespDTO<BusDataDTO<Object>>> turnFile(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the realName path with an untyped payload. jmSendSms, below, targets
     * sendSmsToRealName.
     */
    @POST("http://user.api.appserver.example/realName")
    Observable<RespDTO<Object>> jmRealName(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the sendSmsToRealName path. The payload is untyped.
     */
    @POST("http://user.api.appserver.example/sendSmsToRealName")
    Observable<RespDTO<Object>> jmSendSms(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to updateOrderTitle. The order and new title travel only in the caller's body.
     */
    @POST("http://user.api.appserver.example/saomiaowang/updateOrderTitle")
    Observable<RespDTO<Object>> updateScanOrderTitle(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to updateOrderStatus. The payload is untyped.
     */
    @POST("http://user.api.appserver.example/saomiaowang/updateOrderStatus")
    Observable<RespDTO<Object>> updateScanOrderStatus(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to updateRes. The payload is untyped.
     */
    @POST("http://user.api.appserver.example/saomiaowang/updateRes")
    Observable<RespDTO<Object>> updateScanContent(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Decodes into ShowWithdrawWindowData inside BusDataDTO.
     */
    @POST("http://user.api.appserver.example/showWithdrawWindow")
    Observable<RespDTO<BusDataDTO<ShowWithdrawWindowData>> > showWithdrawWindow(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to cash firstCreateTomorrow with an untyped BusDataDTO payload.
     */
    @POST("http://user.api.appserver.example/cash/firstCreateTomorrow")
    Observable<RespDTO<BusDataDTO<Object>>> CreateTomorrowCash(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * A GET call whose signature travels as the "sign" query parameter, not a header. Retrofit
     * omits query parameters whose value is null, so a null os Integer drops os from the URL.
     */
    @GET("https://api.taskwall.example/app/token")
    Observable<ZjswTokenData> getZjToken(@Query("mt_id") String mtId,
                                 @Query("device_id") String deviceId,
                                 @Query("mt_uid") String mtUid,
                                 @Query("mobile_model") String phoneModel,
                                 @Query("system_version") String systemVersion,
                                 @Query("os") Integer os,
                                 @Query("sign") String sign
    );

    /**
     * page and limit are boxed Integers, and a null value leaves that parameter out. The token is
     * passed as a plain query string, and the body is decoded straight into ZjswTaskListData.
     */
    @GET("https://api.taskwall.example/app/ad_list")
    Observable<ZjswTaskListData> getZjTaskList(@Query("token") String token,
                                       @Query("page") Integer page,
                                       @Query("limit") Integer limit);


    /**
     * A GET with three query parameters. It decodes into ZjswTokenData, the type getZjToken also
     * returns, with no RespDTO envelope.
     */
    @GET("https://api.taskwall.example/app/deduplicate")
    Observable<ZjswTokenData> DeduplicateZjTask(@Query("token") String token,
                                        @Query("ad_id") String adId,
                                        @Query("device_id") String deviceId
    );

    /**
     * Posts to the cash report path with an untyped BusDataDTO payload.
     */
    @POST("http://user.api.appserver.example/cash/report")
    Observable<RespDTO<BusDataDTO<Object>>> reportCash(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Shares its path with getOrderDetail, but reads the reply as a bare Object payload inside
     * RespDTO.
     */
    @POST("http://user.api.appserver.example/saomiaowang/delete")
    Observable<RespDTO<Object>> deleteScanOrder(@Header("sign") String sign, @Body RequestBody afterParam);

    /**
     * Posts to the autoloadAndBind path and decodes into BindWechatCodeData inside BusDataDTO,
     * unlike bindWx's untyped payload.
     */
    @POST("http://user.api.appserver.example/autoloadAndBind")
    Observable<RespDTO<BusDataDTO<BindWechatCodeData>>> bindWxCode(@Header("sign") String sign, @Body RequestBody afterParam);
}
