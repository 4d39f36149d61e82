/*
 * Stand-in for the app's HTTP backend (the real one can't be had): the in-memory state, seeded
 * from seed.json, and the builders that turn it into the JSON shapes of the app's bean classes
 * (com.solrivel.voice_room.model.*, com.solrivel.cookieparty.model.bean.*).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.ImCloud;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] BALANCE = {"Exchange", "Gameplay", "Presented", "Settlement"};

    static final class User {
        final JsonObject p; // the public UserBean fields
        String pwd = "", emToken = "", authName, authNo;
        long diamonds, charm, wealth, lastActive;
        final Map<String, Long> spend = new HashMap<>(), receive = new HashMap<>();
        final Map<String, Integer> bag = new LinkedHashMap<>();
        final Map<String, Long> follows = new LinkedHashMap<>(), stores = new LinkedHashMap<>(), his = new LinkedHashMap<>();
        final Set<String> shielded = new LinkedHashSet<>();
        final Map<String, String> dress = new LinkedHashMap<>(), worn = new HashMap<>();
        final List<String> welcomes = new ArrayList<>();
        int welcomeTurn;

        User(JsonObject p) { this.p = p; if (!p.has("beautifulAccountid")) p.addProperty("beautifulAccountid", id()); } // no pretty number: the account id
        String id() { return str(p, "accountId"); }
        String name() { return str(p, "nickName"); }
    }

    static final class Seat {
        String user = "", gif;
        boolean locked;
        long charm;
        final Map<String, Long> from = new LinkedHashMap<>();
    }

    static final class Room {
        final JsonObject p; // the public RoomInfo fields
        String pwd = "";
        boolean closed;
        long clearedAt;
        Seat[] seats = new Seat[0];
        Pk pk;
        final Set<String> online = new LinkedHashSet<>(), managers = new LinkedHashSet<>(), black = new LinkedHashSet<>(),
                muted = new LinkedHashSet<>(), forbid = new LinkedHashSet<>();
        final List<String> applies = new ArrayList<>();

        Room(JsonObject p) { this.p = p; if (!p.has("beautifulRoomid")) p.addProperty("beautifulRoomid", id()); } // no pretty number: the room id
        String id() { return str(p, "roomId"); }
        int seatOf(String uid) {
            for (int i = 0; i < seats.length; i++) if (seats[i].user.equals(uid)) return i;
            return -1;
        }
    }

    /** One PK. Side a is the red team or the sending room, side b the blue team or the target room. */
    static final class Pk {
        int id, type, status, duration;
        String send, target = "";
        long start, inviteEnd, a, b;
        boolean sendClose, targetClose;
        final Map<String, Long> ca = new LinkedHashMap<>(), cb = new LinkedHashMap<>();
    }

    static final class Gift {
        long t, value, charm;
        String from, to, room, presentId;
        int count;
    }

    static final class Visit {
        int id;
        String from, to;
        long t;
    }

    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, JsonObject> gifts = new LinkedHashMap<>(), shares = new HashMap<>(), devices = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>(), authTickets = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Gift> ledger = new ArrayList<>();
    final List<Visit> visits = new ArrayList<>();
    final List<JsonObject> world = new ArrayList<>(), reports = new ArrayList<>(), luckyWins = new ArrayList<>();
    final Random random = new Random();
    long offset;
    String base = ""; // this server's address, for what goes out other than as a reply
    int seq = 1000;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : arr(seed, "gifts")) gifts.put(str(e.getAsJsonObject(), "presentId"), e.getAsJsonObject());
        JsonObject defaults = seed.getAsJsonObject("defaults");
        for (JsonElement e : arr(seed, "users")) {
            User u = new User(merge(defaults.getAsJsonObject("user"), e.getAsJsonObject()));
            JsonElement v;
            if ((v = u.p.remove("password")) != null) u.pwd = v.getAsString();
            if ((v = u.p.remove("diamonds")) != null) u.diamonds = v.getAsLong();
            if ((v = u.p.remove("charm")) != null) u.charm = v.getAsLong();
            if ((v = u.p.remove("wealth")) != null) u.wealth = v.getAsLong();
            if ((v = u.p.remove("daysAgo")) != null) u.p.addProperty("createTime", fmt(now() - v.getAsLong() * 86400000L));
            if ((v = u.p.remove("bag")) != null)
                for (Map.Entry<String, JsonElement> b : v.getAsJsonObject().entrySet()) u.bag.put(b.getKey(), b.getValue().getAsInt());
            if ((v = u.p.remove("dress")) != null)
                for (Map.Entry<String, JsonElement> b : v.getAsJsonObject().entrySet()) u.dress.put(b.getKey(), b.getValue().getAsString());
            if ((v = u.p.remove("welcomes")) != null) for (JsonElement w : v.getAsJsonArray()) u.welcomes.add(w.getAsString());
            if (str(u.p, "constellation").isEmpty() && !str(u.p, "birthDate").isEmpty())
                u.p.addProperty("constellation", constellation(LocalDate.parse(str(u.p, "birthDate"))));
            users.put(u.id(), u);
        }
        for (JsonElement e : arr(seed, "rooms")) {
            Room r = new Room(merge(defaults.getAsJsonObject("room"), e.getAsJsonObject()));
            JsonElement v;
            if ((v = r.p.remove("password")) != null) r.pwd = v.getAsString();
            if (!r.p.has("emRoomId")) r.p.addProperty("emRoomId", "em" + r.id());
            resize(r, (int) num(r.p, "micNum"));
            if ((v = r.p.remove("seats")) != null)
                for (Map.Entry<String, JsonElement> s : v.getAsJsonObject().entrySet()) r.seats[Integer.parseInt(s.getKey())].user = s.getValue().getAsString();
            if ((v = r.p.remove("online")) != null) for (JsonElement o : v.getAsJsonArray()) r.online.add(o.getAsString());
            if ((v = r.p.remove("managers")) != null) for (JsonElement o : v.getAsJsonArray()) r.managers.add(o.getAsString());
            rooms.put(r.id(), r);
        }
        for (JsonElement e : arr(seed, "gifts_history")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject g = gifts.get(str(h, "presentId"));
            Gift x = new Gift();
            // Seeded gifts stay within today, so the day boards hold them at any hour.
            x.t = Math.max(now() - num(h, "ago") * 1000, period("day")[0]);
            x.from = str(h, "from");
            x.to = str(h, "to");
            x.room = str(h, "room");
            x.presentId = str(h, "presentId");
            x.count = (int) num(h, "count");
            x.value = num(g, "presentSendEconomic") * x.count;
            x.charm = num(g, "presentReceiveEconomic") * x.count;
            ledger.add(x);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("version").entrySet()) release(e.getKey(), e.getValue().getAsJsonObject());
    }

    /** Makes [v] the newest version of a platform; its package (a file naming the release, 256 KB) is served where packageUrl points. */
    void release(String platform, JsonObject v) {
        seed.getAsJsonObject("version").add(platform, v);
        String url = str(v, "packageUrl"), name = url.substring(url.lastIndexOf('/') + 1);
        byte[] head = (platform + " " + str(v, "newestVersion") + " (" + num(v, "versionCode") + ")\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        files.put(name, java.util.Arrays.copyOf(head, 256 * 1024));
    }

    // ---- small JSON helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(el(o));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonObject merge(JsonObject base, JsonObject over) {
        JsonObject o = base == null ? new JsonObject() : base.deepCopy();
        for (Map.Entry<String, JsonElement> e : over.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    long now() { return System.currentTimeMillis() + offset; }

    static String fmt(long t) { return LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZoneId.systemDefault()).format(TIME); }

    String login(User u) {
        tokens.values().removeIf(u.id()::equals); // one session per account: an older token now gets 101
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id());
        u.emToken = "em-" + token.substring(0, 16);
        com.hyphenate.chat.ImCloud.issueToken(u.id(), u.emToken);
        u.lastActive = now();
        return token;
    }

    static int level(JsonObject seed, long v) {
        int n = 0;
        for (JsonElement t : arr(seed, "levels")) if (v >= t.getAsLong()) n++;
        return Math.max(n, 1);
    }

    static String constellation(LocalDate d) {
        String names = "摩羯水瓶双鱼白羊金牛双子巨蟹狮子处女天秤天蝎射手摩羯";
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        int i = d.getDayOfMonth() < starts[d.getMonthValue() - 1] ? d.getMonthValue() - 1 : d.getMonthValue();
        return names.substring(i * 2, i * 2 + 2) + "座";
    }

    // ---- users ----

    /** The few fields every user row shows (UserSimpleBean, UserType, ApplyMicUser, PkUserBean...). */
    JsonObject brief(User u) {
        JsonObject o = obj("accountId", u.id(), "nickName", u.name(), "avatar", str(u.p, "avatar"), "sex", str(u.p, "sex"),
                "beautifulAccountid", u.p.get("beautifulAccountid"),
                "levelImg", "{base}/res/level_" + level(seed, u.charm) + ".png",
                "worthImg", "{base}/res/worth_" + level(seed, u.wealth) + ".png");
        for (JsonElement e : arr(seed, "dressTypes")) {
            String field = str(e.getAsJsonObject(), "userField"), code = u.worn.get(str(e.getAsJsonObject(), "dressType"));
            if (field.isEmpty()) continue;
            JsonObject d = code == null ? null : dressItem(code);
            o.add(field, el(d == null ? null : str(d, "dressEffectImg").isEmpty() ? str(d, "dressImgUrl") : str(d, "dressEffectImg")));
        }
        return o;
    }

    /** A UserBean as viewer sees it; private fields only for the user himself. */
    JsonObject userBean(User u, User viewer) {
        JsonObject o = merge(u.p, brief(u));
        String id = u.id();
        int lu = level(seed, u.charm), lw = level(seed, u.wealth);
        o.addProperty("userLevel", lu);
        o.addProperty("userLevelDes", "魅力Lv." + lu);
        o.addProperty("userLevelValue", String.valueOf(u.charm));
        o.addProperty("worthLevel", lw);
        o.addProperty("worthLevelDes", "财富Lv." + lw);
        o.addProperty("worthLevelValue", String.valueOf(u.wealth));
        o.addProperty("fansCount", fans(id).size());
        o.addProperty("interestCount", u.follows.size());
        o.addProperty("footCount", footprints(id, true).size());
        o.addProperty("mineFootCount", footprints(id, false).size());
        o.addProperty("interestFlag", viewer != null && viewer.follows.containsKey(id));
        o.addProperty("mutualFlag", viewer != null && viewer.follows.containsKey(id) && u.follows.containsKey(viewer.id()));
        boolean online = now() - u.lastActive < 300_000;
        o.addProperty("isOnline", online);
        o.addProperty("activeDesc", online ? "在线" : u.lastActive == 0 ? "很久之前在线" : fmt(u.lastActive) + "在线");
        o.addProperty("lastTime", u.lastActive == 0 ? "" : fmt(u.lastActive));
        o.addProperty("passWord", "");
        if (viewer == u) {
            o.addProperty("emToken", u.emToken);
            o.add("userBalance", balance(u));
            o.add("userConfig", config(u));
            o.add("presents", bag(u));
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("urls").entrySet()) o.add(e.getKey(), e.getValue());
            User c = users.get(str(seed, "customer"));
            if (c != null && c != u) o.add("customer", userBean(c, null));
        } else {
            for (String k : new String[]{"mobile", "realName", "identityNo"}) o.addProperty(k, "");
        }
        return o;
    }

    JsonObject balance(User u) {
        JsonObject o = obj("accountId", u.id(), "residueBalance", u.diamonds, "rechargeAllBalance", 0, "drawAllBalance", 0, "userType", 0);
        long in = 0, out = 0;
        for (String k : BALANCE) {
            long r = u.receive.getOrDefault(k, 0L), s = u.spend.getOrDefault(k, 0L);
            o.addProperty("receive" + k + "Balance", r);
            o.addProperty("spend" + k + "Balance", s);
            in += r;
            out += s;
        }
        o.addProperty("receiveAllBalance", in);
        o.addProperty("spendAllBalance", out);
        return o;
    }

    JsonObject config(User u) { return merge(seed.getAsJsonObject("defaults").getAsJsonObject("userConfig"), obj("accountId", u.id())); }

    void pay(User u, long amount, String kind) {
        u.diamonds -= amount;
        u.spend.merge(kind, amount, Long::sum);
    }

    JsonArray bag(User u) {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Integer> e : u.bag.entrySet())
            if (e.getValue() > 0 && gifts.containsKey(e.getKey())) a.add(present(gifts.get(e.getKey()), u, null, e.getValue()));
        return a;
    }

    /** A Present; from/to are the sender and receiver when it describes a sent gift. */
    JsonObject present(JsonObject g, User from, User to, int count) {
        JsonObject o = merge(seed.getAsJsonObject("defaults").getAsJsonObject("present"), g);
        o.remove("prizes");
        o.addProperty("presentCount", count);
        o.addProperty("createTime", fmt(now()));
        o.addProperty("accountId", to != null ? to.id() : from != null ? from.id() : "");
        if (from != null && to != null) {
            o.addProperty("fromAccountId", from.id());
            o.addProperty("fromAvatar", str(from.p, "avatar"));
            o.addProperty("fromName", from.name());
            o.addProperty("toAccountId", to.id());
            o.addProperty("toName", to.name());
        }
        return o;
    }

    List<User> fans(String id) {
        List<User> l = new ArrayList<>();
        for (User u : users.values()) if (u.follows.containsKey(id)) l.add(u);
        l.sort((x, y) -> Long.compare(y.follows.get(id), x.follows.get(id)));
        return l;
    }

    /** Latest visit per other user, newest first: visitors of id (toMe) or the users id visited. */
    List<Visit> footprints(String id, boolean toMe) {
        Map<String, Visit> m = new LinkedHashMap<>();
        for (int i = visits.size() - 1; i >= 0; i--) {
            Visit v = visits.get(i);
            if ((toMe ? v.to : v.from).equals(id)) m.putIfAbsent(toMe ? v.from : v.to, v);
        }
        return new ArrayList<>(m.values());
    }

    User byAccount(String account) {
        for (User u : users.values())
            if (account.equals(u.id()) || account.equals(str(u.p, "mobile")) || account.equals(str(u.p, "beautifulAccountid"))) return u;
        return null;
    }

    JsonObject dressItem(String code) {
        for (JsonElement e : arr(seed, "dressItems")) if (code.equals(str(e.getAsJsonObject(), "dressCode"))) return e.getAsJsonObject();
        return null;
    }

    // ---- rooms ----

    static void resize(Room r, int n) {
        Seat[] s = new Seat[n];
        for (int i = 0; i < n; i++) s[i] = i < r.seats.length ? r.seats[i] : new Seat();
        r.seats = s;
        r.p.addProperty("micNum", n);
    }

    Room roomOf(String uid) {
        for (Room r : rooms.values()) if (r.online.contains(uid)) return r;
        return null;
    }

    void leave(Room r, String uid) {
        r.online.remove(uid);
        r.applies.remove(uid);
        int i = r.seatOf(uid);
        if (i >= 0) r.seats[i].user = "";
    }

    String role(Room r, User u) {
        if (u == null) return "normal";
        if (u.id().equals(str(r.p, "ownerId"))) return "owner";
        if (r.managers.contains(u.id())) return "management";
        return "official".equals(str(u.p, "userType")) ? "superManager" : "normal";
    }

    boolean manager(Room r, User u) { return !"normal".equals(role(r, u)); }

    JsonObject userType(Room r, User u) {
        JsonObject b = brief(u);
        return obj("accountId", u.id(), "avatar", str(b, "avatar"), "nickName", u.name(), "roomId", r.id(),
                "roomUserType", role(r, u), "remark", "", "lastId", u.id());
    }

    JsonObject micInfo(Room r, int i) {
        Seat s = r.seats[i];
        User u = users.get(s.user);
        JsonObject o = obj("macIndex", i, "accountId", s.user, "lockStatus", s.locked, "worthLevel", String.valueOf(s.charm),
                "gif", s.gif, "micForbid", u != null && r.forbid.contains(u.id()), "isShowMicSoundWave", false);
        if (u != null) {
            JsonObject b = brief(u);
            for (String k : new String[]{"avatar", "nickName", "levelImg", "worthImg", "avatarActiveImg"}) o.add(k, b.get(k));
            o.add("bubbleImg", b.get("messageBubbleImg"));
        }
        return o;
    }

    JsonArray micList(Room r) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < r.seats.length; i++) a.add(micInfo(r, i));
        return a;
    }

    long hot(Room r) {
        long h = num(r.p, "hot");
        for (Gift g : ledger) if (r.id().equals(g.room)) h += g.value;
        return h;
    }

    long heat(Room r, String period) {
        long[] p = period(period);
        long h = 0;
        for (Gift g : ledger) if (r.id().equals(g.room) && g.t >= p[0] && g.t < p[1]) h += g.value;
        return h;
    }

    String typeImg(String type) {
        for (JsonElement e : arr(seed, "roomTypes"))
            if (type.equals(str(e.getAsJsonObject(), "roomTypeCode"))) return str(e.getAsJsonObject(), "roomTypeImg");
        return "";
    }

    JsonObject roomInfo(Room r, User viewer, boolean withPk) {
        Pk k = pk(r);
        JsonObject o = r.p.deepCopy();
        o.add("micInfo", micList(r));
        o.addProperty("hot", hot(r));
        o.addProperty("roomHourHeat", heat(r, "hour"));
        o.addProperty("roomDayHeat", String.valueOf(heat(r, "day")));
        o.addProperty("roomTypeImg", typeImg(str(r.p, "roomType")));
        o.addProperty("roomStoreFlag", viewer != null && viewer.stores.containsKey(r.id()));
        o.addProperty("status", r.closed ? "close" : "open");
        o.addProperty("roomStatus", r.closed ? "close" : "open");
        o.addProperty("applyMicUpSize", r.applies.size());
        for (JsonElement b : arr(o, "bgImgs")) b.getAsJsonObject().addProperty("selected", str(b.getAsJsonObject(), "bgImg").equals(str(r.p, "bgImg")));
        if (viewer != null && viewer.his.containsKey(r.id())) o.addProperty("hisTime", fmt(viewer.his.get(r.id())));
        if (withPk && k != null) o.add("roomPkVo", pkBean(k));
        return o;
    }

    JsonObject banner(String place, String roomType) {
        JsonObject any = null;
        for (JsonElement e : arr(seed, "banners")) {
            JsonObject b = e.getAsJsonObject();
            if (!place.equals(str(b, "place"))) continue;
            if (any == null) any = b;
            if (roomType.equals(str(b, "roomType"))) return b;
        }
        return any;
    }

    JsonArray banners(String place, String roomType) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(seed, "banners")) {
            JsonObject b = e.getAsJsonObject();
            if (place.equals(str(b, "place")) && (roomType == null || str(b, "roomType").isEmpty() || roomType.equals(str(b, "roomType")))) a.add(b);
        }
        return a;
    }

    String rtcToken(Room r, User u) { return "rtc-" + r.id() + "-" + (u == null ? "" : u.id()) + "-" + now(); }

    /**
     * Tells the room's chat room of a change, as the backend does: a custom IM message from its
     * system account, with this server's addresses. It reaches the app where the IM stand-in shares
     * this process (the app's tests); run alone, the server has no IM to reach and only makes the change.
     */
    void push(Room r, String event, JsonObject values) {
        try {
            String room = str(r.p, "emRoomId");
            ImCloud.joinRoom(room, "admin");
            EMMessage m = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
            m.setChatType(EMMessage.ChatType.ChatRoom);
            m.setFrom("admin");
            m.setTo(room);
            EMCustomMessageBody body = new EMCustomMessageBody(event);
            Map<String, String> params = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : values.entrySet())
                params.put(e.getKey(), (e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()).replace("{base}", base));
            body.setParams(params);
            m.addBody(body);
            ImCloud.send(m);
        } catch (Exception | LinkageError e) {
            // no IM service in this process
        }
    }

    /** The people in a room but its owner, as viewer sees them. */
    JsonArray onlines(Room r, User viewer) {
        JsonArray a = new JsonArray();
        for (String uid : r.online) if (!uid.equals(str(r.p, "ownerId")) && users.containsKey(uid)) a.add(userBean(users.get(uid), viewer));
        return a;
    }

    JsonObject roomBean(Room r, User me) {
        JsonArray onlines = onlines(r, me), others = new JsonArray();
        for (Room x : rooms.values())
            if (x != r && !x.closed && str(x.p, "roomType").equals(str(r.p, "roomType"))) others.add(roomInfo(x, me, false));
        return obj("agoralToken", rtcToken(r, me), "banner", banner("party", str(r.p, "roomType")), "games", arr(seed, "games"),
                "onlines", onlines, "luckys", arr(seed, "luckys"), "userPocket", new JsonArray(), "micIndexLevel", new JsonArray(),
                "initHot", hot(r), "initRoomStore", me.stores.containsKey(r.id()), "roomInfo", roomInfo(r, me, true), "rooms", others,
                "userBasicInfo", userBean(me, me), "userInfo", userBean(me, me), "userType", userType(r, me), "worldPartySwitch", true);
    }

    /** The RecommendRoomBean of a room, as the PK invite list shows it. */
    JsonObject recommend(Room r) {
        Pk k = pk(r);
        return obj("roomId", r.id(), "roomImg", str(r.p, "roomImg"), "roomTitle", str(r.p, "roomTitle"),
                "beautifulRoomId", str(r.p, "beautifulRoomid"), "isInPk", k != null && k.status <= 4,
                "pkStatus", k == null ? 0 : k.status, "roomPkId", k == null ? 0 : k.id, "inviteCountDown", 0);
    }

    // ---- gifts, PK and rankings ----

    void gift(User from, User to, Room r, JsonObject g, int count, String kind) {
        Gift x = new Gift();
        x.t = now();
        x.from = from.id();
        x.to = to.id();
        x.room = r == null ? "" : r.id();
        x.presentId = str(g, "presentId");
        x.count = count;
        x.value = num(g, "presentSendEconomic") * count;
        x.charm = num(g, "presentReceiveEconomic") * count;
        ledger.add(x);
        to.charm += x.charm;
        to.receive.merge(kind, x.charm, Long::sum);
        from.wealth += x.value;
        if (r == null) return;
        int i = r.seatOf(to.id());
        if (i >= 0) {
            r.seats[i].charm += x.charm;
            r.seats[i].from.merge(from.id(), x.charm, Long::sum);
        }
        Pk k = pk(r);
        if (k == null || k.status < 1 || k.status > 3) return;
        int side = k.type == 1 ? team(i) : r.id().equals(k.send) ? 1 : 2;
        if (side == 1) { k.a += x.value; k.ca.merge(from.id(), x.value, Long::sum); }
        if (side == 2) { k.b += x.value; k.cb.merge(from.id(), x.value, Long::sum); }
    }

    int team(int micIndex) {
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pkTeams").entrySet())
            for (JsonElement i : e.getValue().getAsJsonArray()) if (i.getAsInt() == micIndex) return Integer.parseInt(e.getKey());
        return 0;
    }

    /** Told of each PK that the clock moves on. */
    Consumer<Pk> clockMoved = k -> { };

    /** The room's PK after the clock has moved it on: an unanswered invite lapses, a running PK ends (8). */
    Pk pk(Room r) {
        Pk k = r.pk;
        if (k == null) return null;
        if (k.status == 4 && now() >= k.inviteEnd) endPk(k, 7);
        else if (k.status == 1 && now() >= k.start + k.duration * 1000L) k.status = 8;
        else return k;
        clockMoved.accept(k);
        return r.pk;
    }

    void endPk(Pk k, int status) {
        k.status = status;
        for (Room r : rooms.values()) if (r.pk == k) r.pk = null;
    }

    JsonObject pkBean(Pk k) {
        Room s = rooms.get(k.send), t = rooms.get(k.target);
        long left = k.status == 1 ? Math.max(0, (k.start + k.duration * 1000L - now()) / 1000) : k.status == 4 ? k.duration : 0;
        JsonObject o = obj("roomPkId", k.id, "pkType", k.type, "pkStatus", k.status, "duration", left, "sendRoomId", k.send,
                "targetRoomId", k.target, "sendCloseTargetCall", k.sendClose, "targetCloseSendCall", k.targetClose,
                "firstLevelWinValue", 0, "redTeamPkValue", k.type == 1 ? k.a : 0, "blueTeamPkValue", k.type == 1 ? k.b : 0,
                "sendRoomPkValue", k.type == 2 ? k.a : 0, "targetRoomPkValue", k.type == 2 ? k.b : 0,
                "sendRoomInfo", roomInfo(s, null, false), "sendRoomHostUserInfo", micInfo(s, 0),
                "sendInviteRoomPkVo", recommend(s), "pkSendRoomToken", rtcToken(s, null));
        if (t != null) {
            o.add("targetRoomInfo", roomInfo(t, null, false));
            o.add("targetRoomHostUserInfo", micInfo(t, 0));
            o.addProperty("pkTargetRoomToken", rtcToken(t, null));
        }
        if (k.status >= 8) {
            int win = k.a > k.b ? 1 : k.b > k.a ? 2 : 0;
            o.addProperty("winTeamType", win);
            o.addProperty("winRoomId", win == 0 || k.type == 1 ? "" : win == 1 ? k.send : k.target);
            o.add("winUserList", contributors(win == 2 ? k.cb : k.ca, false));
            o.add("failUserList", contributors(win == 2 ? k.ca : k.cb, false));
        }
        return o;
    }

    /** Users of a contribution map, highest first; as PkUserBean rows (pkValueDesc) or UserBean rows. */
    JsonArray contributors(Map<String, Long> m, boolean pkRows) {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Long> e : sorted(m)) {
            User u = users.get(e.getKey());
            if (u == null) continue;
            JsonObject b = pkRows ? brief(u) : userBean(u, null);
            if (pkRows) b.addProperty("pkValueDesc", String.valueOf(e.getValue()));
            else b.addProperty("micLevelSource", String.valueOf(e.getValue()));
            a.add(b);
        }
        return a;
    }

    static List<Map.Entry<String, Long>> sorted(Map<String, Long> m) {
        List<Map.Entry<String, Long>> l = new ArrayList<>(m.entrySet());
        l.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        return l;
    }

    /** [start, end) of a ranking period named in seed's rankPeriods, in milliseconds. */
    long[] period(String name) {
        JsonArray d = seed.getAsJsonObject("rankPeriods").getAsJsonArray(name);
        if (d == null) d = seed.getAsJsonObject("rankPeriods").getAsJsonArray("day");
        String unit = d.get(0).getAsString();
        LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault()).truncatedTo(ChronoUnit.HOURS);
        if (!unit.equals("hour")) t = t.truncatedTo(ChronoUnit.DAYS);
        if (unit.equals("week")) t = t.minusDays(t.getDayOfWeek().getValue() - DayOfWeek.MONDAY.getValue());
        if (unit.equals("month") || unit.equals("quarter")) t = t.withDayOfMonth(1);
        if (unit.equals("quarter")) t = t.withMonth((t.getMonthValue() - 1) / 3 * 3 + 1);
        LocalDateTime start = plus(t, unit, d.get(1).getAsInt()), end = plus(start, unit, 1);
        ZoneId z = ZoneId.systemDefault();
        return new long[]{start.atZone(z).toInstant().toEpochMilli(), end.atZone(z).toInstant().toEpochMilli()};
    }

    private static LocalDateTime plus(LocalDateTime t, String unit, int n) {
        switch (unit) {
            case "hour": return t.plusHours(n);
            case "week": return t.plusWeeks(n);
            case "month": return t.plusMonths(n);
            case "quarter": return t.plusMonths(3L * n);
            default: return t.plusDays(n);
        }
    }

    /** Gift totals per user in a period (and room, when roomId is not empty): charm received or diamonds spent. */
    List<Map.Entry<String, Long>> rank(String period, String roomId, boolean charm) {
        long[] p = period(period);
        Map<String, Long> m = new HashMap<>();
        for (Gift g : ledger)
            if (g.t >= p[0] && g.t < p[1] && (roomId.isEmpty() || roomId.equals(g.room)))
                m.merge(charm ? g.to : g.from, charm ? g.charm : g.value, Long::sum);
        return sorted(m);
    }
}
