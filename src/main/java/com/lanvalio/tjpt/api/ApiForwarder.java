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
 * Single facade that serves both the remote API and the local store, so callers hold one object
 * for network calls and cached state. Every method passes straight through to one of the two
 * delegates and adds no logic of its own.
 */
public class ApiForwarder implements ApiService, LocalStore {

    /**
     * Target for every network call; each call returns the delegate's observable unchanged, so
     * subscription, threading and error handling stay with the caller.
     */
    private ApiService apiService;
    /**
     * Target for every local-store read and write except getSystemData, which never consults it.
     */
    private LocalStore preferences;

    /**
     * Neither argument is checked for null; a null delegate only fails later, when a method that
     * forwards to it is called.
     */
    public ApiForwarder(ApiService service, LocalStore sp) {
        apiService = service;
        preferences = sp;
    }

    @Override
    public Observable<BaseResponse<String>> login(String body, String id, String pageSize, String pageNumber) {
        return apiService.login(body, id, pageSize, pageNumber);
    }

    @Override
    public Observable<BaseResponse<String>> loginWithCertification(String body, String id, String pageSize, String pageNumber) {
        return apiService.loginWithCertification(body, id, pageSize, pageNumber);
    }

    @Override
    public Observable<BaseResponse<String>> register(@Nullable String body, String id, String pageSize, String pageNumber) {
        return apiService.register(body, id, pageSize, pageNumber);
    }

    @Override
    public Observable<BaseResponse<String>> sendSmsCode(@Nullable String all, @Nullable String discipleAll, String utmSource) {
        return apiService.sendSmsCode(all, discipleAll, utmSource);
    }

    @Override
    public Observable<BaseResponse<String>> setMemberInfo(String channel, RequestBody body) {
        return apiService.setMemberInfo(channel, body);
    }

    @Override
    public Observable<BaseResponse<String>> bookHotel(String channel, RequestBody body) {
        return apiService.bookHotel(channel, body);
    }

    @Override
    public Observable<BaseResponse<String>> fetchPhoneTypes() {
        return apiService.fetchPhoneTypes();
    }

    @Override
    public Observable<BaseResponse<String>> complain(String channel, RequestBody body) {
        return apiService.complain(channel, body);
    }

    @Override
    public Observable<BaseResponse<String>> addAddress(String channel, RequestBody body) {
        return apiService.addAddress(channel, body);
    }

    @Override
    public Observable<BaseResponse<String>> getPromotionList(String channel, RequestBody body) {
        return apiService.getPromotionList(channel, body);
    }

    @Override
    public Observable<BaseResponse<String>> updatePromotion(String channel, RequestBody body) {
        return apiService.updatePromotion(channel, body);
    }

    @Override
    public Observable<BaseResponse<String>> uploadPart(String channel, MultipartBody.Part part) {
        return apiService.uploadPart(channel, part);
    }

    @Override
    public Observable<BaseResponse<String>> getReplaceHeads(String userId) {
        return apiService.getReplaceHeads(userId);
    }

    @Override
    public Observable<BaseResponse<String>> getRealNameResult(String utmSource, String phone) {
        return apiService.getRealNameResult(utmSource, phone);
    }

    @Override
    public Observable<BaseResponse<String>> loginByUuid(String accountId, String userId, String isCompetition) {
        return apiService.loginByUuid(accountId, userId, isCompetition);
    }

    @Override
    public Observable<BaseResponse<String>> getPassportAuditInfo(String id) {
        return apiService.getPassportAuditInfo(id);
    }

    @Override
    public Observable<BaseResponse<String>> auditPassport(String id, String competitionNumber, String codeUrl, String imUser, String accountId, String password) {
        return apiService.auditPassport(id, competitionNumber, codeUrl, imUser, accountId, password);
    }

    @Override
    public Observable<BaseResponse<String>> uploadImages(String env, List<MultipartBody.Part> files) {
        return apiService.uploadImages(env, files);
    }

    @Override
    public Observable<BaseResponse<String>> logout(String id) {
        return apiService.logout(id);
    }

    @Override
    public Observable<BaseResponse<String>> forgetPassword(@Nullable String competitionLevel, String accountId, String userId) {
        return apiService.forgetPassword(competitionLevel, accountId, userId);
    }

    @Override
    public Observable<BaseResponse<String>> updatePassword(String record, String version, String appId, String channelId) {
        return apiService.updatePassword(record, version, appId, channelId);
    }

    @Override
    public Observable<BaseResponse<String>> resetPassword(String accountId, String userId, String isCompetition) {
        return apiService.resetPassword(accountId, userId, isCompetition);
    }

    @Override
    public Observable<BaseResponse<String>> setRealName(String body, String id, String pageSize, String pageNumber) {
        return apiService.setRealName(body, id, pageSize, pageNumber);
    }

    @Override
    public Observable<BaseResponse<String>> resetPayPassword(String apiVersion, String utmSource, String apiToken) {
        return apiService.resetPayPassword(apiVersion, utmSource, apiToken);
    }

    @Override
    public Observable<BaseResponse<String>> fetchMineLatest(String id) {
        return apiService.fetchMineLatest(id);
    }

    @Override
    public Observable<BaseResponse<String>> fetchSystem(String id) {
        return apiService.fetchSystem(id);
    }

    @Override
    public Observable<BaseResponse<String>> fetchVersion(String accountId, String url, String host) {
        return apiService.fetchVersion(accountId, url, host);
    }

    @Override
    public Observable<BaseResponse<String>> scanQrCode(String utmSource, String phone) {
        return apiService.scanQrCode(utmSource, phone);
    }

    @Override
    public Observable<BaseResponse<String>> inputChips(String body, String id, String pageSize, String pageNumber) {
        return apiService.inputChips(body, id, pageSize, pageNumber);
    }

    @Override
    public Observable<BaseResponse<String>> getCompetitionListByModel(String utmSource, String phone) {
        return apiService.getCompetitionListByModel(utmSource, phone);
    }

    @Override
    public Observable<BaseResponse<String>> getCompetitionListByModel2(String utmSource, String phone) {
        return apiService.getCompetitionListByModel2(utmSource, phone);
    }

    @Override
    public Observable<BaseResponse<AppVersionBean>> fetchAppVersion(String utmSource, String version) {
        return apiService.fetchAppVersion(utmSource, version);
    }

    @Override
    public Observable<BaseResponse<String>> getNewAndBannerList(String channelId, String accountId, Integer count) {
        return apiService.getNewAndBannerList(channelId, accountId, count);
    }

    @Override
    public Observable<BaseResponse<String>> getNews(String userId, Integer accountId) {
        return apiService.getNews(userId, accountId);
    }

    @Override
    public Observable<BaseResponse<String>> activateTicket(String accountId, String version) {
        return apiService.activateTicket(accountId, version);
    }

    @Override
    public Observable<BaseResponse<String>> getSetMealList(String stage, Integer currentPage, Integer pageSize) {
        return apiService.getSetMealList(stage, currentPage, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getRewardRankList(String image, String stage, Integer pageNum, Integer pageSize) {
        return apiService.getRewardRankList(image, stage, pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> checkExStatus(String id) {
        return apiService.checkExStatus(id);
    }

    @Override
    public Observable<BaseResponse<String>> fetchAddresses(String id) {
        return apiService.fetchAddresses(id);
    }

    @Override
    public Observable<BaseResponse<String>> deleteAddress(String accountId, String realName) {
        return apiService.deleteAddress(accountId, realName);
    }

    @Override
    public Observable<BaseResponse<String>> getTicketAndActionList(String competitionId, Integer startTime, Integer pageNum) {
        return apiService.getTicketAndActionList(competitionId, startTime, pageNum);
    }

    @Override
    public Observable<BaseResponse<String>> exchangeTicket(String code, String isCompetition, String level, String phone, String utmSource) {
        return apiService.exchangeTicket(code, isCompetition, level, phone, utmSource);
    }

    @Override
    public Observable<BaseResponse<String>> exchangeTicket2(String code, String content, String preId, String timestamp, String userId, String imgUrl) {
        return apiService.exchangeTicket2(code, content, preId, timestamp, userId, imgUrl);
    }

    @Override
    public Observable<BaseResponse<String>> generateOrder(String accountId, String isCompetition, String version) {
        return apiService.generateOrder(accountId, isCompetition, version);
    }

    @Override
    public Observable<BaseResponse<String>> gatherLogo(String id) {
        return apiService.gatherLogo(id);
    }

    @Override
    public Observable<BaseResponse<String>> getLogoGatherResult(String accountId, String url) {
        return apiService.getLogoGatherResult(accountId, url);
    }

    @Override
    public Observable<BaseResponse<String>> getSweepFaceResult(String image, String stage, String utmSource) {
        return apiService.getSweepFaceResult(image, stage, utmSource);
    }

    @Override
    public Observable<BaseResponse<String>> leaveCompetition(String accountId, String url) {
        return apiService.leaveCompetition(accountId, url);
    }

    @Override
    public Observable<BaseResponse<String>> genCommodityOrder(String body, String id, String pageSize, String pageNumber) {
        return apiService.genCommodityOrder(body, id, pageSize, pageNumber);
    }

    @Override
    public Observable<BaseResponse<String>> getPayDetail(String en, Integer orderId, Integer orderCount) {
        return apiService.getPayDetail(en, orderId, orderCount);
    }

    @Override
    public Observable<BaseResponse<String>> getFinance(String id) {
        return apiService.getFinance(id);
    }

    @Override
    public Observable<BaseResponse<String>> getTicketNum(String accountId, String stage) {
        return apiService.getTicketNum(accountId, stage);
    }

    @Override
    public Observable<BaseResponse<String>> getExchangeDetail(String competitionId, Integer startTime, Integer pageNum) {
        return apiService.getExchangeDetail(competitionId, startTime, pageNum);
    }

    @Override
    public Observable<BaseResponse<String>> getCardTypeList(String url, String startTime, Integer pageNum, Integer competitionId) {
        return apiService.getCardTypeList(url, startTime, pageNum, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> getCommodityList(String competitionId, Integer startTime, Integer pageNum) {
        return apiService.getCommodityList(competitionId, startTime, pageNum);
    }

    @Override
    public Observable<BaseResponse<String>> getHotelList(String competitionId, Integer startTime, Integer pageNum) {
        return apiService.getHotelList(competitionId, startTime, pageNum);
    }

    @Override
    public Observable<BaseResponse<String>> getHotelModels(String image, Integer pageNum) {
        return apiService.getHotelModels(image, pageNum);
    }

    @Override
    public Observable<BaseResponse<String>> getAddrAndCheckChit(String accountId, String isCompetition) {
        return apiService.getAddrAndCheckChit(accountId, isCompetition);
    }

    @Override
    public Observable<BaseResponse<String>> getGiveUser(String accountId, String phone) {
        return apiService.getGiveUser(accountId, phone);
    }

    @Override
    public Observable<BaseResponse<String>> giveTicket(String utmSource, String content, String code, String rtmName, String callerId) {
        return apiService.giveTicket(utmSource, content, code, rtmName, callerId);
    }

    @Override
    public Observable<BaseResponse<String>> splitTicket(String sn, String version, Integer code) {
        return apiService.splitTicket(sn, version, code);
    }

    @Override
    public Observable<BaseResponse<String>> splitExTicket(String channelId, String accountId, String subStage, String targetId, String isQrCode) {
        return apiService.splitExTicket(channelId, accountId, subStage, targetId, isQrCode);
    }

    @Override
    public Observable<BaseResponse<String>> newSplitTicket(String channel, RequestBody body) {
        return apiService.newSplitTicket(channel, body);
    }

    @Override
    public Observable<BaseResponse<String>> getCardSplit(String accountId, String isCompetition, String version) {
        return apiService.getCardSplit(accountId, isCompetition, version);
    }

    @Override
    public Observable<BaseResponse<GoodFightBean>> fetchGoodFight(String accountId, String accountName) {
        return apiService.fetchGoodFight(accountId, accountName);
    }

    @Override
    public Observable<BaseResponse<String>> getFavorites(String competitionId, Integer startTime, Integer pageNum) {
        return apiService.getFavorites(competitionId, startTime, pageNum);
    }

    @Override
    public Observable<BaseResponse<String>> getEntryRecords(String utmSource, Integer startTime, Integer pageNum, String type) {
        return apiService.getEntryRecords(utmSource, startTime, pageNum, type);
    }

    @Override
    public Observable<BaseResponse<String>> getCollectionDetail(String image, String rtmName) {
        return apiService.getCollectionDetail(image, rtmName);
    }

    @Override
    public Observable<BaseResponse<String>> getTexasByIndex(String id, String image, Integer amount) {
        return apiService.getTexasByIndex(id, image, amount);
    }

    @Override
    public Observable<BaseResponse<String>> collectTexas(String accountId, String phone) {
        return apiService.collectTexas(accountId, phone);
    }

    @Override
    public Observable<BaseResponse<String>> cancelCollectTexas(String accountId, String isCompetition) {
        return apiService.cancelCollectTexas(accountId, isCompetition);
    }

    @Override
    public Observable<BaseResponse<List<CsBean>>> getCustomerService(String userId) {
        return apiService.getCustomerService(userId);
    }

    @Override
    public Observable<BaseResponse<String>> getRankListPage(String sign, String stage, Integer currentPage, Integer pageSize) {
        return apiService.getRankListPage(sign, stage, currentPage, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> enterGame(String accountId, String sn, String utmSource) {
        return apiService.enterGame(accountId, sn, utmSource);
    }

    @Override
    public Observable<BaseResponse<String>> fetchRealRooms(String callerId, String accountId) {
        return apiService.fetchRealRooms(callerId, accountId);
    }

    @Override
    public Observable<BaseResponse<String>> exitRoom(String rtmName, String stage) {
        return apiService.exitRoom(rtmName, stage);
    }

    @Override
    public Observable<BaseResponse<String>> getTimerByCompetitionId(String accountId, String phone) {
        return apiService.getTimerByCompetitionId(accountId, phone);
    }

    @Override
    public Observable<BaseResponse<String>> getCompetitionLevels(String image, String code) {
        return apiService.getCompetitionLevels(image, code);
    }

    @Override
    public Observable<BaseResponse<String>> getRewardListPage(String rtmName, String url, Integer startTime, Integer pageNum) {
        return apiService.getRewardListPage(rtmName, url, startTime, pageNum);
    }

    @Override
    public Observable<BaseResponse<String>> getWatchList(String utmSource, String url) {
        return apiService.getWatchList(utmSource, url);
    }

    @Override
    public Observable<BaseResponse<String>> enroll(String actionNum, String apiVersion, String apiToken, Integer orderId, String competitionIds, String channelId, String discipleAll) {
        return apiService.enroll(actionNum, apiVersion, apiToken, orderId, competitionIds, channelId, discipleAll);
    }

    @Override
    public Observable<BaseResponse<String>> signUpOffline(String height, String sn, String isCompetition, Integer pageSize) {
        return apiService.signUpOffline(height, sn, isCompetition, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> fetchSignData(String sign, String stage) {
        return apiService.fetchSignData(sign, stage);
    }

    @Override
    public Observable<BaseResponse<String>> checkOfflineSignUpStatus(String image, String url) {
        return apiService.checkOfflineSignUpStatus(image, url);
    }

    @Override
    public Observable<BaseResponse<String>> cancelSignUp(String phone, String accountId) {
        return apiService.cancelSignUp(phone, accountId);
    }

    @Override
    public Observable<BaseResponse<List<InviteMenber>>> fetchInvitees(String competitionNumber) {
        return apiService.fetchInvitees(competitionNumber);
    }

    @Override
    public Observable<BaseResponse<List<CompetitionBean>>> fetchCompetitions(String appType, boolean isRandomCompetitionLevelBean, @Nullable String utmSource) {
        return apiService.fetchCompetitions(appType, isRandomCompetitionLevelBean, utmSource);
    }

    @Override
    public Observable<BaseResponse<SituationBean>> fetchSituation(String competitionNumber, String competitionType) {
        return apiService.fetchSituation(competitionNumber, competitionType);
    }

    @Override
    public Observable<BaseResponse<List<CompetitionLevelBean>>> fetchCompetitionLevels(String competitionNumber, String code) {
        return apiService.fetchCompetitionLevels(competitionNumber, code);
    }

    @Override
    public Observable<BaseResponse<RewardBean>> fetchReward(String code, String token) {
        return apiService.fetchReward(code, token);
    }

    @Override
    public Observable<BaseResponse<String>> uploadPushLogFile(String image, String name, MultipartBody.Part part) {
        return apiService.uploadPushLogFile(image, name, part);
    }

    @Override
    public void setCid(String cid) {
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
        return preferences.getCollectCount();
    }

    @Override
    public void setQq(int qq) {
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
        return preferences.getCacheLoginData();
    }

    @Override
    public void setCacheLoginData(String cacheLoginData) {
        preferences.setCacheLoginData(cacheLoginData);
    }

    @Override
    public void setAccountLogin(boolean isAccountLogin) {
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
        return preferences.isRecommended();
    }

    @Override
    public void setAdType(String key, String adType) {
        preferences.setAdType(key, adType);
    }

    @Override
    public String getAdType(String key) {
        return preferences.getAdType(key);
    }

    @Override
    public void setDetailSkip(int detailSkip) {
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
        preferences.setCacheTtVideoTask(key, cacheTtVideoTask);
    }

    @Override
    public String getCacheTtVideoTask(String key) {
        return preferences.getCacheTtVideoTask(key);
    }

    @Override
    public void setMineData(MineData mine) {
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
        preferences.setSystemData(systemData);
    }

    // Not read back from the local store; always null.
    @Override
    public SystemData getSystemData() {
        return null;
    }

    @Override
    public void clearAll() {
        preferences.clearAll();
    }

    @Override
    public void setMemberId(int memberId) {
        preferences.setMemberId(memberId);
    }

    @Override
    public int getMemberId() {
        return preferences.getMemberId();
    }

    @Override
    public void setRewardIntegral(String rewardIntegral) {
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
        preferences.setLogoModify(logoModify);
    }

    @Override
    public boolean isReplaceHeadFree() {
        return preferences.isReplaceHeadFree();
    }

    @Override
    public void putPreference(String key, String value) {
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
        preferences.setAttend(attend);
    }

    @Override
    public Observable<BaseResponse<String>> generateHotelOrder(String appId, String sn, String competitionId) {
        return apiService.generateHotelOrder(appId, sn, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> getSysMsgs(String competitionId, Integer startTime, Integer pageNum, String phone) {
        return apiService.getSysMsgs(competitionId, startTime, pageNum, phone);
    }

    @Override
    public Observable<BaseResponse<String>> getSysMsgDetail(String accountId, String stage) {
        return apiService.getSysMsgDetail(accountId, stage);
    }

    @Override
    public Observable<BaseResponse<String>> getCardRecords(String stage, Integer contentId, Integer userId) {
        return apiService.getCardRecords(stage, contentId, userId);
    }

    @Override
    public Observable<BaseResponse<String>> updateTel(String sign, String code, String isCompetition) {
        return apiService.updateTel(sign, code, isCompetition);
    }

    @Override
    public Observable<BaseResponse<String>> verifyTel(String rtmName, String phone, String accountId) {
        return apiService.verifyTel(rtmName, phone, accountId);
    }

    @Override
    public Observable<BaseResponse<String>> fetchDictList(String sign, String image) {
        return apiService.fetchDictList(sign, image);
    }

    @Override
    public Observable<BaseResponse<String>> applyReward(String competitionId, String accountId) {
        return apiService.applyReward(competitionId, accountId);
    }

    @Override
    public Observable<BaseResponse<String>> saveSign(String image, RequestBody body) {
        return apiService.saveSign(image, body);
    }

    @Override
    public Observable<BaseResponse<String>> getNewsByModule(String id) {
        return apiService.getNewsByModule(id);
    }

    @Override
    public Observable<BaseResponse<String>> preInvite(String sign, String url) {
        return apiService.preInvite(sign, url);
    }

    @Override
    public Observable<BaseResponse<String>> inviteParentMember(String rtmName, String image) {
        return apiService.inviteParentMember(rtmName, image);
    }

    @Override
    public Observable<BaseResponse<String>> setGuaranteeStatus(String imgUrl, Integer competitionId) {
        return apiService.setGuaranteeStatus(imgUrl, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> cancelGuarantee(String sign, String image) {
        return apiService.cancelGuarantee(sign, image);
    }

    @Override
    public Observable<BaseResponse<String>> createAlipayPrecreateTrade(String name, String callerId) {
        return apiService.createAlipayPrecreateTrade(name, callerId);
    }

    @Override
    public Observable<BaseResponse<String>> fetchHelpList(String rtmName, String url) {
        return apiService.fetchHelpList(rtmName, url);
    }

    @Override
    public Observable<BaseResponse<String>> getCompetitionDetail(String competitionId, String stage) {
        return apiService.getCompetitionDetail(competitionId, stage);
    }

    @Override
    public Observable<BaseResponse<String>> fetchBoostMembers(String action, String stage, Integer pageNum, Integer userId) {
        return apiService.fetchBoostMembers(action, stage, pageNum, userId);
    }

    @Override
    public Observable<BaseResponse<String>> buyBenefit(String body, String id, String pageSize, String pageNumber) {
        return apiService.buyBenefit(body, id, pageSize, pageNumber);
    }

    @Override
    public Observable<BaseResponse<String>> setBenefit(String body, String id, String pageSize, String pageNumber) {
        return apiService.setBenefit(body, id, pageSize, pageNumber);
    }

    @Override
    public Observable<BaseResponse<String>> getRestTimeScanFaceResult(String competitionLevel, String targetId, String accountId) {
        return apiService.getRestTimeScanFaceResult(competitionLevel, targetId, accountId);
    }

    @Override
    public Observable<BaseResponse<String>> getMessageTypeList(String id) {
        return apiService.getMessageTypeList(id);
    }
}
