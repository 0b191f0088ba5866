/*
 * Stand-in for the platform server's API logic (part of StandInServer): one answer per path the app's
 * Retrofit interfaces declare, made from what the request carries and from in-memory state seeded by
 * standin-data.json. Data keys follow the field names of the app's models (Gson maps keys to fields).
 */
package com.zenvifen.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class StandInApi {
    private static final int PAGE = 10;
    private static final int ORDER_PAGE = 15;
    private static final long PAY_WINDOW_MS = 30 * 60 * 1000L;

    /** An answer to one request: the envelope's data. */
    interface Route {
        JsonElement answer(Req r);
    }

    /** A refused request: the envelope's code and message. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    static final class Req {
        final Map<String, String> params;
        final Upload upload;

        Req(Map<String, String> params, Upload upload) {
            this.params = params;
            this.upload = upload;
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final String base;
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> pictureCodes = new HashMap<>();
    private final List<byte[]> uploads = new ArrayList<>();
    private final JsonArray feedback = new JsonArray();
    private final JsonArray chatLog = new JsonArray();
    private int seq = 20000;

    StandInApi(String base, String seed) {
        this.base = base;
        this.data = JsonParser.parseString(seed.replace("{{base}}", base)).getAsJsonObject();
        for (JsonElement e : arr(data, "users")) {
            JsonObject u = e.getAsJsonObject();
            JsonArray days = new JsonArray();
            for (JsonElement ago : arr(u, "signDaysAgo")) {
                days.add(LocalDate.now().minusDays(ago.getAsInt()).toString());
            }
            u.add("signDays", days);
        }
        account();
        games();
        points();
        money();
        content();
    }

    synchronized String lastCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized String setData(String key, String json) {
        JsonElement old = data.get(key);
        data.add(key, JsonParser.parseString(json.replace("{{base}}", base)));
        return gson.toJson(old);
    }

    synchronized byte[] upload(int n) {
        return n < uploads.size() ? uploads.get(n) : null;
    }

    synchronized boolean hasGame(String id) {
        return find(arr(data, "games"), "id", id) != null;
    }

    /** The envelope for the path, or null when no such path. */
    synchronized String call(String path, Map<String, String> params, Upload upload) {
        Route route = routes.get(path);
        if (route == null) {
            return null;
        }
        JsonObject envelope = new JsonObject();
        try {
            JsonElement answer = route.answer(new Req(params, upload));
            envelope.addProperty("code", 1);
            envelope.addProperty("msg", "");
            envelope.add("data", answer == null ? new JsonObject() : answer);
        } catch (Refusal e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
        }
        return gson.toJson(envelope);
    }

    private void on(String path, Route route) {
        routes.put(path, route);
    }

    // ---------------------------------------------------------------- account, login, profile

    private void account() {
        on("ycommon/mobile/settings/mt.html", r -> {
            String phone = r.get("telphone");
            if (!phone.matches("1\\d{10}")) {
                throw refuse("手机号格式不正确");
            }
            boolean known = byPhone(phone) != null;
            String type = r.get("type");
            if (known && ("1".equals(type) || "2".equals(type))) {
                throw refuse("该手机号已注册");
            }
            if (!known && ("3".equals(type) || "4".equals(type))) {
                throw refuse("该手机号未注册");
            }
            smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        on("yplayer/service/player/login.html", r -> {
            JsonObject u = byPhone(r.get("username"));
            if (u == null || r.get("pwd").isEmpty() || !r.get("pwd").equals(s(u, "pwd"))) {
                throw refuse("账号或密码错误");
            }
            return userJson(u, false);
        });
        on("yplayer/service/player/loginMt.html", r -> {
            JsonObject u = byPhone(r.get("username"));
            if (u == null) {
                throw refuse("该手机号未注册");
            }
            checkCode(r.get("username"), r.get("code"));
            return userJson(u, true);
        });
        on("yplayer/service/player/loginYdgame.html", r -> {
            JsonObject u = yodUser(r.get("username"), r.get("pwd"));
            if (s(u, "telphone").isEmpty()) {
                throw new Refusal(1000, "请先绑定手机号");
            }
            return userJson(u, true);
        });
        on("yplayer/service/player/modifyYduserTelphone.html", r -> {
            JsonObject u = yodUser(r.get("username"), r.get("pwd"));
            String phone = r.get("telphone");
            JsonObject owner = byPhone(phone);
            if (owner != null && owner != u) {
                throw refuse("该手机号已绑定其他账号");
            }
            checkCode(phone, r.get("code"));
            u.addProperty("telphone", phone);
            return userJson(u, true);
        });
        on("yplayer/service/player/register.html", r -> {
            String phone = r.get("username");
            if (byPhone(phone) != null) {
                throw refuse("该手机号已注册");
            }
            if (r.get("pwd").length() < 6) {
                throw refuse("密码至少6位");
            }
            checkCode(phone, r.get("code"));
            return userJson(newUser(phone, r.get("pwd")), false);
        });
        on("yplayer/service/player/findPwd.html", r -> {
            JsonObject u = byPhone(r.get("telphone"));
            if (u == null) {
                throw refuse("该手机号未注册");
            }
            if (r.get("newPwd").length() < 6) {
                throw refuse("密码至少6位");
            }
            checkCode(r.get("telphone"), r.get("code"));
            u.addProperty("pwd", r.get("newPwd"));
            return null;
        });
        on("yplayer/service/player/checkToken.html", r -> {
            JsonObject u = userOpt(r);
            JsonObject o = u == null ? new JsonObject() : userJson(u, true);
            o.addProperty("loginStatus", u == null ? "0" : "1");
            return o;
        });
        on("yplayer/service/player/userInfo.html", r -> userJson(user(r), false));
        on("yplayer/service/player/personal/getMyIntegral.html", r -> {
            JsonObject u = user(r);
            int received = 0;
            for (JsonElement e : arr(u, "integralLog")) {
                if ("1".equals(s(e.getAsJsonObject(), "tradeType"))) {
                    received += e.getAsJsonObject().get("integral").getAsInt();
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("integral", s(u, "integral"));
            o.addProperty("receivedIntegral", String.valueOf(received));
            return o;
        });
        on("yplayer/service/player/mobileBand.html", r -> {
            JsonObject u = user(r);
            String phone = r.get("telphone");
            if (!phone.matches("1\\d{10}")) {
                throw refuse("手机号格式不正确");
            }
            if (byPhone(phone) != null) {
                throw refuse("该手机号已注册");
            }
            checkCode(phone, r.get("code"));
            u.addProperty("telphone", phone);
            if (s(u, "username").matches("1\\d{10}")) {
                u.addProperty("username", phone);
            }
            return null;
        });
        on("yplayer/service/player/headPic.html", r -> {
            JsonObject u = user(r);
            if (r.upload == null || r.upload.bytes.length == 0) {
                throw refuse("请选择图片");
            }
            uploads.add(r.upload.bytes);
            String name = r.upload.name.replaceAll("[^A-Za-z0-9._-]", "_");
            String url = base + "/files/up/" + (uploads.size() - 1) + "/" + (name.isEmpty() ? "image" : name);
            u.addProperty("headpic", url);
            JsonObject o = new JsonObject();
            o.addProperty("url", url);
            return o;
        });
        on("yplayer/personal/updateNickname.html", r -> {
            JsonObject u = user(r);
            if (r.get("nickName").isEmpty()) {
                throw refuse("昵称不能为空");
            }
            u.addProperty("nickname", r.get("nickName"));
            return null;
        });
        on("yplayer/personal/updateSignature.html", r -> {
            user(r).addProperty("signature", r.get("signature"));
            return null;
        });
        on("yplayer/service/group/app/check.html", r -> data.get("platform"));
        on("service/player/getPictureCode.html", r -> {
            String code = String.format("%04d", random.nextInt(10000));
            String key = UUID.randomUUID().toString();
            pictureCodes.put(key, code);
            JsonObject o = new JsonObject();
            o.addProperty("imgKey", key);
            o.addProperty("imgValue", pictureCode(code));
            return o;
        });
        on("service/player/verifyCode.html", r -> {
            String code = pictureCodes.remove(r.get("captchaKey"));
            if (code == null || !code.equalsIgnoreCase(r.get("captchaCode"))) {
                throw refuse("图形验证码错误");
            }
            return null;
        });
        on("ycommon/service/mobile/advertisement.html", r -> data.get("splash"));
    }

    private JsonObject yodUser(String name, String pwd) {
        JsonObject u = name.isEmpty() ? null : find(arr(data, "users"), "ydgameUser", name);
        if (u == null || pwd.isEmpty() || !pwd.equals(s(u, "ydPwd"))) {
            throw refuse("账号或密码错误");
        }
        return u;
    }

    private void checkCode(String phone, String code) {
        String sent = smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw refuse("验证码错误");
        }
        smsCodes.remove(phone);
    }

    private JsonObject newUser(String phone, String pwd) {
        int n = ++seq;
        JsonObject u = new JsonObject();
        u.addProperty("id", "u" + n);
        u.addProperty("idInt", String.valueOf(n));
        u.addProperty("username", phone);
        u.addProperty("telphone", phone);
        u.addProperty("pwd", pwd);
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("nickname", "玩家" + phone.substring(phone.length() - 4));
        u.addProperty("emPwd", UUID.randomUUID().toString().substring(0, 8));
        u.addProperty("pushSwitch", "1");
        u.addProperty("tgStatus", "0");
        u.addProperty("integral", 0);
        u.addProperty("stock", "0.00");
        u.addProperty("cashBlance", "0.00");
        u.addProperty("newGift", true);
        arr(data, "users").add(u);
        return u;
    }

    /** The user as UserInfo (tgStatus a boolean) or LoginResponse/UserInfoResponse (tgStatus "1"/"0"). */
    private JsonObject userJson(JsonObject u, boolean tgAsBoolean) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "idInt", "username", "token", "nickname", "headpic", "telphone",
                "emPwd", "realName", "signature", "pushSwitch", "ydgameUser", "positionName", "stock", "cashBlance", "integral"}) {
            o.addProperty(key, s(u, key));
        }
        o.addProperty("groupId", s(data, "groupId"));
        o.addProperty("coupon", String.valueOf(count(arr(u, "coupons"), c -> "1".equals(s(c, "status")))));
        if (tgAsBoolean) {
            o.addProperty("tgStatus", "1".equals(s(u, "tgStatus")));
        } else {
            o.addProperty("tgStatus", s(u, "tgStatus"));
        }
        return o;
    }

    // ---------------------------------------------------------------- home, games, gifts, search

    private void games() {
        on("service/player/index.html", r -> home());
        on("yplayer/service/player/game/index/banner.html", r -> {
            JsonArray list = filter(arr(data, "banners"), b -> r.get("location").isEmpty() || r.get("location").equals(s(b, "location")));
            return with("banners", list);
        });
        on("yplayer/activity/floatWindow.html", r -> data.get("floatWindow"));
        on("yplayer/activity/notice.html", r -> data.get("popups"));
        on("yplayer/service/reg/gift.html", r -> {
            JsonObject u = user(r);
            JsonObject o = data.getAsJsonObject("newGift").deepCopy();
            if (!u.has("newGift") || !u.get("newGift").getAsBoolean()) {
                o.addProperty("show", "0");
            }
            u.addProperty("newGift", false);
            return o;
        });
        on("yplayer/service/gameIndex/hotGames.html", r -> {
            int n = parse(r.get("hotGameNum"), -1);
            JsonArray hot = gameList(g -> g.get("hot").getAsBoolean());
            JsonArray list = new JsonArray();
            for (int i = 0; i < hot.size() && (n < 0 || i < n); i++) {
                list.add(hot.get(i));
            }
            return with("hotGames", list);
        });
        on("yplayer/service/gameIndex/allGames.html", r -> with("allGames", page(gameList(g -> true), r.get("pageIndex"), PAGE)));
        on("yplayer/service/game/column.html", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(data, "gameTypes")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject c = new JsonObject();
                c.addProperty("name", s(t, "name"));
                c.addProperty("typeId", s(t, "id"));
                c.addProperty("jumpType", "1");
                c.addProperty("jumpUrl", "");
                c.addProperty("activityName", "");
                c.add("gameList", gamesOfType(s(t, "id")));
                list.add(c);
            }
            return list;
        });
        on("yplayer/service/game/special.html", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(data, "specials")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                JsonArray games = new JsonArray();
                for (JsonElement id : arr(o, "gameIds")) {
                    JsonObject g = find(arr(data, "games"), "id", id.getAsString());
                    if (g != null && "1".equals(s(g, "status"))) {
                        games.add(game(g));
                    }
                }
                o.remove("gameIds");
                o.add("gameList", games);
                list.add(o);
            }
            return list;
        });
        on("yplayer/service/game/type/games.html", r -> gamesOfType(r.get("typeId")));
        on("yplayer/search/tag/game.html", r -> {
            JsonObject tag = find(arr(data, "hotTags"), "id", r.get("tagId"));
            String name = tag == null ? null : s(tag, "name");
            return with("game", gameList(g -> name != null && s(g, "gameTags").contains(name)));
        });
        Route all = r -> with("game", gameList(g -> true));
        on("service/player/game/games.html", all);
        on("service/player/game/gameRechargeList.html", all);
        on("service/player/game/hotGames.html", r -> with("game", gameList(g -> g.get("hot").getAsBoolean())));
        on("service/mobile/game/gameType.html", r -> with("gameType", arr(data, "gameTypes")));
        on("yplayer/service/player/game/myGames.html", r -> {
            JsonObject u = user(r);
            return with("game", gameList(g -> contains(arr(u, "games"), s(g, "id"))));
        });
        on("yplayer/service/mobile/game/checkGameStatus.html", r -> {
            JsonObject g = find(arr(data, "games"), "id", r.get("id"));
            JsonObject o = new JsonObject();
            o.addProperty("status", g == null ? "0" : s(g, "status"));
            return o;
        });
        on("yplayer/service/player/game/index/gameDetail.html", r -> gameDetail(r.get("gameId"), userOpt(r)));
        on("service/player/game/gameDetail.html", r -> gameDetail(r.get("id"), userOpt(r)));
        on("yplayer/service/game/downloadGame.html", r -> {
            JsonObject g = find(arr(data, "games"), "id", r.get("gameId"));
            boolean on = g != null && "1".equals(s(g, "status"));
            JsonObject o = new JsonObject();
            o.addProperty("pacStatus", on ? "1" : "0");
            o.addProperty("download", on ? download(g) : "");
            return o;
        });
        on("yplayer/service/player/index/downloadGame.html", r -> {
            JsonObject u = user(r);
            if (find(arr(data, "games"), "id", r.get("id")) == null) {
                throw refuse("游戏不存在");
            }
            if (!contains(arr(u, "games"), r.get("id"))) {
                arr(u, "games").add(r.get("id"));
            }
            return null;
        });
        on("yplayer/service/player/game/rechargeInfo.html", r -> {
            JsonObject u = user(r);
            JsonObject g = gameOrRefuse(r.get("gameId"));
            String account = "";
            for (JsonElement e : arr(data, "orders")) {
                JsonObject order = e.getAsJsonObject();
                if (s(order, "userId").equals(s(u, "id")) && s(order, "gameId").equals(s(g, "id")) && "game".equals(s(order, "kind"))) {
                    account = s(order, "account");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("discount", s(g, "discount"));
            o.addProperty("account", account);
            o.addProperty("platform", s(g, "platformName"));
            return o;
        });
        // gifts and first-charge accounts
        on("service/player/index/getGiftDetail.html", r -> giftDetail(r, "gift"));
        on("service/player/index/getChargeDetail.html", r -> giftDetail(r, "account"));
        on("yplayer/service/player/index/receiveFreeGift.html", r -> receive(r, "gift"));
        on("service/player/index/receiveFreeCharge.html", r -> receive(r, "account"));
        on("service/player/index/buyGift.html", r -> buy(r, "gift"));
        on("service/player/index/buyCharge.html", r -> buy(r, "account"));
        on("service/player/index/getGiftCode.html", r -> orderCode(r, "gift"));
        on("service/player/index/getChargeCode.html", r -> orderCode(r, "account"));
        on("yplayer/personal/getMyGiftList.html", r -> {
            JsonObject u = user(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(u, "gifts")) {
                JsonObject[] found = findGift(s(e.getAsJsonObject(), "giftId"), "gift");
                JsonObject o = new JsonObject();
                o.addProperty("id", s(e.getAsJsonObject(), "giftId"));
                o.addProperty("icon", found == null ? "" : s(found[0], "icon"));
                o.addProperty("name", found == null ? "" : s(found[0], "name") + " " + s(found[1], "title"));
                o.addProperty("code", s(e.getAsJsonObject(), "code"));
                list.add(o);
            }
            return with("gift", page(reversed(list), r.get("pageIndex"), PAGE));
        });
        on("service/player/personal/getMyChargeList.html", r -> {
            JsonObject u = user(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(u, "charges")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject[] found = findGift(s(c, "giftId"), "account");
                JsonObject o = new JsonObject();
                o.addProperty("id", s(c, "giftId"));
                o.addProperty("icon", found == null ? "" : s(found[0], "icon"));
                o.addProperty("name", found == null ? "" : s(found[0], "name") + " " + s(found[1], "title"));
                o.addProperty("account", s(c, "account"));
                o.addProperty("pwd", s(c, "pwd"));
                list.add(o);
            }
            return with("account", page(reversed(list), r.get("pageIndex"), PAGE));
        });
        // open servers
        on("yplayer/service/player/openingServer/list.html", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("time", now());
            o.addProperty("whetherOverdue", "0");
            o.add("openingServerList", servers());
            return o;
        });
        // search
        on("yplayer/search/game/key.html", r -> data.get("searchKey"));
        on("yplayer/search/game/tag.html", r -> data.get("hotTags"));
        on("yplayer/service/player/searchList.html", r -> search(r.get("name"), r.get("type"), r.get("pageIndex")));
        on("service/player/search.html", r -> search(r.get("name"), "", ""));
        on("service/player/keywords.html", r -> {
            String key = r.get("name").toLowerCase();
            JsonArray list = new JsonArray();
            for (JsonElement e : gameList(g -> s(g, "name").toLowerCase().contains(key))) {
                list.add(s(e.getAsJsonObject(), "name"));
            }
            for (JsonElement e : arr(data, "keywords")) {
                if (e.getAsString().toLowerCase().contains(key) && !list.contains(e)) {
                    list.add(e);
                }
            }
            return with("keywords", list);
        });
        on("service/player/activity/index.html", r -> with("activity", arr(data, "activities")));
    }

    private JsonObject home() {
        JsonObject o = new JsonObject();
        o.add("banner", arr(data, "banners"));
        JsonArray notices = new JsonArray();
        for (JsonElement e : arr(data, "notices")) {
            notices.add(pick(e.getAsJsonObject(), "id", "title", "time"));
        }
        o.add("notice", notices);
        JsonArray day = new JsonArray();
        String today = LocalDate.now().toString();
        for (JsonElement e : servers()) {
            JsonObject s = e.getAsJsonObject();
            if (s(s, "openingTime").startsWith(today)) {
                JsonObject d = new JsonObject();
                d.addProperty("id", s(s, "gameId"));
                d.addProperty("img", s(s, "icon"));
                d.addProperty("title", s(s, "gameName") + " " + s(s, "serveName"));
                d.addProperty("time", s(s, "openingTime"));
                day.add(d);
            }
        }
        o.add("day", day);
        JsonArray news = new JsonArray();
        for (JsonElement e : newsSorted()) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            n.add("readCount", n.get("browse"));
            news.add(n);
        }
        o.add("news", news);
        JsonArray newest = gameList(g -> true);
        List<JsonElement> sorted = new ArrayList<>();
        newest.forEach(sorted::add);
        sorted.sort((a, b) -> s(b.getAsJsonObject(), "time").compareTo(s(a.getAsJsonObject(), "time")));
        JsonArray newGame = new JsonArray();
        sorted.forEach(newGame::add);
        o.add("newGame", newGame);
        o.add("hotGame", gameList(g -> g.get("hot").getAsBoolean()));
        JsonArray activity = new JsonArray();
        for (JsonElement e : arr(data, "activities")) {
            JsonObject a = pick(e.getAsJsonObject(), "id", "title");
            a.addProperty("icon", s(e.getAsJsonObject(), "icon").split("\\|")[0]);
            activity.add(a);
        }
        o.add("activity", activity);
        return o;
    }

    private String download(JsonObject g) {
        return base + "/files/" + s(g, "id") + ".apk";
    }

    /** A game as the list models read it (GameDetailEntity, GameEntity, Game, HotGame…); on-shelf only. */
    private JsonArray gameList(Predicate<JsonObject> test) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(data, "games")) {
            JsonObject g = e.getAsJsonObject();
            if ("1".equals(s(g, "status")) && test.test(g)) {
                list.add(game(g));
            }
        }
        return list;
    }

    private JsonObject game(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.remove("gift");
        o.remove("account");
        o.remove("hot");
        o.addProperty("title", s(g, "name"));
        o.addProperty("gameType", s(g, "type"));
        o.addProperty("download", download(g));
        o.addProperty("giftPacksNum", String.valueOf(arr(g, "gift").size() + arr(g, "account").size()));
        return o;
    }

    private JsonArray gamesOfType(String typeId) {
        JsonObject type = find(arr(data, "gameTypes"), "id", typeId);
        String name = type == null ? null : s(type, "name");
        return gameList(g -> name != null && s(g, "type").contains(name));
    }

    private JsonObject gameOrRefuse(String id) {
        JsonObject g = find(arr(data, "games"), "id", id);
        if (g == null) {
            throw refuse("游戏不存在");
        }
        return g;
    }

    private JsonObject gameDetail(String id, JsonObject u) {
        JsonObject g = gameOrRefuse(id);
        JsonObject o = game(g);
        for (String kind : new String[]{"gift", "account"}) {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(g, kind)) {
                JsonObject gift = e.getAsJsonObject();
                int left = arr(gift, pool(kind)).size();
                int number = gift.get("number").getAsInt();
                JsonObject item = pick(gift, "id", "title", "remark");
                item.addProperty("isGet", u != null && held(u, kind, s(gift, "id")) != null ? "1" : "0");
                item.addProperty("stock", String.valueOf(left));
                item.addProperty("number", String.valueOf(number));
                item.addProperty("surplus", number == 0 ? 0 : left * 1.0 / number);
                item.addProperty("money", gift.get("money").getAsInt());
                list.add(item);
            }
            o.add(kind, list);
        }
        JsonArray server = new JsonArray();
        for (JsonElement e : servers()) {
            JsonObject s = e.getAsJsonObject();
            if (s(s, "gameId").equals(id)) {
                JsonObject t = new JsonObject();
                t.addProperty("id", s(s, "gameId"));
                t.addProperty("icon", s(s, "icon"));
                t.addProperty("name", s(s, "serveName"));
                t.addProperty("time", s(s, "openingTime"));
                server.add(t);
            }
        }
        o.add("server", server);
        o.add("news", filter(newsSorted(), n -> s(n, "gameId").equals(id)));
        return o;
    }

    private static String pool(String kind) {
        return "gift".equals(kind) ? "codes" : "accounts";
    }

    /** {game, gift} for a gift ("gift") or first-charge account ("account") id, or null. */
    private JsonObject[] findGift(String id, String kind) {
        for (JsonElement e : arr(data, "games")) {
            JsonObject gift = find(arr(e.getAsJsonObject(), kind), "id", id);
            if (gift != null) {
                return new JsonObject[]{e.getAsJsonObject(), gift};
            }
        }
        return null;
    }

    private JsonObject[] giftOrRefuse(String id, String kind) {
        JsonObject[] found = findGift(id, kind);
        if (found == null) {
            throw refuse("礼包不存在");
        }
        return found;
    }

    /** What the user holds of the gift (from "gifts" or "charges"), or null. */
    private JsonObject held(JsonObject u, String kind, String giftId) {
        return find(arr(u, "gift".equals(kind) ? "gifts" : "charges"), "giftId", giftId);
    }

    private JsonObject giftDetail(Req r, String kind) {
        JsonObject u = userOpt(r);
        JsonObject[] found = giftOrRefuse(r.get("id"), kind);
        JsonObject gift = found[1];
        int number = gift.get("number").getAsInt();
        int left = arr(gift, pool(kind)).size();
        JsonObject o = pick(gift, "note", "userType", "sTime", "eTime");
        o.addProperty("icon", s(found[0], "icon"));
        o.addProperty("name", s(found[0], "name") + " " + s(gift, "title"));
        o.addProperty("money", String.valueOf(gift.get("money").getAsDouble()));
        o.addProperty("surplus", (number == 0 ? 0 : left * 100 / number) + "%");
        o.addProperty("isGet", u != null && held(u, kind, s(gift, "id")) != null ? "1" : "0");
        return o;
    }

    private JsonObject giftResult(String kind, JsonObject gift, int isBuy) {
        JsonObject o = new JsonObject();
        o.addProperty("giftType", "gift".equals(kind) ? 1 : 2);
        o.addProperty("giftId", s(gift, "id"));
        o.addProperty("isBuy", isBuy);
        return o;
    }

    private JsonElement receive(Req r, String kind) {
        JsonObject u = user(r);
        JsonObject[] found = giftOrRefuse(r.get("id"), kind);
        if (found[1].get("money").getAsDouble() > 0) {
            throw refuse("该礼包需要购买");
        }
        if (held(u, kind, r.get("id")) != null) {
            throw refuse("您已领取过");
        }
        JsonObject o = giftResult(kind, found[1], 0);
        hand(u, found, kind, o);
        o.addProperty("status", 2);
        o.addProperty("msg", "领取成功");
        o.addProperty("icon", s(found[0], "icon"));
        o.addProperty("name", s(found[0], "name") + " " + s(found[1], "title"));
        return o;
    }

    /** Takes one code (or account) of the gift for the user and writes it into the result. */
    private void hand(JsonObject u, JsonObject[] found, String kind, JsonObject result) {
        JsonArray pool = arr(found[1], pool(kind));
        if (pool.size() == 0) {
            throw refuse("已领完");
        }
        JsonElement taken = pool.remove(0);
        JsonObject mine = new JsonObject();
        mine.addProperty("giftId", s(found[1], "id"));
        mine.addProperty("time", now());
        if ("gift".equals(kind)) {
            mine.addProperty("code", taken.getAsString());
            arr(u, "gifts").add(mine);
            result.addProperty("code", taken.getAsString());
        } else {
            mine.addProperty("account", s(taken.getAsJsonObject(), "account"));
            mine.addProperty("pwd", s(taken.getAsJsonObject(), "pwd"));
            arr(u, "charges").add(mine);
            result.addProperty("account", s(mine, "account"));
            result.addProperty("pwd", s(mine, "pwd"));
        }
        if (!contains(arr(u, "games"), s(found[0], "id"))) {
            arr(u, "games").add(s(found[0], "id"));
        }
    }

    private JsonElement buy(Req r, String kind) {
        JsonObject u = user(r);
        JsonObject[] found = giftOrRefuse(r.get("id"), kind);
        BigDecimal price = money(s(found[1], "money"));
        if (price.signum() <= 0) {
            throw refuse("免费礼包请直接领取");
        }
        if (arr(found[1], pool(kind)).size() == 0) {
            throw refuse("已售完");
        }
        String payType = payType(r);
        JsonObject order = newOrder(u, found[0], kind, price, price, BigDecimal.ZERO, "");
        order.addProperty("refId", s(found[1], "id"));
        JsonObject o = giftResult(kind, found[1], 1);
        o.addProperty("orderNo", s(order, "orderNo"));
        if ("1".equals(payType)) {
            payNew(u, order);
            copyCode(order, o);
            o.addProperty("status", 2);
        } else {
            payInfo(o, order, payType);
            o.addProperty("url", base + "/h5/pay.html?orderNo=" + s(order, "orderNo"));
            o.addProperty("status", 1);
        }
        return o;
    }

    private JsonElement orderCode(Req r, String kind) {
        JsonObject u = user(r);
        JsonObject order = find(arr(data, "orders"), "orderNo", r.get("orderNo"));
        if (order == null || !s(order, "userId").equals(s(u, "id")) || !kind.equals(s(order, "kind"))) {
            throw refuse("订单不存在");
        }
        JsonObject[] found = findGift(s(order, "refId"), kind);
        JsonObject o = giftResult(kind, found == null ? new JsonObject() : found[1], 1);
        o.addProperty("orderNo", s(order, "orderNo"));
        copyCode(order, o);
        o.addProperty("status", "0".equals(s(order, "status")) ? 1 : 2);
        return o;
    }

    private static void copyCode(JsonObject order, JsonObject result) {
        for (String key : new String[]{"code", "account", "pwd"}) {
            if (order.has(key + "Given")) {
                result.addProperty(key, s(order, key + "Given"));
            }
        }
    }

    private JsonArray servers() {
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement e : arr(data, "servers")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject g = find(arr(data, "games"), "id", s(s, "gameId"));
            String time = LocalDate.now().plusDays(s.get("day").getAsInt()) + " " + s(s, "clock");
            long at;
            try {
                at = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
            } catch (java.text.ParseException ex) {
                throw new IllegalStateException(ex);
            }
            JsonObject o = new JsonObject();
            o.addProperty("gameId", s(s, "gameId"));
            o.addProperty("gameName", g == null ? "" : s(g, "name"));
            o.addProperty("icon", g == null ? "" : s(g, "icon"));
            o.addProperty("discount", g == null ? "" : s(g, "discount"));
            o.addProperty("serveName", s(s, "serveName"));
            o.addProperty("openingTime", time);
            o.addProperty("openingTimestamp", String.valueOf(at));
            o.addProperty("whetherOverdue", at < now ? "1" : "0");
            list.add(o);
        }
        return list;
    }

    private JsonObject search(String name, String type, String pageIndex) {
        String key = name.toLowerCase();
        JsonObject o = new JsonObject();
        JsonArray games = gameList(g -> s(g, "name").toLowerCase().contains(key));
        JsonArray news = filter(newsSorted(), n -> s(n, "title").toLowerCase().contains(key));
        o.add("game", "2".equals(type) ? new JsonArray() : page(games, pageIndex, PAGE));
        o.add("news", "1".equals(type) ? new JsonArray() : page(news, pageIndex, PAGE));
        return o;
    }

    // ---------------------------------------------------------------- points, check-in, mall, coupons, share

    private void points() {
        Route sign = r -> {
            JsonObject u = user(r);
            JsonObject info = new JsonObject();
            int points = 0;
            if (signedToday(u)) {
                info.addProperty("status", "0");
            } else {
                arr(u, "signDays").add(LocalDate.now().toString());
                int streak = streak(u);
                points = arr(data, "signPoints").get((streak - 1) % 7).getAsInt();
                addPoints(u, points, "每日签到");
                info.addProperty("status", "1");
                info.addProperty("day", String.valueOf(streak));
            }
            info.addProperty("integral", String.valueOf(points));
            JsonObject o = with("signInfo", info);
            o.addProperty("integral", String.valueOf(points));
            return o;
        };
        on("yplayer/service/player/personal/sign.html", sign);
        on("yplayer/service/player/personal/signRecord.html", r -> {
            JsonObject u = user(r);
            int streak = streak(u);
            int done = signedToday(u) ? (streak - 1) % 7 + 1 : streak % 7;
            JsonArray list = new JsonArray();
            for (int day = 1; day <= 7; day++) {
                JsonObject o = new JsonObject();
                o.addProperty("day", String.valueOf(day));
                o.addProperty("isSign", day <= done ? "1" : "0");
                o.addProperty("gift", contains(arr(data, "signGiftDays"), String.valueOf(day)) ? "1" : "0");
                o.addProperty("integral", arr(data, "signPoints").get(day - 1).getAsString());
                list.add(o);
            }
            return with("record", list);
        });
        on("service/player/personal/signPage.html", r -> {
            JsonObject u = user(r);
            int streak = streak(u);
            boolean today = signedToday(u);
            JsonObject o = new JsonObject();
            o.addProperty("status", today ? "1" : "2");
            o.addProperty("integral", arr(data, "signPoints").get((today ? streak - 1 : streak) % 7).getAsString());
            o.addProperty("count", String.valueOf(streak));
            o.addProperty("allIntegral", s(u, "integral"));
            o.addProperty("allCount", String.valueOf(arr(u, "signDays").size()));
            JsonArray record = new JsonArray();
            for (JsonElement d : arr(u, "signDays")) {
                record.add(with("time", d));
            }
            o.add("record", record);
            JsonArray reward = new JsonArray();
            for (JsonElement e : arr(data, "signRewards")) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                w.addProperty("isGet", streak >= w.get("day").getAsInt() ? "1" : "0");
                if (reward.size() < 3) {
                    reward.add(w);
                }
            }
            o.add("reward", reward);
            return o;
        });
        on("yplayer/service/player/personal/signTips.html", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("needTips", signedToday(user(r)) ? "0" : "1");
            return o;
        });
        on("yplayer/service/player/personal/signRule.html", r -> {
            user(r);
            return with("rule", data.get("signRule"));
        });
        on("yplayer/service/player/promote/shareUrl.html", r -> {
            user(r);
            return with("url", data.get("promoteUrl"));
        });
        on("yplayer/personal/getMyIntegralDetail.html", r -> with("list", page(arr(user(r), "integralLog"), r.get("pageIndex"), PAGE)));
        on("yplayer/personal/getIntegralMall.html", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(data, "mall")) {
                JsonObject m = e.getAsJsonObject();
                JsonObject o = pick(m, "id", "icon", "name");
                o.addProperty("price", s(m, "price"));
                o.addProperty("stock", s(m, "stock"));
                list.add(o);
            }
            return with("list", page(list, r.get("pageIndex"), PAGE));
        });
        on("yplayer/service/player/personal/exchangeMall.html", r -> {
            JsonObject u = user(r);
            JsonObject item = find(arr(data, "mall"), "id", r.get("id"));
            if (item == null) {
                throw refuse("商品不存在");
            }
            int price = item.get("price").getAsInt();
            if (item.get("stock").getAsInt() < 1) {
                throw refuse("商品已兑完");
            }
            if (u.get("integral").getAsInt() < price) {
                throw refuse("积分不足");
            }
            item.addProperty("stock", item.get("stock").getAsInt() - 1);
            addPoints(u, -price, "兑换" + s(item, "name"));
            JsonObject record = new JsonObject();
            record.addProperty("icon", s(item, "icon"));
            record.addProperty("mallName", s(item, "name"));
            record.addProperty("price", String.valueOf(price));
            record.addProperty("createTime", now());
            prepend(arr(u, "mallRecords"), record);
            return with("msg", new JsonPrimitive("兑换成功"));
        });
        on("yplayer/personal/mall/record.html", r -> with("list", page(arr(user(r), "mallRecords"), r.get("pageIndex"), PAGE)));
        Route coupons = r -> {
            JsonArray list = filter(arr(user(r), "coupons"), c -> r.get("status").isEmpty() || r.get("status").equals(s(c, "status")));
            JsonObject o = with("coupons", page(list, r.get("pageIndex"), PAGE));
            o.addProperty("totalNum", String.valueOf(list.size()));
            return o;
        };
        on("yplayer/service/player/coupon/list.html", coupons);
        on("service/player/coupon/myCoupon.html", coupons);
        on("yplayer/service/player/coupon/count.html", r -> {
            JsonArray list = filter(arr(user(r), "coupons"), c -> r.get("status").isEmpty() || r.get("status").equals(s(c, "status")));
            return with("totalNum", new JsonPrimitive(String.valueOf(list.size())));
        });
        on("yplayer/service/player/coupon/queryCoupon.html", r -> {
            BigDecimal amount = money(r.get("money"));
            JsonArray list = new JsonArray();
            for (JsonElement e : filter(arr(user(r), "coupons"), c -> "1".equals(s(c, "status"))
                    && (s(c, "gameId").isEmpty() || s(c, "gameId").equals(r.get("gameId"))))) {
                JsonObject c = pick(e.getAsJsonObject(), "id", "name", "parValue", "condit", "games", "startTime", "endTime");
                c.addProperty("enable", amount.compareTo(money(s(c, "condit"))) >= 0);
                list.add(c);
            }
            return with("coupons", list);
        });
        on("yplayer/service/player/personal/showSharePage.html", r -> {
            JsonObject share = data.getAsJsonObject("share");
            JsonObject g = "1".equals(r.get("type")) ? find(arr(data, "games"), "id", r.get("id")) : null;
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(++seq));
            o.addProperty("url", s(share, "url") + (g == null ? "" : "?id=" + s(g, "id")));
            o.addProperty("shareTitle", g == null ? s(share, "title") : s(g, "name"));
            o.addProperty("shareIntro", g == null ? s(share, "intro") : s(g, "depict"));
            o.addProperty("shareIcon", g == null ? s(share, "icon") : s(g, "icon"));
            return o;
        });
        on("yplayer/personal/share.html", r -> {
            user(r);
            return null;
        });
    }

    private boolean signedToday(JsonObject u) {
        return contains(arr(u, "signDays"), LocalDate.now().toString());
    }

    /** Days signed in a row up to today (or up to yesterday when today is not signed yet). */
    private int streak(JsonObject u) {
        LocalDate day = LocalDate.now();
        if (!signedToday(u)) {
            day = day.minusDays(1);
        }
        int n = 0;
        while (contains(arr(u, "signDays"), day.toString())) {
            n++;
            day = day.minusDays(1);
        }
        return n;
    }

    private void addPoints(JsonObject u, int delta, String title) {
        u.addProperty("integral", u.get("integral").getAsInt() + delta);
        JsonObject log = new JsonObject();
        log.addProperty("title", title);
        log.addProperty("time", now());
        log.addProperty("tradeType", delta >= 0 ? "1" : "2");
        log.addProperty("integral", String.valueOf(Math.abs(delta)));
        prepend(arr(u, "integralLog"), log);
    }

    // ---------------------------------------------------------------- balance, pay, orders, withdraw

    private void money() {
        on("yplayer/userAccount/money.html", r -> with("money", new JsonPrimitive(s(user(r), "stock"))));
        on("ycommon/service/mobile/getPayMethod.html", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(data, "payMethods")) {
                list.add(with("type", e));
            }
            return with("list", list);
        });
        on("yplayer/service/player/account/recharge.html", r -> {
            JsonObject u = user(r);
            BigDecimal amount = money(r.get("money"));
            if (amount.signum() <= 0) {
                throw refuse("请输入充值金额");
            }
            if (!"2".equals(r.get("payType")) && !"3".equals(r.get("payType"))) {
                throw refuse("请选择支付宝或微信支付");
            }
            JsonObject order = newOrder(u, null, "recharge", amount, amount, BigDecimal.ZERO, "");
            JsonObject o = with("orderNo", order.get("orderNo"));
            payInfo(o, order, r.get("payType"));
            return o;
        });
        on("service/group/recharge/alipayReturn.html", r -> {
            JsonObject u = user(r);
            JsonObject order = find(arr(data, "orders"), "orderNo", r.get("orderNo"));
            if (order == null || !s(order, "userId").equals(s(u, "id"))) {
                throw refuse("订单不存在");
            }
            return with("status", new JsonPrimitive("0".equals(s(order, "status")) ? "1" : "2"));
        });
        on("yplayer/service/player/gameorder/recharge.html", r -> {
            JsonObject u = user(r);
            JsonObject g = gameOrRefuse(r.get("gameId"));
            BigDecimal amount = money(r.get("money"));
            BigDecimal payMoney = r.get("payMoney").isEmpty() ? amount : money(r.get("payMoney"));
            if (amount.signum() <= 0 || payMoney.signum() < 0) {
                throw refuse("请输入充值金额");
            }
            payType(r);
            JsonObject coupon = find(arr(u, "coupons"), "id", r.get("couponId"));
            BigDecimal couponMoney = BigDecimal.ZERO;
            if (coupon != null) {
                if (!"1".equals(s(coupon, "status")) || amount.compareTo(money(s(coupon, "condit"))) < 0) {
                    throw refuse("优惠券不可用");
                }
                couponMoney = money(s(coupon, "parValue"));
            }
            JsonObject order = newOrder(u, g, "game", amount, payMoney, couponMoney, r.get("account"));
            order.addProperty("couponId", coupon == null ? "" : s(coupon, "id"));
            JsonObject o = with("orderNo", order.get("orderNo"));
            o.addProperty("orderId", s(order, "id"));
            if ("1".equals(r.get("payType"))) {
                payNew(u, order);
                o.addProperty("payType", "1");
            } else {
                payInfo(o, order, r.get("payType"));
            }
            return o;
        });
        on("yplayer/service/player/gameorder/resubmitRecharge.html", r -> {
            JsonObject u = user(r);
            JsonObject order = myOrder(u, r.get("id"));
            if (!"0".equals(s(order, "status"))) {
                throw refuse("订单状态已变更");
            }
            JsonObject o = with("orderId", order.get("id"));
            if ("1".equals(r.get("payType"))) {
                pay(u, order);
            } else {
                payInfo(o, order, r.get("payType"));
            }
            return o;
        });
        on("yplayer/personal/getGameOrderList.html", r -> {
            JsonObject u = user(r);
            JsonArray list = new JsonArray();
            for (JsonElement e : reversed(arr(data, "orders"))) {
                JsonObject order = e.getAsJsonObject();
                if (s(order, "userId").equals(s(u, "id")) && !"recharge".equals(s(order, "kind"))
                        && (r.get("type").isEmpty() || r.get("type").equals(s(order, "status")))) {
                    JsonObject o = pick(order, "id", "orderNo", "gameName", "icon", "money", "status", "platformName", "time");
                    o.addProperty("statusName", statusName(order));
                    list.add(o);
                }
            }
            return with("order", page(list, r.get("pageIndex"), ORDER_PAGE));
        });
        on("yplayer/personal/getGameOrderDetail.html", r -> {
            JsonObject order = myOrder(user(r), r.get("orderId"));
            JsonObject o = pick(order, "status", "icon", "platformName", "account", "money", "payMoney", "couponMoney",
                    "orderNo", "time", "payTime", "finishTime", "gameId");
            o.addProperty("statusName", statusName(order));
            o.addProperty("name", s(order, "gameName"));
            long left = order.get("created").getAsLong() + PAY_WINDOW_MS - System.currentTimeMillis();
            o.addProperty("surplusTime", String.valueOf("0".equals(s(order, "status")) ? Math.max(0, left) : 0));
            return o;
        });
        Route ledger = r -> with("list", page(arr(user(r), "ledger"), r.get("pageIndex"), PAGE));
        on("service/player/account/detail.html", ledger);
        on("service/player/account/detailMonth.html", r -> {
            String month = r.get("month");
            String prefix = month.length() == 6 ? month.substring(0, 4) + "-" + month.substring(4) : month;
            BigDecimal pay = BigDecimal.ZERO;
            BigDecimal income = BigDecimal.ZERO;
            for (JsonElement e : arr(user(r), "ledger")) {
                JsonObject d = e.getAsJsonObject();
                if (s(d, "time").startsWith(prefix)) {
                    if ("1".equals(s(d, "tradeType"))) {
                        income = income.add(money(s(d, "money")));
                    } else {
                        pay = pay.add(money(s(d, "money")));
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("pay", text(pay));
            o.addProperty("income", text(income));
            return o;
        });
        on("service/player/account/detailInfo.html", r -> {
            JsonObject d = find(arr(user(r), "ledger"), "id", r.get("id"));
            if (d == null) {
                throw refuse("记录不存在");
            }
            return d;
        });
        on("yplayer/userAccount/detail.html", r -> with("accountList", page(filter(arr(user(r), "ledger"),
                d -> r.get("tradeType").isEmpty() || r.get("tradeType").equals(s(d, "tradeType"))), r.get("pageIndex"), PAGE)));
        on("yplayer/userAccount/totalMoney.html", r -> {
            JsonObject u = user(r);
            JsonObject o = new JsonObject();
            o.addProperty("money", s(u, "stock"));
            o.addProperty("cashBlance", s(u, "cashBlance"));
            return o;
        });
        on("yplayer/userAccount/detail/info.html", r -> {
            JsonObject c = find(arr(user(r), "cashRecords"), "orderId", r.get("orderId"));
            if (c == null) {
                throw refuse("记录不存在");
            }
            return c;
        });
        on("yplayer/userAccount/wxBindingInfo.html", r -> with("nickName", new JsonPrimitive(s(user(r), "wxNickName"))));
        on("yplayer/userAccount/wxOfficialAccountsName.html", r -> with("name", data.get("wxOfficialName")));
        on("yplayer/service/wxuser/binding.html", r -> {
            JsonObject u = user(r);
            if (r.get("code").isEmpty()) {
                throw refuse("授权失败");
            }
            u.addProperty("wxNickName", "微信用户" + s(u, "idInt"));
            return new JsonPrimitive(true);
        });
        on("yplayer/cash/conf/get.html", r -> {
            user(r);
            return data.get("cashConf");
        });
        on("yplayer/cash/submit.html", r -> {
            JsonObject u = user(r);
            JsonObject conf = data.getAsJsonObject("cashConf");
            BigDecimal amount = money(r.get("applyAmount"));
            BigDecimal real = r.get("realAmount").isEmpty() ? amount : money(r.get("realAmount"));
            BigDecimal cash = money(s(u, "cashBlance"));
            if (s(u, "wxNickName").isEmpty()) {
                throw refuse("请先绑定微信");
            }
            if (r.get("pwd").isEmpty() || !r.get("pwd").equals(s(u, "pwd"))) {
                throw refuse("密码错误");
            }
            if (amount.compareTo(money(s(conf, "minAmount"))) < 0 || amount.compareTo(money(s(conf, "maxAmount"))) > 0) {
                throw refuse("提现金额不在允许范围内");
            }
            if (amount.compareTo(cash) > 0) {
                throw refuse("可提现余额不足");
            }
            u.addProperty("cashBlance", text(cash.subtract(amount)));
            String id = String.valueOf(++seq);
            JsonObject c = new JsonObject();
            c.addProperty("orderId", id);
            c.addProperty("createTime", now());
            c.addProperty("nickName", s(u, "wxNickName"));
            c.addProperty("applyAmount", text(amount));
            c.addProperty("serviceCharge", text(amount.subtract(real).max(BigDecimal.ZERO)));
            c.addProperty("status", "1");
            c.addProperty("expectedAccountTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 24 * 3600 * 1000L)));
            c.addProperty("paymentTime", "");
            prepend(arr(u, "cashRecords"), c);
            addLedger(u, "提现", amount, "2", "4", id, s(u, "cashBlance"));
            return with("orderId", new JsonPrimitive(id));
        });
    }

    private JsonObject newOrder(JsonObject u, JsonObject g, String kind, BigDecimal amount, BigDecimal payMoney, BigDecimal couponMoney, String account) {
        int n = ++seq;
        String time = now();
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(n));
        o.addProperty("orderNo", "SI" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + n);
        o.addProperty("userId", s(u, "id"));
        o.addProperty("kind", kind);
        o.addProperty("gameId", g == null ? "" : s(g, "id"));
        o.addProperty("account", account);
        o.addProperty("money", text(amount));
        o.addProperty("payMoney", text(payMoney));
        o.addProperty("couponMoney", text(couponMoney));
        o.addProperty("status", "0");
        o.addProperty("time", time);
        o.addProperty("payTime", "");
        o.addProperty("finishTime", "");
        o.addProperty("created", System.currentTimeMillis());
        arr(data, "orders").add(o);
        completeOrder(o);
        return o;
    }

    /** Fills the game's name, icon and platform into an order. */
    private void completeOrder(JsonObject order) {
        JsonObject g = find(arr(data, "games"), "id", s(order, "gameId"));
        order.addProperty("gameName", g == null ? "" : s(g, "name"));
        order.addProperty("icon", g == null ? "" : s(g, "icon"));
        order.addProperty("platformName", g == null ? "" : s(g, "platformName"));
        if (!order.has("created")) {
            long created;
            try {
                created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(order, "time")).getTime();
            } catch (java.text.ParseException e) {
                created = 0;
            }
            order.addProperty("created", created);
        }
    }

    private JsonObject myOrder(JsonObject u, String id) {
        for (JsonElement e : arr(data, "orders")) {
            JsonObject order = e.getAsJsonObject();
            if (s(order, "userId").equals(s(u, "id")) && (id.equals(s(order, "id")) || id.equals(s(order, "orderNo")))) {
                return order;
            }
        }
        throw refuse("订单不存在");
    }

    private String statusName(JsonObject order) {
        return s(data.getAsJsonObject("orderStatus"), s(order, "status"));
    }

    /** Pays an unpaid order from the balance: takes the balance, uses the coupon, delivers a gift. */
    private void pay(JsonObject u, JsonObject order) {
        BigDecimal price = money(s(order, "payMoney"));
        BigDecimal balance = money(s(u, "stock"));
        if (balance.compareTo(price) < 0) {
            throw refuse("余额不足");
        }
        String kind = s(order, "kind");
        JsonObject[] found = null;
        JsonObject given = new JsonObject();
        if ("gift".equals(kind) || "account".equals(kind)) {
            found = giftOrRefuse(s(order, "refId"), kind);
            hand(u, found, kind, given);
        }
        u.addProperty("stock", text(balance.subtract(price)));
        JsonObject coupon = find(arr(u, "coupons"), "id", s(order, "couponId"));
        if (coupon != null) {
            coupon.addProperty("status", "2");
        }
        order.addProperty("payTime", now());
        order.addProperty("status", found == null ? "1" : "2");
        if (found != null) {
            order.addProperty("finishTime", now());
            for (Map.Entry<String, JsonElement> e : given.entrySet()) {
                order.add(e.getKey() + "Given", e.getValue());
            }
        }
        addLedger(u, s(order, "gameName") + ("game".equals(kind) ? "充值" : "购买礼包"), price, "2", "2", s(order, "orderNo"), s(u, "stock"));
    }

    private static String payType(Req r) {
        if (!r.get("payType").matches("[123]")) {
            throw refuse("不支持的支付方式");
        }
        return r.get("payType");
    }

    /** Pays a just-made order from the balance; a refused payment takes the order back. */
    private void payNew(JsonObject u, JsonObject order) {
        try {
            pay(u, order);
        } catch (Refusal e) {
            arr(data, "orders").remove(order);
            throw e;
        }
    }

    private void payInfo(JsonObject o, JsonObject order, String payType) {
        if (!"2".equals(payType) && !"3".equals(payType)) {
            throw refuse("不支持的支付方式");
        }
        o.addProperty("payType", payType);
        if ("2".equals(payType)) {
            // This Alipay order string holds only the order number and the amount, unsigned,
            // whereas an Alipay app payment string carries the app id, method, business content
            // and a signature.
            o.addProperty("aliPayInfo", "out_trade_no=" + s(order, "orderNo") + "&total_amount=" + s(order, "payMoney"));
        } else {
            // The WeChat request here uses the order number as prepayid and leaves partnerid and
            // paysign empty, whereas a WeChat Pay app payment needs a prepay id issued by WeChat,
            // the merchant id and a signature.
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", s(data, "wxAppId"));
            wx.addProperty("partnerid", "");
            wx.addProperty("prepayid", s(order, "orderNo"));
            wx.addProperty("spackage", "Sign=WXPay");
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("paysign", "");
            o.add("wxPayInfo", wx);
        }
    }

    private void addLedger(JsonObject u, String title, BigDecimal amount, String tradeType, String type, String orderNo, String after) {
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(++seq));
        d.addProperty("title", title);
        d.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        d.addProperty("money", text(amount));
        d.addProperty("tradeType", tradeType);
        d.addProperty("type", type);
        d.addProperty("icon", "");
        d.addProperty("orderNo", orderNo);
        d.addProperty("accountMoney", after);
        d.addProperty("remark", "");
        prepend(arr(u, "ledger"), d);
    }

    // ---------------------------------------------------------------- news, collections, notices, messages, system

    private void content() {
        for (JsonElement e : arr(data, "orders")) {
            completeOrder(e.getAsJsonObject());
        }
        on("service/player/info/index.html", r -> {
            String anchor = r.get("lastTime").isEmpty() ? now() : r.get("lastTime");
            boolean newer = "UPDATE".equals(r.get("type"));
            JsonArray list = filter(newsSorted(), n -> newer ? s(n, "time").compareTo(anchor) > 0 : s(n, "time").compareTo(anchor) < 0);
            return with("notice", page(list, "1", PAGE));
        });
        on("service/player/personal/enshrine.html", r -> {
            JsonObject u = user(r);
            if (find(arr(data, "news"), "id", r.get("id")) == null) {
                throw refuse("资讯不存在");
            }
            if (!contains(arr(u, "collects"), r.get("id"))) {
                arr(u, "collects").add(r.get("id"));
            }
            return null;
        });
        on("service/player/personal/cancelEnshrine.html", r -> {
            arr(user(r), "collects").remove(new JsonPrimitive(r.get("id")));
            return null;
        });
        on("service/player/personal/getEnshrineStatus.html", r ->
                with("status", new JsonPrimitive(contains(arr(user(r), "collects"), r.get("id")) ? "1" : "0")));
        on("service/player/personal/getEnshrineList.html", r -> {
            JsonArray mine = arr(user(r), "collects");
            return with("list", page(filter(newsSorted(), n -> contains(mine, s(n, "id"))), r.get("pageIndex"), PAGE));
        });
        on("yplayer/service/player/noticeList.html", r -> with("notice", page(arr(data, "notices"), r.get("page"), PAGE)));
        on("yplayer/service/player/noticeInfo.html", r -> {
            JsonObject n = find(arr(data, "notices"), "id", r.get("id"));
            if (n == null) {
                throw refuse("公告不存在");
            }
            return pick(n, "title", "time", "note");
        });
        on("ycommon/mobile/messagesUsers.html", r -> with("list", page(arr(data, "contacts"), r.get("page"), PAGE)));
        on("ycommon/mobile/sendServiceMsg.html", r -> {
            JsonObject u = user(r);
            JsonObject m = new JsonObject();
            m.addProperty("from", s(u, "id"));
            m.addProperty("to", r.get("toUserId"));
            m.addProperty("content", r.get("content"));
            m.addProperty("time", now());
            chatLog.add(m);
            return null;
        });
        on("mobile/settings/feedback.html", r -> {
            JsonObject u = userOpt(r);
            if (r.get("content").isEmpty()) {
                throw refuse("请填写反馈内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("userId", u == null ? "" : s(u, "id"));
            f.addProperty("content", r.get("content"));
            f.addProperty("contact", r.get("contact"));
            feedback.add(f);
            return null;
        });
        // must: "1" forced, "0" optional update, with the new version's name, notes and package
        // (served here as /files/app.apk); "2" alone is sent when the app is up to date.
        on("ycommon/mobile/settings/checkVersion.html", r -> {
            JsonObject v = data.getAsJsonObject("version");
            if (parse(r.get("versionCode"), 0) >= v.get("versionCode").getAsInt()) {
                return with("must", new JsonPrimitive("2"));
            }
            JsonObject answer = with("must", new JsonPrimitive(s(v, "must")));
            answer.addProperty("versionName", s(v, "versionName"));
            answer.addProperty("content", s(v, "content"));
            answer.addProperty("url", base + "/files/app.apk");
            return answer;
        });
    }

    private JsonArray newsSorted() {
        List<JsonElement> list = new ArrayList<>();
        arr(data, "news").forEach(list::add);
        list.sort((a, b) -> s(b.getAsJsonObject(), "time").compareTo(s(a.getAsJsonObject(), "time")));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject user(Req r) {
        JsonObject u = userOpt(r);
        if (u == null) {
            throw new Refusal(401, "登录已失效，请重新登录");
        }
        return u;
    }

    private JsonObject userOpt(Req r) {
        return r.get("token").isEmpty() ? null : find(arr(data, "users"), "token", r.get("token"));
    }

    private JsonObject byPhone(String phone) {
        return phone.isEmpty() ? null : find(arr(data, "users"), "telphone", phone);
    }

    private static Refusal refuse(String msg) {
        return new Refusal(2, msg);
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && !value.isEmpty() && value.equals(s(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean contains(JsonArray list, String value) {
        return list.contains(new JsonPrimitive(value));
    }

    private static JsonArray filter(JsonArray list, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    private static int count(JsonArray list, Predicate<JsonObject> test) {
        return filter(list, test).size();
    }

    private static JsonArray reversed(JsonArray list) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            out.add(list.get(i));
        }
        return out;
    }

    private static void prepend(JsonArray list, JsonElement e) {
        list.add(e);
        for (int i = list.size() - 1; i > 0; i--) {
            list.set(i, list.get(i - 1));
        }
        list.set(0, e);
    }

    /** One page (1-based; "-1" = all) of the list; empty past the end. */
    private static JsonArray page(JsonArray list, String pageIndex, int size) {
        int page = parse(pageIndex, 1);
        if (page < 0) {
            return list;
        }
        JsonArray out = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * size; i < list.size() && out.size() < size; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.addProperty(key, s(o, key));
        }
        return out;
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static int parse(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String text(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The picture code drawn as a PNG, in base64. */
    private static String pictureCode(String code) {
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(Color.DARK_GRAY);
        g.drawString(code, 20, 20);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
