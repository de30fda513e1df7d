package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;

/**
 * Stands in for the app's API server (the routes of the Retrofit interface api.ApiService), which
 * can't be had. It keeps its state in memory, starting from seed.json beside it, and answers each
 * request from the requests it has seen: members and their sessions, OTP codes, surveys, family
 * members, transactions, notifications... OTP codes and mails it "sends" are printed to its log.
 * A refused request gets an HTTP error status and {"message": "..."}. Dates are written as the
 * app's Gson reads them (yyyy-MM-dd'T'HH:mm:ss.SSS, local time).
 * Start: mvn -q exec:java -Dexec.mainClass=apiserver.ApiServer -Dexec.args=8080
 */
public class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Function<Call, Object>> routes = new HashMap<>();
    private final Random random = new Random();
    private final HttpServer server;
    /** The whole state: seed.json plus members, tokens, otps, messages. */
    private final JsonObject db;

    /** A refused request. */
    static class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** An HTML page (the survey pages the app's web views load). */
    static class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    /** One request: body and query parameters in one object, bearer token, this server's URL as called. */
    static class Call {
        final JsonObject in;
        final String token;
        final String host;

        Call(JsonObject in, String token, String host) {
            this.in = in;
            this.token = token;
            this.host = host;
        }

        /** The first of the keys that has a value, as a string. */
        String s(String... keys) {
            return str(in, keys);
        }
    }

    private ApiServer(int port) throws IOException {
        db = JsonParser.parseReader(new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (String key : new String[]{"members", "tokens", "otps"}) {
            db.add(key, new JsonObject());
        }
        db.add("messages", new JsonArray());
        db.addProperty("nextId", 1);
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        System.out.println("API server stand-in on " + baseUrl());
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    /** Starts a server on 127.0.0.1 at the port, 0 for a free one. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's Retrofit takes (ends with a slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The state, for tests to read or change (e.g. version.minimum, contracts, members). */
    public JsonObject data() {
        return db;
    }

    /** The last OTP code sent to the phone (digits compared only), or null. */
    public synchronized String lastOtp(String phone) {
        return str(db.getAsJsonObject("otps"), digits(phone));
    }

    /** Answers a request in-process as the HTTP route would, e.g. call("POST", "account/register", json). */
    public synchronized JsonElement call(String verb, String path, String json, String token) {
        JsonObject in = JsonParser.parseString(json).getAsJsonObject();
        return GSON.toJsonTree(answer(verb + " " + path, new Call(in, token, baseUrl())));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        String type = "application/json";
        String out;
        try {
            JsonObject in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                in.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            Call call = new Call(in, auth == null ? null : auth.replaceFirst("^Bearer ", ""),
                    "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
            Object answer;
            synchronized (this) {
                answer = answer(route, call);
            }
            if (answer instanceof Page) {
                type = "text/html";
                out = "<html><body>" + ((Page) answer).html + "</body></html>";
            } else {
                out = GSON.toJson(answer);
            }
        } catch (RuntimeException e) {
            status = e instanceof Refused ? ((Refused) e).status : 500;
            if (status == 500) {
                e.printStackTrace();
            }
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            out = error.toString();
        }
        System.out.println(route + " " + body + " -> " + status + " " + out);
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object answer(String route, Call call) {
        Function<Call, Object> handler = routes.get(route);
        if (handler == null) {
            throw new Refused(404, "Bilinmeyen istek: " + route);
        }
        return handler.apply(call);
    }

    private void on(String route, Function<Call, Object> handler) {
        routes.put(route, handler);
    }

    /** The routes, as api.ApiService names them. */
    private void routes() {
        on("POST version/check", c -> {
            JsonObject v = db.getAsJsonObject("version");
            JsonObject r = obj("version", str(v, "current"), "storeUrl", str(v, "storeUrl"));
            r.addProperty("forceUpdate", compare(c.s("version"), str(v, "minimum")) < 0);
            return r;
        });
        on("POST account/register", c -> {
            checkFree("username", c.s("username"));
            checkFree("email", c.s("email"));
            String guid = UUID.randomUUID().toString();
            JsonObject user = obj("name", c.s("name"), "surname", c.s("surname"), "username", c.s("username"),
                    "email", c.s("email"), "phoneNumber", c.s("phonenumber"), "gender", c.s("gender"),
                    "referenceCode", Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase());
            for (String key : new String[]{"birthDay", "birthMonth", "birthYear"}) {
                user.add(key, c.in.get(key.toLowerCase()));
            }
            setCity(user, c.s("city"), null);
            for (String key : new String[]{"active", "notificationEmail", "notificationApplication", "notificationSms",
                    "notificationWhatsappSurvey"}) {
                user.addProperty(key, true);
            }
            user.addProperty("totalEarned", 0);
            user.addProperty("totalPaid", 0);
            user.add("minimumPrizeForPay", db.get("minimumPrizeForPay"));
            JsonObject m = obj("guid", guid, "password", c.s("password"), "loginProvider", c.s("loginProvider"),
                    "providerKey", c.s("providerKey"), "pushId", c.s("oneSignalId"), "toslaCode", c.s("ToslaCode"),
                    "referredBy", c.s("referencecode"));
            m.add("user", user);
            m.add("surveys", new JsonArray());
            m.add("contract", currentContract().get("version"));
            for (String key : new String[]{"transactions", "family", "notifications"}) {
                m.add(key, new JsonArray());
            }
            m.add("answers", new JsonObject());
            db.getAsJsonObject("members").add(guid, m);
            transaction(m, 1, "Üyelik", db.get("registerPrize").getAsInt());
            for (JsonElement s : db.getAsJsonArray("surveys")) {
                assign(m, s.getAsJsonObject(), null);
            }
            return session(m);
        });
        on("POST account/login", c -> {
            String key = c.s("providerKey");
            boolean social = key != null && !key.isEmpty();
            JsonObject m = social ? null : byLogin(c.s("loginName"));
            for (JsonObject each : members()) {
                if (social && key.equals(str(each, "providerKey"))) {
                    m = each;
                }
            }
            if (social && m == null) {
                throw new Refused(404, "Bu hesaba bağlı üye bulunamadı.");
            }
            if (m == null || !social && !str(m, "password").equals(c.s("password"))) {
                throw new Refused(401, "Kullanıcı adı veya şifre hatalı.");
            }
            m.getAsJsonObject("user").addProperty("active", true);
            m.addProperty("pushId", c.s("oneSignalId"));
            return session(m);
        });
        on("GET account/checkUserName", c -> checkFree("username", c.s("userName")));
        on("GET account/checkEmail", c -> checkFree("email", c.s("email")));
        on("POST account/sendMail", c -> {
            JsonObject u = me(c).getAsJsonObject("user");
            System.out.println("Mail to " + str(u, "email") + ": e-posta adresinizi onaylayın");
            return "OK";
        });
        on("POST account/forgetPassword", c -> {
            JsonObject m = byLogin(c.s("loginName"));
            if (m == null) {
                throw new Refused(404, "Bu e-posta adresiyle kayıtlı üye bulunamadı.");
            }
            JsonObject u = m.getAsJsonObject("user");
            System.out.println("Mail to " + str(u, "email") + ": şifre yenileme bağlantısı");
            return u;
        });
        on("POST account/changePassword", c -> {
            JsonObject m = me(c);
            if (!str(m, "password").equals(c.s("oldPassword"))) {
                throw new Refused(400, "Mevcut şifreniz hatalı.");
            }
            m.addProperty("password", c.s("newPassword"));
            return "OK";
        });
        on("POST account/suspend", c -> {
            JsonObject m = me(c);
            if (!str(m, "password").equals(c.s("password"))) {
                throw new Refused(401, "Şifreniz hatalı.");
            }
            m.getAsJsonObject("user").addProperty("active", false);
            return true;
        });
        on("POST account/delete", c -> {
            JsonObject m = me(c);
            if (!str(m, "password").equals(c.s("password"))) {
                throw new Refused(401, "Şifreniz hatalı.");
            }
            db.getAsJsonObject("members").remove(str(m, "guid"));
            return true;
        });
        on("GET profile", c -> profile(me(c)));
        on("POST profile/pushId", c -> {
            JsonObject m = me(c);
            m.addProperty("pushId", c.s("oneSignalId"));
            return profile(m);
        });
        on("POST profile/update", c -> {
            JsonObject m = me(c);
            JsonObject u = m.getAsJsonObject("user");
            for (String key : new String[]{"name", "surname", "gender"}) {
                u.addProperty(key, c.s(key));
            }
            for (String key : new String[]{"birthDay", "birthMonth", "birthYear"}) {
                u.add(key, c.in.get(key.toLowerCase()));
            }
            // The app leaves the city out when none was picked on the screen: the stored one stays.
            setCity(u, c.s("city") == null ? str(u, "cityKey") : c.s("city"), c.s("town"));
            return profile(m);
        });
        on("POST profile/photo", c -> {
            JsonObject m = me(c);
            m.getAsJsonObject("user").addProperty("avatarUrl", c.s("avatarUrl"));
            return profile(m);
        });
        on("POST settings/notification", c -> {
            JsonObject u = me(c).getAsJsonObject("user");
            for (String key : new String[]{"notificationEmail", "notificationApplication",
                    "notificationWhatsappSurvey"}) {
                u.add(key, c.in.get(key));
            }
            u.add("notificationSms", c.in.get("notificationSMS"));
            return "OK";
        });
        on("POST otp/request", c -> {
            JsonObject person = person(c);
            if (c.s("phoneNumber") != null && !digits(c.s("phoneNumber")).equals(digits(str(person, "phoneNumber")))) {
                person.addProperty("phoneNumber", c.s("phoneNumber"));
                person.addProperty("phoneNumberConfirmed", false);
            }
            return sendOtp(str(person, "phoneNumber"));
        });
        on("POST otp/validate", c -> {
            JsonObject person = person(c);
            checkOtp(str(person, "phoneNumber"), c.s("otpCode", "otp"));
            if (person.has("familyMemberUserGuid")) {
                ready(person);
            } else {
                person.addProperty("phoneNumberConfirmed", true);
            }
            return "OK";
        });
        on("GET contract", c -> currentContract());
        on("GET contract/check", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("hascontract", me(c).get("contract").equals(currentContract().get("version")));
            r.addProperty("isforced", true);
            return r;
        });
        on("POST contract/sign", c -> {
            me(c).add("contract", currentContract().get("version"));
            JsonObject r = new JsonObject();
            r.add("fatalItem", currentContract());
            return r;
        });
        on("POST profile/toslaCode", c -> {
            me(c).addProperty("toslaCode", c.s("ToslaCode"));
            return "OK";
        });
        on("GET surveys", c -> {
            JsonObject r = new JsonObject();
            r.add("profileSurvey", surveyLists(c, me(c).getAsJsonArray("surveys")));
            return r;
        });
        on("POST surveys/start", c -> start(c));
        on("POST family/surveys/start", c -> start(c));
        on("GET page/survey", c -> {
            JsonObject s = survey(c.s("userSurveyGuid"))[0];
            return new Page("<h1>" + str(s, "name") + "</h1><a href=\"survey/end?success=true&userSurveyGuid="
                    + str(s, "userSurveyGuid") + "\">Anketi bitir</a>");
        });
        on("GET page/survey/end", c -> {
            JsonObject[] found = survey(c.s("userSurveyGuid"));
            JsonObject s = found[0];
            if (s.get("status").getAsInt() != 1000 && "true".equals(c.s("success"))) {
                s.addProperty("status", 1000);
                int prize = s.get("surveyValue").getAsInt();
                transaction(found[1], 3, str(s, "name"), prize);
                notify(found[1], "Anket tamamlandı", str(s, "name") + " anketinden " + prize + " TL kazandınız.", s);
            }
            return new Page("<h1>Teşekkürler</h1>");
        });
        on("GET family/surveys", c -> {
            JsonArray r = new JsonArray();
            for (JsonElement e : me(c).getAsJsonArray("family")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject item = obj("familyMemberPhoneNumber", str(f, "phoneNumber"), "familyMemberUserGuid",
                        str(f, "familyMemberUserGuid"), "name", str(f, "name"), "proximity", str(f, "proximity"),
                        "surname", str(f, "surname"));
                item.add("familyMemberSurvey", surveyLists(c, f.getAsJsonArray("surveys")));
                r.add(item);
            }
            return r;
        });
        on("POST family/surveys/otp/request", c -> sendOtp(str(survey(c.s("userSurveyGuid"))[2], "phoneNumber")));
        on("POST family/surveys/otp/validate", c -> {
            JsonObject[] found = survey(c.s("userSurveyGuid"));
            checkOtp(str(found[2], "phoneNumber"), c.s("otp"));
            found[0].addProperty("status", 1);
            return "OK";
        });
        on("GET family/proximities", c -> db.get("proximities"));
        on("GET family/members", c -> me(c).getAsJsonArray("family"));
        on("POST family/members/add", c -> {
            JsonObject m = me(c);
            JsonObject f = obj("familyMemberUserGuid", UUID.randomUUID().toString(), "parentUserGuid", str(m, "guid"),
                    "name", c.s("name"), "surname", c.s("surname"), "birthDate", c.s("birthDate"), "tckn", c.s("tckn"));
            f.add("surveys", new JsonArray());
            f.add("proximityId", c.in.get("proximityId"));
            for (JsonElement p : db.getAsJsonArray("proximities")) {
                if (p.getAsJsonObject().get("id").getAsString().equals(c.s("proximityId"))) {
                    f.add("proximity", p.getAsJsonObject().get("proximity"));
                }
            }
            f.addProperty("familyMemberState", 0);
            m.getAsJsonArray("family").add(f);
            return editFamily(f, c);
        });
        on("POST family/members/edit", c -> editFamily(person(c), c));
        on("GET family/sesSurveyUrl", c -> obj("surveyUrl", c.host + "page/ses"));
        on("GET page/ses", c -> new Page("<h1>SES anketi</h1><a href=\"ses/result?result="
                + URLEncoder.encode("{\"ses\":\"B\"}", StandardCharsets.UTF_8) + "\">Gönder</a>"));
        on("GET page/ses/result", c -> new Page("<h1>Teşekkürler</h1>"));
        on("GET transactions", c -> {
            JsonObject list = new JsonObject();
            list.add("userTransactions", me(c).getAsJsonArray("transactions"));
            JsonObject r = new JsonObject();
            r.add("profileTransaction", list);
            return r;
        });
        on("GET notifications", c -> me(c).getAsJsonArray("notifications"));
        on("POST payment/request", c -> {
            JsonObject m = me(c);
            JsonObject u = m.getAsJsonObject("user");
            String type = String.valueOf(c.s("paymentType")).toLowerCase(Locale.ROOT);
            if (List.of("iban", "papara", "mhc", "ininal").contains(type)) {
                u.addProperty(type, c.s("paymentTypeValue"));
            }
            u.addProperty("tckn", c.s("tckn"));
            u.addProperty("hasActivePaymentRequest", true);
            u.addProperty("hasActivePaymentRequestText", "Ödeme talebiniz alındı.");
            m.add("payment", c.in);
            return "OK";
        });
        on("POST location", c -> {
            me(c).add("location", c.in);
            return true;
        });
        on("GET announcements", c -> {
            JsonArray list = db.getAsJsonArray("announcements");
            JsonObject r = new JsonObject();
            r.addProperty("hasAnnouncement", list.size() > 0);
            r.add("announcements", list);
            JsonObject main = new JsonObject();
            main.add("checkAnnouncement", r);
            return main;
        });
        on("GET oneQuestion", c -> {
            JsonObject answers = me(c).getAsJsonObject("answers");
            JsonArray r = new JsonArray();
            for (JsonElement q : db.getAsJsonArray("oneQuestions")) {
                if (!answers.has(str(q.getAsJsonObject(), "surveyGuid"))) {
                    r.add(q);
                }
            }
            return r;
        });
        on("POST oneQuestion/answer", c -> {
            me(c).getAsJsonObject("answers").add(c.s("surveyGuid"), c.in.get("resultJson"));
            return true;
        });
        on("GET cities", c -> db.get("cities"));
        on("GET towns", c -> {
            JsonElement towns = db.getAsJsonObject("towns").get(String.valueOf(c.s("cityKey")));
            return towns == null ? new JsonArray() : towns;
        });
        on("GET faq", c -> db.get("faq"));
        on("POST contactUs", c -> {
            db.getAsJsonArray("messages").add(c.in);
            System.out.println("Message from " + c.s("email") + ": " + c.s("subject") + " / " + c.s("message"));
            return "OK";
        });
    }

    private static String str(JsonObject o, String... keys) {
        for (String key : keys) {
            if (o != null && o.has(key) && !o.get(key).isJsonNull()) {
                return o.get(key).getAsString();
            }
        }
        return null;
    }

    private static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            o.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return o;
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(millis);
    }

    private static int compare(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(digits("0" + x[i])) : 0,
                    i < y.length ? Integer.parseInt(digits("0" + y[i])) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private Iterable<JsonObject> members() {
        List<JsonObject> list = new ArrayList<>();
        db.getAsJsonObject("members").entrySet().forEach(e -> list.add(e.getValue().getAsJsonObject()));
        return list;
    }

    private int nextId() {
        int id = db.get("nextId").getAsInt();
        db.addProperty("nextId", id + 1);
        return id;
    }

    /** The member the request names by guid, else the one its token belongs to. */
    private JsonObject me(Call c) {
        String guid = c.s("userGuid", "UserGuid", "parentUserGuid", "familyParentUserGuid");
        if (guid == null && c.token != null) {
            guid = str(db.getAsJsonObject("tokens"), c.token);
        }
        if (guid == null) {
            throw new Refused(401, "Oturum açmanız gerekiyor.");
        }
        JsonObject m = db.getAsJsonObject("members").getAsJsonObject(guid);
        if (m == null) {
            throw new Refused(404, "Üye bulunamadı.");
        }
        return m;
    }

    /** The family member the request names, else the member's own user. */
    private JsonObject person(Call c) {
        String guid = c.s("memberUserGuid", "familyMemberUserGuid", "userGuid");
        if (guid == null) {
            return me(c).getAsJsonObject("user");
        }
        for (JsonObject m : members()) {
            if (guid.equals(str(m, "guid"))) {
                return m.getAsJsonObject("user");
            }
            for (JsonElement f : m.getAsJsonArray("family")) {
                if (guid.equals(str(f.getAsJsonObject(), "familyMemberUserGuid"))) {
                    return f.getAsJsonObject();
                }
            }
        }
        throw new Refused(404, "Üye bulunamadı.");
    }

    /** {survey, member it earns for, family member it belongs to or null}, by userSurveyGuid or userSurveyId. */
    private JsonObject[] survey(String id) {
        for (JsonObject m : members()) {
            List<JsonObject> owners = new ArrayList<>();
            owners.add(m);
            m.getAsJsonArray("family").forEach(f -> owners.add(f.getAsJsonObject()));
            for (JsonObject owner : owners) {
                for (JsonElement s : owner.getAsJsonArray("surveys")) {
                    JsonObject survey = s.getAsJsonObject();
                    if (str(survey, "userSurveyGuid").equals(id) || str(survey, "userSurveyId").equals(id)) {
                        return new JsonObject[]{survey, m, owner == m ? null : owner};
                    }
                }
            }
        }
        throw new Refused(404, "Anket bulunamadı.");
    }

    private Object start(Call c) {
        JsonObject s = survey(c.s("UserSurveyGuid", "userSurveyGuid"))[0];
        if (s.get("status").getAsInt() == 0) {
            s.addProperty("status", 1);
        }
        return true;
    }

    /** The member with this e-mail or user name, or null. */
    private JsonObject byLogin(String name) {
        for (JsonObject m : members()) {
            JsonObject u = m.getAsJsonObject("user");
            if (name != null && (name.equalsIgnoreCase(str(u, "email")) || name.equalsIgnoreCase(str(u, "username")))) {
                return m;
            }
        }
        return null;
    }

    private String checkFree(String key, String value) {
        for (JsonObject m : members()) {
            if (value != null && value.equalsIgnoreCase(str(m.getAsJsonObject("user"), key))) {
                throw new Refused(409, key.equals("email") ? "Bu e-posta adresi kullanılıyor."
                        : "Bu kullanıcı adı kullanılıyor.");
            }
        }
        return "OK";
    }

    private void setCity(JsonObject user, String city, String town) {
        user.addProperty("cityKey", city);
        user.addProperty("townKey", town);
        user.remove("townValue");
        for (JsonElement e : db.getAsJsonArray("cities")) {
            if (str(e.getAsJsonObject(), "value").equals(city)) {
                user.add("cityValue", e.getAsJsonObject().get("text"));
            }
        }
        JsonElement towns = db.getAsJsonObject("towns").get(String.valueOf(city));
        for (JsonElement e : towns == null ? new JsonArray() : towns.getAsJsonArray()) {
            if (str(e.getAsJsonObject(), "value").equals(town)) {
                user.add("townValue", e.getAsJsonObject().get("text"));
            }
        }
    }

    private JsonObject currentContract() {
        JsonArray contracts = db.getAsJsonArray("contracts");
        return contracts.get(contracts.size() - 1).getAsJsonObject();
    }

    /** Issues a new token pair for the member: the AuthResponse. */
    private JsonObject session(JsonObject m) {
        JsonObject tokens = new JsonObject();
        for (String key : new String[]{"accessToken", "refreshToken"}) {
            String token = UUID.randomUUID().toString();
            db.getAsJsonObject("tokens").addProperty(token, str(m, "guid"));
            tokens.add(key, obj("token", token));
        }
        JsonObject r = obj("userGuid", str(m, "guid"));
        r.add("tokens", tokens);
        return r;
    }

    private static JsonObject profile(JsonObject m) {
        JsonObject r = new JsonObject();
        r.add("user", m.getAsJsonObject("user"));
        return r;
    }

    private String sendOtp(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        db.getAsJsonObject("otps").addProperty(digits(phone), code);
        System.out.println("OTP for " + phone + ": " + code);
        return "OK";
    }

    private void checkOtp(String phone, String code) {
        if (code == null || !code.equals(lastOtp(phone))) {
            throw new Refused(400, "Doğrulama kodu hatalı.");
        }
        db.getAsJsonObject("otps").remove(digits(phone));
    }

    /** Gives the member (or the family member) a copy of a seed survey, and tells the member. */
    private void assign(JsonObject m, JsonObject seed, JsonObject family) {
        if ((seed.has("family") && seed.get("family").getAsBoolean()) != (family != null)) {
            return;
        }
        JsonObject s = seed.deepCopy();
        long end = System.currentTimeMillis() + seed.get("days").getAsLong() * 86400000L;
        s.addProperty("surveyEndTime", date(end));
        s.addProperty("end", end);
        s.addProperty("userSurveyGuid", UUID.randomUUID().toString());
        s.addProperty("userSurveyId", String.valueOf(nextId()));
        s.addProperty("status", 0);
        JsonObject owner = m;
        if (family != null) {
            owner = family;
            for (String key : new String[]{"familyMemberUserGuid", "proximity", "surname"}) {
                s.add(key, family.get(key));
            }
            s.add("familyMemberPhoneNumber", family.get("phoneNumber"));
        }
        owner.getAsJsonArray("surveys").add(s);
        notify(m, "Yeni anket", str(s, "name") + " anketi sizi bekliyor.", s);
    }

    /** A notification, carrying the push payload keys (type, surveyId) NotificationOpenedHandler reads. */
    private void notify(JsonObject m, String title, String text, JsonObject survey) {
        JsonObject n = obj("title", title, "text", text, "date", date(System.currentTimeMillis()));
        n.addProperty("type", 0);
        n.addProperty("surveyId", survey.get("userSurveyId").getAsInt());
        m.getAsJsonArray("notifications").add(n);
        System.out.println("Push to " + str(m, "guid") + ": " + n);
    }

    /** A transaction in the member's list; the prize adds to what the member has earned. */
    private void transaction(JsonObject m, int event, String name, int prize) {
        JsonObject u = m.getAsJsonObject("user");
        u.addProperty("totalEarned", u.get("totalEarned").getAsDouble() + prize);
        JsonObject t = obj("insertTime", date(System.currentTimeMillis()), "trnId", String.valueOf(nextId()),
                "name", name, "friendlyText", name, "userGuid", str(m, "guid"), "currencyCode", "TL",
                "prize", String.valueOf(prize));
        t.addProperty("eventId", event);
        m.getAsJsonArray("transactions").add(t);
    }

    /** Active (not yet due) and missed surveys, with their page URLs on this server; done ones are in neither. */
    private static JsonObject surveyLists(Call c, JsonArray surveys) {
        JsonArray active = new JsonArray();
        JsonArray missed = new JsonArray();
        for (JsonElement e : surveys == null ? new JsonArray() : surveys) {
            JsonObject s = e.getAsJsonObject();
            s.addProperty("surveyUrl", c.host + "page/survey?userSurveyGuid=" + str(s, "userSurveyGuid"));
            if (s.get("status").getAsInt() == 1000) {
                continue;
            }
            (s.get("end").getAsLong() < System.currentTimeMillis() ? missed : active).add(s);
        }
        JsonObject r = new JsonObject();
        r.add("activeSurveyList", active);
        r.add("missedSurveyList", missed);
        return r;
    }

    /** Family member state: SES result in → waiting for phone approval; new phone → approval again. */
    private JsonObject editFamily(JsonObject f, Call c) {
        if (c.s("eMail") != null) {
            f.addProperty("email", c.s("eMail"));
        }
        if (c.s("phoneNumber") != null && !digits(c.s("phoneNumber")).equals(digits(str(f, "phoneNumber")))) {
            f.addProperty("phoneNumber", c.s("phoneNumber"));
            if (f.get("familyMemberState").getAsInt() == 2) {
                f.addProperty("familyMemberState", 1);
            }
        }
        if (c.s("resultJson") != null && !c.s("resultJson").isEmpty()) {
            f.addProperty("ses", c.s("resultJson"));
            if (f.get("familyMemberState").getAsInt() == 0) {
                f.addProperty("familyMemberState", 1);
            }
        }
        return f;
    }

    /** A family member whose phone is approved: ready, with the family surveys. */
    private void ready(JsonObject f) {
        f.addProperty("familyMemberState", 2);
        if (f.getAsJsonArray("surveys").size() == 0) {
            JsonObject m = db.getAsJsonObject("members").getAsJsonObject(str(f, "parentUserGuid"));
            for (JsonElement s : db.getAsJsonArray("surveys")) {
                assign(m, s.getAsJsonObject(), f);
            }
        }
    }
}
