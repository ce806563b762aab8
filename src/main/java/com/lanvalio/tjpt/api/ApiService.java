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

import io.reactivex.z;

import java.util.List;

import okhttp3.ab;
import okhttp3.x;

/**
 * API 服务
 */
public interface ApiService {
    /**
     * Unlike the nested calls, this one returns RewardBean directly inside a single response
     * layer.
     */
    z<BaseResponse<RewardBean>> fetchReward(String day, String timekey);

    /**
     * Most calls here return a response nested inside another response, so callers unwrap twice:
     * the outer layer, then the inner one, whose payload is a String. Keep that nesting when
     * adding a call in this style, because handlers written for it read the inner layer.
     */
    z<BaseResponse<BaseResponse<String>>> postDetail(String shuzi, String shuzi2);

    z<BaseResponse<BaseResponse<String>>> postEntry(String banner, String banner2);

    z<BaseResponse<BaseResponse<String>>> postFlag(String shuzi, String banner);

    z<BaseResponse<BaseResponse<String>>> postGroup(String shuzi, String banner);

    z<BaseResponse<BaseResponse<String>>> postHistory(String shuzi, String banner);

    z<BaseResponse<BaseResponse<String>>> postInfo(String shuzi, String banner);

    z<BaseResponse<BaseResponse<String>>> postJoin(String shuzi, String banner);

    z<BaseResponse<BaseResponse<String>>> postKick(String shuzi, String shuzi2);

    z<BaseResponse<BaseResponse<String>>> postLeave(String as, String bs);

    z<BaseResponse<BaseResponse<String>>> fetchAll();

    z<BaseResponse<BaseResponse<String>>> fetchByUser(String name);

    z<BaseResponse<BaseResponse<String>>> fetchPage(String p, Integer shuzi);

    z<BaseResponse<BaseResponse<String>>> fetchPageRange(String shuzi, Integer pageSize, Integer shuzi2);

    z<BaseResponse<BaseResponse<String>>> fetchFiltered(String shuzi, Integer shuzi2, Integer shuzi3, String shuzi4);

    z<BaseResponse<BaseResponse<String>>> fetchByKey(String shuzi, String shuzi2);

    z<BaseResponse<BaseResponse<String>>> fetchWithCount(String shuzi, String shuzi2, Integer shuzi3);

    z<BaseResponse<BaseResponse<String>>> fetchPaged(String page, String shuzi, Integer shuzi2, Integer shuzi3);

    z<BaseResponse<BaseResponse<String>>> fetchOptional(@Nullable String shuzi, @Nullable String shuzi2, String shuzi3);

    z<BaseResponse<BaseResponse<String>>> fetchWithLimit(String shuzi, String shuzi2, String shuzi3, Integer shuzi4);

    z<BaseResponse<BaseResponse<String>>> fetchSearch(String page, String input, String shuzi, Integer shuzi2, String shuzi3, String shuzi4, String shuzi5);

    z<BaseResponse<BaseResponse<String>>> fetchByFields(String title, String tags, String content, String links);

    z<BaseResponse<BaseResponse<String>>> fetchMulti(String title, String tags, String content, String links, String img);

    z<BaseResponse<BaseResponse<String>>> fetchMultiFull(String title, String tags, String content, String img, String joinuserids, String extra);

    /**
     * This returns a single response layer whose payload is the String itself. It does not use the
     * nested form of the neighbouring upload calls, so handlers for those will not fit here.
     */
    z<BaseResponse<String>> uploadFile(String tag, String joinuserids, x.b imgFile);

    /**
     * Several parts are passed as one list, unlike uploadPart, which takes a single part. Both
     * return the nested form.
     */
    z<BaseResponse<BaseResponse<String>>> uploadFiles(String shuzi, List<x.b> partList);

    z<BaseResponse<BaseResponse<String>>> uploadBody(String shuzi, ab banner);

    z<BaseResponse<BaseResponse<String>>> uploadPart(String shuzi, x.b part);

    z<BaseResponse<List<CompetitionBean>>> fetchCompetitions(String tag, boolean page, @Nullable String tag1);

    z<BaseResponse<BaseResponse<String>>> removeById(String pagesize);

    z<BaseResponse<BaseResponse<String>>> removeItem(String shuzi, Integer shuzi2);

    z<BaseResponse<BaseResponse<String>>> removeRange(String shuzi, Integer shuzi2, Integer shuzi3);

    z<BaseResponse<BaseResponse<String>>> removeFiltered(String shuzi, Integer shuzi2, Integer shuzi3, String shuzi4);

    z<BaseResponse<BaseResponse<String>>> removeByKey(String shuzi, String shuzi2);

    z<BaseResponse<BaseResponse<String>>> removeWithCount(String shuzi, String shuzi2, Integer shuzi3);

    z<BaseResponse<BaseResponse<String>>> removePaged(String shuzi, String page, Integer shuzi2, Integer shuzi3);

    z<BaseResponse<BaseResponse<String>>> removeWithTarget(String shuzi, String from, String is);

    z<BaseResponse<BaseResponse<String>>> removeWithFields(String l, String shuzi, String shuzi2, String shuzi3);

    z<BaseResponse<BaseResponse<String>>> removeMulti(String l, String shuzi, String shuzi2, String shuzi3, String shuzi4);

    z<BaseResponse<BaseResponse<String>>> removeMultiFull(String shuzi, String shuzi2, String shuzi3, String page, String shuzi4, String shuzi5);

    z<BaseResponse<BaseResponse<String>>> updateBody(String tag, ab tag1);

    z<BaseResponse<BaseResponse<String>>> cancelById(String b);

    z<BaseResponse<BaseResponse<String>>> cancelItem(String shuzi, Integer shuzi2);

    z<BaseResponse<BaseResponse<String>>> cancelRange(String imei, Integer shuzi, Integer shuzi2);

    z<BaseResponse<BaseResponse<String>>> cancelByKey(String shuzi, String pno);

    z<BaseResponse<BaseResponse<String>>> cancelWithCount(String shuzi, String shuzi2, Integer shuzi3);

    z<BaseResponse<BaseResponse<String>>> cancelPaged(String page, String shuzi, Integer shuzi2, Integer shuzi3);

    z<BaseResponse<BaseResponse<String>>> cancelWithTarget(@Nullable String shuzi, String date, String x);

    z<BaseResponse<BaseResponse<String>>> cancelWithFields(@Nullable String l, String shuzi, String shuzi2, String shuzi3);

    z<BaseResponse<BaseResponse<String>>> cancelMulti(String l, String shuzi, String shuzi2, String shuzi3, String shuzi4);

    z<BaseResponse<BaseResponse<String>>> cancelBody(String shuzi, ab completetask);

    z<BaseResponse<BaseResponse<String>>> deleteById(String dayType);

    z<BaseResponse<BaseResponse<String>>> deleteRange(String shuzi, Integer shuzi2, Integer shuzi3);

    z<BaseResponse<BaseResponse<String>>> deleteByKey(String shuzi, String shuzi2);

    z<BaseResponse<BaseResponse<String>>> deletePaged(String shuzi, String page, Integer shuzi2, Integer shuzi3);

    z<BaseResponse<BaseResponse<String>>> deleteWithTarget(String shuzi, String param, String param1);

    /**
     * Like uploadFile, this returns a single response layer with a String payload, not the nested
     * form its neighbours use.
     */
    z<BaseResponse<String>> uploadRecord(String shuzi, String shuzi2, String shuzi3, String shuzi4);

    z<BaseResponse<BaseResponse<String>>> deleteBody(String url, ab banner);

    z<BaseResponse<BaseResponse<String>>> checkById(String jtoken);

    z<BaseResponse<BaseResponse<String>>> checkRange(String shuzi, Integer shuzi2, Integer shuzi3);

    /**
     * The payload is a typed AppVersionBean in a single response layer.
     */
    z<BaseResponse<AppVersionBean>> fetchAppVersion(String post, String shuzi);

    z<BaseResponse<BaseResponse<String>>> checkPaged(String type, String shuzi, Integer shuzi2, Integer shuzi3);

    z<BaseResponse<BaseResponse<String>>> checkWithTarget(String shuzi, String shuzi1, String shuzi2);

    z<BaseResponse<BaseResponse<String>>> checkWithFields(String shuzi, String shuzi2, String shuzi3, String shuzi4);

    z<BaseResponse<BaseResponse<String>>> checkBody(String url, ab banner);

    z<BaseResponse<BaseResponse<String>>> loadById(String token);

    z<BaseResponse<BaseResponse<String>>> loadRange(String date, Integer shuzi, Integer shuzi2);

    z<BaseResponse<BaseResponse<String>>> loadByKey(String usertype, String pno);

    z<BaseResponse<BaseResponse<String>>> loadWithTarget(String shuzi, String shuzi1, String shuzi2);

    z<BaseResponse<BaseResponse<String>>> loadWithFields(String shuzi, String shuzi1, String shuzi2, String page);

    z<BaseResponse<BaseResponse<String>>> loadBody(String url, ab banner);

    z<BaseResponse<BaseResponse<String>>> syncById(String jtoken);

    z<BaseResponse<BaseResponse<String>>> syncRange(String shuzi, Integer shuzi2, Integer shuzi3);

    z<BaseResponse<BaseResponse<String>>> syncByKey(String usertype, String pno);

    z<BaseResponse<BaseResponse<String>>> syncWithTarget(String shuzi, String s, String shuzi2);

    z<BaseResponse<BaseResponse<String>>> syncWithFields(String shuzi1, String shuzi2, String shuzi3, String shuzi4);

    z<BaseResponse<BaseResponse<String>>> syncBody(String url, ab bd);

    z<BaseResponse<BaseResponse<String>>> resetById(String token);

    z<BaseResponse<BaseResponse<String>>> resetRange(String date, Integer shuzi, Integer shuzi2);

    z<BaseResponse<BaseResponse<String>>> resetByKey(String usertype, String pno);

    z<BaseResponse<BaseResponse<String>>> resetWithTarget(String date, String pageno, String pagesize);

    z<BaseResponse<BaseResponse<String>>> resetWithFields(String shuzi1, String home, String token, String page);

    z<BaseResponse<BaseResponse<String>>> resetBody(String url, ab banner);

    z<BaseResponse<BaseResponse<String>>> verifyById(String deletecollection);

    z<BaseResponse<BaseResponse<String>>> verifyByKey(String shuzi, String token);

    z<BaseResponse<BaseResponse<String>>> verifyWithTarget(String page, String shuzi, String shuzi1);

    z<BaseResponse<BaseResponse<String>>> verifyWithFields(String shuzi, String shuzi1, String shuzi2, String shuzi3);

    /**
     * The payload is a list of CsBean in a single response layer.
     */
    z<BaseResponse<List<CsBean>>> fetchFriends(String deviceid);

    z<BaseResponse<BaseResponse<String>>> joinByKey(String jtoken, String shuzi);

    z<BaseResponse<BaseResponse<String>>> joinWithTarget(String shuzi, String s, String shuzi1);

    /**
     * The payload is a list of InviteMenber in a single response layer.
     */
    z<BaseResponse<List<InviteMenber>>> fetchInvitees(String shuzi);

    z<BaseResponse<BaseResponse<String>>> kickByKey(String shuzi, String page);

    z<BaseResponse<BaseResponse<String>>> kickWithTarget(String shuzi, String s, String shuzi1);

    z<BaseResponse<BaseResponse<String>>> leaveByKey(String page, String pagstring);

    z<BaseResponse<BaseResponse<String>>> leaveWithTarget(String as, String shuzi, String pagstring);

    /**
     * The payload is a single GoodFightBean, not a String.
     */
    z<BaseResponse<GoodFightBean>> fetchGoodFight(String str, String shuzi);

    z<BaseResponse<BaseResponse<String>>> markWithTarget(String shuzi, String page, String pagstring);

    z<BaseResponse<BaseResponse<String>>> notifyByKey(String date, String pno);

    z<BaseResponse<BaseResponse<String>>> notifyWithTarget(String p, String shuzi, String k);

    z<BaseResponse<BaseResponse<String>>> openByKey(String p, String k);

    z<BaseResponse<BaseResponse<String>>> pauseByKey(String print, String s);

    z<BaseResponse<BaseResponse<String>>> quitByKey(String reset, String s);

    z<BaseResponse<BaseResponse<String>>> reportByKey(String m, String s);

    z<BaseResponse<BaseResponse<String>>> submitByKey(String poststring, String poststring2);

    z<BaseResponse<BaseResponse<String>>> togglByKey(String sharedgroup, String shuzi);

    z<BaseResponse<BaseResponse<String>>> updateByKey(String userid, String s);

    z<BaseResponse<BaseResponse<String>>> viewById(String date);

    z<BaseResponse<BaseResponse<String>>> viewByKey(String date, String ary);

    z<BaseResponse<BaseResponse<String>>> waitById(String s);

    z<BaseResponse<BaseResponse<String>>> waitByKey(String s, String userid);

    z<BaseResponse<BaseResponse<String>>> exchangeByKey(String page, String pstring2);

    /**
     * The payload is a single SituationBean, not a String.
     */
    z<BaseResponse<SituationBean>> fetchSituation(String tjvalue, String shuzi);

    /**
     * The payload is a list of CompetitionLevelBean, not a String.
     */
    z<BaseResponse<List<CompetitionLevelBean>>> fetchCompetitionLevels(String tag, String id);
}
