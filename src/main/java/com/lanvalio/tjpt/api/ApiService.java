/*
 * Declares the app's asynchronous backend calls. Each method takes its arguments as plain values,
 * a RequestBody or multipart parts, and returns an RxJava Observable that emits a BaseResponse
 * wrapper. The interface holds no state, so calls are independent of one another apart from any
 * token a caller passes in. Most calls take an authToken as their first argument; the seven that
 * take none cover phone types, SMS codes, the three login variants, password recovery and
 * registration. Only eight methods declare a typed payload, and the rest declare
 * BaseResponse<String>, leaving the caller to read or parse that string itself.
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

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

/**
 * API 服务
 */
public interface ApiService {
    /**
     * This is one of the eight typed calls, and its payload is a RewardBean. It is looked up by a
     * gameId rather than the competitionId most competition calls use.
     */
    Observable<BaseResponse<RewardBean>> fetchReward(String authToken, String gameId);

    Observable<BaseResponse<String>> getSysMsgDetail(String authToken, String id);

    Observable<BaseResponse<String>> fetchDictList(String authToken, String dgroup);

    Observable<BaseResponse<String>> applyReward(String authToken, String messageId);

    Observable<BaseResponse<String>> fetchHelpList(String authToken, String benefitId);

    Observable<BaseResponse<String>> getCompetitionDetail(String authToken, String competitionId);

    Observable<BaseResponse<String>> preInvite(String authToken, String ticketId);

    Observable<BaseResponse<String>> inviteParentMember(String authToken, String parentMemberId);

    Observable<BaseResponse<String>> cancelGuarantee(String authToken, String safeCode);

    Observable<BaseResponse<String>> createAlipayPrecreateTrade(String authToken, String ordersId);

    /**
     * This call takes no arguments at all, not even an authToken, so it can be made before any
     * session token exists.
     */
    Observable<BaseResponse<String>> fetchPhoneTypes();

    Observable<BaseResponse<String>> getReplaceHeads(String authToken);

    /**
     * The id is a boxed Integer, so a caller can pass null, unlike the primitive boolean in
     * fetchCompetitions.
     */
    Observable<BaseResponse<String>> getNews(String authToken, Integer id);

    /**
     * Paging here uses boxed Integer page and pageSize, the same pair that many list calls below
     * repeat.
     */
    Observable<BaseResponse<String>> getSetMealList(String authToken, Integer page, Integer pageSize);

    Observable<BaseResponse<String>> getEntryRecords(String authToken, Integer page, Integer pageSize, String place);

    Observable<BaseResponse<String>> getRealNameResult(String authToken, String memberId);

    Observable<BaseResponse<String>> getNewAndBannerList(String authToken, String module, Integer pageSize);

    Observable<BaseResponse<String>> getRewardRankList(String authToken, String name, Integer page, Integer pageSize);

    Observable<BaseResponse<String>> sendSmsCode(@Nullable String phone, @Nullable String type, String telPrefix);

    /**
     * This call shares its first four parameters with enroll, which adds location and seat values
     * on top of them.
     */
    Observable<BaseResponse<String>> signUpOffline(String authToken, String competitionId, String signUpType, Integer ticketNum);

    /**
     * The gpsAddress, coordinate and seatIdx are plain strings, so the caller decides their
     * formatting before the call.
     */
    Observable<BaseResponse<String>> enroll(String authToken, String competitionId, String signUpType, Integer ticketNum, String gpsAddress, String coordinate, String seatIdx);

    /**
     * No authToken is taken here. loginWithCertification declares exactly the same parameter list,
     * so only the method chosen tells the two requests apart.
     */
    Observable<BaseResponse<String>> login(String content, String tel, String pwd, String platform);

    /**
     * The ticket count num is passed as a String, not the Integer that splitTicket uses for its
     * num.
     */
    Observable<BaseResponse<String>> exchangeTicket(String authToken, String num, String pwd, String ticketId, String type);

    Observable<BaseResponse<String>> auditPassport(String authToken, String passportPic, String memberId, String handPassportPic, String idCard, String name);

    /**
     * This call sends one multipart part tied to an id, while uploadImages sends a list of parts
     * and uploadPart sends a single part with no id.
     */
    Observable<BaseResponse<String>> uploadPushLogFile(String authToken, String id, MultipartBody.Part file);

    Observable<BaseResponse<String>> uploadImages(String authToken, List<MultipartBody.Part> file);

    /**
     * The whole RequestBody is built by the caller, including its content and media type.
     * bookHotel, complain, addAddress, getPromotionList, updatePromotion, newSplitTicket and
     * saveSign follow the same pattern.
     */
    Observable<BaseResponse<String>> setMemberInfo(String authToken, RequestBody config);

    Observable<BaseResponse<String>> uploadPart(String authToken, MultipartBody.Part file);

    Observable<BaseResponse<List<CompetitionBean>>> fetchCompetitions(String authToken, boolean isSignUp, @Nullable String type);

    Observable<BaseResponse<String>> getPassportAuditInfo(String authToken);

    Observable<BaseResponse<String>> getHotelModels(String authToken, Integer hotelId);

    Observable<BaseResponse<String>> getTicketAndActionList(String authToken, Integer page, Integer pageSize);

    Observable<BaseResponse<String>> getSysMsgs(String authToken, Integer page, Integer pageSize, String type);

    Observable<BaseResponse<String>> scanQrCode(String authToken, String id);

    Observable<BaseResponse<String>> splitTicket(String authToken, String ticketId, Integer num);

    Observable<BaseResponse<String>> getCardTypeList(String authToken, String type, Integer page, Integer pageSize);

    /**
     * This login takes a uuid instead of tel and pwd and, like the other logins, no authToken.
     */
    Observable<BaseResponse<String>> loginByUuid(String uuid, String content, String platform);

    Observable<BaseResponse<String>> loginWithCertification(String content, String tel, String pwd, String platform);

    Observable<BaseResponse<String>> giveTicket(String authToken, String num, String tel, String payPwd, String ticketId);

    /**
     * Unlike exchangeTicket, this variant takes separate integral amounts and two ticket ids, all
     * as strings.
     */
    Observable<BaseResponse<String>> exchangeTicket2(String authToken, String exRechargeIntegral, String exRewardIntegral, String exTicketId, String exTicketNum, String ticketId);

    Observable<BaseResponse<String>> bookHotel(String authToken, RequestBody config);

    Observable<BaseResponse<String>> logout(String authToken);

    Observable<BaseResponse<String>> setGuaranteeStatus(String authToken, Integer flag);

    Observable<BaseResponse<String>> getPayDetail(String authToken, Integer page, Integer pageSize);

    /**
     * Its signature is identical to getCompetitionListByModel2, so the two differ only by which
     * method is called.
     */
    Observable<BaseResponse<String>> getCompetitionListByModel(String authToken, String mode);

    Observable<BaseResponse<String>> getTexasByIndex(String authToken, String competitionId, Integer index);

    Observable<BaseResponse<String>> getRankListPage(String authToken, String competitionId, Integer page, Integer pageSize);

    Observable<BaseResponse<String>> forgetPassword(@Nullable String tel, String pwd, String verCode);

    Observable<BaseResponse<String>> register(@Nullable String tel, String pwd, String verCode, String telPrefix);

    Observable<BaseResponse<String>> splitExTicket(String authToken, String exTicketId, String num, String payPwd, String ticketId);

    Observable<BaseResponse<String>> complain(String authToken, RequestBody config);

    Observable<BaseResponse<String>> fetchMineLatest(String authToken);

    Observable<BaseResponse<String>> getExchangeDetail(String authToken, Integer page, Integer pageSize);

    Observable<BaseResponse<String>> getCompetitionListByModel2(String authToken, String mode);

    Observable<BaseResponse<String>> getRewardListPage(String authToken, String competitionId, Integer page, Integer pageSize);

    /**
     * This call takes a token plus a new password and verification code but no old password,
     * unlike updatePassword.
     */
    Observable<BaseResponse<String>> resetPassword(String authToken, String pwd, String verCode);

    /**
     * Like uploadPushLogFile, this returns a single response layer with a String payload, not the
     * nested form its neighbours use.
     */
    Observable<BaseResponse<String>> updatePassword(String authToken, String newPwd, String oldPwd, String verCode);

    Observable<BaseResponse<String>> addAddress(String authToken, RequestBody config);

    Observable<BaseResponse<String>> fetchSystem(String authToken);

    Observable<BaseResponse<String>> getCommodityList(String authToken, Integer page, Integer pageSize);

    /**
     * The payload is typed as an AppVersionBean, while fetchVersion further down returns its
     * version data as a String.
     */
    Observable<BaseResponse<AppVersionBean>> fetchAppVersion(String authToken, String versionOS);

    Observable<BaseResponse<String>> fetchBoostMembers(String authToken, String competitionId, Integer page, Integer pageSize);

    Observable<BaseResponse<String>> resetPayPassword(String authToken, String pwd, String verCode);

    Observable<BaseResponse<String>> setRealName(String authToken, String idCard, String name, String memberId);

    Observable<BaseResponse<String>> getPromotionList(String authToken, RequestBody config);

    Observable<BaseResponse<String>> checkExStatus(String authToken);

    Observable<BaseResponse<String>> getHotelList(String authToken, Integer page, Integer pageSize);

    Observable<BaseResponse<String>> activateTicket(String authToken, String code);

    /**
     * The platform and verCode are passed as strings, and the response must be parsed by the
     * caller.
     */
    Observable<BaseResponse<String>> fetchVersion(String authToken, String platform, String verCode);

    /**
     * The chips value and the memberId are both strings, so any numeric check on chips falls to
     * the caller.
     */
    Observable<BaseResponse<String>> inputChips(String authToken, String competitionId, String chips, String memberId);

    Observable<BaseResponse<String>> updatePromotion(String authToken, RequestBody config);

    Observable<BaseResponse<String>> fetchAddresses(String authToken);

    Observable<BaseResponse<String>> getFavorites(String authToken, Integer page, Integer pageSize);

    Observable<BaseResponse<String>> deleteAddress(String authToken, String id);

    Observable<BaseResponse<String>> generateOrder(String authToken, String payMode, String setMealId);

    Observable<BaseResponse<String>> genCommodityOrder(String authToken, String payMode, String addrId, String commodityId);

    Observable<BaseResponse<String>> newSplitTicket(String authToken, RequestBody config);

    Observable<BaseResponse<String>> gatherLogo(String authToken);

    Observable<BaseResponse<String>> getCardRecords(String authToken, Integer page, Integer pageSize);

    Observable<BaseResponse<String>> getLogoGatherResult(String authToken, String uuid);

    Observable<BaseResponse<String>> getSweepFaceResult(String authToken, String uuid, String competitionId);

    /**
     * The totalChips value is passed as a String, matching buyChips in buyBenefit.
     */
    Observable<BaseResponse<String>> setBenefit(String authToken, String competitionId, String totalChips, String remark);

    Observable<BaseResponse<String>> saveSign(String authToken, RequestBody config);

    Observable<BaseResponse<String>> getFinance(String authToken);

    Observable<BaseResponse<String>> leaveCompetition(String authToken, String competitionId);

    Observable<BaseResponse<String>> getCardSplit(String authToken, String ticketId, String action);

    Observable<BaseResponse<String>> buyBenefit(String authToken, String competitionId, String buyChips, String benefitId);

    /**
     * This call returns a typed List of CsBean and takes nothing but the token.
     */
    Observable<BaseResponse<List<CsBean>>> getCustomerService(String authToken);

    Observable<BaseResponse<String>> getTicketNum(String authToken, String ticketId);

    Observable<BaseResponse<String>> enterGame(String authToken, String competitionId, String memberId);

    /**
     * The payload is a typed List of InviteMenber, with the type name used exactly as declared.
     */
    Observable<BaseResponse<List<InviteMenber>>> fetchInvitees(String authToken);

    Observable<BaseResponse<String>> getAddrAndCheckChit(String authToken, String commodityId);

    Observable<BaseResponse<String>> generateHotelOrder(String authToken, String payMode, String bookHotelId);

    Observable<BaseResponse<String>> getGiveUser(String authToken, String tel);

    Observable<BaseResponse<String>> updateTel(String authToken, String newTel, String newVerCode);

    /**
     * The result is typed as a GoodFightBean and is requested by roomId rather than competitionId.
     */
    Observable<BaseResponse<GoodFightBean>> fetchGoodFight(String authToken, String roomId);

    Observable<BaseResponse<String>> verifyTel(String authToken, String tel, String verCode);

    Observable<BaseResponse<String>> getCollectionDetail(String authToken, String texasId);

    Observable<BaseResponse<String>> getRestTimeScanFaceResult(String authToken, String uuid, String competitionId);

    Observable<BaseResponse<String>> collectTexas(String authToken, String texasId);

    Observable<BaseResponse<String>> cancelCollectTexas(String authToken, String texasId);

    /**
     * Room calls such as this one, exitRoom and getWatchList split between competition ids and
     * room ids, so the caller must pass the matching kind.
     */
    Observable<BaseResponse<String>> fetchRealRooms(String authToken, String competitionId);

    Observable<BaseResponse<String>> exitRoom(String authToken, String roomId);

    Observable<BaseResponse<String>> getTimerByCompetitionId(String authToken, String competitionId);

    /**
     * This call returns the competition levels as a raw String. fetchCompetitionLevels returns the
     * typed list instead.
     */
    Observable<BaseResponse<String>> getCompetitionLevels(String authToken, String competitionId);

    Observable<BaseResponse<String>> getWatchList(String authToken, String roomId);

    Observable<BaseResponse<String>> getMessageTypeList(String authToken);

    Observable<BaseResponse<String>> fetchSignData(String authToken, String competitionId);

    Observable<BaseResponse<String>> getNewsByModule(String authToken);

    Observable<BaseResponse<String>> checkOfflineSignUpStatus(String authToken, String competitionId);

    Observable<BaseResponse<String>> cancelSignUp(String authToken, String competitionId);

    /**
     * The result is typed as a SituationBean and, like fetchReward, is keyed by gameId.
     */
    Observable<BaseResponse<SituationBean>> fetchSituation(String authToken, String gameId);

    /**
     * This is the typed counterpart to getCompetitionLevels, returning a List of
     * CompetitionLevelBean for a gameId.
     */
    Observable<BaseResponse<List<CompetitionLevelBean>>> fetchCompetitionLevels(String authToken, String gameId);
}
