/*
 * Part of the stand-in of the app's servers (see AppServer): SMS codes, registration, password
 * reset and login on both servers.
 */
package server;

import com.google.gson.JsonObject;

import java.util.Map;

import static server.AppServer.newError;
import static server.AppServer.newOk;
import static server.AppServer.oldError;
import static server.AppServer.oldOk;

/**
 * Sign-in endpoints. Passwords reach the old server as lower-case hex SHA-1 of username + password;
 * the new server's login gets the plain password.
 */
final class SignIn {

    private final State state;

    private SignIn(State state) {
        this.state = state;
    }

    static void addRoutes(Map<String, AppServer.Endpoint> routes, State state) {
        SignIn signIn = new SignIn(state);
        routes.put("POST /mobile/message/sendValidateCode", signIn::sendValidateCode);
        routes.put("POST /mobile/register", signIn::register);
        routes.put("POST /mobile/register/forgetPassword", signIn::forgetPassword);
        routes.put("POST /mobile/login", signIn::login);
        routes.put("POST /api/login", signIn::apiLogin);
    }

    /**
     * phone, type ("1" register, "2" forgotten password), nonce_str, sign = SHA-1 of nonce_str +
     * phone. Type "1" needs a new phone, type "2" a registered one.
     */
    private JsonObject sendValidateCode(Request request) {
        String phone = request.param("phone");
        String type = request.param("type");
        if (!State.sha1(request.param("nonce_str") + phone).equals(request.param("sign"))) {
            return oldError("签名错误");
        }
        if ("1".equals(type) && state.account(phone) != null) {
            return oldError("该手机号已注册");
        }
        if ("2".equals(type) && state.account(phone) == null) {
            return oldError("该手机号未注册");
        }
        state.issueCode(phone, type);
        return oldOk("验证码已发送");
    }

    /** username (the phone), password (SHA-1), code (issued for type "1"), device fields. */
    private JsonObject register(Request request) {
        String phone = request.param("username");
        if (state.account(phone) != null) {
            return oldError("该手机号已注册");
        }
        if (!state.codeMatches(phone, "1", request.param("code"))) {
            return oldError("验证码错误");
        }
        state.register(phone, request.param("password"));
        return oldOk("注册成功");
    }

    /** phone, code (issued for type "2"), newpassword (SHA-1 of phone + new password). */
    private JsonObject forgetPassword(Request request) {
        String phone = request.param("phone");
        State.Account account = state.account(phone);
        if (account == null) {
            return oldError("该手机号未注册");
        }
        if (!state.codeMatches(phone, "2", request.param("code"))) {
            return oldError("验证码错误");
        }
        account.password = request.param("newpassword");
        return oldOk("密码已重置");
    }

    /** username, password (SHA-1), device fields. Reply: LoginBean (id, nickname, headerIcon). */
    private JsonObject login(Request request) {
        State.Account account = state.account(request.param("username"));
        if (account == null) {
            return oldError("该用户不存在");
        }
        if (!account.password.equals(request.param("password"))) {
            return oldError("密码错误");
        }
        JsonObject reply = oldOk("登录成功");
        reply.addProperty("id", String.valueOf(account.id));
        reply.addProperty("nickname", account.nickname);
        reply.addProperty("headerIcon", account.img_url);
        return reply;
    }

    /** ?account, ?password (plain). Reply data: T9s4gLoginBean. */
    private JsonObject apiLogin(Request request) {
        State.Account account = state.account(request.param("account"));
        if (account == null || !account.password.equals(State.sha1(account.username + request.param("password")))) {
            return newError("账号或密码错误");
        }
        JsonObject user = new JsonObject();
        user.addProperty("uuid", account.uuid);
        user.addProperty("account", account.username);
        user.addProperty("nickname", account.nickname);
        user.addProperty("tag", account.tag);
        user.addProperty("symbol", account.symbol);
        user.addProperty("img_url", account.img_url);
        user.addProperty("address", account.address);
        user.addProperty("province_id", account.province_id);
        user.addProperty("city_id", account.city_id);
        user.addProperty("area_id", account.area_id);
        user.addProperty("street_id", account.street_id);
        return newOk(user);
    }
}
