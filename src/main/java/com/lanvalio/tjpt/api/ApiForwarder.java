/*
 * Puts the network API and the local key-value store behind one object. Each ApiService method
 * passes its arguments unchanged to the wrapped service and returns that service's Observable with
 * no operators added. Each LocalStore method except getSystemData reads or writes through the
 * wrapped store. The two halves share no state and never call each other, so a login result is
 * only saved if the caller takes it from login and then calls setToken, setLoginData or similar
 * itself. Both delegates are set once in the constructor and have no setters, so switching a
 * backend means building a new instance.
 */
package com.lanvalio.tjpt.api;

import android.support.annotation.Nullable;

import com.lanvalio.tjpt.bean.AdVistoryData;
import com.lanvalio.tjpt.bean.AppVersionBean;
import com.lanvalio.tjpt.bean.BaseResponse;
import com.lanvalio.tjpt.bean.CompetitionBean;
import com.lanvalio.tjpt.bean.CompetitionLevelBean;
import com.lanvalio.tjpt.bean.CsBean;
import com.lanvalio.tjpt.bean.GoodFightBean;
import com.lanvalio.tjpt.bean.InviteMenber;
import com.lanvalio.tjpt.bean.LoginData;
import com.lanvalio.tjpt.bean.MineData;
import com.lanvalio.tjpt.bean.RewardBean;
import com.lanvalio.tjpt.bean.SituationBean;
import com.lanvalio.tjpt.bean.SystemData;
import com.lanvalio.tjpt.core.local.LocalStore;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Because it implements both interfaces, one instance can be passed wherever either an ApiService
 * or a LocalStore is expected, and callers that need both can depend on this one type.
 */
public class ApiForwarder implements ApiService, LocalStore {

    /**
     * Target of every network call. No forwarding method checks it for null, so a null passed to
     * the constructor only fails, with a NullPointerException, at the first API call.
     */
    private ApiService apiService;
    /**
     * Backing store for every LocalStore method except getSystemData. The same null rule as for
     * apiService applies, with the failure at the first store access.
     */
    private LocalStore preferences;

    /**
     * Keeps the references as given, without copying or validating them, so anything written
     * through this object is visible to every other holder of the same store instance.
     */
    public ApiForwarder(ApiService service, LocalStore sp) {
        apiService = service;
        preferences = sp;
    }

    @Override
    public Observable<BaseResponse<String>> login(String content, String tel, String pwd, String platform) {
        // Passes the four strings in the same order. Nothing is read from preferences here, so the
        // caller supplies the content, credentials and platform values itself.
        return apiService.login(content, tel, pwd, platform);
    }

    @Override
    public Observable<BaseResponse<String>> loginWithCertification(String content, String tel, String pwd, String platform) {
        // Same argument shape as login but sent to a separate service method. Nothing in this
        // class chooses between the two, so the caller decides which login path runs.
        return apiService.loginWithCertification(content, tel, pwd, platform);
    }

    @Override
    public Observable<BaseResponse<String>> register(@Nullable String tel, String pwd, String verCode, String telPrefix) {
        // The @Nullable marker on tel is only copied onto the signature. The forwarder neither
        // replaces a null with a default nor rejects it.
        return apiService.register(tel, pwd, verCode, telPrefix);
    }

    @Override
    public Observable<BaseResponse<String>> sendSmsCode(@Nullable String phone, @Nullable String type, String telPrefix) {
        // Both phone and type may be null. They reach the service exactly as received, along with
        // telPrefix.
        return apiService.sendSmsCode(phone, type, telPrefix);
    }

    @Override
    public Observable<BaseResponse<String>> setMemberInfo(String authToken, RequestBody config) {
        // The RequestBody is passed by reference, already built. Whatever media type and bytes the
        // caller put in it go to the service unchanged.
        return apiService.setMemberInfo(authToken, config);
    }

    @Override
    public Observable<BaseResponse<String>> bookHotel(String authToken, RequestBody config) {
        // Takes a prebuilt RequestBody, like setMemberInfo, so the caller owns the encoding of the
        // booking data.
        return apiService.bookHotel(authToken, config);
    }

    @Override
    public Observable<BaseResponse<String>> fetchPhoneTypes() {
        // Takes no arguments, so no token or other value from the store is attached at this layer.
        return apiService.fetchPhoneTypes();
    }

    @Override
    public Observable<BaseResponse<String>> complain(String authToken, RequestBody config) {
        return apiService.complain(authToken, config);
    }

    @Override
    public Observable<BaseResponse<String>> addAddress(String authToken, RequestBody config) {
        return apiService.addAddress(authToken, config);
    }

    @Override
    public Observable<BaseResponse<String>> getPromotionList(String authToken, RequestBody config) {
        return apiService.getPromotionList(authToken, config);
    }

    @Override
    public Observable<BaseResponse<String>> updatePromotion(String authToken, RequestBody config) {
        return apiService.updatePromotion(authToken, config);
    }

    @Override
    public Observable<BaseResponse<String>> uploadPart(String authToken, MultipartBody.Part file) {
        // Sends one multipart part. For several files in one call, uploadImages takes a list
        // instead.
        return apiService.uploadPart(authToken, file);
    }

    @Override
    public Observable<BaseResponse<String>> getReplaceHeads(String authToken) {
        return apiService.getReplaceHeads(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> getRealNameResult(String authToken, String memberId) {
        // Sends the token and memberId as given. This class does not fill memberId from
        // getMemberId, so the caller must pass the value it wants checked.
        return apiService.getRealNameResult(authToken, memberId);
    }

    @Override
    public Observable<BaseResponse<String>> loginByUuid(String uuid, String content, String platform) {
        // One of the calls that carries no auth token. The uuid, content and platform values all
        // come from the caller.
        return apiService.loginByUuid(uuid, content, platform);
    }

    @Override
    public Observable<BaseResponse<String>> getPassportAuditInfo(String authToken) {
        return apiService.getPassportAuditInfo(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> auditPassport(String authToken, String passportPic, String memberId, String handPassportPic, String idCard, String name) {
        // Six Strings passed by position. Because they share one type, swapping two at a call site
        // still compiles but sends the wrong fields. Keep the order authToken, passportPic,
        // memberId, handPassportPic, idCard, name.
        return apiService.auditPassport(authToken, passportPic, memberId, handPassportPic, idCard, name);
    }

    @Override
    public Observable<BaseResponse<String>> uploadImages(String authToken, List<MultipartBody.Part> file) {
        // The list reference is handed on as is. An empty list is not rejected here.
        return apiService.uploadImages(authToken, file);
    }

    @Override
    public Observable<BaseResponse<String>> logout(String authToken) {
        // Only calls the service. The stored token and login data are left in place, so clearing
        // them, for example with clearAll, is a separate step for the caller.
        return apiService.logout(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> forgetPassword(@Nullable String tel, String pwd, String verCode) {
        return apiService.forgetPassword(tel, pwd, verCode);
    }

    @Override
    public Observable<BaseResponse<String>> updatePassword(String authToken, String newPwd, String oldPwd, String verCode) {
        // The new password comes before the old one in both signatures, so the arguments must be
        // kept in the order newPwd, oldPwd, verCode.
        return apiService.updatePassword(authToken, newPwd, oldPwd, verCode);
    }

    @Override
    public Observable<BaseResponse<String>> resetPassword(String authToken, String pwd, String verCode) {
        return apiService.resetPassword(authToken, pwd, verCode);
    }

    @Override
    public Observable<BaseResponse<String>> setRealName(String authToken, String idCard, String name, String memberId) {
        // The order here is idCard, name, memberId, which differs from auditPassport where
        // memberId comes before idCard and name. Check the order when moving code between the two.
        return apiService.setRealName(authToken, idCard, name, memberId);
    }

    @Override
    public Observable<BaseResponse<String>> resetPayPassword(String authToken, String pwd, String verCode) {
        return apiService.resetPayPassword(authToken, pwd, verCode);
    }

    @Override
    public Observable<BaseResponse<String>> fetchMineLatest(String authToken) {
        // Returns the service's Observable as is. The result is not written to setMineData here,
        // so any caching of it happens in the caller.
        return apiService.fetchMineLatest(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> fetchSystem(String authToken) {
        return apiService.fetchSystem(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> fetchVersion(String authToken, String platform, String verCode) {
        // Returns a String payload. fetchAppVersion below returns an AppVersionBean instead.
        return apiService.fetchVersion(authToken, platform, verCode);
    }

    @Override
    public Observable<BaseResponse<String>> scanQrCode(String authToken, String id) {
        return apiService.scanQrCode(authToken, id);
    }

    @Override
    public Observable<BaseResponse<String>> inputChips(String authToken, String competitionId, String chips, String memberId) {
        return apiService.inputChips(authToken, competitionId, chips, memberId);
    }

    @Override
    public Observable<BaseResponse<String>> getCompetitionListByModel(String authToken, String mode) {
        return apiService.getCompetitionListByModel(authToken, mode);
    }

    @Override
    public Observable<BaseResponse<String>> getCompetitionListByModel2(String authToken, String mode) {
        return apiService.getCompetitionListByModel2(authToken, mode);
    }

    @Override
    public Observable<BaseResponse<AppVersionBean>> fetchAppVersion(String authToken, String versionOS) {
        // One of the few calls here whose payload type is a bean, AppVersionBean, rather than a
        // String.
        return apiService.fetchAppVersion(authToken, versionOS);
    }

    @Override
    public Observable<BaseResponse<String>> getNewAndBannerList(String authToken, String module, Integer pageSize) {
        // pageSize is a boxed Integer, so a null reaches the service unchanged rather than failing
        // on unboxing here.
        return apiService.getNewAndBannerList(authToken, module, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getNews(String authToken, Integer id) {
        return apiService.getNews(authToken, id);
    }

    @Override
    public Observable<BaseResponse<String>> activateTicket(String authToken, String code) {
        return apiService.activateTicket(authToken, code);
    }

    @Override
    public Observable<BaseResponse<String>> getSetMealList(String authToken, Integer page, Integer pageSize) {
        // Paging values pass through without range checks. Zero, negative or null page numbers are
        // left for the service to handle.
        return apiService.getSetMealList(authToken, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getRewardRankList(String authToken, String name, Integer page, Integer pageSize) {
        return apiService.getRewardRankList(authToken, name, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> checkExStatus(String authToken) {
        return apiService.checkExStatus(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> fetchAddresses(String authToken) {
        return apiService.fetchAddresses(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> deleteAddress(String authToken, String id) {
        return apiService.deleteAddress(authToken, id);
    }

    @Override
    public Observable<BaseResponse<String>> getTicketAndActionList(String authToken, Integer page, Integer pageSize) {
        return apiService.getTicketAndActionList(authToken, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> exchangeTicket(String authToken, String num, String pwd, String ticketId, String type) {
        // Five Strings by position: num, pwd, ticketId, type after the token. The numeric count
        // travels as text, not as a number.
        return apiService.exchangeTicket(authToken, num, pwd, ticketId, type);
    }

    @Override
    public Observable<BaseResponse<String>> exchangeTicket2(String authToken, String exRechargeIntegral, String exRewardIntegral, String exTicketId, String exTicketNum, String ticketId) {
        // Has a different shape from exchangeTicket. It takes two integral amounts plus a source
        // and target ticket, all as Strings in the order shown.
        return apiService.exchangeTicket2(authToken, exRechargeIntegral, exRewardIntegral, exTicketId, exTicketNum, ticketId);
    }

    @Override
    public Observable<BaseResponse<String>> generateOrder(String authToken, String payMode, String setMealId) {
        // The order comes back inside the String payload. Paying for it, for example through
        // createAlipayPrecreateTrade, is a separate call the caller makes.
        return apiService.generateOrder(authToken, payMode, setMealId);
    }

    @Override
    public Observable<BaseResponse<String>> gatherLogo(String authToken) {
        return apiService.gatherLogo(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> getLogoGatherResult(String authToken, String uuid) {
        return apiService.getLogoGatherResult(authToken, uuid);
    }

    @Override
    public Observable<BaseResponse<String>> getSweepFaceResult(String authToken, String uuid, String competitionId) {
        return apiService.getSweepFaceResult(authToken, uuid, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> leaveCompetition(String authToken, String competitionId) {
        return apiService.leaveCompetition(authToken, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> genCommodityOrder(String authToken, String payMode, String addrId, String commodityId) {
        // Like generateOrder but with an address id. The caller supplies addrId, which
        // getAddrAndCheckChit can return for the same commodityId.
        return apiService.genCommodityOrder(authToken, payMode, addrId, commodityId);
    }

    @Override
    public Observable<BaseResponse<String>> getPayDetail(String authToken, Integer page, Integer pageSize) {
        return apiService.getPayDetail(authToken, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getFinance(String authToken) {
        return apiService.getFinance(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> getTicketNum(String authToken, String ticketId) {
        return apiService.getTicketNum(authToken, ticketId);
    }

    @Override
    public Observable<BaseResponse<String>> getExchangeDetail(String authToken, Integer page, Integer pageSize) {
        return apiService.getExchangeDetail(authToken, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getCardTypeList(String authToken, String type, Integer page, Integer pageSize) {
        return apiService.getCardTypeList(authToken, type, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getCommodityList(String authToken, Integer page, Integer pageSize) {
        return apiService.getCommodityList(authToken, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getHotelList(String authToken, Integer page, Integer pageSize) {
        return apiService.getHotelList(authToken, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getHotelModels(String authToken, Integer hotelId) {
        return apiService.getHotelModels(authToken, hotelId);
    }

    @Override
    public Observable<BaseResponse<String>> getAddrAndCheckChit(String authToken, String commodityId) {
        return apiService.getAddrAndCheckChit(authToken, commodityId);
    }

    @Override
    public Observable<BaseResponse<String>> getGiveUser(String authToken, String tel) {
        return apiService.getGiveUser(authToken, tel);
    }

    @Override
    public Observable<BaseResponse<String>> giveTicket(String authToken, String num, String tel, String payPwd, String ticketId) {
        // Argument order num, tel, payPwd, ticketId. The pay password is passed through as given,
        // with no hashing or checks here.
        return apiService.giveTicket(authToken, num, tel, payPwd, ticketId);
    }

    @Override
    public Observable<BaseResponse<String>> splitTicket(String authToken, String ticketId, Integer num) {
        // Here num is an Integer, but splitExTicket takes num as a String. Callers must convert
        // the value to match each method.
        return apiService.splitTicket(authToken, ticketId, num);
    }

    @Override
    public Observable<BaseResponse<String>> splitExTicket(String authToken, String exTicketId, String num, String payPwd, String ticketId) {
        // Takes the pay password like giveTicket. All five Strings are forwarded by position.
        return apiService.splitExTicket(authToken, exTicketId, num, payPwd, ticketId);
    }

    @Override
    public Observable<BaseResponse<String>> newSplitTicket(String authToken, RequestBody config) {
        // A third split variant that sends a prebuilt RequestBody instead of separate fields.
        return apiService.newSplitTicket(authToken, config);
    }

    @Override
    public Observable<BaseResponse<String>> getCardSplit(String authToken, String ticketId, String action) {
        return apiService.getCardSplit(authToken, ticketId, action);
    }

    @Override
    public Observable<BaseResponse<GoodFightBean>> fetchGoodFight(String authToken, String roomId) {
        // Returns a GoodFightBean payload rather than a String.
        return apiService.fetchGoodFight(authToken, roomId);
    }

    @Override
    public Observable<BaseResponse<String>> getFavorites(String authToken, Integer page, Integer pageSize) {
        return apiService.getFavorites(authToken, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getEntryRecords(String authToken, Integer page, Integer pageSize, String place) {
        // The place filter comes after the paging values, unlike getCardTypeList where type comes
        // before them.
        return apiService.getEntryRecords(authToken, page, pageSize, place);
    }

    @Override
    public Observable<BaseResponse<String>> getCollectionDetail(String authToken, String texasId) {
        return apiService.getCollectionDetail(authToken, texasId);
    }

    @Override
    public Observable<BaseResponse<String>> getTexasByIndex(String authToken, String competitionId, Integer index) {
        return apiService.getTexasByIndex(authToken, competitionId, index);
    }

    @Override
    public Observable<BaseResponse<String>> collectTexas(String authToken, String texasId) {
        // collectTexas and cancelCollectTexas only call the service. The collect count stored by
        // setCollectCount is not updated here.
        return apiService.collectTexas(authToken, texasId);
    }

    @Override
    public Observable<BaseResponse<String>> cancelCollectTexas(String authToken, String texasId) {
        return apiService.cancelCollectTexas(authToken, texasId);
    }

    @Override
    public Observable<BaseResponse<List<CsBean>>> getCustomerService(String authToken) {
        // Returns a list of CsBean as the payload, so an empty list and a null payload are
        // different cases for the caller.
        return apiService.getCustomerService(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> getRankListPage(String authToken, String competitionId, Integer page, Integer pageSize) {
        return apiService.getRankListPage(authToken, competitionId, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> enterGame(String authToken, String competitionId, String memberId) {
        // Forwards the call as is. The room id is not saved here; setRoomId is a separate store
        // call.
        return apiService.enterGame(authToken, competitionId, memberId);
    }

    @Override
    public Observable<BaseResponse<String>> fetchRealRooms(String authToken, String competitionId) {
        return apiService.fetchRealRooms(authToken, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> exitRoom(String authToken, String roomId) {
        return apiService.exitRoom(authToken, roomId);
    }

    @Override
    public Observable<BaseResponse<String>> getTimerByCompetitionId(String authToken, String competitionId) {
        return apiService.getTimerByCompetitionId(authToken, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> getCompetitionLevels(String authToken, String competitionId) {
        return apiService.getCompetitionLevels(authToken, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> getRewardListPage(String authToken, String competitionId, Integer page, Integer pageSize) {
        return apiService.getRewardListPage(authToken, competitionId, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getWatchList(String authToken, String roomId) {
        return apiService.getWatchList(authToken, roomId);
    }

    @Override
    public Observable<BaseResponse<String>> enroll(String authToken, String competitionId, String signUpType, Integer ticketNum, String gpsAddress, String coordinate, String seatIdx) {
        // Seven arguments by position. ticketNum is a boxed Integer, and the location and seat
        // values are free Strings the caller formats.
        return apiService.enroll(authToken, competitionId, signUpType, ticketNum, gpsAddress, coordinate, seatIdx);
    }

    @Override
    public Observable<BaseResponse<String>> signUpOffline(String authToken, String competitionId, String signUpType, Integer ticketNum) {
        // The same first four arguments as enroll, without the location and seat values.
        return apiService.signUpOffline(authToken, competitionId, signUpType, ticketNum);
    }

    @Override
    public Observable<BaseResponse<String>> fetchSignData(String authToken, String competitionId) {
        return apiService.fetchSignData(authToken, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> checkOfflineSignUpStatus(String authToken, String competitionId) {
        return apiService.checkOfflineSignUpStatus(authToken, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> cancelSignUp(String authToken, String competitionId) {
        return apiService.cancelSignUp(authToken, competitionId);
    }

    @Override
    public Observable<BaseResponse<List<InviteMenber>>> fetchInvitees(String authToken) {
        // Returns a list of InviteMenber, with the type name as spelled.
        return apiService.fetchInvitees(authToken);
    }

    @Override
    public Observable<BaseResponse<List<CompetitionBean>>> fetchCompetitions(String authToken, boolean isSignUp, @Nullable String type) {
        // isSignUp is a primitive boolean and cannot be null, while type may be null and is passed
        // on unchanged.
        return apiService.fetchCompetitions(authToken, isSignUp, type);
    }

    @Override
    public Observable<BaseResponse<SituationBean>> fetchSituation(String authToken, String gameId) {
        // Together with fetchCompetitionLevels and fetchReward, one of the gameId calls whose
        // payload is a bean rather than a String.
        return apiService.fetchSituation(authToken, gameId);
    }

    @Override
    public Observable<BaseResponse<List<CompetitionLevelBean>>> fetchCompetitionLevels(String authToken, String gameId) {
        return apiService.fetchCompetitionLevels(authToken, gameId);
    }

    @Override
    public Observable<BaseResponse<RewardBean>> fetchReward(String authToken, String gameId) {
        return apiService.fetchReward(authToken, gameId);
    }

    @Override
    public Observable<BaseResponse<String>> uploadPushLogFile(String authToken, String id, MultipartBody.Part file) {
        // Pairs an id with one multipart file. The part is forwarded without being read or copied.
        return apiService.uploadPushLogFile(authToken, id, file);
    }

    @Override
    public void setCid(String cid) {
        // The local-store methods begin here. Setters return nothing, so whether a value is saved
        // at once or later is up to the store, not this class.
        preferences.setCid(cid);
    }

    @Override
    public void setUid(String uid) {
        preferences.setUid(uid);
    }

    @Override
    public void setToken(String token) {
        preferences.setToken(token);
    }

    @Override
    public void setPhone(String phone) {
        preferences.setPhone(phone);
    }

    @Override
    public void setCollectCount(int collectCount) {
        preferences.setCollectCount(collectCount);
    }

    @Override
    public int getCollectCount() {
        // Returns the store's int as is. The value for a key that was never written is the store's
        // own default.
        return preferences.getCollectCount();
    }

    @Override
    public void setQq(int qq) {
        // Stores an int, unlike the String account values around it.
        preferences.setQq(qq);
    }

    @Override
    public int getQq() {
        return preferences.getQq();
    }

    @Override
    public String getCid() {
        return preferences.getCid();
    }

    @Override
    public String getUid() {
        return preferences.getUid();
    }

    @Override
    public void setAlipayAccount(String alipayAccount) {
        // Calls a different store method from setAlipayAccountNumber. This class does not keep the
        // two in step.
        preferences.setAlipayAccount(alipayAccount);
    }

    @Override
    public void setWxCode(String wxCode) {
        preferences.setWxCode(wxCode);
    }

    @Override
    public String getToken() {
        return preferences.getToken();
    }

    @Override
    public String getPhone() {
        return preferences.getPhone();
    }

    @Override
    public String getAlipayAccount() {
        return preferences.getAlipayAccount();
    }

    @Override
    public String getWxCode() {
        return preferences.getWxCode();
    }

    @Override
    public String getAlipayAccountNumber() {
        return preferences.getAlipayAccountNumber();
    }

    @Override
    public void setAlipayAccountNumber(String alipayAccountNumber) {
        preferences.setAlipayAccountNumber(alipayAccountNumber);
    }

    @Override
    public String getCacheLoginData() {
        // A String cache kept apart from the LoginData object behind getLoginData. This class does
        // not convert between the two.
        return preferences.getCacheLoginData();
    }

    @Override
    public void setCacheLoginData(String cacheLoginData) {
        preferences.setCacheLoginData(cacheLoginData);
    }

    @Override
    public void setAccountLogin(boolean isAccountLogin) {
        // One of three login-mode flags, along with the wechat and WxQq flags. Setting one here
        // does not clear the others, so any exclusivity is kept by the caller or the store.
        preferences.setAccountLogin(isAccountLogin);
    }

    @Override
    public boolean isAccountLogin() {
        return preferences.isAccountLogin();
    }

    @Override
    public void setWechatLogin(boolean isWechatLogin) {
        preferences.setWechatLogin(isWechatLogin);
    }

    @Override
    public boolean isWechatLogin() {
        return preferences.isWechatLogin();
    }

    @Override
    public void setWxQqLogin(boolean isWxQqLogin) {
        preferences.setWxQqLogin(isWxQqLogin);
    }

    @Override
    public boolean isWxQqLogin() {
        return preferences.isWxQqLogin();
    }

    @Override
    public boolean isRecommended() {
        // This class forwards no matching setter, so the value can only be changed through the
        // store directly.
        return preferences.isRecommended();
    }

    @Override
    public void setAdType(String key, String adType) {
        // A keyed entry. The key string is passed unchanged, and entries under different keys are
        // kept apart by the store.
        preferences.setAdType(key, adType);
    }

    @Override
    public String getAdType(String key) {
        return preferences.getAdType(key);
    }

    @Override
    public void setDetailSkip(int detailSkip) {
        // Stores the int as given, with no range check here. The same holds for setSplashSkip.
        preferences.setDetailSkip(detailSkip);
    }

    @Override
    public int getDetailSkip() {
        return preferences.getDetailSkip();
    }

    @Override
    public void setSplashSkip(int splashSkip) {
        preferences.setSplashSkip(splashSkip);
    }

    @Override
    public int getSplashSkip() {
        return preferences.getSplashSkip();
    }

    @Override
    public boolean canShowAd() {
        // Each can-show flag is read and written on its own. This class does not derive one flag
        // from another or from the skip counts.
        return preferences.canShowAd();
    }

    @Override
    public boolean canShowSplash() {
        return preferences.canShowSplash();
    }

    @Override
    public boolean canShowDetail() {
        return preferences.canShowDetail();
    }

    @Override
    public void setCanShowAd(boolean canShowAd) {
        preferences.setCanShowAd(canShowAd);
    }

    @Override
    public void setCanShowSplash(boolean canShowSplash) {
        preferences.setCanShowSplash(canShowSplash);
    }

    @Override
    public void setCanShowDetail(boolean canShowDetail) {
        preferences.setCanShowDetail(canShowDetail);
    }

    @Override
    public void setCacheTtVideoTask(String key, String cacheTtVideoTask) {
        // A keyed String cache like setAdType, with the key passed through unchanged.
        preferences.setCacheTtVideoTask(key, cacheTtVideoTask);
    }

    @Override
    public String getCacheTtVideoTask(String key) {
        return preferences.getCacheTtVideoTask(key);
    }

    @Override
    public void setMineData(MineData mine) {
        // Hands the MineData object to the store. Whether it is kept by reference is up to the
        // store.
        preferences.setMineData(mine);
    }

    @Override
    public MineData getMineData() {
        return preferences.getMineData();
    }

    @Override
    public void setAdVistoryData(AdVistoryData stories) {
        preferences.setAdVistoryData(stories);
    }

    @Override
    public AdVistoryData getAdVistoryData() {
        return preferences.getAdVistoryData();
    }

    @Override
    public void setLoginData(LoginData loginData) {
        preferences.setLoginData(loginData);
    }

    @Override
    public LoginData getLoginData() {
        return preferences.getLoginData();
    }

    @Override
    public void setSystemData(SystemData systemData) {
        // Still forwards to the store, so other code that reads the same store directly can see
        // this value.
        preferences.setSystemData(systemData);
    }

    // Not read back from the local store; always null.
    @Override
    public SystemData getSystemData() {
        return null;
    }

    @Override
    public void clearAll() {
        // Clears only the store. This object caches nothing itself, so after this call every
        // getter reflects the store's cleared state.
        preferences.clearAll();
    }

    @Override
    public void setMemberId(int memberId) {
        // The member id is stored as an int, while the network methods take memberId as a String.
        // Callers convert between the two.
        preferences.setMemberId(memberId);
    }

    @Override
    public int getMemberId() {
        return preferences.getMemberId();
    }

    @Override
    public void setRewardIntegral(String rewardIntegral) {
        // Integral amounts are stored as Strings, matching how exchangeTicket2 sends them.
        preferences.setRewardIntegral(rewardIntegral);
    }

    @Override
    public String getRewardIntegral() {
        return preferences.getRewardIntegral();
    }

    @Override
    public void setRechargeIntegral(String rechargeIntegral) {
        preferences.setRechargeIntegral(rechargeIntegral);
    }

    @Override
    public String getRechargeIntegral() {
        return preferences.getRechargeIntegral();
    }

    @Override
    public void setCertificationStatus(int certificationStatus) {
        // Stored apart from setRealNameStatus. This class links neither status to the other.
        preferences.setCertificationStatus(certificationStatus);
    }

    @Override
    public int getCertificationStatus() {
        return preferences.getCertificationStatus();
    }

    @Override
    public void setUserType(int userType) {
        preferences.setUserType(userType);
    }

    @Override
    public int getUserType() {
        return preferences.getUserType();
    }

    @Override
    public void setJpushCode(String jpushCode) {
        preferences.setJpushCode(jpushCode);
    }

    @Override
    public String getJpushCode() {
        return preferences.getJpushCode();
    }

    @Override
    public void setLogoModify(boolean logoModify) {
        // No matching isLogoModify is forwarded. The nearest read this class exposes is
        // isReplaceHeadFree, and any link between the two belongs to the store.
        preferences.setLogoModify(logoModify);
    }

    @Override
    public boolean isReplaceHeadFree() {
        return preferences.isReplaceHeadFree();
    }

    @Override
    public void putPreference(String key, String value) {
        // A general key-value entry for data without its own named method. The key and value are
        // passed unchanged.
        preferences.putPreference(key, value);
    }

    @Override
    public String getPreference(String key) {
        return preferences.getPreference(key);
    }

    @Override
    public void setRealNameStatus(int realNameStatus) {
        preferences.setRealNameStatus(realNameStatus);
    }

    @Override
    public int getRealNameStatus() {
        return preferences.getRealNameStatus();
    }

    @Override
    public void setRoomId(String roomId) {
        preferences.setRoomId(roomId);
    }

    @Override
    public String getRoomId() {
        return preferences.getRoomId();
    }

    @Override
    public void setAttend(boolean attend) {
        // No matching getter for this flag is forwarded by this class.
        preferences.setAttend(attend);
    }

    @Override
    public Observable<BaseResponse<String>> generateHotelOrder(String authToken, String payMode, String bookHotelId) {
        // Network forwarding resumes here. Where a method sits in this class makes no difference
        // to how it behaves.
        return apiService.generateHotelOrder(authToken, payMode, bookHotelId);
    }

    @Override
    public Observable<BaseResponse<String>> getSysMsgs(String authToken, Integer page, Integer pageSize, String type) {
        // The type filter comes after the paging values, the same order as in getEntryRecords.
        return apiService.getSysMsgs(authToken, page, pageSize, type);
    }

    @Override
    public Observable<BaseResponse<String>> getSysMsgDetail(String authToken, String id) {
        return apiService.getSysMsgDetail(authToken, id);
    }

    @Override
    public Observable<BaseResponse<String>> getCardRecords(String authToken, Integer page, Integer pageSize) {
        return apiService.getCardRecords(authToken, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> updateTel(String authToken, String newTel, String newVerCode) {
        // Sends only the new number and code. The phone held by setPhone is not updated here, so
        // the caller refreshes it after success.
        return apiService.updateTel(authToken, newTel, newVerCode);
    }

    @Override
    public Observable<BaseResponse<String>> verifyTel(String authToken, String tel, String verCode) {
        return apiService.verifyTel(authToken, tel, verCode);
    }

    @Override
    public Observable<BaseResponse<String>> fetchDictList(String authToken, String dgroup) {
        return apiService.fetchDictList(authToken, dgroup);
    }

    @Override
    public Observable<BaseResponse<String>> applyReward(String authToken, String messageId) {
        return apiService.applyReward(authToken, messageId);
    }

    @Override
    public Observable<BaseResponse<String>> saveSign(String authToken, RequestBody config) {
        return apiService.saveSign(authToken, config);
    }

    @Override
    public Observable<BaseResponse<String>> getNewsByModule(String authToken) {
        return apiService.getNewsByModule(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> preInvite(String authToken, String ticketId) {
        return apiService.preInvite(authToken, ticketId);
    }

    @Override
    public Observable<BaseResponse<String>> inviteParentMember(String authToken, String parentMemberId) {
        return apiService.inviteParentMember(authToken, parentMemberId);
    }

    @Override
    public Observable<BaseResponse<String>> setGuaranteeStatus(String authToken, Integer flag) {
        // The flag is a boxed Integer, so a null is forwarded rather than failing on unboxing.
        return apiService.setGuaranteeStatus(authToken, flag);
    }

    @Override
    public Observable<BaseResponse<String>> cancelGuarantee(String authToken, String safeCode) {
        return apiService.cancelGuarantee(authToken, safeCode);
    }

    @Override
    public Observable<BaseResponse<String>> createAlipayPrecreateTrade(String authToken, String ordersId) {
        // Takes an order id such as one produced by generateOrder, genCommodityOrder or
        // generateHotelOrder.
        return apiService.createAlipayPrecreateTrade(authToken, ordersId);
    }

    @Override
    public Observable<BaseResponse<String>> fetchHelpList(String authToken, String benefitId) {
        return apiService.fetchHelpList(authToken, benefitId);
    }

    @Override
    public Observable<BaseResponse<String>> getCompetitionDetail(String authToken, String competitionId) {
        return apiService.getCompetitionDetail(authToken, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> fetchBoostMembers(String authToken, String competitionId, Integer page, Integer pageSize) {
        return apiService.fetchBoostMembers(authToken, competitionId, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> buyBenefit(String authToken, String competitionId, String buyChips, String benefitId) {
        // The chip amount travels as a String, like totalChips in setBenefit below.
        return apiService.buyBenefit(authToken, competitionId, buyChips, benefitId);
    }

    @Override
    public Observable<BaseResponse<String>> setBenefit(String authToken, String competitionId, String totalChips, String remark) {
        return apiService.setBenefit(authToken, competitionId, totalChips, remark);
    }

    @Override
    public Observable<BaseResponse<String>> getRestTimeScanFaceResult(String authToken, String uuid, String competitionId) {
        // Same argument shape as getSweepFaceResult. Which of the two to call depends on the
        // screen the caller is in.
        return apiService.getRestTimeScanFaceResult(authToken, uuid, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> getMessageTypeList(String authToken) {
        // Last forwarding method. It takes only the token.
        return apiService.getMessageTypeList(authToken);
    }
}
