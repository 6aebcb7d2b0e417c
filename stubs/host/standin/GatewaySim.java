// Stand-in for the vendor's gateways (BLE and PLC), the devices behind them and the Wi-Fi
// mattress: one client of the broker that takes the app's messages on ALIVE/CLIENT/#, keeps each
// device's state and answers on the ALIVE/SERVER/... topic the app listens on, in the report
// shapes MqttCase, PlcUtils and InfoUtils read. Device state is kept as PLC data points.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GatewaySim {
    // Product ids the gateways report for a device type (InfoUtils.getDeviceType reads them back).
    private static final String CIDS = "light=1108,curtain=1107,card=1180,relaySwitch=1181,doorSensor=1190,"
            + "IRSensor=1191,SOS=1192,outSideDoor=1193,curtainCtrl=1194,8IN1Sensor=1195,IrRepeater=1196,"
            + "4SwitchModule=1197,3in1=1033,peopleExist=1150,tempCtrl=1170";
    // BLE 3-in-1 frame command byte -> data point (BleControl.controlTemp3In1 / PlcUtils.getTemp3In1Status).
    private static final String FRAME_DP = "01=01810100,67=02810100,6a=03810100,10=01810E00,6b=03810E00,"
            + "02=01812200,1c=01812600,68=02812600,66=00810100";
    private static final List<String> MODES = Arrays.asList("cold", "hot", "wind");
    private static final List<String> SPEEDS = Arrays.asList("auto", "low", "middle", "high");
    private static final List<String> AC_MODES = Arrays.asList("02", "01", "04", "08");

    private static MqttClient client;
    private static final ExecutorService run = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "gateway-sim");
        t.setDaemon(true);
        return t;
    });
    private static final Map<String, Gw> gws = new HashMap<>();
    private static final Map<String, Dev> devs = new HashMap<>();
    private static final Map<String, JsonObject> beds = new HashMap<>();

    static class Gw {
        String mac, sub, version, suffix = "GateWay";
        boolean virgin = true, admit;
        final Set<String> removed = new HashSet<>();
        final Map<String, String> relays = new HashMap<>();
        final Map<String, JsonArray> scenes = new HashMap<>();
        final Map<String, JsonElement> policies = new HashMap<>(), config = new HashMap<>();
    }

    static class Dev {
        String mac, gw, cid, type;
        Boolean placed; // true: waiting to join a gateway, false: joined, null: only addressed so far
        final JsonObject dp = new JsonObject();
    }

    public static synchronized void start() {
        if (client != null) return;
        Broker.start();
        try {
            MqttClient c = new MqttClient("ws://127.0.0.1:8083", "standin-gateways", new MemoryPersistence());
            c.setCallback(new MqttCallback() {
                public void connectionLost(Throwable cause) {
                }

                public void messageArrived(String topic, MqttMessage m) {
                    String payload = new String(m.getPayload(), StandardCharsets.UTF_8);
                    run.execute(() -> handle(topic, payload));
                }

                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            c.connect();
            c.subscribe("ALIVE/CLIENT/#", 1);
            client = c;
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A device reset and powered on near a gateway: it joins when the gateway admits new devices. */
    public static void place(String gatewayMac, String deviceMac, String cid) {
        run.execute(() -> {
            Gw g = gw(gatewayMac, null);
            Dev d = dev(g, deviceMac);
            d.gw = gatewayMac;
            d.cid = cid;
            d.placed = true;
            g.removed.remove(deviceMac);
            if (g.admit) pairing(g);
        });
    }

    /** A sensor reading or event (e.g. "open", or "co2:400 tvoc:0.1 ..." for the air sensor); with no
     *  gateway, a Wi-Fi mattress's body readings ("left_HR:62 left_RR:15 Left_Body_State:3 ..."). */
    public static void sense(String gatewayMac, String deviceMac, String value) {
        run.execute(() -> {
            if (gatewayMac == null) {
                for (String kv : value.split(" ")) bed(deviceMac).addProperty(kv.split(":")[0], kv.split(":")[1]);
                bed(deviceMac, "report", new JsonObject());
                return;
            }
            Gw g = gw(gatewayMac, null);
            Dev d = dev(g, deviceMac);
            d.dp.addProperty("sensor", value);
            BackendServer.sensorEvent(deviceMac, value); // the gateway forwards the event to the cloud's log
            JsonObject up = obj("mac", deviceMac);
            up.add("characters", arr(obj("id", "sensor", "value", value)));
            send(g, "report", "deviceState", arr(up));
            pause(200); // the cloud's push follows the gateway's own report
            Map<String, Object> info = info(d);
            Object home = info != null && info.get("homeId") != null ? info.get("homeId") : gwInfo(gatewayMac).get("homeId");
            Object name = info != null && info.get("deviceName") != null ? info.get("deviceName") : deviceMac;
            pub("ALIVE/HOME/SENSOR/" + BackendServer.str(home), envelope("GateWay", g.sub, gatewayMac, "sync", "sensorInfo",
                    arr(obj("titele", BackendServer.str(name), "content", value))));
        });
    }

    /** For tests: what one gateway holds from the app (its scenes, policies and devices' data points), as JSON text. */
    public static String held(String gatewayMac) {
        Gw g = gws.get(gatewayMac);
        if (g == null) return "";
        StringBuilder b = new StringBuilder("scenes=" + g.scenes + " policies=" + g.policies);
        for (Dev d : devs.values()) if (gatewayMac.equals(d.gw)) b.append(' ').append(d.mac).append('=').append(d.dp);
        return b.toString();
    }

    /** For tests: the last setting of one type (e.g. "tempGroup") the app sent a gateway, or null. */
    public static JsonElement config(String gatewayMac, String type) {
        Gw g = gws.get(gatewayMac);
        return g == null ? null : g.config.get(type);
    }

    /** For tests: whether a gateway admits new devices, and the devices its device list holds. */
    public static String joined(String gatewayMac) {
        try {
            return run.submit(() -> {
                Gw g = gws.get(gatewayMac);
                if (g == null) return "";
                List<String> macs = new ArrayList<>();
                for (Dev d : members(g)) macs.add(d.mac);
                return "admit=" + g.admit + " devices=" + macs;
            }).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void handle(String topic, String payload) {
        String[] t = topic.split("/");
        if (t.length < 4) return;
        JsonObject m = JsonParser.parseString(payload).getAsJsonObject();
        JsonObject c = m.has("content") && m.get("content").isJsonObject() ? m.getAsJsonObject("content") : null;
        if (c == null) return;
        String op = str(m, "operate"), type = str(c, "type");
        JsonArray items = c.has("content") && c.get("content").isJsonArray() ? c.getAsJsonArray("content")
                : c.has("msg") && c.get("msg").isJsonArray() ? c.getAsJsonArray("msg") : new JsonArray();
        JsonObject first = items.size() > 0 && items.get(0).isJsonObject() ? items.get(0).getAsJsonObject() : new JsonObject();
        if (t[2].equals("RDBed")) {
            bed(t[3], op, first);
            return;
        }
        Gw g = gw(t[3], t[2]);
        if ("query".equals(op)) {
            switch (String.valueOf(type)) {
                case "gatewayMessage":
                    details(g);
                    break;
                case "deviceDp":
                    Dev d = dev(g, str(first, "deviceId"));
                    send(g, "report", "deviceDp", arr(dpItem(d)));
                    break;
                case "bleDevice":
                    for (Dev x : members(g)) {
                        state(g, x);
                        pause(50);
                    }
                    break;
                case "deviceList":
                    JsonArray list = new JsonArray();
                    boolean ble = g.sub.equals("GateWayBle");
                    for (Dev x : members(g)) list.add(ble ? obj("deviceId", x.mac, "deviceData", data(x)) : addItem(x));
                    send(g, "report", ble ? "deviceListGather" : "devOnline", list);
                    if (g.admit) pairing(g);
                    break;
                default:
            }
        } else if ("control".equals(op)) {
            switch (String.valueOf(type)) {
                case "relay":
                    g.relays.put(str(first, "num"), str(first, "cmd", "operate"));
                    details(g);
                    break;
                case "accessInternet":
                    g.admit = "open".equals(str(first, "operate"));
                    if (g.admit) pairing(g);
                    break;
                case "delDevice":
                    String mac = str(first, "deviceMac", "deviceId");
                    g.removed.add(mac);
                    break;
                case "scene":
                    JsonArray scene = g.scenes.get(str(first, "sceneId"));
                    if (scene != null) act(g, scene);
                    break;
                case "transfer":
                    act(g, items);
                    break;
                default:
                    for (JsonElement e : items) {
                        JsonObject f = e.getAsJsonObject();
                        Dev x = dev(g, str(f, "deviceId", "deviceMac"));
                        apply(x, type, f);
                        state(g, x);
                    }
            }
        } else if ("sync".equals(op)) {
            String sceneId = str(c, "sceneId");
            if (sceneId != null) {
                g.scenes.put(sceneId, items);
            } else switch (String.valueOf(type)) {
                case "transfer":
                case "transferlong":
                    act(g, items);
                    break;
                case "whitelist":
                    g.admit = "close".equals(str(first, "operate"));
                    JsonArray white = first.has("deviceList") ? first.getAsJsonArray("deviceList")
                            : first.has("whiteList") ? first.getAsJsonArray("whiteList") : new JsonArray();
                    for (JsonElement e : white) {
                        dev(g, e.getAsString()).placed = false;
                        g.removed.remove(e.getAsString());
                    }
                    if (g.admit) pairing(g);
                    break;
                case "mqttAddress":
                    String to = str(first, "sTopic", "topic");
                    g.virgin = false;
                    if (to != null && to.contains(g.mac + "/")) g.suffix = to.substring(to.indexOf(g.mac + "/") + g.mac.length() + 1);
                    break;
                case "esp32ota":
                case "plcOta":
                    run.execute(() -> ota(g, first)); // the reply goes first, then the progress reports
                    break;
                case "sceneSync":
                    g.scenes.put(str(first, "sceneId"), first.has("content") ? first.getAsJsonArray("content") : new JsonArray());
                    break;
                case "unSceneSync":
                    g.scenes.remove(str(first, "sceneId"));
                    break;
                case "syncPolicy":
                    g.policies.put(str(first, "policyId"), first);
                    break;
                case "syncPolicyEn":
                    JsonElement p = g.policies.get(str(first, "policyId"));
                    if (p != null) p.getAsJsonObject().addProperty("policyEn", str(first, "policyEn", "enable"));
                    break;
                case "unSyncPolicy":
                    if ("0".equals(str(first, "sceneId"))) g.policies.clear();
                    else g.policies.remove(str(first, "policyId"));
                    break;
                default:
                    g.config.put(String.valueOf(type), c);
            }
            send(g, "reply", type, new JsonArray());
        }
    }

    // ---- devices ----

    /** Runs PLC data-point lists, BLE frames or scene actions, then reports each device touched. */
    static void act(Gw g, JsonArray items) {
        Set<Dev> touched = new LinkedHashSet<>();
        for (JsonElement e : items) {
            JsonObject f = e.getAsJsonObject();
            if (f.has("characters")) {
                Dev d = dev(g, str(f, "mac"));
                for (JsonElement ch : f.getAsJsonArray("characters")) {
                    JsonObject o = ch.getAsJsonObject();
                    JsonElement old = dp(d).get(str(o, "id")), v = o.get("value");
                    if (old != null && old.getAsString().contains(":") && v.getAsString().contains(":"))
                        v = new JsonPrimitive(merge(old.getAsString(), v.getAsString()));
                    d.dp.add(str(o, "id"), v);
                }
                touched.add(d);
            } else if (f.has("bleMsg")) {
                Dev d = frame(g, str(f, "bleMsg"));
                if (d == null) {
                    d = dev(g, str(f, "deviceId"));
                    d.dp.addProperty("bleMsg", str(f, "bleMsg"));
                }
                touched.add(d);
            } else {
                Dev d = dev(g, str(f, "deviceMac", "deviceId"));
                apply(d, str(f, "deviceType"), f);
                touched.add(d);
            }
        }
        for (Dev d : touched) state(g, d);
    }

    /** Named fields of a light / curtain / tempCtrl / panel control (or scene action) as data points. */
    static void apply(Dev d, String kind, JsonObject f) {
        if (d.type == null) d.type = kind;
        JsonObject dp = dp(d);
        String op = str(f, "operate");
        if ("light".equals(kind)) {
            if (op != null) dp.addProperty("01000100", "open".equals(op) ? 1 : 0);
            String key = str(f, "keyNum", "keyId"), keys = BackendServer.str(info(d) == null ? null : info(d).get("keyNum"));
            String b = str(f, "brightness");
            boolean multi = ("3".equals(keys) || "5".equals(keys)) && key != null && key.matches("[1-5]");
            if (b != null) dp.addProperty(multi ? "07" + key + "00400" : "07000400", Integer.parseInt(b));
            if (str(f, "colorTemp") != null) dp.addProperty("09000D00", 2700 + (int) (Integer.parseInt(str(f, "colorTemp")) * 3.8));
            String rgb = str(f, "RGB");
            if (rgb != null && !rgb.isEmpty()) {
                int c = rgb.length() == 12 && !rgb.startsWith("#") // BLE: hue, saturation, value in thousandths
                        ? java.awt.Color.HSBtoRGB(Integer.parseInt(rgb.substring(0, 4), 16) / 360f,
                        Integer.parseInt(rgb.substring(4, 8), 16) / 1000f, 1f)
                        : Integer.parseInt(rgb.substring(rgb.length() - 6), 16);
                dp.addProperty("05000700", c >> 16 & 0xff);
                dp.addProperty("05000800", c >> 8 & 0xff);
                dp.addProperty("05000900", c & 0xff);
            }
        } else if ("curtain".equals(kind)) {
            if ("open".equals(op) || "close".equals(op)) dp.addProperty("13002200", "open".equals(op) ? 1 : 0);
            if (str(f, "percentage") != null) dp.addProperty("0B000F00", Integer.parseInt(str(f, "percentage")));
        } else if ("tempCtrl".equals(kind)) {
            if (op != null) dp.addProperty("01000100", "open".equals(op) ? 1 : 0);
            if (MODES.contains(str(f, "mode"))) dp.addProperty("13002200", MODES.indexOf(str(f, "mode")));
            if (SPEEDS.contains(str(f, "speed"))) dp.addProperty("03002600", SPEEDS.indexOf(str(f, "speed")));
            if (str(f, "temp") != null) dp.addProperty("11000F00", Integer.parseInt(str(f, "temp")));
        } else if ("panel".equals(kind)) {
            int k = Integer.parseInt(str(f, "panelKey", "btnKey", "keyId"));
            String st = str(f, "stats", "btnState", "operate");
            StringBuilder pairs = new StringBuilder(dp.get("00810100").getAsString().split(";")[2].split(":")[1]);
            while (pairs.length() < k * 2) pairs.append("10");
            pairs.replace(k * 2 - 2, k * 2, st != null && st.startsWith("open") ? "11" : "10");
            dp.addProperty("00810100", "panelKey:" + pairs.length() / 2 + ";btnKey:" + k + ";relayState:" + pairs);
        } else if ("relaySwitch".equals(kind)) {
            if (op != null) dp.addProperty("67190100", "open".equals(op) ? 1 : 0);
        } else if (op != null) {
            dp.addProperty("operate", op);
        }
    }

    /** Decodes a BLE frame built by BleControl (air-conditioner gateway or 3-in-1 unit). */
    static Dev frame(Gw g, String hex) {
        if (hex == null || !hex.startsWith("0A")) return null;
        int ac = hex.indexOf("690300164531");
        if (ac > 0) {
            Dev d = dev(g, ascii(hex.substring(2, ac)));
            if (d.type == null) d.type = "airConditionGateway";
            String p = ascii(hex.substring(ac + 12)).substring(6); // switch, mode, temperature, speed
            if (!p.startsWith("FF")) d.dp.addProperty("01000100", Integer.parseInt(p.substring(0, 2), 16));
            if (AC_MODES.contains(p.substring(2, 4))) d.dp.addProperty("13002200", AC_MODES.indexOf(p.substring(2, 4)));
            if (!p.startsWith("FF", 4)) d.dp.addProperty("11000F00", Integer.parseInt(p.substring(4, 6), 16));
            if (!p.startsWith("FF", 6)) d.dp.addProperty("03002600", Integer.parseInt(p.substring(6, 8), 16));
            return d;
        }
        for (int p = 2; p + 8 <= hex.length(); p += 2) {
            if (p + 8 + 2 * Integer.parseInt(hex.substring(p + 4, p + 8), 16) != hex.length()) continue;
            Dev d = dev(g, ascii(hex.substring(2, p)));
            if (d.type == null) d.type = "3in1";
            d.dp.addProperty(table(FRAME_DP).get(hex.substring(p, p + 2).toLowerCase()), Long.parseLong(hex.substring(p + 8), 16));
            return d;
        }
        return null;
    }

    /** Reports one device the way its screen reads it: BLE curtains as "curtain", the rest as "deviceDp". */
    static void state(Gw g, Dev d) {
        JsonObject dp = dp(d);
        if (g.sub.equals("GateWayBle") && "curtain".equals(type(d))) {
            send(g, "report", "curtain", arr(obj("deviceId", d.mac,
                    "operate", dp.get("13002200").getAsInt() == 0 ? "close" : "open",
                    "percentage", dp.get("0B000F00").getAsString())));
        } else {
            send(g, "report", "deviceDp", arr(dpItem(d)));
        }
    }

    static JsonObject dpItem(Dev d) {
        JsonObject o = obj("deviceId", d.mac);
        o.add("dp", dp(d));
        return o;
    }

    /** The data points, with the ones the screens need before any control. */
    static JsonObject dp(Dev d) {
        String t = String.valueOf(type(d));
        if (t.equals("curtain") && !d.dp.has("0B000F00")) {
            d.dp.addProperty("13002200", 0);
            d.dp.addProperty("0B000F00", 0);
        }
        if (t.equals("panel") && !d.dp.has("00810100")) {
            int n = keys(d);
            d.dp.addProperty("00810100", "panelKey:" + n + ";btnKey:0;relayState:" + "10".repeat(n));
        }
        if (t.equals("4SwitchModule") && !d.dp.has("00810100")) d.dp.addProperty("00810100", "k1:10;k2:10;k3:10;k4:10;");
        return d.dp;
    }

    /** deviceData as InfoUtils.getDeviceById reads it for a BLE device of this type. */
    static String data(Dev d) {
        switch (String.valueOf(type(d))) {
            case "panel":
                int n = keys(d);
                return String.format("00%02d%s", n, n == 8 ? "42" : n == 6 ? "43" : "00");
            case "card":
                return "0004";
            case "tempCtrl":
                return "0081";
            case "doorSensor":
                return "0100";
            case "IRSensor":
                return "0200";
            default:
                return "0000";
        }
    }

    static JsonObject addItem(Dev d) {
        String cid = d.cid != null ? d.cid : "panel".equals(type(d)) ? "100" + keys(d) : table(CIDS).getOrDefault(type(d), "");
        JsonObject o = obj("deviceType", cid);
        o.add("deviceId", arr(new JsonPrimitive(d.mac)));
        return o;
    }

    static void pairing(Gw g) {
        JsonArray found = new JsonArray();
        for (Dev d : devs.values()) {
            if (!Boolean.TRUE.equals(d.placed) || !g.mac.equals(d.gw)) continue;
            found.add(addItem(d));
            if (g.sub.equals("GateWayBle")) d.placed = false; // BLE devices join at once, PLC ones when whitelisted
        }
        if (found.size() > 0) {
            send(g, "report", "gateWay", found);
            pause(150); // the app keeps only the latest of messages that arrive together (MqttHelper's postValue)
        }
    }

    static List<Dev> members(Gw g) {
        Set<String> macs = new LinkedHashSet<>();
        for (Map<String, Object> m : BackendServer.devicesOf(g.mac)) macs.add(BackendServer.str(m.get("deviceMac")));
        for (Dev d : devs.values()) if (g.mac.equals(d.gw) && Boolean.FALSE.equals(d.placed)) macs.add(d.mac);
        macs.remove(null);
        macs.remove(g.mac);
        macs.removeAll(g.removed);
        List<Dev> out = new ArrayList<>();
        for (String mac : macs) out.add(dev(g, mac));
        return out;
    }

    // ---- gateway ----

    static void details(Gw g) {
        Map<String, Object> info = gwInfo(g.mac);
        String ssid = BackendServer.str(info.get("SSID"));
        send(g, "report", g.virgin ? "virgin" : "gatewayMessage", arr(obj("gateWayMac", g.mac,
                "PROJECT_VERSION", g.version != null ? g.version : info.get("version") != null ? BackendServer.str(info.get("version")) : "1.0.0",
                "connectType", ssid != null && !ssid.isEmpty() ? "WiFi" : "LAN", "SSID", ssid == null ? "" : ssid)));
    }

    /** Downloads the firmware in steps, reporting esp32ota progress ("ota", percent, "ok"). */
    static void ota(Gw g, JsonObject f) {
        String url = str(f, "downloadLink", "firmwareUrl");
        if (url == null || url.isEmpty()) return;
        for (String st : new String[]{"ota", "50", "100", "ok"}) {
            pause(200);
            send(g, "report", "esp32ota", arr(obj("state", st)));
        }
        Matcher v = Pattern.compile("\\d+(\\.\\d+)+").matcher(url.substring(url.lastIndexOf('/') + 1));
        if (!v.find()) return;
        if (f.has("deviceId") && f.get("deviceId").isJsonArray()) {
            for (JsonElement e : f.getAsJsonArray("deviceId")) dev(g, e.getAsString()).dp.addProperty("version", v.group());
        } else {
            g.version = v.group();
        }
    }

    // ---- mattress (Wi-Fi, topic RDBed) ----

    static JsonObject bed(String mac) { // nobody lies on a new mattress: its body readings are 0
        return beds.computeIfAbsent(mac, k -> obj("deviceMac", k, "left_settemp", "26", "right_settemp", "26",
                "left_mode", "0", "right_mode", "0", "LED", "0", "left", "0", "right", "0", "left_end", "0", "right_end", "0",
                "left_HR", "0", "left_RR", "0", "Left_Body_State", "0", "right_HR", "0", "right_RR", "0", "Right_Body_State", "0"));
    }

    static void bed(String mac, String op, JsonObject f) {
        JsonObject b = bed(mac);
        if ("control".equals(op)) {
            String k = str(f, "bed_key");
            if (k != null) {
                int key = Integer.parseInt(k);
                if (key <= 1 || key == 2 || key == 4) b.addProperty("left", key == 1 || key == 2 ? "1" : "0");
                if (key <= 1 || key == 3 || key == 5) b.addProperty("right", key == 1 || key == 3 ? "1" : "0");
            }
            for (String side : new String[]{"left", "right"}) {
                if (str(f, side + "_temp") != null) b.addProperty(side + "_settemp", str(f, side + "_temp"));
                if (str(f, side + "_mode") != null) b.addProperty(side + "_mode", str(f, side + "_mode"));
                if (str(f, side + "_time") != null) {
                    long min = Long.parseLong(str(f, side + "_time"));
                    b.addProperty(side + "_start", System.currentTimeMillis());
                    b.addProperty(side + "_end", min == 0 ? 0 : System.currentTimeMillis() + min * 60000);
                }
            }
            if (str(f, "LED") != null) b.addProperty("LED", str(f, "LED"));
        }
        JsonObject out = obj("deviceMac", mac, "LED", str(b, "LED"));
        long now = System.currentTimeMillis();
        for (String side : new String[]{"left", "right"}) {
            long end = b.get(side + "_end").getAsLong();
            if (end != 0 && now >= end) { // timer ran out: that side switches off
                b.addProperty(side, "0");
                b.addProperty(side + "_end", 0);
                end = 0;
            }
            long start = end == 0 ? now : b.get(side + "_start").getAsLong();
            out.addProperty(side + "_time", hms(end == 0 ? 0 : end - start));
            out.addProperty(side + "_elapsedtime", hms(end == 0 ? 0 : now - start));
            for (String n : new String[]{"_settemp", "_mode"}) out.addProperty(side + n, str(b, side + n));
            if (str(b, side).equals("1")) out.addProperty(side + "_nowtemp", str(b, side + "_settemp"));
            for (String n : new String[]{side + "_HR", side + "_RR", (side.equals("left") ? "Left" : "Right") + "_Body_State"}) out.addProperty(n, str(b, n));
        }
        boolean l = str(b, "left").equals("1"), r = str(b, "right").equals("1");
        out.addProperty("bed_key", l && r ? "1" : l ? "2" : r ? "3" : "0");
        pub("ALIVE/SERVER/RDBed/" + mac + "/SmartDevice", envelope("SmartDevice", "RDBed", mac, "report", "bedState", arr(out)));
    }

    // ---- helpers ----

    static Gw gw(String mac, String sub) {
        Gw g = gws.computeIfAbsent(mac, k -> {
            Gw n = new Gw();
            n.mac = k;
            n.sub = BackendServer.str(gwInfo(k).get("gateWayType"));
            return n;
        });
        if (sub != null) g.sub = sub;
        if (g.sub == null) g.sub = "GateWayPLC";
        return g;
    }

    static Dev dev(Gw g, String mac) {
        Dev d = devs.computeIfAbsent(mac, k -> {
            Dev n = new Dev();
            n.mac = k;
            return n;
        });
        if (d.gw == null) d.gw = g.mac;
        return d;
    }

    static Map<String, Object> gwInfo(String mac) {
        for (Map<String, Object> m : BackendServer.gateways()) if (mac.equals(BackendServer.str(m.get("gateWayMac")))) return m;
        return new HashMap<>();
    }

    static Map<String, Object> info(Dev d) {
        if (d.gw != null) for (Map<String, Object> m : BackendServer.devicesOf(d.gw)) if (d.mac.equals(BackendServer.str(m.get("deviceMac")))) return m;
        return null;
    }

    static String type(Dev d) {
        Map<String, Object> m = info(d);
        if (m != null && m.get("deviceType") != null) return BackendServer.str(m.get("deviceType"));
        if (d.type == null && d.cid != null) {
            for (Map.Entry<String, String> e : table(CIDS).entrySet()) if (e.getValue().equals(d.cid)) d.type = e.getKey();
            if (d.cid.matches("100\\d")) d.type = "panel";
        }
        return d.type;
    }

    static int keys(Dev d) {
        Map<String, Object> m = info(d);
        String n = m == null ? null : BackendServer.str(m.get("keyNum") != null ? m.get("keyNum") : m.get("deviceChannel"));
        if (n == null && d.cid != null && d.cid.matches("100\\d")) n = d.cid.substring(3);
        return n == null || n.isEmpty() ? 1 : Integer.parseInt(n);
    }

    /** "k1:00;k2:11;" onto "k1:10;k2:10;": "00" keeps a key as it is. */
    static String merge(String old, String nu) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String seg : old.split(";")) if (seg.contains(":")) m.put(seg.split(":")[0], seg.split(":")[1]);
        for (String seg : nu.split(";")) if (seg.contains(":") && !seg.endsWith(":00")) m.put(seg.split(":")[0], seg.split(":")[1]);
        StringBuilder sb = new StringBuilder();
        m.forEach((k, v) -> sb.append(k).append(':').append(v).append(';'));
        return sb.toString();
    }

    static Map<String, String> table(String t) {
        Map<String, String> m = new HashMap<>();
        for (String kv : t.split(",")) m.put(kv.split("=")[0], kv.split("=")[1]);
        return m;
    }

    static void send(Gw g, String op, String type, JsonArray items) {
        pub("ALIVE/SERVER/" + g.sub + "/" + g.mac + "/" + g.suffix, envelope("GateWay", g.sub, g.mac, op, type, items));
    }

    /** The app's MsgRoot envelope, signed the same way. */
    static JsonObject envelope(String deviceType, String sub, String mac, String op, String type, JsonArray items) {
        String ts = String.valueOf(System.currentTimeMillis());
        JsonObject content = obj("type", type);
        content.add("content", items);
        JsonObject m = obj("deviceType", deviceType, "subType", sub, "deviceMAC", mac, "groupId", "0", "familyId", "0", "operate", op);
        m.add("content", content);
        for (String[] kv : new String[][]{{"source", "Alive"}, {"version", "v0.1"}, {"timestamp", ts}, {"sign", md5("AliveAlive" + ts)}})
            m.addProperty(kv[0], kv[1]);
        return m;
    }

    static void pub(String topic, JsonObject m) {
        try {
            client.publish(topic, m.toString().getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String ascii(String hex) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 1 < hex.length(); i += 2) sb.append((char) Integer.parseInt(hex.substring(i, i + 2), 16));
        return sb.toString();
    }

    static String hms(long ms) {
        long s = ms / 1000;
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** First of the given members that is present and not null, as text. */
    static String str(JsonObject o, String... names) {
        for (String n : names) if (o.has(n) && !o.get(n).isJsonNull()) return o.get(n).getAsString();
        return null;
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static JsonArray arr(JsonElement... es) {
        JsonArray a = new JsonArray();
        for (JsonElement e : es) a.add(e);
        return a;
    }
}
