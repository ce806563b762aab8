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

    Observable<BaseResponse<String>> deleteSysMsg(String shuzi, String banner);

    Observable<BaseResponse<String>> fetchHelpList(String shuzi, String banner);

    Observable<BaseResponse<String>> getCompetitionDetail(String shuzi, String banner);

    Observable<BaseResponse<String>> getCardDetail(String shuzi, String banner);

    Observable<BaseResponse<String>> getCardUsage(String shuzi, String banner);

    Observable<BaseResponse<String>> updateNickname(String shuzi, String shuzi2);

    Observable<BaseResponse<String>> postLeave(String as, String bs);

    Observable<BaseResponse<String>> fetchPhoneTypes();

    Observable<BaseResponse<String>> getReplaceHeads(String name);

    Observable<BaseResponse<String>> fetchPage(String p, Integer shuzi);

    Observable<BaseResponse<String>> fetchPageRange(String shuzi, Integer pageSize, Integer shuzi2);

    Observable<BaseResponse<String>> getEntryRecords(String shuzi, Integer shuzi2, Integer shuzi3, String shuzi4);

    Observable<BaseResponse<String>> getMineInfo(String shuzi, String shuzi2);

    Observable<BaseResponse<String>> fetchWithCount(String shuzi, String shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> getSignRecords(String page, String shuzi, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> verifyCode(@Nullable String shuzi, @Nullable String shuzi2, String shuzi3);

    Observable<BaseResponse<String>> submitCompetition(String shuzi, String shuzi2, String shuzi3, Integer shuzi4);

    Observable<BaseResponse<String>> enroll(String page, String input, String shuzi, Integer shuzi2, String shuzi3, String shuzi4, String shuzi5);

    Observable<BaseResponse<String>> login(String title, String tags, String content, String links);

    Observable<BaseResponse<String>> fetchMulti(String title, String tags, String content, String links, String img);

    Observable<BaseResponse<String>> updateProfile(String title, String tags, String content, String img, String joinuserids, String extra);

    /**
     * This returns a single response layer whose payload is the String itself. It does not use the
     * nested form of the neighbouring upload calls, so handlers for those will not fit here.
     */
    Observable<BaseResponse<String>> uploadFile(String tag, String joinuserids, MultipartBody.Part imgFile);

    /**
     * Several parts are passed as one list, unlike uploadPart, which takes a single part. Both
     * return the nested form.
     */
    Observable<BaseResponse<String>> uploadImages(String shuzi, List<MultipartBody.Part> partList);

    Observable<BaseResponse<String>> uploadBody(String shuzi, RequestBody banner);

    Observable<BaseResponse<String>> uploadPart(String shuzi, MultipartBody.Part part);

    Observable<BaseResponse<List<CompetitionBean>>> fetchCompetitions(String tag, boolean page, @Nullable String tag1);

    Observable<BaseResponse<String>> getUserStats(String pagesize);

    Observable<BaseResponse<String>> getHotelModels(String shuzi, Integer shuzi2);

    Observable<BaseResponse<String>> removeRange(String shuzi, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> getSysMsgs(String shuzi, Integer shuzi2, Integer shuzi3, String shuzi4);

    Observable<BaseResponse<String>> submit(String shuzi, String shuzi2);

    Observable<BaseResponse<String>> getCardsByPage(String shuzi, String shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> getCardTypeList(String shuzi, String page, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> loginByUuid(String shuzi, String from, String is);

    Observable<BaseResponse<String>> loginWithCertification(String l, String shuzi, String shuzi2, String shuzi3);

    Observable<BaseResponse<String>> submitCardOrder(String l, String shuzi, String shuzi2, String shuzi3, String shuzi4);

    Observable<BaseResponse<String>> saveRecord(String shuzi, String shuzi2, String shuzi3, String page, String shuzi4, String shuzi5);

    Observable<BaseResponse<String>> uploadShopFile(String tag, RequestBody tag1);

    Observable<BaseResponse<String>> fetchMine(String b);

    Observable<BaseResponse<String>> markSysMsgRead(String shuzi, Integer shuzi2);

    Observable<BaseResponse<String>> cancelRange(String imei, Integer shuzi, Integer shuzi2);

    Observable<BaseResponse<String>> cancelByKey(String shuzi, String pno);

    Observable<BaseResponse<String>> addCollection(String shuzi, String shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> fetchRoomPage(String page, String shuzi, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> forgetPassword(@Nullable String shuzi, String date, String x);

    Observable<BaseResponse<String>> register(@Nullable String l, String shuzi, String shuzi2, String shuzi3);

    Observable<BaseResponse<String>> exchangeCard(String l, String shuzi, String shuzi2, String shuzi3, String shuzi4);

    Observable<BaseResponse<String>> uploadAvatar(String shuzi, RequestBody completetask);

    Observable<BaseResponse<String>> fetchMineLatest(String dayType);

    Observable<BaseResponse<String>> deleteRange(String shuzi, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> deleteByKey(String shuzi, String shuzi2);

    Observable<BaseResponse<String>> fetchCompetitionPage(String shuzi, String page, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> register(String shuzi, String param, String param1);

    /**
     * Like uploadFile, this returns a single response layer with a String payload, not the nested
     * form its neighbours use.
     */
    Observable<BaseResponse<String>> uploadRecord(String shuzi, String shuzi2, String shuzi3, String shuzi4);

    Observable<BaseResponse<String>> addAddress(String url, RequestBody banner);

    Observable<BaseResponse<String>> fetchSystem(String jtoken);

    Observable<BaseResponse<String>> getAdCardUse(String shuzi, Integer shuzi2, Integer shuzi3);

    /**
     * The payload is a typed AppVersionBean in a single response layer.
     */
    Observable<BaseResponse<AppVersionBean>> fetchAppVersion(String post, String shuzi);

    Observable<BaseResponse<String>> fetchBoostMembers(String type, String shuzi, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> modifyPhone(String shuzi, String shuzi1, String shuzi2);

    Observable<BaseResponse<String>> updateUserInfo(String shuzi, String shuzi2, String shuzi3, String shuzi4);

    Observable<BaseResponse<String>> uploadFile(String url, RequestBody banner);

    Observable<BaseResponse<String>> getSignInfo(String token);

    Observable<BaseResponse<String>> getAdShops(String date, Integer shuzi, Integer shuzi2);

    Observable<BaseResponse<String>> loadByKey(String usertype, String pno);

    Observable<BaseResponse<String>> fetchVersion(String shuzi, String shuzi1, String shuzi2);

    Observable<BaseResponse<String>> submitEntry(String shuzi, String shuzi1, String shuzi2, String page);

    Observable<BaseResponse<String>> submitFile(String url, RequestBody banner);

    Observable<BaseResponse<String>> fetchAddresses(String jtoken);

    Observable<BaseResponse<String>> getFavorites(String shuzi, Integer shuzi2, Integer shuzi3);

    Observable<BaseResponse<String>> deleteAddress(String usertype, String pno);

    Observable<BaseResponse<String>> syncWithTarget(String shuzi, String s, String shuzi2);

    Observable<BaseResponse<String>> submitAdCard(String shuzi1, String shuzi2, String shuzi3, String shuzi4);

    Observable<BaseResponse<String>> uploadCardFile(String url, RequestBody bd);

    Observable<BaseResponse<String>> fetchRoomStatus(String token);

    Observable<BaseResponse<String>> getCardRecords(String date, Integer shuzi, Integer shuzi2);

    Observable<BaseResponse<String>> getSignRecords(String usertype, String pno);

    Observable<BaseResponse<String>> checkStatus(String date, String pageno, String pagesize);

    Observable<BaseResponse<String>> submitRoomForm(String shuzi1, String home, String token, String page);

    Observable<BaseResponse<String>> uploadSignFile(String url, RequestBody banner);

    Observable<BaseResponse<String>> verifyById(String deletecollection);

    Observable<BaseResponse<String>> leaveCompetition(String shuzi, String token);

    Observable<BaseResponse<String>> getCardSplit(String page, String shuzi, String shuzi1);

    Observable<BaseResponse<String>> updateRoomStatus(String shuzi, String shuzi1, String shuzi2, String shuzi3);

    /**
     * The payload is a list of CsBean in a single response layer.
     */
    Observable<BaseResponse<List<CsBean>>> getCustomerService(String deviceid);

    Observable<BaseResponse<String>> joinByKey(String jtoken, String shuzi);

    Observable<BaseResponse<String>> fetchRank(String shuzi, String s, String shuzi1);

    /**
     * The payload is a list of InviteMenber in a single response layer.
     */
    Observable<BaseResponse<List<InviteMenber>>> fetchInvitees(String shuzi);

    Observable<BaseResponse<String>> getAdCardList(String shuzi, String page);

    Observable<BaseResponse<String>> submitShopCard(String shuzi, String s, String shuzi1);

    Observable<BaseResponse<String>> getGiveUser(String page, String pagstring);

    Observable<BaseResponse<String>> resetPassword(String as, String shuzi, String pagstring);

    /**
     * The payload is a single GoodFightBean, not a String.
     */
    Observable<BaseResponse<GoodFightBean>> fetchGoodFight(String str, String shuzi);

    Observable<BaseResponse<String>> changePassword(String shuzi, String page, String pagstring);

    Observable<BaseResponse<String>> getCollectionDetail(String date, String pno);

    Observable<BaseResponse<String>> revokeRank(String p, String shuzi, String k);

    Observable<BaseResponse<String>> removeCollection(String p, String k);

    Observable<BaseResponse<String>> checkCollection(String print, String s);

    Observable<BaseResponse<String>> fetchRealRooms(String reset, String s);

    Observable<BaseResponse<String>> exitRoom(String m, String s);

    Observable<BaseResponse<String>> fetchRoomInfo(String poststring, String poststring2);

    Observable<BaseResponse<String>> getCompetitionLevels(String sharedgroup, String shuzi);

    Observable<BaseResponse<String>> getWatchList(String userid, String s);

    Observable<BaseResponse<String>> getDictionary(String date);

    Observable<BaseResponse<String>> fetchSignData(String date, String ary);

    Observable<BaseResponse<String>> getSignPage(String s);

    Observable<BaseResponse<String>> getSignInfo(String s, String userid);

    Observable<BaseResponse<String>> joinCompetition(String page, String pstring2);

    /**
     * The payload is a single SituationBean, not a String.
     */
    Observable<BaseResponse<SituationBean>> fetchSituation(String tjvalue, String shuzi);

    /**
     * The payload is a list of CompetitionLevelBean, not a String.
     */
    Observable<BaseResponse<List<CompetitionLevelBean>>> fetchCompetitionLevels(String tag, String id);
}
