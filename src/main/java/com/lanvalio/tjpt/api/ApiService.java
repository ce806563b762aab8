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

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

/**
 * API 服务
 */
public interface ApiService {
    /**
     * Unlike the nested calls, this one returns RewardBean directly inside a single response
     * layer.
     */
    Observable<BaseResponse<RewardBean>> fetchReward(String day, String timekey);

    /**
     * Most calls here return a response nested inside another response, so callers unwrap twice:
     * the outer layer, then the inner one, whose payload is a String. Keep that nesting when
     * adding a call in this style, because handlers written for it read the inner layer.
     */
    Observable<BaseResponse<String>> getSysMsgDetail(String shuzi, String shuzi2);

    Observable<BaseResponse<String>> fetchDictList(String banner, String banner2);

    Observable<BaseResponse<String>> applyReward(String shuzi, String banner);

    Observable<BaseResponse<String>> fetchHelpList(String shuzi, String banner);

    Observable<BaseResponse<String>> getCompetitionDetail(String shuzi, String banner);

    Observable<BaseResponse<String>> preInvite(String shuzi, String banner);

    Observable<BaseResponse<String>> inviteParentMember(String shuzi, String banner);

    Observable<BaseResponse<String>> cancelGuarantee(String shuzi, String shuzi2);

    Observable<BaseResponse<String>> createAlipayPrecreateTrade(String as, String bs);

    Observable<BaseResponse<String>> fetchPhoneTypes();

    Observable<BaseResponse<String>> getReplaceHeads(String name);

    Observable<BaseResponse<String>> getNews(String p, Integer shuzi);

    Observable<BaseResponse<String>> getSetMealList(String shuzi, Integer pageSize, Integer shuzi2);

    Observable<BaseResponse<String>> getEntryRecords(String shuzi, Integer shuzi2, Integer shuzi3, String shuzi4);

    Observable<BaseResponse<String>> getRealNameResult(String shuzi, String shuzi2);

    Observable<BaseResponse<String>> getNewAndBannerList(String shuzi, String shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> getRewardRankList(String page, String shuzi, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> sendSmsCode(@Nullable String shuzi, @Nullable String shuzi2, String shuzi3);

    Observable<BaseResponse<String>> signUpOffline(String shuzi, String shuzi2, String shuzi3, Integer shuzi4);

    Observable<BaseResponse<String>> enroll(String page, String input, String shuzi, Integer shuzi2, String shuzi3, String shuzi4, String shuzi5);

    Observable<BaseResponse<String>> login(String title, String tags, String content, String links);

    Observable<BaseResponse<String>> exchangeTicket(String title, String tags, String content, String links, String img);

    Observable<BaseResponse<String>> auditPassport(String title, String tags, String content, String img, String joinuserids, String extra);

    /**
     * This returns a single response layer whose payload is the String itself. It does not use the
     * nested form of the neighbouring upload calls, so handlers for those will not fit here.
     */
    Observable<BaseResponse<String>> uploadPushLogFile(String tag, String joinuserids, MultipartBody.Part imgFile);

    /**
     * Several parts are passed as one list, unlike uploadPart, which takes a single part. Both
     * return the nested form.
     */
    Observable<BaseResponse<String>> uploadImages(String shuzi, List<MultipartBody.Part> partList);

    Observable<BaseResponse<String>> setMemberInfo(String shuzi, RequestBody banner);

    Observable<BaseResponse<String>> uploadPart(String shuzi, MultipartBody.Part part);

    Observable<BaseResponse<List<CompetitionBean>>> fetchCompetitions(String tag, boolean page, @Nullable String tag1);

    Observable<BaseResponse<String>> getPassportAuditInfo(String pagesize);

    Observable<BaseResponse<String>> getHotelModels(String shuzi, Integer shuzi2);

    Observable<BaseResponse<String>> getTicketAndActionList(String shuzi, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> getSysMsgs(String shuzi, Integer shuzi2, Integer shuzi3, String shuzi4);

    Observable<BaseResponse<String>> scanQrCode(String shuzi, String shuzi2);

    Observable<BaseResponse<String>> splitTicket(String shuzi, String shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> getCardTypeList(String shuzi, String page, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> loginByUuid(String shuzi, String from, String is);

    Observable<BaseResponse<String>> loginWithCertification(String l, String shuzi, String shuzi2, String shuzi3);

    Observable<BaseResponse<String>> giveTicket(String l, String shuzi, String shuzi2, String shuzi3, String shuzi4);

    Observable<BaseResponse<String>> exchangeTicket2(String shuzi, String shuzi2, String shuzi3, String page, String shuzi4, String shuzi5);

    Observable<BaseResponse<String>> bookHotel(String tag, RequestBody tag1);

    Observable<BaseResponse<String>> logout(String b);

    Observable<BaseResponse<String>> setGuaranteeStatus(String shuzi, Integer shuzi2);

    Observable<BaseResponse<String>> getPayDetail(String imei, Integer shuzi, Integer shuzi2);

    Observable<BaseResponse<String>> getCompetitionListByModel(String shuzi, String pno);

    Observable<BaseResponse<String>> getTexasByIndex(String shuzi, String shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> getRankListPage(String page, String shuzi, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> forgetPassword(@Nullable String shuzi, String date, String x);

    Observable<BaseResponse<String>> register(@Nullable String l, String shuzi, String shuzi2, String shuzi3);

    Observable<BaseResponse<String>> splitExTicket(String l, String shuzi, String shuzi2, String shuzi3, String shuzi4);

    Observable<BaseResponse<String>> complain(String shuzi, RequestBody completetask);

    Observable<BaseResponse<String>> fetchMineLatest(String dayType);

    Observable<BaseResponse<String>> getExchangeDetail(String shuzi, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> getCompetitionListByModel2(String shuzi, String shuzi2);

    Observable<BaseResponse<String>> getRewardListPage(String shuzi, String page, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> resetPassword(String shuzi, String param, String param1);

    /**
     * Like uploadPushLogFile, this returns a single response layer with a String payload, not the nested
     * form its neighbours use.
     */
    Observable<BaseResponse<String>> updatePassword(String shuzi, String shuzi2, String shuzi3, String shuzi4);

    Observable<BaseResponse<String>> addAddress(String url, RequestBody banner);

    Observable<BaseResponse<String>> fetchSystem(String jtoken);

    Observable<BaseResponse<String>> getCommodityList(String shuzi, Integer shuzi2, Integer shuzi3);

    /**
     * The payload is a typed AppVersionBean in a single response layer.
     */
    Observable<BaseResponse<AppVersionBean>> fetchAppVersion(String post, String shuzi);

    Observable<BaseResponse<String>> fetchBoostMembers(String type, String shuzi, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> resetPayPassword(String shuzi, String shuzi1, String shuzi2);

    Observable<BaseResponse<String>> setRealName(String shuzi, String shuzi2, String shuzi3, String shuzi4);

    Observable<BaseResponse<String>> getPromotionList(String url, RequestBody banner);

    Observable<BaseResponse<String>> checkExStatus(String token);

    Observable<BaseResponse<String>> getHotelList(String date, Integer shuzi, Integer shuzi2);

    Observable<BaseResponse<String>> activateTicket(String usertype, String pno);

    Observable<BaseResponse<String>> fetchVersion(String shuzi, String shuzi1, String shuzi2);

    Observable<BaseResponse<String>> inputChips(String shuzi, String shuzi1, String shuzi2, String page);

    Observable<BaseResponse<String>> updatePromotion(String url, RequestBody banner);

    Observable<BaseResponse<String>> fetchAddresses(String jtoken);

    Observable<BaseResponse<String>> getFavorites(String shuzi, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> deleteAddress(String usertype, String pno);

    Observable<BaseResponse<String>> generateOrder(String shuzi, String s, String shuzi2);

    Observable<BaseResponse<String>> genCommodityOrder(String shuzi1, String shuzi2, String shuzi3, String shuzi4);

    Observable<BaseResponse<String>> newSplitTicket(String url, RequestBody bd);

    Observable<BaseResponse<String>> gatherLogo(String token);

    Observable<BaseResponse<String>> getCardRecords(String date, Integer shuzi, Integer shuzi2);

    Observable<BaseResponse<String>> getLogoGatherResult(String usertype, String pno);

    Observable<BaseResponse<String>> getSweepFaceResult(String date, String pageno, String pagesize);

    Observable<BaseResponse<String>> setBenefit(String shuzi1, String home, String token, String page);

    Observable<BaseResponse<String>> saveSign(String url, RequestBody banner);

    Observable<BaseResponse<String>> getFinance(String deletecollection);

    Observable<BaseResponse<String>> leaveCompetition(String shuzi, String token);

    Observable<BaseResponse<String>> getCardSplit(String page, String shuzi, String shuzi1);

    Observable<BaseResponse<String>> buyBenefit(String shuzi, String shuzi1, String shuzi2, String shuzi3);

    /**
     * The payload is a list of CsBean in a single response layer.
     */
    Observable<BaseResponse<List<CsBean>>> getCustomerService(String deviceid);

    Observable<BaseResponse<String>> getTicketNum(String jtoken, String shuzi);

    Observable<BaseResponse<String>> enterGame(String shuzi, String s, String shuzi1);

    /**
     * The payload is a list of InviteMenber in a single response layer.
     */
    Observable<BaseResponse<List<InviteMenber>>> fetchInvitees(String shuzi);

    Observable<BaseResponse<String>> getAddrAndCheckChit(String shuzi, String page);

    Observable<BaseResponse<String>> generateHotelOrder(String shuzi, String s, String shuzi1);

    Observable<BaseResponse<String>> getGiveUser(String page, String pagstring);

    Observable<BaseResponse<String>> updateTel(String as, String shuzi, String pagstring);

    /**
     * The payload is a single GoodFightBean, not a String.
     */
    Observable<BaseResponse<GoodFightBean>> fetchGoodFight(String str, String shuzi);

    Observable<BaseResponse<String>> verifyTel(String shuzi, String page, String pagstring);

    Observable<BaseResponse<String>> getCollectionDetail(String date, String pno);

    Observable<BaseResponse<String>> getRestTimeScanFaceResult(String p, String shuzi, String k);

    Observable<BaseResponse<String>> collectTexas(String p, String k);

    Observable<BaseResponse<String>> cancelCollectTexas(String print, String s);

    Observable<BaseResponse<String>> fetchRealRooms(String reset, String s);

    Observable<BaseResponse<String>> exitRoom(String m, String s);

    Observable<BaseResponse<String>> getTimerByCompetitionId(String poststring, String poststring2);

    Observable<BaseResponse<String>> getCompetitionLevels(String sharedgroup, String shuzi);

    Observable<BaseResponse<String>> getWatchList(String userid, String s);

    Observable<BaseResponse<String>> getMessageTypeList(String date);

    Observable<BaseResponse<String>> fetchSignData(String date, String ary);

    Observable<BaseResponse<String>> getNewsByModule(String s);

    Observable<BaseResponse<String>> checkOfflineSignUpStatus(String s, String userid);

    Observable<BaseResponse<String>> cancelSignUp(String page, String pstring2);

    /**
     * The payload is a single SituationBean, not a String.
     */
    Observable<BaseResponse<SituationBean>> fetchSituation(String tjvalue, String shuzi);

    /**
     * The payload is a list of CompetitionLevelBean, not a String.
     */
    Observable<BaseResponse<List<CompetitionLevelBean>>> fetchCompetitionLevels(String tag, String id);
}
