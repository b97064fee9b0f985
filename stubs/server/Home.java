/*
 * Part of the stand-in of the app's servers (see AppServer): what the home screen loads.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.AppServer.newError;
import static server.AppServer.newOk;
import static server.AppServer.oldError;
import static server.AppServer.oldOk;

/**
 * Home screen endpoints: the old server's home page, one-code lookup and the web pages' pay orders
 * (by openKey), the new server's devices, positions, articles, menu, shops and service flags (by
 * uuid).
 */
final class Home {

    private final State state;
    private final String baseUrl;

    private Home(State state, String baseUrl) {
        this.state = state;
        this.baseUrl = baseUrl;
    }

    static void addRoutes(Map<String, AppServer.Endpoint> routes, State state, String baseUrl) {
        Home home = new Home(state, baseUrl);
        routes.put("POST /mobile/homepage", home::homepage);
        routes.put("POST /mobile/homepage/oneCodeBind", home::oneCodeBind);
        routes.put("POST /mobile/healthy", home::healthy);
        routes.put("GET /api/user/device/list", home::deviceList);
        routes.put("GET /api/device/location", home::location);
        routes.put("GET /api/article/home/list", request -> newOk(page(state.articles, request)));
        routes.put("GET /api/service/type/list", home::menu);
        routes.put("GET /api/service/shop/home/list", request -> newOk(page(state.shops, request)));
        routes.put("GET /api/service/is_join_shop", home::isJoinShop);
        routes.put("GET /api/user/service/status", home::serviceStatus);
        routes.put("POST /mobile/ali/pay/shopPay", home::aliPay);
        routes.put("POST /mobile/weixin/pay/shopPay", home::weChatPay);
    }

    /**
     * openKey. Reply: HomepageResultBean. deviceList holds the user's old-server watches; the 4G
     * watches come from /api/user/device/list, device_count counts both.
     */
    private JsonObject homepage(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        List<State.Device> devices = state.devicesOf(account);
        JsonArray deviceList = new JsonArray();
        for (State.Device device : devices) {
            if (!device.onNewServer()) {
                deviceList.add(deviceVO(device));
            }
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        JsonObject reply = oldOk("成功");
        reply.add("deviceList", deviceList);
        reply.addProperty("device_count", String.valueOf(devices.size()));
        reply.addProperty("newMessage", String.valueOf(account.new_message));
        reply.addProperty("service_phone", state.service_phone);
        reply.addProperty("is_reach", today.equals(account.reach_date) ? "1" : "0");
        reply.addProperty("cmall_url", baseUrl + state.cmall_url);
        reply.addProperty("cmall_order_url", baseUrl + state.cmall_order_url);
        reply.add("moduleFunctionList", array(state.modules));
        reply.add("topAdList", array(state.banners));
        reply.add("overlyList", array(state.articles));
        // Topics are the circle's records; none are kept yet.
        reply.add("newTopicList", new JsonArray());
        return reply;
    }

    /** openKey, pageNumber. Reply: HealthMainResultBean, the news page's banners and modules. */
    private JsonObject healthy(Request request) {
        if (state.accountByOpenKey(request.param("openKey")) == null) {
            return oldError("请重新登录");
        }
        JsonObject reply = oldOk("成功");
        reply.add("topAdList", array(state.banners));
        reply.add("moduleFunctionList", array(state.modules));
        reply.add("overlyList", array(state.articles));
        reply.add("hotService", array(state.shops));
        return reply;
    }

    /** openKey, onecode. Reply: OneCodeBindResultBean (device_type, device_code, onecode_id). */
    private JsonObject oneCodeBind(Request request) {
        if (state.accountByOpenKey(request.param("openKey")) == null) {
            return oldError("请重新登录");
        }
        State.OneCode code = state.oneCode(request.param("onecode"));
        if (code == null) {
            return oldError("无效的设备码");
        }
        State.Device device = state.device(code.device_code);
        if (device != null && !device.owner.isEmpty()) {
            return oldError("该设备已被绑定");
        }
        JsonObject reply = oldOk("成功");
        reply.addProperty("device_type", code.device_type);
        reply.addProperty("device_code", code.device_code);
        reply.addProperty("onecode_id", code.onecode_id);
        return reply;
    }

    /** ?uuid (the user's). Reply data: the user's 4G watches as T9S4GBean. */
    private JsonObject deviceList(Request request) {
        State.Account account = state.accountByUuid(request.param("uuid"));
        if (account == null) {
            return newError("用户不存在");
        }
        JsonArray list = new JsonArray();
        for (State.Device device : state.devicesOf(account)) {
            if (device.onNewServer()) {
                list.add(t9s4gBean(device, account));
            }
        }
        return newOk(list);
    }

    /** ?device_id. Reply data: T9S4GLocationBean (lat, lng as GCJ-02 text, location, voltage). */
    private JsonObject location(Request request) {
        State.Device device = state.device(request.param("device_id"));
        if (device == null) {
            return newError("设备不存在");
        }
        JsonObject position = new JsonObject();
        position.addProperty("lat", device.lat);
        position.addProperty("lng", device.lng);
        position.addProperty("location", device.location);
        position.addProperty("voltage", device.battery);
        return newOk(position);
    }

    /**
     * ?type, and for the second level ?id of the parent entry. Reply data: the menu entries
     * (HomeMenuBean: id, name, img_url) of that type.
     */
    private JsonObject menu(Request request) {
        JsonArray list = new JsonArray();
        for (JsonObject entry : state.menus) {
            if (entry.get("type").getAsString().equals(request.param("type"))
                    && (!request.has("id") || request.param("id").equals(String.valueOf(entry.get("pid"))))) {
                list.add(entry);
            }
        }
        return newOk(list);
    }

    /** ?user_uuid. Reply data: whether the user may become a service provider. */
    private JsonObject isJoinShop(Request request) {
        State.Account account = state.accountByUuid(request.param("user_uuid"));
        return account == null ? newError("用户不存在") : newOk(new JsonPrimitive(account.join_shop));
    }

    /** ?user_uuid. Reply data: whether the user is a service provider. */
    private JsonObject serviceStatus(Request request) {
        State.Account account = state.accountByUuid(request.param("user_uuid"));
        return account == null ? newError("用户不存在") : newOk(new JsonPrimitive(account.service_status));
    }

    /**
     * openKey and a web page's order: total_fee, body, subject, notify_url, out_trade_no,
     * nonce_str, time_start. Reply: GenerateOrderResponse, orderInfo the order string the Alipay
     * app is handed (its fields url-encoded, then an unchecked sign).
     */
    private JsonObject aliPay(Request request) {
        if (state.accountByOpenKey(request.param("openKey")) == null) {
            return oldError("请重新登录");
        }
        JsonObject content = new JsonObject();
        content.addProperty("out_trade_no", request.param("out_trade_no"));
        content.addProperty("total_amount", request.param("total_fee"));
        content.addProperty("subject", request.param("subject"));
        content.addProperty("body", request.param("body"));
        String order = "method=alipay.trade.app.pay&charset=utf-8&timestamp=" + encode(request.param("time_start"))
                + "&notify_url=" + encode(request.param("notify_url")) + "&biz_content=" + encode(content.toString());
        JsonObject reply = oldOk("成功");
        reply.addProperty("orderInfo", order + "&sign=" + encode(Integer.toHexString(order.hashCode())));
        return reply;
    }

    /**
     * openKey and a web page's order (total_fee in fen). Reply: GetPrepayIdResponse, the prepay
     * order the WeChat pay request is built from.
     */
    private JsonObject weChatPay(Request request) {
        if (state.accountByOpenKey(request.param("openKey")) == null) {
            return oldError("请重新登录");
        }
        JsonObject reply = oldOk("成功");
        reply.addProperty("appid", "");
        reply.addProperty("mch_id", "");
        reply.addProperty("prepay_id", "wx" + Integer.toHexString((request.param("out_trade_no")
                + request.param("total_fee")).hashCode()));
        reply.addProperty("nonce_str", request.param("nonce_str"));
        reply.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        reply.addProperty("package", "Sign=WXPay");
        reply.addProperty("sign", Integer.toHexString(reply.toString().hashCode()).toUpperCase(Locale.ROOT));
        return reply;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An old-server watch as DeviceVO. */
    static JsonObject deviceVO(State.Device device) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", String.valueOf(device.id));
        vo.addProperty("deviceid", device.deviceid);
        vo.addProperty("uuid", device.uuid);
        vo.addProperty("name", device.name);
        vo.addProperty("turnName", device.true_name);
        vo.addProperty("phone", device.phone);
        vo.addProperty("vendor", device.vendor);
        vo.addProperty("is_primary", "1");
        vo.addProperty("is_wear", device.r_type == 1 ? "1" : "0");
        vo.addProperty("is_online", device.online ? "1" : "0");
        vo.addProperty("voltage", device.battery);
        vo.addProperty("wear_days", String.valueOf(device.day));
        vo.addProperty("step_time", device.step_time);
        return vo;
    }

    /** A 4G watch as T9S4GBean; type is its vendor. */
    private static JsonObject t9s4gBean(State.Device device, State.Account owner) {
        JsonObject bean = new JsonObject();
        bean.addProperty("id", device.id);
        bean.addProperty("uuid", device.uuid);
        bean.addProperty("user_id", owner.id);
        bean.addProperty("device_id", device.deviceid);
        bean.addProperty("imei", device.deviceid);
        bean.addProperty("name", device.name);
        bean.addProperty("true_name", device.true_name);
        bean.addProperty("type", Integer.parseInt(device.vendor));
        bean.addProperty("phone", device.phone);
        bean.addProperty("battery", device.battery);
        bean.addProperty("r_type", device.r_type);
        bean.addProperty("day", device.day);
        bean.addProperty("step_time", device.step_time);
        bean.addProperty("lat", device.lat);
        bean.addProperty("lng", device.lng);
        bean.addProperty("location", device.location);
        return bean;
    }

    /** ?page (from 1) and ?pageSize (10 when missing) select a slice of the records. */
    static JsonArray page(List<JsonObject> records, Request request) {
        int size = Math.max(1, request.intParam("pageSize", 10));
        int from = (Math.max(1, request.intParam("page", 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < records.size() && i < from + size; i++) {
            page.add(records.get(i));
        }
        return page;
    }

    static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) {
            array.add(record);
        }
        return array;
    }
}
