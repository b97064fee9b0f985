/*
 * Part of the stand-in of the app's servers (see AppServer): what the feature screens load and
 * send (settings, health reports, shops, friends, album, messages).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static server.AppServer.newError;
import static server.AppServer.newOk;
import static server.AppServer.oldError;
import static server.AppServer.oldOk;

/**
 * Feature endpoints: the old server's check-in, consultation, feedback, profile, enrolment and
 * watch reports (by openKey or imei), and the new server's articles, shops, packages, areas,
 * statistics, messages, profile, friends, album and topics (by uuid). What is sent is kept in the
 * State's lists, so the matching list endpoint returns it; the topics and uploaded pictures are
 * the ones Telvobex keeps.
 */
final class Features {

    private static final String DAY = "yyyy-MM-dd";
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final State state;
    private final String baseUrl;
    /** Keeps the topics and the uploaded files. */
    private final Telvobex telvobex;

    private Features(State state, String baseUrl, Telvobex telvobex) {
        this.state = state;
        this.baseUrl = baseUrl;
        this.telvobex = telvobex;
        // The seed dates its readings by days before today, so a week's report always has data.
        for (JsonObject reading : state.readings) {
            reading.addProperty("date", day(-reading.get("days_ago").getAsInt()));
        }
    }

    static void addRoutes(Map<String, AppServer.Endpoint> routes, State state, String baseUrl, Telvobex telvobex) {
        Features features = new Features(state, baseUrl, telvobex);
        routes.put("POST /mobile/watch/t9/reach", features::reach);
        routes.put("POST /mobile/watch/t9/reachList", features::reachList);
        routes.put("POST /mobile/watch/t9/onlineAsk", features::onlineAsk);
        routes.put("POST /mobile/watch/t9/onlineAskList", features::onlineAskList);
        routes.put("POST /mobile/watch/t9/userFeedback", features::userFeedback);
        routes.put("POST /mobile/homepage/PersonInfo", features::personInfo);
        routes.put("POST /mobile/homepage/getUserInfo", features::getUserInfo);
        routes.put("POST /mobile/homepage/saveUserInfo", features::saveUserInfo);
        routes.put("POST /mobile/healthy/saveEnroll", features::saveEnroll);
        routes.put("POST /mobile/healthy/healthDetailList", features::healthTypes);
        routes.put("POST /mobile/watch/t9/weekReportList", features::weekReport);
        routes.put("POST /mobile/watch/t9/reportDateList", features::reportDates);
        routes.put("POST /mobile/watch/t9/reportList", features::dayReport);
        routes.put("GET /api/article/type/list", request -> newOk(Home.array(state.article_types)));
        routes.put("GET /api/article/list", features::articles);
        routes.put("GET /api/service/shop/list", features::shops);
        routes.put("GET /api/service/commodity/list", features::commodities);
        routes.put("GET /api/service/area/list", features::areas);
        routes.put("GET /api/device/address", request -> newOk(features.areaTree("0")));
        routes.put("GET /api/device/statistics", features::statistics);
        routes.put("GET /api/app/message/list", features::messages);
        routes.put("POST /api/app/message/feedback", features::feedback);
        routes.put("GET /api/user/service/info", features::serviceInfo);
        routes.put("POST /api/user/info/edit", features::editUser);
        routes.put("GET /api/user/friend/piazza/list", features::piazza);
        routes.put("GET /api/user/friend/list", features::friends);
        routes.put("GET /api/user/friend/apply_list", features::applies);
        routes.put("POST /api/user/friend/apply", features::apply);
        routes.put("POST /api/user/friend/check", features::check);
        routes.put("GET /api/user/photo/list", features::photos);
        routes.put("POST /api/user/photo/create", features::addPhotos);
        routes.put("POST /api/user/photo/del", features::deletePhotos);
        routes.put("GET /api/user/topic/list", features::topics);
    }

    // ---- old server ----

    /** openKey. Checks the user in for today; once a day. */
    private JsonObject reach(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        if (day(0).equals(account.reach_date)) {
            return oldError("今天已经签到过了");
        }
        account.reach_date = day(0);
        JsonObject checkIn = new JsonObject();
        checkIn.addProperty("username", account.username);
        checkIn.addProperty("create_time", now());
        state.checkins.add(0, checkIn);
        return oldOk("签到成功");
    }

    /** openKey. Reply: CheckInListResultBean, the user's check-ins, newest first. */
    private JsonObject reachList(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        JsonObject reply = oldOk("成功");
        reply.add("reachList", Home.array(where(state.checkins, "username", account.username)));
        return reply;
    }

    /** openKey, content. The question joins the user's conversation. */
    private JsonObject onlineAsk(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        JsonObject ask = new JsonObject();
        ask.addProperty("username", account.username);
        ask.addProperty("id", String.valueOf(state.online_asks.size() + 1));
        ask.addProperty("content", request.param("content"));
        ask.addProperty("create_time", now());
        ask.addProperty("nickname", account.nickname);
        ask.addProperty("is_admin", "0");
        state.online_asks.add(ask);
        return oldOk("发送成功");
    }

    /** openKey. Reply: OnLineAskListResultBean, the user's conversation, oldest first. */
    private JsonObject onlineAskList(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        JsonObject reply = oldOk("成功");
        reply.add("onlineAskList", Home.array(where(state.online_asks, "username", account.username)));
        return reply;
    }

    /** openKey, username, phone, content. */
    private JsonObject userFeedback(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        state.feedbacks.add(record(request, "username", "phone", "content"));
        return oldOk("感谢您的反馈");
    }

    /**
     * openKey, nickname, headerIcon (the id an upload's reply gave the picture): the ones sent
     * replace the user's.
     */
    private JsonObject personInfo(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        String headerIcon = telvobex.uploadUrl(request.param("headerIcon"));
        if (!request.param("headerIcon").isEmpty() && headerIcon == null) {
            return oldError("头像不存在");
        }
        if (!request.param("nickname").isEmpty()) {
            account.nickname = request.param("nickname");
        }
        if (headerIcon != null) {
            account.img_url = headerIcon;
        }
        return oldOk("修改成功");
    }

    /**
     * openKey. Reply: UserVOResultBean, the member form as last saved (empty fields before), with
     * the user's current nickname.
     */
    private JsonObject getUserInfo(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        JsonObject userInfo = account.user_info == null ? new JsonObject() : account.user_info.deepCopy();
        userInfo.addProperty("nickname", account.nickname);
        JsonObject reply = oldOk("成功");
        reply.add("userInfo", userInfo);
        return reply;
    }

    /**
     * openKey, username (true name), nickname, card_no, gender, age, phone, birth_date, area_name,
     * address, gduser, tv_count: the member form replaces the user's, and its nickname the user's.
     */
    private JsonObject saveUserInfo(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        account.user_info = record(request, "username", "nickname", "card_no", "gender", "age", "phone",
                "birth_date", "area_name", "address", "gduser", "tv_count");
        account.nickname = request.param("nickname");
        return oldOk("保存成功");
    }

    /** openKey, mid (module), hid (shop), pid (package). Books the package once. */
    private JsonObject saveEnroll(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        if (find(state.commodities, "id", request.param("pid")) == null) {
            return oldError("套餐不存在");
        }
        for (JsonObject enroll : where(state.enrolls, "username", account.username)) {
            if (request.param("pid").equals(text(enroll, "pid"))) {
                return oldError("您已预约过该套餐");
            }
        }
        JsonObject enroll = record(request, "mid", "hid", "pid");
        enroll.addProperty("username", account.username);
        enroll.addProperty("create_time", now());
        state.enrolls.add(enroll);
        return oldOk("预约成功");
    }

    /** itemcode, mid, parentid. Reply: HealthNewsTypeResultBean, the article types as news types. */
    private JsonObject healthTypes(Request request) {
        JsonArray types = new JsonArray();
        for (JsonObject articleType : state.article_types) {
            JsonObject type = new JsonObject();
            type.addProperty("id", articleType.get("id").getAsInt());
            type.addProperty("imgurl", text(articleType, "img_url"));
            type.addProperty("type", text(articleType, "title"));
            types.add(type);
        }
        JsonObject reply = oldOk("成功");
        reply.add("healthTypeList", types);
        return reply;
    }

    /**
     * openKey, imei, sdate, edate (yyyy-MM-dd), type ("0" heart rate, "1" steps, "2" sleep, "3"
     * positions, "4" blood pressure, "5" blood sugar). Reply: ReportDetailListResultBean, the
     * figures of the watch's readings in the period.
     */
    private JsonObject weekReport(Request request) {
        if (state.accountByOpenKey(request.param("openKey")) == null) {
            return oldError("请重新登录");
        }
        List<JsonObject> days = readings(request.param("imei"), request.param("sdate"), request.param("edate"));
        JsonObject reply = oldOk("成功");
        switch (request.param("type")) {
            case "0":
                reply.addProperty("validCheck", sum(days, "hr_checks"));
                reply.addProperty("maxHr", max(days, "hr_max"));
                reply.addProperty("minHr", min(days, "hr_min"));
                reply.addProperty("avgHr", avg(days, "hr_avg"));
                reply.addProperty("highHr", sum(days, "hr_high"));
                reply.addProperty("lowHr", sum(days, "hr_low"));
                break;
            case "1":
                reply.addProperty("stepCount", sum(days, "steps"));
                reply.addProperty("distanceCount", sum(days, "distance"));
                reply.addProperty("caloriesCount", sum(days, "calories"));
                reply.addProperty("maxPe", max(days, "steps"));
                reply.addProperty("minPe", min(days, "steps"));
                reply.addProperty("avgPe", avg(days, "steps"));
                break;
            case "2":
                reply.addProperty("avgDuration", avg(days, "sleep"));
                reply.addProperty("avgDeep", avg(days, "deep"));
                reply.addProperty("avgQuiet", avg(days, "quiet"));
                break;
            case "3":
                reply.addProperty("locationCount", sum(days, "locations"));
                reply.addProperty("fenCount", sum(days, "fence"));
                break;
            case "4":
                reply.addProperty("maxBp", max(days, "bp_high"));
                reply.addProperty("minBp", min(days, "bp_low"));
                reply.addProperty("avgBp", avg(days, "bp_high") + "/" + avg(days, "bp_low"));
                reply.addProperty("highBp", avg(days, "bp_high"));
                reply.addProperty("lowBp", avg(days, "bp_low"));
                break;
            case "5":
                reply.addProperty("maxBs", max(days, "bs"));
                reply.addProperty("minBs", min(days, "bs"));
                reply.addProperty("avgBs", avg(days, "bs"));
                break;
            default:
                return oldError("类型错误");
        }
        return reply;
    }

    /** imei, pageNumber. Reply: ReportDateListResultBean, the days with readings, newest first. */
    private JsonObject reportDates(Request request) {
        List<JsonObject> dates = new ArrayList<>();
        for (JsonObject reading : readings(request.param("imei"), "", "~")) {
            JsonObject date = new JsonObject();
            date.addProperty("show_date", text(reading, "date"));
            dates.add(0, date);
        }
        JsonObject reply = oldOk("成功");
        int from = (Math.max(1, request.intParam("pageNumber", 1)) - 1) * 10;
        reply.add("reportDateList", Home.array(dates.subList(Math.min(from, dates.size()), Math.min(from + 10, dates.size()))));
        return reply;
    }

    /** openKey, imei, date. Reply: ReportListResultBean, the day's sleep, steps and heart rate. */
    private JsonObject dayReport(Request request) {
        if (state.accountByOpenKey(request.param("openKey")) == null) {
            return oldError("请重新登录");
        }
        State.Device device = state.device(request.param("imei"));
        List<JsonObject> days = readings(request.param("imei"), request.param("date"), request.param("date"));
        if (device == null || days.isEmpty()) {
            return oldError("当天没有报告");
        }
        JsonObject day = days.get(0);
        int sleepScore = day.get("deep").getAsInt() + day.get("quiet").getAsInt();
        int steps = day.get("steps").getAsInt();
        int heart = day.get("hr_avg").getAsInt();
        JsonObject reply = oldOk("成功");
        reply.addProperty("name", device.true_name);
        reply.addProperty("phone", device.phone);
        reply.addProperty("slData", String.valueOf(sleepScore));
        reply.addProperty("slMsg", sleepScore >= 60 ? "睡眠质量良好" : "睡眠质量较差，请注意休息");
        reply.addProperty("peData", String.valueOf(steps));
        reply.addProperty("peMsg", steps >= 6000 ? "运动量充足" : "运动量不足，请多走动");
        reply.addProperty("hrData", String.valueOf(heart));
        reply.addProperty("hrMsg", heart >= 60 && heart <= 100 ? "心率正常" : "心率异常，请及时就医");
        return reply;
    }

    // ---- new server: health, shops, areas, messages ----

    /** ?type_id, page, pageSize. Reply data: that type's articles. */
    private JsonObject articles(Request request) {
        return newOk(Home.page(where(state.articles, "type_id", request.param("type_id")), request));
    }

    /**
     * ?type_id, adcode, page, pageSize, lat, lng (BD-09), radius (km). Reply data: the shops of
     * the type with their distance in metres, nearest first: those in the area when one is given,
     * else those within the radius.
     */
    private JsonObject shops(Request request) {
        double lat = number(request.param("lat"));
        double lng = number(request.param("lng"));
        String adcode = request.param("adcode");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject shop : where(state.shops, "type_id", request.param("type_id"))) {
            JsonObject item = shop.deepCopy();
            double distance = distance(lat, lng, number(text(shop, "lat")), number(text(shop, "lng")));
            item.addProperty("distance", Math.round(distance));
            boolean inArea = adcode.isEmpty() ? distance <= number(request.param("radius")) * 1000
                    : text(shop, "adcode").startsWith(adcode);
            if (inArea) {
                found.add(item);
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble());
            }
        });
        return passed(newOk(Home.page(found, request)));
    }

    /** ?shop_id, page, pageSize. Reply data: a page object whose data is the shop's packages. */
    private JsonObject commodities(Request request) {
        JsonObject page = new JsonObject();
        page.add("data", Home.page(where(state.commodities, "shop_id", request.param("shop_id")), request));
        return passed(newOk(page));
    }

    /** ?level, pid. Reply data: the areas under pid, else those of the level (NAreaListBean: id, name). */
    private JsonObject areas(Request request) {
        return passed(newOk(Home.array(request.has("pid") ? where(state.areas, "pid", request.param("pid"))
                : where(state.areas, "level", request.param("level")))));
    }

    /** The areas under pid, each with its own as children (ProvinceBean down to StreeBean). */
    private JsonArray areaTree(String pid) {
        JsonArray tree = new JsonArray();
        for (JsonObject area : where(state.areas, "pid", pid)) {
            JsonObject node = new JsonObject();
            node.addProperty("id", text(area, "id"));
            node.addProperty("name", text(area, "name"));
            node.addProperty("pid", pid);
            JsonArray children = areaTree(text(area, "id"));
            if (children.size() > 0) {
                node.add("children", children);
            }
            tree.add(node);
        }
        return tree;
    }

    /**
     * ?uuid (the watch's), type ("1" heart rate, "2" steps), start_time, end_time (yyyy-MM-dd).
     * Reply data: T9s4gReportDetailListBean of the watch's readings in the period.
     */
    private JsonObject statistics(Request request) {
        State.Device device = null;
        for (State.Device each : state.devices) {
            if (each.uuid.equals(request.param("uuid"))) {
                device = each;
            }
        }
        if (device == null) {
            return newError("设备不存在");
        }
        List<JsonObject> days = readings(device.deviceid, request.param("start_time"), request.param("end_time"));
        // The bean's figures are whole numbers.
        JsonObject figures = new JsonObject();
        if ("1".equals(request.param("type"))) {
            figures.addProperty("count_num", sum(days, "hr_checks"));
            figures.addProperty("max_heart", Math.round(number(max(days, "hr_max"))));
            figures.addProperty("min_heart", Math.round(number(min(days, "hr_min"))));
            figures.addProperty("notice_num", sum(days, "hr_high") + sum(days, "hr_low"));
            figures.addProperty("average_heart", Math.round(number(avg(days, "hr_avg"))));
        } else {
            figures.addProperty("count_num", sum(days, "steps"));
            figures.addProperty("mileage", sum(days, "distance"));
            figures.addProperty("max_step", Math.round(number(max(days, "steps"))));
            figures.addProperty("min_step", Math.round(number(min(days, "steps"))));
            figures.addProperty("average_step", Math.round(number(avg(days, "steps"))));
        }
        return newOk(figures);
    }

    /**
     * ?user_uuid, page, type (1 the user's messages, 2 system messages, which are everyone's).
     * Reply data: T9s4gMessageBean (title, body, created_at, type: 1 heart rate, 2 fence, else
     * notice), newest first.
     */
    private JsonObject messages(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject message : where(state.messages, "category", request.param("type"))) {
            String owner = text(message, "user_uuid");
            if (owner.isEmpty() || owner.equals(request.param("user_uuid"))) {
                found.add(message);
            }
        }
        return newOk(Home.page(found, request));
    }

    /** ?user_uuid, body. */
    private JsonObject feedback(Request request) {
        if (state.accountByUuid(request.param("user_uuid")) == null) {
            return newError("用户不存在");
        }
        state.feedbacks.add(record(request, "user_uuid", "body"));
        return newOk(new JsonObject());
    }

    /** ?user_uuid. Reply data: ServiceInfoBean of the user's merchant account. */
    private JsonObject serviceInfo(Request request) {
        JsonObject info = find(state.service_infos, "user_uuid", request.param("user_uuid"));
        if (info == null) {
            return newError("您还不是服务商");
        }
        JsonObject reply = info.deepCopy();
        reply.addProperty("login_url", baseUrl + text(info, "login_url"));
        return newOk(reply);
    }

    /**
     * ?user_uuid, nickname, tag, img_url, address, province_id, city_id, area_id, street_id: the
     * ones sent replace the user's (what the login of the new server returns).
     */
    private JsonObject editUser(Request request) {
        State.Account account = state.accountByUuid(request.param("user_uuid"));
        if (account == null) {
            return newError("用户不存在");
        }
        account.nickname = request.has("nickname") ? request.param("nickname") : account.nickname;
        account.tag = request.has("tag") ? request.param("tag") : account.tag;
        account.img_url = request.has("img_url") ? request.param("img_url") : account.img_url;
        account.address = request.has("address") ? request.param("address") : account.address;
        account.province_id = request.intParam("province_id", account.province_id);
        account.city_id = request.intParam("city_id", account.city_id);
        account.area_id = request.intParam("area_id", account.area_id);
        account.street_id = request.intParam("street_id", account.street_id);
        return newOk(new JsonObject());
    }

    // ---- new server: people ----

    /** ?page, pageSize. Reply data: every user as MakeFriendsBean. */
    private JsonObject piazza(Request request) {
        List<JsonObject> people = new ArrayList<>();
        for (State.Account account : state.accounts) {
            people.add(person(account));
        }
        return newOk(Home.page(people, request));
    }

    /** ?user_uuid, page, pageSize. Reply data: the user's friends (friend_info is the friend). */
    private JsonObject friends(Request request) {
        String me = request.param("user_uuid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject relation : where(state.friends, "status", "1")) {
            if (me.equals(text(relation, "user_uuid"))) {
                found.add(relationBean(relation, text(relation, "friend_uuid")));
            } else if (me.equals(text(relation, "friend_uuid"))) {
                found.add(relationBean(relation, text(relation, "user_uuid")));
            }
        }
        return newOk(Home.page(found, request));
    }

    /**
     * ?user_uuid, type (1 the requests the user sent, 2 those the user received), page, pageSize.
     * Reply data: RecevieFriendsBean (user_info is who asked, friend_info who was asked).
     */
    private JsonObject applies(Request request) {
        String side = "1".equals(request.param("type")) ? "user_uuid" : "friend_uuid";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject relation : where(state.friends, side, request.param("user_uuid"))) {
            found.add(relationBean(relation, text(relation, "friend_uuid")));
        }
        return newOk(Home.page(found, request));
    }

    /** ?user_uuid (who asks), friend_uuid (who is asked). */
    private JsonObject apply(Request request) {
        String me = request.param("user_uuid");
        String other = request.param("friend_uuid");
        if (state.accountByUuid(me) == null || state.accountByUuid(other) == null) {
            return newError("用户不存在");
        }
        if (me.equals(other)) {
            return newError("不能添加自己为好友");
        }
        for (JsonObject relation : state.friends) {
            String from = text(relation, "user_uuid");
            String to = text(relation, "friend_uuid");
            if ((from.equals(me) && to.equals(other)) || (from.equals(other) && to.equals(me))) {
                return newError("1".equals(text(relation, "status")) ? "你们已经是好友了" : "已经发送过申请");
            }
        }
        JsonObject relation = new JsonObject();
        relation.addProperty("uuid", UUID.randomUUID().toString());
        relation.addProperty("user_uuid", me);
        relation.addProperty("friend_uuid", other);
        relation.addProperty("status", 0);
        relation.addProperty("created_at", now());
        state.friends.add(relation);
        return newOk(new JsonObject());
    }

    /** ?apply_uuid, status (1 accepted). */
    private JsonObject check(Request request) {
        JsonObject relation = find(state.friends, "uuid", request.param("apply_uuid"));
        if (relation == null) {
            return newError("申请不存在");
        }
        relation.addProperty("status", request.intParam("status", 0));
        return newOk(new JsonObject());
    }

    /** ?user_uuid, page, pageSize. Reply data: the user's photos (UserPhotoBean), newest first. */
    private JsonObject photos(Request request) {
        return newOk(Home.page(where(state.photos, "user_uuid", request.param("user_uuid")), request));
    }

    /** Form user_uuid and img_url[] (one field per photo). */
    private JsonObject addPhotos(Request request) {
        if (state.accountByUuid(request.param("user_uuid")) == null) {
            return newError("用户不存在");
        }
        for (String url : request.params("img_url[]")) {
            JsonObject photo = new JsonObject();
            photo.addProperty("uuid", UUID.randomUUID().toString());
            photo.addProperty("user_uuid", request.param("user_uuid"));
            photo.addProperty("img_url", url);
            photo.addProperty("created_at", now());
            state.photos.add(0, photo);
        }
        return newOk(new JsonObject());
    }

    /** Form user_uuid and photo_uuid[]: the user's photos among them are deleted. */
    private JsonObject deletePhotos(Request request) {
        List<String> uuids = request.params("photo_uuid[]");
        for (JsonObject photo : where(state.photos, "user_uuid", request.param("user_uuid"))) {
            if (uuids.contains(text(photo, "uuid"))) {
                state.photos.remove(photo);
            }
        }
        return newOk(new JsonObject());
    }

    /** ?user_uuid, page, pageSize. Reply data: the topics the user posted (UserActBean), the life circle's. */
    private JsonObject topics(Request request) {
        return newOk(Home.page(telvobex.topicsOf(request.param("user_uuid")), request));
    }

    // ---- helpers ----

    /** An account as MakeFriendsBean. */
    private static JsonObject person(State.Account account) {
        JsonObject person = new JsonObject();
        person.addProperty("uuid", account.uuid);
        person.addProperty("nickname", account.nickname);
        person.addProperty("img_url", account.img_url);
        person.addProperty("tag", account.tag);
        person.addProperty("address", account.address);
        person.addProperty("symbol", account.symbol);
        return person;
    }

    /** A friend relation as RecevieFriendsBean, friend_info being the given user. */
    private JsonObject relationBean(JsonObject relation, String friendUuid) {
        JsonObject bean = new JsonObject();
        bean.addProperty("uuid", text(relation, "uuid"));
        bean.addProperty("status", relation.get("status").getAsInt());
        bean.add("user_info", person(state.accountByUuid(text(relation, "user_uuid"))));
        bean.add("friend_info", person(state.accountByUuid(friendUuid)));
        return bean;
    }

    /** The watch's daily readings from one day to another (yyyy-MM-dd, both included), oldest first. */
    private List<JsonObject> readings(String deviceid, String from, String to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject reading : where(state.readings, "deviceid", deviceid)) {
            String date = text(reading, "date");
            if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                found.add(reading);
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return text(a, "date").compareTo(text(b, "date"));
            }
        });
        return found;
    }

    /** Replies of the new server whose beans the app checks on return_code as well. */
    private static JsonObject passed(JsonObject reply) {
        reply.addProperty("return_code", "0");
        return reply;
    }

    /** The named form fields or query parameters of the request as a record. */
    private static JsonObject record(Request request, String... names) {
        JsonObject record = new JsonObject();
        for (String name : names) {
            record.addProperty(name, request.param(name));
        }
        record.addProperty("create_time", now());
        return record;
    }

    private static List<JsonObject> where(List<JsonObject> records, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            if (value.equals(text(record, field))) {
                found.add(record);
            }
        }
        return found;
    }

    private static JsonObject find(List<JsonObject> records, String field, String value) {
        List<JsonObject> found = where(records, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int sum(List<JsonObject> days, String field) {
        int sum = 0;
        for (JsonObject day : days) {
            sum += day.get(field).getAsInt();
        }
        return sum;
    }

    private static String max(List<JsonObject> days, String field) {
        double max = days.isEmpty() ? 0 : Double.NEGATIVE_INFINITY;
        for (JsonObject day : days) {
            max = Math.max(max, day.get(field).getAsDouble());
        }
        return figure(max);
    }

    private static String min(List<JsonObject> days, String field) {
        double min = days.isEmpty() ? 0 : Double.POSITIVE_INFINITY;
        for (JsonObject day : days) {
            min = Math.min(min, day.get(field).getAsDouble());
        }
        return figure(min);
    }

    private static String avg(List<JsonObject> days, String field) {
        double sum = 0;
        for (JsonObject day : days) {
            sum += day.get(field).getAsDouble();
        }
        return figure(days.isEmpty() ? 0 : sum / days.size());
    }

    /** A figure as the servers print it: whole numbers without decimals, others with one. */
    private static String figure(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.1f", value);
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(DAY, Locale.ROOT).format(calendar.getTime());
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.ROOT).format(new Date());
    }
}
