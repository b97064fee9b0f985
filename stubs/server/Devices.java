/*
 * Part of the stand-in of the app's servers (see AppServer): the watches, their settings and
 * readings.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import javax.imageio.ImageIO;

import static server.AppServer.newError;
import static server.AppServer.newOk;
import static server.AppServer.oldError;
import static server.AppServer.oldOk;

/**
 * Device endpoints: binding and unbinding on both servers (the same device records the home page
 * lists), the old server's watch settings and records (by openKey and imei), the new server's (by
 * the watch's uuid). A setting holds what its set endpoint was last sent, else its seeded default;
 * record lists start from the seed and are paged ten at a time.
 */
final class Devices {

    private static final int PAGE_SIZE = 10;

    private final State state;
    /** Settings by deviceid + "/" + kind. */
    private final Map<String, JsonElement> settings = new HashMap<>();
    /** Editable lists (address book, safe areas) by deviceid + "/" + kind. */
    private final Map<String, List<JsonObject>> lists = new HashMap<>();

    private Devices(State state) {
        this.state = state;
    }

    static Devices addRoutes(Map<String, AppServer.Endpoint> routes, State state) {
        Devices d = new Devices(state);
        // old server: devices
        routes.put("POST /mobile/watch/t9/deviceList", d::deviceList);
        routes.put("POST /mobile/watch/t9/bindDevice", r -> d.bindOld(r, r.param("imei")));
        routes.put("POST /mobile/watch/lp/bindDevice",
                r -> d.bindOld(r, r.param("imei").isEmpty() ? r.param("qr") : r.param("imei")));
        routes.put("POST /mobile/watch/t9/unbundlingDevice", d::unbindOld);
        routes.put("POST /mobile/watch/lp/unbundlingDevice", d::unbindOld);
        routes.put("POST /mobile/watch/lp/remoteCommand", r -> d.old(r, device -> oldOk("指令已发送")));
        // old server: settings
        d.oldSetting(routes, "/mobile/watch/t9/speedPhoneList", "speedList", true,
                "/mobile/watch/t9/speedDialSetting", "speed", "phone1", "phone2", "phone3", "phone4",
                "name1", "name2", "name3", "name4", "img1", "img2", "img3", "img4");
        d.oldSetting(routes, "/mobile/watch/t9/fenceList", "fenceList", true,
                "/mobile/watch/t9/fenceSetting", "fence_old", "lat", "lng", "radius", "status");
        d.oldSetting(routes, "/mobile/watch/t9/sosSmsList", "sosSmsList", true,
                "/mobile/watch/t9/setSosSms", "sos_sms", "content");
        d.oldSetting(routes, "/mobile/watch/t9/bpSettingList", "bpSettingList", true,
                "/mobile/watch/t9/bpSetting", "bp_setting", "maxBp", "minBp");
        d.oldSetting(routes, "/mobile/watch/t9/locateTimerList", "locateTimerList", true,
                "/mobile/watch/t9/setLocateTimer", "locate_timer", "stime", "etime", "min");
        d.oldSetting(routes, "/mobile/watch/t9/peSettingList", "peSettingList", true,
                "/mobile/watch/t9/peTimer", "pe_setting", "stime", "etime", "interval_time");
        d.oldSetting(routes, "/mobile/watch/t9/sedList", "sedList", true,
                "/mobile/watch/t9/sedTimer", "sed", "stime", "etime", "status");
        d.oldSetting(routes, "/mobile/watch/t9/sleepList", "sleepList", true,
                "/mobile/watch/t9/sleepTimer", "sleep_time", "stime", "etime", "status");
        d.oldSetting(routes, "/mobile/watch/lp/getWatchDisableInfo", "data", true,
                "/mobile/watch/lp/watchDisable", "class_forbid", "morning", "mstime", "metime",
                "afternoon", "astime", "aetime", "night", "nstime", "netime", "repeat1", "repeat2",
                "repeat3", "repeat4", "repeat5", "repeat6", "repeat7");
        d.oldSetting(routes, "/mobile/watch/lp/getTimeFormatSetting", "data", false,
                "/mobile/watch/lp/timeFormatSetting", "time_format", "time_geshi:timeType");
        d.oldSetting(routes, "/mobile/watch/lp/getSleepModelSetting", "data", false,
                "/mobile/watch/lp/sleepModelSetting", "sleep_model", "start_time", "end_time",
                "sleep_type:sleepType");
        routes.put("POST /mobile/watch/t9/sosUserInfoSetting", d::sosUserInfoSetting);
        routes.put("POST /mobile/watch/lp/forword", d::forword);
        // old server: address book and safe areas
        routes.put("POST /mobile/watch/lp/telephoneDirectorList",
                r -> d.old(r, device -> d.listReply(oldOk("成功"), "list", d.list(device, "address_book"))));
        routes.put("POST /mobile/watch/lp/telephoneDirector", d::telephoneDirector);
        routes.put("POST /mobile/watch/lp/fenceList", r -> d.old(r, device ->
                d.listReply(oldOk("成功"), "fenceList", d.page(d.list(device, "safe_area"), r, "pageNumber"))));
        routes.put("POST /mobile/watch/lp/fenceSetting", d::safeAreaSetting);
        // old server: records
        d.oldRecords(routes, "/mobile/watch/t9/heartRateList", "heartRateList", "heart");
        d.oldRecords(routes, "/mobile/watch/t9/bpMsgList", "bpMsgList", "bp");
        d.oldRecords(routes, "/mobile/watch/t9/bsMsgList", "bsMsgList", "bs");
        d.oldRecords(routes, "/mobile/watch/t9/sleepMsgList", "sleepMsgList", "sleep");
        routes.put("POST /mobile/watch/t9/realTimeHeartrate", r -> d.old(r, device -> oldOk("已通知手表测量")));

        // new server: devices
        routes.put("GET /api/device/is_bind", d::isBind);
        routes.put("POST /api/device/bind_t9s", r -> d.bindNew(r, "2"));
        routes.put("POST /api/a200/bind", r -> d.bindNew(r, "5"));
        routes.put("POST /api/a1s/bind", r -> d.bindNew(r, "6"));
        routes.put("POST /api/device/unbind", d::unbindNew);
        routes.put("GET /api/device/watch_info", r -> d.watch(r, "uuid", d::watchInfo));
        routes.put("POST /api/device/watch_info", d::watchInfoSetting);
        // new server: settings
        d.newSetting(routes, "GET /api/device/sos_setting", "POST /api/device/sos_setting", "uuid", "sos_setting",
                "sos_switch", "sos_setting", "type");
        d.newSetting(routes, "GET /api/device/phone_book", "POST /api/device/phone_book", "uuid", "phone_book",
                "phone_book");
        d.newSetting(routes, "GET /api/device/heart/scope", "POST /api/device/set_heart_scope", "uuid",
                "heart_scope", "heart_up:max_heart", "heart_down:min_heart");
        d.newSetting(routes, "GET /api/device/heart/time", "POST /api/device/set_heart/time", "uuid", "heart_time",
                "heart_start", "heart_end", "heart_scope");
        d.newSetting(routes, "GET /api/device/get_oxygen/time", "POST /api/device/set_oxygen/time", "uuid",
                "oxygen_time", "oxygen_start", "oxygen_end", "oxygen_scope");
        d.newSetting(routes, "GET /api/device/oxygen_setting", "POST /api/device/set_oxygen_scope", "device_uuid",
                "oxygen_scope", "oxygen_up", "oxygen_down");
        d.newSetting(routes, "GET /api/device/blood_setting", "POST /api/device/set_blood_scope", "device_uuid",
                "blood_scope", "blood_up", "blood_down");
        routes.put("GET /api/device/get_fence", r -> d.watch(r, "uuid", d::fence));
        routes.put("POST /api/device/set_fence", r -> d.watch(r, "uuid", device -> {
            d.keep(device, "fence", r, "fence_switch", "fence_radius", "fence_location", "fence_lng", "fence_lat");
            return ok("设置成功");
        }));
        routes.put("POST /api/device/set_step", r -> d.watch(r, "uuid", device -> {
            device.step_time = r.param("time");
            return ok("设置成功");
        }));
        // new server: records and measuring
        d.newRecords(routes, "/api/device/heart/list", "heart");
        d.newRecords(routes, "/api/device/get_step", "steps");
        d.newRecords(routes, "/api/device/sleep", "sleep");
        d.newRecords(routes, "/api/device/oxygen", "oxygen");
        d.newRecords(routes, "/api/device/pressure", "pressure");
        routes.put("GET /api/user/device/locus", r -> d.watch(r, "uuid", device ->
                newOk(d.records(device, "track", r.param("time")))));
        routes.put("POST /api/t9s/heart", r -> d.watch(r, "uuid", device -> ok("已通知手表测量")));
        for (String path : new String[]{"/api/a1s/heart", "/api/a200/heart", "/api/a200/oxygen", "/api/a200/pressure"}) {
            routes.put("GET " + path, r -> d.watch(r, "device_uuid", device -> ok("已通知手表测量")));
        }
        return d;
    }

    // ---- devices ----

    /** openKey. Reply: DeviceListResultBean, the user's old-server watches as on the home page. */
    private JsonObject deviceList(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        JsonArray list = new JsonArray();
        for (State.Device device : state.devicesOf(account)) {
            if (!device.onNewServer()) {
                list.add(Home.deviceVO(device));
            }
        }
        JsonObject reply = oldOk("成功");
        reply.add("deviceList", list);
        return reply;
    }

    /** openKey, the watch's imei (or QR text), name, phone. Binds a free old-server watch. */
    private JsonObject bindOld(Request request, String imei) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        State.Device device = state.device(imei);
        if (device == null || device.onNewServer()) {
            return oldError("设备不存在");
        }
        if (!device.owner.isEmpty()) {
            return oldError("该设备已被绑定");
        }
        device.owner = account.username;
        device.name = request.param("name");
        device.phone = request.param("phone");
        return oldOk("绑定成功");
    }

    /** openKey, imei. */
    private JsonObject unbindOld(Request request) {
        return old(request, device -> {
            device.owner = "";
            return oldOk("解绑成功");
        });
    }

    /** ?imei. Reply data: BindInfo of a free 4G watch bound before, else null. */
    private JsonObject isBind(Request request) {
        State.Device device = state.device(request.param("imei"));
        if (device == null || !device.onNewServer()) {
            return newError("设备不存在");
        }
        JsonElement info = settings.get(device.deviceid + "/bind");
        return newOk(info == null ? JsonNull.INSTANCE : info);
    }

    /**
     * ?uuid (the user's), true_name, imei, name, phone, id_card, address, area_name, sex and the
     * region ids. Binds a free 4G watch of the vendor the path names.
     */
    private JsonObject bindNew(Request request, String vendor) {
        State.Account account = state.accountByUuid(request.param("uuid"));
        if (account == null) {
            return newError("用户不存在");
        }
        State.Device device = state.device(request.param("imei"));
        if (device == null || !vendor.equals(device.vendor)) {
            return newError("设备不存在");
        }
        if (!device.owner.isEmpty()) {
            return newError("该设备已被绑定");
        }
        device.owner = account.username;
        device.name = request.param("name");
        device.true_name = request.param("true_name");
        device.phone = request.param("phone");
        keep(device, "bind", request, "true_name", "phone", "id_card", "address", "area_name", "sex",
                "province_id", "city_id", "area_id", "street_id");
        return ok("绑定成功");
    }

    /** ?user_uuid, watch_uuid: any of the user's watches, on either server. */
    private JsonObject unbindNew(Request request) {
        State.Account account = state.accountByUuid(request.param("user_uuid"));
        State.Device device = byUuid(request.param("watch_uuid"));
        if (account == null || device == null || !account.username.equals(device.owner)) {
            return newError("设备不存在");
        }
        device.owner = "";
        return ok("解绑成功");
    }

    /** ?imei. The page that shows the watch: a PNG of its IMEI's QR code, or null for no such watch. */
    byte[] watchQr(Request request) {
        State.Device device = state.device(request.param("imei"));
        if (device == null) {
            return null;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(device.deviceid, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- old server ----

    /** Answers for the user's watch that openKey and imei name. */
    private JsonObject old(Request request, Function<State.Device, JsonObject> answer) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        State.Device device = state.device(request.param("imei"));
        if (device == null || !account.username.equals(device.owner)) {
            return oldError("设备不存在");
        }
        return answer.apply(device);
    }

    /**
     * A setting of an old-server watch: the get reply carries it (with the imei) under the field,
     * in a list or alone; the set keeps the named fields ("stored:sent" when the names differ).
     */
    private void oldSetting(Map<String, AppServer.Endpoint> routes, String getPath, String field, boolean inList,
                            String setPath, String kind, String... fields) {
        routes.put("POST " + getPath, r -> old(r, device -> {
            JsonObject value = setting(device, kind).getAsJsonObject().deepCopy();
            value.addProperty("imei", device.deviceid);
            JsonObject reply = oldOk("成功");
            if (inList) {
                JsonArray list = new JsonArray();
                list.add(value);
                reply.add(field, list);
            } else {
                reply.add(field, value);
            }
            return reply;
        }));
        routes.put("POST " + setPath, r -> old(r, device -> {
            keep(device, kind, r, fields);
            return oldOk("设置成功");
        }));
    }

    /** openKey, imei, pageNumber. Reply: the watch's readings of that kind under field. */
    private void oldRecords(Map<String, AppServer.Endpoint> routes, String path, String field, String kind) {
        routes.put("POST " + path, r -> old(r, device ->
                listReply(oldOk("成功"), field, page(records(device, kind, ""), r, "pageNumber"))));
    }

    /**
     * The old server's shared path, told apart by classify: "5" SOS numbers and wearer (sosList),
     * "4" sets the SOS numbers, "2" steps (peList), "3" the track of a date (historyTrackList).
     */
    private JsonObject forword(Request request) {
        return old(request, device -> {
            switch (request.param("classify")) {
                case "5":
                    JsonObject sos = setting(device, "sos").getAsJsonObject().deepCopy();
                    sos.addProperty("deviceid", device.deviceid);
                    sos.addProperty("device_phone", device.phone);
                    sos.addProperty("true_name", device.true_name);
                    JsonArray sosList = new JsonArray();
                    sosList.add(sos);
                    JsonObject reply = oldOk("成功");
                    reply.add("sosList", sosList);
                    return reply;
                case "4":
                    keep(device, "sos", request, "phone1", "phone2", "phone3", "name1", "name2", "name3");
                    return oldOk("设置成功");
                case "2":
                    return listReply(oldOk("成功"), "peList", page(records(device, "steps", ""), request, "pageNumber"));
                case "3":
                    return listReply(oldOk("成功"), "historyTrackList", records(device, "track", ""));
                default:
                    return oldError("不支持的操作");
            }
        });
    }

    /** openKey, imei and the wearer: kept with the SOS numbers; name and phone on the watch. */
    private JsonObject sosUserInfoSetting(Request request) {
        return old(request, device -> {
            keep(device, "sos", request, "sex", "born_date", "area_id", "area_name", "address", "id_card");
            device.true_name = request.param("true_name");
            device.phone = request.param("device_phone");
            return oldOk("设置成功");
        });
    }

    /** openKey, imei, type, name, tel, optType: "2" adds the contact, "1" removes it. */
    private JsonObject telephoneDirector(Request request) {
        return old(request, device -> {
            List<JsonObject> book = list(device, "address_book");
            if ("2".equals(request.param("optType"))) {
                JsonObject contact = new JsonObject();
                contact.addProperty("id", UUID.randomUUID().toString());
                contact.addProperty("deviceid", device.deviceid);
                contact.addProperty("type", request.param("type"));
                contact.addProperty("person_name", request.param("name"));
                contact.addProperty("person_tel", request.param("tel"));
                contact.addProperty("is_bind", "0");
                book.add(contact);
                return oldOk("添加成功");
            }
            book.removeIf(contact -> request.param("tel").equals(contact.get("person_tel").getAsString())
                    && request.param("name").equals(contact.get("person_name").getAsString()));
            return oldOk("删除成功");
        });
    }

    /** openKey, imei, the safe area's fields and optType: "0" adds, "2" edits, "1" removes by recordId. */
    private JsonObject safeAreaSetting(Request request) {
        return old(request, device -> {
            List<JsonObject> areas = list(device, "safe_area");
            String recordId = request.param("recordId");
            areas.removeIf(area -> recordId.equals(area.get("recordId").getAsString()));
            if ("1".equals(request.param("optType"))) {
                return oldOk("删除成功");
            }
            JsonObject area = new JsonObject();
            for (String name : new String[]{"lat", "lng", "radius", "status", "safeLevel", "days", "inTs", "outTs",
                    "alias", "addr"}) {
                area.addProperty(name, request.param(name));
            }
            area.addProperty("deviceid", device.deviceid);
            area.addProperty("recordId", recordId.isEmpty() ? UUID.randomUUID().toString() : recordId);
            areas.add(area);
            return oldOk("保存成功");
        });
    }

    // ---- new server ----

    /** Answers for the watch whose uuid the parameter holds. */
    private JsonObject watch(Request request, String param, Function<State.Device, JsonObject> answer) {
        State.Device device = byUuid(request.param(param));
        return device == null ? newError("设备不存在") : answer.apply(device);
    }

    /**
     * A setting of a 4G watch: GET replies what POST was last sent ("stored:sent" names), else the
     * seeded default. JSON texts sent (the SOS list, the phone book) are kept as JSON.
     */
    private void newSetting(Map<String, AppServer.Endpoint> routes, String get, String set, String param,
                            String kind, String... fields) {
        routes.put(get, r -> watch(r, param, device -> newOk(setting(device, kind))));
        routes.put(set, r -> watch(r, param, device -> {
            if ("phone_book".equals(kind)) {
                settings.put(device.deviceid + "/" + kind, JsonParser.parseString(r.param("phone_book")));
            } else {
                JsonObject kept = keep(device, kind, r, fields);
                if (kept.has("sos_setting")) {
                    kept.add("sos_setting", JsonParser.parseString(kept.get("sos_setting").getAsString()));
                }
            }
            return ok("设置成功");
        }));
    }

    /** ?uuid, page. Reply data: a page of the watch's readings of that kind. */
    private void newRecords(Map<String, AppServer.Endpoint> routes, String path, String kind) {
        routes.put("GET " + path, r -> watch(r, "uuid", device -> {
            JsonArray page = new JsonArray();
            for (JsonObject record : page(records(device, kind, ""), r, "page")) {
                page.add(record);
            }
            return newOk(page);
        }));
    }

    /** Reply data: T9s4gDeviceUserInfoBean. */
    private JsonObject watchInfo(State.Device device) {
        JsonObject info = new JsonObject();
        JsonElement bind = settings.get(device.deviceid + "/bind");
        info.addProperty("imei", device.deviceid);
        info.addProperty("phone", device.phone);
        info.addProperty("true_name", device.true_name);
        info.addProperty("id_card", bind == null ? "" : bind.getAsJsonObject().get("id_card").getAsString());
        info.addProperty("sex", bind == null ? "1" : bind.getAsJsonObject().get("sex").getAsString());
        return newOk(info);
    }

    /** ?uuid, phone, name, true_name, sex, id_card. */
    private JsonObject watchInfoSetting(Request request) {
        return watch(request, "uuid", device -> {
            device.phone = request.param("phone");
            device.name = request.param("name");
            device.true_name = request.param("true_name");
            JsonElement bind = settings.get(device.deviceid + "/bind");
            JsonObject kept = bind == null ? new JsonObject() : bind.getAsJsonObject();
            kept.addProperty("sex", request.param("sex"));
            kept.addProperty("id_card", request.param("id_card"));
            settings.put(device.deviceid + "/bind", kept);
            return ok("设置成功");
        });
    }

    /** Reply data: T9s4gFencBean, the fence and the watch's own position. */
    private JsonObject fence(State.Device device) {
        JsonObject fence = setting(device, "fence").getAsJsonObject().deepCopy();
        fence.addProperty("lat", device.lat);
        fence.addProperty("lng", device.lng);
        return newOk(fence);
    }

    // ---- state ----

    private State.Device byUuid(String uuid) {
        for (State.Device device : state.devices) {
            if (device.uuid.equals(uuid)) {
                return device;
            }
        }
        return null;
    }

    /** What the setting was last sent, else its seeded default. */
    private JsonElement setting(State.Device device, String kind) {
        JsonElement kept = settings.get(device.deviceid + "/" + kind);
        return kept != null ? kept : state.device_settings.get(kind);
    }

    /** Merges the sent fields ("stored:sent" when the names differ) into the setting. */
    private JsonObject keep(State.Device device, String kind, Request request, String... fields) {
        JsonObject kept = setting(device, kind) == null ? new JsonObject()
                : setting(device, kind).getAsJsonObject().deepCopy();
        for (String field : fields) {
            String[] names = field.split(":");
            kept.addProperty(names[0], request.param(names[names.length - 1]));
        }
        settings.put(device.deviceid + "/" + kind, kept);
        return kept;
    }

    /** The seeded readings of that kind, those of a day when one is given ("yyyy-MM-dd"). */
    private JsonArray records(State.Device device, String kind, String day) {
        JsonArray found = new JsonArray();
        Map<String, List<JsonObject>> kinds = state.device_records.get(device.deviceid);
        if (kinds != null && kinds.get(kind) != null) {
            for (JsonObject record : kinds.get(kind)) {
                if (day.isEmpty() || record.has("created_at") && record.get("created_at").getAsString().startsWith(day)) {
                    found.add(record);
                }
            }
        }
        return found;
    }

    /** An editable list of the watch, started from its seeded records of that kind. */
    private List<JsonObject> list(State.Device device, String kind) {
        return lists.computeIfAbsent(device.deviceid + "/" + kind, key -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement record : records(device, kind, "")) {
                list.add(record.getAsJsonObject());
            }
            return list;
        });
    }

    /** The page the parameter names (from 1) of ten records. */
    private List<JsonObject> page(Iterable<? extends JsonElement> records, Request request, String param) {
        int from = (Math.max(1, request.intParam(param, 1)) - 1) * PAGE_SIZE;
        List<JsonObject> page = new ArrayList<>();
        int i = 0;
        for (JsonElement record : records) {
            if (i >= from && i < from + PAGE_SIZE) {
                page.add(record.getAsJsonObject());
            }
            i++;
        }
        return page;
    }

    private JsonObject listReply(JsonObject reply, String field, Iterable<? extends JsonElement> records) {
        JsonArray list = new JsonArray();
        for (JsonElement record : records) {
            list.add(record);
        }
        reply.add(field, list);
        return reply;
    }

    /** New server, done: code "200" and the message, no data. */
    private static JsonObject ok(String msg) {
        JsonObject reply = newOk(JsonNull.INSTANCE);
        reply.addProperty("msg", msg);
        return reply;
    }
}
