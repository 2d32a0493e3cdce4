/*
 * Stand-in for the app's backend (stubs/server): the in-memory state and every endpoint of the app's
 * web/api/*.kt (UserApi, HomeApi, MediaApi, ChatActionApi, VipApi, BottleApi). It starts from seed.json;
 * each reply is computed from the request and the state. StubServer does the HTTP and the envelope: an
 * endpoint returns the envelope's data, or throws Refusal for a reply with a non-1 code and a message.
 */
package stubserver;

import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Backend {

    /** The code the app reads as "log in again" (its checkLoginState). */
    static final int LOGIN_AGAIN = 4444;
    static final int REFUSED = 0;

    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }

        Refusal(String message) {
            this(REFUSED, message);
        }
    }

    interface Endpoint {
        Object call(User u, Map<String, String> p);
    }

    static final class User {
        final String uid;
        String mobile, wxCode, nickname, avatar, gender = "0", birthday, token;
        int gold;
        boolean vip;
        final Set<String> unlockedKeys = new HashSet<>();
        final Map<String, String> wordUuids = new HashMap<>();
        final LinkedList<String> history = new LinkedList<>();
        final Map<String, LinkedHashSet<String>> collects = new HashMap<>();
        final Map<String, String> storyVotes = new HashMap<>();
        final Set<String> likedVideos = new HashSet<>();
        final Map<LocalDate, String> dayUuids = new HashMap<>();
        final Set<LocalDate> signed = new HashSet<>();
        final Set<String> adUuids = new HashSet<>();
        final Set<String> blocked = new LinkedHashSet<>();
        final Set<String> dropped = new HashSet<>();
        final List<String[]> hellos = new ArrayList<>(); // {bottle id, thrower uid, epoch millis}
        int videoCursor;

        User(String uid) {
            this.uid = uid;
        }
    }

    static final class Bottle {
        String id, uid, type, content, duration, holder;
        long at;
    }

    static final class Counted {
        final Map<String, Object> seed;
        int likes, dislikes, collects;

        Counted(Map<String, Object> seed) {
            this.seed = seed;
            likes = num(seed.get("likeTotal"));
            dislikes = num(seed.get("dislikeTotal"));
            collects = num(seed.get("collectTotal"));
        }

        String id() {
            return (String) seed.get("id");
        }
    }

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final List<String> COLLECT_TYPES = List.of("chat", "avatar", "emoji", "video");

    private final String base;
    private final Map<String, Object> config;
    private final Map<String, Object> seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Set<String> open = Set.of("love2/user/sendsms", "love2/user/smslogin", "love2/user/wxlogin", "love2/user/login");

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> words = new LinkedHashMap<>();
    private final Map<String, Integer> hotCounts = new LinkedHashMap<>();
    private final Map<String, Counted> stories = new LinkedHashMap<>();
    private final Map<String, Counted> videos = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> tutorials = new LinkedHashMap<>();
    private final Map<String, List<String>> avatarItems = new LinkedHashMap<>();
    private final Map<String, List<String>> emojiItems = new LinkedHashMap<>();
    private final Map<String, Bottle> bottles = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private int nextUid = 10001, nextId = 1;

    @SuppressWarnings("unchecked")
    Backend(Map<String, Object> seed, String base) {
        this.seed = seed;
        this.base = base;
        this.config = (Map<String, Object>) seed.get("config");
        for (Map<String, Object> s : list(seed, "users")) {
            User u = new User((String) s.get("uid"));
            u.nickname = (String) s.get("nickname");
            u.gender = (String) s.get("gender");
            u.birthday = (String) s.get("birthday");
            u.avatar = media("user/" + u.uid + ".png");
            users.put(u.uid, u);
        }
        for (Map<String, Object> s : list(seed, "bottles")) {
            Bottle b = bottle((String) s.get("uid"), (String) s.get("type"), (String) s.get("content"), (String) s.get("duration"));
            b.at -= num(s.get("minutesAgo")) * 60_000L;
        }
        ((Map<String, List<Map<String, Object>>>) seed.get("words")).forEach((key, rows) -> {
            List<Map<String, Object>> kept = new ArrayList<>();
            for (Map<String, Object> r : rows) {
                Map<String, Object> row = new LinkedHashMap<>(r);
                row.put("id", "w" + nextId++);
                row.put("key", key);
                kept.add(row);
            }
            words.put(key, kept);
        });
        for (Map<String, Object> h : list(seed, "hotWords")) hotCounts.put((String) h.get("word"), num(h.get("count")));
        for (Map<String, Object> s : list(seed, "stories")) stories.put((String) s.get("id"), new Counted(s));
        for (Map<String, Object> v : list(seed, "videos")) videos.put((String) v.get("id"), new Counted(v));
        for (Map<String, Object> t : list(seed, "tutorials")) tutorials.put((String) t.get("id"), t);
        items(list(seed, "avatarCategories"), "a", avatarItems);
        items(list(seed, "emojiCategories"), "e", emojiItems);
        routes();
    }

    private void items(List<Map<String, Object>> categories, String prefix, Map<String, List<String>> into) {
        for (Map<String, Object> c : categories) {
            List<String> ids = new ArrayList<>();
            for (int i = 1; i <= num(c.get("count")); i++) ids.add(prefix + c.get("id") + "_" + i);
            into.put((String) c.get("id"), ids);
        }
    }

    // ---- entry points used by StubServer ----

    Object call(String method, String path, Map<String, String> params, String token) {
        Endpoint e = routes.get(method + " " + path);
        if (e == null) throw new Refusal(404, "接口不存在: " + method + " " + path);
        User u = null;
        if (!open.contains(path)) {
            u = token == null ? null : byToken.get(token);
            if (u == null) throw new Refusal(LOGIN_AGAIN, "登录已失效，请重新登录");
        }
        return e.call(u, params);
    }

    String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    byte[] upload(String name) {
        return uploads.get(name);
    }

    String tutorialPage() {
        return (String) config.get("tutorialPage");
    }

    // ---- routes ----

    private void routes() {
        // UserApi
        get("love2/user/userinfo", (u, p) -> userJson(u));
        post("love2/user/login", this::passwordLogin);
        post("love2/user/sendsms", this::sendSms);
        post("love2/user/smslogin", this::smsLogin);
        post("love2/user/wxlogin", this::wxLogin);
        post("love2/common/upload", this::upload);
        post("love2/user/modifyuser", this::modifyUser);
        post("love2/user/remove", this::removeUser);
        get("love2/user/collect", this::collected);
        post("love2/user/feed", this::feed);
        // VipApi
        get("love2/user/vipgoods", this::vipGoods);
        post("love2/user/createorder", this::createOrder);
        get("love2/user/chargelog", this::chargeLog);
        // HomeApi
        get("love2/index/home", this::home);
        get("love2/index/signlog", this::signLog);
        post("love2/index/sign", (u, p) -> sign(u, p, false));
        post("love2/index/doublesign", (u, p) -> sign(u, p, true));
        get("love2/index/searchhis", (u, p) -> obj("gold", s(u.gold), "list", new ArrayList<>(u.history)));
        get("love2/index/hotsearch", this::hotSearch);
        post("love2/index/emptysearch", (u, p) -> {
            u.history.clear();
            return obj();
        });
        post("love2/index/collect", (u, p) -> collect(u, p, true));
        post("love2/index/uncollect", (u, p) -> collect(u, p, false));
        get("love2/index/avatar", (u, p) -> gallery(u, p, "avatar", "avatarCategories", avatarItems));
        get("love2/index/emoji", (u, p) -> gallery(u, p, "emoji", "emojiCategories", emojiItems));
        get("love2/index/words", this::words);
        get("love2/index/earthy", this::stories);
        post("love2/index/earlike", this::storyVote);
        // HomeApi.getChats and ChatActionApi
        get("love2/index/chat", this::chats);
        // MediaApi
        get("love2/index/getvideo", this::videoBatch);
        post("love2/index/likevideo", (u, p) -> likeVideo(u, p, true));
        post("love2/index/unlikevideo", (u, p) -> likeVideo(u, p, false));
        // BottleApi
        get("love2/index/bottle", (u, p) -> obj("gold", s(u.gold), "throwedToday", s(thrownToday(u)), "notice", config.get("bottleNotice")));
        get("love2/index/getbottle", this::takeBottle);
        get("love2/index/mybottle", this::myBottles);
        post("love2/index/dropbottle", this::dropBottle);
        post("love2/index/throwbottle", this::throwBottle);
        post("love2/index/hellobottle", this::helloBottle);
        post("love2/index/blockuser", this::block);
        post("love2/index/unblockuser", this::unblock);
        get("love2/index/blocklist", (u, p) -> {
            List<Object> list = new ArrayList<>();
            for (String uid : u.blocked) {
                User b = users.get(uid);
                if (b != null) list.add(obj("uid", b.uid, "nickname", b.nickname, "avatar", b.avatar));
            }
            return obj("list", list);
        });
        get("love2/index/prewatch", (u, p) -> {
            String uuid = token();
            u.adUuids.add(uuid);
            return obj("gold", s(u.gold), "uuid", uuid);
        });
        post("love2/index/afterwatch", (u, p) -> {
            if (!u.adUuids.remove(req(p, "uuid", "缺少视频凭证"))) throw new Refusal("奖励已领取或凭证无效");
            int earned = num(config.get("adGold"));
            u.gold += earned;
            return obj("gold", s(u.gold), "getGold", s(earned));
        });
    }

    private void get(String path, Endpoint e) {
        routes.put("GET " + path, e);
    }

    private void post(String path, Endpoint e) {
        routes.put("POST " + path, e);
    }

    // ---- users ----

    private Object sendSms(User none, Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        if (!mobile.matches("1\\d{10}")) throw new Refusal("请输入有效的手机号");
        int digits = 4 + random.nextInt(3);
        String code = String.valueOf((int) Math.pow(10, digits - 1) + random.nextInt(9 * (int) Math.pow(10, digits - 1)));
        smsCodes.put(mobile, code);
        lastCodes.put(mobile, code);
        System.out.println("[stubserver] 短信验证码 " + mobile + ": " + code);
        return obj();
    }

    private Object smsLogin(User none, Map<String, String> p) {
        String mobile = req(p, "mobile", "请输入手机号");
        String code = req(p, "code", "请输入验证码");
        String expected = smsCodes.get(mobile);
        if (expected == null) throw new Refusal("请先获取验证码");
        if (!expected.equals(code)) throw new Refusal("验证码错误");
        smsCodes.remove(mobile);
        User u = users.values().stream().filter(x -> mobile.equals(x.mobile)).findFirst().orElse(null);
        if (u == null) {
            u = newUser("用户" + mobile.substring(7));
            u.mobile = mobile;
        }
        return login(u);
    }

    private Object wxLogin(User none, Map<String, String> p) {
        String code = req(p, "code", "微信授权失败，请重试");
        User u = users.values().stream().filter(x -> code.equals(x.wxCode)).findFirst().orElse(null);
        if (u == null) {
            u = newUser(null);
            u.nickname = "微信用户" + u.uid;
            u.wxCode = code;
        }
        return login(u);
    }

    private Object passwordLogin(User none, Map<String, String> p) {
        String mobile = req(p, "mobile", "请输入手机号");
        req(p, "password", "请输入密码");
        boolean known = users.values().stream().anyMatch(x -> mobile.equals(x.mobile));
        // No account has a password here: accounts are made by SMS or WeChat login.
        throw new Refusal(known ? "该账号未设置密码，请使用验证码登录" : "账号不存在，请使用验证码登录");
    }

    private User newUser(String nickname) {
        User u = new User(String.valueOf(nextUid++));
        u.nickname = nickname;
        u.avatar = media("user/" + u.uid + ".png");
        u.gold = num(config.get("newUserGold"));
        users.put(u.uid, u);
        return u;
    }

    private Object login(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = token();
        byToken.put(u.token, u);
        return userJson(u);
    }

    private Map<String, Object> userJson(User u) {
        return obj("uid", u.uid, "token", u.token, "avatar", u.avatar, "nickname", u.nickname, "mobile", u.mobile,
                "gender", u.gender, "birthday", u.birthday, "gold", s(u.gold),
                "tutorialUrl", base + "page/tutorial.html", "inviteUrl", media("invite/" + u.uid + ".png"),
                "masterUrl", media("master.png"), "todaySigned", u.signed.contains(LocalDate.now()) ? "1" : "0",
                "isVip", u.vip ? "1" : "0");
    }

    private Object upload(User u, Map<String, String> p) {
        String image = req(p, "image", "请选择图片");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            throw new Refusal("图片数据无效");
        }
        String ext = bytes.length > 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? "png"
                : bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8 ? "jpg"
                : bytes.length > 6 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F' ? "gif"
                : bytes.length > 12 && bytes[8] == 'W' && bytes[9] == 'E' && bytes[10] == 'B' ? "webp" : null;
        if (ext == null) throw new Refusal("只支持上传图片");
        String name = "u" + u.uid + "_" + nextId++ + "." + ext;
        uploads.put(name, bytes);
        return obj("url", media("upload/" + name));
    }

    private Object modifyUser(User u, Map<String, String> p) {
        if (!p.containsKey("nickname") && !p.containsKey("avatar") && !p.containsKey("gender") && !p.containsKey("birthday"))
            throw new Refusal("没有要修改的内容");
        if (p.containsKey("nickname")) {
            String n = p.get("nickname").trim();
            if (n.isEmpty()) throw new Refusal("昵称不能为空");
            if (n.codePointCount(0, n.length()) > 20) throw new Refusal("昵称不能超过20个字");
        }
        if (p.containsKey("avatar") && p.get("avatar").isBlank()) throw new Refusal("头像地址不能为空");
        if (p.containsKey("gender") && !List.of("1", "2").contains(p.get("gender"))) throw new Refusal("性别不正确");
        if (p.containsKey("birthday")) {
            try {
                if (LocalDate.parse(p.get("birthday")).isAfter(LocalDate.now())) throw new Refusal("生日不能晚于今天");
            } catch (DateTimeParseException e) {
                throw new Refusal("生日格式不正确");
            }
        }
        if (p.containsKey("nickname")) u.nickname = p.get("nickname").trim();
        if (p.containsKey("avatar")) u.avatar = p.get("avatar");
        if (p.containsKey("gender")) u.gender = p.get("gender");
        if (p.containsKey("birthday")) u.birthday = p.get("birthday");
        return userJson(u);
    }

    private Object removeUser(User u, Map<String, String> p) {
        users.remove(u.uid);
        byToken.remove(u.token);
        bottles.values().removeIf(b -> b.uid.equals(u.uid));
        for (Bottle b : bottles.values()) if (u.uid.equals(b.holder)) b.holder = null;
        for (User o : users.values()) o.blocked.remove(u.uid);
        return obj();
    }

    private Object feed(User u, Map<String, String> p) {
        int type;
        try {
            type = Integer.parseInt(p.getOrDefault("type", ""));
        } catch (NumberFormatException e) {
            type = -1;
        }
        if (type < 1 || type > 5) throw new Refusal("反馈类型不正确");
        String content = req(p, "content", "请填写反馈内容");
        feedback.add(obj("uid", u.uid, "type", type, "content", content, "contact", p.getOrDefault("contact", ""),
                "images", p.getOrDefault("images", ""), "time", now()));
        return obj("count", s(feedback.stream().filter(f -> u.uid.equals(f.get("uid"))).count()));
    }

    // ---- collections ----

    private Object collected(User u, Map<String, String> p) {
        String type = collectType(p);
        List<String> ids = new ArrayList<>(u.collects.getOrDefault(type, new LinkedHashSet<>()));
        Collections.reverse(ids);
        List<Object> list = new ArrayList<>();
        int page = page(p);
        int size = size(p, "collect");
        for (String id : slice(ids, page, size)) list.add(itemJson(u, type, id));
        return obj("gold", s(u.gold), "p", s(page), "totalPage", s(totalPages(ids.size(), size)), "categoryId", type, "list", list);
    }

    private Object collect(User u, Map<String, String> p, boolean on) {
        String type = collectType(p);
        String id = req(p, "id", "缺少内容编号");
        if (!exists(type, id)) throw new Refusal("内容不存在");
        Set<String> set = u.collects.computeIfAbsent(type, k -> new LinkedHashSet<>());
        boolean changed = on ? set.add(id) : set.remove(id);
        if (changed && type.equals("video")) videos.get(id).collects += on ? 1 : -1;
        return obj("gold", s(u.gold));
    }

    private String collectType(Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        if (!COLLECT_TYPES.contains(type)) throw new Refusal("收藏类型不正确");
        return type;
    }

    private boolean exists(String type, String id) {
        return switch (type) {
            case "chat" -> tutorials.containsKey(id);
            case "video" -> videos.containsKey(id);
            case "avatar" -> avatarItems.values().stream().anyMatch(l -> l.contains(id));
            default -> emojiItems.values().stream().anyMatch(l -> l.contains(id));
        };
    }

    private Map<String, Object> itemJson(User u, String type, String id) {
        String collected = u.collects.getOrDefault(type, new LinkedHashSet<>()).contains(id) ? "1" : "0";
        return switch (type) {
            case "chat" -> {
                Map<String, Object> t = tutorials.get(id);
                String category = list(seed, "chatCategories").stream().filter(c -> c.get("id").equals(t.get("categoryId")))
                        .map(c -> (String) c.get("title")).findFirst().orElse(null);
                yield obj("id", id, "title", t.get("title"), "image", media("tutorial/" + id + ".png"),
                        "watchTotal", s(num(t.get("watchTotal"))), "categoryTitle", category, "isCollected", collected);
            }
            case "avatar" -> obj("id", id, "man_avatar", media("avatar/" + id + "_m.png"),
                    "woman_avatar", media("avatar/" + id + "_w.png"), "isCollected", collected);
            case "emoji" -> obj("id", id, "url", media("emoji/" + id + ".png"), "isCollected", collected);
            default -> {
                Counted v = videos.get(id);
                yield obj("id", id, "cover", media("video/" + id + ".png"), "url", media("video/" + id + ".mp4"),
                        "intro", v.seed.get("intro"), "likeTotal", s(v.likes), "collectTotal", s(v.collects),
                        "downloadTotal", s(num(v.seed.get("downloadTotal"))), "liked", u.likedVideos.contains(id) ? "1" : "0",
                        "collected", collected, "isCollected", collected);
            }
        };
    }

    // ---- home, sign-in, search, words ----

    private Object home(User u, Map<String, String> p) {
        List<Object> subjects = new ArrayList<>();
        for (Map<String, Object> s : list(seed, "subjects")) {
            List<Object> category = new ArrayList<>();
            for (Map<String, Object> c : list(s, "category"))
                category.add(obj("id", c.get("id"), "title", c.get("title"), "cover", media("category/" + c.get("id") + ".png")));
            subjects.add(obj("id", s.get("id"), "title", s.get("title"), "cover", media("subject/" + s.get("id") + ".png"),
                    "searchTips", s.get("searchTips"), "category", category));
        }
        LocalDate today = LocalDate.now();
        return obj("gold", s(u.gold), "todaySigned", u.signed.contains(today) ? "1" : "0", "todayDate", today.toString(),
                "searchTips", config.get("searchTips"), "subjects", subjects);
    }

    private Object signLog(User u, Map<String, String> p) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            String status = u.signed.contains(d) ? "1" : d.isAfter(today) ? "2" : "0";
            list.add(obj("weekday", s(i + 1), "uuid", dayUuid(u, d), "status", status, "title", d.equals(today) ? "今天" : WEEK[i],
                    "icon", media("sign/day" + (i + 1) + ".png"), "cover", media("sign/cover.png"),
                    "gold", s(signGold(d)), "doubleGold", s(signGold(d) * num(config.get("doubleFactor")))));
        }
        int w = today.getDayOfWeek().getValue();
        return obj("weekday", s(w), "weekdayTitle", WEEK[w - 1], "gold", s(u.gold),
                "doubleGold", s(signGold(today) * num(config.get("doubleFactor"))), "uuid", dayUuid(u, today),
                "todaySigned", u.signed.contains(today) ? "1" : "0", "list", list);
    }

    private Object sign(User u, Map<String, String> p, boolean twice) {
        String uuid = req(p, "uuid", "请先选择对应的签到日期");
        LocalDate day = u.dayUuids.entrySet().stream().filter(e -> e.getValue().equals(uuid)).map(Map.Entry::getKey)
                .findFirst().orElseThrow(() -> new Refusal("签到信息无效，请刷新后重试"));
        LocalDate today = LocalDate.now();
        if (day.isAfter(today)) throw new Refusal("还没到签到时间");
        if (day.isBefore(today.with(DayOfWeek.MONDAY))) throw new Refusal("只能补签本周的日期");
        if (u.signed.contains(day)) throw new Refusal("这一天已经签到过了");
        int earned = signGold(day) * (twice ? num(config.get("doubleFactor")) : 1);
        u.signed.add(day);
        u.gold += earned;
        return obj("gold", s(u.gold), "getGold", s(earned));
    }

    private String dayUuid(User u, LocalDate d) {
        return u.dayUuids.computeIfAbsent(d, k -> token());
    }

    private int signGold(LocalDate d) {
        return num(((List<?>) config.get("signGold")).get(d.getDayOfWeek().getValue() - 1));
    }

    private Object hotSearch(User u, Map<String, String> p) {
        List<String> hot = new ArrayList<>(hotCounts.keySet());
        hot.sort((a, b) -> hotCounts.get(b) - hotCounts.get(a));
        return obj("gold", s(u.gold), "list", hot.subList(0, Math.min(10, hot.size())));
    }

    private Object words(User u, Map<String, String> p) {
        String key = req(p, "key", "请输入关键词").trim();
        int page = page(p);
        List<Map<String, Object>> rows = words.get(key);
        if (rows == null) {
            rows = new ArrayList<>();
            for (List<Map<String, Object>> l : words.values())
                for (Map<String, Object> r : l)
                    if (r.get("key").toString().contains(key) || r.get("title").toString().contains(key)
                            || r.get("target").toString().contains(key) || r.get("my").toString().contains(key)) rows.add(r);
            if (page == 1) {
                u.history.remove(key);
                u.history.addFirst(key);
                while (u.history.size() > 10) u.history.removeLast();
                if (!rows.isEmpty()) hotCounts.merge(key, 1, Integer::sum);
            }
        }
        String uuid = p.getOrDefault("uuid", "");
        if (!uuid.isEmpty()) {
            if (!uuid.equals(u.wordUuids.get(key))) throw new Refusal("解锁信息无效，请重试");
            u.unlockedKeys.add(key);
        }
        boolean unlocked = u.vip || u.unlockedKeys.contains(key);
        int size = size(p, "words");
        int free = num(config.get("freeWordRows"));
        List<Object> list = new ArrayList<>();
        int index = (page - 1) * size;
        for (Map<String, Object> r : slice(rows, page, size)) {
            boolean open = unlocked || index++ < free;
            list.add(obj("id", r.get("id"), "title", r.get("title"), "avatarTarget", media("word/target.png"),
                    "avatarMy", media("word/my.png"), "isUnlocked", open ? "1" : "0",
                    "content", open ? List.of(obj("target", r.get("target")), obj("my", r.get("my"))) : List.of()));
        }
        return obj("gold", s(u.gold), "key", key, "isUnlocked", unlocked ? "1" : "0",
                "uuid", u.wordUuids.computeIfAbsent(key, k -> token()), "list", list,
                "p", s(page), "totalPage", s(totalPages(rows.size(), size)));
    }

    // ---- stories, galleries, tutorials, videos ----

    private Object stories(User u, Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Counted c : stories.values())
            list.add(obj("id", c.id(), "content", c.seed.get("content"), "avatar", media("story/" + c.id() + ".png"),
                    "likeTotal", s(c.likes), "dislikeTotal", s(c.dislikes), "isLike", u.storyVotes.get(c.id())));
        return obj("list", list);
    }

    private Object storyVote(User u, Map<String, String> p) {
        Counted c = stories.get(req(p, "id", "缺少故事编号"));
        if (c == null) throw new Refusal("故事不存在");
        String action = p.getOrDefault("action", "");
        if (!action.equals("1") && !action.equals("2")) throw new Refusal("操作不正确");
        String before = u.storyVotes.put(c.id(), action);
        if (!action.equals(before)) {
            if ("1".equals(before)) c.likes--;
            if ("2".equals(before)) c.dislikes--;
            if (action.equals("1")) c.likes++;
            else c.dislikes++;
        }
        return obj("gold", s(u.gold), "isLike", action);
    }

    private Object gallery(User u, Map<String, String> p, String type, String categories, Map<String, List<String>> items) {
        if (!p.containsKey("categoryId")) {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : list(seed, categories)) list.add(obj("id", c.get("id"), "title", c.get("title")));
            return obj("categoryList", list);
        }
        String category = p.get("categoryId");
        List<String> ids = items.get(category);
        if (ids == null) throw new Refusal("分类不存在");
        int page = page(p);
        int size = size(p, type);
        List<Object> list = new ArrayList<>();
        for (String id : slice(ids, page, size)) list.add(itemJson(u, type, id));
        return obj("p", s(page), "totalPage", s(totalPages(ids.size(), size)), "categoryId", category, "list", list);
    }

    private Object chats(User u, Map<String, String> p) {
        List<Map<String, Object>> categories = list(seed, "chatCategories");
        String category = p.getOrDefault("categoryId", "");
        if (category.isEmpty()) category = (String) categories.get(0).get("id");
        String chosen = category;
        if (categories.stream().noneMatch(c -> c.get("id").equals(chosen))) throw new Refusal("分类不存在");
        List<String> ids = new ArrayList<>();
        tutorials.forEach((id, t) -> {
            if (t.get("categoryId").equals(chosen)) ids.add(id);
        });
        List<Object> list = new ArrayList<>();
        for (String id : slice(ids, page(p), size(p, "chat"))) list.add(itemJson(u, "chat", id));
        List<Object> categoryList = new ArrayList<>();
        for (Map<String, Object> c : categories) categoryList.add(obj("id", c.get("id"), "title", c.get("title")));
        return obj("list", list, "categoryList", categoryList);
    }

    private Object videoBatch(User u, Map<String, String> p) {
        List<String> ids = new ArrayList<>(videos.keySet());
        int batch = Math.min(num(config.get("videoBatch")), ids.size());
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < batch; i++) list.add(itemJson(u, "video", ids.get((u.videoCursor + i) % ids.size())));
        u.videoCursor = (u.videoCursor + batch) % ids.size();
        return obj("video", list, "gold", s(u.gold));
    }

    private Object likeVideo(User u, Map<String, String> p, boolean on) {
        Counted v = videos.get(req(p, "id", "缺少视频编号"));
        if (v == null) throw new Refusal("视频不存在");
        if (on ? u.likedVideos.add(v.id()) : u.likedVideos.remove(v.id())) v.likes += on ? 1 : -1;
        return obj("gold", s(u.gold));
    }

    // ---- VIP ----

    private Object vipGoods(User u, Map<String, String> p) {
        long untilMidnight = java.time.Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay()).getSeconds();
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> g : list(seed, "vipGoods"))
            list.add(obj("id", g.get("id"), "title", g.get("title"), "price", g.get("price"), "orgPrice", g.get("orgPrice"),
                    "tips", g.get("tips"), "days", g.get("days"), "adv", g.get("adv"),
                    "countdown", Boolean.TRUE.equals(g.get("limited")) ? s(untilMidnight) : "0",
                    "recommend", g.get("recommend"), "payments", g.get("payments")));
        return obj("list", list);
    }

    private Object createOrder(User u, Map<String, String> p) {
        String id = req(p, "id", "请选择会员套餐");
        Map<String, Object> goods = list(seed, "vipGoods").stream().filter(g -> g.get("id").equals(id)).findFirst()
                .orElseThrow(() -> new Refusal("会员套餐不存在"));
        String payment = p.getOrDefault("payment", "");
        if (!payment.equals("alipay") && !payment.equals("weixin")) throw new Refusal("不支持的支付方式");
        String sn = "LT" + System.currentTimeMillis() + (nextId++);
        long expire = System.currentTimeMillis() / 1000 + 15 * 60;
        orders.add(obj("order_sn", sn, "uid", u.uid, "goods_id", id, "title", goods.get("title"), "price", goods.get("price"),
                "payment", payment, "type", p.getOrDefault("type", ""), "time", now()));
        Map<String, Object> reply = obj("order_sn", sn, "payment", payment, "time_expire", expire);
        // Neither reply can start a real payment. Alipay's app SDK expects a signed order string
        // with the app id and the order as biz_content, but this one carries only three plain
        // fields and no signature. WeChat Pay's app request needs the merchant's appid and
        // partnerid, a prepayid from WeChat's order API and a sign computed over those fields, but
        // here they are "stub", the order number and a random token. Nothing here marks an order
        // paid, so chargeLog lists each order as unpaid.
        if (payment.equals("alipay")) {
            reply.put("paybody", "out_trade_no=" + sn + "&total_amount=" + goods.get("price") + "&subject=" + goods.get("title"));
        } else {
            reply.put("paymodel", obj("appid", "stub", "partnerid", "stub", "prepayid", sn, "package", "Sign=WXPay",
                    "noncestr", token().substring(0, 16), "timestamp", s(expire - 15 * 60), "sign", token()));
        }
        return reply;
    }

    private Object chargeLog(User u, Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> o : orders)
            if (o.get("uid").equals(u.uid))
                list.add(obj("order_sn", o.get("order_sn"), "title", o.get("title"), "price", o.get("price"),
                        "payment", o.get("payment"), "status", "未支付", "time", o.get("time")));
        Collections.reverse(list);
        return obj("list", list);
    }

    // ---- drift bottles ----

    private Bottle bottle(String uid, String type, String content, String duration) {
        Bottle b = new Bottle();
        b.id = "b" + nextId++;
        b.uid = uid;
        b.type = type;
        b.content = content;
        b.duration = duration;
        b.at = System.currentTimeMillis();
        bottles.put(b.id, b);
        return b;
    }

    private long thrownToday(User u) {
        long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return bottles.values().stream().filter(b -> b.uid.equals(u.uid) && b.at >= start).count();
    }

    private Object takeBottle(User u, Map<String, String> p) {
        int cost = u.vip ? 0 : num(config.get("bottleCost"));
        if (u.gold < cost) throw new Refusal("金币不足，请先获取金币");
        u.gold -= cost;
        List<Bottle> sea = new ArrayList<>();
        for (Bottle b : bottles.values()) {
            User thrower = users.get(b.uid);
            if (b.holder == null && !b.uid.equals(u.uid) && !u.blocked.contains(b.uid) && !u.dropped.contains(b.id)
                    && thrower != null && !thrower.blocked.contains(u.uid)) sea.add(b);
        }
        Map<String, Object> reply = obj("gold", s(u.gold));
        if (!sea.isEmpty()) {
            Bottle b = sea.get(random.nextInt(sea.size()));
            b.holder = u.uid;
            User t = users.get(b.uid);
            reply.put("bottle", obj("id", b.id, "uid", t.uid, "avatar", t.avatar, "nickname", t.nickname, "age", age(t),
                    "gender", t.gender, "distance", distance(u, t), "beforeMin", s((System.currentTimeMillis() - b.at) / 60_000),
                    "type", b.type, "content", b.content, "audioUrl", b.type.equals("2") ? media("audio/" + b.id + ".mp3") : null,
                    "audioDuration", b.duration));
        }
        return reply;
    }

    private Bottle held(User u, Map<String, String> p) {
        Bottle b = bottles.get(req(p, "id", "缺少瓶子编号"));
        if (b == null || !u.uid.equals(b.holder)) throw new Refusal("这个瓶子不在你手上");
        return b;
    }

    private Object dropBottle(User u, Map<String, String> p) {
        Bottle b = held(u, p);
        b.holder = null;
        u.dropped.add(b.id);
        return obj();
    }

    private Object throwBottle(User u, Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        if (!type.equals("1") && !type.equals("2")) throw new Refusal("瓶子类型不正确");
        String content = p.getOrDefault("content", "").trim();
        String duration = p.getOrDefault("duration", "0");
        if (type.equals("1") && content.isEmpty()) throw new Refusal("请输入文字或者语音");
        if (type.equals("2") && !duration.matches("[1-9]\\d{0,3}")) throw new Refusal("语音时长不正确");
        if (thrownToday(u) >= num(config.get(u.vip ? "throwLimitVip" : "throwLimit")))
            throw new Refusal("今天的瓶子已经扔完了，明天再来吧");
        Bottle b = bottle(u.uid, type, content, type.equals("1") ? "0" : duration);
        return obj("id", b.id, "throwedToday", s(thrownToday(u)));
    }

    private Object helloBottle(User u, Map<String, String> p) {
        Bottle b = held(u, p);
        if (u.hellos.stream().anyMatch(h -> h[0].equals(b.id))) throw new Refusal("已经打过招呼了");
        int cost = u.vip ? 0 : num(config.get("helloCost"));
        if (u.gold < cost) throw new Refusal("金币不足，请先获取金币");
        u.gold -= cost;
        u.hellos.add(new String[]{b.id, b.uid, String.valueOf(System.currentTimeMillis())});
        return obj("gold", s(u.gold));
    }

    private Object myBottles(User u, Map<String, String> p) {
        List<String[]> hellos = new ArrayList<>(u.hellos);
        hellos.removeIf(h -> u.blocked.contains(h[1]));
        Collections.reverse(hellos);
        int page = page(p);
        int size = size(p, "mybottle");
        List<Object> list = new ArrayList<>();
        for (String[] h : slice(hellos, page, size)) {
            User t = users.get(h[1]);
            if (t == null) continue;
            list.add(obj("id", h[0], "uid", t.uid, "avatar", t.avatar, "nickname", t.nickname, "age", age(t), "gender", t.gender,
                    "distance", distance(u, t), "helloLong", s((System.currentTimeMillis() - Long.parseLong(h[2])) / 60_000)));
        }
        return obj("p", s(page), "totalPage", s(totalPages(hellos.size(), size)), "list", list);
    }

    private Object block(User u, Map<String, String> p) {
        String uid = req(p, "id", "缺少用户编号");
        if (!users.containsKey(uid)) throw new Refusal("用户不存在");
        if (uid.equals(u.uid)) throw new Refusal("不能拉黑自己");
        u.blocked.add(uid);
        return obj("blocked", s(u.blocked.size()));
    }

    private Object unblock(User u, Map<String, String> p) {
        if (!u.blocked.remove(req(p, "id", "缺少用户编号"))) throw new Refusal("该用户不在黑名单中");
        return obj("blocked", s(u.blocked.size()));
    }

    private static String age(User u) {
        if (u.birthday == null) return null;
        return s(Period.between(LocalDate.parse(u.birthday), LocalDate.now()).getYears());
    }

    private static String distance(User a, User b) {
        String pair = a.uid.compareTo(b.uid) < 0 ? a.uid + b.uid : b.uid + a.uid;
        return String.format("%.1f", (pair.hashCode() & 0x7fffffff) % 200 / 10.0 + 0.3);
    }

    // ---- helpers ----

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private String media(String path) {
        return base + "media/" + path;
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String req(Map<String, String> p, String name, String message) {
        String v = p.get(name);
        if (v == null || v.isBlank()) throw new Refusal(message);
        return v;
    }

    private static int page(Map<String, String> p) {
        String v = p.getOrDefault("p", "1");
        if (!v.matches("[1-9]\\d{0,5}")) throw new Refusal("页码不正确");
        return Integer.parseInt(v);
    }

    @SuppressWarnings("unchecked")
    private int size(Map<String, String> p, String kind) {
        String v = p.get("size");
        if (v == null) return num(((Map<String, Object>) config.get("pageSize")).get(kind));
        if (!v.matches("[1-9]\\d{0,2}")) throw new Refusal("每页条数不正确");
        return Integer.parseInt(v);
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    private static int totalPages(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }

    static int num(Object o) {
        return o == null ? 0 : ((Number) o).intValue();
    }

    private static String s(long n) {
        return String.valueOf(n);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        return (List<Map<String, Object>>) m.get(key);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
