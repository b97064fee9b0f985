/*
 * Part of the stand-in of the app's servers (see AppServer): what the cn.telvobex screens call -
 * the topics and their comments, likes and follows, the point mall, delivery addresses, service
 * applications and file uploads.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.AppServer.newError;
import static server.AppServer.newOk;
import static server.AppServer.oldError;
import static server.AppServer.oldOk;

/**
 * The cn.telvobex endpoints: the old server's json post (form field "json" holding a command and
 * the user's openKey), its point-mall and upload posts (openKey), and the new server's /api/topic
 * calls and service application (user_uuid). What they change is kept in memory, starting from
 * the "telvobex" object of seed.json. Topics are one store for both servers: the old server shows
 * a topic's body as its content and knows users by account id, the new one by uuid.
 */
final class Telvobex {

    private static final int PAGE_SIZE = 10;

    static final class Topic {
        int id;
        int topic_id;
        String user_uuid;
        String title;
        String body;
        List<String> imgs_json;
        String created_at;
    }

    static final class Comment {
        int id;
        int article_id;
        String user_uuid;
        String body;
        String created_at;
    }

    static final class Reply {
        int id;
        int comment_id;
        String user_uuid;
        String to_uuid;
        String content;
    }

    /** A like or a follow of a topic by a user. */
    static final class Mark {
        int article_id;
        String user_uuid;
    }

    static final class Record {
        String owner;
        String type;
        String integral;
        String integral_desc;
        String create_time;
    }

    static final class Order {
        String owner;
        String goods_id;
        String id;
        String orders_num;
        String status;
        String buy_count;
        String create_time;
        String mark_desc;
        String address_id;
    }

    static final class Address {
        String id;
        String owner;
        String true_name;
        String mob_phone;
        String addr;
        String address;
        String is_default;
    }

    /** The "telvobex" object of seed.json. */
    static final class Data {
        List<JsonObject> topic_types;
        List<JsonObject> banners;
        List<Topic> topics;
        List<Comment> comments;
        List<Reply> replies;
        List<Mark> likes;
        List<Mark> follows;
        List<JsonObject> goods;
        Map<String, Integer> points;
        List<Record> records;
        List<Order> orders;
        List<Address> addresses;
        List<JsonObject> areas;
    }

    private final State state;
    private final String baseUrl;
    private final Data data;
    /** Days checked in one after another, by username. */
    private final Map<String, Integer> signDays = new HashMap<>();
    /** Uploaded files by the name under /upload/. */
    private final Map<String, byte[]> uploads = new HashMap<>();

    private Telvobex(State state, String baseUrl, Data data) {
        this.state = state;
        this.baseUrl = baseUrl;
        this.data = data;
    }

    static Telvobex addRoutes(Map<String, AppServer.Endpoint> routes, State state, File seed, String baseUrl)
            throws IOException {
        Data data;
        try (Reader in = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            JsonObject all = JsonParser.parseReader(in).getAsJsonObject();
            data = new Gson().fromJson(all.get("telvobex"), Data.class);
        }
        Telvobex t = new Telvobex(state, baseUrl, data);
        routes.put("POST /mobile", t::json);
        routes.put("POST /mobile/healthy/areaList", request -> t.areaList(fields(request, "area_parent_id",
                "province_id", "city_id")));
        routes.put("POST /mobile/fileUpload2", t::upload);
        routes.put("POST /mobile/integral/sign", t::sign);
        routes.put("POST /mobile/integral/homePage", t::homePage);
        routes.put("POST /mobile/integral/goodsDetail", t::goodsDetail);
        routes.put("POST /mobile/integral/shopOrdersList", t::ordersList);
        routes.put("POST /mobile/integral/recordList", t::recordList);
        routes.put("POST /mobile/integral/exchange", t::exchange);
        routes.put("POST /mobile/integral/confirmDelivery", t::confirmDelivery);
        routes.put("GET /api/topic/list", request -> newOk(array(data.topic_types)));
        routes.put("GET /api/topic/article/list", t::articleList);
        routes.put("GET /api/topic/article/show", t::articleShow);
        routes.put("GET /api/topic/article/comment/list", t::commentList);
        routes.put("GET /api/topic/article/like/list", t::likeList);
        routes.put("POST /api/topic/article/like", t::like);
        routes.put("POST /api/topic/article/comment/create", t::createComment);
        routes.put("POST /api/topic/article/comment/delete", t::deleteComment);
        routes.put("POST /api/topic/article/create", t::createTopic);
        routes.put("POST /api/topic/article/delete", t::deleteTopic);
        routes.put("POST /api/service/shop/create", t::createShop);
        return t;
    }

    /** The bytes of an uploaded file, or null. */
    synchronized byte[] uploaded(String name) {
        return uploads.get(name);
    }

    /** The URL of the uploaded file the upload's reply gave this id, or null. */
    String uploadUrl(String id) {
        for (String name : uploads.keySet()) {
            if (name.startsWith(id + "-")) {
                return baseUrl + "/upload/" + name;
            }
        }
        return null;
    }

    /** The user's topics as UserActBean (id, title, body, created_at), newest first. */
    List<JsonObject> topicsOf(String uuid) {
        List<JsonObject> acts = new ArrayList<>();
        for (int i = data.topics.size() - 1; i >= 0; i--) {
            Topic topic = data.topics.get(i);
            if (topic.user_uuid.equals(uuid)) {
                JsonObject act = new JsonObject();
                act.addProperty("id", String.valueOf(topic.id));
                act.addProperty("title", topic.title);
                act.addProperty("body", topic.body);
                act.addProperty("created_at", topic.created_at);
                acts.add(act);
            }
        }
        return acts;
    }

    // ---- old server: the json post ----

    /** json = {command, openKey, ...the request's fields}. */
    private JsonObject json(Request request) {
        JsonObject body;
        try {
            body = JsonParser.parseString(request.param("json")).getAsJsonObject();
        } catch (RuntimeException e) {
            return oldError("请求格式错误");
        }
        State.Account account = state.accountByOpenKey(str(body, "openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        switch (str(body, "command")) {
            case "homeSquare":
                return homeSquare(body, account);
            case "squareTypeList":
                return squareTypes(oldOk("成功"));
            case "topicDetail":
                return topicDetail(body, account);
            case "topicCommentList":
                return topicCommentList(body);
            case "saveTopicComment":
                return saveTopicComment(body, account);
            case "saveTopicCommentReply":
                return saveTopicCommentReply(body, account);
            case "delTopicComment":
                return delTopicComment(body, account);
            case "delTopicCommentReply":
                return delTopicCommentReply(body, account);
            case "topicFollow":
                return topicFollow(body, account);
            case "delTopic":
                return delTopic(body, account);
            case "areaList":
                return areaList(body);
            case "defaultAddress":
                return defaultAddress(account);
            case "addressList":
                return addressList(account);
            case "saveAddress":
                return saveAddress(body, account);
            case "delAddress":
                return delAddress(body, account);
            case "setDefaultAddress":
                return setDefaultAddress(body, account);
            default:
                return oldError("未知的请求");
        }
    }

    /** pageNumber. Reply: HomeSquareResponse (channels, banners, one page of the newest topics). */
    private JsonObject homeSquare(JsonObject body, State.Account account) {
        JsonObject reply = squareTypes(oldOk("成功"));
        reply.add("bannerList", array(data.banners));
        reply.addProperty("park_open_topic", "1");
        JsonArray topics = new JsonArray();
        for (Topic topic : page(data.topics, intOf(str(body, "pageNumber"), 1), PAGE_SIZE)) {
            topics.add(topicVO(topic, account));
        }
        reply.add("newTopicList", topics);
        return reply;
    }

    /** The channels as SquareTypeVO (id, name, img). */
    private JsonObject squareTypes(JsonObject reply) {
        JsonArray list = new JsonArray();
        for (JsonObject type : data.topic_types) {
            JsonObject vo = new JsonObject();
            vo.addProperty("id", type.get("id").getAsString());
            vo.addProperty("name", type.get("name").getAsString());
            vo.addProperty("img", type.get("img_url").getAsString());
            list.add(vo);
        }
        reply.add("squareTypeList", list);
        return reply;
    }

    /** tid. Reply: topicDetail (TopicVO). */
    private JsonObject topicDetail(JsonObject body, State.Account account) {
        Topic topic = topic(intOf(str(body, "tid"), -1));
        if (topic == null) {
            return oldError("话题不存在");
        }
        JsonObject reply = oldOk("成功");
        reply.add("topicDetail", topicVO(topic, account));
        return reply;
    }

    /** tid, pageNumber. Reply: topicCommentList, the newest comments first, each with its replies. */
    private JsonObject topicCommentList(JsonObject body) {
        int tid = intOf(str(body, "tid"), -1);
        JsonArray list = new JsonArray();
        for (Comment comment : page(commentsOf(tid), intOf(str(body, "pageNumber"), 1), PAGE_SIZE)) {
            State.Account author = state.accountByUuid(comment.user_uuid);
            JsonObject vo = new JsonObject();
            vo.addProperty("id", String.valueOf(comment.id));
            vo.addProperty("userid", String.valueOf(author.id));
            vo.addProperty("username", author.nickname);
            vo.addProperty("headIcon", author.img_url);
            vo.addProperty("content", comment.body);
            vo.addProperty("create_time", comment.created_at);
            JsonArray replies = new JsonArray();
            for (Reply reply : data.replies) {
                if (reply.comment_id == comment.id) {
                    replies.add(replyVO(reply));
                }
            }
            vo.add("replyList", replies);
            list.add(vo);
        }
        JsonObject reply = oldOk("成功");
        reply.add("topicCommentList", list);
        return reply;
    }

    /** tid, content. */
    private JsonObject saveTopicComment(JsonObject body, State.Account account) {
        Topic topic = topic(intOf(str(body, "tid"), -1));
        if (topic == null) {
            return oldError("话题不存在");
        }
        if (str(body, "content").trim().isEmpty()) {
            return oldError("评论内容不能为空");
        }
        addComment(topic.id, account.uuid, str(body, "content"));
        return oldOk("评论成功");
    }

    /** commentid, commentuserid (the account id of the one replied to), content. */
    private JsonObject saveTopicCommentReply(JsonObject body, State.Account account) {
        Comment comment = comment(intOf(str(body, "commentid"), -1));
        State.Account to = accountById(str(body, "commentuserid"));
        if (comment == null || to == null) {
            return oldError("评论不存在");
        }
        if (str(body, "content").trim().isEmpty()) {
            return oldError("回复内容不能为空");
        }
        Reply reply = new Reply();
        for (Reply other : data.replies) {
            reply.id = Math.max(reply.id, other.id);
        }
        reply.id++;
        reply.comment_id = comment.id;
        reply.user_uuid = account.uuid;
        reply.to_uuid = to.uuid;
        reply.content = str(body, "content");
        data.replies.add(reply);
        return oldOk("回复成功");
    }

    /** commentid, tid. Only the commenter may delete it. */
    private JsonObject delTopicComment(JsonObject body, State.Account account) {
        Comment comment = comment(intOf(str(body, "commentid"), -1));
        if (comment == null || comment.article_id != intOf(str(body, "tid"), -1)) {
            return oldError("评论不存在");
        }
        if (!comment.user_uuid.equals(account.uuid)) {
            return oldError("只能删除自己的评论");
        }
        removeComment(comment);
        return oldOk("删除成功");
    }

    /** rid, replyuserid. Only the one who replied may delete it. */
    private JsonObject delTopicCommentReply(JsonObject body, State.Account account) {
        for (Iterator<Reply> it = data.replies.iterator(); it.hasNext(); ) {
            Reply reply = it.next();
            if (String.valueOf(reply.id).equals(str(body, "rid"))) {
                if (!reply.user_uuid.equals(account.uuid)) {
                    return oldError("只能删除自己的回复");
                }
                it.remove();
                return oldOk("删除成功");
            }
        }
        return oldError("回复不存在");
    }

    /** tid, is_follow ("1" follows, "0" stops following). */
    private JsonObject topicFollow(JsonObject body, State.Account account) {
        Topic topic = topic(intOf(str(body, "tid"), -1));
        if (topic == null) {
            return oldError("话题不存在");
        }
        boolean following = marked(data.follows, topic.id, account.uuid);
        if ("1".equals(str(body, "is_follow")) && !following) {
            data.follows.add(mark(topic.id, account.uuid));
        } else if ("0".equals(str(body, "is_follow")) && following) {
            unmark(data.follows, topic.id, account.uuid);
        }
        return oldOk("1".equals(str(body, "is_follow")) ? "关注成功" : "已取消关注");
    }

    /** tid. Only the author may delete a topic. */
    private JsonObject delTopic(JsonObject body, State.Account account) {
        Topic topic = topic(intOf(str(body, "tid"), -1));
        if (topic == null) {
            return oldError("话题不存在");
        }
        if (!topic.user_uuid.equals(account.uuid)) {
            return oldError("只能删除自己的话题");
        }
        removeTopic(topic);
        return oldOk("删除成功");
    }

    /**
     * area_parent_id: its children in areaList ("0": the provinces). province_id and city_id: the
     * provinces, that province's cities and that city's counties.
     */
    private JsonObject areaList(JsonObject body) {
        JsonObject reply = oldOk("成功");
        if (!str(body, "province_id").isEmpty() && !str(body, "city_id").isEmpty()) {
            reply.add("areaList", areasUnder("0"));
            reply.add("cityList", areasUnder(str(body, "province_id")));
            reply.add("countyList", areasUnder(str(body, "city_id")));
        } else {
            reply.add("areaList", areasUnder(str(body, "area_parent_id")));
        }
        return reply;
    }

    /** Reply: DefaultAddressResponse, a blank id when the user has no address. */
    private JsonObject defaultAddress(State.Account account) {
        JsonObject reply = oldOk("成功");
        for (Address address : addressesOf(account)) {
            if ("1".equals(address.is_default)) {
                JsonObject vo = addressVO(address);
                for (Map.Entry<String, JsonElement> field : vo.entrySet()) {
                    reply.add(field.getKey(), field.getValue());
                }
            }
        }
        return reply;
    }

    /** Reply: addressList, the default address first. */
    private JsonObject addressList(State.Account account) {
        JsonArray list = new JsonArray();
        for (Address address : addressesOf(account)) {
            if ("1".equals(address.is_default)) {
                list.add(addressVO(address));
            }
        }
        for (Address address : addressesOf(account)) {
            if (!"1".equals(address.is_default)) {
                list.add(addressVO(address));
            }
        }
        JsonObject reply = oldOk("成功");
        reply.add("addressList", list);
        return reply;
    }

    /**
     * id (blank: a new address), true_name, mob_phone, addr, address, is_default. The user's first
     * address is the default one.
     */
    private JsonObject saveAddress(JsonObject body, State.Account account) {
        if (str(body, "true_name").isEmpty() || str(body, "mob_phone").isEmpty()
                || str(body, "addr").isEmpty() || str(body, "address").isEmpty()) {
            return oldError("请填写完整的地址");
        }
        Address address;
        if (str(body, "id").isEmpty()) {
            address = new Address();
            int id = 0;
            for (Address other : data.addresses) {
                id = Math.max(id, intOf(other.id, 0));
            }
            address.id = String.valueOf(id + 1);
            address.owner = account.username;
            address.is_default = addressesOf(account).isEmpty() ? "1" : "0";
            data.addresses.add(address);
        } else {
            address = address(account, str(body, "id"));
            if (address == null) {
                return oldError("地址不存在");
            }
        }
        address.true_name = str(body, "true_name");
        address.mob_phone = str(body, "mob_phone");
        address.addr = str(body, "addr");
        address.address = str(body, "address");
        if ("1".equals(str(body, "is_default"))) {
            makeDefault(account, address);
        }
        return oldOk("保存成功");
    }

    /** id. A deleted default address passes that role to the user's first other address. */
    private JsonObject delAddress(JsonObject body, State.Account account) {
        Address address = address(account, str(body, "id"));
        if (address == null) {
            return oldError("地址不存在");
        }
        data.addresses.remove(address);
        List<Address> left = addressesOf(account);
        if ("1".equals(address.is_default) && !left.isEmpty()) {
            makeDefault(account, left.get(0));
        }
        return oldOk("删除成功");
    }

    /** id. */
    private JsonObject setDefaultAddress(JsonObject body, State.Account account) {
        Address address = address(account, str(body, "id"));
        if (address == null) {
            return oldError("地址不存在");
        }
        makeDefault(account, address);
        return oldOk("设置成功");
    }

    // ---- old server: uploads and the point mall ----

    /**
     * Multipart files (and open). Reply: AttachmentUpdateResponse, the files' URLs in order, and
     * id, the first file's (the number its name starts with), by which a profile save names it.
     */
    private JsonObject upload(Request request) {
        List<Request.Upload> files = request.files();
        if (files.isEmpty()) {
            return oldError("请选择文件");
        }
        String id = String.valueOf(uploads.size() + 1);
        JsonArray urls = new JsonArray();
        for (Request.Upload file : files) {
            String name = (uploads.size() + 1) + "-" + file.filename.replaceAll("[^A-Za-z0-9._-]", "_");
            uploads.put(name, file.bytes);
            urls.add(baseUrl + "/upload/" + name);
        }
        JsonObject reply = oldOk("上传成功");
        reply.add("avatarUrls", urls);
        reply.addProperty("id", id);
        return reply;
    }

    /**
     * openKey. Once a day: 10 points on the first day, 5 more for each day in a row up to 30.
     * Reply: CheckInBean (score, sign_days).
     */
    private JsonObject sign(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        String today = day(0);
        if (today.equals(account.reach_date)) {
            return oldError("今天已经签到过了");
        }
        int days = day(-1).equals(account.reach_date) ? signDaysOf(account) + 1 : 1;
        int score = 5 + 5 * Math.min(days, 5);
        account.reach_date = today;
        signDays.put(account.username, days);
        addPoints(account, score, "每日签到");
        JsonObject reply = oldOk("签到成功，获得" + score + "积分");
        reply.addProperty("score", String.valueOf(score));
        reply.addProperty("sign_days", days + "天");
        return reply;
    }

    /** openKey, pageNumber. Reply: HomePageBean (points, check-in state, one page of goods). */
    private JsonObject homePage(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        JsonArray goods = new JsonArray();
        for (JsonObject item : page(data.goods, request.intParam("pageNumber", 1), PAGE_SIZE)) {
            goods.add(goodsVO(item));
        }
        JsonObject reply = oldOk("成功");
        reply.addProperty("integral", String.valueOf(pointsOf(account)));
        reply.addProperty("is_sign", day(0).equals(account.reach_date) ? "1" : "0");
        reply.addProperty("sign_desc", signDaysOf(account) + "天");
        reply.add("igList", goods);
        reply.addProperty("introduce_url", baseUrl + "/wap/integral/rules");
        return reply;
    }

    /** openKey, id. Reply: PointGoodsVO. */
    private JsonObject goodsDetail(Request request) {
        if (state.accountByOpenKey(request.param("openKey")) == null) {
            return oldError("请重新登录");
        }
        JsonObject goods = goods(request.param("id"));
        if (goods == null) {
            return oldError("商品不存在");
        }
        JsonObject reply = goodsVO(goods);
        reply.addProperty("return_code", "0");
        reply.addProperty("return_msg", "成功");
        return reply;
    }

    /** openKey, pageNumber, type (an order status, or "" for all). Reply: PointOrderListBean. */
    private JsonObject ordersList(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        List<Order> orders = new ArrayList<>();
        for (int i = data.orders.size() - 1; i >= 0; i--) {
            Order order = data.orders.get(i);
            if (order.owner.equals(account.username)
                    && (request.param("type").isEmpty() || request.param("type").equals(order.status))) {
                orders.add(order);
            }
        }
        JsonArray list = new JsonArray();
        for (Order order : page(orders, request.intParam("pageNumber", 1), PAGE_SIZE)) {
            list.add(orderVO(order));
        }
        JsonObject reply = oldOk("成功");
        reply.add("ieList", list);
        return reply;
    }

    /** openKey, pageNumber. Reply: PointRecordListBean, the newest records first. */
    private JsonObject recordList(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        List<Record> records = new ArrayList<>();
        for (int i = data.records.size() - 1; i >= 0; i--) {
            if (data.records.get(i).owner.equals(account.username)) {
                records.add(data.records.get(i));
            }
        }
        JsonArray list = new JsonArray();
        for (Record record : page(records, request.intParam("pageNumber", 1), PAGE_SIZE)) {
            JsonObject vo = new JsonObject();
            vo.addProperty("type", record.type);
            vo.addProperty("integral", record.integral);
            vo.addProperty("integral_desc", record.integral_desc);
            vo.addProperty("create_time", record.create_time);
            list.add(vo);
        }
        JsonObject reply = oldOk("成功");
        reply.add("ivList", list);
        return reply;
    }

    /**
     * openKey, business_id (a goods item, or an unpaid order of the user to pay), num, pay_type,
     * address_id, mark_desc. Exchange type "0" pays with points only and places the order at once:
     * goods sent by post wait for delivery ("20"), the others are ready to use ("30"). Goods that
     * cost money wait for payment ("10"); pay_type 1 answers with the Alipay order string, 2 with
     * the WeChat prepay fields.
     */
    private JsonObject exchange(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        Order order = order(account, request.param("business_id"));
        if (order != null) {
            if (!"10".equals(order.status)) {
                return oldError("订单已支付");
            }
            return payReply(order, request.param("pay_type"));
        }
        JsonObject goods = goods(request.param("business_id"));
        if (goods == null) {
            return oldError("商品不存在");
        }
        int num = request.intParam("num", 0);
        int stock = intOf(str(goods, "stock_num"), 0);
        if (num <= 0) {
            return oldError("购买数量必须大于0");
        }
        if (num > stock) {
            return oldError("库存不足");
        }
        boolean post = "2".equals(str(goods, "consum_type"));
        Address address = address(account, request.param("address_id"));
        if (post && address == null) {
            return oldError("请选择收货地址");
        }
        boolean pointsOnly = "0".equals(str(goods, "exchange_type"));
        if (!pointsOnly && !"1".equals(request.param("pay_type")) && !"2".equals(request.param("pay_type"))) {
            return oldError("请选择支付方式");
        }
        int points = intOf(str(goods, "sumIntegral"), 0) * num;
        if (points > pointsOf(account)) {
            return oldError("积分不足");
        }
        goods.addProperty("stock_num", String.valueOf(stock - num));
        if (points > 0) {
            addPoints(account, -points, "兑换 " + str(goods, "title"));
        }
        order = new Order();
        int id = 1000;
        for (Order other : data.orders) {
            id = Math.max(id, intOf(other.id, 0));
        }
        order.id = String.valueOf(id + 1);
        order.owner = account.username;
        order.goods_id = str(goods, "id");
        order.orders_num = new SimpleDateFormat("'PM'yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + order.id;
        order.status = pointsOnly ? (post ? "20" : "30") : "10";
        order.buy_count = String.valueOf(num);
        order.create_time = now();
        order.mark_desc = request.param("mark_desc");
        order.address_id = address == null ? "" : address.id;
        data.orders.add(order);
        return pointsOnly ? oldOk("兑换成功") : payReply(order, request.param("pay_type"));
    }

    /** openKey, id. An order waiting for receipt ("30") is finished ("40"). */
    private JsonObject confirmDelivery(Request request) {
        State.Account account = state.accountByOpenKey(request.param("openKey"));
        if (account == null) {
            return oldError("请重新登录");
        }
        Order order = order(account, request.param("id"));
        if (order == null || !"30".equals(order.status)) {
            return oldError("订单不能确认收货");
        }
        order.status = "40";
        return oldOk("已确认收货");
    }

    // ---- new server: topics ----

    /** ?page, ?pageSize, ?topic_id (a channel; all when missing). Reply data: TopMsgBean, newest first. */
    private JsonObject articleList(Request request) {
        int channel = request.intParam("topic_id", -1);
        List<Topic> topics = new ArrayList<>();
        for (int i = data.topics.size() - 1; i >= 0; i--) {
            if (channel == -1 || data.topics.get(i).topic_id == channel) {
                topics.add(data.topics.get(i));
            }
        }
        JsonArray list = new JsonArray();
        for (Topic topic : page(topics, request.intParam("page", 1), Math.max(1, request.intParam("pageSize", PAGE_SIZE)))) {
            list.add(topMsgBean(topic, ""));
        }
        return newOk(list);
    }

    /** ?user_uuid (the reader), ?article_id. Reply data: TopMsgBean. */
    private JsonObject articleShow(Request request) {
        Topic topic = topic(request.intParam("article_id", -1));
        return topic == null ? newError("话题不存在") : newOk(topMsgBean(topic, request.param("user_uuid")));
    }

    /** ?article_id, ?page, ?pageSize. Reply data: TopCommentBean, newest first. */
    private JsonObject commentList(Request request) {
        JsonArray list = new JsonArray();
        List<Comment> comments = commentsOf(request.intParam("article_id", -1));
        for (Comment comment : page(comments, request.intParam("page", 1), Math.max(1, request.intParam("pageSize", PAGE_SIZE)))) {
            JsonObject bean = new JsonObject();
            bean.addProperty("id", comment.id);
            bean.addProperty("user_uuid", comment.user_uuid);
            bean.addProperty("body", comment.body);
            bean.addProperty("created_at", comment.created_at);
            bean.add("user_info", userInfo(comment.user_uuid));
            list.add(bean);
        }
        return newOk(list);
    }

    /** ?article_id. Reply data: TopLikeBean (id, user_info), latest first. */
    private JsonObject likeList(Request request) {
        int articleId = request.intParam("article_id", -1);
        JsonArray list = new JsonArray();
        for (int i = data.likes.size() - 1; i >= 0; i--) {
            Mark like = data.likes.get(i);
            if (like.article_id == articleId) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", String.valueOf(i + 1));
                bean.add("user_info", userInfo(like.user_uuid));
                list.add(bean);
            }
        }
        return newOk(list);
    }

    /** article_id, user_uuid. Likes the topic, or takes back the user's like. */
    private JsonObject like(Request request) {
        Topic topic = topic(request.intParam("article_id", -1));
        State.Account account = state.accountByUuid(request.param("user_uuid"));
        if (topic == null || account == null) {
            return newError("话题不存在");
        }
        if (marked(data.likes, topic.id, account.uuid)) {
            unmark(data.likes, topic.id, account.uuid);
            return newOk(new JsonObject());
        }
        data.likes.add(mark(topic.id, account.uuid));
        return newOk(new JsonObject());
    }

    /** article_id, body, user_uuid. */
    private JsonObject createComment(Request request) {
        Topic topic = topic(request.intParam("article_id", -1));
        State.Account account = state.accountByUuid(request.param("user_uuid"));
        if (topic == null || account == null) {
            return newError("话题不存在");
        }
        if (request.param("body").trim().isEmpty()) {
            return newError("评论内容不能为空");
        }
        addComment(topic.id, account.uuid, request.param("body"));
        return newOk(new JsonObject());
    }

    /** comment_id, user_uuid (its author). */
    private JsonObject deleteComment(Request request) {
        Comment comment = comment(request.intParam("comment_id", -1));
        if (comment == null) {
            return newError("评论不存在");
        }
        if (!comment.user_uuid.equals(request.param("user_uuid"))) {
            return newError("只能删除自己的评论");
        }
        removeComment(comment);
        return newOk(new JsonObject());
    }

    /** topic_id (the channel), title, body, user_uuid, imgs_json (the uploaded pictures' URLs). */
    private JsonObject createTopic(Request request) {
        State.Account account = state.accountByUuid(request.param("user_uuid"));
        if (account == null) {
            return newError("用户不存在");
        }
        if (request.param("title").trim().isEmpty() || request.param("body").trim().isEmpty()) {
            return newError("标题和内容不能为空");
        }
        Topic topic = new Topic();
        for (Topic other : data.topics) {
            topic.id = Math.max(topic.id, other.id);
        }
        topic.id++;
        topic.topic_id = request.intParam("topic_id", 0);
        topic.user_uuid = account.uuid;
        topic.title = request.param("title");
        topic.body = request.param("body");
        topic.imgs_json = request.list("imgs_json");
        topic.created_at = now();
        data.topics.add(topic);
        return newOk(new JsonObject());
    }

    /** article_id, user_uuid (its author). */
    private JsonObject deleteTopic(Request request) {
        Topic topic = topic(request.intParam("article_id", -1));
        if (topic == null) {
            return newError("话题不存在");
        }
        if (!topic.user_uuid.equals(request.param("user_uuid"))) {
            return newError("只能删除自己的话题");
        }
        removeTopic(topic);
        return newOk(new JsonObject());
    }

    /**
     * address, name, person, phone, user_uuid and the three photos' URLs. The application is
     * granted at once: the user becomes a service provider and cannot apply again.
     */
    private JsonObject createShop(Request request) {
        State.Account account = state.accountByUuid(request.param("user_uuid"));
        if (account == null) {
            return newError("用户不存在");
        }
        for (String field : new String[]{"address", "name", "person", "phone", "shop_img", "person_facace_img", "person_back_img"}) {
            if (request.param(field).trim().isEmpty()) {
                return newError("请填写完整的商铺信息");
            }
        }
        if (!account.join_shop) {
            return newError("已经是服务提供者");
        }
        account.join_shop = false;
        account.service_status = true;
        return newOk(new JsonObject());
    }

    // ---- records as the app reads them ----

    /** A topic as the old server's TopicVO, seen by the account (is_follow). */
    private JsonObject topicVO(Topic topic, State.Account viewer) {
        State.Account author = state.accountByUuid(topic.user_uuid);
        String imgs = String.join(",", topic.imgs_json);
        int follows = 0;
        for (Mark follow : data.follows) {
            if (follow.article_id == topic.id) {
                follows++;
            }
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("id", String.valueOf(topic.id));
        vo.addProperty("userid", String.valueOf(author.id));
        vo.addProperty("username", author.nickname);
        vo.addProperty("headIcon", author.img_url);
        vo.addProperty("content", topic.body);
        vo.addProperty("create_time", topic.created_at);
        vo.addProperty("thumbnail", imgs);
        vo.addProperty("imgs", imgs);
        vo.addProperty("is_follow", marked(data.follows, topic.id, viewer.uuid) ? "1" : "0");
        vo.addProperty("follow_count", String.valueOf(follows));
        vo.addProperty("is_reply", "1");
        return vo;
    }

    /** A topic as the new server's TopMsgBean; likes and follow as the reader (may be "") sees them. */
    private JsonObject topMsgBean(Topic topic, String reader) {
        int likes = 0;
        for (Mark like : data.likes) {
            if (like.article_id == topic.id) {
                likes++;
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("id", topic.id);
        bean.addProperty("user_uuid", topic.user_uuid);
        bean.addProperty("title", topic.title);
        bean.addProperty("body", topic.body);
        JsonArray imgs = new JsonArray();
        for (String img : topic.imgs_json) {
            imgs.add(img);
        }
        bean.add("imgs_json", imgs);
        bean.addProperty("created_at", topic.created_at);
        bean.addProperty("like_num", likes);
        bean.addProperty("comment_num", commentsOf(topic.id).size());
        bean.addProperty("user_like_count", marked(data.likes, topic.id, reader) ? 1 : 0);
        bean.addProperty("is_follow", marked(data.follows, topic.id, reader));
        bean.add("user_info", userInfo(topic.user_uuid));
        return bean;
    }

    private JsonObject userInfo(String uuid) {
        State.Account account = state.accountByUuid(uuid);
        JsonObject info = new JsonObject();
        info.addProperty("nickname", account.nickname);
        info.addProperty("img_url", account.img_url);
        return info;
    }

    private JsonObject replyVO(Reply reply) {
        State.Account from = state.accountByUuid(reply.user_uuid);
        State.Account to = state.accountByUuid(reply.to_uuid);
        JsonObject vo = new JsonObject();
        vo.addProperty("id", String.valueOf(reply.id));
        vo.addProperty("commentid", String.valueOf(reply.comment_id));
        vo.addProperty("replyuserid", String.valueOf(from.id));
        vo.addProperty("replyusername", from.nickname);
        vo.addProperty("commentusername", to.nickname);
        vo.addProperty("content", reply.content);
        return vo;
    }

    /** A goods item as PointGoodsVO, its page's URL on this server. */
    private JsonObject goodsVO(JsonObject goods) {
        JsonObject vo = goods.deepCopy();
        vo.addProperty("contentUrl", baseUrl + str(goods, "contentUrl"));
        return vo;
    }

    /**
     * An order as PointMallOrderVO: needPrice and total_fee in yuan, integral the points of the
     * whole order, the delivery address of goods sent by post, the QR code of goods used in a shop.
     */
    private JsonObject orderVO(Order order) {
        JsonObject goods = goods(order.goods_id);
        int count = intOf(order.buy_count, 1);
        int fen = intOf(str(goods, "needPrice"), 0);
        JsonObject vo = new JsonObject();
        vo.addProperty("id", order.id);
        vo.addProperty("goods_num", str(goods, "goods_num"));
        vo.addProperty("orders_num", order.orders_num);
        vo.addProperty("imgs", str(goods, "imgs"));
        vo.addProperty("title", str(goods, "title"));
        vo.addProperty("sumIntegral", str(goods, "sumIntegral"));
        vo.addProperty("needPrice", yuan(fen));
        vo.addProperty("exchange_type", str(goods, "exchange_type"));
        vo.addProperty("consum_type", str(goods, "consum_type"));
        vo.addProperty("integral", String.valueOf(intOf(str(goods, "sumIntegral"), 0) * count));
        vo.addProperty("total_fee", yuan(fen * count));
        vo.addProperty("buy_count", order.buy_count);
        vo.addProperty("status", order.status);
        vo.addProperty("create_time", order.create_time);
        vo.addProperty("mark_desc", order.mark_desc);
        vo.addProperty("leaveDesc", str(goods, "leaveDesc"));
        if ("1".equals(str(goods, "consum_type"))) {
            vo.addProperty("qrcode", order.orders_num);
        }
        Address address = address(state.account(order.owner), order.address_id);
        if (address != null) {
            vo.add("address_info", addressVO(address));
        }
        return vo;
    }

    /** The pay request of an unpaid order: Alipay's order string (pay_type 1) or WeChat's prepay fields (2). */
    private JsonObject payReply(Order order, String payType) {
        String fee = String.valueOf(intOf(str(goods(order.goods_id), "needPrice"), 0) * intOf(order.buy_count, 1));
        JsonObject reply = oldOk("下单成功");
        if ("1".equals(payType)) {
            // Alipay's app payment takes an order string signed by the merchant, carrying its app
            // id and the order's details; this one holds only out_trade_no and the fee worked out
            // here, with no signature, so it cannot start a real Alipay payment.
            reply.addProperty("orderInfo", "out_trade_no=" + order.orders_num + "&total_fee=" + fee);
        } else if ("2".equals(payType)) {
            String nonce = State.sha1(order.orders_num + System.nanoTime()).substring(0, 16);
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            // These prepay fields are made up here from the order number and the clock, with a
            // fixed app id and merchant id, and no WeChat Pay call is made. WeChat Pay gives a
            // prepay_id only through its unified order call, and its app payment needs a sign
            // computed over these fields with the merchant's key, so they cannot open a real
            // payment.
            reply.addProperty("appid", "wx0000000000000000");
            reply.addProperty("mch_id", "1000000001");
            reply.addProperty("prepay_id", "wx" + order.orders_num);
            reply.addProperty("nonce_str", nonce);
            reply.addProperty("timestamp", timestamp);
            reply.addProperty("package", "Sign=WXPay");
            reply.addProperty("sign", State.sha1(order.orders_num + nonce + timestamp));
        } else {
            return oldError("请选择支付方式");
        }
        return reply;
    }

    private static JsonObject addressVO(Address address) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", address.id);
        vo.addProperty("true_name", address.true_name);
        vo.addProperty("mob_phone", address.mob_phone);
        vo.addProperty("addr", address.addr);
        vo.addProperty("address", address.address);
        vo.addProperty("is_default", address.is_default);
        return vo;
    }

    // ---- lookups and changes ----

    private Topic topic(int id) {
        for (Topic topic : data.topics) {
            if (topic.id == id) {
                return topic;
            }
        }
        return null;
    }

    private Comment comment(int id) {
        for (Comment comment : data.comments) {
            if (comment.id == id) {
                return comment;
            }
        }
        return null;
    }

    /** The topic's comments, newest first. */
    private List<Comment> commentsOf(int articleId) {
        List<Comment> comments = new ArrayList<>();
        for (int i = data.comments.size() - 1; i >= 0; i--) {
            if (data.comments.get(i).article_id == articleId) {
                comments.add(data.comments.get(i));
            }
        }
        return comments;
    }

    private void addComment(int articleId, String uuid, String body) {
        Comment comment = new Comment();
        for (Comment other : data.comments) {
            comment.id = Math.max(comment.id, other.id);
        }
        comment.id++;
        comment.article_id = articleId;
        comment.user_uuid = uuid;
        comment.body = body;
        comment.created_at = now();
        data.comments.add(comment);
    }

    private void removeComment(Comment comment) {
        data.comments.remove(comment);
        data.replies.removeIf(reply -> reply.comment_id == comment.id);
    }

    private void removeTopic(Topic topic) {
        data.topics.remove(topic);
        for (Comment comment : commentsOf(topic.id)) {
            removeComment(comment);
        }
        data.likes.removeIf(like -> like.article_id == topic.id);
        data.follows.removeIf(follow -> follow.article_id == topic.id);
    }

    private static Mark mark(int articleId, String uuid) {
        Mark mark = new Mark();
        mark.article_id = articleId;
        mark.user_uuid = uuid;
        return mark;
    }

    private static boolean marked(List<Mark> marks, int articleId, String uuid) {
        for (Mark mark : marks) {
            if (mark.article_id == articleId && mark.user_uuid.equals(uuid)) {
                return true;
            }
        }
        return false;
    }

    private static void unmark(List<Mark> marks, int articleId, String uuid) {
        marks.removeIf(mark -> mark.article_id == articleId && mark.user_uuid.equals(uuid));
    }

    private State.Account accountById(String id) {
        for (State.Account account : state.accounts) {
            if (String.valueOf(account.id).equals(id)) {
                return account;
            }
        }
        return null;
    }

    /** The named form fields of an old-server post, as the json post's body holds them. */
    private static JsonObject fields(Request request, String... names) {
        JsonObject body = new JsonObject();
        for (String name : names) {
            body.addProperty(name, request.param(name));
        }
        return body;
    }

    private JsonArray areasUnder(String parentId) {
        JsonArray list = new JsonArray();
        for (JsonObject area : data.areas) {
            if (str(area, "area_parent_id").equals(parentId)) {
                list.add(area);
            }
        }
        return list;
    }

    private List<Address> addressesOf(State.Account account) {
        List<Address> list = new ArrayList<>();
        for (Address address : data.addresses) {
            if (address.owner.equals(account.username)) {
                list.add(address);
            }
        }
        return list;
    }

    private Address address(State.Account account, String id) {
        for (Address address : addressesOf(account)) {
            if (address.id.equals(id)) {
                return address;
            }
        }
        return null;
    }

    private void makeDefault(State.Account account, Address chosen) {
        for (Address address : addressesOf(account)) {
            address.is_default = address == chosen ? "1" : "0";
        }
    }

    private JsonObject goods(String id) {
        for (JsonObject goods : data.goods) {
            if (str(goods, "id").equals(id)) {
                return goods;
            }
        }
        return null;
    }

    private Order order(State.Account account, String id) {
        for (Order order : data.orders) {
            if (order.id.equals(id) && order.owner.equals(account.username)) {
                return order;
            }
        }
        return null;
    }

    private int pointsOf(State.Account account) {
        Integer points = data.points.get(account.username);
        return points == null ? 0 : points;
    }

    /** Adds (or, negative, takes) points and keeps the record of it. */
    private void addPoints(State.Account account, int points, String desc) {
        data.points.put(account.username, pointsOf(account) + points);
        Record record = new Record();
        record.owner = account.username;
        record.type = points >= 0 ? "1" : "2";
        record.integral = String.valueOf(Math.abs(points));
        record.integral_desc = desc;
        record.create_time = now();
        data.records.add(record);
    }

    /** Days checked in one after another up to today or yesterday; 0 once a day was missed. */
    private int signDaysOf(State.Account account) {
        if (!day(0).equals(account.reach_date) && !day(-1).equals(account.reach_date)) {
            return 0;
        }
        Integer days = signDays.get(account.username);
        return days == null ? 1 : days;
    }

    // ---- helpers ----

    /** One page (from 1) of the records. */
    private static <T> List<T> page(List<T> records, int page, int size) {
        int from = (Math.max(1, page) - 1) * size;
        return new ArrayList<>(records.subList(Math.min(from, records.size()), Math.min(from + size, records.size())));
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) {
            array.add(record);
        }
        return array;
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int intOf(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String yuan(int fen) {
        return String.format(Locale.ROOT, "%.2f", fen / 100.0);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** The day offset days from today, yyyy-MM-dd, as Home compares reach_date. */
    private static String day(int offset) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        return format.format(new Date(System.currentTimeMillis() + offset * 24L * 3600 * 1000));
    }
}
