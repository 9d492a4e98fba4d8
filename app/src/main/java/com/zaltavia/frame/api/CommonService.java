package com.zaltavia.frame.api;

import c.a.ab;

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

import e.c.a_2;
import e.c.f;
import e.c.i;
import e.c.l;
import e.c.o;
import e.c.q;
import e.c.s;
import e.c.t;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface CommonService {

    @o(a = "http://user.api.appserver.example/login")
    ab<RespDTO<BusDataDTO<LoginData>>> visitorLogin(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/logout")
    ab<RespDTO<UserBaseInfoRsp>> logout(@i(a = "sign") String sign, @a_2 RequestBody afterParam);


    @o(a = "http://user.api.appserver.example/config/ad")
    ab<RespDTO<AdConfigData>> getAdConfig(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/config/otherConfig")
    ab<RespDTO<OtherConfigData>> getOtherConfig(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/invitation/bind/android")
    ab<RespDTO<InviteCodeData>> bindInviteCode(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/bindWechat")
    ab<RespDTO<Object>> bindWx(@i(a = "sign") String sign, @a_2 RequestBody afterParam);


    @o(a = "http://user.api.appserver.example/task/inviteCode")
    ab<RespDTO<InviteCodeData>> uploadInviteCode(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/appUpdate")
    ab<RespDTO<UpdateVersionData>> updateVersion(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/uploadDeviceId")
    ab<RespDTO<Object>> uploadMoguDeviceId(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 上报app打开
     */
    @o(a = "http://user.api.appserver.example/count/app_open")
    ab<RespDTO> reprotAppOpen(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 上报广告的请求次数
     */
    @o(a = "http://user.api.appserver.example/count/adRequest")
    ab<RespDTO> reprotAdRequest(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 上报广告播放完成次数
     */
    @o(a = "http://user.api.appserver.example/count/adComplete")
    ab<RespDTO> reprotAdComplete(@i(a = "sign") String sign, @a_2 RequestBody afterParam);


    /**
     * 获取首页数据
     */
    @o(a = "http://user.api.appserver.example/indexV4")
    ab<RespDTO<BusDataDTO<IndexV3Data>>> getIndexV4(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 每日签到
     */
    @o(a = "http://user.api.appserver.example/game/everyDayMark")
    ab<RespDTO<SignInfoData>> everyDaySign(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 获取每日签到信息
     */
    @o(a = "http://user.api.appserver.example/game/everyDayMarkView")
    ab<RespDTO<SignInfoData>> getEveryDaySign(@i(a = "sign") String sign, @a_2 RequestBody afterParam);


    /**
     * 获取福利广告界面配置
     */
    @o(a = "http://user.api.appserver.example/reward/rewardAll")
    ab<RespDTO<WelfareInfoData>> getAdAwardNewConfig(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 获取福利广告领取奖励
     */
    @o(a = "http://user.api.appserver.example/reward/complete")
    ab<RespDTO<WelfareResultInfoData>> getWelfareAdAward(@i(a = "sign") String sign, @a_2 RequestBody afterParam);


    /**
     * 获取广告奖励配置信息
     */
    @o(a = "http://user.api.appserver.example/config/skin/ads")
    ab<RespDTO<SkinWalkInfoData>> getAdAwardConfig(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 获取QQ配置信息
     */
    @o(a = "http://user.api.appserver.example/config/introduce/android")
    ab<RespDTO<QQConfigData>> getQQ(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 上报用户的点击或者是点击广告的行为
     */
    @o(a = "http://user.api.appserver.example/reportAction")
    ab<RespDTO> reportAction(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/userInfo")
    ab<RespDTO<UserBaseInfoRsp>> getUserBaseInfo(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 注册下发短信验证码
     */
    @o(a = "/user/smsRegistered")
    ab<RespDTO> smsRegistered(@a_2 String user);

    /**
     * 获取用户奖励配置信息
     */
    @o(a = "http://user.api.appserver.example/task/getCookBookBrowseRule")
    ab<RespDTO<AwardRulesData>> getAwardRules(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 每日阅读完一篇食谱上报完成任务并领取奖励
     */
    @o(a = "http://user.api.appserver.example/task/cookBookBrowseReward")
    ab<RespDTO<AwardRulesData>> reportAward(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 用户点击领取时调用
     */
    @o(a = "http://user.api.appserver.example/task/getCookBookBrowseRewardClick")
    ab<RespDTO<ReceiveBrowerCoinsNewData>> receiveCoins(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 倒计时结束领取时段金币
     */
    @o(a = "http://user.api.appserver.example/task/getTimerCoin")
    ab<RespDTO<ReceiveTimeCoinsNewData>> receiveTimeCoins(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 上报更新推送Token给后台
     */
    @o(a = "http://user.api.appserver.example/updatePushToken")
    ab<RespDTO> updatePushToken(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/answer/userInfo")
    ab<RespDTO<BusDataDTO<AnswerUserInfoData>>> getAnswerUserInfo(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/answer/getQuestion")
    ab<RespDTO<BusDataDTO<AnswerDetailData>>> getAnswerDetail(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/answer/complete")
    ab<RespDTO<BusDataDTO<AnswerAwardData>>> getAnswerAward(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 提交挑战中试题结果
     */
    @o(a = "http://user.api.appserver.example/answer/completeTiaoZhan")
    ab<RespDTO<BusDataDTO<AnswerChallengeCompleteData>>> completeAnswerChallenge(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/answer/showTiaoZhan")
    ab<RespDTO<BusDataDTO<AnswerChallengeDetailData>>> getAnswerChallengeDetail(@i(a = "sign") String sign, @a_2 RequestBody afterParam);


    @o(a = "http://user.api.appserver.example/config/skin/getCpaTask")
    ab<RespDTO<SkinCpaTaskData>> getVirtualTask(@i(a = "sign") String sign, @a_2 RequestBody afterParam);


    /**
     * 获取皮肤奖励
     */
    @o(a = "http://user.api.appserver.example/config/skin/complete")
    ab<RespDTO<SkinAwardData>> skinGetAward(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 查询皮肤奖励是否可领取
     */
    @o(a = "http://user.api.appserver.example/config/skin/canGet")
    ab<RespDTO<SkinCanAwardData>> skinCanGetAward(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 完成CPA任务领取奖励
     */
    @o(a = "http://user.api.appserver.example/config/skin/completeCpaTask")
    ab<RespDTO<SkinCpaAwardData>> skinGetCpaAward(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 查询打卡是否可领取
     */
    @o(a = "http://user.api.appserver.example/config/skin/canGetClockIn")
    ab<RespDTO<SkinSignData>> skinSignCanGet(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 完成打卡
     */
    @o(a = "http://user.api.appserver.example/config/skin/completeClockIn")
    ab<RespDTO<SkinSignData>> skinSignGet(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 获取计步信息
     */
    @o(a = "http://user.api.appserver.example/config/skin/walkView")
    ab<RespDTO<SkinWalkInfoData>> skinWalkInfo(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 获取计步奖励
     */
    @o(a = "http://user.api.appserver.example/config/skin/completeWalk")
    ab<RespDTO<SkinAwardData>> skinWalkGetAward(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 获取skin Token
     */
    @o(a = "http://user.api.appserver.example/config/skin/getToken")
    ab<RespDTO<SkinTokenData>> getToken(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 获取首页箱子视频奖励
     */
    @o(a = "http://user.api.appserver.example/task/completeBoxTask")
    ab<RespDTO<TaskCenterInfoNewData>> completeBoxTask(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 接口描述: 完成视频每日推荐奖励
     * 接口地址: task/completeTodayRecommend
     * 请求方式: post
     */
    @o(a = "http://user.api.appserver.example/task/completeTodayRecommend")
    ab<RespDTO<TaskCenterInfoNewData>> completeRecommendTask(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 接口描述：任务中心信息
     * 接口地址：task/taskCenterView
     * 请求方式：post
     */
    @o(a = "http://user.api.appserver.example/task/taskCenterView")
    ab<RespDTO<TaskCenterInfoNewData>> getTaskCenterNewInfo(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 接口描述：获取今日补贴
     * 接口地址：cash/getTodayCashBonusReward
     * 请求方式：post
     */
    @o(a = "http://user.api.appserver.example/cash/getTodayCashBonusReward")
    ab<RespDTO<BusDataDTO<Object>>> getTodayCashReward(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/gewUserReward")
    ab<RespDTO<NewUserGetPackageData>> receiveNewUserPackage(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/getNewUserView")
    ab<RespDTO<NewUserPackageData>> getNewUserPackageConfig(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/getNewUserView/v2")
    ab<RespDTO<NewUserPackageData>> getNewUserPackageConfig2(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/config/adSettingV2")
    ab<RespDTO<AdConfig2Data>> getAdConfig2(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/config/errorRateAndInspire")
    ab<RespDTO<MistakeAndVideoConfig>> getMistakeAndVideoConfig(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/getOneDoubleCard")
    ab<RespDTO<BusDataDTO<Object>>> getDoubleCard(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/cash/tagDoubleCardAsync")
    ab<RespDTO<BusDataDTO<Object>>> tagDoubleCardAsync(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/task/info/v2")
    ab<RespDTO<BusDataDTO<TaskCenter3InfoData>>> getTaskCenter3Info(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 描述：完成新任务类型
     * 地址：task/completeTask/v2
     * 请求方式：post
     **/
    @o(a = "http://user.api.appserver.example/task/completeTask/v2")
    ab<RespDTO<TaskCenter3InfoData>> reportTaskCenter3Task(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 描述：任务预览秒到新手任务
     * 地址：task/completeGuideStep/v2
     * 请求方式：post
     **/
    @o(a = "http://user.api.appserver.example/task/completeGuideStep/v2")
    ab<RespDTO<BusDataDTO<TaskCenter3StepData>>> completeTaskCenter3GuideStep(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 描述：每日推荐任务
     * 地址：task/completeTodayRecommend/v2
     * 请求方式：post
     **/
    @o(a = "http://user.api.appserver.example/task/completeTodayRecommend/v2")
    ab<RespDTO<TaskCenter3InfoData>> completeTaskCenter3RecommendTask(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 领取时段金币
     **/
    @o(a = "http://user.api.appserver.example/task/completeCoin/v2")
    ab<RespDTO<TaskCenter3ReceiveTimeCoinsData>> receiveTaskCenter3TimeCoins(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 领取签到福利
     **/
    @o(a = "http://user.api.appserver.example/task/completeMarkReward/v2")
    ab<RespDTO<BusDataDTO<TaskCenter3RewardData>>> receiveTaskCenter3SignReward(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 奖励页泡泡奖励上报
     */
    @o(a = "http://user.api.appserver.example/reward/completeBubble")
    ab<RespDTO<WelfareResultInfoData>> completeBubbleAward(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 奖励页泡泡配置数据
     */
    @o(a = "http://user.api.appserver.example/reward/bubbleConfig")
    ab<RespDTO<BusDataDTO<BubbleConfigData>>> acquireBubbleConfig(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 描述：任务预览秒到新手任务
     * 地址：task/completeGuideStep/v3
     * 请求方式：post
     **/
    @o(a = "http://user.api.appserver.example/task/completeGuideStep/v3")
    ab<RespDTO<BusDataDTO<TaskCenter4StepData>>> completeTaskCenter4GuideStep(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 描述：每日推荐任务
     * 地址：task/completeTodayRecommend/v3
     * 请求方式：post
     **/
    @o(a = "http://user.api.appserver.example/task/completeTodayRecommend/v3")
    ab<RespDTO<TaskCenter4InfoData>> completeTaskCenter4RecommendTask(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 领取签到福利
     **/
    @o(a = "http://user.api.appserver.example/task/completeMarkReward/v3")
    ab<RespDTO<BusDataDTO<TaskCenter3RewardData>>> receiveTaskCenter4SignReward(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * 领取时段金币
     **/
    @o(a = "http://user.api.appserver.example/task/completeCoin/v3")
    ab<RespDTO<TaskCenter3ReceiveTimeCoinsData>> receiveTaskCenter4TimeCoins(@i(a = "sign") String sign, @a_2 RequestBody afterParam);


    /**
     * 任务中心签到
     **/
    @o(a = "http://user.api.appserver.example/task/completeMark/v2")
    ab<RespDTO<BusDataDTO<TaskCenter3RewardData>>> taskCenter3Sign(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/task/completeMark/v3")
    ab<RespDTO<BusDataDTO<TaskCenter3RewardData>>> taskCenter4Sign(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/fudai/show")
    ab<RespDTO<BusDataDTO<LuckBagData>>> getLuckBagHomeData(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/hyperRewardShow")
    ab<RespDTO<BusDataDTO<FastAwardInfoData>>> getFastAwardInfo(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/task/completeHyperReward")
    ab<RespDTO<BusDataDTO<GdtFastAwardData>>> getGdtFastAward(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/task/info/v3")
    ab<RespDTO<BusDataDTO<TaskCenter4InfoData>>> getTaskCenter4Info(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/task/completeTask/v3")
    ab<RespDTO<TaskCenter4InfoData>> reportTaskCenter4Task(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/cash/biggerByVideo")
    ab<RespDTO<BusDataDTO<Object>>> biggerByVideo(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/withdraw/taskProfit/android")
    ab<RespDTO<BusDataDTO<Object>>> taskBalanceWithdraw(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/reward/showStealCoinUsers")
    ab<RespDTO<StealCoinData>> stealCoin(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/reward/newUserVideoReward")
    ab<RespDTO<BusDataDTO<EarnCourseConfigData>>> getEarnCourseAward(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/reward/otherConfig")
    ab<RespDTO<BusDataDTO<EarnCourseConfigData>>> getEarnCourseConfig(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    //搜索相关

    @o(a = "https://www.searchsite.example/task/api/search")
    ab<RespDTO<ZqlSearchData>> mxlemonSearch(@a_2 RequestBody afterParam);

    /**
     * ==================================中宝 注册登录相关接口==============================================
     **/

    @o(a = "http://crowd.user.api.appserver.example/user/login")
    ab<RespDTO<LoginZbData>> loginZb(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/invitation/show/android")
    ab<RespDTO<InvitationContentData>> getInvitationContent(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/miao/bindParent/android")
    ab<RespDTO<Object>> bindInviteCodeMdr(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/invitation/getCodeUser/android")
    ab<RespDTO<UserInfoByInvitaCodeData>> acquireInfoByInvitationCode(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/user/upgrade_employer")
    ab<RespDTO<Object>> bindingPhone(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * ==================================中宝 首页列表相关接口==============================================
     **/

    @o(a = "http://crowd.user.api.appserver.example/user/vipInfo")
    ab<RespDTO<ZbUserVipInfoData>> getUserVipInfo(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/employer_user/info")
    ab<RespDTO<ZbUserData>> getEmployerUserInfo(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/recommend/one/v2")
    ab<RespDTO<ZbRecommendOneInfoData>> getRecommendOne(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/employer/task/uplist")
    ab<ZbTaskListData> getUpList(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/employer/task/wait_up")
    ab<ZbTaskListData> getWaitUpList(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/employer/task/suspend_list")
    ab<ZbTaskListData> getSuspendList(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/employer/task/cancel_task/{id}")
    ab<RespDTO<Object>> cancelPutAwayAuditing(@s(a = "id") String id, @i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/employer/task/cancelUpdateTaskSteps/{id}")
    ab<RespDTO<Object>> cancelUpdateTaskSteps(@s(a = "id") String id, @i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/employer/task/refund/{id}")
    ab<RespDTO<Object>> taskRefund(@s(a = "id") String id, @i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/employer/task/{id}")
    ab<RespDTO<Object>> deleteTask(@s(a = "id") String id, @i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/employer/task/up/{id}")
    ab<RespDTO<Object>> upTask(@s(a = "id") String id, @i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/user/bidding/tasks")
    ab<RespDTO<ArrayList<ZbTaskInfoData.Data>>> getZbBiddingTaskList(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/task/aso_up_list/v4")
    ab<RespDTO<ZbASOTaskInfoData>> getZbASOTaskList(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/setting/balanceRechargeWay")
    ab<RespDTO<ZbBalanceRechargeInfoData>> getBalanceRechargeInfo(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * ==================================中宝任务上传相关接口==============================================
     **/

    @o(a = "http://crowd.user.api.appserver.example/order/create")
    ab<RespDTO<ZbOrderData>> createOrder(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * ==================================中宝资金相关接口==============================================
     **/

    @o(a = "http://crowd.user.api.appserver.example/wechat/pay/{id}")
    ab<RespDTO<ZbWxPayBaseData>> wechatPay(@s(a = "id") int id, @i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/order/pay")
    ab<RespDTO<BusDataDTO<WxPayBaseData>>> pay(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/employer_user/withdrawal_info")
    ab<RespDTO<ZbWithdrawInfoData>> withdrawInfo(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * ============================================中宝个人信息页相关===================================================
     **/

    @o(a = "http://crowd.user.api.appserver.example/user/headImg")
    ab<RespDTO<Object>> setHeadImage(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.resource.appserver.example/upload/img")
    @l
    ab<RespDTO<ZbUploadHeadImageData>> uploadFile(@i(a = "sign") String sign, @q(a = "description") RequestBody description,
                                                  @q MultipartBody.Part file);

    @o(a = "http://crowd.user.api.appserver.example/user/upgrade_send_sms")
    ab<RespDTO<Object>> sendSms(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/invite/bindParent")
    ab<RespDTO> bindParent(@i(a = "sign") String sign, @a_2 RequestBody afterParam);


    @o(a = "http://crowd.user.api.appserver.example/topAndRecommemd/v2/info")
    ab<RespDTO<ZbAdUserTaskTopAndRecommendInfoData>> getTaskTopAndRecommendDetail(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/fresh/v2/info/{id}")
    ab<RespDTO<ZbAdUserTaskRefreshInfoData>> getTaskRefreshDetail(@s(a = "id") String taskId, @i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/topAndRecommemd/v2/create")
    ab<RespDTO<Object>> saveTopAndRecommendChoice(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/topAndRecommemd/v2/suspend")
    ab<RespDTO<ZbAdUserTaskTopAndRecommendInfoData>> stopTopAndRecommendTask(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/fresh/v2/create")
    ab<RespDTO<Object>> saveAutoRefreshChoice(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/fresh/v2/buyFreshTimes")
    ab<RespDTO<Object>> buyRefreshTimes(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/fresh/v2/suspend/{id}")
    ab<RespDTO<ZbAdUserTaskRefreshInfoData>> stopRefreshingTask(@s(a = "id") String taskId, @i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/fresh/v2/manualFresh/{id}")
    ab<RespDTO<Object>> saveHandRefreshChoice(@s(a = "id") String taskId, @i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/fresh/v2/options")
    ab<RespDTO<ZbAdUserConfigData>> getRefreshOptionsConfig(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    //中宝任务列表接口
    @o(a = "http://crowd.user.api.appserver.example/v2/employer/tasks/list/up")
    ab<ZbAdUserTaskListData> getZBAdUserDoingTaskList(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/v2/employer/tasks/list/suspend")
    ab<ZbAdUserTaskListData> getZBAdUserPauseTaskList(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://crowd.user.api.appserver.example/v2/employer/tasks/list/waitUp")
    ab<ZbAdUserTaskListData> getZBAdUserWaitUpTaskList(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * ==================================证件照相关接口==============================================
     **/
    @o(a = "http://user.api.appserver.example/zhengjianzhao/index")
    ab<RespDTO<BusDataDTO<ZjzConfigData>>> getZJZConfig(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/zhengjianzhao/orders")
    ab<RespDTO<ZjzOrderData>> getZJZOrder(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/zhengjianzhao/getIdDetail")
    ab<RespDTO<BusDataDTO<ZjzConfigData.Child>>> getDetailById(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/zhengjianzhao/preview")
    ab<RespDTO<BusDataDTO<ZjzPreviewData>>> previewZJZ(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/zhengjianzhao/makeSimple")
    ab<RespDTO<BusDataDTO<Object>>> makeZJZSimple(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/zhengjianzhao/saveHd")
    ab<RespDTO<BusDataDTO<Object>>> saveZJZHd(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/zhengjianzhao/sendEmail")
    ab<RespDTO<BusDataDTO<Object>>> sendZJZEmail(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/cash/index")
    ab<RespDTO<BusDataDTO<Object>>> getCashIndex(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    /**
     * ==================================省赚大师相关接口==============================================
     **/
    @o(a = "http://user.api.appserver.example/saomiaowang/createOrder")
    ab<RespDTO<BusDataDTO<ScanCreateOrderData>>> createOrderSmw(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://scanupload.appserver.example/user/upload")
    @l
    ab<ScanUploadData> uploadFileSmw(@i(a = "sign") String sign, @q(a = "description") RequestBody description,
                                     @q MultipartBody.Part file);

    @o(a = "http://user.api.appserver.example/saomiaowang/delete")
    ab<RespDTO<BusDataDTO<Object>>> getOrderDetail(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/saomiaowang/index")
    ab<RespDTO<BusDataDTO<ZjzConfigData>>> getScanConfig(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/saomiaowang/orders")
    ab<RespDTO<ScanOrderData>> getScanOrder(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/saomiaowang/turn")
    ab<RespDTO<BusDataDTO<Object>>> turnFile(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/realName")
    ab<RespDTO<Object>> jmRealName(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/sendSmsToRealName")
    ab<RespDTO<Object>> jmSendSms(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/saomiaowang/updateOrderTitle")
    ab<RespDTO<Object>> updateScanOrderTitle(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/saomiaowang/updateOrderStatus")
    ab<RespDTO<Object>> updateScanOrderStatus(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/saomiaowang/updateRes")
    ab<RespDTO<Object>> updateScanContent(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/showWithdrawWindow")
    ab<RespDTO<BusDataDTO<ShowWithdrawWindowData>> > showWithdrawWindow(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/cash/firstCreateTomorrow")
    ab<RespDTO<BusDataDTO<Object>>> CreateTomorrowCash(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @f(a = "https://api.taskwall.example/app/token")
    ab<ZjswTokenData> getZjToken(@t(a = "mt_id") String mtId,
                                 @t(a = "device_id") String deviceId,
                                 @t(a = "mt_uid") String mtUid,
                                 @t(a = "mobile_model") String phoneModel,
                                 @t(a = "system_version") String systemVersion,
                                 @t(a = "os") Integer os,
                                 @t(a = "sign") String sign
    );

    @f(a = "https://api.taskwall.example/app/ad_list")
    ab<ZjswTaskListData> getZjTaskList(@t(a = "token") String token,
                                       @t(a = "page") Integer page,
                                       @t(a = "limit") Integer limit);


    @f(a = "https://api.taskwall.example/app/deduplicate")
    ab<ZjswTokenData> DeduplicateZjTask(@t(a = "token") String token,
                                        @t(a = "ad_id") String adId,
                                        @t(a = "device_id") String deviceId
    );

    @o(a = "http://user.api.appserver.example/cash/report")
    ab<RespDTO<BusDataDTO<Object>>> reportCash(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/saomiaowang/delete")
    ab<RespDTO<Object>> deleteScanOrder(@i(a = "sign") String sign, @a_2 RequestBody afterParam);

    @o(a = "http://user.api.appserver.example/autoloadAndBind")
    ab<RespDTO<BusDataDTO<BindWechatCodeData>>> bindWxCode(@i(a = "sign") String sign, @a_2 RequestBody afterParam);
}
