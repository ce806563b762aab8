/*
 * Maps the ApiService contract onto a GeeksApis instance that ProvideGeeksApisFactory builds from
 * a Retrofit object. Each method hands its arguments to one GeeksApis method and returns that
 * method's Observable as is, without subscribing to it, mapping it or catching errors. Most calls
 * take an auth token first and answer with BaseResponse<String>; a few return typed beans such as
 * AppVersionBean, GoodFightBean, SituationBean and RewardBean, or lists of CsBean, InviteMenber,
 * CompetitionBean and CompetitionLevelBean. The only state is the GeeksApis reference fixed at
 * construction, so methods may be called in any order.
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

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiServiceImpl implements ApiService {

    /**
     * Set only in the constructor and read by every method; nothing here reassigns it.
     */
    private GeeksApis geeksApis;

    @Inject
    ApiServiceImpl(GeeksApis geeksApis) {
        this.geeksApis = geeksApis;
    }


    /**
     * content, tel, pwd and platform go out in the same order; the response payload stays a raw
     * String, left undecoded at this layer.
     */
    @Override
    public Observable<BaseResponse<String>> login(String content, String tel, String pwd, String platform) {
        return geeksApis.login(content, tel, pwd, platform);
    }

    /**
     * Takes the same four arguments as login but routes them to login2, so the two differ only in
     * which GeeksApis method runs.
     */
    @Override
    public Observable<BaseResponse<String>> loginWithCertification(String content, String tel, String pwd, String platform) {
        return geeksApis.login2(content, tel, pwd, platform);
    }

    @Override
    public Observable<BaseResponse<String>> register(@Nullable String tel, String pwd, String verCode, String telPrefix) {
        return geeksApis.registerMember(tel, pwd, verCode, telPrefix);
    }

    @Override
    public Observable<BaseResponse<String>> sendSmsCode(@Nullable String phone, @Nullable String type, String telPrefix) {
        return geeksApis.sendSmsCode(phone, type, telPrefix);
    }

    /**
     * The RequestBody is built by the caller and passed through untouched; nothing here sets its
     * content or media type.
     */
    @Override
    public Observable<BaseResponse<String>> setMemberInfo(String authToken, RequestBody config) {
        return geeksApis.setMemberInfo(authToken, config);
    }

    /**
     * Needs no token or arguments; the call goes to getTelCodeList.
     */
    @Override
    public Observable<BaseResponse<String>> fetchPhoneTypes() {
        return geeksApis.getTelCodeList();
    }

    @Override
    public Observable<BaseResponse<String>> complain(String authToken, RequestBody config) {
        return geeksApis.complain(authToken, config);
    }

    /**
     * The call goes to addOrUpdateAddress, so the same entry point serves both adding and
     * updating; this layer does not tell them apart.
     */
    @Override
    public Observable<BaseResponse<String>> addAddress(String authToken, RequestBody config) {
        return geeksApis.addOrUpdateAddress(authToken, config);
    }

    /**
     * Takes a caller-built RequestBody instead of separate page arguments, like updatePromotion
     * below.
     */
    @Override
    public Observable<BaseResponse<String>> getPromotionList(String authToken, RequestBody config) {
        return geeksApis.getPromotionList(authToken, config);
    }

    @Override
    public Observable<BaseResponse<String>> updatePromotion(String authToken, RequestBody config) {
        return geeksApis.updatePromotion(authToken, config);
    }

    /**
     * Sends a single multipart part through uploadFile; uploadImages further down is the list
     * form, which goes to uploadFiles.
     */
    @Override
    public Observable<BaseResponse<String>> uploadPart(String authToken, MultipartBody.Part file) {
        return geeksApis.uploadFile(authToken, file);
    }

    /**
     * The call goes to getMemberLogoList with only the token.
     */
    @Override
    public Observable<BaseResponse<String>> getReplaceHeads(String authToken) {
        return geeksApis.getMemberLogoList(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> getRealNameResult(String authToken, String memberId) {
        return geeksApis.getRealNameResult(authToken, memberId);
    }

    /**
     * Takes no auth token: uuid, content and platform go to loginResult, the only login path here
     * that uses a uuid instead of tel and pwd.
     */
    @Override
    public Observable<BaseResponse<String>> loginByUuid(String uuid, String content, String platform) {
        return geeksApis.loginResult(uuid, content, platform);
    }

    @Override
    public Observable<BaseResponse<String>> getPassportAuditInfo(String authToken) {
        return geeksApis.getPassportAuditInfo(authToken);
    }

    /**
     * All six arguments keep their order; picture fields are plain Strings and are not checked
     * here.
     */
    @Override
    public Observable<BaseResponse<String>> auditPassport(String authToken, String passportPic, String memberId, String handPassportPic, String idCard, String name) {
        return geeksApis.auditPassport(authToken, passportPic, memberId, handPassportPic, idCard, name);
    }

    @Override
    public Observable<BaseResponse<String>> uploadImages(String authToken, List<MultipartBody.Part> file) {
        return geeksApis.uploadFiles(authToken, file);
    }

    /**
     * page and pageSize are boxed Integers, so null can be passed and no default paging is applied
     * at this layer; the other paged methods behave the same way.
     */
    @Override
    public Observable<BaseResponse<String>> getSetMealList(String authToken, Integer page, Integer pageSize) {
        return geeksApis.getSetMealList(authToken, page, pageSize);
    }

    /**
     * name is passed along with paging as an extra filter, with no trimming or null handling here.
     */
    @Override
    public Observable<BaseResponse<String>> getRewardRankList(String authToken, String name, Integer page, Integer pageSize) {
        return geeksApis.getRewardRankList(authToken, name, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> checkExStatus(String authToken) {
        return geeksApis.checkExStatus(authToken);
    }

    /**
     * The call goes to getAddrList with only the token.
     */
    @Override
    public Observable<BaseResponse<String>> fetchAddresses(String authToken) {
        return geeksApis.getAddrList(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> generateOrder(String authToken, String payMode, String setMealId) {
        return geeksApis.generateOrder(authToken, payMode, setMealId);
    }

    @Override
    public Observable<BaseResponse<String>> gatherLogo(String authToken) {
        return geeksApis.gatherLogo(authToken);
    }

    /**
     * Queries a result by the uuid given; getSweepFaceResult below takes the same uuid plus a
     * competitionId.
     */
    @Override
    public Observable<BaseResponse<String>> getLogoGatherResult(String authToken, String uuid) {
        return geeksApis.getLogoGatherResult(authToken, uuid);
    }

    @Override
    public Observable<BaseResponse<String>> getSweepFaceResult(String authToken, String uuid, String competitionId) {
        return geeksApis.getSweepFaceResult(authToken, uuid, competitionId);
    }

    /**
     * The call goes to quitCompetitionInfo.
     */
    @Override
    public Observable<BaseResponse<String>> leaveCompetition(String authToken, String competitionId) {
        return geeksApis.quitCompetitionInfo(authToken, competitionId);
    }

    /**
     * Parameters arrive as payMode, addrId, commodityId but are passed as addrId, commodityId,
     * payMode; all three are Strings, so if either signature changes the compiler cannot catch a
     * swap and the positions must be kept matched by hand.
     */
    @Override
    public Observable<BaseResponse<String>> genCommodityOrder(String authToken, String payMode, String addrId, String commodityId) {
        return geeksApis.genCommodityOrder(authToken, addrId, commodityId, payMode);
    }

    @Override
    public Observable<BaseResponse<String>> getPayDetail(String authToken, Integer page, Integer pageSize) {
        return geeksApis.getPayDetail(authToken, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getFinance(String authToken) {
        return geeksApis.getFinance(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> getTicketNum(String authToken, String ticketId) {
        return geeksApis.getTicketNum(authToken, ticketId);
    }

    @Override
    public Observable<BaseResponse<String>> getExchangeDetail(String authToken, Integer page, Integer pageSize) {
        return geeksApis.getExchangeDetail(authToken, page, pageSize);
    }

    /**
     * The call goes to readSysSetting.
     */
    @Override
    public Observable<BaseResponse<String>> fetchSystem(String authToken) {
        return geeksApis.readSysSetting(authToken);
    }

    /**
     * Returns a raw String through readAppVersion using platform and verCode; fetchAppVersion
     * further down is the typed AppVersionBean variant, which takes versionOS instead.
     */
    @Override
    public Observable<BaseResponse<String>> fetchVersion(String authToken, String platform, String verCode) {
        return geeksApis.readAppVersion(authToken, platform, verCode);
    }

    @Override
    public Observable<BaseResponse<String>> scanQrCode(String authToken, String id) {
        return geeksApis.scanQrCode(authToken, id);
    }

    /**
     * chips is a String and is not parsed or range-checked here.
     */
    @Override
    public Observable<BaseResponse<String>> inputChips(String authToken, String competitionId, String chips, String memberId) {
        return geeksApis.inputChips(authToken, competitionId, chips, memberId);
    }

    @Override
    public Observable<BaseResponse<String>> logout(String authToken) {
        return geeksApis.logout(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> forgetPassword(@Nullable String tel, String pwd, String verCode) {
        return geeksApis.forgetPassword(tel, pwd, verCode);
    }

    /**
     * newPwd comes before oldPwd in both this signature and the call, so the order carries through
     * unchanged.
     */
    @Override
    public Observable<BaseResponse<String>> updatePassword(String authToken, String newPwd, String oldPwd, String verCode) {
        return geeksApis.updatePassword(authToken, newPwd, oldPwd, verCode);
    }

    @Override
    public Observable<BaseResponse<String>> resetPassword(String authToken, String pwd, String verCode) {
        return geeksApis.resetPassword(authToken, pwd, verCode);
    }

    @Override
    public Observable<BaseResponse<String>> setRealName(String authToken, String idCard, String name, String memberId) {
        return geeksApis.setRealName(authToken, idCard, name, memberId);
    }

    @Override
    public Observable<BaseResponse<String>> resetPayPassword(String authToken, String pwd, String verCode) {
        return geeksApis.resetPayPassword(authToken, pwd, verCode);
    }

    /**
     * The call goes to getMemberInfo with only the token.
     */
    @Override
    public Observable<BaseResponse<String>> fetchMineLatest(String authToken) {
        return geeksApis.getMemberInfo(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> getCompetitionListByModel(String authToken, String mode) {
        return geeksApis.getCompetitionListByModel(authToken, mode);
    }

    /**
     * Same arguments as getCompetitionListByModel; only the GeeksApis method called differs.
     */
    @Override
    public Observable<BaseResponse<String>> getCompetitionListByModel2(String authToken, String mode) {
        return geeksApis.getCompetitionListByModel2(authToken, mode);
    }

    /**
     * The typed response comes straight from getAppVersion, with no String step.
     */
    @Override
    public Observable<BaseResponse<AppVersionBean>> fetchAppVersion(String authToken, String versionOS) {
        return geeksApis.getAppVersion(authToken, versionOS);
    }

    @Override
    public Observable<BaseResponse<String>> getNewAndBannerList(String authToken, String module, Integer pageSize) {
        return geeksApis.getNewAndBannerList(authToken, module, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getNews(String authToken, Integer id) {
        return geeksApis.getNews(authToken, id);
    }

    @Override
    public Observable<BaseResponse<String>> activateTicket(String authToken, String code) {
        return geeksApis.activateTicket(authToken, code);
    }

    /**
     * The call goes to getTicketListByMemberId, yet no member id is passed; only the token, type
     * and paging go out.
     */
    @Override
    public Observable<BaseResponse<String>> getCardTypeList(String authToken, String type, Integer page, Integer pageSize) {
        return geeksApis.getTicketListByMemberId(authToken, type, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getCommodityList(String authToken, Integer page, Integer pageSize) {
        return geeksApis.getCommodityList(authToken, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> getHotelList(String authToken, Integer page, Integer pageSize) {
        return geeksApis.getHotelList(authToken, page, pageSize);
    }

    /**
     * hotelId is passed to getTicketListNoPage, which takes no paging arguments.
     */
    @Override
    public Observable<BaseResponse<String>> getHotelModels(String authToken, Integer hotelId) {
        return geeksApis.getTicketListNoPage(authToken, hotelId);
    }

    @Override
    public Observable<BaseResponse<String>> bookHotel(String authToken, RequestBody config) {
        return geeksApis.bookHotel(authToken, config);
    }

    @Override
    public Observable<BaseResponse<String>> getAddrAndCheckChit(String authToken, String commodityId) {
        return geeksApis.getAddrAndCheckChit(authToken, commodityId);
    }

    @Override
    public Observable<BaseResponse<String>> getTicketAndActionList(String authToken, Integer page, Integer pageSize) {
        return geeksApis.getTicketAndActionList(authToken, page, pageSize);
    }

    /**
     * The five Strings keep their order; exchangeTicket2 below takes a separate set of integral
     * and ticket fields.
     */
    @Override
    public Observable<BaseResponse<String>> exchangeTicket(String authToken, String num, String pwd, String ticketId, String type) {
        return geeksApis.exchangeTicket(authToken, num, pwd, ticketId, type);
    }

    @Override
    public Observable<BaseResponse<String>> exchangeTicket2(String authToken, String exRechargeIntegral, String exRewardIntegral, String exTicketId, String exTicketNum, String ticketId) {
        return geeksApis.exchangeTicket2(authToken, exRechargeIntegral, exRewardIntegral, exTicketId, exTicketNum, ticketId);
    }

    /**
     * The call goes to deleteAddr.
     */
    @Override
    public Observable<BaseResponse<String>> deleteAddress(String authToken, String id) {
        return geeksApis.deleteAddr(authToken, id);
    }

    /**
     * The call goes to getMemberByTel.
     */
    @Override
    public Observable<BaseResponse<String>> getGiveUser(String authToken, String tel) {
        return geeksApis.getMemberByTel(authToken, tel);
    }

    /**
     * num precedes tel in this signature but follows it in the call to giveTicket; both are
     * Strings, so a swap would still compile and must be checked when editing.
     */
    @Override
    public Observable<BaseResponse<String>> giveTicket(String authToken, String num, String tel, String payPwd, String ticketId) {
        return geeksApis.giveTicket(authToken, tel, num, payPwd, ticketId);
    }

    /**
     * num is an Integer here while splitExTicket below takes num as a String; neither is validated
     * at this layer.
     */
    @Override
    public Observable<BaseResponse<String>> splitTicket(String authToken, String ticketId, Integer num) {
        return geeksApis.splitTicket(authToken, ticketId, num);
    }

    @Override
    public Observable<BaseResponse<String>> splitExTicket(String authToken, String exTicketId, String num, String payPwd, String ticketId) {
        return geeksApis.splitExTicket(authToken, exTicketId, num, payPwd, ticketId);
    }

    /**
     * Takes a caller-built RequestBody, unlike the field-by-field splitTicket and splitExTicket.
     */
    @Override
    public Observable<BaseResponse<String>> newSplitTicket(String authToken, RequestBody config) {
        return geeksApis.newSplitTicket(authToken, config);
    }

    /**
     * The call goes to getTicketAction, with action passed after ticketId.
     */
    @Override
    public Observable<BaseResponse<String>> getCardSplit(String authToken, String ticketId, String action) {
        return geeksApis.getTicketAction(authToken, ticketId, action);
    }

    @Override
    public Observable<BaseResponse<GoodFightBean>> fetchGoodFight(String authToken, String roomId) {
        return geeksApis.getGoodFight(authToken, roomId);
    }

    /**
     * The call goes to getCollectTexasList.
     */
    @Override
    public Observable<BaseResponse<String>> getFavorites(String authToken, Integer page, Integer pageSize) {
        return geeksApis.getCollectTexasList(authToken, page, pageSize);
    }

    /**
     * place stays last in both signatures, so the paging arguments keep their places.
     */
    @Override
    public Observable<BaseResponse<String>> getEntryRecords(String authToken, Integer page, Integer pageSize, String place) {
        return geeksApis.getCompetitionListByPlace(authToken, page, pageSize, place);
    }

    /**
     * The call goes to getCollectTexas.
     */
    @Override
    public Observable<BaseResponse<String>> getCollectionDetail(String authToken, String texasId) {
        return geeksApis.getCollectTexas(authToken, texasId);
    }

    @Override
    public Observable<BaseResponse<String>> getTexasByIndex(String authToken, String competitionId, Integer index) {
        return geeksApis.getTexasByIndex(authToken, competitionId, index);
    }

    /**
     * Pairs with cancelCollectTexas below; both take only the token and the same texasId.
     */
    @Override
    public Observable<BaseResponse<String>> collectTexas(String authToken, String texasId) {
        return geeksApis.collectTexas(authToken, texasId);
    }

    @Override
    public Observable<BaseResponse<String>> cancelCollectTexas(String authToken, String texasId) {
        return geeksApis.cancelCollectTexas(authToken, texasId);
    }

    /**
     * Returns a typed list from getCustomerServiceInfo.
     */
    @Override
    public Observable<BaseResponse<List<CsBean>>> getCustomerService(String authToken) {
        return geeksApis.getCustomerServiceInfo(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> getRankListPage(String authToken, String competitionId, Integer page, Integer pageSize) {
        return geeksApis.getRankListPage(authToken, competitionId, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> enterGame(String authToken, String competitionId, String memberId) {
        return geeksApis.enterGame(authToken, competitionId, memberId);
    }

    /**
     * The call goes to getRoomByCompetition.
     */
    @Override
    public Observable<BaseResponse<String>> fetchRealRooms(String authToken, String competitionId) {
        return geeksApis.getRoomByCompetition(authToken, competitionId);
    }

    /**
     * The call goes to closeRoom with the roomId given.
     */
    @Override
    public Observable<BaseResponse<String>> exitRoom(String authToken, String roomId) {
        return geeksApis.closeRoom(authToken, roomId);
    }

    @Override
    public Observable<BaseResponse<String>> getTimerByCompetitionId(String authToken, String competitionId) {
        return geeksApis.getTimerByCompetitionId(authToken, competitionId);
    }

    /**
     * Returns a raw String through getRiseBlindByCompetitionId; fetchCompetitionLevels further
     * down yields typed CompetitionLevelBean items through getRiseBlind.
     */
    @Override
    public Observable<BaseResponse<String>> getCompetitionLevels(String authToken, String competitionId) {
        return geeksApis.getRiseBlindByCompetitionId(authToken, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> getRewardListPage(String authToken, String competitionId, Integer page, Integer pageSize) {
        return geeksApis.getRewardListPage(authToken, competitionId, page, pageSize);
    }

    /**
     * The call goes to getOnlookersList.
     */
    @Override
    public Observable<BaseResponse<String>> getWatchList(String authToken, String roomId) {
        return geeksApis.getOnlookersList(authToken, roomId);
    }

    /**
     * All seven arguments go to signUpCompetition in the same order; ticketNum is a boxed Integer,
     * and gpsAddress, coordinate and seatIdx are passed as given.
     */
    @Override
    public Observable<BaseResponse<String>> enroll(String authToken, String competitionId, String signUpType, Integer ticketNum, String gpsAddress, String coordinate, String seatIdx) {
        return geeksApis.signUpCompetition(authToken, competitionId, signUpType, ticketNum, gpsAddress, coordinate, seatIdx);
    }

    /**
     * Takes the same first four arguments as enroll but no location or seat fields.
     */
    @Override
    public Observable<BaseResponse<String>> signUpOffline(String authToken, String competitionId, String signUpType, Integer ticketNum) {
        return geeksApis.signUpOffline(authToken, competitionId, signUpType, ticketNum);
    }

    /**
     * The call goes to checkCompetitionSignUpStatus.
     */
    @Override
    public Observable<BaseResponse<String>> fetchSignData(String authToken, String competitionId) {
        return geeksApis.checkCompetitionSignUpStatus(authToken, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> checkOfflineSignUpStatus(String authToken, String competitionId) {
        return geeksApis.checkOfflineSignUpStatus(authToken, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> cancelSignUp(String authToken, String competitionId) {
        return geeksApis.cancelSignUp(authToken, competitionId);
    }

    @Override
    public Observable<BaseResponse<List<InviteMenber>>> fetchInvitees(String authToken) {
        return geeksApis.getInviteMembers(authToken);
    }

    /**
     * isSignUp is a primitive boolean, so unlike the boxed paging arguments it can never be null.
     */
    @Override
    public Observable<BaseResponse<List<CompetitionBean>>> fetchCompetitions(String authToken, boolean isSignUp, String type) {
        return geeksApis.getCompetitionList(authToken, isSignUp, type);
    }

    /**
     * The typed responses in this group are keyed by gameId rather than competitionId.
     */
    @Override
    public Observable<BaseResponse<SituationBean>> fetchSituation(String authToken, String gameId) {
        return geeksApis.getSituation(authToken, gameId);
    }

    @Override
    public Observable<BaseResponse<List<CompetitionLevelBean>>> fetchCompetitionLevels(String authToken, String gameId) {
        return geeksApis.getRiseBlind(authToken, gameId);
    }

    @Override
    public Observable<BaseResponse<RewardBean>> fetchReward(String authToken, String gameId) {
        return geeksApis.getReward(authToken, gameId);
    }

    /**
     * The id is sent alongside a single multipart part.
     */
    @Override
    public Observable<BaseResponse<String>> uploadPushLogFile(String authToken, String id, MultipartBody.Part file) {
        return geeksApis.uploadPushLogFile(authToken, id, file);
    }

    /**
     * Same shape as generateOrder, with bookHotelId in place of setMealId.
     */
    @Override
    public Observable<BaseResponse<String>> generateHotelOrder(String authToken, String payMode, String bookHotelId) {
        return geeksApis.generateHotelOrder(authToken, payMode, bookHotelId);
    }

    /**
     * The call goes to getMessageList, with type kept after the paging arguments.
     */
    @Override
    public Observable<BaseResponse<String>> getSysMsgs(String authToken, Integer page, Integer pageSize, String type) {
        return geeksApis.getMessageList(authToken, page, pageSize, type);
    }

    @Override
    public Observable<BaseResponse<String>> getSysMsgDetail(String authToken, String id) {
        return geeksApis.getMessageDetail(authToken, id);
    }

    /**
     * The call goes to getTicketDeals.
     */
    @Override
    public Observable<BaseResponse<String>> getCardRecords(String authToken, Integer page, Integer pageSize) {
        return geeksApis.getTicketDeals(authToken, page, pageSize);
    }

    /**
     * Sends the new number with its code; verifyTel below checks a number and code under the same
     * token.
     */
    @Override
    public Observable<BaseResponse<String>> updateTel(String authToken, String newTel, String newVerCode) {
        return geeksApis.updateTel(authToken, newTel, newVerCode);
    }

    @Override
    public Observable<BaseResponse<String>> verifyTel(String authToken, String tel, String verCode) {
        return geeksApis.verifyTel(authToken, tel, verCode);
    }

    /**
     * dgroup is forwarded unchanged to getDictList.
     */
    @Override
    public Observable<BaseResponse<String>> fetchDictList(String authToken, String dgroup) {
        return geeksApis.getDictList(authToken, dgroup);
    }

    @Override
    public Observable<BaseResponse<String>> getMessageTypeList(String authToken) {
        return geeksApis.getMessageTypeList(authToken);
    }

    /**
     * Same arguments as getSweepFaceResult, but sent to a different GeeksApis method.
     */
    @Override
    public Observable<BaseResponse<String>> getRestTimeScanFaceResult(String authToken, String uuid, String competitionId) {
        return geeksApis.getRestTimeScanFaceResult(authToken, uuid, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> applyReward(String authToken, String messageId) {
        return geeksApis.applyReward(authToken, messageId);
    }

    @Override
    public Observable<BaseResponse<String>> setBenefit(String authToken, String competitionId, String totalChips, String remark) {
        return geeksApis.setBenefit(authToken, competitionId, totalChips, remark);
    }

    /**
     * The call goes to getMemberHelpList.
     */
    @Override
    public Observable<BaseResponse<String>> fetchBoostMembers(String authToken, String competitionId, Integer page, Integer pageSize) {
        return geeksApis.getMemberHelpList(authToken, competitionId, page, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> buyBenefit(String authToken, String competitionId, String buyChips, String benefitId) {
        return geeksApis.buyBenefit(authToken, competitionId, buyChips, benefitId);
    }

    @Override
    public Observable<BaseResponse<String>> fetchHelpList(String authToken, String benefitId) {
        return geeksApis.getHelpList(authToken, benefitId);
    }

    /**
     * The call goes to getCompetitionDetails.
     */
    @Override
    public Observable<BaseResponse<String>> getCompetitionDetail(String authToken, String competitionId) {
        return geeksApis.getCompetitionDetails(authToken, competitionId);
    }

    @Override
    public Observable<BaseResponse<String>> saveSign(String authToken, RequestBody config) {
        return geeksApis.saveSign(authToken, config);
    }

    @Override
    public Observable<BaseResponse<String>> getNewsByModule(String authToken) {
        return geeksApis.getNewsByModule(authToken);
    }

    @Override
    public Observable<BaseResponse<String>> preInvite(String authToken, String ticketId) {
        return geeksApis.preInvite(authToken, ticketId);
    }

    @Override
    public Observable<BaseResponse<String>> inviteParentMember(String authToken, String parentMemberId) {
        return geeksApis.inviteParentMember(authToken, parentMemberId);
    }

    /**
     * flag is a boxed Integer and is not range-checked here.
     */
    @Override
    public Observable<BaseResponse<String>> setGuaranteeStatus(String authToken, Integer flag) {
        return geeksApis.setGuaranteeStatus(authToken, flag);
    }

    @Override
    public Observable<BaseResponse<String>> cancelGuarantee(String authToken, String safeCode) {
        return geeksApis.cancelGuarantee(authToken, safeCode);
    }

    /**
     * ordersId is forwarded with the token and nothing is changed on the way.
     */
    @Override
    public Observable<BaseResponse<String>> createAlipayPrecreateTrade(String authToken, String ordersId) {
        return geeksApis.createAlipayPrecreateTrade(authToken, ordersId);
    }
}
