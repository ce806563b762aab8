// Small working replacement of the app's backend websocket (stubs/, for tests and the start run): one server on
// 127.0.0.1 (RFC 6455 text frames, unfragmented) for the offline tournament board. It answers {"cmd":"HEART"} with a
// heartbeat and {"cmd":"OFFLINE_TIMER","data":{"action":"open","content":{memberId,competitionId}}} with the
// board's state from the Store of the server started last, as an OFFLINE_TIMER message; once a board is open, each
// heartbeat gets a fresh one too: "print" once when the member's entry became printed, else the member's seat when
// it changed ("modifySeat"), else the timer. Its address goes into the system property tjpt.socket.url.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OfflineTimerSocket {
    private static String url;

    /** Starts the socket server once (daemon threads); returns its ws:// address. */
    public static synchronized String start() throws IOException {
        if (url != null) return url;
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        url = "ws://127.0.0.1:" + server.getLocalPort() + "/ws";
        System.setProperty("tjpt.socket.url", url);
        daemon(() -> {
            while (true) {
                Socket s = server.accept();
                daemon(() -> serve(s));
            }
        });
        return url;
    }

    private interface Job {
        void run() throws Exception;
    }

    private static void daemon(Job job) {
        Thread t = new Thread(() -> {
            try {
                job.run();
            } catch (Exception e) {
                // the connection ended
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private static void serve(Socket s) throws Exception {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            Matcher key = Pattern.compile("Sec-WebSocket-Key: *(\\S+)", Pattern.CASE_INSENSITIVE).matcher(headers(in));
            // Only the Sec-WebSocket-Key header is looked at. The Upgrade, Connection and
            // Sec-WebSocket-Version headers that RFC 6455 servers check are ignored here. A
            // request without a key is closed with no HTTP error reply.
            if (!key.find()) return;
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key.group(1) + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            DataInputStream data = new DataInputStream(in);
            Board board = new Board();
            while (true) {
                int b0 = data.readUnsignedByte();
                int b1 = data.readUnsignedByte();
                long len = b1 & 0x7f;
                if (len == 126) len = data.readUnsignedShort();
                else if (len == 127) len = data.readLong();
                byte[] mask = new byte[4];
                // A client frame without the mask bit is read with an all-zero mask and accepted.
                // RFC 6455 has the server close the connection on an unmasked client frame.
                if ((b1 & 0x80) != 0) data.readFully(mask);
                byte[] payload = new byte[(int) len];
                data.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int op = b0 & 0x0f;
                if (op == 8) {
                    frame(out, 8, new byte[0]);
                    return;
                }
                if (op == 9) frame(out, 10, payload);
                // Each opcode-1 frame is taken as a whole message. Continuation frames (opcode 0)
                // are dropped rather than joined to the message they continue, as RFC 6455 does.
                if (op != 1) continue;
                for (String reply : board.answer(new String(payload, StandardCharsets.UTF_8))) {
                    frame(out, 1, reply.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
    }

    private static String headers(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            head.write(c);
            String h = head.toString("ISO-8859-1");
            if (h.endsWith("\r\n\r\n")) return h;
        }
        throw new IOException("closed before the handshake");
    }

    private static synchronized void frame(OutputStream out, int op, byte[] payload) throws IOException {
        out.write(0x80 | op);
        // Only the 7-bit and 16-bit length forms are written. RFC 6455 needs length code 127 and
        // an 8-byte length for payloads of 65536 bytes or more, which this never sends.
        if (payload.length < 126) {
            out.write(payload.length);
        } else {
            out.write(126);
            out.write(payload.length >> 8);
            out.write(payload.length & 0xff);
        }
        out.write(payload);
        out.flush();
    }

    /** One connection's board: the "open" request's content (memberId, competitionId), the seat last told and whether the entry was printed. */
    private static class Board {
        private JSONObject open;
        private String seat;
        private boolean printed;

        /** The replies to one message of the app. */
        List<String> answer(String text) {
            List<String> out = new ArrayList<>();
            JSONObject msg = JSON.parseObject(text);
            String cmd = msg == null ? null : msg.getString("cmd");
            if ("HEART".equals(cmd)) out.add("{\"cmd\":\"HEART\"}");
            if ("OFFLINE_TIMER".equals(cmd)) open = msg.getJSONObject("data").getJSONObject("content");
            JSONObject c = open == null ? null : Store.current().find("competitions", open.getString("competitionId"));
            if (c == null || !("HEART".equals(cmd) || "OFFLINE_TIMER".equals(cmd))) return out;
            JSONObject p = AdvisoryRoutes.promotion(Store.current(), c, open.getIntValue("memberId"));
            String now = p == null ? null : JSON.toJSONString(new JSONObject(true).fluentPut("isGetSeat", true)
                    .fluentPut("promotion", AdvisoryRoutes.seat(p)));
            boolean printedNow = AdvisoryRoutes.printed(c, open.getIntValue("memberId"));
            boolean print = "HEART".equals(cmd) && printedNow && !printed;
            boolean moved = "HEART".equals(cmd) && !print && now != null && !now.equals(seat);
            JSONObject data = print ? new JSONObject(true).fluentPut("action", "print")
                    : moved ? new JSONObject(true).fluentPut("action", "modifySeat").fluentPut("content", now) : board(c);
            printed = printedNow;
            if (!print) seat = now;
            out.add(JSON.toJSONString(new JSONObject(true).fluentPut("cmd", "OFFLINE_TIMER").fluentPut("data", data)));
            return out;
        }
    }

    /** The board: times in seconds; blinds rise every blindKeepTime minutes from the start, a rest every 5th level. */
    static JSONObject board(JSONObject c) {
        long now = System.currentTimeMillis() / 1000;
        long start;
        try {
            start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(c.getString("startTime")).getTime() / 1000;
        } catch (Exception e) {
            throw new IllegalStateException("bad start time", e);
        }
        long keep = Math.max(1, c.getLongValue("blindKeepTime")) * 60;
        int level = now < start ? 1 : (int) (1 + (now - start) / keep);
        int players = c.getJSONArray("signUps").size();
        JSONObject content = new JSONObject(true);
        content.put("bgPic", "");
        content.put("subTitle", c.getString("title"));
        content.put("scrollText", c.getString("remark"));
        content.put("currentLevel", level);
        content.put("remainderPeoples", players);
        content.put("totalPeoples", players);
        content.put("isShowRewardPeoples", true);
        content.put("rewardPeoples", Math.min(players, c.getIntValue("rewardPlaces")));
        content.put("totalIntegral", (long) players * c.getIntValue("initialChip"));
        content.put("startDate", c.getString("startTime"));
        content.put("startBlindLevelTime", now < start ? "" : c.getString("startTime"));
        content.put("status", now < start ? "wait" : "running");
        JSONObject d = new JSONObject(true);
        d.put("action", "timer");
        d.put("content", JSON.toJSONString(content));
        d.put("curTime", now);
        d.put("curBlind", blind(c, level));
        d.put("nextBlind", blind(c, level + 1));
        d.put("currentLevelRemainderTime", now < start ? 0 : keep - (now - start) % keep);
        d.put("canSignUpTime", Math.max(0, start + c.getLongValue("endSignTime") - now));
        d.put("nextRestBlindTime", now < start ? 0 : ((5 - level % 5) % 5) * keep + keep - (now - start) % keep);
        return d;
    }

    private static String blind(JSONObject c, int n) {
        JSONObject l = new JSONObject(true);
        l.put("type", n % 5 == 0 ? "rest_time" : "blind");
        l.put("smallBlind", 50 * n);
        l.put("bigBlind", 100 * n);
        l.put("anteChips", 10 * n);
        return JSON.toJSONString(l);
    }
}
