// Small working replacement of the app's backend HTTP API (stubs/): the card package and hotel endpoints
// (GeeksApis paths; data fields as the app's beans read them): a member's tickets by category, ticket actions,
// split, give, pre-invite / invite, members by phone, ticket deals, activation codes, goods and vouchers,
// goods orders, hotels, room models, bookings and hotel orders, and the news / hotel page.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Request;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CardRoutes {

    /** Category the app asks for ("1" all, "2" qualification, "3" hotel, "4" voucher) -> ticket type. */
    private static final String[] CATEGORY_TYPES = {null, null, "quali", "pass", "chit"};

    static void register(BackendServer s) {
        s.route("ticket/getTicketListByMemberId2", r -> {
            int id = r.member().getIntValue("id");
            String type = CATEGORY_TYPES[Math.min(Math.max(r.intParam("type", 1), 1), 4)];
            List<Object> mine = new ArrayList<>();
            for (Object o : r.store.list("tickets")) {
                JSONObject t = (JSONObject) o;
                if (t.getIntValue("memberId") == id && t.getIntValue("num") > 0 && (type == null || type.equals(t.getString("type")))) {
                    mine.add(ticketView(t));
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("list", Store.page(mine, r.intParam("page", 1), r.intParam("pageSize", 30)));
            return d;
        });
        s.route("ticket/getTicketAction", r -> {
            JSONObject t = ownTicket(r, r.need("ticketId"));
            JSONArray out = new JSONArray();
            for (Object o : r.store.list("ticketActions")) {
                JSONObject a = (JSONObject) o;
                if (!a.getString("kind").equals(t.getString("kind")) || !a.getString("action").equals(r.need("action"))) continue;
                JSONObject from = kindTicket(r, r.member().getIntValue("id"), a.getString("fromKind"));
                JSONObject v = new JSONObject(true);
                v.put("id", a.getIntValue("id"));
                v.put("fromTicketId", from == null ? null : from.getString("ticketId"));
                v.put("fromTicketName", from == null ? kind(r, a.getString("fromKind")).getString("name") : from.getString("name"));
                v.put("fromTicketNum", from == null ? 0 : from.getIntValue("num"));
                v.put("toTicketId", t.getString("ticketId"));
                v.put("isForce", a.getBooleanValue("isForce"));
                out.add(v);
            }
            return out;
        });
        s.route("ticket/splitTicket", r -> {
            split(r, ownTicket(r, r.need("ticketId")), r.intParam("num", 0), new JSONArray());
            return null;
        });
        s.route("ticket/newSplitTicket", r -> {
            JSONObject in = r.json();
            checkPayPwd(r.member(), in.getString("payPwd"));
            JSONArray ex = in.getJSONArray("exTicketIds");
            int num = in.getIntValue("num");
            split(r, ownTicket(r, in.getString("ticketId")), num, ex == null ? new JSONArray() : ex);
            return null;
        });
        s.route("ticket/giveTicket", r -> {
            JSONObject m = r.member();
            JSONObject to = r.store.findBy("members", "tel", r.need("tel"));
            if (to == null) throw new Fail(-1, "no member with this phone");
            if (to == m) throw new Fail(-1, "you cannot give a ticket to yourself");
            checkPayPwd(m, r.param("payPwd"));
            JSONObject t = ownTicket(r, r.need("ticketId"));
            int num = r.intParam("num", 0);
            take(t, num);
            JSONObject got = addTickets(r, to.getIntValue("id"), t.getString("kind"), num);
            got.put("partnerId", String.valueOf(m.getIntValue("id")));
            deal(r, m, t.getString("name"), -num, "given to " + to.getString("tel"));
            deal(r, to, t.getString("name"), num, "received from " + m.getString("tel"));
            r.msg = "ticket given";
            return null;
        });
        s.route("ticket/preInvite", r -> {
            JSONObject m = r.member();
            ownTicket(r, r.need("ticketId"));
            if (m.get("parentMemberId") == null) {
                r.code = 12;
                r.msg = "Inviting with this ticket needs a recommender: enter the phone of the member who recommends you and agree to the club terms.";
            } else {
                r.msg = "ok";
            }
            return null;
        });
        s.route("member/getMemberByTel", r -> {
            r.member();
            JSONObject m = r.store.findBy("members", "tel", r.need("tel"));
            if (m == null) throw new Fail(-1, "no member with this phone");
            JSONObject d = new JSONObject(true);
            d.put("id", m.getString("id"));
            d.put("name", m.getString("nickName"));
            d.put("logo", m.getString("logo"));
            return d;
        });
        s.route("guarantee/inviteParentMember", r -> {
            JSONObject m = r.member();
            JSONObject parent = r.store.find("members", r.need("parentMemberId"));
            if (parent == null) throw new Fail(-1, "no such member");
            if (parent == m) throw new Fail(-1, "you cannot recommend yourself");
            if (m.get("parentMemberId") != null) throw new Fail(-1, "you already have a recommender");
            m.put("parentMemberId", parent.getIntValue("id"));
            r.msg = "recommender set";
            return null;
        });
        s.route("member/getTicketDeals", r -> {
            int id = r.member().getIntValue("id");
            List<Object> mine = new ArrayList<>();
            JSONArray deals = r.store.list("ticketDeals");
            for (int i = deals.size() - 1; i >= 0; i--) {
                if (deals.getJSONObject(i).getIntValue("memberId") == id) mine.add(deals.get(i));
            }
            JSONObject d = new JSONObject(true);
            d.put("list", Store.page(mine, r.intParam("page", 1), r.intParam("pageSize", 30)));
            return d;
        });
        s.route("ticket/activeTicket", r -> {
            JSONObject m = r.member();
            JSONObject c = r.store.findBy("activationCodes", "code", r.need("code"));
            if (c == null) throw new Fail(-1, "invalid card code");
            if (c.get("usedBy") != null) throw new Fail(-1, "this card has already been activated");
            c.put("usedBy", m.getIntValue("id"));
            JSONObject t = addTickets(r, m.getIntValue("id"), c.getString("kind"), c.getIntValue("num"));
            deal(r, m, t.getString("name"), c.getIntValue("num"), "card activated");
            r.msg = "card activated";
            return null;
        });
        s.route("commodity/getCommodityList", r -> {
            r.member();
            JSONObject d = new JSONObject(true);
            d.put("content", Store.page(r.store.list("commodities"), r.intParam("page", 1), r.intParam("pageSize", 30)));
            return d;
        });
        s.route("commodity/getAddrAndCheckChit", r -> {
            JSONObject m = r.member();
            JSONObject c = commodity(r, r.need("commodityId"));
            JSONObject addr = null;
            for (Object o : r.store.list("addresses")) {
                JSONObject a = (JSONObject) o;
                if (a.getIntValue("memberId") == m.getIntValue("id") && (addr == null || "is_default".equals(a.getString("isDefault")))) addr = a;
            }
            JSONObject chit = chit(r, m);
            JSONObject d = new JSONObject(true);
            d.put("Addr", addr == null ? null : addr.toJSONString());
            d.put("useChit", chit != null);
            d.put("price", chit != null ? c.getDoubleValue("chitPrice") : c.getDoubleValue("price"));
            d.put("chitPrice", c.getIntValue("chitAmount"));
            return d;
        });
        s.route("pay/genCommodityOrder", r -> {
            JSONObject m = r.member();
            JSONObject c = commodity(r, r.need("commodityId"));
            JSONObject a = r.store.find("addresses", r.need("addrId"));
            if (a == null || a.getIntValue("memberId") != m.getIntValue("id")) throw new Fail(-1, "no such address");
            JSONObject chit = chit(r, m);
            JSONObject o = new JSONObject(true);
            o.put("id", r.store.nextId("commodityOrders"));
            o.put("memberId", m.getIntValue("id"));
            o.put("commodityId", c.getString("id"));
            o.put("addrId", a.getString("id"));
            o.put("chitTicketId", chit == null ? null : chit.getString("ticketId"));
            o.put("price", chit != null ? c.getDoubleValue("chitPrice") : c.getDoubleValue("price"));
            o.put("payMode", r.need("payMode"));
            o.put("status", "unpaid");
            o.put("createTime", Store.now());
            r.store.list("commodityOrders").add(o);
            return payOrder(o, "commodity-" + o.getIntValue("id"), r.param("payMode"));
        });
        s.route("ticket/getHotelList", r -> {
            r.member();
            JSONObject d = new JSONObject(true);
            d.put("content", Store.page(r.store.list("hotels"), r.intParam("page", 1), r.intParam("pageSize", 30)));
            return d;
        });
        s.route("ticket/getListNoPage", r -> {
            r.member();
            JSONArray out = new JSONArray();
            for (Object o : r.store.list("hotelModels")) {
                if (((JSONObject) o).getString("hotelId").equals(r.need("hotelId"))) out.add(o);
            }
            return out;
        });
        s.route("ticket/bookHotel", CardRoutes::bookHotel);
        s.route("pay/generateHotelOrder", r -> {
            JSONObject m = r.member();
            JSONObject b = r.store.find("hotelBookings", r.need("bookHotelId"));
            if (b == null || b.getIntValue("memberId") != m.getIntValue("id")) throw new Fail(-1, "no such booking");
            if (!"unpaid".equals(b.getString("status"))) throw new Fail(-1, "this booking needs no payment");
            b.put("payMode", r.need("payMode"));
            return payOrder(b, "hotel-" + b.getIntValue("id"), r.param("payMode"));
        });
        s.route("monkey/news/getNew", r -> {
            JSONObject n = r.store.find("news", r.need("id"));
            if (n == null) n = r.store.find("hotels", r.need("id"));
            if (n == null) throw new Fail(-1, "no such page");
            JSONObject d = new JSONObject(true);
            d.put("id", n.getIntValue("id"));
            d.put("title", n.containsKey("title") ? n.getString("title") : n.getString("name"));
            d.put("content", n.containsKey("content") ? n.getString("content") : n.getString("address"));
            d.put("cover", n.getString("cover"));
            return d;
        });
    }

    /** Books a room with a hotel card: the card's value is taken off the room price; the rest is to pay. */
    private static Object bookHotel(Request r) {
        JSONObject m = r.member();
        JSONObject in = r.json();
        for (String k : new String[]{"bookName", "bookTel", "hotelModelId", "ticketId"}) {
            if (in.getString(k) == null || in.getString(k).trim().isEmpty()) throw new Fail(-1, k + " is required");
        }
        JSONObject model = r.store.find("hotelModels", in.getString("hotelModelId"));
        if (model == null) throw new Fail(-1, "no such room");
        if (model.getIntValue("remainderSize") <= 0) throw new Fail(-1, "no rooms left");
        JSONObject card = ownTicket(r, in.getString("ticketId"));
        if (!"pass".equals(card.getString("type"))) throw new Fail(-1, "this is not a hotel card");
        take(card, 1);
        model.put("remainderSize", model.getIntValue("remainderSize") - 1);
        double price = Math.max(0, model.getDoubleValue("price") - card.getIntValue("value") / 100.0);
        JSONObject b = new JSONObject(true);
        b.put("id", r.store.nextId("hotelBookings"));
        b.put("memberId", m.getIntValue("id"));
        b.putAll(in);
        b.put("price", price);
        b.put("status", price > 0 ? "unpaid" : "paid");
        b.put("createTime", Store.now());
        r.store.list("hotelBookings").add(b);
        deal(r, m, card.getString("name"), -1, "room booked: " + model.getString("title"));
        if (price <= 0) {
            r.msg = "room booked with the hotel card";
            return null;
        }
        r.msg = "room booked, please pay the rest";
        JSONObject d = new JSONObject(true);
        d.put("bookHotelId", b.getIntValue("id"));
        d.put("price", price);
        return d;
    }

    /** The order the payment SDK is handed: an Alipay order string, or WeChat's signed request fields. */
    private static String payOrder(JSONObject order, String outTradeNo, String payMode) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        order.put("outTradeNo", outTradeNo);
        if ("alipay".equals(payMode)) {
            // An Alipay app order string is a signed list that includes app_id, method,
            // biz_content and sign, whereas this stub returns only out_trade_no, total_amount and
            // a random nonce, with no signature.
            return "out_trade_no=" + outTradeNo + "&total_amount=" + order.getDoubleValue("price") + "&nonce=" + nonce;
        }
        JSONObject wx = new JSONObject(true);
        wx.put("appid", "wx-demo-app");
        wx.put("partnerid", "demo-partner");
        wx.put("prepayid", outTradeNo);
        wx.put("noncestr", nonce);
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("package", "Sign=WXPay");
        // WeChat Pay's APP payment expects sign to be an MD5 or HMAC-SHA256 digest of the sorted
        // request fields plus the merchant key, and prepayid to come from its unified order call.
        // This stub instead signs with the hex String hashCode of outTradeNo plus nonce, reuses
        // outTradeNo as prepayid, and sends fixed appid and partnerid values.
        wx.put("sign", Integer.toHexString((outTradeNo + nonce).hashCode()));
        return wx.toJSONString();
    }

    /** Splits num of the ticket into its split kind, paying each ticket in exTicketIds with num of them. */
    private static void split(Request r, JSONObject t, int num, JSONArray exTicketIds) {
        JSONObject kind = kind(r, t.getString("kind"));
        if (!kind.getBooleanValue("isSplit") || kind.getString("splitTo") == null) throw new Fail(-1, "this ticket cannot be split");
        List<JSONObject> ex = new ArrayList<>();
        for (Object id : exTicketIds) {
            JSONObject e = ownTicket(r, String.valueOf(id));
            if (e.getIntValue("num") < num) throw new Fail(-1, e.getString("name") + ": not enough tickets");
            ex.add(e);
        }
        take(t, num);
        for (JSONObject e : ex) take(e, num);
        int got = num * Math.max(1, kind.getIntValue("splitRate"));
        JSONObject to = addTickets(r, t.getIntValue("memberId"), kind.getString("splitTo"), got);
        JSONObject m = r.store.find("members", t.getIntValue("memberId"));
        deal(r, m, t.getString("name"), -num, "split into " + got + " x " + to.getString("name"));
        r.msg = "ticket split";
    }

    private static void take(JSONObject t, int num) {
        if (num <= 0) throw new Fail(-1, "enter a count above 0");
        if (t.getIntValue("num") < num) throw new Fail(-1, "not enough tickets");
        t.put("num", t.getIntValue("num") - num);
    }

    /** Adds num tickets of a kind to the member: to their ticket of that kind, or a new one. */
    private static JSONObject addTickets(Request r, int memberId, String kindId, int num) {
        JSONObject t = kindTicket(r, memberId, kindId);
        if (t == null) {
            t = new JSONObject(true);
            t.putAll(kind(r, kindId));
            t.remove("id");
            t.remove("splitTo");
            t.remove("splitRate");
            t.put("ticketId", "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 10));
            t.put("kind", kindId);
            t.put("memberId", memberId);
            t.put("num", 0);
            t.put("updateDate", Store.now());
            r.store.list("tickets").add(t);
        }
        t.put("num", t.getIntValue("num") + num);
        return t;
    }

    private static JSONObject kindTicket(Request r, int memberId, String kindId) {
        for (Object o : r.store.list("tickets")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("memberId") == memberId && kindId.equals(t.getString("kind"))) return t;
        }
        return null;
    }

    private static JSONObject kind(Request r, String kindId) {
        JSONObject k = r.store.find("ticketKinds", kindId);
        if (k == null) throw new Fail(-1, "no such ticket kind");
        return k;
    }

    /** The caller's ticket with this id; another member's or an unknown ticket is refused. */
    private static JSONObject ownTicket(Request r, String ticketId) {
        JSONObject t = r.store.findBy("tickets", "ticketId", ticketId);
        if (t == null || t.getIntValue("memberId") != r.member().getIntValue("id")) throw new Fail(-1, "no such ticket");
        return t;
    }

    /** The member's voucher (a chit ticket in hand), or null. */
    private static JSONObject chit(Request r, JSONObject m) {
        for (Object o : r.store.list("tickets")) {
            JSONObject t = (JSONObject) o;
            if (t.getIntValue("memberId") == m.getIntValue("id") && "chit".equals(t.getString("type")) && t.getIntValue("num") > 0) return t;
        }
        return null;
    }

    private static JSONObject commodity(Request r, String id) {
        JSONObject c = r.store.find("commodities", id);
        if (c == null) throw new Fail(-1, "no such goods");
        return c;
    }

    private static void checkPayPwd(JSONObject m, String payPwd) {
        if (m.getString("payPwd") == null || m.getString("payPwd").isEmpty()) throw new Fail(-1, "set a pay password first");
        if (!m.getString("payPwd").equals(payPwd)) throw new Fail(-1, "wrong pay password");
    }

    private static void deal(Request r, JSONObject m, String ticketName, int num, String remark) {
        JSONObject d = new JSONObject(true);
        d.put("memberId", m.getIntValue("id"));
        d.put("ticketName", ticketName);
        d.put("num", num);
        d.put("remark", remark);
        d.put("createTime", Store.now());
        r.store.list("ticketDeals").add(d);
    }

    /** A ticket as the app's CardTypeBean.DataBean reads it. */
    private static JSONObject ticketView(JSONObject t) {
        JSONObject v = new JSONObject(true);
        v.putAll(t);
        v.put("num", String.valueOf(t.getIntValue("num")));
        v.remove("memberId");
        return v;
    }
}
