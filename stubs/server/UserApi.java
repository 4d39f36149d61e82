/*
 * Stand-in for the app's HTTP backend (the real one can't be had): the account, profile, social,
 * home, search, ranking, world-channel, dress-up, gift-wall, welcome and real-name paths of
 * network/ApiService.kt, each answer computed from the state in Store.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Route;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.server.Store.arr;
import static stubs.server.Store.fmt;
import static stubs.server.Store.num;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

/**
 * Maps request paths to handlers through register, which fills the given route table. Each handler
 * reads parameters and the caller from a Req, reads and changes the shared Store (users, rooms,
 * SMS codes, world-channel posts, the gift ledger, visits, auth tickets), and returns a Gson tree
 * or plain value, or throws Fail with a code and message. Some calls depend on an earlier one:
 * loginMobile accepts only a code that sms stored and that has not expired, then deletes it, and
 * authResult applies only the name and number that authUrl left on the user. List routes return
 * pages of at most 20 entries with ids or times below the lastId parameter, and the client sends
 * the last value back to get the next page.
 */
final class UserApi {
    private final Store st;

    UserApi(Store st) { this.st = st; }

    void register(Map<String, Route> r) {
        r.put("/app/start", this::appStart);
        r.put("/app/gradate", q -> {
            JsonElement v = st.seed.getAsJsonObject("version").get(q.s("platform").isEmpty() ? "android" : q.s("platform"));
            if (v == null) throw new Fail(102, "不支持的平台");
            return v;
        });
        r.put("/active/report", q -> obj("accountId", q.me.id(), "lastTime", fmt(q.me.lastActive)));
        r.put("/message/sms", this::sms);
        r.put("/user/login/mobile", this::loginMobile);
        r.put("/user/login/pwd", this::loginPwd);
        r.put("/user/getUser", q -> st.userBean(q.me, q.me));
        r.put("/user/editHome", q -> st.userBean(q.me, q.me));
        r.put("/user/basic", q -> basic(st, q.me));
        r.put("/user/update", this::update);
        r.put("/user/photo/del", this::photoDel);
        r.put("/util/uploadImage", this::upload);
        r.put("/user/interest", this::follow);
        r.put("/user/interestList", q -> users(q, "interests", follows(q.me)));
        r.put("/user/fansList", q -> users(q, "fans", fans(q.me)));
        r.put("/user/footList", q -> foots(q, true));
        r.put("/user/mineFootList", q -> foots(q, false));
        r.put("/user/other", this::other);
        r.put("/accusation/user", q -> report(q, "user", q.user("accountId").id()));
        r.put("/accusation/room", q -> report(q, "room", q.room().id()));
        r.put("/accusation/shield/user", q -> {
            q.me.shielded.add(q.user("accountId").id());
            q.msg = "屏蔽成功";
            return true;
        });
        r.put("/user/interestBlack", q -> {
            boolean removed = q.me.shielded.remove(q.user("accountId").id());
            q.msg = removed ? "已取消屏蔽" : "未屏蔽该用户";
            return removed;
        });
        r.put("/message/chatCheck", q -> {
            if (q.user("accountId").shielded.contains(q.me.id())) throw new Fail(102, "对方已将你屏蔽，无法发送私信", false);
            // Between two ordinary users the refusal carries no reason (the app names it: only anchors may).
            if (isNormal(q.me) && isNormal(q.user("accountId"))) throw new Fail(102, "", false);
            return true;
        });
        r.put("/message/list", q -> {
            JsonArray a = new JsonArray();
            for (String id : q.s("accountIds").split(","))
                if (st.users.containsKey(id.trim())) a.add(st.userBean(st.users.get(id.trim()), q.me));
            return a;
        });
        r.put("/home/info", this::homeInfo);
        r.put("/home/banner", q -> obj("list", st.banners("home", null), "roomBannerList", st.banners("quick", null)));
        r.put("/home/registrationV2", this::registrations);
        r.put("/room/typeList", q -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : arr(st.seed, "roomTypes"))
                if (!e.getAsJsonObject().has("hidden")) a.add(obj("name", str(e.getAsJsonObject(), "name"), "roomTypeCode", str(e.getAsJsonObject(), "roomTypeCode")));
            return obj("typeList", a);
        });
        r.put("/room/list", q -> {
            String type = q.need("roomType");
            JsonArray a = new JsonArray();
            for (Store.Room x : partyRooms()) if (type.equals(str(x.p, "roomType"))) a.add(st.roomInfo(x, q.me, false));
            return obj("banners", st.banners("party", type), "rooms", a);
        });
        r.put("/search/roomUserHome", q -> search(q, ""));
        r.put("/search/roomUser", q -> search(q, q.need("id")));
        r.put("/search/users", this::searchUsers);
        r.put("/room/userLevel", q -> ranking(q, true));
        r.put("/room/worthLevel", q -> ranking(q, false));
        r.put("/room/rankShow", q -> obj("show", arr(st.seed, "rankHelp")));
        r.put("/rank/v2/room/hot", this::roomHot);
        r.put("/rank/lucky", q -> {
            JsonArray a = new JsonArray();
            for (int i = st.luckyWins.size() - 1; i >= 0 && a.size() < 50; i--)
                if (q.s("gameId").isEmpty() || q.s("gameId").equals(str(st.luckyWins.get(i), "gameId"))) a.add(st.luckyWins.get(i));
            return a;
        });
        r.put("/worldChannel/needDiamond", q -> obj("needDiamond", price(q.i("messageType", 0)),
                "userDiamondBalance", q.me.diamonds, "userOptionalDiamonds", world().get("optionalDiamonds")));
        r.put("/worldChannel/show", q -> obj("show", arr(st.seed, "worldHelp")));
        r.put("/worldChannel/sendMessage", this::sendWorld);
        r.put("/worldChannel/home", q -> headline() == null ? null : message(headline()));
        r.put("/worldChannel/list", q -> {
            JsonArray a = new JsonArray();
            for (JsonObject m : st.world) if (num(m, "type") == 0) a.add(message(m));
            while (a.size() > 30) a.remove(0);
            return obj("partyWorld", headline() == null ? null : message(headline()), "ordinaryWorldList", a);
        });
        r.put("/worldChannel/jump", this::worldJump);
        r.put("/userDressInfo/list", this::dressList);
        r.put("/userDressInfo/dressWear", this::dressWear);
        r.put("/definite/present", this::giftWall);
        r.put("/user/welcome/list", q -> q.me.welcomes);
        r.put("/user/welcome/push", q -> {
            q.me.welcomes.clear();
            for (String w : q.s("welcome").split("\\|")) if (!w.trim().isEmpty() && q.me.welcomes.size() < 5) q.me.welcomes.add(w.trim());
            q.msg = "保存成功";
            return q.me.welcomes;
        });
        r.put("/user/welcome/take", q -> {
            List<String> l = new ArrayList<>(q.me.welcomes);
            if (l.isEmpty()) for (JsonElement e : arr(st.seed, "welcomeDefaults")) l.add(e.getAsString());
            return l.isEmpty() ? "" : l.get(q.me.welcomeTurn++ % l.size());
        });
        r.put("/authentication/authenticationUrl", this::authUrl);
        r.put("/authentication/authenticationResult", this::authResult);
    }

    // ---- account ----

    private Object appStart(Req q) {
        st.devices.put(q.s("deviceId"), obj("deviceId", q.s("deviceId"), "channel", q.s("channel"), "idfa", q.s("idfa"),
                "platform", q.s("platform"), "resolution", q.s("resolution"), "systemVersion", q.s("systemVersion"),
                "deviceBrand", q.s("deviceBrand"), "time", fmt(st.now()), "accountId", q.me == null ? null : q.me.id()));
        return q.me != null ? st.userBean(q.me, q.me) : obj("channel", q.s("channel"), "platformType", q.s("platform"));
    }

    private Object sms(Req q) {
        String mobile = q.need("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail(102, "请输入正确的手机号");
        String code = String.format("%06d", st.random.nextInt(1_000_000));
        long seconds = num(st.seed, "smsSeconds");
        st.sms.put(mobile, new String[]{code, String.valueOf(st.now() + seconds * 1000)});
        System.out.println("[stub-server] SMS " + q.s("smsType") + " code for " + mobile + ": " + code);
        q.msg = "验证码已发送:" + code;
        return obj("mobile", mobile, "smsType", q.s("smsType"), "expireSeconds", seconds);
    }

    private Object loginMobile(Req q) {
        String mobile = q.need("mobile"), code = q.need("code");
        String[] sent = st.sms.get(mobile);
        if (sent == null || !sent[0].equals(code) || st.now() > Long.parseLong(sent[1])) throw new Fail(102, "验证码错误或已过期");
        st.sms.remove(mobile);
        Store.User u = null;
        for (Store.User x : st.users.values()) if (mobile.equals(str(x.p, "mobile"))) u = x;
        boolean created = u == null;
        if (created) {
            long id = 0;
            for (String k : st.users.keySet()) id = Math.max(id, Long.parseLong(k));
            u = new Store.User(Store.merge(st.seed.getAsJsonObject("defaults").getAsJsonObject("user"), obj("accountId", String.valueOf(id + 1),
                    "nickName", "用户" + mobile.substring(7), "avatar", "{base}/res/avatar_default.png", "mobile", mobile, "createTime", fmt(st.now()))));
            st.users.put(u.id(), u);
        }
        q.token = st.login(u);
        q.msg = "登录成功";
        return obj("accountId", u.id(), "newUser", created);
    }

    private Object loginPwd(Req q) {
        Store.User u = st.byAccount(q.need("accountId"));
        if (u == null || u.pwd.isEmpty() || !u.pwd.equals(q.need("pwd"))) throw new Fail(102, "账号或密码错误");
        q.token = st.login(u);
        q.msg = "登录成功";
        return obj("accountId", u.id());
    }

    static JsonObject basic(Store st, Store.User u) {
        JsonObject o = st.userBean(u, u);
        o.add("roomStores", rooms(st, u, u.stores));
        o.add("roomHis", rooms(st, u, u.his));
        return o;
    }

    /** RoomInfo of the rooms in a roomId -> time map, newest first. */
    static JsonArray rooms(Store st, Store.User u, Map<String, Long> m) {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Long> e : Store.sorted(m)) if (st.rooms.containsKey(e.getKey())) a.add(st.roomInfo(st.rooms.get(e.getKey()), u, false));
        return a;
    }

    // ---- profile ----

    private Object update(Req q) {
        String sex = q.s("sex"), birth = q.s("birthDate"), nick = q.s("nickName");
        if (!sex.isEmpty() && !sex.equals("MALE") && !sex.equals("FEMALE")) throw new Fail(102, "性别参数错误");
        if (nick.length() > 16) throw new Fail(102, "昵称最多16个字");
        LocalDate day = null;
        try {
            if (!birth.isEmpty()) day = LocalDate.parse(birth);
        } catch (DateTimeParseException e) {
            throw new Fail(102, "生日格式错误");
        }
        JsonObject p = q.me.p;
        for (String k : new String[]{"avatar", "nickName", "city", "recommendReason", "shareCode", "sex", "birthDate"})
            if (!q.s(k).isEmpty()) p.addProperty(k, q.s(k));
        if (day != null) p.addProperty("constellation", Store.constellation(day));
        if (!q.s("photos").isEmpty()) {
            JsonArray a = new JsonArray();
            for (String s : q.s("photos").split(",")) if (!s.trim().isEmpty()) a.add(s.trim());
            p.add("photos", a);
        }
        q.msg = "修改成功";
        return st.userBean(q.me, q.me);
    }

    private Object photoDel(Req q) {
        JsonArray photos = q.me.p.getAsJsonArray("photos");
        boolean removed = false;
        // A full address (the app puts its image host before a key) matches the photo kept under its path.
        for (String s : q.need("photos").split(","))
            removed |= photos.remove(new JsonPrimitive(s.trim())) || photos.remove(new JsonPrimitive(s.trim().replaceFirst("^\\w+://[^/]*", "")));
        if (!removed) throw new Fail(102, "照片不存在");
        q.msg = "删除成功";
        return photos;
    }

    private Object upload(Req q) {
        if (q.fileData.isEmpty()) throw new Fail(102, "没有上传文件");
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < q.fileData.size(); i++) {
            String n = q.fileNames.get(i), name = "up" + (++st.seq) + (n.contains(".") ? n.substring(n.lastIndexOf('.')) : "");
            st.files.put(name, q.fileData.get(i));
            urls.add("{base}/files/" + name);
        }
        return urls;
    }

    // ---- social ----

    private Object follow(Req q) {
        Store.User t = q.user("accountId");
        if (t == q.me) throw new Fail(102, "不能关注自己");
        boolean on = q.me.follows.remove(t.id()) == null;
        if (on) q.me.follows.put(t.id(), st.now());
        q.msg = on ? "关注成功" : "已取消关注";
        return true;
    }

    private List<Map.Entry<Store.User, Long>> follows(Store.User me) {
        List<Map.Entry<Store.User, Long>> l = new ArrayList<>();
        for (Map.Entry<String, Long> e : Store.sorted(me.follows)) if (st.users.containsKey(e.getKey())) l.add(new SimpleEntry<>(st.users.get(e.getKey()), e.getValue()));
        return l;
    }

    private List<Map.Entry<Store.User, Long>> fans(Store.User me) {
        List<Map.Entry<Store.User, Long>> l = new ArrayList<>();
        for (Store.User u : st.fans(me.id())) l.add(new SimpleEntry<>(u, u.follows.get(me.id())));
        return l;
    }

    /** The caller's UserBean carrying one page (20, before lastId) of a user list under key. */
    private JsonObject users(Req q, String key, List<Map.Entry<Store.User, Long>> rows) {
        long last = q.l("lastId", Long.MAX_VALUE);
        JsonArray a = new JsonArray();
        for (Map.Entry<Store.User, Long> e : rows)
            if (e.getValue() < last && a.size() < 20) {
                JsonObject b = st.userBean(e.getKey(), q.me);
                b.addProperty("lastId", String.valueOf(e.getValue()));
                a.add(b);
            }
        JsonObject o = st.userBean(q.me, q.me);
        o.add(key, a);
        return o;
    }

    private Object foots(Req q, boolean toMe) {
        long last = q.l("lastId", Long.MAX_VALUE);
        JsonArray a = new JsonArray();
        for (Store.Visit v : st.footprints(q.me.id(), toMe)) {
            Store.User u = st.users.get(toMe ? v.from : v.to);
            if (u == null || v.id >= last || a.size() >= 20) continue;
            JsonObject b = st.userBean(u, q.me);
            b.addProperty("lastId", String.valueOf(v.id));
            b.addProperty("lastTime", fmt(v.t));
            b.addProperty("hiddenFoot", false);
            a.add(b);
        }
        JsonObject o = st.userBean(q.me, q.me);
        o.add("foots", a);
        return o;
    }

    private Object other(Req q) {
        Store.User t = q.user("accountId");
        if (t != q.me) {
            Store.Visit v = new Store.Visit();
            v.id = ++st.seq;
            v.from = q.me.id();
            v.to = t.id();
            v.t = st.now();
            st.visits.add(v);
        }
        JsonObject u = st.userBean(t, q.me);
        Map<String, Integer> wall = new LinkedHashMap<>();
        for (Store.Gift g : st.ledger) if (g.to.equals(t.id())) wall.merge(g.presentId, g.count, Integer::sum);
        JsonArray presents = new JsonArray();
        for (Map.Entry<String, Integer> e : wall.entrySet())
            if (st.gifts.containsKey(e.getKey())) presents.add(st.present(st.gifts.get(e.getKey()), null, t, e.getValue()));
        Store.Room r = st.roomOf(t.id());
        return obj("accountId", t.id(), "nickName", t.name(), "avatar", str(t.p, "avatar"), "city", str(t.p, "city"),
                "sex", str(t.p, "sex"), "recommendReason", u.get("recommendReason"), "progress", u.get("progress"),
                "fansCount", u.get("fansCount"), "footCount", u.get("footCount"), "interestCount", u.get("interestCount"),
                "interestFlag", u.get("interestFlag"), "otherRoomOnline", r == null ? null : st.roomInfo(r, q.me, false),
                "otherPresents", presents, "other", u);
    }

    private Object report(Req q, String type, String target) {
        String content = q.need("content");
        if (!arr(st.seed, "reportReasons").contains(new JsonPrimitive(content))) throw new Fail(102, "请选择举报原因");
        st.reports.add(obj("type", type, "target", target, "content", content, "from", q.me.id(), "time", fmt(st.now())));
        q.msg = "举报成功,我们将在24H内审查完成!";
        return true;
    }

    // ---- home and search ----

    /** Open party rooms (not personal ones), hottest first. */
    private List<Store.Room> partyRooms() {
        List<Store.Room> l = new ArrayList<>();
        for (Store.Room r : st.rooms.values()) if (!r.closed && !"person".equals(str(r.p, "roomType"))) l.add(r);
        l.sort((a, b) -> Long.compare(st.hot(b), st.hot(a)));
        return l;
    }

    private static String hotStr(long h) { return h >= 10000 ? String.format("%.1fw", h / 10000.0) : String.valueOf(h); }

    private Object homeInfo(Req q) {
        JsonArray hot = new JsonArray(), dj = new JsonArray(), curation = new JsonArray();
        for (Store.Room r : partyRooms()) {
            long h = st.hot(r);
            String type = str(r.p, "roomType");
            if (hot.size() < 3) hot.add(obj("id", r.id(), "content", str(r.p, "roomContent"), "roomType", type, "roomTypeImg", st.typeImg(type),
                    "hot", h, "hotStr", hotStr(h), "imgUrl", str(r.p, "roomImg"), "title", str(r.p, "roomTitle")));
            Store.User host = r.seats.length == 0 ? null : st.users.get(r.seats[0].user);
            if (host != null) dj.add(obj("content", str(r.p, "roomTitle"), "id", r.id(), "beautifulRoomid", r.p.get("beautifulRoomid"),
                    "sex", str(host.p, "sex"), "hotStr", hotStr(h), "accountId", host.id(), "imgUrl", str(host.p, "avatar"), "title", host.name()));
            JsonArray cams = new JsonArray();
            for (Store.Seat s : r.seats) if (st.users.containsKey(s.user)) cams.add(st.userBean(st.users.get(s.user), q.me));
            curation.add(obj("content", str(r.p, "roomContent"), "id", r.id(), "beautifulRoomid", r.p.get("beautifulRoomid"),
                    "accountId", str(r.p, "ownerId"), "imgUrl", str(r.p, "roomImg"), "title", str(r.p, "roomTitle"), "hot", h,
                    "hotStr", hotStr(h), "cams", cams, "roomTypeImg", st.typeImg(type)));
        }
        return obj("banner", st.banners("home", null), "hotParty", hot, "hotdj", dj, "curation", curation, "registrations", new JsonArray());
    }

    private static boolean isNormal(Store.User u) {
        return "normal".equals(str(u.p, "userType"));
    }

    private Object registrations(Req q) {
        List<Store.User> l = new ArrayList<>();
        for (Store.User u : st.users.values()) if (u != q.me && !"official".equals(str(u.p, "userType"))) l.add(u);
        l.sort((a, b) -> str(b.p, "createTime").compareTo(str(a.p, "createTime")));
        String since = fmt(st.now() - num(st.seed, "newcomerDays") * 86400000L);
        JsonArray a = new JsonArray();
        for (Store.User u : l) {
            JsonObject b = st.userBean(u, q.me);
            a.add(obj("accountId", u.id(), "nickName", u.name(), "amount", String.valueOf(u.wealth), "avatar", str(u.p, "avatar"),
                    "hotStr", String.valueOf(u.charm), "birthDate", str(u.p, "birthDate"), "city", str(u.p, "city"),
                    "constellation", str(u.p, "constellation"), "ipLocation", str(u.p, "ipLocation"), "levelActiveImg", str(b, "levelImg"),
                    "registrationFlag", str(u.p, "createTime").compareTo(since) >= 0, "isOnline", b.get("isOnline"),
                    "activeDesc", b.get("activeDesc"), "isHiddenOnline", false));
        }
        return obj("registrations", a);
    }

    private Object search(Req q, String kw) {
        JsonArray his = rooms(st, q.me, q.me.his), commend = new JsonArray();
        for (Store.Room r : partyRooms()) if (commend.size() < 6 && !q.me.his.containsKey(r.id())) commend.add(st.roomInfo(r, q.me, false));
        Store.User user = null;
        Store.Room room = null;
        if (!kw.isEmpty()) {
            for (Store.User u : st.users.values())
                if (kw.equals(u.id()) || kw.equals(str(u.p, "beautifulAccountid")) || user == null && u.name().contains(kw)) user = u;
            for (Store.Room r : st.rooms.values())
                if (kw.equals(r.id()) || kw.equals(str(r.p, "beautifulRoomid")) || room == null && !r.closed && str(r.p, "roomTitle").contains(kw)) room = r;
        }
        return obj("user", user == null ? null : st.userBean(user, q.me), "room", room == null ? null : st.roomInfo(room, q.me, false),
                "roomHis", his, "commendRooms", commend);
    }

    private Object searchUsers(Req q) {
        String kw = q.s("fuzzy");
        JsonArray a = new JsonArray();
        for (Store.User u : st.users.values()) {
            if (kw.isEmpty() || u == q.me || !(kw.equals(u.id()) || kw.equals(str(u.p, "beautifulAccountid")) || u.name().contains(kw))) continue;
            JsonObject b = st.brief(u);
            b.add("activeDesc", st.userBean(u, q.me).get("activeDesc"));
            b.addProperty("hasShared", false);
            b.addProperty("timestamp", 0);
            a.add(b);
        }
        return obj("userInfoList", a);
    }

    // ---- rankings ----

    /** /room/userLevel (the user* fields) ranks givers by diamonds sent, /room/worthLevel (the worth* fields) receivers by charm. */
    private Object ranking(Req q, boolean givers) {
        String type = q.s("type").isEmpty() ? "day" : q.s("type"), roomId = q.s("roomId"), p = givers ? "user" : "worth";
        JsonArray three = new JsonArray(), rest = new JsonArray();
        JsonObject mine = null;
        int rank = 0;
        for (Map.Entry<String, Long> e : st.rank(type, roomId, !givers)) {
            Store.User u = st.users.get(e.getKey());
            if (u == null) continue;
            rank++;
            JsonObject b = st.userBean(u, q.me);
            b.addProperty(p + "LevelValue", String.valueOf(e.getValue()));
            if ("enable".equals(str(u.p, "hiddenRankFlag")) && u != q.me) {
                b.addProperty("nickName", "神秘人");
                b.addProperty("avatar", "{base}/res/avatar_mystery.png");
            }
            if (rank <= 3) three.add(b);
            if (rank > 3 || !roomId.isEmpty()) rest.add(b);
            if (u == q.me) mine = rankBean(q.me, rank, e.getValue(), p, roomId);
        }
        return obj(p + "ThreeLevels", three, p + "Levels", rest, givers ? "currentUserLevelRank" : "currentWorthLevelRank",
                mine != null ? mine : rankBean(q.me, 0, 0, p, roomId));
    }

    private JsonObject rankBean(Store.User u, int rank, long value, String p, String roomId) {
        JsonObject b = st.brief(u);
        Store.Room r = st.rooms.get(roomId);
        b.addProperty("rank", rank);
        b.addProperty(p + "LevelValue", String.valueOf(value));
        b.addProperty("userLevel", String.valueOf(Store.level(st.seed, u.charm)));
        b.addProperty("worthLevel", String.valueOf(Store.level(st.seed, u.wealth)));
        b.addProperty("roomTile", r == null ? "" : str(r.p, "roomTitle"));
        return b;
    }

    private Object roomHot(Req q) {
        String type = q.s("type").isEmpty() ? "hour" : q.s("type"), roomId = q.s("roomId");
        List<Object[]> l = new ArrayList<>();
        for (Store.Room r : st.rooms.values()) if (!"person".equals(str(r.p, "roomType"))) l.add(new Object[]{r, st.heat(r, type)});
        l.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        JsonArray list = new JsonArray();
        JsonObject current = null;
        long prev = 0;
        for (Object[] x : l) {
            Store.Room r = (Store.Room) x[0];
            long v = (Long) x[1];
            JsonObject h = obj("roomId", r.id(), "roomTitle", str(r.p, "roomTitle"), "roomImg", str(r.p, "roomImg"), "hotDesc", String.valueOf(v),
                    "rank", v > 0 ? list.size() + 1 : 0, "preDiffer", String.valueOf(list.size() == 0 || v == 0 ? 0 : prev - v));
            if (v > 0) list.add(h);
            if (r.id().equals(roomId)) current = h;
            prev = v;
        }
        return obj("roomHotRankList", list, "currentRoomRank", current, "countDown", (st.period(type)[1] - st.now()) / 1000);
    }

    // ---- world channel and headline ----

    private JsonObject world() { return st.seed.getAsJsonObject("world"); }

    private JsonObject headline() {
        for (int i = st.world.size() - 1; i >= 0; i--) {
            JsonObject m = st.world.get(i);
            if (num(m, "type") == 1) return num(m, "end") > st.now() ? m : null;
        }
        return null;
    }

    /** World price is fixed; a headline costs more while another one still holds the slot. */
    private long price(int type) {
        if (type != 1) return num(world(), "worldPrice");
        JsonObject h = headline();
        return h == null ? num(world(), "headlinePrice") : Math.max(num(world(), "headlinePrice"), num(h, "paid") + num(world(), "headlineStep"));
    }

    private JsonObject message(JsonObject m) {
        Store.User u = st.users.get(str(m, "from"));
        return obj("worldChannelId", num(m, "id"), "content", str(m, "content"), "messageType", num(m, "type"),
                "countDown", Math.max(0, (num(m, "end") - st.now()) / 1000), "userSimpleDto", u == null ? null : st.brief(u));
    }

    private Object sendWorld(Req q) {
        String content = q.need("content");
        int type = q.i("messageType", 0);
        long price = price(type), add = Math.max(0, q.l("userAddDiamond", 0));
        if (q.l("needDiamond", 0) < price) {
            q.msg = "价格已变化，当前需要" + price + "钻";
            return obj("sendStatus", 1, "currentNeedDiamond", String.valueOf(price));
        }
        if (q.me.diamonds < price + add) throw new Fail(104, "钻石余额不足", obj("sendStatus", 2, "currentNeedDiamond", String.valueOf(price)));
        st.pay(q.me, price + add, "Settlement");
        long now = st.now();
        JsonObject post = obj("id", ++st.seq, "content", content, "type", type, "from", q.me.id(), "room", q.s("roomId"), "paid", price + add,
                "t", now, "end", type == 1 ? now + num(world(), "headlineSeconds") * 1000 : now);
        st.world.add(post);
        for (Store.Room r : st.rooms.values()) if (!r.closed) st.push(r, "world_channel", obj("world_message", message(post)));
        q.msg = "发送成功";
        return obj("sendStatus", 0, "currentNeedDiamond", String.valueOf(price(type)));
    }

    private Object worldJump(Req q) {
        long id = q.l("worldChannelId", -1);
        for (JsonObject m : st.world)
            if (num(m, "id") == id) {
                Store.Room r = st.rooms.get(str(m, "room"));
                return r != null && !r.closed ? obj("jumpType", 0, "targetId", r.id()) : obj("jumpType", 1, "targetId", str(m, "from"));
            }
        throw new Fail(102, "消息不存在");
    }

    // ---- dress-up, gift wall, real name ----

    private boolean owns(Store.User u, String code) {
        String exp = u.dress.get(code);
        return exp != null && exp.compareTo(fmt(st.now())) > 0;
    }

    private Object dressList(Req q) {
        JsonArray list = new JsonArray();
        String soon = fmt(st.now() + 3 * 86400000L);
        for (JsonElement e : arr(st.seed, "dressTypes")) {
            String type = str(e.getAsJsonObject(), "dressType");
            JsonArray items = new JsonArray();
            for (JsonElement d : arr(st.seed, "dressItems")) {
                if (!type.equals(str(d.getAsJsonObject(), "dressType"))) continue;
                JsonObject o = d.getAsJsonObject().deepCopy();
                String code = str(o, "dressCode"), exp = q.me.dress.get(code);
                boolean own = owns(q.me, code);
                o.addProperty("unLock", own);
                o.addProperty("isWear", own && code.equals(q.me.worn.get(type)));
                o.addProperty("expireTime", exp == null ? "" : exp);
                o.addProperty("expireTimeDesc", own ? "有效期至" + exp.substring(0, 10) : "未解锁");
                o.addProperty("isExpireSoon", own && exp.compareTo(soon) < 0);
                items.add(o);
            }
            list.add(obj("title", str(e.getAsJsonObject(), "title"), "dressType", type, "userDressInfoDtoList", items));
        }
        return obj("dressList", list);
    }

    private Object dressWear(Req q) {
        String code = q.need("dressCode");
        JsonObject item = st.dressItem(code);
        if (item == null) throw new Fail(102, "装扮不存在");
        String type = str(item, "dressType");
        boolean wear = Boolean.parseBoolean(q.s("isWear"));
        if (wear && !owns(q.me, code)) throw new Fail(102, "该装扮未解锁");
        if (wear) q.me.worn.put(type, code);
        else q.me.worn.remove(type, code);
        q.msg = wear ? "佩戴成功" : "已取消佩戴";
        return obj("dressCode", code, "dressType", type, "isWear", wear);
    }

    private Object giftWall(Req q) {
        String bt = q.need("balanceType");
        boolean add = bt.equals("add");
        if (!add && !bt.equals("sub")) throw new Fail(102, "参数错误:balanceType");
        long last = q.l("lastId", Long.MAX_VALUE), count = 0, value = 0;
        JsonArray items = new JsonArray();
        for (int i = st.ledger.size() - 1; i >= 0; i--) {
            Store.Gift g = st.ledger.get(i);
            if (!(add ? g.to : g.from).equals(q.me.id())) continue;
            count += g.count;
            value += add ? g.charm : g.value;
            if (i >= last || items.size() >= 20) continue;
            Store.User other = st.users.get(add ? g.from : g.to);
            JsonObject gift = st.gifts.get(g.presentId);
            items.add(obj("balanceType", bt, "busType", "present", "count", g.count, "createTime", fmt(g.t), "img", str(gift, "img"),
                    "remark", (add ? "来自 " : "送给 ") + (other == null ? "" : other.name()), "title", str(gift, "presentName"),
                    "value", String.valueOf(add ? g.charm : g.value)));
        }
        return obj("items", items, "statistic", Arrays.asList(obj("balanceType", bt, "count", String.valueOf(count), "value", String.valueOf(value))));
    }

    private Object authUrl(Req q) {
        String no = q.need("identityNo"), name = q.need("realName");
        if (!no.matches("\\d{17}[\\dXx]")) throw new Fail(102, "身份证号格式不正确");
        if ("enable".equals(str(q.me.p, "identityStatus")) && !(name.equals(str(q.me.p, "realName")) && no.equalsIgnoreCase(str(q.me.p, "identityNo"))))
            throw new Fail(102, "与已认证的身份信息不一致");
        String ticket = UUID.randomUUID().toString().replace("-", "");
        st.authTickets.values().removeIf(q.me.id()::equals);
        st.authTickets.put(ticket, q.me.id());
        q.me.authName = name;
        q.me.authNo = no;
        return "{base}/authentication/page?ticket=" + ticket;
    }

    private Object authResult(Req q) {
        if (q.me.authName == null) {
            q.msg = "没有待完成的认证";
            return false;
        }
        q.me.p.addProperty("identityStatus", "enable");
        q.me.p.addProperty("realName", q.me.authName);
        q.me.p.addProperty("identityNo", q.me.authNo.toUpperCase());
        q.me.authName = q.me.authNo = null;
        st.authTickets.values().removeIf(q.me.id()::equals);
        q.msg = "认证成功";
        return true;
    }
}
