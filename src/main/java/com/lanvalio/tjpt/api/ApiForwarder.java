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
import com.lanvalio.tjpt.core.prefs.LocalStore;

import io.reactivex.z;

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
    public z<BaseResponse<BaseResponse<String>>> fetchByFields(String body, String id, String pageSize, String pageNumber) {
        return apiService.fetchByFields(body, id, pageSize, pageNumber);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> removeWithFields(String body, String id, String pageSize, String pageNumber) {
        return apiService.removeWithFields(body, id, pageSize, pageNumber);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> cancelWithFields(@Nullable String body, String id, String pageSize, String pageNumber) {
        return apiService.cancelWithFields(body, id, pageSize, pageNumber);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> fetchOptional(@Nullable String all, @Nullable String discipleAll, String utmSource) {
        return apiService.fetchOptional(all, discipleAll, utmSource);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> uploadBody(String channel, RequestBody body) {
        return apiService.uploadBody(channel, body);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> updateBody(String channel, RequestBody body) {
        return apiService.updateBody(channel, body);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> fetchAll() {
        return apiService.fetchAll();
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> cancelBody(String channel, RequestBody body) {
        return apiService.cancelBody(channel, body);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> deleteBody(String channel, RequestBody body) {
        return apiService.deleteBody(channel, body);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> checkBody(String channel, RequestBody body) {
        return apiService.checkBody(channel, body);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> loadBody(String channel, RequestBody body) {
        return apiService.loadBody(channel, body);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> uploadPart(String channel, MultipartBody.Part part) {
        return apiService.uploadPart(channel, part);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> fetchByUser(String userId) {
        return apiService.fetchByUser(userId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> fetchByKey(String utmSource, String phone) {
        return apiService.fetchByKey(utmSource, phone);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> removeWithTarget(String accountId, String userId, String isCompetition) {
        return apiService.removeWithTarget(accountId, userId, isCompetition);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> removeById(String id) {
        return apiService.removeById(id);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> fetchMultiFull(String id, String competitionNumber, String codeUrl, String imUser, String accountId, String password) {
        return apiService.fetchMultiFull(id, competitionNumber, codeUrl, imUser, accountId, password);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> uploadFiles(String env, List<MultipartBody.Part> files) {
        return apiService.uploadFiles(env, files);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> cancelById(String id) {
        return apiService.cancelById(id);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> cancelWithTarget(@Nullable String competitionLevel, String accountId, String userId) {
        return apiService.cancelWithTarget(competitionLevel, accountId, userId);
    }

    @Override
    public z<BaseResponse<String>> uploadRecord(String record, String version, String appId, String channelId) {
        return apiService.uploadRecord(record, version, appId, channelId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> deleteWithTarget(String accountId, String userId, String isCompetition) {
        return apiService.deleteWithTarget(accountId, userId, isCompetition);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> checkWithFields(String body, String id, String pageSize, String pageNumber) {
        return apiService.checkWithFields(body, id, pageSize, pageNumber);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> checkWithTarget(String apiVersion, String utmSource, String apiToken) {
        return apiService.checkWithTarget(apiVersion, utmSource, apiToken);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> deleteById(String id) {
        return apiService.deleteById(id);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> checkById(String id) {
        return apiService.checkById(id);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> loadWithTarget(String accountId, String url, String host) {
        return apiService.loadWithTarget(accountId, url, host);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> removeByKey(String utmSource, String phone) {
        return apiService.removeByKey(utmSource, phone);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> loadWithFields(String body, String id, String pageSize, String pageNumber) {
        return apiService.loadWithFields(body, id, pageSize, pageNumber);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> cancelByKey(String utmSource, String phone) {
        return apiService.cancelByKey(utmSource, phone);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> deleteByKey(String utmSource, String phone) {
        return apiService.deleteByKey(utmSource, phone);
    }

    @Override
    public z<BaseResponse<AppVersionBean>> fetchAppVersion(String utmSource, String version) {
        return apiService.fetchAppVersion(utmSource, version);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> fetchWithCount(String channelId, String accountId, Integer count) {
        return apiService.fetchWithCount(channelId, accountId, count);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> fetchPage(String userId, Integer accountId) {
        return apiService.fetchPage(userId, accountId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> loadByKey(String accountId, String version) {
        return apiService.loadByKey(accountId, version);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> fetchPageRange(String stage, Integer currentPage, Integer pageSize) {
        return apiService.fetchPageRange(stage, currentPage, pageSize);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> fetchPaged(String image, String stage, Integer pageNum, Integer pageSize) {
        return apiService.fetchPaged(image, stage, pageNum, pageSize);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> loadById(String id) {
        return apiService.loadById(id);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> syncById(String id) {
        return apiService.syncById(id);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> syncByKey(String accountId, String realName) {
        return apiService.syncByKey(accountId, realName);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> removeRange(String competitionId, Integer startTime, Integer pageNum) {
        return apiService.removeRange(competitionId, startTime, pageNum);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> fetchMulti(String code, String isCompetition, String level, String phone, String utmSource) {
        return apiService.fetchMulti(code, isCompetition, level, phone, utmSource);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> removeMultiFull(String code, String content, String preId, String timestamp, String userId, String imgUrl) {
        return apiService.removeMultiFull(code, content, preId, timestamp, userId, imgUrl);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> syncWithTarget(String accountId, String isCompetition, String version) {
        return apiService.syncWithTarget(accountId, isCompetition, version);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> resetById(String id) {
        return apiService.resetById(id);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> resetByKey(String accountId, String url) {
        return apiService.resetByKey(accountId, url);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> resetWithTarget(String image, String stage, String utmSource) {
        return apiService.resetWithTarget(image, stage, utmSource);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> verifyByKey(String accountId, String url) {
        return apiService.verifyByKey(accountId, url);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> syncWithFields(String body, String id, String pageSize, String pageNumber) {
        return apiService.syncWithFields(body, id, pageSize, pageNumber);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> cancelRange(String en, Integer orderId, Integer orderCount) {
        return apiService.cancelRange(en, orderId, orderCount);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> verifyById(String id) {
        return apiService.verifyById(id);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> joinByKey(String accountId, String stage) {
        return apiService.joinByKey(accountId, stage);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> deleteRange(String competitionId, Integer startTime, Integer pageNum) {
        return apiService.deleteRange(competitionId, startTime, pageNum);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> removePaged(String url, String startTime, Integer pageNum, Integer competitionId) {
        return apiService.removePaged(url, startTime, pageNum, competitionId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> checkRange(String competitionId, Integer startTime, Integer pageNum) {
        return apiService.checkRange(competitionId, startTime, pageNum);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> loadRange(String competitionId, Integer startTime, Integer pageNum) {
        return apiService.loadRange(competitionId, startTime, pageNum);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> removeItem(String image, Integer pageNum) {
        return apiService.removeItem(image, pageNum);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> kickByKey(String accountId, String isCompetition) {
        return apiService.kickByKey(accountId, isCompetition);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> leaveByKey(String accountId, String phone) {
        return apiService.leaveByKey(accountId, phone);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> removeMulti(String utmSource, String content, String code, String rtmName, String callerId) {
        return apiService.removeMulti(utmSource, content, code, rtmName, callerId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> removeWithCount(String sn, String version, Integer code) {
        return apiService.removeWithCount(sn, version, code);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> cancelMulti(String channelId, String accountId, String subStage, String targetId, String isQrCode) {
        return apiService.cancelMulti(channelId, accountId, subStage, targetId, isQrCode);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> syncBody(String channel, RequestBody body) {
        return apiService.syncBody(channel, body);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> verifyWithTarget(String accountId, String isCompetition, String version) {
        return apiService.verifyWithTarget(accountId, isCompetition, version);
    }

    @Override
    public z<BaseResponse<GoodFightBean>> fetchGoodFight(String accountId, String accountName) {
        return apiService.fetchGoodFight(accountId, accountName);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> syncRange(String competitionId, Integer startTime, Integer pageNum) {
        return apiService.syncRange(competitionId, startTime, pageNum);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> fetchFiltered(String utmSource, Integer startTime, Integer pageNum, String type) {
        return apiService.fetchFiltered(utmSource, startTime, pageNum, type);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> notifyByKey(String image, String rtmName) {
        return apiService.notifyByKey(image, rtmName);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> cancelWithCount(String id, String image, Integer amount) {
        return apiService.cancelWithCount(id, image, amount);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> openByKey(String accountId, String phone) {
        return apiService.openByKey(accountId, phone);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> pauseByKey(String accountId, String isCompetition) {
        return apiService.pauseByKey(accountId, isCompetition);
    }

    @Override
    public z<BaseResponse<List<CsBean>>> fetchFriends(String userId) {
        return apiService.fetchFriends(userId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> cancelPaged(String sign, String stage, Integer currentPage, Integer pageSize) {
        return apiService.cancelPaged(sign, stage, currentPage, pageSize);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> joinWithTarget(String accountId, String sn, String utmSource) {
        return apiService.joinWithTarget(accountId, sn, utmSource);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> quitByKey(String callerId, String accountId) {
        return apiService.quitByKey(callerId, accountId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> reportByKey(String rtmName, String stage) {
        return apiService.reportByKey(rtmName, stage);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> submitByKey(String accountId, String phone) {
        return apiService.submitByKey(accountId, phone);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> togglByKey(String image, String code) {
        return apiService.togglByKey(image, code);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> deletePaged(String rtmName, String url, Integer startTime, Integer pageNum) {
        return apiService.deletePaged(rtmName, url, startTime, pageNum);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> updateByKey(String utmSource, String url) {
        return apiService.updateByKey(utmSource, url);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> fetchSearch(String actionNum, String apiVersion, String apiToken, Integer orderId, String competitionIds, String channelId, String discipleAll) {
        return apiService.fetchSearch(actionNum, apiVersion, apiToken, orderId, competitionIds, channelId, discipleAll);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> fetchWithLimit(String height, String sn, String isCompetition, Integer pageSize) {
        return apiService.fetchWithLimit(height, sn, isCompetition, pageSize);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> viewByKey(String sign, String stage) {
        return apiService.viewByKey(sign, stage);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> waitByKey(String image, String url) {
        return apiService.waitByKey(image, url);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> exchangeByKey(String phone, String accountId) {
        return apiService.exchangeByKey(phone, accountId);
    }

    @Override
    public z<BaseResponse<List<InviteMenber>>> fetchInvitees(String competitionNumber) {
        return apiService.fetchInvitees(competitionNumber);
    }

    @Override
    public z<BaseResponse<List<CompetitionBean>>> fetchCompetitions(String appType, boolean isRandomCompetitionLevelBean, @Nullable String utmSource) {
        return apiService.fetchCompetitions(appType, isRandomCompetitionLevelBean, utmSource);
    }

    @Override
    public z<BaseResponse<SituationBean>> fetchSituation(String competitionNumber, String competitionType) {
        return apiService.fetchSituation(competitionNumber, competitionType);
    }

    @Override
    public z<BaseResponse<List<CompetitionLevelBean>>> fetchCompetitionLevels(String competitionNumber, String code) {
        return apiService.fetchCompetitionLevels(competitionNumber, code);
    }

    @Override
    public z<BaseResponse<RewardBean>> fetchReward(String code, String token) {
        return apiService.fetchReward(code, token);
    }

    @Override
    public z<BaseResponse<String>> uploadFile(String image, String name, MultipartBody.Part part) {
        return apiService.uploadFile(image, name, part);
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
    public z<BaseResponse<BaseResponse<String>>> kickWithTarget(String appId, String sn, String competitionId) {
        return apiService.kickWithTarget(appId, sn, competitionId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> removeFiltered(String competitionId, Integer startTime, Integer pageNum, String phone) {
        return apiService.removeFiltered(competitionId, startTime, pageNum, phone);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> postDetail(String accountId, String stage) {
        return apiService.postDetail(accountId, stage);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> resetRange(String stage, Integer contentId, Integer userId) {
        return apiService.resetRange(stage, contentId, userId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> leaveWithTarget(String sign, String code, String isCompetition) {
        return apiService.leaveWithTarget(sign, code, isCompetition);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> markWithTarget(String rtmName, String phone, String accountId) {
        return apiService.markWithTarget(rtmName, phone, accountId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> postEntry(String sign, String image) {
        return apiService.postEntry(sign, image);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> postFlag(String competitionId, String accountId) {
        return apiService.postFlag(competitionId, accountId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> resetBody(String image, RequestBody body) {
        return apiService.resetBody(image, body);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> waitById(String id) {
        return apiService.waitById(id);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> postInfo(String sign, String url) {
        return apiService.postInfo(sign, url);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> postJoin(String rtmName, String image) {
        return apiService.postJoin(rtmName, image);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> cancelItem(String imgUrl, Integer competitionId) {
        return apiService.cancelItem(imgUrl, competitionId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> postKick(String sign, String image) {
        return apiService.postKick(sign, image);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> postLeave(String name, String callerId) {
        return apiService.postLeave(name, callerId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> postGroup(String rtmName, String url) {
        return apiService.postGroup(rtmName, url);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> postHistory(String competitionId, String stage) {
        return apiService.postHistory(competitionId, stage);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> checkPaged(String action, String stage, Integer pageNum, Integer userId) {
        return apiService.checkPaged(action, stage, pageNum, userId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> verifyWithFields(String body, String id, String pageSize, String pageNumber) {
        return apiService.verifyWithFields(body, id, pageSize, pageNumber);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> resetWithFields(String body, String id, String pageSize, String pageNumber) {
        return apiService.resetWithFields(body, id, pageSize, pageNumber);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> notifyWithTarget(String competitionLevel, String targetId, String accountId) {
        return apiService.notifyWithTarget(competitionLevel, targetId, accountId);
    }

    @Override
    public z<BaseResponse<BaseResponse<String>>> viewById(String id) {
        return apiService.viewById(id);
    }
}
