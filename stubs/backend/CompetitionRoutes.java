// Small working replacement of the app's backend HTTP API (stubs/, for tests and the start run): the tournament
// room's endpoints (GeeksApis paths; data fields as the app's beans read them: TimerCompBean, RankBean, SignData,
// CompeDetailData, CompetitionLevelBean, RealRankBean, RealRoomData, BoostMemberData, HelpListData, DictData).
// A competition of the seed gets its room settings from ROOM below unless the seed names them itself.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Request;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CompetitionRoutes {

    /** Room settings a seed competition lacks: sign-up by ticket kind 2 or points, 10-minute levels. */
    private static final String ROOM = "{\"type\":\"MTT\",\"signUpType\":\"ticket_integral\",\"ticketKind\":\"2\",\"ticketNum\":1,"
            + "\"signUpIntegral\":100,\"initialChip\":10000,\"rebuyNum\":1,\"startPeopleNum\":2,\"blindKeepTime\":10,"
            + "\"delaySignUpBlindLevel\":\"6\",\"needLbs\":false,\"isSort\":false,\"canBuyBenefit\":true,\"faceCheck\":false,"
            + "\"remark\":\"Freezeout, blinds rise every level\",\"levels\":12,\"rewardPlaces\":15,\"tables\":2}";

    static void register(BackendServer s) {
        s.route("competition/getTimerByCompetitionId", CompetitionRoutes::timer);
        s.route("competition/getCompetitionDetails", r -> detail(r, comp(r)));
        s.route("competition/checkSignUpStatus", CompetitionRoutes::signStatus);
        s.route("competition/signUp2", CompetitionRoutes::signUp);
        s.route("competition/cancelSignUp2", CompetitionRoutes::cancelSignUp);
        s.route("competition/intoGame", CompetitionRoutes::intoGame);
        s.route("competition/getRiseBlindByCompetitionId", r -> levels(comp(r)));
        s.route("competition/getRewardListPage", r -> paged(r, rewards(comp(r))));
        s.route("competition/getOnlookersList", r -> watchers(r, r.param("roomId")));
        s.route("competition/getRankListPage", CompetitionRoutes::rankPage);
        s.route("competition/getRoomByCompetition", r -> rooms(comp(r)));
        s.route("competition/closeRoom", r -> {
            r.member();
            r.msg = "room closed";
            return null;
        });
        s.route("benefit/setBenefit", CompetitionRoutes::askBoost);
        s.route("benefit/buyBenefit", CompetitionRoutes::buyBoost);
        s.route("benefit/memberHelpList", r -> {
            r.member();
            JSONObject d = new JSONObject(true);
            d.put("list", Store.page(state(comp(r)).getJSONArray("boosts"), r.intParam("page", 1), r.intParam("pageSize", 30)));
            return d;
        });
        s.route("benefit/getHelpList", r -> {
            r.member();
            JSONObject b = boost(r, r.need("benefitId"));
            JSONArray out = new JSONArray();
            for (Object o : b.getJSONArray("helpers")) out.add(new JSONObject().fluentPut("name", ((JSONObject) o).getString("name")));
            return out;
        });
        s.route("dict/getDictList", r -> dict(r.need("dgroup")));
        s.route("member/complain", r -> {
            JSONObject m = r.member();
            JSONObject c = r.json();
            if (c.getString("content") == null || c.getString("content").isEmpty()) throw new Fail(-1, "content is required");
            c.put("id", r.store.nextId("complaints"));
            c.put("memberId", m.getIntValue("id"));
            c.put("createTime", Store.now());
            r.store.list("complaints").add(c);
            r.msg = "complaint received";
            return null;
        });
        s.route("upload/uploads", r -> {
            if (r.parts.isEmpty()) throw new Fail(-1, "no file");
            JSONObject m = r.memberOrNull();
            List<String> urls = new ArrayList<>();
            for (JSONObject f : r.parts) {
                f.put("memberId", m == null ? null : m.getIntValue("id"));
                r.store.list("uploads").add(f);
                urls.add(f.getString("url"));
            }
            return String.join(",", urls);
        });
        s.route("member/logoGather", r -> {
            JSONObject m = r.member();
            String uuid = UUID.randomUUID().toString();
            m.put("faceUuid", uuid);
            m.put("faceToken", "verify-" + uuid);
            JSONObject d = new JSONObject(true);
            d.put("verifyToken", m.getString("faceToken"));
            d.put("uuid", uuid);
            return d;
        });
        s.route("member/sweepFaceResult", r -> faceResult(r, true));
        s.route("member/restTimeScanFaceResult", r -> faceResult(r, false));
        s.route("ticket/exchangeTicket2", CompetitionRoutes::exchangePass);
    }

    /** The competition named by competitionId, with the room settings it lacks filled in from ROOM. */
    static JSONObject comp(Request r) {
        JSONObject c = r.store.find("competitions", r.need("competitionId"));
        if (c == null) throw new Fail(-1, "no such competition");
        JSONObject room = JSONObject.parseObject(ROOM);
        for (String k : room.keySet()) c.putIfAbsent(k, room.get(k));
        return c;
    }

    /** Room state kept on the competition: who paid what, boost requests, face checks done. */
    private static JSONObject state(JSONObject c) {
        JSONObject st = c.getJSONObject("room");
        if (st == null) {
            st = new JSONObject(true);
            st.put("paid", new JSONObject());
            st.put("boosts", new JSONArray());
            st.put("faces", new JSONArray());
            c.put("room", st);
        }
        return st;
    }

    private static long startMillis(JSONObject c) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(c.getString("startTime")).getTime();
        } catch (Exception e) {
            throw new Fail(-1, "bad start time");
        }
    }

    private static boolean signedUp(JSONObject c, JSONObject m) {
        return m != null && c.getJSONArray("signUps").contains(m.getIntValue("id"));
    }

    private static JSONObject level(JSONObject c, int n) {
        JSONObject l = new JSONObject(true);
        boolean rest = n > 0 && n % 5 == 0;
        // a rest keeps the number of the level before it; the levels after it go on from there
        l.put("level", n - n / 5);
        l.put("type", rest ? "rest_time" : "blind");
        l.put("levelTime", c.getIntValue("blindKeepTime"));
        l.put("smallBlind", 50 * n);
        l.put("bigBlind", 100 * n);
        l.put("anteChips", 10 * n);
        return l;
    }

    private static JSONArray levels(JSONObject c) {
        JSONArray out = new JSONArray();
        for (int n = 1; n <= c.getIntValue("levels"); n++) out.add(level(c, n));
        return out;
    }

    /** The blind clock: levels run from the start time (blindStartDate: when the current one began); before it, level 1 waits. */
    private static Object timer(Request r) {
        JSONObject c = comp(r);
        long now = System.currentTimeMillis();
        long start = startMillis(c);
        long keep = c.getLongValue("blindKeepTime");
        int n = now < start ? 1 : (int) Math.min(c.getIntValue("levels"), 1 + (now - start) / (keep * 60000));
        int players = c.getJSONArray("signUps").size();
        JSONObject d = new JSONObject(true);
        d.put("status", now < start ? "wait" : "running");
        d.put("title", c.getString("title"));
        d.put("remainderPeoples", players);
        d.put("signPeoples", players);
        d.put("rewardPeoples", Math.min(players, c.getIntValue("rewardPlaces")));
        d.put("totalChips", String.valueOf((long) players * c.getIntValue("initialChip")));
        d.put("avgChips", String.valueOf(c.getIntValue("initialChip")));
        d.put("blindStartDate", now < start ? c.getString("startTime")
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(start + (n - 1) * keep * 60000)));
        d.put("startTime", String.valueOf(start));
        d.put("blindKeepTime", keep);
        d.put("curtime", now);
        d.put("endSignTime", c.getLongValue("endSignTime"));
        d.put("currBlind", level(c, n));
        d.put("nextBlind", level(c, Math.min(n + 1, c.getIntValue("levels"))));
        return d;
    }

    private static Object detail(Request r, JSONObject c) {
        JSONObject m = r.memberOrNull();
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"id", "title", "type", "signUpType", "ticketNum", "signUpIntegral", "initialChip", "rebuyNum",
                "startPeopleNum", "blindKeepTime", "delaySignUpBlindLevel", "needLbs", "canBuyBenefit", "remark"}) d.put(k, c.get(k));
        d.put("name", kindName(r, c));
        d.put("place", "online");
        d.put("startDate", c.getString("startTime"));
        d.put("signUpPeoplesLimit", c.getIntValue("signUpPeoples"));
        d.put("isSignUp", signedUp(c, m));
        d.put("isSort", c.getBooleanValue("isSort"));
        return d;
    }

    private static String kindName(Request r, JSONObject c) {
        JSONObject k = r.store.find("ticketKinds", c.getString("ticketKind"));
        return k == null ? "" : k.getString("name");
    }

    private static JSONObject ownTicket(Request r, JSONObject c, JSONObject m) {
        for (Object o : r.store.list("tickets")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("memberId") == m.getIntValue("id") && c.getString("ticketKind").equals(t.getString("kind"))) return t;
        }
        return null;
    }

    private static int points(JSONObject m) {
        return m.getIntValue("rechargeIntegral") + m.getIntValue("rewardIntegral");
    }

    /** signType: 1 sign up, 2 cancel (signed, not started), 3 signed (started), 4 over, 5 running, 6 limit reached. */
    private static Object signStatus(Request r) {
        JSONObject c = comp(r);
        JSONObject m = r.member();
        long now = System.currentTimeMillis();
        long start = startMillis(c);
        boolean signed = signedUp(c, m);
        boolean closed = now > start + c.getLongValue("endSignTime") * 1000;
        int type = signed ? (now < start ? 2 : 3) : closed ? 4
                : c.getJSONArray("signUps").size() >= c.getIntValue("signUpPeoples") ? 6 : now < start ? 1 : 5;
        JSONObject t = ownTicket(r, c, m);
        int own = t == null ? 0 : t.getIntValue("num");
        JSONObject d = new JSONObject(true);
        d.put("curTime", now);
        d.put("startDate", start);
        d.put("signType", type);
        d.put("isOwn", own >= c.getIntValue("ticketNum"));
        d.put("ownTicketNum", own);
        d.put("signTicketNum", c.getIntValue("ticketNum"));
        d.put("signTicketValue", c.getIntValue("signUpIntegral"));
        d.put("rewardIntegral", m.getIntValue("rewardIntegral"));
        d.put("rechargeIntegral", m.getIntValue("rechargeIntegral"));
        if (t != null) d.put("memberTicket", new JSONObject(true).fluentPut("name", t.getString("name")).fluentPut("num", own));
        d.put("ticket", new JSONObject(true).fluentPut("id", c.getString("ticketKind")).fluentPut("value", c.getIntValue("signUpIntegral")));
        return d;
    }

    /** Pays with tickets (up to the need), the rest with points: -14 too few tickets, -17 too few points. */
    private static Object signUp(Request r) {
        JSONObject c = comp(r);
        JSONObject m = r.member();
        if (signedUp(c, m)) throw new Fail(-1, "already signed up");
        if (m.getIntValue("realNameStatus") <= 0) throw new Fail(-12, "real name verification needed");
        if (c.getBooleanValue("faceCheck") && !state(c).getJSONArray("faces").contains(m.getIntValue("id")))
            throw new Fail(-25, "face check needed");
        if (c.getJSONArray("signUps").size() >= c.getIntValue("signUpPeoples")) throw new Fail(-1, "the competition is full");
        String way = r.need("signUpType");
        int need = c.getIntValue("ticketNum");
        int tickets = way.startsWith("ticket") ? Math.min(Math.max(r.intParam("ticketNum", need), 0), need) : 0;
        JSONObject t = ownTicket(r, c, m);
        if (tickets > 0 && (t == null || t.getIntValue("num") < tickets)) throw new Fail(-14, "not enough tickets");
        if (way.equals("ticket") && tickets < need) throw new Fail(-14, "not enough tickets");
        int cost = (need - tickets) * c.getIntValue("signUpIntegral");
        if (need == 0 || way.equals("integral")) cost = c.getIntValue("signUpIntegral");
        if (points(m) < cost) throw new Fail(-17, "not enough points");
        if (tickets > 0) t.put("num", t.getIntValue("num") - tickets);
        int fromRecharge = Math.min(cost, m.getIntValue("rechargeIntegral"));
        m.put("rechargeIntegral", m.getIntValue("rechargeIntegral") - fromRecharge);
        m.put("rewardIntegral", m.getIntValue("rewardIntegral") - (cost - fromRecharge));
        c.getJSONArray("signUps").add(m.getIntValue("id"));
        state(c).getJSONObject("paid").put(m.getString("id"), new JSONObject(true).fluentPut("tickets", tickets)
                .fluentPut("recharge", fromRecharge).fluentPut("reward", cost - fromRecharge)
                .fluentPut("seatIdx", r.param("seatIdx")).fluentPut("gpsAddress", r.param("gpsAddress")));
        r.msg = "signed up";
        return null;
    }

    /** Only before the start; the tickets and points paid come back, each to the pocket it came from. */
    private static Object cancelSignUp(Request r) {
        JSONObject c = comp(r);
        JSONObject m = r.member();
        if (!signedUp(c, m)) throw new Fail(-1, "not signed up");
        if (System.currentTimeMillis() >= startMillis(c)) throw new Fail(-1, "the competition has started");
        c.getJSONArray("signUps").remove(Integer.valueOf(m.getIntValue("id")));
        JSONObject paid = (JSONObject) state(c).getJSONObject("paid").remove(m.getString("id"));
        if (paid != null) {
            JSONObject t = ownTicket(r, c, m);
            if (t != null) t.put("num", t.getIntValue("num") + paid.getIntValue("tickets"));
            m.put("rechargeIntegral", m.getIntValue("rechargeIntegral") + paid.getIntValue("recharge"));
            m.put("rewardIntegral", m.getIntValue("rewardIntegral") + paid.getIntValue("reward"));
        }
        r.msg = "sign-up cancelled";
        return null;
    }

    /** The seat of the member asked about (memberId; the caller when none): room by position in the sign-up list (9 a table); code 0 when not signed up. */
    private static Object intoGame(Request r) {
        JSONObject c = comp(r);
        JSONObject m = r.member();
        if (r.param("memberId") != null && !r.param("memberId").isEmpty()) m = r.store.find("members", r.param("memberId"));
        if (m == null) throw new Fail(-1, "no such member");
        int idx = c.getJSONArray("signUps").indexOf(m.getIntValue("id"));
        JSONObject d = new JSONObject(true);
        d.put("name", m.getString("nickName"));
        d.put("chips", c.getIntValue("initialChip"));
        d.put("gamePath", "index.html");
        d.put("isWriteLog", false);
        d.put("signUpTimes", idx < 0 ? 0 : 1);
        d.put("memberId", m.getString("id"));
        d.put("competitionType", c.getString("type"));
        d.put("roomId", c.getString("id") + "-" + (Math.max(idx, 0) / 9 + 1));
        if (idx < 0) {
            r.code = 0;
            r.msg = "not signed up";
        }
        return d;
    }

    private static JSONArray rewards(JSONObject c) {
        JSONArray out = new JSONArray();
        for (int i = 1; i <= c.getIntValue("rewardPlaces"); i++) {
            JSONObject w = new JSONObject(true);
            w.put("rankIdx", i);
            w.put("integral", Math.max(c.getIntValue("signUpIntegral") * 10 / i, 10));
            w.put("ticketName", i <= 3 ? "Main Event Seat" : "");
            w.put("ticketNum", i <= 3 ? 1 : 0);
            out.add(w);
        }
        return out;
    }

    private static Object paged(Request r, JSONArray all) {
        JSONObject d = new JSONObject(true);
        d.put("list", Store.page(all, r.intParam("page", 1), r.intParam("pageSize", 10)));
        d.put("total", all.size());
        return d;
    }

    /** Players of the room's competition (room ids are "<competitionId>-<table>"), as watchers see them. */
    private static Object watchers(Request r, String roomId) {
        r.member();
        JSONArray out = new JSONArray();
        JSONObject c = roomId == null ? null : r.store.find("competitions", roomId.split("-")[0]);
        if (c == null) return out;
        for (Object id : c.getJSONArray("signUps")) {
            JSONObject m = r.store.find("members", id);
            if (m != null) out.add(new JSONObject(true).fluentPut("name", m.getString("nickName"))
                    .fluentPut("code", m.getString("id")).fluentPut("logo", m.getString("logo")));
        }
        return out;
    }

    /** {list:{list:[...],total}, remainderPeoples, signPeoples}: signed players by chips. */
    private static Object rankPage(Request r) {
        JSONObject c = comp(r);
        r.member();
        JSONArray all = new JSONArray();
        for (Object id : c.getJSONArray("signUps")) {
            JSONObject m = r.store.find("members", id);
            if (m == null) continue;
            JSONObject p = new JSONObject(true);
            p.put("name", m.getString("nickName"));
            p.put("province", "");
            p.put("city", "");
            p.put("chips", c.getIntValue("initialChip"));
            p.put("signUpTimes", 1);
            p.put("huntsChips", "0");
            all.add(p);
        }
        JSONObject d = new JSONObject(true);
        d.put("list", paged(r, all));
        d.put("remainderPeoples", all.size());
        d.put("signPeoples", all.size());
        return d;
    }

    private static Object rooms(JSONObject c) {
        int players = c.getJSONArray("signUps").size();
        JSONArray out = new JSONArray();
        for (int t = 1; t <= Math.max(1, Math.min(c.getIntValue("tables"), (players + 8) / 9)); t++) {
            out.add(new JSONObject(true).fluentPut("id", c.getString("id") + "-" + t).fluentPut("roomNo", String.valueOf(t))
                    .fluentPut("curPeople", Math.max(0, Math.min(9, players - (t - 1) * 9))));
        }
        return out;
    }

    private static JSONObject boost(Request r, String benefitId) {
        for (Object o : r.store.list("competitions")) {
            JSONObject st = ((JSONObject) o).getJSONObject("room");
            if (st == null) continue;
            for (Object b : st.getJSONArray("boosts")) {
                if (benefitId.equals(((JSONObject) b).getString("id"))) return (JSONObject) b;
            }
        }
        throw new Fail(-1, "no such boost request");
    }

    /** A signed player offers totalChips (a share, 0..1) of the stake; remark holds the labels. */
    private static Object askBoost(Request r) {
        JSONObject c = comp(r);
        JSONObject m = r.member();
        if (!signedUp(c, m)) throw new Fail(-1, "sign up before asking for a boost");
        double share;
        try {
            share = Double.parseDouble(r.need("totalChips"));
        } catch (NumberFormatException e) {
            throw new Fail(-1, "bad share");
        }
        if (share <= 0 || share > 1) throw new Fail(-1, "bad share");
        JSONArray boosts = state(c).getJSONArray("boosts");
        for (Object o : boosts) if (((JSONObject) o).getIntValue("memberId") == m.getIntValue("id")) throw new Fail(-1, "boost already asked");
        JSONObject b = new JSONObject(true);
        b.put("id", boosts.size() + 1000 * c.getIntValue("id") + 1);
        b.put("memberId", m.getString("id"));
        b.put("name", m.getString("nickName"));
        b.put("competitionId", c.getString("id"));
        b.put("totalIntegral", c.getIntValue("signUpIntegral") * Math.max(1, c.getIntValue("rebuyNum")));
        b.put("totalChips", share);
        b.put("alreadySellChips", 0.0);
        b.put("logo", m.getString("logo"));
        b.put("remark", r.param("remark"));
        b.put("helpers", new JSONArray());
        boosts.add(b);
        r.msg = "boost request published";
        return null;
    }

    /** Buys buyChips (a share, 0..1) of a request: costs that share of its total points; -17 when points are short. */
    private static Object buyBoost(Request r) {
        JSONObject m = r.member();
        JSONObject b = boost(r, r.need("benefitId"));
        if (b.getIntValue("memberId") == m.getIntValue("id")) throw new Fail(-1, "cannot buy your own boost");
        double part;
        try {
            part = Double.parseDouble(r.need("buyChips"));
        } catch (NumberFormatException e) {
            throw new Fail(-1, "bad share");
        }
        double left = b.getDoubleValue("totalChips") - b.getDoubleValue("alreadySellChips");
        if (part <= 0 || part > left + 1e-9) throw new Fail(-1, "not enough share left");
        int cost = (int) Math.round(part * b.getIntValue("totalIntegral"));
        if (points(m) < cost) throw new Fail(-17, "not enough points");
        int fromRecharge = Math.min(cost, m.getIntValue("rechargeIntegral"));
        m.put("rechargeIntegral", m.getIntValue("rechargeIntegral") - fromRecharge);
        m.put("rewardIntegral", m.getIntValue("rewardIntegral") - (cost - fromRecharge));
        b.put("alreadySellChips", b.getDoubleValue("alreadySellChips") + part);
        b.getJSONArray("helpers").add(new JSONObject(true).fluentPut("name", m.getString("nickName")).fluentPut("share", part));
        r.msg = "boost bought";
        return null;
    }

    private static Object dict(String group) {
        String[][] items = group.equals("complain_type")
                ? new String[][]{{"Cheating", "cheat"}, {"Collusion", "collusion"}, {"Game fault", "fault"}, {"Other", "other"}}
                : group.equals("benefit_label")
                ? new String[][]{{"Steady", "steady"}, {"Aggressive", "aggressive"}, {"Deep runs", "deep"}, {"Newcomer", "new"}}
                : new String[0][];
        JSONArray out = new JSONArray();
        for (String[] i : items) out.add(new JSONObject(true).fluentPut("name", i[0]).fluentPut("val", i[1]));
        return out;
    }

    /** The face check of the uuid handed out by logoGather, once the verification service passed it, is recorded for the competition. */
    private static Object faceResult(Request r, boolean forSignUp) {
        JSONObject m = r.member();
        if (!r.need("uuid").equals(m.getString("faceUuid")) || !Store.facePassed(m.getString("faceToken")))
            throw new Fail(-1, "face check failed");
        JSONArray faces = state(comp(r)).getJSONArray("faces");
        if (!faces.contains(m.getIntValue("id"))) faces.add(m.getIntValue("id"));
        r.msg = forSignUp ? "face check passed, please sign up again" : "face check passed";
        return null;
    }

    /** The ranked pass: exTicketNum tickets of exTicketId plus the points given make one ticket of kind ticketId. */
    private static Object exchangePass(Request r) {
        JSONObject m = r.member();
        int recharge = r.intParam("exRechargeIntegral", 0);
        int reward = r.intParam("exRewardIntegral", 0);
        int num = r.intParam("exTicketNum", 0);
        if (recharge < 0 || reward < 0 || num < 0) throw new Fail(-1, "bad amounts");
        if (m.getIntValue("rechargeIntegral") < recharge || m.getIntValue("rewardIntegral") < reward) throw new Fail(-17, "not enough points");
        JSONObject from = null;
        if (num > 0) {
            for (Object o : r.store.list("tickets")) {
                JSONObject t = (JSONObject) o;
                if (t.getIntValue("memberId") == m.getIntValue("id") && r.need("exTicketId").equals(t.getString("ticketId"))) from = t;
            }
            if (from == null || from.getIntValue("num") < num) throw new Fail(-14, "not enough tickets");
        }
        JSONObject kind = r.store.find("ticketKinds", r.need("ticketId"));
        if (kind == null) throw new Fail(-1, "no such ticket");
        int paid = recharge + reward + (from == null ? 0 : num * from.getIntValue("value"));
        if (paid < kind.getIntValue("value")) throw new Fail(-17, "not enough points");
        if (from != null) from.put("num", from.getIntValue("num") - num);
        m.put("rechargeIntegral", m.getIntValue("rechargeIntegral") - recharge);
        m.put("rewardIntegral", m.getIntValue("rewardIntegral") - reward);
        JSONObject t = null;
        for (Object o : r.store.list("tickets")) {
            JSONObject x = (JSONObject) o;
            if (x.getIntValue("memberId") == m.getIntValue("id") && kind.getString("id").equals(x.getString("kind"))) t = x;
        }
        if (t == null) {
            t = new JSONObject(true);
            t.putAll(kind);
            t.remove("id");
            t.put("ticketId", "T" + (2000 + r.store.list("tickets").size()));
            t.put("kind", kind.getString("id"));
            t.put("memberId", m.getIntValue("id"));
            t.put("num", 0);
            r.store.list("tickets").add(t);
        }
        t.put("num", t.getIntValue("num") + 1);
        t.put("updateDate", Store.now());
        r.msg = "exchanged";
        return null;
    }
}
