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

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiServiceImpl implements ApiService {

    private GeeksApis geeksApis;

    @Inject
    ApiServiceImpl(GeeksApis geeksApis) {
        this.geeksApis = geeksApis;
    }


    @Override
    public Observable<BaseResponse<String>> login(String areaCode, String captcha, String mobile, String password) {
        return geeksApis.login(areaCode, captcha, mobile, password);
    }

    @Override
    public Observable<BaseResponse<String>> loginWithCertification(String mobile, String areaCode, String captcha, String password) {
        return geeksApis.login2(mobile, areaCode, captcha, password);
    }

    @Override
    public Observable<BaseResponse<String>> register(@Nullable String deviceId, String areaCode, String mobile, String password) {
        return geeksApis.registerMember(deviceId, areaCode, mobile, password);
    }

    @Override
    public Observable<BaseResponse<String>> sendSmsCode(@Nullable String areaCode, @Nullable String captcha, String mobile) {
        return geeksApis.sendSmsCode(areaCode, captcha, mobile);
    }

    @Override
    public Observable<BaseResponse<String>> setMemberInfo(String accessToken, RequestBody body) {
        return geeksApis.setMemberInfo(accessToken, body);
    }

    @Override
    public Observable<BaseResponse<String>> fetchPhoneTypes() {
        return geeksApis.getTelCodeList();
    }

    @Override
    public Observable<BaseResponse<String>> complain(String accessToken, RequestBody body) {
        return geeksApis.complain(accessToken, body);
    }

    @Override
    public Observable<BaseResponse<String>> addAddress(String accessToken, RequestBody body) {
        return geeksApis.addOrUpdateAddress(accessToken, body);
    }

    @Override
    public Observable<BaseResponse<String>> getPromotionList(String accessToken, RequestBody body) {
        return geeksApis.getPromotionList(accessToken, body);
    }

    @Override
    public Observable<BaseResponse<String>> updatePromotion(String accessToken, RequestBody body) {
        return geeksApis.updatePromotion(accessToken, body);
    }

    @Override
    public Observable<BaseResponse<String>> uploadPart(String accessToken, MultipartBody.Part file) {
        return geeksApis.uploadFile(accessToken, file);
    }

    @Override
    public Observable<BaseResponse<String>> getReplaceHeads(String accessToken) {
        return geeksApis.getMemberLogoList(accessToken);
    }

    @Override
    public Observable<BaseResponse<String>> getRealNameResult(String accessToken, String memberID) {
        return geeksApis.getRealNameResult(accessToken, memberID);
    }

    @Override
    public Observable<BaseResponse<String>> loginByUuid(String areaCode, String mobile, String password) {
        return geeksApis.loginResult(areaCode, mobile, password);
    }

    @Override
    public Observable<BaseResponse<String>> getPassportAuditInfo(String accessToken) {
        return geeksApis.getPassportAuditInfo(accessToken);
    }

    @Override
    public Observable<BaseResponse<String>> auditPassport(String accessToken, String idCode, String birthday, String name, String passportCode, String countryCode) {
        return geeksApis.auditPassport(accessToken, idCode, birthday, name, passportCode, countryCode);
    }

    @Override
    public Observable<BaseResponse<String>> uploadImages(String accessToken, List<MultipartBody.Part> files) {
        return geeksApis.uploadFiles(accessToken, files);
    }

    @Override
    public Observable<BaseResponse<String>> getSetMealList(String type, Integer page, Integer pageSize) {
        return geeksApis.getSetMealList(type, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getRewardRankList(String accessToken, String memberID, Integer pageIndex, Integer pageSize) {
        return geeksApis.getRewardRankList(accessToken, memberID, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> checkExStatus(String accessToken) {
        return geeksApis.checkExStatus(accessToken);
    }

    @Override
    public Observable<BaseResponse<String>> fetchAddresses(String accessToken) {
        return geeksApis.getAddrList(accessToken);
    }

    @Override
    public Observable<BaseResponse<String>> generateOrder(String accessToken, String memberId, String tagItemId) {
        return geeksApis.generateOrder(accessToken, memberId, tagItemId);
    }

    @Override
    public Observable<BaseResponse<String>> gatherLogo(String accessToken) {
        return geeksApis.gatherLogo(accessToken);
    }

    @Override
    public Observable<BaseResponse<String>> getLogoGatherResult(String accessToken, String sweepFaceId) {
        return geeksApis.getLogoGatherResult(accessToken, sweepFaceId);
    }

    @Override
    public Observable<BaseResponse<String>> getSweepFaceResult(String accessToken, String sweepFaceId, String key) {
        return geeksApis.getSweepFaceResult(accessToken, sweepFaceId, key);
    }

    @Override
    public Observable<BaseResponse<String>> leaveCompetition(String accessToken, String key) {
        return geeksApis.quitCompetitionInfo(accessToken, key);
    }

    @Override
    public Observable<BaseResponse<String>> genCommodityOrder(String accessToken, String count, String key, String tagItemId) {
        return geeksApis.genCommodityOrder(accessToken, key, tagItemId, count);
    }

    @Override
    public Observable<BaseResponse<String>> getPayDetail(String key, Integer page, Integer pageSize) {
        return geeksApis.getPayDetail(key, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getFinance(String accessToken) {
        return geeksApis.getFinance(accessToken);
    }

    @Override
    public Observable<BaseResponse<String>> getTicketNum(String key, String sorting) {
        return geeksApis.getTicketNum(key, sorting);
    }

    @Override
    public Observable<BaseResponse<String>> getExchangeDetail(String key, Integer page, Integer pageSize) {
        return geeksApis.getExchangeDetail(key, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> fetchSystem(String key) {
        return geeksApis.readSysSetting(key);
    }

    @Override
    public Observable<BaseResponse<String>> fetchVersion(String deviceId, String oldDeviceId, String oldRegionCode) {
        return geeksApis.readAppVersion(deviceId, oldDeviceId, oldRegionCode);
    }

    @Override
    public Observable<BaseResponse<String>> scanQrCode(String room, String oldRoom) {
        return geeksApis.scanQrCode(room, oldRoom);
    }

    @Override
    public Observable<BaseResponse<String>> inputChips(String key, String competitionId, String number, String ticketId) {
        return geeksApis.inputChips(key, competitionId, number, ticketId);
    }

    @Override
    public Observable<BaseResponse<String>> logout(String key) {
        return geeksApis.logout(key);
    }

    @Override
    public Observable<BaseResponse<String>> forgetPassword(@Nullable String current, String new_, String old) {
        return geeksApis.forgetPassword(current, new_, old);
    }

    @Override
    public Observable<BaseResponse<String>> updatePassword(String sendType, String tel, String verificationCode, String type) {
        return geeksApis.updatePassword(sendType, tel, verificationCode, type);
    }

    @Override
    public Observable<BaseResponse<String>> resetPassword(String current, String new_, String old) {
        return geeksApis.resetPassword(current, new_, old);
    }

    @Override
    public Observable<BaseResponse<String>> setRealName(String key, String current, String new_, String old) {
        return geeksApis.setRealName(key, current, new_, old);
    }

    @Override
    public Observable<BaseResponse<String>> resetPayPassword(String current, String new_, String old) {
        return geeksApis.resetPayPassword(current, new_, old);
    }

    @Override
    public Observable<BaseResponse<String>> fetchMineLatest(String key) {
        return geeksApis.getMemberInfo(key);
    }

    @Override
    public Observable<BaseResponse<String>> getCompetitionListByModel(String key, String watchStatus) {
        return geeksApis.getCompetitionListByModel(key, watchStatus);
    }

    @Override
    public Observable<BaseResponse<String>> getCompetitionListByModel2(String key, String watchStatus) {
        return geeksApis.getCompetitionListByModel2(key, watchStatus);
    }

    @Override
    public Observable<BaseResponse<AppVersionBean>> fetchAppVersion(String key, String isAndroid) {
        return geeksApis.getAppVersion(key, isAndroid);
    }

    @Override
    public Observable<BaseResponse<String>> getNewAndBannerList(String no, String yes, Integer insert) {
        return geeksApis.getNewAndBannerList(no, yes, insert);
    }

    @Override
    public Observable<BaseResponse<String>> getNews(String key, Integer insert) {
        return geeksApis.getNews(key, insert);
    }

    @Override
    public Observable<BaseResponse<String>> activateTicket(String key, String memberCompetitionId) {
        return geeksApis.activateTicket(key, memberCompetitionId);
    }

    @Override
    public Observable<BaseResponse<String>> getCardTypeList(String key, String pageIndex, Integer pageSize, Integer isUsed) {
        return geeksApis.getTicketListByMemberId(key, pageIndex, pageSize, isUsed);
    }

    @Override
    public Observable<BaseResponse<String>> getCommodityList(String insert, Integer page, Integer pageSize) {
        return geeksApis.getCommodityList(insert, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getHotelList(String insert, Integer page, Integer pageSize) {
        return geeksApis.getHotelList(insert, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getHotelModels(String id, Integer insert) {
        return geeksApis.getTicketListNoPage(id, insert);
    }

    @Override
    public Observable<BaseResponse<String>> bookHotel(String id, RequestBody requestbody) {
        return geeksApis.bookHotel(id, requestbody);
    }

    @Override
    public Observable<BaseResponse<String>> getAddrAndCheckChit(String key, String id) {
        return geeksApis.getAddrAndCheckChit(key, id);
    }

    @Override
    public Observable<BaseResponse<String>> getTicketAndActionList(String no, Integer page, Integer pageSize) {
        return geeksApis.getTicketAndActionList(no, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> exchangeTicket(String no, String video, String attachment, String alipay, String wechat) {
        return geeksApis.exchangeTicket(no, video, attachment, alipay, wechat);
    }

    @Override
    public Observable<BaseResponse<String>> exchangeTicket2(String no, String video, String attachment, String alipay, String wechat, String dramaSubscribe) {
        return geeksApis.exchangeTicket2(no, video, attachment, alipay, wechat, dramaSubscribe);
    }

    @Override
    public Observable<BaseResponse<String>> deleteAddress(String key, String ticketId) {
        return geeksApis.deleteAddr(key, ticketId);
    }

    @Override
    public Observable<BaseResponse<String>> getGiveUser(String alipay, String wechatUser) {
        return geeksApis.getMemberByTel(alipay, wechatUser);
    }

    @Override
    public Observable<BaseResponse<String>> giveTicket(String giveTicketType, String ticketId, String memberId, String requestId, String giveNum) {
        return geeksApis.giveTicket(giveTicketType, memberId, ticketId, requestId, giveNum);
    }

    @Override
    public Observable<BaseResponse<String>> splitTicket(String ticketId, String giveNum, Integer ticketNum) {
        return geeksApis.splitTicket(ticketId, giveNum, ticketNum);
    }

    @Override
    public Observable<BaseResponse<String>> splitExTicket(String ticketNum, String giveNum, String competitionId, String mobile, String categoryId) {
        return geeksApis.splitExTicket(ticketNum, giveNum, competitionId, mobile, categoryId);
    }

    @Override
    public Observable<BaseResponse<String>> newSplitTicket(String giveNum, RequestBody requestbody) {
        return geeksApis.newSplitTicket(giveNum, requestbody);
    }

    @Override
    public Observable<BaseResponse<String>> getCardSplit(String ticketNum, String status, String memberId) {
        return geeksApis.getTicketAction(ticketNum, status, memberId);
    }

    @Override
    public Observable<BaseResponse<GoodFightBean>> fetchGoodFight(String url, String token) {
        return geeksApis.getGoodFight(url, token);
    }

    @Override
    public Observable<BaseResponse<String>> getFavorites(String currentFloor, Integer pageIndex, Integer pageSize) {
        return geeksApis.getCollectTexasList(currentFloor, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getEntryRecords(String pageIndex, Integer pageSize, Integer month, String year) {
        return geeksApis.getCompetitionListByPlace(pageIndex, pageSize, month, year);
    }

    @Override
    public Observable<BaseResponse<String>> getCollectionDetail(String memberId, String key) {
        return geeksApis.getCollectTexas(memberId, key);
    }

    @Override
    public Observable<BaseResponse<String>> getTexasByIndex(String ssid, String memberId, Integer chipType) {
        return geeksApis.getTexasByIndex(ssid, memberId, chipType);
    }

    @Override
    public Observable<BaseResponse<String>> collectTexas(String competitionId, String memberId) {
        return geeksApis.collectTexas(competitionId, memberId);
    }

    @Override
    public Observable<BaseResponse<String>> cancelCollectTexas(String memberId, String key) {
        return geeksApis.cancelCollectTexas(memberId, key);
    }

    @Override
    public Observable<BaseResponse<List<CsBean>>> getCustomerService(String accessToken) {
        return geeksApis.getCustomerServiceInfo(accessToken);
    }

    @Override
    public Observable<BaseResponse<String>> getRankListPage(String id, String accessToken, Integer pageIndex, Integer pageSize) {
        return geeksApis.getRankListPage(id, accessToken, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> enterGame(String accessToken, String memberID, String id) {
        return geeksApis.enterGame(accessToken, memberID, id);
    }

    @Override
    public Observable<BaseResponse<String>> fetchRealRooms(String competitionID, String memberID) {
        return geeksApis.getRoomByCompetition(competitionID, memberID);
    }

    @Override
    public Observable<BaseResponse<String>> exitRoom(String competitionID, String memberID) {
        return geeksApis.closeRoom(competitionID, memberID);
    }

    @Override
    public Observable<BaseResponse<String>> getTimerByCompetitionId(String competitionID, String memberID) {
        return geeksApis.getTimerByCompetitionId(competitionID, memberID);
    }

    @Override
    public Observable<BaseResponse<String>> getCompetitionLevels(String competitionID, String memberID) {
        return geeksApis.getRiseBlindByCompetitionId(competitionID, memberID);
    }

    @Override
    public Observable<BaseResponse<String>> getRewardListPage(String competitionCode, String memberID, Integer pageIndex, Integer pageSize) {
        return geeksApis.getRewardListPage(competitionCode, memberID, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getWatchList(String accessToken, String room) {
        return geeksApis.getOnlookersList(accessToken, room);
    }

    @Override
    public Observable<BaseResponse<String>> enroll(String memberId, String onlookerId, String participantId, Integer signUpType, String mobileNo, String nickName, String birthday) {
        return geeksApis.signUpCompetition(memberId, onlookerId, participantId, signUpType, mobileNo, nickName, birthday);
    }

    @Override
    public Observable<BaseResponse<String>> signUpOffline(String onlookerId, String participantId, String mobileNo, Integer nickName) {
        return geeksApis.signUpOffline(onlookerId, participantId, mobileNo, nickName);
    }

    @Override
    public Observable<BaseResponse<String>> fetchSignData(String memberId, String nickName) {
        return geeksApis.checkCompetitionSignUpStatus(memberId, nickName);
    }

    @Override
    public Observable<BaseResponse<String>> checkOfflineSignUpStatus(String memberId, String competitionId) {
        return geeksApis.checkOfflineSignUpStatus(memberId, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> cancelSignUp(String competitionType, String competitionId) {
        return geeksApis.cancelSignUp(competitionType, competitionId);
    }

    @Override
    public Observable<BaseResponse<List<InviteMenber>>> fetchInvitees(String userId) {
        return geeksApis.getInviteMembers(userId);
    }

    @Override
    public Observable<BaseResponse<List<CompetitionBean>>> fetchCompetitions(String userId, boolean categoryId, String pageIndex) {
        return geeksApis.getCompetitionList(userId, categoryId, pageIndex);
    }

    @Override
    public Observable<BaseResponse<SituationBean>> fetchSituation(String matchId, String userId) {
        return geeksApis.getSituation(matchId, userId);
    }

    @Override
    public Observable<BaseResponse<List<CompetitionLevelBean>>> fetchCompetitionLevels(String matchId, String userId) {
        return geeksApis.getRiseBlind(matchId, userId);
    }

    @Override
    public Observable<BaseResponse<RewardBean>> fetchReward(String memberNo, String pageIndex) {
        return geeksApis.getReward(memberNo, pageIndex);
    }

    @Override
    public Observable<BaseResponse<String>> uploadPushLogFile(String uuid, String fileName, MultipartBody.Part file) {
        return geeksApis.uploadPushLogFile(uuid, fileName, file);
    }

    @Override
    public Observable<BaseResponse<String>> generateHotelOrder(String id, String memberId, String inviteMemberId) {
        return geeksApis.generateHotelOrder(id, memberId, inviteMemberId);
    }

    @Override
    public Observable<BaseResponse<String>> getSysMsgs(String title, Integer pageIndex, Integer pageSize, String categroyId) {
        return geeksApis.getMessageList(title, pageIndex, pageSize, categroyId);
    }

    @Override
    public Observable<BaseResponse<String>> getSysMsgDetail(String messageId, String title) {
        return geeksApis.getMessageDetail(messageId, title);
    }

    @Override
    public Observable<BaseResponse<String>> getCardRecords(String memberId, Integer pageIndex, Integer pageSize) {
        return geeksApis.getTicketDeals(memberId, pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> updateTel(String tjUids, String newMobile, String veriCode) {
        return geeksApis.updateTel(tjUids, newMobile, veriCode);
    }

    @Override
    public Observable<BaseResponse<String>> verifyTel(String sendType, String mobile, String codeType) {
        return geeksApis.verifyTel(sendType, mobile, codeType);
    }

    @Override
    public Observable<BaseResponse<String>> fetchDictList(String category, String code) {
        return geeksApis.getDictList(category, code);
    }

    @Override
    public Observable<BaseResponse<String>> getMessageTypeList(String id) {
        return geeksApis.getMessageTypeList(id);
    }

    @Override
    public Observable<BaseResponse<String>> getRestTimeScanFaceResult(String account, String sweepFaceId, String key) {
        return geeksApis.getRestTimeScanFaceResult(account, sweepFaceId, key);
    }

    @Override
    public Observable<BaseResponse<String>> applyReward(String competitionID, String memberID) {
        return geeksApis.applyReward(competitionID, memberID);
    }

    @Override
    public Observable<BaseResponse<String>> setBenefit(String id, String key, String accessToken, String body) {
        return geeksApis.setBenefit(id, key, accessToken, body);
    }

    @Override
    public Observable<BaseResponse<String>> fetchBoostMembers(String pageSize, String pageIndex, Integer memberId, Integer categoryId) {
        return geeksApis.getMemberHelpList(pageSize, pageIndex, memberId, categoryId);
    }

    @Override
    public Observable<BaseResponse<String>> buyBenefit(String skuId, String shopId, String shopLevel, String issuerMemberId) {
        return geeksApis.buyBenefit(skuId, shopId, shopLevel, issuerMemberId);
    }

    @Override
    public Observable<BaseResponse<String>> fetchHelpList(String pageIndex, String pay) {
        return geeksApis.getHelpList(pageIndex, pay);
    }

    @Override
    public Observable<BaseResponse<String>> getCompetitionDetail(String tjUids, String memberId) {
        return geeksApis.getCompetitionDetails(tjUids, memberId);
    }

    @Override
    public Observable<BaseResponse<String>> saveSign(String accessToken, RequestBody body) {
        return geeksApis.saveSign(accessToken, body);
    }

    @Override
    public Observable<BaseResponse<String>> getNewsByModule(String id) {
        return geeksApis.getNewsByModule(id);
    }

    @Override
    public Observable<BaseResponse<String>> preInvite(String memberId, String memberCompetitionId) {
        return geeksApis.preInvite(memberId, memberCompetitionId);
    }

    @Override
    public Observable<BaseResponse<String>> inviteParentMember(String ticketId, String inviteTjUids) {
        return geeksApis.inviteParentMember(ticketId, inviteTjUids);
    }

    @Override
    public Observable<BaseResponse<String>> setGuaranteeStatus(String pageIndex, Integer isUsed) {
        return geeksApis.setGuaranteeStatus(pageIndex, isUsed);
    }

    @Override
    public Observable<BaseResponse<String>> cancelGuarantee(String appKey, String publicKey) {
        return geeksApis.cancelGuarantee(appKey, publicKey);
    }

    @Override
    public Observable<BaseResponse<String>> createAlipayPrecreateTrade(String guarantId, String appKey) {
        return geeksApis.createAlipayPrecreateTrade(guarantId, appKey);
    }
}
