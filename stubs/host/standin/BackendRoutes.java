/*
 * Stand-in for the vendor backend's routes (Api.kt), served by BackendServer: accounts and sign-in,
 * families, members, rooms, gateways, devices and their keys, scenes and automations, groups,
 * temperature groups, mattress timers, sleep modes, voice-assistant bindings, link settings,
 * feedback, and the catalogue read from backend-data.json. Replies that the app forwards to a
 * gateway (SmartId, DeviceLink, IR and fade commands) are built from the stored rows and the
 * command tables of backend-data.json.
 */
package standin;

import static standin.BackendServer.empty;
import static standin.BackendServer.in;
import static standin.BackendServer.merge;
import static standin.BackendServer.now;
import static standin.BackendServer.page;
import static standin.BackendServer.str;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class BackendRoutes {
    private static final Random RANDOM = new Random();
    private static final List<String> KEYED = List.of("panel", "light", "4SwitchModule", "airConditionGateway");

    private BackendRoutes() {}

    static void register(BackendServer s) {
        accounts(s);
        families(s);
        devices(s);
        equipment(s);
        scenes(s);
        settings(s);
    }

    // ---- accounts -----------------------------------------------------------------------------

    private static void accounts(BackendServer s) {
        s.open("POST user/account/register", r -> {
            if (r.b("username").isEmpty() || r.b("password").isEmpty()) throw fault("Account and password are required");
            if (account(s, r.b("username")) != null) throw fault("Account already exists");
            return user(s, s.insert("users", "id", m("username", r.b("username"), "password", r.b("password"),
                    "mobile", r.b("mobile"), "nickname", r.b("username"), "createTime", now("yyyy-MM-dd HH:mm:ss"))), null);
        });
        s.open("POST user/account/login", r -> {
            Map<String, Object> u = account(s, r.q("username"));
            if (u == null) throw fault("Account does not exist");
            if (!r.q("password").equals(u.get("password"))) throw fault("Wrong password");
            return signIn(s, u);
        });
        s.open("POST user/code", r -> {
            String phone = r.b("phoneNumber");
            if (phone.isEmpty()) throw fault("Phone number is required");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.t("codes").removeIf(c -> phone.equals(c.get("phoneNumber")));
            s.insert("codes", "id", m("phoneNumber", phone, "code", code, "time", now("yyyy-MM-dd HH:mm:ss")));
            // The code is only printed to standard output and no SMS is sent, whereas a real phone
            // sign-in service texts it to the phone.
            System.out.println("[backend] SMS to " + phone + ": your verification code is " + code);
            return "Verification code sent to " + phone;
        });
        s.open("POST user/phone/login", r -> {
            String phone = r.b("phoneNumber");
            Map<String, Object> c = s.one("codes", "phoneNumber", phone);
            if (c == null || !r.b("verifyCode").equals(c.get("code"))) throw fault("Wrong verification code");
            s.t("codes").remove(c);
            Map<String, Object> u = s.one("users", "mobile", phone);
            if (u == null) u = s.insert("users", "id", m("username", phone, "mobile", phone, "nickname", phone,
                    "createTime", now("yyyy-MM-dd HH:mm:ss")));
            return signIn(s, u);
        });
        s.on("GET user/{id}", r -> user(s, s.need("users", "id", r.p(0), "User"), null));
        s.on("PUT user/info", r -> {
            String id = r.b("id").isEmpty() ? str(r.user.get("id")) : r.b("id");
            merge(s.need("users", "id", id, "User"), r.b(), "id", "password", "token", "username");
            return id;
        });
        s.on("POST user/logout", r -> {
            String id = str(s.need("users", "id", r.b("id"), "User").get("id"));
            s.t("tokens").removeIf(t -> id.equals(t.get("userId")));
            return id;
        });
        s.on("POST user/logoutAccount", r -> {
            Map<String, Object> u = s.need("users", "id", r.b("userId"), "User");
            s.t("users").remove(u);
            s.t("tokens").removeIf(t -> r.b("userId").equals(t.get("userId")));
            s.t("members").removeIf(t -> r.b("userId").equals(t.get("userId")));
            return r.b("userId");
        });
        s.on("GET user/home/{id}", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> mb : s.where("members", "userId", r.p(0))) {
                Map<String, Object> h = s.one("homes", "id", str(mb.get("homeId")));
                if (h != null) out.add(family(s, h));
            }
            return out;
        });
        s.on("POST user/{homeId}/updateRole", r -> {
            Map<String, Object> mb = member(s, or(r.b("homeId"), r.p(0)), r.b("userId"));
            mb.put("roleId", r.b("roleId"));
            return r.b("userId");
        });
    }

    private static Map<String, Object> account(BackendServer s, String name) {
        for (Map<String, Object> u : s.t("users")) {
            if (name.equals(u.get("username")) || (!name.isEmpty() && name.equals(u.get("mobile")))) return u;
        }
        return null;
    }

    private static Map<String, Object> signIn(BackendServer s, Map<String, Object> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.insert("tokens", "id", m("token", token, "userId", u.get("id")));
        return user(s, u, token);
    }

    /** UserInfoBean: the account without its password, with its default family (and token on sign-in). */
    private static Map<String, Object> user(BackendServer s, Map<String, Object> u, String token) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        v.remove("password");
        List<Map<String, Object>> mine = s.where("members", "userId", str(u.get("id")));
        String home = null;
        for (Map<String, Object> mb : mine) if (str(mb.get("homeId")).equals(str(u.get("defaultHome")))) home = str(mb.get("homeId"));
        if (home == null && !mine.isEmpty()) home = str(mine.get(0).get("homeId"));
        Map<String, Object> h = s.one("homes", "id", home);
        v.put("defaultHome", home);
        v.put("homeName", h == null ? null : h.get("homeName"));
        v.put("wallpaperUrl", h == null ? null : h.get("wallpaperUrl"));
        if (token != null) v.put("token", token);
        return v;
    }

    // ---- families, members, rooms -------------------------------------------------------------

    private static void families(BackendServer s) {
        s.on("POST home", r -> {
            if (r.b("homeName").isEmpty()) throw fault("Family name is required");
            String owner = or(r.b("userId"), str(r.user.get("id")));
            Map<String, Object> h = merge(new LinkedHashMap<>(), r.b(), "id", "bl", "deviceCount", "roomCount", "wallpaperUrl");
            h.put("userId", owner);
            h = s.insert("homes", "id", h);
            s.insert("members", "id", m("homeId", h.get("id"), "userId", owner, "roleId", "0", "joinTime", now("yyyy-MM-dd")));
            return h.get("id");
        });
        s.on("GET home/selectAll", r -> {
            s.need("homes", "id", r.q("homeId"), "Family");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> mb : s.where("members", "homeId", r.q("homeId"))) {
                Map<String, Object> u = s.one("users", "id", str(mb.get("userId")));
                if (u == null) continue;
                Map<String, Object> v = user(s, u, null);
                v.putAll(mb);
                v.put("id", u.get("id"));
                v.put("roleName", role(s, str(mb.get("roleId"))));
                out.add(v);
            }
            return out;
        });
        s.on("GET home/countDevice", r -> rooms(s, r.q("homeId")));
        s.on("POST home/getRoomByHomeId", r -> {
            List<Map<String, Object>> products = new ArrayList<>(), rooms = new ArrayList<>();
            for (Map<String, Object> d : pickable(s, r.b("homeId"), r.b("type"))) {
                String pid = str(d.get("productId"));
                if (pid != null && products.stream().noneMatch(p -> pid.equals(p.get("productId"))))
                    products.add(m("productId", pid, "productName", d.get("productName")));
            }
            for (Map<String, Object> room : rooms(s, r.b("homeId"))) rooms.add(m("roomId", room.get("id"), "roomName",
                    room.get("roomName")));
            return m("product", products, "room", rooms);
        });
        s.on("GET home/{id}", r -> family(s, s.need("homes", "id", r.p(0), "Family")));
        s.on("PUT home/{homeId}", r -> {
            Map<String, Object> h = s.need("homes", "id", r.p(0), "Family");
            merge(h, r.b(), "id", "userId", "bl", "deviceCount", "roomCount", "wallpaperUrl");
            if (!r.b("wallpaperId").isEmpty()) h.put("wallpaperUrl", s.held("wallpapers", "id", r.b("wallpaperId"),
                    "Wallpaper").get("wallpaperUrl"));
            return h.get("id");
        });
        s.on("DELETE home/{homeId}/delete/{id}", r -> {
            s.t("homes").remove(s.need("homes", "id", r.p(1), "Family"));
            for (String table : List.of("members", "rooms", "devices", "scenes", "groups", "tempGroups", "sleepModes",
                    "voice", "links"))
                s.t(table).removeIf(row -> r.p(1).equals(str(row.get("homeId"))));
            return r.p(1);
        });
        s.on("POST home/{homeId}/join", r -> {
            String home = str(s.need("homes", "id", or(r.b("homeId"), r.p(0)), "Family").get("id"));
            Map<String, Object> u = account(s, r.b("mobile"));
            if (u == null) throw fault("Account does not exist");
            for (Map<String, Object> mb : s.where("members", "homeId", home))
                if (u.get("id").equals(mb.get("userId"))) throw fault("Already a member of this family");
            s.insert("members", "id", m("homeId", home, "userId", u.get("id"), "roleId", "2", "joinTime", now("yyyy-MM-dd")));
            return u.get("id");
        });
        s.on("POST home/{homeId}/leave", r -> {
            s.t("members").remove(member(s, or(r.b("homeId"), r.p(0)), r.b("userId")));
            return r.b("userId");
        });
        s.on("POST room/allRoom", r -> rooms(s, r.b("homeId")));
        s.on("GET room/getStatusByHomeId", r -> {
            s.need("homes", "id", r.q("homeId"), "Family");
            List<Map<String, Object>> all = s.where("devices", "homeId", r.q("homeId"));
            return all.stream().filter(d -> "1".equals(d.get("status"))).count() + "/" + all.size();
        });
        s.on("GET room/info/{id}", r -> room(s, s.need("rooms", "id", r.p(0), "Room")));
        s.on("POST room/{homeId}", r -> {
            String home = str(s.need("homes", "id", or(r.b("homeId"), r.p(0)), "Family").get("id"));
            if (r.b("roomName").isBlank()) throw fault("Room name is required");
            return s.insert("rooms", "id", m("homeId", home, "roomName", r.b("roomName"),
                    "sort", String.valueOf(s.where("rooms", "homeId", home).size() + 1))).get("id");
        });
        s.on("PUT room/{homeId}/update/sort", r -> {
            for (Map<String, Object> it : r.list()) s.need("rooms", "id", str(it.get("id")), "Room").put("sort",
                    str(it.get("sort")));
            return r.p(0);
        });
        s.on("PUT room/{homeId}", r -> {
            Map<String, Object> room = s.need("rooms", "id", r.b("id"), "Room");
            merge(room, r.b(), "id", "homeId", "sort", "deviceCount", "wallpaperUrl", "bl");
            if (!r.b("wallpaperId").isEmpty()) room.put("wallpaperUrl", s.held("wallpapers", "id", r.b("wallpaperId"),
                    "Wallpaper").get("wallpaperUrl"));
            return room.get("id");
        });
        s.on("DELETE room/{homeId}", r -> {
            s.t("rooms").remove(s.need("rooms", "id", r.q("id"), "Room"));
            for (Map<String, Object> d : s.where("devices", "roomId", r.q("id"))) d.remove("roomId");
            return r.q("id");
        });
    }

    private static Map<String, Object> member(BackendServer s, String home, String userId) {
        for (Map<String, Object> mb : s.where("members", "homeId", home)) if (userId.equals(str(mb.get("userId")))) return mb;
        throw fault("Member not found");
    }

    private static String role(BackendServer s, String roleId) {
        @SuppressWarnings("unchecked") List<String> roles = (List<String>) s.data.get("roles");
        return roleId != null && roleId.matches("\\d") && Integer.parseInt(roleId) < roles.size() ? roles.get(Integer.parseInt(roleId)) : roleId;
    }

    /** FamilyBean with its room and device counts. */
    private static Map<String, Object> family(BackendServer s, Map<String, Object> h) {
        Map<String, Object> v = new LinkedHashMap<>(h);
        v.put("roomCount", String.valueOf(s.where("rooms", "homeId", str(h.get("id"))).size()));
        v.put("deviceCount", String.valueOf(s.where("devices", "homeId", str(h.get("id"))).size()));
        return v;
    }

    /** RoomBeans of a family in their sort order, with device counts. */
    private static List<Map<String, Object>> rooms(BackendServer s, String home) {
        s.need("homes", "id", home, "Family");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> room : s.where("rooms", "homeId", home)) out.add(room(s, room));
        out.sort(Comparator.comparingInt(room -> num(room.get("sort"))));
        return out;
    }

    private static Map<String, Object> room(BackendServer s, Map<String, Object> room) {
        Map<String, Object> v = new LinkedHashMap<>(room);
        v.put("deviceCount", String.valueOf(s.where("devices", "roomId", str(room.get("id"))).size()));
        return v;
    }

    // ---- gateways, devices, keys --------------------------------------------------------------

    private static void devices(BackendServer s) {
        s.on("POST room/roomDevice/all", r -> {
            s.need("homes", "id", r.b("homeId"), "Family");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : s.where("devices", "homeId", r.b("homeId"))) {
                if (!r.b("roomId").isEmpty() && !r.b("roomId").equals(str(d.get("roomId")))) continue;
                if (!r.b("isHide").isEmpty() && !r.b("isHide").equals(str(d.get("isHide")))) continue;
                if (!String.valueOf(d.get("deviceName")).contains(r.b("deviceName"))) continue;
                out.add(device(s, d));
            }
            return out;
        });
        s.on("POST roomDevice/{homeId}/add", r -> {
            Map<String, Object> d = add(s, or(r.b("homeId"), r.p(0)), r.b());
            Map<String, Object> v = device(s, d);
            List<Object> msgs = null;
            if ("GateWayBle".equals(v.get("gateWayType")) && !v.get("deviceMac").equals(v.get("gateWayMac")))
                msgs = List.of(ble("transfer", v.get("deviceMac"), fill(s, "bind", m("mac", v.get("deviceMac"), "room",
                        hex(roomNo(s, d)))), null));
            return m("roomDeviceAllVO", v, "sendMsg", msgs);
        });
        s.on("POST roomDevice/{homeId}/list/all", r -> {
            Map<String, Object> id = m();
            for (Map<String, Object> it : r.list()) {
                Map<String, Object> old = s.one("devices", "deviceMac", str(it.get("deviceMac")));
                if (old != null && !r.p(0).equals(str(old.get("homeId")))) throw fault("Device " + it.get("deviceMac") + " belongs to another family");
                if (old != null) continue;
                Map<String, Object> v = device(s, add(s, r.p(0), it));
                id.put("gateWayMac", v.get("gateWayMac"));
                id.put("gateWayType", v.get("gateWayType"));
                if ("GateWayPLC".equals(v.get("gateWayType")))
                    append(id, "sendMsgPLCLink", m("type", "linkSync", "content", List.of(plc(v.get("deviceMac"), character(s,
                            "plcRoom", null, num(roomNo(s, v)))))));
            }
            return id;
        });
        s.on("DELETE roomDevice/{homeId}/delete/{id}", r -> {
            Map<String, Object> v = device(s, s.need("devices", "id", r.p(1), "Device"));
            Map<String, Object> id = m("gateWayMac", v.get("gateWayMac"), "gateWayType", v.get("gateWayType"));
            for (Map<String, Object> sc : new ArrayList<>(s.t("scenes"))) {
                if (items(sc.get("deviceCondition")).stream().anyMatch(c -> v.get("deviceMac").equals(c.get("deviceMac")))) {
                    s.t("scenes").remove(sc);
                    join(id, smartId(s, sc, true));
                } else if (items(sc.get("content")).removeIf(c -> v.get("deviceMac").equals(c.get("deviceMac")))) {
                    join(id, smartId(s, sc, false));
                }
            }
            remove(s, s.one("devices", "id", r.p(1)));
            return id;
        });
        s.on("GET roomDevice/getById", r -> device(s, s.need("devices", "id", r.q("id"), "Device")));
        s.on("PUT roomDevice/{homeId}/update", r -> {
            Map<String, Object> d = s.need("devices", "id", r.b("id"), "Device");
            if (!r.b("roomId").isEmpty() && !"0".equals(r.b("roomId"))) s.need("rooms", "id", r.b("roomId"), "Room"); // "0": whole house
            merge(d, r.b(), "id", "roomDeviceId", "homeId", "roomName", "gateWayMac", "gateWayName", "gateWayType", "bl", "ids");
            return d.get("id");
        });
        s.on("GET roomDevice/getStatusCount", r -> {
            s.need("homes", "id", r.q("homeId"), "Family");
            long on = s.where("devices", "homeId", r.q("homeId")).stream().filter(d -> "1".equals(d.get("status"))).count();
            return m("onCount", String.valueOf(on), "onStatus", "1", "offStatus", "0",
                    "offCount", String.valueOf(s.where("devices", "homeId", r.q("homeId")).size() - on));
        });
        s.on("POST roomDevice/getByHost", r -> {
            Map<String, Object> h = s.held("hosts", "hostId", r.b("hostId"), "Host number");
            if (!r.b("gatewayType").isEmpty() && !r.b("gatewayType").equals(h.get("gatewayType"))) throw fault("Host number is not a " + r.b("gatewayType"));
            return h.get("gateWayMac");
        });
        s.on("POST roomDevice/linkDeviceOperate", r -> {
            s.need("devices", "deviceMac", r.b("deviceMac"), "Device").put("linkOperateTime", now("yyyy-MM-dd HH:mm:ss"));
            return r.b("deviceMac");
        });
        s.on("GET gateway/getAll", r -> {
            s.need("homes", "id", r.q("homeId"), "Family");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : s.where("devices", "homeId",
                    r.q("homeId"))) if ("gateway".equals(d.get("deviceType"))) out.add(gateway(s, d));
            return out;
        });
        s.on("POST gateway/{homeId}/add", r -> add(s, r.p(0), m("deviceMac", r.b("gateWayMac"), "deviceType", "gateway",
                "gateWayType", r.b("gateWayType"),
                "deviceName", r.b("gateWayName"), "roomId", r.b("roomId"))).get("id"));
        s.on("DELETE gateway/{homeId}/{id}", r -> {
            Map<String, Object> gw = s.need("devices", "deviceMac", r.p(1), "Gateway");
            for (Map<String, Object> d : s.where("devices", "gateWayId", str(gw.get("id")))) remove(s, d);
            remove(s, gw);
            return r.p(1);
        });
        s.on("GET gateway/getVerByMac", r -> {
            Map<String, Object> d = s.need("devices", "deviceMac", r.q("gateWayMac"), "Device");
            Map<String, Object> fw = s.data("firmware").stream().filter(f -> f.get("deviceType").equals(d.get("deviceType"))).findFirst()
                    .orElse(m("version", d.get("version")));
            boolean newer = !String.valueOf(fw.get("version")).equals(d.get("version"));
            return m("url", fw.get("url"), "version", fw.get("version"), "oldVersionName", d.get("version"),
                    "newVersionName", fw.get("version"), "isNewOrOld", newer ? "0" : "1");
        });
        s.on("GET keyNum/getByRoomDeviceId", r -> {
            Map<String, Object> d = s.need("devices", "id", r.q("roomDeviceId"), "Device");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> k : s.where("keys", "roomDeviceId", r.q("roomDeviceId"))) {
                Map<String, Object> v = new LinkedHashMap<>(k);
                for (Map<String, Object> sc : s.where("scenes", "conditionType", "3")) {
                    Map<String, Object> c = items(sc.get("deviceCondition")).isEmpty() ? m() : items(sc.get("deviceCondition")).get(0);
                    if (d.get("deviceMac").equals(c.get("deviceMac")) && k.get("keyId").equals(or(str(c.get("keyId")),
                            str(c.get("keyNum")))))
                        v.put("close".equals(c.get("operate")) ? "close" : "open", sc.get("sceneSyncId"));
                }
                out.add(v);
            }
            return out;
        });
        s.on("PUT keyNum/{homeId}/update", r -> {
            Map<String, Object> k = s.need("keys", "id", r.b("id"), "Key");
            k.put("keyNumName", r.b("keyNumName"));
            return k.get("id");
        });
    }

    /** Stores a device posted by the app, completed from its catalogue model and its gateway. */
    private static Map<String, Object> add(BackendServer s, String home, Map<String, Object> posted) {
        s.need("homes", "id", home, "Family");
        String mac = str(posted.get("deviceMac"));
        if (empty(mac)) throw fault("Device MAC is required");
        if (s.one("devices", "deviceMac", mac) != null) throw fault("Device " + mac + " is already added");
        Map<String, Object> d = merge(new LinkedHashMap<>(), posted, "id", "roomDeviceId", "roomName", "bl", "ids", "createTime");
        Map<String, Object> model = empty(d.get("deviceId")) ? s.data("devices").stream()
                .filter(x -> x.get("deviceType").equals(d.get("deviceType"))).findFirst().orElse(null)
                : s.held("devices", "id", str(d.get("deviceId")), "Device model");
        if (model != null) {
            for (String k : List.of("deviceType", "gateWayType", "productId", "deviceData", "bedType", "deviceName", "version"))
                if (empty(d.get(k)) && model.get(k) != null) d.put(k, model.get(k));
            d.put("deviceId", model.get("id"));
            d.put("device", model.get("deviceName"));
            d.put("deviceImage", model.get("image"));
            d.put("productName", s.held("products", "id", str(model.get("productId")), "Product").get("productName"));
        }
        if (!empty(d.get("gateWayId"))) d.put("gateWayId", s.need("devices", "id", str(d.get("gateWayId")), "Gateway").get("id"));
        if ("gateway".equals(d.get("deviceType")) || "bed".equals(d.get("deviceType"))) d.put("gateWayMac", mac);
        d.put("keyNum", or(str(posted.get("deviceChannel")), or(str(d.get("keyNum")),
                model == null ? "" : str(model.get("keyNum")))));
        d.putAll(m("homeId", home, "isShow", 1, "isHide", 1, "status", "1", "createTime", now("yyyy-MM-dd HH:mm:ss")));
        d.putIfAbsent("roomDeviceType", "0");
        Map<String, Object> row = s.insert("devices", "id", d);
        String keyName = String.valueOf(s.data.get("keyName"));
        for (int i = 1; i <= num(d.get("keyNum")); i++)
            s.insert("keys", "id", m("roomDeviceId", row.get("id"), "keyId", String.valueOf(i), "keyNum", String.valueOf(i),
                    "keyNumName", String.format(keyName, i)));
        return row;
    }

    /** A device's room number within its family: the room's sort place, "0" when it has none. */
    private static String roomNo(BackendServer s, Map<String, Object> d) {
        Map<String, Object> room = s.one("rooms", "id", str(d.get("roomId")));
        return room == null ? "0" : str(room.get("sort"));
    }

    private static void remove(BackendServer s, Map<String, Object> d) {
        s.t("devices").remove(d);
        s.t("keys").removeIf(k -> d.get("id").equals(k.get("roomDeviceId")));
        s.t("irBindings").removeIf(b -> d.get("deviceMac").equals(b.get("deviceMac")));
        s.t("tempGroups").removeIf(g -> d.get("id").equals(g.get("roomDeviceId")));
    }

    /** DeviceBean: the stored device with its room name and its gateway's MAC, type and name. */
    static Map<String, Object> device(BackendServer s, Map<String, Object> d) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        v.put("roomDeviceId", d.get("id"));
        Map<String, Object> room = s.one("rooms", "id", str(d.get("roomId")));
        v.put("roomName", room == null ? null : room.get("roomName"));
        Map<String, Object> gw = s.one("devices", "id", str(d.get("gateWayId")));
        if (gw == null && d.get("deviceMac").equals(d.get("gateWayMac"))) gw = d;
        if (gw != null) v.putAll(m("gateWayId", gw.get("id"), "gateWayMac", gw.get("deviceMac"), "gateWayType", gw.get("gateWayType"), "gateWayName",
                gw.get("deviceName")));
        return v;
    }

    /** GatewayBean of a gateway device. */
    static Map<String, Object> gateway(BackendServer s, Map<String, Object> d) {
        Map<String, Object> v = device(s, d);
        return m("id", d.get("id"), "gateWayName", d.get("deviceName"), "gateWayMac", d.get("deviceMac"), "gateWayType",
                d.get("gateWayType"),
                "image", d.get("deviceImage"), "device", d.get("device"), "roomId", d.get("roomId"), "roomName",
                        v.get("roomName"),
                "status", d.get("status"), "homeId", d.get("homeId"));
    }

    // ---- sensors, lamps, IR, temperature groups, bedside unit ----------------------------------

    private static void equipment(BackendServer s) {
        BackendServer.Handler history = r -> {
            s.need("devices", "deviceMac", r.b("deviceMac"), "Device");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : s.where("sensorLogs", "deviceMac", r.b("deviceMac")))
                if (String.valueOf(e.get("dateTime")).startsWith(r.b("date"))) rows.add(0, e);
            return page(rows, r.b("page"), r.b("pageSize"));
        };
        s.on("POST roomDevice/getDoorSensorStatus", history);
        s.on("POST roomDevice/getIRSensorStatus", history);
        s.on("POST roomDevice/getRoomInfo", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> d : pickable(s, r.b("homeId"), r.b("type"))) {
                if (!r.b("productId").isEmpty() && !r.b("productId").equals(str(d.get("productId")))) continue;
                if (!r.b("roomId").isEmpty() && !r.b("roomId").equals(str(d.get("roomId")))) continue;
                Map<String, Object> v = device(s, d);
                Map<String, Object> row = m("name", v.get("deviceName"), "roomName", v.get("roomName"), "deviceImage",
                        v.get("deviceImage"),
                        "deviceName", v.get("deviceName"), "deviceType", v.get("deviceType"), "deviceData", v.get("deviceData"),
                        "deviceId", v.get("deviceId"), "deviceMac", v.get("deviceMac"), "gateWayMac", v.get("gateWayMac"),
                        "gateWayType", v.get("gateWayType"), "gateWayName", v.get("gateWayName"));
                List<Map<String, Object>> keys = s.where("keys", "roomDeviceId", str(d.get("id")));
                if (!KEYED.contains(d.get("deviceType")) || keys.isEmpty()) rows.add(row);
                else for (Map<String, Object> k : keys) {
                    Map<String, Object> one = new LinkedHashMap<>(row);
                    one.putAll(m("keyNumName", k.get("keyNumName"), "keyId", k.get("keyId"), "keyNum", k.get("keyNum")));
                    rows.add(one);
                }
            }
            return page(rows, r.b("page"), r.b("pageSize"));
        });
        s.on("POST roomDevice/{homeId}/formatLight", r -> {
            Map<String, Object> d = s.need("devices", "id", or(r.b("roomDeviceId"), r.b("id")), "Device");
            d.put("delay", r.b("delay"));
            Map<String, Object> v = device(s, d);
            if ("GateWayPLC".equals(v.get("gateWayType"))) return List.of(plc(d.get("deviceMac"), character(s, "plcFade",
                    null, num(r.b("delay")))));
            return List.of(m("deviceId", d.get("deviceMac"), "bleMsg", fill(s, "fade", m("mac", d.get("deviceMac"), "v",
                    hex(r.b("delay")))), "delayMs", "0"));
        });
        s.on("POST roomDevice/getCodeInfoList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : s.data("irTables")) {
                String brand = r.b("brandName").toLowerCase();
                if (t.get("irType").equals(r.b("irType")) && (String.valueOf(t.get("brandName")).toLowerCase().contains(brand)
                        || String.valueOf(t.get("brandCn")).contains(brand))) out.add(table(t));
            }
            return out;
        });
        s.on("POST roomDevice/getCodeInfo", r -> {
            s.need("devices", "deviceMac", r.b("deviceMac"), "Device");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : s.where("irBindings", "deviceMac", r.b("deviceMac"))) {
                Map<String, Object> v = table(s.held("irTables", "id", str(b.get("codeTableId")), "Code table"));
                v.putAll(b);
                out.add(v);
            }
            return out;
        });
        s.on("POST roomDevice/syncIrRepeaterCode", r -> {
            s.need("devices", "deviceMac", r.b("deviceMac"), "Device");
            Map<String, Object> t = s.held("irTables", "id", r.b("codeTableId"), "Code table");
            if (!t.get("irType").equals(r.b("irType"))) throw fault("Code table " + t.get("id") + " is not for " + r.b("irType"));
            s.t("irBindings").remove(binding(s, r.b("deviceMac"), r.b("port"), r.b("irType")));
            s.insert("irBindings", "id", m("deviceMac", r.b("deviceMac"), "port", r.b("port"), "irType", r.b("irType"),
                    "codeTableId", r.b("codeTableId")));
            return List.of(plc(r.b("deviceMac"), character(s, "plcIrPort", null, num(r.b("port"))), character(s, "plcIrTable",
                    null, num(r.b("codeTableId")))));
        });
        s.on("POST roomDevice/unSyncIrRepeaterCode", r -> {
            Map<String, Object> b = binding(s, r.b("deviceMac"), r.b("port"), r.b("irType"));
            if (b == null || !r.b("codeTableId").equals(b.get("codeTableId"))) throw fault("Code table is not bound to this port");
            s.t("irBindings").remove(b);
            return b.get("id");
        });
        s.on("POST roomDevice/irControlTest", r -> {
            s.need("devices", "deviceMac", r.b("deviceMac"), "Device");
            Map<String, Object> b = binding(s, r.b("deviceMac"), null, r.b("irType"));
            return irCommand(s, r.b("deviceMac"), b == null ? "1" : str(b.get("port")), r.b("codeTableId"), r.b("mode"),
                    r.b("cmd"));
        });
        s.on("POST roomDevice/irRepeaterControl", r -> {
            Map<String, Object> b = binding(s, r.b("deviceMac"), r.b("port"), r.b("irType"));
            if (b == null) throw fault("No code table bound to port " + r.b("port"));
            return irCommand(s, r.b("deviceMac"), r.b("port"), str(b.get("codeTableId")), r.b("mode"), r.b("cmd"));
        });
        s.on("POST roomDevice/getTempList", r -> {
            @SuppressWarnings("unchecked") List<String> types = (List<String>) s.data.get("tempGroupTypes");
            s.need("homes", "id", r.b("homeId"), "Family");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : s.where("devices", "homeId", r.b("homeId"))) {
                if (!types.contains(d.get("deviceType"))) continue;
                Map<String, Object> g = s.one("tempGroups", "roomDeviceId", str(d.get("id")));
                out.add(m("roomDeviceId", d.get("id"), "deviceName", d.get("deviceName"), "roomDeviceName", d.get("deviceName"),
                        "groupId", g == null ? null : g.get("groupId"), "tempGroupId", g == null ? null : g.get("tempGroupId")));
            }
            return out;
        });
        s.on("POST roomDevice/getTempGroupList", r -> {
            s.need("homes", "id", r.b("homeId"), "Family");
            return s.where("tempGroups", "homeId", r.b("homeId"));
        });
        s.on("POST roomDevice/{homeId}/addTempGroup", r -> {
            if (r.b("groupId").isEmpty() || items(r.b().get("roomDevices")).isEmpty()) throw fault("Group number and devices are required");
            Map<Object, Map<String, Object>> byGateway = new LinkedHashMap<>();
            for (Map<String, Object> it : items(r.b().get("roomDevices"))) {
                Map<String, Object> v = device(s, s.need("devices", "id", str(it.get("roomDeviceId")), "Device"));
                s.t("tempGroups").removeIf(g -> v.get("id").equals(g.get("roomDeviceId")));
                s.insert("tempGroups", "tempGroupId", m("groupId", r.b("groupId"), "roomDeviceId", v.get("id"), "deviceName",
                        v.get("deviceName"),
                        "roomDeviceName", v.get("deviceName"), "homeId", or(r.b("homeId"), r.p(0))));
                Map<String, Object> ir = s.one("irBindings", "deviceMac", str(v.get("deviceMac")));
                byGateway.computeIfAbsent(v.get("gateWayMac"), k -> m("type", "tempGroup", "gateWayMac", k, "content",
                        new ArrayList<>()));
                items(byGateway.get(v.get("gateWayMac")).get("content")).add(m("deviceType", v.get("deviceType"), "deviceId",
                        v.get("deviceMac"),
                        "groupNum", r.b("groupId"), "irId", ir == null ? "" : ir.get("codeTableId"), "irNum",
                                ir == null ? "" : ir.get("port")));
            }
            return new ArrayList<>(byGateway.values());
        });
        s.on("POST roomDevice/{homeId}/deleteTempGroup", r -> {
            s.t("tempGroups").remove(s.need("tempGroups", "tempGroupId", r.b("tempGroupId"), "Temperature group"));
            return r.b("tempGroupId");
        });
        s.on("POST api/controlLp", r -> {
            Map<String, Object> d = s.need("devices", "deviceMac", r.b("deviceMac"), "Device");
            if ("countdown_1".equals(r.b("operate"))) d.putAll(m("startTimeMs", r.b("startTimeMs"), "durationMs",
                    r.b("durationMs")));
            else d.put(r.b("operate"), r.b("value"));
            return r.b("operate");
        });
        s.on("POST api/findLpInfo", r -> {
            Map<String, Object> d = s.need("devices", "deviceMac", r.b("deviceMac"), "Device");
            return m("startTimeMs", d.get("startTimeMs"), "durationMs", d.get("durationMs"));
        });
    }

    /** The devices of a family that a rule can use: "3" buttons, "4" sensors, "1" (tasks) the others. */
    private static List<Map<String, Object>> pickable(BackendServer s, String home, String type) {
        s.need("homes", "id", home, "Family");
        @SuppressWarnings("unchecked") Map<String, List<String>> kinds = (Map<String, List<String>>) s.data.get("conditionTypes");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : s.where("devices", "homeId", home)) {
            if ("gateway".equals(d.get("deviceType"))) continue;
            boolean listed = kinds.containsKey(type) && kinds.get(type).contains(d.get("deviceType"));
            if (kinds.containsKey(type) ? listed : !kinds.get("4").contains(d.get("deviceType"))) out.add(d);
        }
        return out;
    }

    private static Map<String, Object> binding(BackendServer s, String mac, String port, String irType) {
        for (Map<String, Object> b : s.where("irBindings", "deviceMac", mac))
            if (b.get("irType").equals(irType) && (port == null || port.equals(b.get("port")))) return b;
        return null;
    }

    /** RemoteControlBtBean of a code table: the table without its codes. */
    private static Map<String, Object> table(Map<String, Object> t) {
        Map<String, Object> v = new LinkedHashMap<>(t);
        v.remove("codes");
        v.put("codeTableId", t.get("id"));
        return v;
    }

    /** The MsgControlPlc that makes the repeater send one key of a code table on a port. */
    private static List<Object> irCommand(BackendServer s, String mac, String port, String tableId, String mode, String cmd) {
        @SuppressWarnings("unchecked")
        Map<String, Object> codes = (Map<String, Object>) s.held("irTables", "id", tableId, "Code table").get("codes");
        String code = str(codes.get(mode.isEmpty() ? cmd : mode + ":" + cmd));
        if (code == null && codes.containsKey(mode + ":*") && cmd.matches("\\d+")) code = str(codes.get(mode + ":*")).replace("{v}", hex(cmd));
        if (code == null) throw fault("Key " + cmd + " is not in code table " + tableId);
        return List.of(plc(mac, character(s, "plcIrPort", null, num(port)), character(s, "plcIrCode", null, code)));
    }

    // ---- scenes and automations ---------------------------------------------------------------

    private static void scenes(BackendServer s) {
        s.on("POST scene/getAll", r -> {
            s.need("homes", "id", r.b("homeId"), "Family");
            Map<String, Object> d = r.b("roomDeviceId").isEmpty() ? null : s.need("devices", "id", r.b("roomDeviceId"), "Device");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> sc : s.where("scenes", "homeId", r.b("homeId"))) {
                if (r.b("conditionType").isEmpty() ? "1".equals(sc.get("conditionType")) : !r.b("conditionType").equals(sc.get("conditionType"))) continue;
                if (!String.valueOf(sc.get("sceneName")).contains(r.b("sceneName"))) continue;
                Map<String, Object> v = scene(s, sc);
                if (d != null && items(v.get("content")).stream().noneMatch(c -> d.get("deviceMac").equals(c.get("deviceMac")))
                        && items(v.get("deviceCondition")).stream().noneMatch(c -> d.get("deviceMac").equals(c.get("deviceMac")))) continue;
                rows.add(v);
            }
            return page(rows, r.b("page"), r.b("pageSize"));
        });
        s.on("POST scene/getSceneList", r -> {
            s.need("homes", "id", r.b("homeId"), "Family");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> sc : s.where("scenes", "homeId", r.b("homeId"))) {
                if (!"1".equals(sc.get("conditionType")) || !String.valueOf(sc.get("sceneName")).contains(r.b("sceneName"))) continue;
                if (!r.b("roomId").isEmpty() && !"0".equals(r.b("roomId")) && !r.b("roomId").equals(str(sc.get("roomId")))) continue; // "0": whole house
                if (!r.b("isHide").isEmpty() && !r.b("isHide").equals(str(sc.get("isHide")))) continue;
                rows.add(scene(s, sc));
            }
            rows.sort(Comparator.comparingInt(sc -> num(sc.get("sort"))));
            return rows;
        });
        s.on("GET scene/getByPolicyActionId", r -> scene(s, s.need("scenes", "policyActionId", r.q("policyActionId"), "Rule")));
        s.on("GET scene/getBySceneId", r -> {
            Map<String, Object> sc = byScene(s, r.q("sceneId"), false);
            return m("sceneId", sc.get("sceneId"), "sceneSyncId", sc.get("sceneSyncId"), "sceneName", sc.get("sceneName"),
                    "homeId", sc.get("homeId"), "content", items(sc.get("content")));
        });
        s.on("POST scene/sync", r -> smartId(s, r.b("sceneId").isEmpty() ? s.need("scenes", "policyActionId",
                r.b("policyActionId"), "Rule")
                : byScene(s, r.b("sceneId"), false), false));
        s.on("POST scene/sync/all", r -> {
            s.need("homes", "id", r.b("homeId"), "Family");
            Map<Object, Map<String, Object>> out = new LinkedHashMap<>(); // one entry per gateway, with all its scenes
            for (Map<String, Object> sc : s.where("scenes", "homeId", r.b("homeId"))) {
                if (!r.b("conditionType").equals(sc.get("conditionType"))) continue;
                Map<String, Object> id = smartId(s, sc, false), gw = out.putIfAbsent(id.get("gateWayMac"), id);
                if (gw != null) join(gw, id);
            }
            return new ArrayList<>(out.values());
        });
        s.on("POST scene/init", r -> {
            Map<String, Object> v = device(s, s.need("devices", "deviceMac", r.b("deviceMac"), "Device"));
            Map<String, Object> id = m("gateWayMac", v.get("gateWayMac"), "gateWayType", v.get("gateWayType"));
            if ("GateWayPLC".equals(v.get("gateWayType"))) append(id, "sendMsgPLCInit", m("type", "linkSync", "content",
                    List.of(m("hotelId", v.get("homeId"),
                    "operate", "init", "roomNum", roomNo(s, v), "deviceId", List.of(v.get("deviceMac"))))));
            else append(id, "sendMsg", ble("transfer", v.get("deviceMac"), fill(s, "init", m("mac", v.get("deviceMac"))), null));
            for (Map<String, Object> sc : s.where("scenes", "homeId", str(v.get("homeId"))))
                if (items(sc.get("content")).stream().anyMatch(c -> v.get("deviceMac").equals(c.get("deviceMac")))) join(id,
                        smartId(s, sc, false));
            return id;
        });
        s.on("POST scene/{homeId}/add", r -> smartId(s, addScene(s, r.p(0), r.b()), false));
        s.on("POST scene/{homeId}/add/oneClick", r -> {
            Map<String, Object> posted = new LinkedHashMap<>(r.b());
            posted.putAll(m("conditionType", "1", "sceneType", "1", "sceneId", null));
            return smartId(s, addScene(s, r.p(0), posted), false);
        });
        s.on("POST scene/{homeId}/update", r -> {
            Map<String, Object> sc = r.b("policyActionId").isEmpty() ? byScene(s, r.b("sceneId"), false)
                    : s.need("scenes", "policyActionId", r.b("policyActionId"), "Rule");
            boolean own = !"2".equals(sc.get("sceneType"));
            merge(sc, r.b(), "homeId", "sceneId", "sceneSyncId", "policyActionId", "policySyncId", "policyId", "isSelect");
            if ("2".equals(sc.get("sceneType"))) {
                Map<String, Object> target = byScene(s, r.b("sceneSyncId").isEmpty() ? r.b("sceneId") : r.b("sceneSyncId"),
                        false);
                sc.putAll(m("sceneId", target.get("sceneId"), "sceneSyncId", target.get("sceneSyncId")));
            } else if (!own) {
                String sync = String.valueOf(s.newSync("scene"));
                sc.putAll(m("sceneId", sync, "sceneSyncId", sync));
            }
            return smartId(s, sc, false);
        });
        s.on("POST scene/{homeId}/update/oneClick", r -> {
            Map<String, Object> sc = byScene(s, or(r.b("sceneId"), r.b("sceneSyncId")), false);
            merge(sc, r.b(), "homeId", "sceneId", "sceneSyncId");
            return smartId(s, sc, false);
        });
        s.on("POST scene/{homeId}/changeStatus", r -> {
            Map<String, Object> sc = byScene(s, r.b("sceneId"), true);
            sc.put("status", r.b("status"));
            return sc.get("policyActionId");
        });
        s.on("POST scene/{homeId}/update/sceneName", r -> {
            Map<String, Object> sc = s.need("scenes", "policyActionId", r.b("policyActionId"), "Rule");
            sc.put("sceneName", r.b("sceneName"));
            return sc.get("policyActionId");
        });
        s.on("POST scene/{homeId}/update/sort", r -> {
            for (Map<String, Object> it : r.list()) {
                Map<String, Object> sc = byScene(s, str(it.get("sceneId")), false);
                for (String k : List.of("sort", "isShow", "isHide")) if (it.get(k) != null) sc.put(k, str(it.get(k)));
            }
            return r.p(0);
        });
        s.on("POST scene/{homeId}/update/sceneBindRoomId", r -> {
            if (!r.b("roomId").isEmpty()) s.need("rooms", "id", r.b("roomId"), "Room");
            byScene(s, r.b("sceneId"), false).put("roomId", r.b("roomId"));
            return r.b("sceneId");
        });
        s.on("DELETE scene/{homeId}/deleteBySceneId", r -> {
            Map<String, Object> sc = byScene(s, r.q("sceneId"), false);
            s.t("scenes").remove(sc);
            return smartId(s, sc, true);
        });
        s.on("DELETE scene/{homeId}/deleteByPolicyActionId", r -> {
            Map<String, Object> sc = s.need("scenes", "policyActionId", r.q("policyActionId"), "Rule");
            s.t("scenes").remove(sc);
            return smartId(s, sc, true);
        });
    }

    /** Stores a rule (SmartBean): its own scene sync id unless it runs an existing one-click scene, a policy unless it is one. */
    private static Map<String, Object> addScene(BackendServer s, String home, Map<String, Object> posted) {
        s.need("homes", "id", home, "Family");
        if (empty(posted.get("sceneName"))) throw fault("Scene name is required");
        Map<String, Object> sc = merge(new LinkedHashMap<>(), posted, "isSelect", "policyActionId", "policySyncId", "policyId");
        sc.put("homeId", home);
        if ("2".equals(sc.get("sceneType"))) {
            Map<String, Object> target = byScene(s, or(str(sc.get("sceneSyncId")), str(sc.get("sceneId"))), false);
            sc.putAll(m("sceneId", target.get("sceneId"), "sceneSyncId", target.get("sceneSyncId")));
        } else {
            String sync = String.valueOf(s.newSync("scene"));
            sc.putAll(m("sceneId", sync, "sceneSyncId", sync));
        }
        if (!"1".equals(sc.get("conditionType"))) {
            String policy = String.valueOf(s.newSync("policy"));
            sc.putAll(m("policyActionId", policy, "policySyncId", policy, "policyId", policy));
        }
        String[] gw = gatewayOf(s, sc);
        sc.putAll(m("gateWayMac", gw[0], "gateWayType", gw[1]));
        for (String k : List.of("status", "isShow", "isHide")) sc.putIfAbsent(k, "status".equals(k) ? "open" : "1");
        sc.put("sort", String.valueOf(s.where("scenes", "homeId", home).size() + 1));
        s.t("scenes").add(sc);
        return sc;
    }

    /** The scene with this id: a one-click scene first (rules running it share its id) unless a rule is wanted. */
    private static Map<String, Object> byScene(BackendServer s, String sceneId, boolean rule) {
        Map<String, Object> found = null;
        for (Map<String, Object> sc : s.where("scenes", "sceneId", sceneId)) {
            if ("1".equals(sc.get("conditionType")) != rule) return sc;
            if (found == null) found = sc;
        }
        if (found == null) throw fault("Scene not found");
        return found;
    }

    /** SmartBean with its room name, gateway, never-null condition lists and, for a rule running a scene, that scene's content. */
    private static Map<String, Object> scene(BackendServer s, Map<String, Object> sc) {
        Map<String, Object> v = new LinkedHashMap<>(sc);
        Map<String, Object> room = s.one("rooms", "id", str(sc.get("roomId")));
        v.put("roomName", room == null ? null : room.get("roomName"));
        v.put("timeCondition", items(sc.get("timeCondition")));
        v.put("deviceCondition", items(sc.get("deviceCondition")));
        v.put("content", tasks(s, sc));
        String[] gw = gatewayOf(s, sc);
        v.put("gateWayMac", gw[0]);
        v.put("gateWayType", gw[1]);
        return v;
    }

    /** The one-click scene a rule runs (sceneType "2"), or null. */
    private static Map<String, Object> ran(BackendServer s, Map<String, Object> sc) {
        Map<String, Object> ran = "2".equals(sc.get("sceneType")) ? s.one("scenes", "sceneId", str(sc.get("sceneId"))) : null;
        return ran == sc ? null : ran;
    }

    /** A rule's tasks: its own, or those of the one-click scene it runs. */
    private static List<Map<String, Object>> tasks(BackendServer s, Map<String, Object> sc) {
        Map<String, Object> ran = ran(s, sc);
        return ran != null && items(sc.get("content")).isEmpty() ? items(ran.get("content")) : items(sc.get("content"));
    }

    private static String[] gatewayOf(BackendServer s, Map<String, Object> sc) {
        if (!empty(sc.get("gateWayMac"))) return new String[] {str(sc.get("gateWayMac")), str(sc.get("gateWayType"))};
        List<Map<String, Object>> from = new ArrayList<>(items(sc.get("content")));
        from.addAll(items(sc.get("deviceCondition")));
        for (Map<String, Object> it : from) if (!empty(it.get("gateWayMac"))) return new String[] {str(it.get("gateWayMac")),
                str(it.get("gateWayType"))};
        Map<String, Object> ran = ran(s, sc);
        return ran != null ? gatewayOf(s, ran) : new String[] {null, null};
    }

    /**
     * SmartId: the ids plus what the app forwards to the scene's gateway. PLC: the tasks as one
     * "transfer" MsgControlContent for the scene, a button rule's key link as "linkSync"; BLE: the
     * same as MsgControlBle hex commands ("unSceneSync" for a scene left empty). clear = the scene
     * or rule is gone: an empty scene, link 0.
     */
    private static Map<String, Object> smartId(BackendServer s, Map<String, Object> sc, boolean clear) {
        String[] gw = gatewayOf(s, sc);
        boolean plc = "GateWayPLC".equals(gw[1]);
        int scene = num(sc.get("sceneSyncId"));
        Map<String, Object> id = m("policySyncId", sc.get("policySyncId"), "sceneSyncId", sc.get("sceneSyncId"), "gateWayMac",
                gw[0], "gateWayType", gw[1],
                "sendMsg", new ArrayList<>(), "sendMsgPLCInit", new ArrayList<>(), "sendMsgPLCLink", new ArrayList<>(),
                        "sendMsgPLCSync", new ArrayList<>());
        if ("3".equals(sc.get("conditionType")) && !items(sc.get("deviceCondition")).isEmpty()) {
            Map<String, Object> c = items(sc.get("deviceCondition")).get(0);
            String key = or(str(c.get("keyId")), or(str(c.get("keyNum")), "1"));
            if (plc) append(id, "sendMsgPLCLink", m("type", "linkSync", "content", List.of(plc(c.get("deviceMac"),
                    character(s, "plcLink", key, clear ? 0 : scene)))));
            else append(id, "sendMsg", ble("deviceSceneSync", c.get("deviceMac"), fill(s, "link", m("mac", c.get("deviceMac"),
                    "key", hex(key), "scene", hex(clear ? 0 : scene))), null));
        }
        if (clear && "2".equals(sc.get("sceneType"))) return id;
        List<Object> plcs = new ArrayList<>(), bles = new ArrayList<>();
        for (Map<String, Object> task : tasks(s, sc)) {
            if ("scene".equals(task.get("deviceType"))) continue;
            List<Object> chars = new ArrayList<>();
            @SuppressWarnings("unchecked") Map<String, Map<String, Object>> table = (Map<String, Map<String,
                    Object>>) commands(s).get("plc");
            for (Map.Entry<String, Map<String, Object>> f : table.entrySet()) {
                Object value = value(f.getValue(), str(task.get(f.getKey())));
                if (value != null) chars.add(m("id", f.getValue().get("id"), "type", f.getValue().get("type"), "value", value));
            }
            plcs.add(m("mac", task.get("deviceMac"), "characters", chars));
            String op = str(((Map<?, ?>) ((Map<?, ?>) commands(s).get("ble")).get("ops")).get(str(task.get("operate"))));
            bles.add(m("deviceId", task.get("deviceMac"), "bleMsg", fill(s, "scene", m("scene", hex(scene), "mac",
                    task.get("deviceMac"), "op", or(op, "00"))),
                    "delayMs", or(str(task.get("delay")), "0")));
        }
        if (plc) append(id, "sendMsgPLCSync", m("type", "transfer", "sceneId", sc.get("sceneSyncId"), "content",
                clear ? List.of() : plcs));
        else if (clear || bles.isEmpty()) append(id, "sendMsg", ble("unSceneSync", gw[0], fill(s, "unscene", m("scene",
                hex(scene))), null));
        else append(id, "sendMsg", m("type", "sceneSync", "content", bles));
        return id;
    }

    // ---- groups, timers, sleep modes, voice, link settings, feedback, catalogue ----------------

    private static void settings(BackendServer s) {
        s.on("POST deviceGroup/getByDeviceData", r -> {
            s.need("homes", "id", r.b("homeId"), "Family");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : s.where("devices", "homeId", r.b("homeId")))
                if ("light".equals(d.get("deviceType")) && (r.b("deviceData").equals(d.get("deviceData")) || r.b("deviceData").equals(d.get("deviceModel"))))
                    out.add(device(s, d));
            return out;
        });
        s.on("POST deviceGroup/{homeId}/insert", r -> {
            s.need("homes", "id", or(r.b("homeId"), r.p(0)), "Family");
            if (r.b("groupName").isEmpty()) throw fault("Group name is required");
            for (Object id : (List<?>) r.b().getOrDefault("ids", List.of())) s.need("devices", "id", str(id), "Device");
            Map<String, Object> g = merge(new LinkedHashMap<>(), r.b(), "groupId");
            g.put("homeId", or(r.b("homeId"), r.p(0)));
            return s.insert("groups", "groupId", g).get("groupId");
        });
        s.on("PUT deviceGroup/{homeId}/update", r -> merge(s.need("groups", "groupId", r.b("groupId"), "Group"), r.b(),
                "groupId", "homeId").get("groupId"));
        s.on("DELETE deviceGroup/{homeId}/delete", r -> {
            s.t("groups").remove(s.need("groups", "groupId", r.q("groupId"), "Group"));
            return r.q("groupId");
        });
        s.on("GET deviceGroup/getByHomeId", r -> {
            s.need("homes", "id", r.q("homeId"), "Family");
            return s.where("groups", "homeId", r.q("homeId"));
        });
        s.on("GET deviceGroup/getByGroupId", r -> {
            List<Object> out = new ArrayList<>();
            for (Object id : (List<?>) s.need("groups", "groupId", r.q("groupId"), "Group").getOrDefault("ids", List.of())) {
                Map<String, Object> d = s.one("devices", "id", str(id));
                if (d != null) out.add(device(s, d));
            }
            return out;
        });
        s.on("GET task", r -> {
            s.need("devices", "id", r.q("roomDeviceId"), "Device");
            return s.where("timers", "roomDeviceId", r.q("roomDeviceId"));
        });
        s.on("POST task/{homeId}/add", r -> {
            s.need("devices", "id", r.b("roomDeviceId"), "Device");
            return s.insert("timers", "id", merge(new LinkedHashMap<>(), r.b(), "id", "bl")).get("id");
        });
        s.on("DELETE task/{homeId}", r -> {
            s.t("timers").remove(s.need("timers", "id", r.q("id"), "Timer"));
            return r.q("id");
        });
        s.on("POST sleepMode/getSleepModeList", r -> {
            s.need("homes", "id", r.b("homeId"), "Family");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : s.where("sleepModes", "homeId", r.b("homeId"))) {
                Map<String, Object> v = new LinkedHashMap<>(g); // with the names of its scenes
                for (String k : List.of("sleepScene", "weekUpScene", "resetScene"))
                    for (Map<String, Object> sc : s.where("scenes", "sceneId", str(g.get(k + "Id"))))
                        if ("1".equals(sc.get("conditionType"))) v.put(k + "Name", sc.get("sceneName"));
                out.add(v);
            }
            return out;
        });
        s.on("POST sleepMode/{homeId}/add", r -> {
            String home = str(s.need("homes", "id", or(r.b("homeId"), r.p(0)), "Family").get("id"));
            for (Map<String, Object> g : s.where("sleepModes", "homeId", home))
                if (r.b("groupId").equals(g.get("groupId"))) throw fault("Group " + r.b("groupId") + " already has a mode");
            Map<String, Object> g = merge(new LinkedHashMap<>(), r.b(), "sleepModeId");
            g.put("homeId", home);
            return s.insert("sleepModes", "sleepModeId", g).get("sleepModeId");
        });
        s.on("POST sleepMode/{homeId}/delete", r -> {
            s.t("sleepModes").remove(s.need("sleepModes", "sleepModeId", r.b("sleepModeId"), "Mode"));
            return r.b("sleepModeId");
        });
        s.on("POST dueros/getByHomeId", r -> {
            s.need("homes", "id", r.b("homeId"), "Family");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : s.where("voice", "homeId", r.b("homeId"))) {
                if (!r.b("type").equals(x.get("type"))) continue;
                Map<String, Object> room = s.one("rooms", "id", str(x.get("roomId")));
                Map<String, Object> v = new LinkedHashMap<>(x);
                v.put("roomName", room == null ? null : room.get("roomName"));
                out.add(v);
            }
            return out;
        });
        s.on("POST dueros/{homeId}/add", r -> {
            String home = str(s.need("homes", "id", or(r.b("homeId"), r.p(0)), "Family").get("id"));
            if (!"0".equals(r.b("roomId"))) s.need("rooms", "id", r.b("roomId"), "Room"); // "0": whole house
            Map<String, Object> x = m("homeId", home, "roomId", r.b("roomId"), "type", r.b("type"), "cuid", r.b("cuid"));
            if (r.b("cuid").isEmpty()) x.putAll(m("username", "h" + home + "r" + r.b("roomId"), "password",
                    String.format("%06d", RANDOM.nextInt(1_000_000))));
            return s.insert("voice", "id", x).get("id");
        });
        s.on("DELETE dueros/{homeId}/delete", r -> {
            s.t("voice").remove(s.need("voice", "id", r.q("id"), "Binding"));
            return r.q("id");
        });
        s.on("POST link/getById", r -> s.need("links", "linkConfigId", r.b("linkConfigId"), "Link setting"));
        s.on("POST link/{homeId}/add", r -> {
            Map<String, Object> gw = s.need("devices", "deviceMac", r.b("gateWayMac"), "Gateway");
            Map<String, Object> link = s.insert("links", "linkConfigId", merge(new LinkedHashMap<>(), r.b(), "linkConfigId"));
            gw.put("linkConfigId", link.get("linkConfigId"));
            return link.get("linkConfigId");
        });
        s.on("POST link/{homeId}/update", r -> merge(s.need("links", "linkConfigId", r.b("linkConfigId"), "Link setting"),
                r.b(), "linkConfigId").get("linkConfigId"));
        s.on("POST feedback", r -> s.insert("feedback", "id", m("content", r.b("content"), "userId", or(r.b("userId"),
                str(r.user.get("id"))),
                "createTime", now("yyyy-MM-dd HH:mm:ss"))).get("id"));
        s.on("GET wallpaper", r -> s.data("wallpapers"));
        s.on("GET image/avatar", r -> s.data("avatars"));
        s.on("GET notify/all", r -> s.data("notices"));
        s.on("GET version", r -> s.held("versions", "type", r.q("type"), "Version"));
        s.on("GET product", r -> s.data("products").stream().filter(p -> ((List<?>) p.get("numbers")).contains(r.q("number")))
                .map(p -> in(r, p)).toList());
        s.on("GET device/deviceAll", r -> {
            String name = str(in(r, s.held("products", "id", r.q("ProductId"), "Product")).get("productName"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : s.data("devices")) {
                if (!r.q("ProductId").equals(d.get("productId"))) continue;
                Map<String, Object> v = in(r, d);
                v.remove("models");
                v.put("productName", name);
                v.put("deviceImage", d.get("image"));
                out.add(v);
            }
            return out;
        });
        s.on("GET device/getModelById", r -> items(s.held("devices", "id", r.q("deviceId"), "Device model").get("models")).stream()
                .map(x -> in(r, x)).toList());
    }

    // ---- small helpers ------------------------------------------------------------------------

    static BackendServer.Fault fault(String msg) { return new BackendServer.Fault(0, msg); }

    /** A map of the given keys and values, in order. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    /** A posted list of objects (empty when absent). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> items(Object o) { return o instanceof List ? (List<Map<String,
            Object>>) o : new ArrayList<>(); }

    static String or(String a, String b) { return empty(a) ? b : a; }

    static int num(Object o) {
        String t = str(o);
        return t != null && t.matches("-?\\d+") ? Integer.parseInt(t) : 0;
    }

    static String hex(Object o) { return String.format("%02X", num(o) & 0xFF); }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> commands(BackendServer s) { return (Map<String, Object>) s.data.get("commands"); }

    /** A MsgCharacters from a command table entry; {key} in its id takes the key number. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> character(BackendServer s, String name, String key, Object value) {
        Map<String, Object> c = (Map<String, Object>) commands(s).get(name);
        return m("id", key == null ? c.get("id") : String.valueOf(c.get("id")).replace("{key}", hex(key)), "type",
                c.get("type"), "value", value);
    }

    /** The value a command table entry sends for a field's text (mapped, or the number), or null. */
    private static Object value(Map<String, Object> entry, String text) {
        if (empty(text)) return null;
        if (entry.get("map") instanceof Map<?, ?> map) return map.get(text);
        return text.matches("-?\\d+") ? Integer.parseInt(text) : null;
    }

    private static Map<String, Object> plc(Object mac, Object... characters) { return m("mac", mac, "characters",
            List.of(characters)); }

    private static Map<String, Object> ble(String type, Object mac, String hex, String delay) {
        return m("type", type, "content", List.of(m("deviceId", mac, "bleMsg", hex, "delayMs", or(delay, "0"))));
    }

    /** A BLE command from its template in backend-data.json: {name} takes the value given. */
    private static String fill(BackendServer s, String template, Map<String, Object> values) {
        String out = String.valueOf(((Map<?, ?>) commands(s).get("ble")).get(template));
        for (Map.Entry<String, Object> e : values.entrySet()) out = out.replace("{" + e.getKey() + "}",
                String.valueOf(e.getValue()));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void append(Map<String, Object> id, String list, Object item) {
        ((List<Object>) id.computeIfAbsent(list, k -> new ArrayList<>())).add(item);
    }

    /** Adds another SmartId's messages to this one. */
    @SuppressWarnings("unchecked")
    private static void join(Map<String, Object> id, Map<String, Object> more) {
        for (String k : List.of("sendMsg", "sendMsgPLCInit", "sendMsgPLCLink", "sendMsgPLCSync"))
            for (Object o : (List<Object>) more.get(k)) append(id, k, o);
    }
}
