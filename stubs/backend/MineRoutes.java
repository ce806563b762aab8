// Small working replacement of the app's backend HTTP API (stubs/, for tests and the start run): the mine and
// tournaments-tab endpoints (favourite hands, entry records, messages, rankings, exchange, set meals and orders),
// answered from Store's state in the shapes the app's beans read.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Request;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class MineRoutes {

    static void register(BackendServer s) {
        s.route("texas/getCollectTexasList", MineRoutes::collects);
        s.route("texas/getCollectTexas", r -> hand(r, hand(r.store, r.need("texasId"))));
        s.route("texas/getTexasByIdx", MineRoutes::handByIndex);
        s.route("texas/collectTexas", r -> collect(r, true));
        s.route("texas/cancelCollect", r -> collect(r, false));
        s.route("competition/getCMList", MineRoutes::entryRecords);
        s.route("message/getMessageTypeList", MineRoutes::messageTypes);
        s.route("message/getMessageList", MineRoutes::messages);
        s.route("message/getMessageDetail", r -> {
            JSONObject m = r.member();
            JSONObject msg = message(r, m, r.need("id"));
            if (!msg.getJSONArray("readBy").contains(m.getIntValue("id"))) msg.getJSONArray("readBy").add(m.getIntValue("id"));
            return messageView(msg, m);
        });
        s.route("competition/applyReward", MineRoutes::applyReward);
        s.route("guarantee/guaStatusSettings", MineRoutes::guarantee);
        s.route("competition/getRewardRankList", MineRoutes::rankList);
        s.route("ticket/checkExStatus", MineRoutes::passStatus);
        s.route("ticket/getTicketAndTicketActionList", MineRoutes::exchangeItems);
        s.route("ticket/exchangeTicket", MineRoutes::exchange);
        s.route("ticket/exchangeDetail", r -> {
            JSONObject d = new JSONObject(true);
            d.put("list", Store.page(mine(r, "exchangeDeals", r.member()), r.intParam("page", 1), r.intParam("pageSize", 30)));
            return d;
        });
        s.route("member/getTicketNum", r -> {
            JSONObject t = ticketById(r.store, r.member(), r.need("ticketId"));
            return new JSONObject().fluentPut("num", t == null ? 0 : t.getIntValue("num"));
        });
        s.route("ticket/getSetMealList", r -> {
            JSONObject d = new JSONObject(true);
            d.put("serviceTel", r.store.settings().getString("serviceTel"));
            d.put("serviceQRCode", r.store.settings().getString("serviceQRCode"));
            d.put("setMealList", Store.page(r.store.list("setMeals"), r.intParam("page", 1), r.intParam("pageSize", 30)));
            return d;
        });
        s.route("pay/generateOrder2", MineRoutes::order);
        s.route("ticket/payDetail", r -> Store.page(mine(r, "orders", r.member()), r.intParam("page", 1), r.intParam("pageSize", 30)));
        s.route("pay/createTradePrecreateByAlipay", r -> {
            JSONObject o = r.store.find("orders", r.need("ordersId"));
            if (o == null || o.getIntValue("memberId") != r.member().getIntValue("id")) throw new Fail(-1, "no such order");
            if ("pay_success".equals(o.getString("status"))) throw new Fail(-1, "the order is already paid");
            JSONObject d = new JSONObject(true);
            d.put("price", o.getString("price"));
            d.put("qrcode", r.store.base + "pay/qr/" + o.getString("id"));
            return d;
        });
    }

    /** The member's entries of a list (memberId), newest first. */
    private static List<Object> mine(Request r, String list, JSONObject m) {
        List<Object> out = new ArrayList<>();
        JSONArray all = r.store.list(list);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.getJSONObject(i).getIntValue("memberId") == m.getIntValue("id")) out.add(all.get(i));
        }
        return out;
    }

    private static JSONObject hand(Store store, String id) {
        JSONObject h = store.find("hands", id);
        if (h == null) throw new Fail(-1, "no such hand");
        return h;
    }

    private static boolean collected(Store store, JSONObject m, String texasId) {
        for (Object o : store.list("collects")) {
            JSONObject c = (JSONObject) o;
            if (c.getIntValue("memberId") == m.getIntValue("id") && texasId.equals(c.getString("texasId"))) return true;
        }
        return false;
    }

    /** A hand as CollectionDetailBean reads it: its own fields plus texasId, isCollect and the competition's hand count. */
    private static JSONObject hand(Request r, JSONObject h) {
        JSONObject m = r.member();
        int count = 0;
        for (Object o : r.store.list("hands")) {
            if (h.getString("competitionId").equals(((JSONObject) o).getString("competitionId"))) count++;
        }
        JSONObject d = new JSONObject(true);
        d.putAll(h);
        d.put("texasId", h.getString("id"));
        d.put("isCollect", collected(r.store, m, h.getString("id")) ? 1 : 0);
        d.put("count", count);
        return d;
    }

    private static Object handByIndex(Request r) {
        String comp = r.need("competitionId");
        int index = r.intParam("index", 1);
        for (Object o : r.store.list("hands")) {
            JSONObject h = (JSONObject) o;
            if (comp.equals(h.getString("competitionId")) && h.getIntValue("idx") == index) return hand(r, h);
        }
        throw new Fail(-1, "no hand " + index + " in this competition");
    }

    private static Object collect(Request r, boolean on) {
        JSONObject m = r.member();
        String id = hand(r.store, r.need("texasId")).getString("id");
        if (collected(r.store, m, id) == on) throw new Fail(-1, on ? "already in your favourites" : "not in your favourites");
        if (on) {
            r.store.list("collects").add(new JSONObject(true).fluentPut("memberId", m.getIntValue("id"))
                    .fluentPut("texasId", id).fluentPut("createTime", Store.now()));
        } else {
            r.store.list("collects").removeIf(o -> ((JSONObject) o).getIntValue("memberId") == m.getIntValue("id")
                    && id.equals(((JSONObject) o).getString("texasId")));
        }
        r.msg = on ? "added to favourites" : "removed from favourites";
        return null;
    }

    private static Object collects(Request r) {
        List<Object> list = new ArrayList<>();
        for (Object o : mine(r, "collects", r.member())) {
            JSONObject h = r.store.find("hands", ((JSONObject) o).getString("texasId"));
            JSONObject c = h == null ? null : r.store.find("competitions", h.getString("competitionId"));
            if (h == null) continue;
            JSONObject d = new JSONObject(true);
            d.put("texasId", h.getString("id"));
            d.put("title", h.getString("title"));
            d.put("texasNo", h.getLongValue("texasNo"));
            d.put("cmname", c == null ? "" : c.getString("title"));
            d.put("startDate", h.getString("startTime"));
            list.add(d);
        }
        return new JSONObject().fluentPut("list", Store.page(list, r.intParam("page", 1), r.intParam("pageSize", 30)));
    }

    /** The competitions of one place ("online" / "offline") the member entered, with the member's result. */
    private static Object entryRecords(Request r) {
        JSONObject m = r.member();
        String place = r.need("place");
        List<Object> list = new ArrayList<>();
        for (Object o : r.store.list("competitions")) {
            JSONObject c = (JSONObject) o;
            JSONObject result = null;
            for (Object x : r.store.list("entryResults")) {
                JSONObject e = (JSONObject) x;
                if (e.getIntValue("memberId") == m.getIntValue("id") && c.getString("id").equals(e.getString("competitionId"))) result = e;
            }
            if (!place.equals(c.getString("mode")) || (result == null && !c.getJSONArray("signUps").contains(m.getIntValue("id")))) continue;
            JSONObject d = new JSONObject(true);
            d.put("competitionId", c.getString("id"));
            d.put("title", c.getString("title"));
            d.put("startDate", c.getString("startTime"));
            d.put("cstatus", c.getString("status"));
            d.put("rankInd", result == null ? 0 : result.getIntValue("rankInd"));
            d.put("reward", result == null ? "" : result.getString("reward"));
            d.put("signUpTimes", result == null ? 1 : result.getIntValue("signUpTimes"));
            list.add(d);
        }
        list.sort(Comparator.comparing((Object o) -> ((JSONObject) o).getString("startDate")).reversed());
        return new JSONObject().fluentPut("list", Store.page(list, r.intParam("page", 1), r.intParam("pageSize", 30)));
    }

    private static boolean visible(JSONObject msg, JSONObject m) {
        return msg.getIntValue("memberId") == 0 || msg.getIntValue("memberId") == m.getIntValue("id");
    }

    private static JSONObject message(Request r, JSONObject m, String id) {
        JSONObject msg = r.store.find("messages", id);
        if (msg == null || !visible(msg, m)) throw new Fail(-1, "no such message");
        return msg;
    }

    /** A message as SysMsgBean reads it. */
    private static JSONObject messageView(JSONObject msg, JSONObject m) {
        JSONObject d = new JSONObject(true);
        d.put("id", msg.getString("id"));
        d.put("title", msg.getString("title"));
        d.put("subTitle", msg.containsKey("subTitle") ? msg.getString("subTitle") : msg.getString("content"));
        d.put("content", msg.getString("content"));
        d.put("createTime", msg.getString("createTime"));
        d.put("button", msg.getString("button"));
        d.put("status", msg.getIntValue("status"));
        d.put("isRead", msg.getJSONArray("readBy").contains(m.getIntValue("id")));
        return d;
    }

    private static Object messageTypes(Request r) {
        JSONObject m = r.member();
        JSONArray out = new JSONArray();
        for (Object o : r.store.list("messageTypes")) {
            JSONObject t = new JSONObject(true);
            t.putAll((JSONObject) o);
            int unread = 0;
            for (Object x : r.store.list("messages")) {
                JSONObject msg = (JSONObject) x;
                if (visible(msg, m) && t.getString("val").equals(msg.getString("type")) && !msg.getJSONArray("readBy").contains(m.getIntValue("id"))) unread++;
            }
            t.put("noReadNum", unread);
            out.add(t);
        }
        return out;
    }

    private static Object messages(Request r) {
        JSONObject m = r.member();
        String type = r.need("type");
        List<Object> list = new ArrayList<>();
        for (Object o : r.store.list("messages")) {
            JSONObject msg = (JSONObject) o;
            if (visible(msg, m) && type.equals(msg.getString("type"))) list.add(messageView(msg, m));
        }
        list.sort(Comparator.comparing((Object o) -> ((JSONObject) o).getString("createTime")).reversed());
        return Store.page(list, r.intParam("page", 1), r.intParam("pageSize", 30));
    }

    /** Pays the reward a message offers, once; the message loses its button. */
    private static Object applyReward(Request r) {
        JSONObject m = r.member();
        JSONObject msg = message(r, m, r.need("messageId"));
        if (msg.getString("button") == null || msg.getString("button").isEmpty()) throw new Fail(-1, "nothing to apply for");
        m.put("rewardIntegral", m.getIntValue("rewardIntegral") + msg.getIntValue("reward"));
        msg.put("button", "");
        if (!msg.getJSONArray("readBy").contains(m.getIntValue("id"))) msg.getJSONArray("readBy").add(m.getIntValue("id"));
        r.msg = "reward applied";
        return null;
    }

    /** Answers the member's oldest open guarantee request: flag 1 agrees (the sender becomes the guarantor), 2 refuses. */
    private static Object guarantee(Request r) {
        JSONObject m = r.member();
        int flag = r.intParam("flag", 0);
        if (flag != 1 && flag != 2) throw new Fail(-1, "flag must be 1 or 2");
        for (Object o : r.store.list("messages")) {
            JSONObject msg = (JSONObject) o;
            if (msg.getIntValue("memberId") != m.getIntValue("id") || !"guarantee".equals(msg.getString("type"))
                    || msg.getIntValue("status") != -1) continue;
            msg.put("status", flag);
            JSONObject from = r.store.find("members", msg.getString("fromMemberId"));
            if (flag == 1 && from != null) {
                m.put("guaName", from.getString("nickName"));
                m.put("guaTel", from.getString("tel"));
            }
            r.msg = flag == 1 ? "guarantee accepted" : "guarantee refused";
            return null;
        }
        throw new Fail(-1, "no open guarantee request");
    }

    /** Members ranked by reward points (name filter on the nick name), with the ranking banners. */
    private static Object rankList(Request r) {
        r.member();
        String name = r.param("name") == null ? "" : r.param("name");
        List<JSONObject> members = new ArrayList<>();
        for (Object o : r.store.list("members")) members.add((JSONObject) o);
        members.sort(Comparator.comparingInt((JSONObject o) -> o.getIntValue("rewardIntegral")).reversed());
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < members.size(); i++) {
            JSONObject o = members.get(i);
            if (!o.getString("nickName").contains(name)) continue;
            list.add(new JSONObject(true).fluentPut("rankIdx", i + 1).fluentPut("name", o.getString("nickName"))
                    .fluentPut("logo", o.getString("logo")).fluentPut("value", o.getIntValue("rewardIntegral")));
        }
        JSONArray banners = new JSONArray();
        for (Object o : r.store.list("banners")) {
            if ("rank".equals(((JSONObject) o).getString("module"))) banners.add(o);
        }
        JSONObject d = new JSONObject(true);
        d.put("rewardDTOPageInfo", new JSONObject().fluentPut("list", Store.page(list, r.intParam("page", 1), r.intParam("pageSize", 30))));
        d.put("bannerList", banners);
        return d;
    }

    private static JSONObject ticketOfKind(Store store, JSONObject m, String kind) {
        for (Object o : store.list("tickets")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("memberId") == m.getIntValue("id") && kind.equals(t.getString("kind"))) return t;
        }
        return null;
    }

    private static JSONObject ticketById(Store store, JSONObject m, String ticketId) {
        for (Object o : store.list("tickets")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("memberId") == m.getIntValue("id") && ticketId.equals(t.getString("ticketId"))) return t;
        }
        return null;
    }

    /** The weekly ranking pass as SignData reads it: the pass, whether the member owns one, the member's points. */
    private static Object passStatus(Request r) {
        JSONObject m = r.member();
        JSONObject pass = r.store.db.getJSONObject("weekPass");
        JSONObject kind = r.store.find("ticketKinds", pass.getString("kind"));
        JSONObject own = ticketOfKind(r.store, m, kind.getString("id"));
        JSONObject quali = pass.getString("qualiKind").isEmpty() ? null : ticketOfKind(r.store, m, pass.getString("qualiKind"));
        JSONObject d = new JSONObject(true);
        d.put("curTime", System.currentTimeMillis());
        d.put("isOwn", own != null && own.getIntValue("num") > 0);
        d.put("ownTicketNum", own == null ? 0 : own.getIntValue("num"));
        d.put("signTicketNum", 1);
        d.put("signTicketValue", kind.getIntValue("value"));
        d.put("rewardIntegral", m.getIntValue("rewardIntegral"));
        d.put("rechargeIntegral", m.getIntValue("rechargeIntegral"));
        d.put("ticket", new JSONObject(true).fluentPut("id", kind.getString("id")).fluentPut("value", kind.getIntValue("value"))
                .fluentPut("passManual", pass.getString("passManual")));
        if (quali != null && quali.getIntValue("num") > 0) {
            d.put("qualiTicket", new JSONObject(true).fluentPut("id", quali.getString("ticketId")).fluentPut("name", quali.getString("name"))
                    .fluentPut("value", quali.getIntValue("value")).fluentPut("num", 1));
        }
        return d;
    }

    /** The tickets on offer for reward points (value each, none when 0) or for fromNum of the member's tickets of fromKind. */
    private static Object exchangeItems(Request r) {
        JSONObject m = r.member();
        List<Object> list = new ArrayList<>();
        for (Object o : r.store.list("exchangeItems")) {
            JSONObject item = (JSONObject) o;
            JSONObject kind = r.store.find("ticketKinds", item.getString("kind"));
            JSONObject d = new JSONObject(true);
            d.put("id", kind.getString("id"));
            d.put("name", kind.getString("name"));
            d.put("bgPhoto", kind.getString("bgPhoto"));
            d.put("value", item.getIntValue("value"));
            if (item.containsKey("fromKind")) {
                JSONObject from = r.store.find("ticketKinds", item.getString("fromKind"));
                JSONObject own = ticketOfKind(r.store, m, from.getString("id"));
                d.put("ticketActionInfo", new JSONObject(true).fluentPut("fromTicketId", own == null ? "" : own.getString("ticketId"))
                        .fluentPut("fromTicketName", from.getString("name")).fluentPut("fromTicketNum", own == null ? 0 : own.getIntValue("num")));
            }
            list.add(d);
        }
        return new JSONObject().fluentPut("list", Store.page(list, r.intParam("page", 1), r.intParam("pageSize", 30)));
    }

    /** Exchanges num tickets of kind ticketId, paid with reward points (type "integral", a price above 0) or tickets (type "ticket"). */
    private static Object exchange(Request r) {
        JSONObject m = r.member();
        int num = r.intParam("num", 0);
        if (num < 1) throw new Fail(-1, "quantity must be at least 1");
        if (m.getString("payPwd") == null || !m.getString("payPwd").equals(r.need("pwd"))) throw new Fail(-1, "wrong pay password");
        JSONObject item = r.store.findBy("exchangeItems", "kind", r.need("ticketId"));
        if (item == null) throw new Fail(-1, "this ticket cannot be exchanged");
        JSONObject kind = r.store.find("ticketKinds", item.getString("kind"));
        String cost;
        if ("ticket".equals(r.param("type"))) {
            JSONObject from = item.containsKey("fromKind") ? ticketOfKind(r.store, m, item.getString("fromKind")) : null;
            int need = num * Math.max(item.getIntValue("fromNum"), 1);
            if (from == null || from.getIntValue("num") < need) throw new Fail(-14, "not enough tickets");
            from.put("num", from.getIntValue("num") - need);
            cost = "-" + need + " " + from.getString("name");
        } else {
            if (item.getIntValue("value") <= 0) throw new Fail(-1, "this ticket has no points price");
            int points = num * item.getIntValue("value");
            if (m.getIntValue("rewardIntegral") < points) throw new Fail(-17, "not enough reward points");
            m.put("rewardIntegral", m.getIntValue("rewardIntegral") - points);
            cost = "-" + points;
        }
        JSONObject t = ticketOfKind(r.store, m, kind.getString("id"));
        if (t == null) {
            t = new JSONObject(true);
            t.putAll(kind);
            t.remove("id");
            t.put("ticketId", "T" + (3000 + r.store.list("tickets").size()));
            t.put("kind", kind.getString("id"));
            t.put("memberId", m.getIntValue("id"));
            t.put("num", 0);
            r.store.list("tickets").add(t);
        }
        t.put("num", t.getIntValue("num") + num);
        t.put("updateDate", Store.now());
        r.store.list("exchangeDeals").add(new JSONObject(true).fluentPut("memberId", m.getIntValue("id"))
                .fluentPut("remark", "Exchanged " + num + " x " + kind.getString("name")).fluentPut("value", cost)
                .fluentPut("dealTime", Store.now()));
        r.msg = "exchanged";
        return null;
    }

    /** A new unpaid order for a set meal, with what the chosen pay way's SDK needs. */
    private static Object order(Request r) {
        JSONObject m = r.member();
        String payMode = r.need("payMode");
        if (!payMode.equals("alipay") && !payMode.equals("wxpay")) throw new Fail(-1, "unknown pay mode");
        JSONObject meal = r.store.find("setMeals", r.need("setMealId"));
        if (meal == null) throw new Fail(-1, "no such set meal");
        JSONObject o = new JSONObject(true);
        o.put("id", "O" + (1001 + r.store.list("orders").size()));
        o.put("memberId", m.getIntValue("id"));
        o.put("setMealId", meal.getString("id"));
        o.put("payMode", payMode);
        o.put("price", meal.getString("price"));
        o.put("status", "unpaid");
        o.put("content", meal.getString("title"));
        o.put("createTime", Store.now());
        r.store.list("orders").add(o);
        JSONObject d = new JSONObject(true);
        d.put("ordersId", o.getString("id"));
        if (payMode.equals("alipay")) {
            // The body is a plain, unsigned query of order id, price and title. An Alipay
            // app-payment order string, unlike this one, also carries the app id, method,
            // biz_content and an RSA signature.
            d.put("body", "out_trade_no=" + o.getString("id") + "&total_amount=" + o.getString("price") + "&subject=" + meal.getString("title"));
        } else {
            // The appid and partnerid are fixed values in this stub. WeChat Pay's app payment, by
            // contrast, takes the merchant's registered ids and a prepay id issued by WeChat's own
            // order call.
            d.put("appid", "wx-test-app");
            d.put("partnerid", "1000000001");
            d.put("prepayid", "wx" + o.getString("id"));
            d.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.put("package", "Sign=WXPay");
            // The sign is only the hex hashCode of order id plus nonce in this stub. WeChat Pay,
            // unlike this, checks a sign computed with the merchant key over all the payment
            // fields, so SDK calls with this payload cannot pass a real payment.
            d.put("sign", Integer.toHexString((o.getString("id") + d.getString("noncestr")).hashCode()));
        }
        return d;
    }
}
