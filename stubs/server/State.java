/*
 * Part of the stand-in of the app's servers (see AppServer): what they know, kept in memory.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Accounts, devices and the records the screens read, loaded from seed.json (field names are its
 * keys), plus the SMS codes issued since the start.
 */
final class State {

    /** Vendors of the 4G watches (T9S, V202, T100): the new server lists and locates them. */
    private static final List<String> NEW_SERVER_VENDORS = Arrays.asList("2", "5", "6");

    static final class Account {
        int id;
        String username;
        /** Lower-case hex SHA-1 of username + password, as the app sends it; the seed gives it plain. */
        String password;
        String uuid;
        String nickname;
        String tag;
        String symbol;
        String img_url;
        String address;
        int province_id;
        int city_id;
        int area_id;
        int street_id;
        int new_message;
        /** Day of the last check-in, yyyy-MM-dd. */
        String reach_date;
        /** May become a service provider. */
        boolean join_shop;
        /** Is a service provider. */
        boolean service_status;
        /** The member form as last saved (old server's saveUserInfo fields); null before. */
        JsonObject user_info;
    }

    static final class Device {
        int id;
        String deviceid;
        String uuid;
        /** Username of the account it is bound to; empty when bound to nobody. */
        String owner;
        String vendor;
        String name;
        String true_name;
        String phone;
        int battery;
        boolean online;
        int r_type;
        int day;
        String step_time;
        /** Last position, GCJ-02, as the watch reports it. */
        String lat;
        String lng;
        String location;

        boolean onNewServer() {
            return NEW_SERVER_VENDORS.contains(vendor);
        }
    }

    /** The code printed on a device's box, which one-code binding resolves. */
    static final class OneCode {
        String onecode_id;
        String onecode;
        String device_type;
        String device_code;
    }

    String service_phone;
    /** Paths on this server of the mall's pages. */
    String cmall_url;
    String cmall_order_url;
    List<Account> accounts;
    List<Device> devices;
    List<OneCode> onecodes;
    List<JsonObject> banners;
    List<JsonObject> modules;
    List<JsonObject> articles;
    List<JsonObject> menus;
    List<JsonObject> shops;
    /** Readings, track and lists of each device (by deviceid), by kind, in its server's field names. */
    Map<String, Map<String, List<JsonObject>>> device_records;
    /** What each device setting holds until it is set, by kind. */
    Map<String, JsonElement> device_settings;
    /** The feature screens' records (see Features): as seeded, then as the app sends them. */
    List<JsonObject> article_types;
    List<JsonObject> commodities;
    List<JsonObject> areas;
    /** A watch's figures of one day, dated by days_ago. */
    List<JsonObject> readings;
    List<JsonObject> messages;
    List<JsonObject> service_infos;
    /** Friend requests: user_uuid asked friend_uuid; status 1 once accepted. */
    List<JsonObject> friends;
    List<JsonObject> photos;
    List<JsonObject> checkins;
    List<JsonObject> online_asks;
    List<JsonObject> feedbacks;
    List<JsonObject> enrolls;

    /** SMS codes by type + ":" + phone, and the last one issued by phone. */
    private final transient Map<String, String> codes = new HashMap<>();
    private final transient Map<String, String> lastCodes = new HashMap<>();
    private final transient Random random = new Random();

    static State load(File seed) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            State state = new Gson().fromJson(in, State.class);
            for (Account account : state.accounts) {
                account.password = sha1(account.username + account.password);
            }
            return state;
        }
    }

    Account account(String username) {
        for (Account account : accounts) {
            if (account.username.equals(username)) {
                return account;
            }
        }
        return null;
    }

    Account accountByUuid(String uuid) {
        for (Account account : accounts) {
            if (account.uuid.equals(uuid)) {
                return account;
            }
        }
        return null;
    }

    /**
     * The account an openKey names (Base64 of the JSON {encodeType, username, password, openId}),
     * when its password is the stored one; null for a wrong, empty or malformed key.
     */
    Account accountByOpenKey(String openKey) {
        try {
            String json = new String(Base64.getDecoder().decode(openKey), StandardCharsets.UTF_8);
            JsonObject key = JsonParser.parseString(json).getAsJsonObject();
            Account account = account(key.get("username").getAsString());
            return account != null && account.password.equals(key.get("password").getAsString()) ? account : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    Account register(String username, String password) {
        Account account = new Account();
        for (Account other : accounts) {
            account.id = Math.max(account.id, other.id);
        }
        account.id++;
        account.username = username;
        account.password = password;
        account.uuid = UUID.randomUUID().toString();
        account.nickname = username;
        account.tag = "";
        account.symbol = "";
        account.img_url = "";
        account.address = "";
        account.join_shop = true;
        accounts.add(account);
        return account;
    }

    List<Device> devicesOf(Account account) {
        List<Device> bound = new ArrayList<>();
        for (Device device : devices) {
            if (account.username.equals(device.owner)) {
                bound.add(device);
            }
        }
        return bound;
    }

    Device device(String deviceid) {
        for (Device device : devices) {
            if (device.deviceid.equals(deviceid)) {
                return device;
            }
        }
        return null;
    }

    OneCode oneCode(String onecode) {
        for (OneCode code : onecodes) {
            if (code.onecode.equals(onecode)) {
                return code;
            }
        }
        return null;
    }

    void issueCode(String phone, String type) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(type + ":" + phone, code);
        lastCodes.put(phone, code);
    }

    boolean codeMatches(String phone, String type, String code) {
        return code.equals(codes.get(type + ":" + phone));
    }

    String issuedCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Lower-case hex SHA-1 of the UTF-8 text. */
    static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
