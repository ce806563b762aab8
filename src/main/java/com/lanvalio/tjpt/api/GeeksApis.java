/*
 * Declares the HTTP calls the app makes to a single backend, as a Retrofit service interface that
 * a Retrofit instance turns into an object whose methods each send one POST request. The caller
 * supplies values in up to three ways: the session token as a request header, plain values as URL
 * query parameters, and either a prebuilt RequestBody or multipart parts. Each reply comes back
 * wrapped in BaseResponse. Most payloads are a raw String that the caller must parse, while a few
 * are mapped straight into bean types. Every bean-typed method, and uploadPushLogFile, sends its
 * token under the header "Authorization"; the other token-taking methods use "AuthToken", and a
 * handful of account calls send no token at all. The only shared state is the base URL constant,
 * and nothing here fixes an order between calls.
 */
package com.lanvalio.tjpt.api;

import android.support.annotation.Nullable;

import com.lanvalio.tjpt.bean.AppVersionBean;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompetitionBean;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.bean.CsBean;
import com.lanvalio.tjpt.bean.GoodFightBean;
import com.lanvalio.tjpt.bean.InviteMenber;
import com.lanvalio.tjpt.bean.RewardBean;
import com.lanvalio.tjpt.bean.SituationBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface GeeksApis {
    String apiBaseUrl = "https://api.cardgame.example/";

    /**
     * Retrofit splits each fixed header string at its first colon and trims the value, so these
     * two headers go on every request built for this method. The trailing comma inside the braces
     * is legal Java. OkHttp adds its own default User-Agent only when none is set, so the value
     * given here is the one that is sent. No token parameter is declared, so this call can be made
     * before any session exists.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/getTelCodeList")
    Observable<BaseResponse<String>> getTelCodeList();

    /**
     * If authToken is null, Retrofit leaves the AuthToken header off instead of sending an empty
     * value. The server then receives a logout request that carries no token.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/loginOut")
    Observable<BaseResponse<String>> logout(@Header("AuthToken") String authToken);

    /**
     * page and pageSize are boxed Integers, so passing null drops that key from the URL entirely
     * instead of failing. For example, page=2 and pageSize=10 produce
     * "ticket/getHotelList?page=2&pageSize=10". Query keys appear in the order the parameters are
     * declared.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/getHotelList")
    Observable<BaseResponse<String>> getHotelList(@Header("AuthToken") String authToken, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * hotelId is a boxed Integer, so a null hotelId is omitted from the query string. A value of 0
     * is still sent as "hotelId=0".
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/getListNoPage")
    Observable<BaseResponse<String>> getTicketListNoPage(@Header("AuthToken") String authToken, @Query("hotelId") Integer hotelId);

    /**
     * Uses the same paging pair as getHotelList. Both values are converted with toString, so
     * page=1 and pageSize=20 become "?page=1&pageSize=20".
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/getSetMealList")
    Observable<BaseResponse<String>> getSetMealList(@Header("AuthToken") String authToken, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * The method name differs from the path it posts to. Only the annotation path,
     * "pay/generateOrder2", decides the URL. Both arguments are Strings, so the caller formats the
     * meal id and pay mode itself. The order data comes back as an unparsed String inside
     * BaseResponse.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("pay/generateOrder2")
    Observable<BaseResponse<String>> generateOrder(@Header("AuthToken") String authToken, @Query("payMode") String payMode, @Query("setMealId") String setMealId);

    /**
     * All five values travel as query parameters in declaration order: tel, num, payPwd, ticketId.
     * num is a String, so a count of 3 must be passed as "3". A null argument removes only its own
     * key, and the other keys are still sent.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/giveTicket")
    Observable<BaseResponse<String>> giveTicket(@Header("AuthToken") String authToken, @Query("tel") String tel, @Query("num") String num, @Query("payPwd") String payPwd, @Query("ticketId") String ticketId);

    /**
     * Takes five query values besides the token. An empty string is still sent as a bare "key=",
     * while a null drops the key. For example, exRewardIntegral="" yields "exRewardIntegral=" in
     * the URL, but null leaves it out.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/exchangeTicket2")
    Observable<BaseResponse<String>> exchangeTicket2(@Header("AuthToken") String authToken, @Query("exRechargeIntegral") String exRechargeIntegral, @Query("exRewardIntegral") String exRewardIntegral, @Query("exTicketId") String exTicketId, @Query("exTicketNum") String exTicketNum, @Query("ticketId") String ticketId);

    // 发送短信
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ver/sendSms")
    Observable<BaseResponse<String>> sendSmsCode(@Query("phone") @Nullable String phone, @Query("type") @Nullable String type, @Query("telPrefix") String telPrefix);

    // 注册
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/register")
    Observable<BaseResponse<String>> registerMember(@Query("tel") @Nullable String tel, @Query("pwd") String pwd, @Query("verCode") String verCode, @Query("telPrefix") String telPrefix);

    /**
     * The RequestBody passes through without any Retrofit converter, so its content type and bytes
     * are exactly what the caller built. This method creates a new address and edits an existing
     * one through the same endpoint, and the body decides which. getAddrList and deleteAddr
     * further down read and remove addresses.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/addOrUpdateAddr")
    Observable<BaseResponse<String>> addOrUpdateAddress(@Header("AuthToken") String authToken, @Body RequestBody config);

    // 忘记密码接口
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/forgetPwd")
    Observable<BaseResponse<String>> forgetPassword(@Query("tel") @Nullable String tel, @Query("pwd") String pwd, @Query("verCode") String verCode);

    // 重置密码接口
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/reSetPwd")
    Observable<BaseResponse<String>> resetPassword(@Header("AuthToken") String authToken, @Query("pwd") String pwd, @Query("verCode") String verCode);

    /**
     * The Java parameter is named pwd, but the query key is "payPwd". Only the annotation value
     * decides what the server sees, so renaming the parameter changes nothing on the wire.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/reSetPayPwd")
    Observable<BaseResponse<String>> resetPayPassword(@Header("AuthToken") String authToken, @Query("payPwd") String pwd, @Query("verCode") String verCode);

    // 修改密码接口
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/updatePwd")
    Observable<BaseResponse<String>> updatePassword(@Header("AuthToken") String authToken, @Query("newPwd") String newPwd, @Query("oldPwd") String oldPwd, @Query("verCode") String verCode);

    /**
     * Profile fields go in a caller-built RequestBody rather than query parameters. Adding a field
     * therefore means changing how the body is assembled at the call site, not this signature.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/setMemberInfo")
    Observable<BaseResponse<String>> setMemberInfo(@Header("AuthToken") String authToken, @Body RequestBody config);

    @POST("/member/getFinance")
    Observable<BaseResponse<String>> getFinance(@Header("AuthToken") String authToken);

    /**
     * idCard, name and memberId are query parameters. Any of them that is null is dropped from the
     * URL without an error, so the server sees a missing key rather than an empty one.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/setRealName")
    Observable<BaseResponse<String>> setRealName(@Header("AuthToken") String authToken, @Query("idCard") String idCard, @Query("name") String name, @Query("memberId") String memberId);

    // 提交投诉接口
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/complain")
    Observable<BaseResponse<String>> complain(@Header("AuthToken") String authToken, @Body RequestBody config);

    // 注册登录接口
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/login")
    Observable<BaseResponse<String>> login(@Query("content") String content, @Query("tel") String tel, @Query("pwd") String pwd, @Query("platform") String platform);

    /**
     * Takes the same four query keys as login but posts to a different path. Neither login method
     * takes a token header. The same fixed client headers are attached to both.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/login2")
    Observable<BaseResponse<String>> login2(@Query("content") String content, @Query("tel") String tel, @Query("pwd") String pwd, @Query("platform") String platform);

    // 登录状态结果轮询
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/loginResult")
    Observable<BaseResponse<String>> loginResult(@Query("uuid") String uuid, @Query("content") String content, @Query("platform") String platform);

    // 请求照片墙logoUrl
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("upload/getMemberLogoList")
    Observable<BaseResponse<String>> getMemberLogoList(@Header("AuthToken") String authToken);

    // logo聚合
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/logoGather")
    Observable<BaseResponse<String>> gatherLogo(@Header("AuthToken") String authToken);

    // 聚合结果轮询
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/logoGatherResult")
    Observable<BaseResponse<String>> getLogoGatherResult(@Header("AuthToken") String authToken, @Query("uuid") String uuid);

    // 验证身份证
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/passportAudit")
    Observable<BaseResponse<String>> auditPassport(@Header("AuthToken") String authToken, @Query("passportPic") String passportPic, @Query("memberId") String memberId, @Query("handPassportPic") String handPassportPic, @Query("idCard") String idCard, @Query("name") String name);

    // 文件上传
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @Multipart
    @POST("upload/upload")
    Observable<BaseResponse<String>> uploadFile(@Header("AuthToken") String authToken, @Part MultipartBody.Part file);

    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @Multipart
    @POST("upload/uploads")
    Observable<BaseResponse<String>> uploadFiles(@Header("AuthToken") String authToken, @Part List<MultipartBody.Part> file);

    /**
     * 比赛信息
     */
    @POST("competition/list")
    Observable<BaseResponse<List<CompetitionBean>>> getCompetitionList(@Header("Authorization") String authToken, @Query("isSignUp") boolean isSignUp, @Query("type") @Nullable String type);

    /**
     * Posts to "cancelSignUp2", and the competition id goes in the query string. Compare
     * signUpCompetition further down, which posts to "/competition/signUp2" with a leading slash
     * and more parameters.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("competition/cancelSignUp2")
    Observable<BaseResponse<String>> cancelSignUp(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId);

    /**
     * Adds a place filter to the usual paging pair. For example, page=1, pageSize=10 and place="A"
     * give "?page=1&pageSize=10&place=A". A null place removes the filter key.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("competition/getCMList")
    Observable<BaseResponse<String>> getCompetitionListByPlace(@Header("AuthToken") String authToken, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("place") String place);


    /**
     * 请求实名认证结果
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/RealNameResult")
    Observable<BaseResponse<String>> getRealNameResult(@Header("AuthToken") String authToken, @Query("memberId") String memberId);

    /**
     * 获取新页面和跑马灯数据
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("setting/getNewAndBannerList")
    Observable<BaseResponse<String>> getNewAndBannerList(@Header("AuthToken") String authToken, @Query("module") String module, @Query("pageSize") Integer pageSize);


    /**
     * 请求我的门票列表
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/getTicketListByMemberId2")
    Observable<BaseResponse<String>> getTicketListByMemberId(@Header("AuthToken") String authToken, @Query("type") String type, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * 拆分门票
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/splitTicket")
    Observable<BaseResponse<String>> splitTicket(@Header("AuthToken") String authToken, @Query("ticketId") String ticketId, @Query("num") Integer num);

    /**
     * 拆分门票2
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/splitTicket2")
    Observable<BaseResponse<String>> splitExTicket(@Header("AuthToken") String authToken, @Query("exTicketId") String exTicketId, @Query("num") String num, @Query("payPwd") String payPwd, @Query("ticketId") String ticketId);

    /**
     * 拆分门票（请求体）
     */
    @POST("ticket/newSplitTicket")
    Observable<BaseResponse<String>> newSplitTicket(@Header("AuthToken") String authToken, @Body RequestBody config);

    /**
     * 查询比赛赛况
     */
    @POST("competition/situation")
    Observable<BaseResponse<SituationBean>> getSituation(@Header("Authorization") String authToken, @Query("id") String gameId);

    /**
     * 查询比赛奖励
     */
    @POST("competition/reward")
    Observable<BaseResponse<RewardBean>> getReward(@Header("Authorization") String authToken, @Query("id") String gameId);

    /**
     * 查询升盲规则
     */
    @POST("competition/riseBlind")
    Observable<BaseResponse<List<CompetitionLevelBean>>> getRiseBlind(@Header("Authorization") String authToken, @Query("id") String gameId);

    /**
     * 普通玩家联系客服
     */
    @POST("customerService/info")
    Observable<BaseResponse<List<CsBean>>> getCustomerServiceInfo(@Header("Authorization") String authToken);

    /**
     * 邀请好友信息
     */
    @POST("user/inviteMembers")
    Observable<BaseResponse<List<InviteMenber>>> getInviteMembers(@Header("Authorization") String authToken);

    /**
     * 查询静态APP配置数据
     */
    @POST("setting/getNewsByModule")
    Observable<BaseResponse<String>> getNewsByModule(@Header("AuthToken") String authToken);

    /**
     * Like every bean-typed method here, this sends its token under "Authorization" and has no
     * fixed client headers. The response converter set up on the Retrofit instance must be able to
     * build AppVersionBean from the reply. The similar readAppVersion further down returns a raw
     * String instead.
     */
    @POST("app/version")
    Observable<BaseResponse<AppVersionBean>> getAppVersion(@Header("Authorization") String authToken, @Query("versionOS") String versionOS);

    /**
     * 上传推送日志
     */
    @POST("pushLog/file")
    @Multipart
    Observable<BaseResponse<String>> uploadPushLogFile(@Header("Authorization") String authToken, @Query("id") String id, @Part MultipartBody.Part file);

    /**
     * 收藏牌型
     */
    @POST("texas/collectTexas")
    Observable<BaseResponse<String>> collectTexas(@Header("AuthToken") String authToken, @Query("texasId") String texasId);

    /**
     * 取消收藏牌型
     */
    @POST("texas/cancelCollect")
    Observable<BaseResponse<String>> cancelCollectTexas(@Header("AuthToken") String authToken, @Query("texasId") String texasId);

    /**
     * 查询收藏的牌型
     */
    @POST("texas/getCollectTexas")
    Observable<BaseResponse<String>> getCollectTexas(@Header("AuthToken") String authToken, @Query("texasId") String texasId);

    /**
     * 按序号查询比赛牌型
     */
    @POST("texas/getTexasByIdx")
    Observable<BaseResponse<String>> getTexasByIndex(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId, @Query("index") Integer index);

    /**
     * 扫脸
     */
    @POST("member/sweepFaceResult")
    Observable<BaseResponse<String>> getSweepFaceResult(@Header("AuthToken") String authToken, @Query("uuid") String uuid, @Query("competitionId") String competitionId);

    /**
     * 休息扫脸
     */
    @POST("member/restTimeScanFaceResult")
    Observable<BaseResponse<String>> getRestTimeScanFaceResult(@Header("AuthToken") String authToken, @Query("uuid") String uuid, @Query("competitionId") String competitionId);

    /**
     * 修改手机号
     */
    @POST("member/updateTel")
    Observable<BaseResponse<String>> updateTel(@Header("AuthToken") String authToken, @Query("newTel") String newTel, @Query("newVerCode") String newVerCode);

    /**
     * Sends the current number and its verification code. updateTel just above sends newTel and
     * newVerCode. Neither method declares fixed client headers, so only the AuthToken header is
     * added by this interface.
     */
    @POST("member/verifyTel")
    Observable<BaseResponse<String>> verifyTel(@Header("AuthToken") String authToken, @Query("tel") String tel, @Query("verCode") String verCode);

    /**
     * 按手机号查询会员
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/getMemberByTel")
    Observable<BaseResponse<String>> getMemberByTel(@Header("AuthToken") String authToken, @Query("tel") String tel);

    /**
     * 房间二维码
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("qrcode/scanQRCode")
    Observable<BaseResponse<String>> scanQrCode(@Header("AuthToken") String authToken, @Query("id") String id);

    /**
     * 扫码上桌
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("competition/intoGame")
    Observable<BaseResponse<String>> enterGame(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId, @Query("memberId") String memberId);

    /**
     * The leading "/" resolves this path from the host root. ticketNum is a boxed Integer, so null
     * omits it, while 0 is sent as "ticketNum=0". This method takes three of the query keys that
     * signUpCompetition sends and none of the GPS, coordinate or seat values.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("/offlineTimer/signUp")
    Observable<BaseResponse<String>> signUpOffline(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId, @Query("signUpType") String signUpType, @Query("ticketNum") Integer ticketNum);

    /**
     * 比赛报名
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("/competition/signUp2")
    Observable<BaseResponse<String>> signUpCompetition(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId, @Query("signUpType") String signUpType, @Query("ticketNum") Integer ticketNum, @Query("gpsAddress") String gpsAddress, @Query("coordinate") String coordinate, @Query("seatIdx") String seatIdx);

    /**
     * 检查及时赛报名状态
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("offlineTimer/checkSignUpStatus")
    Observable<BaseResponse<String>> checkOfflineSignUpStatus(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId);

    /**
     * 检查排位赛报名状态
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("competition/checkSignUpStatus")
    Observable<BaseResponse<String>> checkCompetitionSignUpStatus(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId);

    /**
     * 录入筹码
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("offlineTimer/inputChips")
    Observable<BaseResponse<String>> inputChips(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId, @Query("chips") String chips, @Query("memberId") String memberId);

    /**
     * 登录游戏房间
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("competition/getRoomByCompetition")
    Observable<BaseResponse<String>> getRoomByCompetition(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId);

    /**
     * 观战玩家列表
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("competition/getOnlookersList")
    Observable<BaseResponse<String>> getOnlookersList(@Header("AuthToken") String authToken, @Query("roomId") String roomId);

    /**
     * 关闭房间
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("competition/closeRoom")
    Observable<BaseResponse<String>> closeRoom(@Header("AuthToken") String authToken, @Query("roomId") String roomId);

    /**
     * 查询升盲方案
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("competition/getRiseBlindByCompetitionId")
    Observable<BaseResponse<String>> getRiseBlindByCompetitionId(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId);

    /**
     * 比赛详情
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("competition/getTimerByCompetitionId")
    Observable<BaseResponse<String>> getTimerByCompetitionId(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId);

    /**
     * 查询比赛详情
     */
    @POST("competition/getCompetitionDetails")
    Observable<BaseResponse<String>> getCompetitionDetails(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId);

    /**
     * The path says "Model", but the query key is "mode". The key string in the annotation is what
     * the server reads. The same key is used by getCompetitionListByModel2 just below, which sends
     * no fixed client headers.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("competition/getNewCompetitionListByModel")
    Observable<BaseResponse<String>> getCompetitionListByModel(@Header("AuthToken") String authToken, @Query("mode") String mode);

    /**
     * 查询入围赛信息
     */
    @POST("competition/getCompetitionListByModel2")
    Observable<BaseResponse<String>> getCompetitionListByModel2(@Header("AuthToken") String authToken, @Query("mode") String mode);

    /**
     * 日淘汰赛排行
     */
    @POST("competition/getRankListPage")
    Observable<BaseResponse<String>> getRankListPage(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * 满堂红奖池
     */
    @POST("competition/getRewardListPage")
    Observable<BaseResponse<String>> getRewardListPage(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * 满堂红奖池详情
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("competition/getRewardRankList")
    Observable<BaseResponse<String>> getRewardRankList(@Header("AuthToken") String authToken, @Query("name") String name, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * 申请奖励
     */
    @POST("competition/applyReward")
    Observable<BaseResponse<String>> applyReward(@Header("AuthToken") String authToken, @Query("messageId") String messageId);

    /**
     * 编辑吃码备注
     */
    @POST("benefit/setBenefit")
    Observable<BaseResponse<String>> setBenefit(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId, @Query("totalChips") String totalChips, @Query("remark") String remark);

    /**
     * 购买筹码
     */
    @POST("benefit/buyBenefit")
    Observable<BaseResponse<String>> buyBenefit(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId, @Query("buyChips") String buyChips, @Query("benefitId") String benefitId);

    /**
     * 会员帮助列表
     */
    @POST("benefit/memberHelpList")
    Observable<BaseResponse<String>> getMemberHelpList(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    @POST("guarantee/cancelGua2")
    Observable<BaseResponse<String>> cancelGuarantee(@Header("AuthToken") String authToken, @Query("safeCode") String safeCode);

    /**
     * This is a paged list without fixed client headers. page and pageSize behave as in the other
     * paged calls, where null drops the key and any other value is sent with toString.
     */
    @POST("member/getTicketDeals")
    Observable<BaseResponse<String>> getTicketDeals(@Header("AuthToken") String authToken, @Query("page") Integer page, @Query("pageSize") Integer pageSize);


    /**
     * A paged call that posts to "ticket/getTicketAndTicketActionList". getTicketAction further
     * down narrows the result by ticketId and action instead of paging.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/getTicketAndTicketActionList")
    Observable<BaseResponse<String>> getTicketAndActionList(@Header("AuthToken") String authToken, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * 查询门票操作
     */
    @POST("ticket/getTicketAction")
    Observable<BaseResponse<String>> getTicketAction(@Header("AuthToken") String authToken, @Query("ticketId") String ticketId, @Query("action") String action);

    /**
     * 门票预邀请
     */
    @POST("ticket/preInvite")
    Observable<BaseResponse<String>> preInvite(@Header("AuthToken") String authToken, @Query("ticketId") String ticketId);

    /**
     * 请求积分
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("/member/getTicketNum")
    Observable<BaseResponse<String>> getTicketNum(@Header("AuthToken") String authToken, @Query("ticketId") String ticketId);

    /**
     * 商品列表
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("commodity/getCommodityList")
    Observable<BaseResponse<String>> getCommodityList(@Header("AuthToken") String authToken, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * 购买商品-获取用户地址
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("commodity/getAddrAndCheckChit")
    Observable<BaseResponse<String>> getAddrAndCheckChit(@Header("AuthToken") String authToken, @Query("commodityId") String commodityId);


    /**
     * 商品下单
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("pay/genCommodityOrder")
    Observable<BaseResponse<String>> genCommodityOrder(@Header("AuthToken") String authToken, @Query("addrId") String addrId, @Query("commodityId") String commodityId, @Query("payMode") String payMode);

    /**
     * 补购列表
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("offlineTimer/getPromotionList")
    Observable<BaseResponse<String>> getPromotionList(@Header("AuthToken") String authToken, @Body RequestBody config);

    /**
     * 更新补购
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("offlineTimer/updPromotion")
    Observable<BaseResponse<String>> updatePromotion(@Header("AuthToken") String authToken, @Body RequestBody config);

    /**
     * 充值积分列表
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/payDetail")
    Observable<BaseResponse<String>> getPayDetail(@Header("AuthToken") String authToken, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * 兑换积分列表
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/exchangeDetail")
    Observable<BaseResponse<String>> getExchangeDetail(@Header("AuthToken") String authToken, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * 兑换积分
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/exchangeTicket")
    Observable<BaseResponse<String>> exchangeTicket(@Header("AuthToken") String authToken, @Query("num") String num, @Query("pwd") String pwd, @Query("ticketId") String ticketId, @Query("type") String type);

    /**
     * Takes only the token, so the POST carries an empty body and no query string. The entries it
     * returns sit alongside addOrUpdateAddress, which writes addresses with a RequestBody, and
     * deleteAddr, which removes one by id.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/getAddrList")
    Observable<BaseResponse<String>> getAddrList(@Header("AuthToken") String authToken);

    /**
     * The single competitionId goes in the query string. The reply comes back as an unparsed
     * String in BaseResponse, like every other offlineTimer call here.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("offlineTimer/quitCompetitionInfo")
    Observable<BaseResponse<String>> quitCompetitionInfo(@Header("AuthToken") String authToken, @Query("competitionId") String competitionId);

    /**
     * 获取公告列表
     */
    @POST("message/getMessageList")
    Observable<BaseResponse<String>> getMessageList(@Header("AuthToken") String authToken, @Query("page") Integer page, @Query("pageSize") Integer pageSize, @Query("type") String type);

    /**
     * 获取消息详情
     */
    @POST("message/getMessageDetail")
    Observable<BaseResponse<String>> getMessageDetail(@Header("AuthToken") String authToken, @Query("id") String id);

    /**
     * 获取消息类型列表
     */
    @POST("message/getMessageTypeList")
    Observable<BaseResponse<String>> getMessageTypeList(@Header("AuthToken") String authToken);

    /**
     * 获取字典列表
     */
    @POST("dict/getDictList")
    Observable<BaseResponse<String>> getDictList(@Header("AuthToken") String authToken, @Query("dgroup") String dgroup);

    /**
     * 请求明牌帮助
     */
    @POST("benefit/getHelpList")
    Observable<BaseResponse<String>> getHelpList(@Header("AuthToken") String authToken, @Query("benefitId") String benefitId);

    /**
     * 检查APP版本号
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("setting/readAppVersion")
    Observable<BaseResponse<String>> readAppVersion(@Header("AuthToken") String authToken, @Query("platform") String platform, @Query("verCode") String verCode);

    /**
     * 查询新闻配置
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("/monkey/news/getNew")
    Observable<BaseResponse<String>> getNews(@Header("AuthToken") String authToken, @Query("id") Integer id);

    /**
     * 请求系统设置
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("setting/readSysSetting")
    Observable<BaseResponse<String>> readSysSetting(@Header("AuthToken") String authToken);

    /**
     * 预约房间
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/bookHotel")
    Observable<BaseResponse<String>> bookHotel(@Header("AuthToken") String authToken, @Body RequestBody config);

    /**
     * The address id is passed as a String and sent as "id=<value>". A null id yields a request
     * with no query string at all.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/deleteAddr")
    Observable<BaseResponse<String>> deleteAddr(@Header("AuthToken") String authToken, @Query("id") String id);

    /**
     * 收藏牌型列表
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("texas/getCollectTexasList")
    Observable<BaseResponse<String>> getCollectTexasList(@Header("AuthToken") String authToken, @Query("page") Integer page, @Query("pageSize") Integer pageSize);

    /**
     * The method name drops the "2" that appears in the path. The path starts with "/", so it
     * resolves from the host root. Apart from the token header, the request carries no parameters.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("/member/getMemberInfo2")
    Observable<BaseResponse<String>> getMemberInfo(@Header("AuthToken") String authToken);


    /**
     * 激活门票
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("ticket/activeTicket")
    Observable<BaseResponse<String>> activateTicket(@Header("AuthToken") String authToken, @Query("code") String code);

    /**
     * Only the token is sent, with an empty POST body. The reply is a raw String, so the caller
     * parses the audit details itself, whereas auditPassport above submits the values that are
     * audited.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("member/getPassportAuditInfo")
    Observable<BaseResponse<String>> getPassportAuditInfo(@Header("AuthToken") String authToken);

    /**
     * 跟保系统状态
     */
    @POST("guarantee/guaStatusSettings")
    Observable<BaseResponse<String>> setGuaranteeStatus(@Header("AuthToken") String authToken, @Query("flag") Integer flag);

    @POST("guarantee/inviteParentMember")
    Observable<BaseResponse<String>> inviteParentMember(@Header("AuthToken") String authToken, @Query("parentMemberId") String parentMemberId);

    /**
     * 保存比赛签到
     */
    @POST("competitionSign/saveSign")
    Observable<BaseResponse<String>> saveSign(@Header("AuthToken") String authToken, @Body RequestBody config);

    /**
     * A leading-slash path with only the token header, so the request has no query string and an
     * empty body.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("/ticket/checkExStatus")
    Observable<BaseResponse<String>> checkExStatus(@Header("AuthToken") String authToken);

    /**
     * Follows the same pattern as generateOrder, with payMode first and then an id. The id here is
     * bookHotelId rather than setMealId. The order reply is returned as a raw String for the
     * caller to parse.
     */
    @Headers({"client-id:demo-app", "User-Agent:demo-202012251129",})
    @POST("pay/generateHotelOrder")
    Observable<BaseResponse<String>> generateHotelOrder(@Header("AuthToken") String authToken, @Query("payMode") String payMode, @Query("bookHotelId") String bookHotelId);

    @POST("pay/createTradePrecreateByAlipay")
    Observable<BaseResponse<String>> createAlipayPrecreateTrade(@Header("AuthToken") String authToken, @Query("ordersId") String ordersId);

    /**
     * 牌局赛况
     */
    @POST("game/goodFight")
    Observable<BaseResponse<GoodFightBean>> getGoodFight(@Header("Authorization") String authToken, @Query("roomId") String roomId);

}
