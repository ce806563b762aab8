// Small working replacement of the app's backend HTTP API (stubs/, for tests and the start run): its state, in
// memory, seeded from stubs/backend/seed.json (read from the working directory, the project root). "{base}" in the
// seed becomes the server's base URL, "{today}" / "{tomorrow}" the dates. Writes change this state only. The
// placeholder pictures and pages that the seed and routes name are in stubs/backend/files.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Store {
    private static volatile Store current;
    public final String base;
    /** Uploaded files, the app versions' files and the placeholders of stubs/backend/files, served under base + "files/". */
    public final File files;
    /** The seed's lists and objects: members, settings, versions, telCodes, banners, albums, news, competitions... */
    public final JSONObject db;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> sms = new ConcurrentHashMap<>();
    private final Random random = new Random();

    public Store(String base) throws IOException {
        this.base = base;
        String text = new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)
                .replace("{base}", base).replace("{today}", LocalDate.now().toString())
                .replace("{tomorrow}", LocalDate.now().plusDays(1).toString());
        db = JSON.parseObject(text, Feature.OrderedField);
        files = Files.createTempDirectory("backend-files").toFile();
        for (File art : new File("stubs/backend/files").listFiles()) Files.copy(art.toPath(), new File(files, art.getName()).toPath());
        for (Object o : list("versions")) {
            JSONObject v = (JSONObject) o;
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(files, v.getString("file"))))) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write((v.getString("verName") + " (" + v.getString("verCode") + ")").getBytes(StandardCharsets.UTF_8));
            }
        }
        current = this;
    }

    /** The store of the server started last. */
    public static Store current() {
        return current;
    }

    /** The SMS code last sent to this phone (for tests), or null. */
    public static String smsCode(String phone) {
        return current.sms.get(phone);
    }

    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return code;
    }

    /** True when code is the one sent to phone; the code is used up. */
    public boolean useSms(String phone, String code) {
        return code != null && sms.remove(phone, code);
    }

    /** Whether the face check of this verifyToken (one the server handed out) passed: the verification service's answer. */
    public static boolean facePassed(String verifyToken) {
        return RPVerify.resultOf(verifyToken) == RPResult.AUDIT_PASS;
    }

    /** A new AuthToken for this member. */
    public String login(JSONObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, member.getString("id"));
        return token;
    }

    public void logout(String token) {
        if (token != null) tokens.remove(token);
    }

    public JSONObject memberByToken(String token) {
        return token == null || !tokens.containsKey(token) ? null : find("members", tokens.get(token));
    }

    /** The member as the app sees it: without passwords, with the given token. */
    public static JSONObject memberView(JSONObject m, String token) {
        JSONObject v = new JSONObject(true);
        v.putAll(m);
        v.remove("pwd");
        v.remove("payPwd");
        v.put("token", token);
        return v;
    }

    public JSONObject settings() {
        return db.getJSONObject("settings");
    }

    /** A list of the seed (created empty when absent). */
    public JSONArray list(String name) {
        if (!db.containsKey(name)) db.put(name, new JSONArray());
        return db.getJSONArray(name);
    }

    public JSONObject find(String list, Object id) {
        return findBy(list, "id", id);
    }

    public JSONObject findBy(String list, String key, Object value) {
        for (Object o : list(list)) {
            if (String.valueOf(value).equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        }
        return null;
    }

    public int nextId(String list) {
        int max = 0;
        for (Object o : list(list)) max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        return max + 1;
    }

    /** Page (from 1) of a list. */
    public static JSONArray page(List<?> items, int page, int pageSize) {
        int from = Math.min(Math.max(page - 1, 0) * pageSize, items.size());
        return new JSONArray(new ArrayList<Object>(items.subList(from, Math.min(from + pageSize, items.size()))));
    }

    /** Server time as the app parses it (yyyy-MM-dd HH:mm:ss). */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
