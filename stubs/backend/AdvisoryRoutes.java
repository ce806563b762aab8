// Small working replacement of the app's backend HTTP API (stubs/, for tests and the start run): the advisory
// area's endpoints (offline tournaments and their sign-up, statement signatures, face gathering, referees' chip
// input and promotion lists, customer service, live page, referee recruits), from and into the Store's state;
// it starts the offline timer's websocket (OfflineTimerSocket) too.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Request;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;

public class AdvisoryRoutes {

    /** Players per table when promoted players are seated. */
    private static final int SEATS = 9;

    static void register(BackendServer s) {
        try {
            OfflineTimerSocket.start();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        s.route("offlineTimer/checkSignUpStatus", AdvisoryRoutes::signStatus);
        s.route("offlineTimer/signUp", AdvisoryRoutes::signUp);
        s.route("offlineTimer/quitCompetitionInfo", r -> {
            JSONObject c = CompetitionRoutes.comp(r);
            viewers(c).remove((Object) r.member().getIntValue("id"));
            r.msg = "left the board";
            return null;
        });
        s.route("competitionSign/saveSign", r -> {
            JSONObject m = r.member();
            JSONObject body = r.json();
            String path = body.getString("signPath");
            if (path == null || path.isEmpty()) throw new Fail(-1, "signPath is required");
            JSONObject c = r.store.find("competitions", body.getString("competitionId"));
            if (c == null) throw new Fail(-1, "no such competition");
            r.store.list("signatures").add(new JSONObject(true).fluentPut("competitionId", c.getIntValue("id"))
                    .fluentPut("memberId", m.getIntValue("id")).fluentPut("signPath", path).fluentPut("createTime", Store.now()));
            r.msg = "signature saved";
            return null;
        });
        s.route("member/logoGatherResult", r -> {
            JSONObject m = r.member();
            if (!r.need("uuid").equals(m.getString("faceUuid"))) throw new Fail(-1, "no such face gathering");
            if (!Store.facePassed(m.getString("faceToken"))) throw new Fail(-1, "face not verified");
            m.put("certificationLogo", m.getString("logo"));
            r.msg = "avatar gathered";
            return new JSONObject(true).fluentPut("memberLogo", m.getString("logo"));
        });
        s.route("offlineTimer/inputChips", AdvisoryRoutes::inputChips);
        s.route("offlineTimer/getPromotionList", r -> {
            JSONObject m = referee(r);
            JSONArray out = new JSONArray();
            for (Object o : r.store.list("promotions")) {
                if (((JSONObject) o).getIntValue("dealerId") == m.getIntValue("id")) out.add(o);
            }
            return new JSONObject(true).fluentPut("list", out);
        });
        s.route("offlineTimer/updPromotion", r -> {
            referee(r);
            JSONObject body = r.json();
            JSONObject p = r.store.find("promotions", body.getString("id"));
            if (p == null) throw new Fail(-1, "no such promotion");
            p.put("chips", chips(body.getString("chips")));
            r.msg = "chips updated";
            return p;
        });
        s.route("qrcode/scanQRCode", r -> {
            // A player's offline code is "offline:<competitionId>:<memberId>".
            String[] code = r.need("id").split(":");
            JSONObject c = code.length == 3 && code[0].equals("offline") ? r.store.find("competitions", code[1]) : null;
            if (c == null || r.store.find("members", code[2]) == null) throw new Fail(-1, "unknown code");
            referee(r);
            return new JSONObject(true).fluentPut("competitionId", c.getString("id")).fluentPut("title", c.getString("title"))
                    .fluentPut("memberId", code[2]);
        });
        s.route("customerService/info", r -> r.store.list("customerServices"));
        s.route("setting/getNewsByModule", r -> r.store.db.getJSONObject("live"));
        s.route("monkey/bgRecruitInfo/getAPPRecruitInfos", r -> {
            String id = r.headers.getFirst("competitionId");
            JSONArray out = new JSONArray();
            for (Object o : r.store.list("recruits")) {
                if (String.valueOf(id).equals(((JSONObject) o).getString("competitionId"))) out.add(o);
            }
            return new JSONObject(true).fluentPut("recruitInfos", out);
        });
    }

    /** Members watching the board of an offline competition. */
    private static JSONArray viewers(JSONObject c) {
        if (!c.containsKey("viewers")) c.put("viewers", new JSONArray());
        return c.getJSONArray("viewers");
    }

    private static boolean open(JSONObject c) {
        try {
            long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(c.getString("startTime")).getTime();
            return System.currentTimeMillis() < start + c.getLongValue("endSignTime") * 1000;
        } catch (Exception e) {
            throw new Fail(-1, "bad start time");
        }
    }

    /** Whether the venue's desk printed the member's entry: its "printed" list (the desk is not rebuilt; a test fills it). */
    static boolean printed(JSONObject c, int memberId) {
        return c.containsKey("printed") && c.getJSONArray("printed").contains(memberId);
    }

    /** The member's seat (promotion) in the competition, or null. */
    static JSONObject promotion(Store store, JSONObject c, int memberId) {
        for (Object o : store.list("promotions")) {
            JSONObject p = (JSONObject) o;
            if (p.getIntValue("competitionId") == c.getIntValue("id") && p.getIntValue("memberId") == memberId) return p;
        }
        return null;
    }

    /** A seat as the board shows it. */
    static JSONObject seat(JSONObject p) {
        return new JSONObject(true).fluentPut("isShowSeat", true).fluentPut("roomNo", p.getIntValue("roomNo"))
                .fluentPut("seatIdx", p.getIntValue("seatIdx"));
    }

    /** The member's state on the offline board: sign-up, statement signature, seat, zone code. */
    private static Object signStatus(Request r) {
        JSONObject c = CompetitionRoutes.comp(r);
        JSONObject m = r.member();
        int id = m.getIntValue("id");
        if (!viewers(c).contains(id)) viewers(c).add(id);
        boolean signed = false;
        for (Object o : r.store.list("signatures")) {
            JSONObject s = (JSONObject) o;
            if (s.getIntValue("competitionId") == c.getIntValue("id") && s.getIntValue("memberId") == id) signed = true;
        }
        JSONObject dto = new JSONObject(true);
        for (String k : new String[]{"id", "name", "idCard", "tel", "logo", "certificationLogo", "userType"}) dto.put(k, m.get(k));
        JSONObject p = promotion(r.store, c, id);
        JSONObject d = new JSONObject(true);
        d.put("signType", open(c) ? 1 : 2);
        d.put("memberCFDto", dto);
        d.put("promotion", p == null ? null : seat(p));
        d.put("qrCode", "offline:" + c.getString("id") + ":" + id);
        boolean signedUp = c.getJSONArray("signUps").contains(id);
        d.put("isSignUp", signedUp);
        // A signed-up member signs the statements (check-in) once; until then the board leads there.
        d.put("isSign", signedUp && !signed);
        d.put("isPrint", printed(c, id));
        d.put("isGetSeat", p != null);
        d.put("tag", c.getString("tag"));
        d.put("qrCodeColor", c.getString("qrCodeColor"));
        return d;
    }

    /** Result codes: 1 signed up; -12 real name missing; -14 not enough tickets (as many as the tournament asks); -17 not enough points. */
    private static Object signUp(Request r) {
        JSONObject c = CompetitionRoutes.comp(r);
        JSONObject m = r.member();
        int id = m.getIntValue("id");
        if (c.getJSONArray("signUps").contains(id)) throw new Fail(-1, "already signed up");
        if (!open(c)) throw new Fail(-1, "sign-up is closed");
        if (c.getJSONArray("signUps").size() >= c.getIntValue("signUpPeoples")) throw new Fail(-1, "the competition is full");
        if (m.getIntValue("realNameStatus") <= 0) throw new Fail(-12, "real name verification needed");
        String way = r.need("signUpType");
        int need = c.getIntValue("ticketNum");
        JSONObject ticket = null;
        for (Object o : r.store.list("tickets")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("memberId") == id && c.getString("ticketKind").equals(t.getString("kind"))) ticket = t;
        }
        boolean byTicket = way.startsWith("ticket") && ticket != null && ticket.getIntValue("num") >= need;
        if (way.equals("ticket") && !byTicket) throw new Fail(-14, "not enough tickets");
        int cost = byTicket ? 0 : c.getIntValue("signUpIntegral");
        int recharge = m.getIntValue("rechargeIntegral");
        if (recharge + m.getIntValue("rewardIntegral") < cost) throw new Fail(-17, "not enough points");
        if (byTicket) ticket.put("num", ticket.getIntValue("num") - need);
        m.put("rechargeIntegral", recharge - Math.min(cost, recharge));
        m.put("rewardIntegral", m.getIntValue("rewardIntegral") - (cost - Math.min(cost, recharge)));
        c.getJSONArray("signUps").add(id);
        r.msg = "signed up";
        return null;
    }

    /** The caller, who must hold a referee card. */
    private static JSONObject referee(Request r) {
        JSONObject m = r.member();
        if (m.getJSONObject("dealerDto") == null) throw new Fail(-1, "only referees may do this");
        return m;
    }

    private static int chips(String text) {
        try {
            int n = Integer.parseInt(text.trim());
            if (n >= 0) return n;
        } catch (RuntimeException e) {
            // answered below
        }
        throw new Fail(-1, "chips must be a whole number");
    }

    /** A referee enters a signed-up player's chips; the player is promoted and seated (first entry only). */
    private static Object inputChips(Request r) {
        JSONObject c = CompetitionRoutes.comp(r);
        JSONObject dealer = referee(r);
        JSONObject player = r.store.find("members", r.need("memberId"));
        if (player == null || !c.getJSONArray("signUps").contains(player.getIntValue("id")))
            throw new Fail(-1, "the player has not signed up");
        int chips = chips(r.need("chips"));
        JSONObject p = promotion(r.store, c, player.getIntValue("id"));
        if (p == null) {
            int seated = 0;
            for (Object o : r.store.list("promotions")) if (((JSONObject) o).getIntValue("competitionId") == c.getIntValue("id")) seated++;
            p = new JSONObject(true);
            p.put("id", r.store.nextId("promotions"));
            p.put("competitionId", c.getIntValue("id"));
            p.put("memberId", player.getIntValue("id"));
            p.put("name", player.getString("name"));
            p.put("roomNo", String.valueOf(seated / SEATS + 1));
            p.put("seatIdx", String.valueOf(seated % SEATS + 1));
            r.store.list("promotions").add(p);
        }
        p.put("dealerId", dealer.getIntValue("id"));
        p.put("dealerName", dealer.getString("name"));
        p.put("chips", chips);
        r.msg = "chips saved";
        return null;
    }
}
