// Small working replacement of the app's backend HTTP API (stubs/, for tests and the start run): the endpoints
// of the program's start and the account basics (GeeksApis paths; data fields as the app's beans read them).
package backend;

import backend.BackendServer.Fail;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CoreRoutes {

    static void register(BackendServer s) {
        s.route("setting/readSysSetting", r -> r.store.settings());
        s.route("setting/readAppVersion", CoreRoutes::appVersion);
        s.route("setting/getNewAndBannerList", r -> {
            String module = r.param("module");
            JSONObject d = new JSONObject(true);
            d.put("bannerList", byModule(r.store.list("banners"), module));
            d.put("albumList", byModule(r.store.list("albums"), module));
            JSONArray news = byModule(r.store.list("news"), module);
            news.sort(Comparator.comparing((Object o) -> ((JSONObject) o).getString("createTime")).reversed());
            d.put("newsList", Store.page(news, 1, r.intParam("pageSize", 30)));
            return d;
        });
        s.route("competition/getNewCompetitionListByModel", CoreRoutes::competitionGroups);
        s.route("member/getMemberInfo2", r -> Store.memberView(r.member(), r.token));
        s.route("member/getFinance", r -> {
            JSONObject m = r.member();
            int unread = 0;
            for (Object o : r.store.list("messages")) {
                JSONObject msg = (JSONObject) o;
                boolean mine = msg.getIntValue("memberId") == 0 || msg.getIntValue("memberId") == m.getIntValue("id");
                if (mine && !msg.getJSONArray("readBy").contains(m.getIntValue("id"))) unread++;
            }
            JSONObject d = new JSONObject(true);
            d.put("logoUrl", m.getString("levelLogo"));
            d.put("rechargeIntegral", m.getString("rechargeIntegral"));
            d.put("rewardIntegral", m.getString("rewardIntegral"));
            d.put("noReadNum", unread);
            return d;
        });
        s.route("member/getTelCodeList", r -> r.store.list("telCodes"));
        s.route("ver/sendSms", r -> {
            r.store.sendSms(r.need("phone"));
            r.msg = "verification code sent";
            return null;
        });
        s.route("member/register", CoreRoutes::register);
        s.route("member/login", CoreRoutes::checkLogin);
        s.route("member/loginOut", r -> {
            r.store.logout(r.token);
            r.msg = "logged out";
            return null;
        });
        s.route("upload/upload", r -> {
            if (r.parts.isEmpty()) throw new Fail(-1, "no file");
            JSONObject m = r.memberOrNull();
            JSONObject f = r.parts.get(0);
            f.put("memberId", m == null ? null : m.getIntValue("id"));
            r.store.list("uploads").add(f);
            return f;
        });
    }

    private static JSONArray byModule(JSONArray items, String module) {
        JSONArray out = new JSONArray();
        for (Object o : items) if (module == null || module.equals(((JSONObject) o).getString("module"))) out.add(o);
        return out;
    }

    /** The newest version for the platform, with its file's url and whether it is newer than verCode. */
    private static Object appVersion(BackendServer.Request r) {
        JSONObject best = null;
        String platform = r.param("platform") == null ? "android" : r.param("platform");
        for (Object o : r.store.list("versions")) {
            JSONObject v = (JSONObject) o;
            if (platform.equalsIgnoreCase(v.getString("platform"))
                    && (best == null || v.getIntValue("verCode") > best.getIntValue("verCode"))) best = v;
        }
        if (best == null) throw new Fail(-1, "no version for " + platform);
        JSONObject d = new JSONObject(true);
        d.putAll(best);
        d.put("url", r.store.base + "files/" + best.getString("file"));
        d.put("update", best.getIntValue("verCode") > r.intParam("verCode", 0));
        return d;
    }

    /** Competitions of a mode grouped by start date: [{date, competitionDtoList:[...]}], with server time and seats. */
    private static Object competitionGroups(BackendServer.Request r) {
        JSONObject m = r.memberOrNull();
        String mode = r.need("mode");
        List<Object> comps = new ArrayList<>(r.store.list("competitions"));
        comps.sort(Comparator.comparing(o -> ((JSONObject) o).getString("startTime")));
        Map<String, JSONArray> byDate = new TreeMap<>();
        for (Object o : comps) {
            JSONObject c = (JSONObject) o;
            if (!mode.equals(c.getString("mode"))) continue;
            JSONObject v = new JSONObject(true);
            v.putAll(c);
            JSONArray signUps = c.getJSONArray("signUps");
            v.remove("signUps");
            v.put("curTime", Store.now());
            v.put("remainderPeoples", c.getIntValue("signUpPeoples") - signUps.size());
            v.put("cmStatus", m != null && signUps.contains(m.getIntValue("id")) ? "sign_up" : "");
            byDate.computeIfAbsent(c.getString("startTime").substring(0, 10), k -> new JSONArray()).add(v);
        }
        JSONArray out = new JSONArray();
        byDate.forEach((date, list) -> {
            JSONObject g = new JSONObject(true);
            g.put("date", date);
            g.put("competitionDtoList", list);
            out.add(g);
        });
        return out;
    }

    private static Object register(BackendServer.Request r) {
        String tel = r.need("tel");
        String pwd = r.need("pwd");
        if (r.store.findBy("members", "tel", tel) != null) throw new Fail(-1, "this phone is already registered");
        if (!r.store.useSms(tel, r.param("verCode"))) throw new Fail(-1, "wrong verification code");
        JSONObject m = new JSONObject(true);
        m.putAll(r.store.db.getJSONObject("newMember"));
        m.put("id", r.store.nextId("members"));
        m.put("tel", tel);
        m.put("telPrefix", r.param("telPrefix") == null ? "86" : r.param("telPrefix"));
        m.put("pwd", pwd);
        m.put("nickName", "user" + tel.substring(Math.max(0, tel.length() - 4)));
        r.store.list("members").add(m);
        r.msg = "registered";
        JSONObject d = new JSONObject();
        d.put("memberId", m.getString("id"));
        return d;
    }

    /** Checks tel + pwd, records the device, logs the member in: the member view with its new token. */
    private static JSONObject checkLogin(BackendServer.Request r) {
        JSONObject m = r.store.findBy("members", "tel", r.need("tel"));
        if (m == null || !m.getString("pwd").equals(r.need("pwd"))) throw new Fail(-1, "wrong phone or password");
        m.put("device", r.param("content"));
        m.put("platform", r.param("platform"));
        return Store.memberView(m, r.store.login(m));
    }
}
