/*
 * Stand-in for the app's HTTP backend (the real one can't be had): the voice-room paths of
 * network/ApiService.kt (join/quit, seats and the mic queue, room management and settings, gifts,
 * diamond transfer, sharing and PK), each answer computed from the state in Store.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.server.StubServer.Fail;
import stubs.server.StubServer.Req;
import stubs.server.StubServer.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Store.arr;
import static stubs.server.Store.fmt;
import static stubs.server.Store.num;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

final class RoomApi {
    private static final List<String> RANKS = Arrays.asList("normal", "management", "owner", "superManager");
    private final Store st;

    RoomApi(Store st) {
        this.st = st;
        st.clockMoved = k -> pushPk(k, k.status);
    }

    void register(Map<String, Route> r) {
        r.put("/agoral/joinRoom", q -> join(q, q.room()));
        r.put("/home/quickRoomIn", this::quickRoomIn);
        r.put("/agoral/joinQuit", q -> {
            leave(q.room(), q.me.id());
            q.msg = "已退出房间";
            return true;
        });
        r.put("/room/closeRoom", this::closeRoom);
        r.put("/room/userInfo", q -> st.roomBean(q.room(), q.me));
        r.put("/room/online", q -> st.roomBean(q.room(), q.me));
        r.put("/room/presents", q -> {
            q.room();
            JsonArray a = new JsonArray();
            for (JsonObject g : st.gifts.values()) a.add(st.present(g, q.me, null, 0));
            return a;
        });
        r.put("/room/other", this::viewUser);
        r.put("/room/mic/change", this::micChange);
        r.put("/room/mic/gif", q -> {
            Store.Room room = q.room();
            int i = room.seatOf(q.me.id());
            if (i < 0) throw new Fail(102, "上麦后才能发送表情");
            room.seats[i].gif = q.need("gif");
            return st.micInfo(room, i);
        });
        r.put("/room/lockMic", q -> {
            Store.Room room = managed(q);
            int i = seat(q, room);
            room.seats[i].locked = Boolean.parseBoolean(q.s("lockStatus"));
            q.msg = room.seats[i].locked ? "已成功锁麦" : "已成功解锁麦";
            pushSeats(room, "chatroom_micInfo");
            return st.micInfo(room, i);
        });
        r.put("/room/forceMic", this::forceMic);
        r.put("/room/applyMicUp", this::applyMicUp);
        r.put("/room/cancelApplyMicUp", q -> {
            Store.Room room = q.room();
            q.msg = room.applies.remove(q.me.id()) ? "已取消申请" : "你不在申请列表中";
            pushQueue(room);
            return applyData(room, q.me);
        });
        r.put("/room/cleanApplyMicUp", q -> {
            Store.Room room = managed(q);
            String[] removed = q.s("accountId").isEmpty() ? room.applies.toArray(new String[0]) : new String[]{q.s("accountId")};
            if (q.s("accountId").isEmpty()) room.applies.clear();
            else if (!room.applies.remove(q.s("accountId"))) throw new Fail(102, "该用户不在申请列表中");
            q.msg = "操作成功";
            pushQueue(room, removed);
            return applyData(room, q.me);
        });
        r.put("/room/applyMicUpList", q -> applyData(q.room(), q.me));
        r.put("/room/manager", this::manage);
        r.put("/room/room/managerList", q -> page(q, q.room(), q.room().managers));
        r.put("/room/blackList", q -> page(q, q.room(), q.room().black));
        r.put("/room/blackDel", q -> {
            if (!managed(q).black.remove(q.s("accountId"))) throw new Fail(102, "该用户不在黑名单中");
            q.msg = "已移出黑名单";
            return true;
        });
        r.put("/room/room/update", this::update);
        r.put("/room/bgChange", q -> {
            Store.Room room = managed(q);
            room.p.addProperty("bgImg", q.need("bgImg"));
            q.msg = "背景已更换";
            st.push(room, "chatroom_update", new JsonObject());
            return st.roomInfo(room, q.me, false);
        });
        r.put("/room/messageClear", q -> {
            Store.Room room = managed(q);
            room.clearedAt = st.now();
            q.msg = "公屏已清空";
            st.push(room, "chatroom_clearRoomMessage", new JsonObject());
            return obj("roomId", room.id(), "clearTime", fmt(room.clearedAt));
        });
        r.put("/room/pwd", q -> {
            Store.Room room = managed(q);
            room.pwd = q.need("passWord");
            q.msg = "房间已上锁";
            return obj("roomId", room.id(), "locked", true);
        });
        r.put("/room/unlockPwd", q -> {
            Store.Room room = managed(q);
            room.pwd = "";
            q.msg = "房间已解锁";
            return obj("roomId", room.id(), "locked", false);
        });
        r.put("/room/roomStore", q -> {
            q.me.stores.put(q.room().id(), st.now());
            q.msg = "收藏成功";
            return true;
        });
        r.put("/user/roomStoreRemove", q -> {
            boolean removed = q.me.stores.remove(q.s("roomId")) != null;
            q.msg = removed ? "已取消收藏" : "未收藏该房间";
            return removed;
        });
        r.put("/user/roomPerquisite", this::perquisite);
        r.put("/room/owner/personal", q -> obj("roomInfo", personal(q.me) == null ? null : st.roomInfo(personal(q.me), q.me, false)));
        r.put("/room/apply", this::createRoom);
        r.put("/room/sendPresentSingle", this::sendPresent);
        r.put("/game/order", this::gameOrder);
        r.put("/user/transfer", this::transfer);
        r.put("/room/micIndexLevelSource", q -> {
            Store.Room room = q.room();
            return st.contributors(room.seats[seat(q, room)].from, false);
        });
        r.put("/room/playingMethod", q -> {
            Store.Pk k = st.pk(q.room());
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(st.seed, "playingMethods")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("inGame", k != null && k.status <= 3 && k.type == num(m, "playingMethodType"));
                list.add(m);
            }
            return obj("playingMethodList", list);
        });
        r.put("/room/share", this::share);
        r.put("/room/clickShare", this::clickShare);
        r.put("/room/startPk", this::startPk);
        r.put("/room/pkRecommendRoomList", this::pkRooms);
        r.put("/room/cancelInvitePk", q -> answerInvite(q, true, 7, "已取消PK邀请"));
        r.put("/room/refuseInvitePk", q -> answerInvite(q, false, 5, "已拒绝PK邀请"));
        r.put("/room/receiveInvitePk", q -> answerInvite(q, false, 1, "已接受PK邀请"));
        r.put("/room/closePk", q -> {
            Store.Pk k = st.pk(managed(q));
            if (k == null) throw new Fail(102, "当前没有PK");
            endPk(k, 9);
            q.msg = "关闭成功";
            return st.pkBean(k);
        });
        r.put("/room/closeCall", this::closeCall);
        r.put("/room/pkRankList", q -> {
            Store.Pk k = st.pk(q.room());
            JsonArray all = k == null ? new JsonArray() : st.contributors(q.i("teamType", 1) == 2 ? k.cb : k.ca, true);
            return obj("pkRankList", slice(all, q.i("pageNum", 1), q.i("pageSize", 20)));
        });
    }

    // ---- helpers ----

    /** Tells the room's chat room of its seats as they now stand; returns them. */
    private JsonArray pushSeats(Store.Room r, String event) {
        JsonArray seats = st.micList(r);
        st.push(r, event, obj("micInfo", seats));
        return seats;
    }

    /** Tells the room who is in it now (the app shows the first three). */
    private void pushOnline(Store.Room r) {
        st.push(r, "chatroom_online", obj("users", st.onlines(r, null)));
    }

    /** Tells the room of its mic mode and queue; [removed] are the applicants a manager took off it. */
    private void pushQueue(Store.Room r, String... removed) {
        st.push(r, "room_apply_mic_up_change", obj("room", obj("applyMicUpSize", r.applies.size(), "wheatType", num(r.p, "wheatType"),
                "managerRemoveAccountIds", Arrays.asList(removed))));
    }

    /** Tells the rooms of a PK of it, as [status] (6, the inviter's word that the invitation was taken, is no state of its own). */
    private void pushPk(Store.Pk k, int status) {
        JsonObject b = st.pkBean(k);
        b.addProperty("pkStatus", status);
        for (String id : new String[]{k.send, k.target}) if (st.rooms.containsKey(id)) st.push(st.rooms.get(id), "room_pk", obj("room", b));
    }

    /** Ends a PK as [status]; its rooms hear of it. */
    private void endPk(Store.Pk k, int status) {
        st.endPk(k, status);
        pushPk(k, status);
    }

    /** Moves the rooms' PKs on with the clock (an invitation lapses, a PK's time runs out); the rooms hear of it. */
    void tick() {
        for (Store.Room r : st.rooms.values()) st.pk(r);
    }

    /** The request's room, when the caller may manage it. */
    private Store.Room managed(Req q) {
        Store.Room r = q.room();
        if (!st.manager(r, q.me)) throw new Fail(102, "没有权限");
        return r;
    }

    private int seat(Req q, Store.Room r) {
        int i = q.i("micIndex", -1);
        if (i < 0 || i >= r.seats.length) throw new Fail(102, "麦位不存在");
        return i;
    }

    private boolean outranks(Store.Room r, Store.User a, Store.User b) {
        return a != b && RANKS.indexOf(st.role(r, a)) > Math.max(0, RANKS.indexOf(st.role(r, b)));
    }

    private List<Store.User> receivers(Req q) {
        List<Store.User> l = new ArrayList<>();
        for (String id : q.s("accountIds").split(",")) {
            if (id.trim().isEmpty()) continue;
            Store.User u = st.users.get(id.trim());
            if (u == null) throw new Fail(102, "用户不存在");
            l.add(u);
        }
        if (l.isEmpty()) throw new Fail(102, "请选择送给谁!");
        return l;
    }

    private static JsonArray slice(JsonArray all, int page, int size) {
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < all.size() && a.size() < size; i++) a.add(all.get(i));
        return a;
    }

    private Store.Room personal(Store.User u) {
        for (Store.Room r : st.rooms.values()) if ("person".equals(str(r.p, "roomType")) && u.id().equals(str(r.p, "ownerId"))) return r;
        return null;
    }

    // ---- entering and leaving ----

    private JsonObject join(Req q, Store.Room r) {
        String role = st.role(r, q.me), me = q.me.id();
        if (r.closed && !role.equals("owner")) throw new Fail(1002, "房间已关闭");
        if (r.black.contains(me)) throw new Fail(1002, "你已被移出该房间，暂时无法进入");
        if (!r.pwd.isEmpty() && role.equals("normal") && !r.online.contains(me) && !r.pwd.equals(q.s("pwd")))
            throw new Fail(109, q.s("pwd").isEmpty() ? "该房间已上锁，请输入密码" : "房间密码错误");
        r.closed = false;
        Store.Room old = st.roomOf(me);
        if (old != null && old != r) leave(old, me);
        r.online.add(me);
        pushOnline(r);
        q.me.his.put(r.id(), st.now());
        q.msg = "进入房间成功";
        return st.roomBean(r, q.me);
    }

    private Object quickRoomIn(Req q) {
        String type = q.need("roomType");
        Store.Room best = null;
        for (Store.Room r : st.rooms.values())
            if (type.equals(str(r.p, "roomType")) && !r.closed && r.pwd.isEmpty() && !r.black.contains(q.me.id())
                    && (best == null || r.online.size() > best.online.size()
                    || r.online.size() == best.online.size() && st.hot(r) > st.hot(best))) best = r;
        if (best == null) throw new Fail(102, "暂无可进入的房间");
        return join(q, best);
    }

    private Object closeRoom(Req q) {
        Store.Room r = q.room();
        if (!"owner".equals(st.role(r, q.me))) throw new Fail(102, "只有房主可以关闭房间");
        for (String uid : new ArrayList<>(r.online)) st.leave(r, uid);
        for (Store.Seat s : r.seats) s.user = "";
        r.applies.clear();
        if (st.pk(r) != null) endPk(r.pk, 9);
        r.closed = true;
        q.msg = "房间已关闭";
        st.push(r, "chatroom_close", obj("room", obj("closeRoomId", r.id())));
        return true;
    }

    // ---- seats and the mic queue ----

    private Object viewUser(Req q) {
        Store.User t = q.user("accountId");
        Store.Room r = st.rooms.get(q.s("roomId"));
        int seat = r == null ? -1 : r.seatOf(t.id());
        JsonObject b = st.userBean(t, q.me);
        b.add("micIndex", seat >= 0 ? Store.el(seat) : null);
        JsonArray f = new JsonArray();
        if (r != null && t != q.me) {
            f.add(fn("zhuanzuan", "转赠钻石"));
            if (outranks(r, q.me, t)) {
                if (RANKS.indexOf(st.role(r, q.me)) >= 2)
                    f.add(fn("guanliyuan", r.managers.contains(t.id()) ? "移除管理员" : "设为管理员"));
                if (seat >= 0) {
                    f.add(fn("jinmai", r.forbid.contains(t.id()) ? "解除禁麦" : "禁麦"));
                    f.add(fn("qingkongmeilizhi", "清空魅力值"));
                } else if (r.online.contains(t.id())) {
                    f.add(fn("baoshangmai", "抱上麦"));
                }
                if (seat >= 0 || r.applies.contains(t.id())) f.add(fn("yichumaixu", "移出麦序"));
                f.add(fn("tichufangjian", "踢出房间"));
                f.add(fn("heimingdan", "拉黑"));
            }
        } else if (r != null && seat >= 0 && st.manager(r, q.me)) {
            f.add(fn("qingkongmeilizhi", "清空魅力值"));
        }
        b.add("functions", f);
        return b;
    }

    private static JsonObject fn(String code, String name) {
        return obj("function", code, "functionName", name, "icon", "{base}/res/fn_" + code + ".png");
    }

    private Object micChange(Req q) {
        Store.Room r = q.room();
        int i = seat(q, r);
        Store.Seat s = r.seats[i];
        String me = q.me.id(), type = q.s("type");
        if (type.equals("down")) {
            if (!s.user.equals(me)) throw new Fail(102, "你不在该麦位上");
            s.user = "";
            q.msg = "已下麦";
        } else if (type.equals("up")) {
            if (!r.online.contains(me)) throw new Fail(102, "请先进入房间");
            if (s.locked) throw new Fail(102, "此麦位已封锁");
            if (!s.user.isEmpty() && !s.user.equals(me)) throw new Fail(102, "该麦位已有人");
            if (num(r.p, "wheatType") == 2 && !st.manager(r, q.me) && r.seatOf(me) < 0) throw new Fail(102, "排麦模式下请先申请上麦");
            int old = r.seatOf(me);
            if (old >= 0) r.seats[old].user = "";
            if (r.applies.remove(me)) pushQueue(r);
            s.user = me;
            q.msg = "上麦成功";
        } else {
            throw new Fail(102, "参数错误:type");
        }
        return pushSeats(r, "chatroom_micInfo");
    }

    private Object forceMic(Req q) {
        Store.Room r = managed(q);
        Store.User t = q.user("accountId");
        if (t == q.me) throw new Fail(102, "不能抱自己上麦");
        if (!r.online.contains(t.id())) throw new Fail(102, "该用户不在房间内");
        if (r.seatOf(t.id()) >= 0) throw new Fail(102, "该用户已在麦上");
        int i = q.s("micIndex").isEmpty() ? -1 : seat(q, r);
        for (int k = 1; i < 0 && k <= r.seats.length; k++) {
            Store.Seat s = r.seats[k % r.seats.length];
            if (s.user.isEmpty() && !s.locked) i = k % r.seats.length;
        }
        if (i < 0) throw new Fail(102, "麦位已坐满人,无法上麦");
        if (r.seats[i].locked) throw new Fail(102, "此麦位已封锁");
        if (!r.seats[i].user.isEmpty()) throw new Fail(102, "该麦位已有人");
        r.seats[i].user = t.id();
        if (r.applies.remove(t.id())) pushQueue(r);
        q.msg = "抱上麦成功";
        pushSeats(r, "chatroom_micInfo");
        return true;
    }

    private Object applyMicUp(Req q) {
        Store.Room r = q.room();
        String me = q.me.id();
        if (!r.online.contains(me)) throw new Fail(102, "请先进入房间");
        if (num(r.p, "wheatType") != 2) throw new Fail(102, "当前为自由上麦模式，无需申请");
        if (r.seatOf(me) >= 0) throw new Fail(102, "你已在麦上");
        if (!r.applies.contains(me)) r.applies.add(me);
        q.msg = "申请成功";
        pushQueue(r);
        return applyData(r, q.me);
    }

    private JsonObject applyData(Store.Room r, Store.User me) {
        JsonArray a = new JsonArray();
        for (String id : r.applies) if (st.users.containsKey(id)) a.add(st.brief(st.users.get(id)));
        return obj("applyMicUpList", a, "onApplyList", r.applies.contains(me.id()));
    }

    // ---- management and settings ----

    private Object manage(Req q) {
        Store.Room r = managed(q);
        String code = q.need("code");
        if (code.equals("qingkongmeilizhi")) return clearCharm(q, r);
        Store.User t = q.user("accountId");
        String id = t.id();
        if (!outranks(r, q.me, t)) throw new Fail(102, "没有权限");
        switch (code) {
            case "guanliyuan":
                if (RANKS.indexOf(st.role(r, q.me)) < 2) throw new Fail(102, "只有房主可以设置管理员");
                if (!r.managers.remove(id)) r.managers.add(id);
                q.msg = r.managers.contains(id) ? "已设为管理员" : "已移除管理员";
                st.push(r, "chatroom_user_type", obj("roomUser", st.userType(r, t)));
                break;
            case "tichufangjian":
                if (!r.online.contains(id)) throw new Fail(102, "该用户不在房间内");
                q.msg = "已踢出房间";
                forceOut(r, id);
                break;
            case "heimingdan":
                r.black.add(id);
                r.managers.remove(id);
                q.msg = "已加入黑名单";
                forceOut(r, id);
                break;
            case "jinmai":
                if (!r.forbid.remove(id)) r.forbid.add(id);
                q.msg = r.forbid.contains(id) ? "已禁麦" : "已解除禁麦";
                pushSeats(r, "chatroom_micInfo");
                break;
            case "yichumaixu":
                int s = r.seatOf(id);
                if (s < 0 && !r.applies.contains(id)) throw new Fail(102, "该用户不在麦上或麦序中");
                if (s >= 0) r.seats[s].user = "";
                if (r.applies.remove(id)) pushQueue(r, id);
                q.msg = "已移出麦序";
                if (s >= 0) pushSeats(r, "chatroom_micInfo");
                break;
            case "jinyan":
            case "jiechujinyan":
                if (code.equals("jinyan")) r.muted.add(id);
                else r.muted.remove(id);
                q.msg = code.equals("jinyan") ? "已禁言" : "已解除禁言";
                st.push(r, "chatroom_user_type", obj("roomUser", st.userType(r, t)));
                break;
            case "baoshangmai":
                return forceMic(q);
            default:
                throw new Fail(102, "不支持的操作:" + code);
        }
        return obj("accountId", id, "code", code, "roomUserType", st.role(r, t), "online", r.online.contains(id),
                "micForbid", r.forbid.contains(id), "muted", r.muted.contains(id), "black", r.black.contains(id));
    }

    /** [id] leaves the room, which hears of the seat he may have held and of the people now in it. */
    private void leave(Store.Room r, String id) {
        boolean seated = r.seatOf(id) >= 0, queued = r.applies.contains(id);
        st.leave(r, id);
        if (seated) pushSeats(r, "chatroom_micInfo");
        if (queued) pushQueue(r);
        pushOnline(r);
    }

    /** A manager puts [id] out of the room; the room is told, and his phone leaves it. */
    private void forceOut(Store.Room r, String id) {
        leave(r, id);
        st.push(r, "chatroom_forceQuite", obj("user", id));
    }

    /** Clears the charm of one seat (micIndex, or the seat of accountId) or, with neither, of all seats. */
    private Object clearCharm(Req q, Store.Room r) {
        List<Store.Seat> seats = new ArrayList<>();
        if (!q.s("micIndex").isEmpty()) {
            seats.add(r.seats[seat(q, r)]);
        } else if (!q.s("accountId").isEmpty()) {
            int i = r.seatOf(q.s("accountId"));
            if (i < 0) throw new Fail(102, "该用户不在麦上");
            seats.add(r.seats[i]);
        } else {
            seats.addAll(Arrays.asList(r.seats));
        }
        for (Store.Seat s : seats) {
            s.charm = 0;
            s.from.clear();
        }
        q.msg = "魅力值已清空";
        return pushSeats(r, "chatroom_group_mic_charm");
    }

    /** One page (20 after lastId) of a room's user list, as UserType rows. */
    private Object page(Req q, Store.Room r, Iterable<String> ids) {
        JsonArray a = new JsonArray();
        boolean after = q.s("lastId").isEmpty();
        for (String id : ids) {
            if (after && a.size() < 20 && st.users.containsKey(id)) a.add(st.userType(r, st.users.get(id)));
            after |= id.equals(q.s("lastId"));
        }
        return a;
    }

    /** Room info and settings; the room hears of a new seat count, a new mic mode or, for the rest, that it changed. */
    private Object update(Req q) {
        Store.Room r = managed(q);
        JsonObject before = r.p.deepCopy();
        if (!q.s("micNum").isEmpty()) {
            int n = q.i("micNum", 10);
            if (n != 6 && n != 8 && n != 10) throw new Fail(102, "麦位数量只能是6、8或10");
            Store.Pk k = st.pk(r);
            if (n != 10 && k != null && k.status <= 4) throw new Fail(102, "当前房间已开启PK，无法修改麦位数量");
            Store.resize(r, n);
        }
        for (String k : new String[]{"roomImg", "roomTitle", "roomContent"}) if (!q.s(k).isEmpty()) r.p.addProperty(k, q.s(k));
        for (String k : new String[]{"pkStatus", "wheatType", "joinControl"}) if (!q.s(k).isEmpty()) r.p.addProperty(k, q.i(k, 0));
        if (num(r.p, "wheatType") != 2) r.applies.clear();
        q.msg = "修改成功";
        if (num(before, "micNum") != num(r.p, "micNum")) {
            st.push(r, "chatroom_update_setting", obj("subTypeName", "MIC_NUM", "contentJson", obj("micNum", num(r.p, "micNum"))));
            pushSeats(r, "chatroom_micInfo");
        }
        if (num(before, "wheatType") != num(r.p, "wheatType")) pushQueue(r);
        for (String k : new String[]{"micNum", "wheatType"}) before.add(k, r.p.get(k));
        if (!before.equals(r.p)) st.push(r, "chatroom_update", new JsonObject());
        return st.roomInfo(r, q.me, true);
    }

    private Object perquisite(Req q) {
        q.room();
        String status = q.s("status");
        if (!"hiddenRank".equals(q.s("enumName"))) throw new Fail(102, "不支持的特权");
        if (!status.equals("enable") && !status.equals("disabled")) throw new Fail(102, "参数错误:status");
        if (str(q.me.p, "hiddenRankFlag").isEmpty()) throw new Fail(102, "你还没有该特权");
        q.me.p.addProperty("hiddenRankFlag", status);
        q.msg = status.equals("enable") ? "已开启榜单隐身" : "已关闭榜单隐身";
        return obj("enumName", "hiddenRank", "status", status);
    }

    private Object createRoom(Req q) {
        String title = q.need("roomTitle"), img = q.need("roomImg"), type = q.s("roomType").isEmpty() ? "person" : q.s("roomType");
        if (st.typeImg(type).isEmpty()) throw new Fail(102, "房间类型不存在");
        if (type.equals("person") && personal(q.me) != null) throw new Fail(102, "你已经创建过个人房间");
        long id = 0;
        for (String k : st.rooms.keySet()) id = Math.max(id, Long.parseLong(k));
        Store.Room r = new Store.Room(Store.merge(st.seed.getAsJsonObject("defaults").getAsJsonObject("room"), obj("roomId", String.valueOf(id + 1),
                "emRoomId", "em" + (id + 1), "roomTitle", title, "roomImg", img, "roomType", type, "ownerId", q.me.id(), "createTime", fmt(st.now()))));
        Store.resize(r, (int) num(r.p, "micNum"));
        st.rooms.put(r.id(), r);
        q.msg = "创建成功";
        return obj("roomInfo", st.roomInfo(r, q.me, false));
    }

    // ---- gifts and diamonds ----

    /** The room hears of a gift: the gift message, then the seats' new charm. */
    private void pushGift(Store.Room r, JsonArray info) {
        st.push(r, "chatroom_group_present", obj("presentInfo", info, "activeImgs", new JsonArray()));
        pushSeats(r, "chatroom_group_mic_charm");
        st.push(r, "chatroom_hot", obj("hot", st.hot(r)));
        Store.Pk k = st.pk(r);
        if (k != null && k.status >= 1 && k.status <= 3) pushPk(k, k.status);
    }

    private JsonObject sendResult(Store.User me, Store.Room r, JsonArray info) {
        return obj("accountId", me.id(), "avatar", str(me.p, "avatar"), "nickName", me.name(), "sex", str(me.p, "sex"),
                "presents", st.bag(me), "userBalance", st.balance(me), "userConfig", st.config(me), "userPocket", null,
                "userType", str(me.p, "userType"), "presentInfo", info, "activeImgs", new JsonArray(), "micInfo", st.micList(r));
    }

    /** Sends a gift to each receiver; from the bag when it holds enough of it, otherwise paid in diamonds (104 when short). */
    private Object sendPresent(Req q) {
        Store.Room r = q.room();
        JsonObject g = st.gifts.get(q.need("presentId"));
        if (g == null) throw new Fail(102, "礼物不存在");
        int count = q.i("orderCount", 1);
        if (count <= 0) throw new Fail(102, "赠送数量错误");
        List<Store.User> to = receivers(q);
        String pid = str(g, "presentId");
        int total = count * to.size();
        boolean fromBag = q.me.bag.getOrDefault(pid, 0) >= total;
        long cost = fromBag ? 0 : num(g, "presentSendEconomic") * total;
        if (q.me.diamonds < cost) throw new Fail(104, "钻石余额不足，请先充值");
        if (fromBag) q.me.bag.merge(pid, -total, Integer::sum);
        else st.pay(q.me, cost, "Presented");
        JsonArray info = new JsonArray();
        for (Store.User t : to) {
            st.gift(q.me, t, r, g, count, "Presented");
            info.add(st.present(g, q.me, t, count));
        }
        q.msg = "赠送成功";
        pushGift(r, info);
        return sendResult(q.me, r, info);
    }

    /** A lucky draw: each of orderCount draws per receiver costs gameAmount and sends a prize gift from the game's pool. */
    private Object gameOrder(Req q) {
        Store.Room r = q.room();
        JsonObject game = null;
        for (JsonElement e : arr(st.seed, "luckys")) if (q.s("gameId").equals(str(e.getAsJsonObject(), "gameId"))) game = e.getAsJsonObject();
        if (game == null) throw new Fail(102, "玩法不存在");
        int count = q.i("orderCount", 1);
        if (count <= 0) throw new Fail(102, "数量错误");
        List<Store.User> to = receivers(q);
        long cost = num(game, "gameAmount") * count * to.size();
        if (q.me.diamonds < cost) throw new Fail(104, "钻石余额不足，请先充值");
        st.pay(q.me, cost, "Gameplay");
        JsonArray prizes = arr(game, "prizes"), info = new JsonArray();
        for (Store.User t : to) {
            Map<String, Integer> won = new LinkedHashMap<>();
            for (int k = 0; k < count; k++) won.merge(prizes.get(st.random.nextInt(prizes.size())).getAsString(), 1, Integer::sum);
            for (Map.Entry<String, Integer> e : won.entrySet()) {
                JsonObject g = st.gifts.get(e.getKey());
                st.gift(q.me, t, r, g, e.getValue(), "Gameplay");
                info.add(st.present(g, q.me, t, e.getValue()));
                st.luckyWins.add(obj("gameId", str(game, "gameId"), "accountId", q.me.id(), "avatar", str(q.me.p, "avatar"),
                        "nickName", q.me.name(), "busTime", fmt(st.now()), "busTimeDes", fmt(st.now()), "gameName", str(game, "gameName"),
                        "img", str(g, "img"), "presentName", str(g, "presentName"),
                        "prizeAmount", num(g, "presentSendEconomic") * e.getValue(), "roomTile", str(r.p, "roomTitle")));
            }
        }
        q.msg = "赠送成功";
        pushGift(r, info);
        return obj("luckys", arr(st.seed, "luckys"), "userInfo", st.userBean(q.me, q.me), "presentInfo", info,
                "activeImgs", new JsonArray(), "micInfo", st.micList(r));
    }

    private Object transfer(Req q) {
        Store.User t = q.user("accountId");
        long amount = q.l("amount", 0);
        if (t == q.me) throw new Fail(102, "不能转赠给自己");
        if (amount <= 0) throw new Fail(102, "转赠数量必须大于0");
        if (q.me.diamonds < amount) throw new Fail(104, "钻石余额不足");
        st.pay(q.me, amount, "Exchange");
        t.diamonds += amount;
        t.receive.merge("Exchange", amount, Long::sum);
        q.msg = "转赠成功";
        Store.Room r = st.rooms.get(q.s("roomId"));
        return r != null ? st.roomBean(r, q.me) : obj("userBasicInfo", st.userBean(q.me, q.me));
    }

    // ---- sharing ----

    private Object share(Req q) {
        Store.Room r = q.room();
        Store.User t = q.user("targetAccountId");
        String id = "s" + (++st.seq);
        st.shares.put(id, obj("roomId", r.id(), "from", q.me.id(), "to", t.id(), "t", st.now()));
        q.msg = "分享成功";
        return obj("roomShareId", id, "roomId", r.id(), "roomImg", str(r.p, "roomImg"), "content", str(r.p, "roomContent"),
                "onlinePersonNum", String.valueOf(r.online.size()), "shareTitle", q.me.name() + "邀请你进入" + str(r.p, "roomTitle"),
                "shareContent", str(r.p, "roomContent"), "jumpWebUrl", "", "outDate", false);
    }

    private Object clickShare(Req q) {
        JsonObject s = st.shares.get(q.need("roomShareId"));
        if (s == null) throw new Fail(102, "分享不存在");
        Store.Room r = st.rooms.get(str(s, "roomId"));
        if (st.now() - num(s, "t") > 86400000L) return obj("type", 1, "toastMsg", "分享已过期");
        if (r == null || r.closed) return obj("type", 1, "toastMsg", "房间已关闭");
        return obj("type", 3, "toastMsg", "");
    }

    // ---- PK ----

    private Object startPk(Req q) {
        Store.Room r = managed(q);
        int type = q.i("gameType", 1), duration = q.i("duration", 600);
        long now = st.now();
        if (duration <= 0) throw new Fail(102, "参数错误:duration");
        Store.Pk cur = st.pk(r);
        if (cur != null && cur.status <= 4) throw new Fail(102, "正在PK中");
        if (r.seats.length != 10) throw new Fail(102, "10人麦才可开启pk");
        if (num(r.p, "pkStatus") != 1) throw new Fail(102, "房间未开启PK功能");
        Store.Pk k = new Store.Pk();
        k.id = ++st.seq;
        k.type = type;
        k.send = r.id();
        k.duration = duration;
        Store.Room t = null;
        if (type == 1) {
            k.status = 1;
            k.start = now;
            q.msg = "PK已开始";
        } else if (type == 2) {
            t = st.rooms.get(q.s("targetRoomId"));
            if (t == null || t == r || t.closed) throw new Fail(102, "对方房间不存在");
            Store.Pk other = st.pk(t);
            if (other != null && other.status <= 4) throw new Fail(102, "对方正在PK中");
            if (t.seats.length != 10 || num(t.p, "pkStatus") != 1) throw new Fail(102, "对方房间暂不能PK");
            k.target = t.id();
            k.status = 4;
            k.inviteEnd = now + num(st.seed, "pkInviteSeconds") * 1000;
            t.pk = k;
            q.msg = "已发送PK邀请";
        } else {
            throw new Fail(102, "不支持的PK类型");
        }
        r.pk = k;
        pushPk(k, k.status);
        JsonObject b = st.recommend(t != null ? t : r);
        b.addProperty("roomPkId", k.id);
        b.addProperty("pkStatus", k.status);
        b.addProperty("inviteCountDown", type == 2 ? num(st.seed, "pkInviteSeconds") : 0);
        return b;
    }

    /** Cancel (by the inviting room), refuse or accept (by the invited room) a pending cross-room invite. */
    private Object answerInvite(Req q, boolean bySender, int status, String msg) {
        Store.Pk k = st.pk(q.room());
        if (k == null || k.status != 4 || !q.s("roomPkId").isEmpty() && q.l("roomPkId", 0) != k.id) throw new Fail(102, "PK邀请已失效");
        if (!st.manager(st.rooms.get(bySender ? k.send : k.target), q.me)) throw new Fail(102, "没有权限");
        if (status == 1) {
            pushPk(k, 6);
            k.status = 1;
            k.start = st.now();
            pushPk(k, 1);
        } else {
            endPk(k, status);
        }
        q.msg = msg;
        return st.pkBean(k);
    }

    private Object closeCall(Req q) {
        Store.Room r = managed(q);
        Store.Pk k = st.pk(r);
        if (k == null || k.type != 2 || k.status > 3) throw new Fail(102, "当前没有跨房PK");
        boolean send = r.id().equals(k.send);
        boolean close = q.s("ifCloseCall").isEmpty() ? !(send ? k.sendClose : k.targetClose) : Boolean.parseBoolean(q.s("ifCloseCall"));
        if (send) k.sendClose = close;
        else k.targetClose = close;
        pushPk(k, k.status);
        q.msg = close ? "已关闭通话" : "已打开通话";
        return st.pkBean(k);
    }

    private Object pkRooms(Req q) {
        String kw = q.s("keyword");
        JsonArray all = new JsonArray();
        for (Store.Room x : st.rooms.values())
            if (!x.id().equals(q.s("roomId")) && !x.closed && x.seats.length == 10 && num(x.p, "pkStatus") == 1
                    && (kw.isEmpty() || x.id().equals(kw) || str(x.p, "roomTitle").contains(kw))) all.add(st.recommend(x));
        return obj("pkRecommendRoomList", slice(all, q.i("pageNum", 1), q.i("pageSize", 20)));
    }
}
