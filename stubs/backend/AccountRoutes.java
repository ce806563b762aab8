// Small working replacement of the app's backend HTTP API (stubs/, for tests and the start run): the account
// and settings endpoints (GeeksApis paths): passwords by SMS code, phone change, profile and avatar, real name
// and passport audit, addresses, guarantee cancel, the login by uuid, and the logout's JPush alias call.
package backend;

import backend.BackendServer.Fail;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

public class AccountRoutes {

    /** Points an avatar change costs once the free first change is used. */
    static final int HEAD_PRICE = 1000;

    static void register(BackendServer s) {
        // The password login: a member needing certification gets a verifyToken and logs in afterwards by
        // member/loginResult with the uuid, once the face check of that verifyToken answered "verified".
        s.route("member/login2", r -> {
            JSONObject m = r.store.findBy("members", "tel", r.need("tel"));
            if (m == null || !m.getString("pwd").equals(r.need("pwd"))) throw new Fail(-1, "wrong phone or password");
            JSONObject d = new JSONObject(true);
            String uuid = UUID.randomUUID().toString();
            d.put("memberId", m.getString("id"));
            d.put("isCertification", m.getBooleanValue("certification"));
            d.put("uuid", uuid);
            if (m.getBooleanValue("certification")) {
                JSONObject pending = new JSONObject();
                pending.put("uuid", uuid);
                pending.put("memberId", m.getIntValue("id"));
                pending.put("verifyToken", UUID.randomUUID().toString());
                r.store.list("loginUuids").add(pending);
                d.put("verifyToken", pending.getString("verifyToken"));
            } else {
                d.put("memberDto", login(r, m));
            }
            return d;
        });
        s.route("member/loginResult", r -> {
            JSONObject pending = r.store.findBy("loginUuids", "uuid", r.need("uuid"));
            if (pending == null) throw new Fail(-1, "login expired, please log in again");
            r.store.list("loginUuids").remove(pending);
            if (!Store.facePassed(pending.getString("verifyToken"))) throw new Fail(-1, "face not verified, please log in again");
            r.msg = "logged in";
            return login(r, r.store.find("members", pending.getIntValue("memberId")));
        });
        s.route("member/forgetPwd", r -> {
            JSONObject m = r.store.findBy("members", "tel", r.need("tel"));
            if (m == null) throw new Fail(-1, "this phone is not registered");
            checkSms(r, m.getString("tel"), r.param("verCode"));
            m.put("pwd", r.need("pwd"));
            r.msg = "password set";
            return null;
        });
        s.route("member/reSetPwd", r -> {
            JSONObject m = r.member();
            checkSms(r, m.getString("tel"), r.param("verCode"));
            m.put("pwd", r.need("pwd"));
            r.msg = "password reset";
            return null;
        });
        s.route("member/reSetPayPwd", r -> {
            JSONObject m = r.member();
            checkSms(r, m.getString("tel"), r.param("verCode"));
            m.put("payPwd", r.need("payPwd"));
            r.msg = "pay password set";
            return null;
        });
        s.route("member/verifyTel", r -> {
            JSONObject m = r.member();
            if (!m.getString("tel").equals(r.need("tel"))) throw new Fail(-1, "this is not your phone");
            checkSms(r, m.getString("tel"), r.param("verCode"));
            r.store.list("verifiedTels").add(m.getIntValue("id"));
            r.msg = "phone verified";
            return null;
        });
        s.route("member/updateTel", r -> {
            JSONObject m = r.member();
            String tel = r.need("newTel");
            if (!r.store.list("verifiedTels").contains(m.getIntValue("id"))) throw new Fail(-1, "verify the old phone first");
            if (r.store.findBy("members", "tel", tel) != null) throw new Fail(-1, "this phone is already registered");
            checkSms(r, tel, r.param("newVerCode"));
            m.put("tel", tel);
            r.store.list("verifiedTels").remove((Object) m.getIntValue("id"));
            r.store.logout(r.token);
            r.msg = "phone changed, please log in again";
            return null;
        });
        s.route("member/setMemberInfo", r -> {
            JSONObject m = r.member();
            JSONObject info = r.json();
            for (String key : new String[]{"nickName", "name", "idCard"}) {
                if (info.containsKey(key)) m.put(key, info.getString(key));
            }
            if (info.containsKey("gender")) m.put("gender", info.getIntValue("gender"));
            String logo = info.getString("logo");
            if (logo != null && !logo.isEmpty() && !logo.equals(m.getString("logo"))) {
                if (m.getBooleanValue("isLogoModify")) {
                    if (m.getIntValue("rewardIntegral") < HEAD_PRICE) throw new Fail(-1, "not enough points");
                    m.put("rewardIntegral", m.getIntValue("rewardIntegral") - HEAD_PRICE);
                }
                m.put("logo", logo);
                m.put("isLogoModify", true);
            }
            r.msg = "saved";
            return Store.memberView(m, r.token);
        });
        s.route("upload/getMemberLogoList", r -> {
            r.member();
            JSONArray logos = r.store.list("memberLogos");
            if (logos.isEmpty()) {
                for (int i = 1; i <= 6; i++) {
                    JSONObject logo = new JSONObject(true);
                    logo.put("id", i);
                    logo.put("accessUrl", "files/head" + i + ".png");
                    logos.add(logo);
                }
            }
            return logos;
        });
        s.route("member/setRealName", r -> {
            JSONObject m = registeredOrMember(r);
            m.put("idCard", r.need("idCard"));
            m.put("name", r.need("name"));
            JSONObject d = new JSONObject(true);
            if (m.getBooleanValue("certification")) {
                // Face verification first; the result is asked for by member/RealNameResult.
                d.put("type", 1);
                m.put("realNameToken", UUID.randomUUID().toString());
                d.put("verifyToken", m.getString("realNameToken"));
            } else {
                d.put("type", 0);
                verified(m);
            }
            r.msg = "submitted";
            return d;
        });
        s.route("member/RealNameResult", r -> {
            JSONObject m = registeredOrMember(r);
            if (!Store.facePassed(m.getString("realNameToken"))) throw new Fail(-1, "real name not verified");
            verified(m);
            r.msg = "real name verified";
            return null;
        });
        s.route("member/getPassportAuditInfo", r -> {
            JSONObject audit = r.member().getJSONObject("passport");
            if (audit == null) {
                r.code = 0;
                r.msg = "no passport submitted";
            }
            return audit;
        });
        s.route("member/passportAudit", r -> {
            JSONObject m = registeredOrMember(r);
            JSONObject audit = new JSONObject(true);
            audit.put("passportPic", r.need("passportPic"));
            audit.put("handPassportPic", r.need("handPassportPic"));
            audit.put("idCard", r.need("idCard"));
            audit.put("name", r.need("name"));
            // 1 under review, 2 refused, 3 passed.
            audit.put("passportStatus", 1);
            m.put("passport", audit);
            r.msg = "submitted for review";
            return null;
        });
        s.route("member/getAddrList", r -> {
            int id = r.member().getIntValue("id");
            JSONArray out = new JSONArray();
            for (Object o : r.store.list("addresses")) {
                if (((JSONObject) o).getIntValue("memberId") == id) out.add(o);
            }
            return out;
        });
        s.route("member/addOrUpdateAddr", r -> {
            int memberId = r.member().getIntValue("id");
            JSONObject in = r.json();
            String detail = in.getString("detail");
            if (detail == null || detail.trim().isEmpty()) throw new Fail(-1, "detail is required");
            JSONObject a = address(r, in.getString("id"), memberId);
            if (a == null) {
                a = new JSONObject(true);
                a.put("id", String.valueOf(r.store.nextId("addresses")));
                a.put("memberId", memberId);
                r.store.list("addresses").add(a);
            }
            a.put("detail", detail);
            a.put("isDefault", "is_default".equals(in.getString("isDefault")) ? "is_default" : "not_default");
            if ("is_default".equals(a.getString("isDefault"))) {
                for (Object o : r.store.list("addresses")) {
                    JSONObject other = (JSONObject) o;
                    if (other != a && other.getIntValue("memberId") == memberId) other.put("isDefault", "not_default");
                }
            }
            r.msg = "saved";
            return null;
        });
        s.route("member/deleteAddr", r -> {
            JSONObject a = address(r, r.need("id"), r.member().getIntValue("id"));
            if (a == null) throw new Fail(-1, "no such address");
            r.store.list("addresses").remove(a);
            r.msg = "deleted";
            return null;
        });
        s.route("guarantee/cancelGua2", r -> {
            JSONObject m = r.member();
            String payPwd = m.getString("payPwd");
            if (payPwd == null || payPwd.isEmpty() || !payPwd.equals(r.need("safeCode"))) throw new Fail(-1, "wrong safe code");
            if (m.getString("guaName") == null || m.getString("guaName").isEmpty()) throw new Fail(-1, "no guarantee to cancel");
            m.put("guaName", "");
            m.put("guaTel", "");
            r.msg = "guarantee cancelled";
            return null;
        });
        // The logout's JPush alias removal (the setting tjpt.jpush.url points the app here).
        s.route("DELETE/v3/aliases/", r -> null);
    }

    /** Logs the member in: the member view with a new token. */
    private static JSONObject login(BackendServer.Request r, JSONObject m) {
        m.put("device", r.param("content"));
        m.put("platform", r.param("platform"));
        return Store.memberView(m, r.store.login(m));
    }

    /**
     * The AuthToken's member; without one, the member named by memberId while it has no real name yet (the
     * real-name step right after registering, before any login).
     */
    private static JSONObject registeredOrMember(BackendServer.Request r) {
        JSONObject m = r.memberOrNull() != null || r.param("memberId") == null ? null : r.store.find("members", r.param("memberId"));
        return m != null && m.getIntValue("realNameStatus") <= 0 ? m : r.member();
    }

    private static void checkSms(BackendServer.Request r, String tel, String code) {
        if (!r.store.useSms(tel, code)) throw new Fail(-1, "wrong verification code");
    }

    private static void verified(JSONObject m) {
        m.put("realNameStatus", 1);
        m.put("certificationStatus", 1);
    }

    /** The member's address with this id, or null. */
    private static JSONObject address(BackendServer.Request r, String id, int memberId) {
        JSONObject a = id == null || id.isEmpty() ? null : r.store.find("addresses", id);
        return a != null && a.getIntValue("memberId") == memberId ? a : null;
    }
}
