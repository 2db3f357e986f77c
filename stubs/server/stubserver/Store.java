// A stand-in for the app's backend, for runs and tests: the state loaded from stubs/server/data.json and the
// rules of the account, goods, live, upload and chat endpoints (addresses and orders are in Shop). Every call
// answers the envelope {"code":1,"msg":..,"data":..}, or {"code":0,"msg":why} when refused.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import stubserver.Data.Chapter;
import stubserver.Data.Course;
import stubserver.Data.Live;
import stubserver.Data.Message;
import stubserver.Data.Section;
import stubserver.Data.User;

public class Store {
    /** A refused call: its message is the msg the app toasts. */
    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg, null, false, false);
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();

    private final Path file;
    final String base;
    private final Shop shop = new Shop(this);
    public Data data;
    /** Area id to name, from the area tree. */
    final Map<String, String> areaNames = new HashMap<>();
    private String token;

    Store(Path file, String base) {
        this.file = file;
        this.base = base;
        load();
    }

    /** (Re)reads the data file: a clean state, with "{base}" in it replaced by the server's base URL. */
    public synchronized void load() {
        try {
            data = GSON.fromJson(Files.readString(file).replace("{base}", base), Data.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        areaNames.clear();
        names(data.areas);
    }

    private void names(JsonArray areas) {
        for (JsonElement e : areas) {
            JsonObject a = e.getAsJsonObject();
            areaNames.put(a.get("id").getAsString(), a.get("name").getAsString());
            if (a.has("children")) names(a.getAsJsonArray("children"));
        }
    }

    public synchronized User user(String phone) {
        return data.users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    public synchronized List<Data.Order> orders(User u) {
        return shop.orders(u);
    }

    public synchronized List<Data.Address> addresses(User u) {
        return shop.addresses(u);
    }

    /** Answers one API or chat call of the caller holding token (may be null) with its JSON envelope. */
    synchronized String answer(String path, Map<String, String> p, String token) {
        this.token = token;
        try {
            return GSON.toJson(map("code", 1, "msg", "成功", "data", call(path, p)));
        } catch (Refused e) {
            return GSON.toJson(map("code", 0, "msg", e.getMessage()));
        }
    }

    private Object call(String path, Map<String, String> p) {
        return switch (path) {
            case "api/Login/send_sms" -> sendSms(p);
            case "api/Login/register" -> register(p);
            case "api/Login/password_login" -> passwordLogin(p);
            case "api/Login/code_login" -> codeLogin(p);
            case "api/login/update_login_password" -> updateLoginPassword(p);
            case "api/Login/agreement" -> data.agreement;
            case "api/Login/privacy_policy" -> data.privacy_policy;
            case "api/Member/member_info" -> memberInfo(me());
            case "api/Member/information" -> data.information;
            case "api/Member/edit_member_info" -> editMemberInfo(me(), p);
            case "api/Member/update_password" -> updatePassword(me(), p);
            case "api/Member/verify_phone" -> verifyPhone(me(), p);
            case "api/Member/my_course_list" -> myCourseList(me(), p);
            case "api/Index/banner" -> data.banners;
            case "api/Index/lecturer_info" -> data.lecturer;
            case "api/Index/pay_course_list" -> page(courses(2, ""), p);
            case "api/Index/fee_course_list" -> page(courses(1, ""), p);
            case "api/Index/book_list" -> page(books(""), p);
            case "api/Index/search" -> search(s(p, "keyword"));
            case "api/index/live_list" -> page(lives(null, -1, ""), p);
            case "api/Index/live_detail" -> liveDetail(live(s(p, "course_id")));
            case "api/Goods/book_detail" -> book(s(p, "id"));
            case "api/Goods/goods_detail" -> goodsDetail(course(s(p, "id")));
            case "api/Goods/collect" -> collect(me(), p);
            case "api/Goods/course_collect_list" -> page(collects(me()), p);
            case "api/Goods/look_course" -> lookCourse(me(), p);
            case "api/Live/create_live" -> createLive(me(), p);
            case "api/Live/live_list" -> page(lives(me(), n(p, "status", 0), ""), p);
            case "api/Live/start_live" -> startLive(me(), p);
            case "api/Live/close_live" -> closeLive(me(), p);
            case "api/Play/live_info" -> liveInfo(me(), p);
            case "api/Play/pay_order" -> shop.payLive(me(), p);
            case "api/Area/get_all_area" -> data.areas;
            case "api/Address/address_list" -> shop.addressList(me());
            case "api/Address/address_detail" -> shop.addressDetail(me(), p);
            case "api/Address/add_address" -> shop.addAddress(me(), p);
            case "api/Address/edit_address" -> shop.editAddress(me(), p);
            case "api/Address/address_delete" -> shop.deleteAddress(me(), p);
            case "api/Address/set_default" -> shop.setDefault(me(), p);
            case "api/Order/create_order" -> shop.createOrder(me(), p);
            case "api/Order/pay_order" -> shop.payOrder(me(), p);
            case "api/Order/order_list" -> page(shop.orderList(me(), p), p);
            case "api/Order/order_detail" -> shop.orderDetail(me(), p);
            case "api/Order/cancel_order" -> shop.cancelOrder(me(), p);
            case "api/Order/delete_order" -> shop.deleteOrder(me(), p);
            case "api/Order/confirm_completed" -> shop.confirmCompleted(me(), p);
            case "api/Order/apply_refund" -> shop.applyRefund(me(), p);
            case "api/Order/express_search" -> shop.expressSearch(me(), p);
            case "api/Upload/getSignedUrl" -> signedUrl(me());
            case "chat/login" -> chatLogin(p);
            case "chat/join" -> {
                room(s(p, "room"));
                yield null;
            }
            case "chat/send" -> chatSend(p);
            case "chat/messages" -> chatMessages(p);
            default -> throw no("接口不存在");
        };
    }

    // ---- helpers shared with Shop

    static Refused no(String msg) {
        return new Refused(msg);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static String s(Map<String, String> p, String key) {
        return p.getOrDefault(key, "").trim();
    }

    static int n(Map<String, String> p, String key, int otherwise) {
        try {
            return Integer.parseInt(s(p, key));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** One page of a list (page from 1, page_size 10 by default); [] past the end. */
    static <T> List<T> page(List<T> all, Map<String, String> p) {
        int size = Math.max(1, n(p, "page_size", 10)), from = (Math.max(1, n(p, "page", 1)) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    static <T, R> List<R> each(List<T> list, Function<T, R> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    String next() {
        return String.valueOf(++data.seq);
    }

    User me() {
        User u = data.tokens.get(token);
        if (u == null) throw no("请先登录");
        return u;
    }

    private static <T> T find(List<T> list, Function<T, String> id, String wanted, String missing) {
        return list.stream().filter(x -> id.apply(x).equals(wanted)).findFirst().orElseThrow(() -> no(missing));
    }

    Course course(String id) {
        return find(data.courses, c -> c.id, id, "课程不存在");
    }

    Data.Book book(String id) {
        return find(data.books, b -> b.id, id, "书籍不存在");
    }

    Live live(String id) {
        return find(data.lives, l -> l.id, id, "直播不存在");
    }

    /** Free courses, and paid ones with a paid or completed order of the user, can be watched. */
    boolean watches(User u, Course c) {
        return c.type == 1 || u != null && shop.orders(u).stream().anyMatch(o -> o.type == 1
                && o.goods_id.equals(c.id) && (o.status == 1 || o.status == 2));
    }

    /** A live course is the anchor's own or bought by the user. */
    boolean bought(User u, Live l) {
        return u != null && (u.lives.contains(l.id) || u.id.equals(l.anchor));
    }

    // ---- accounts

    private static String phone(Map<String, String> p) {
        String phone = s(p, "phone");
        if (phone.length() < 11) throw no("请输入正确格式的手机号");
        return phone;
    }

    private Object sendSms(Map<String, String> p) {
        String phone = phone(p), code = String.format("%06d", RANDOM.nextInt(1_000_000));
        data.sms.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return null;
    }

    private void checkCode(String phone, Map<String, String> p) {
        if (s(p, "code").isEmpty()) throw no("请输入验证码");
        if (!s(p, "code").equals(data.sms.get(phone))) throw no("验证码错误");
    }

    private static String password(Map<String, String> p, String again) {
        String password = s(p, "password");
        if (password.isEmpty()) throw no("请输入密码");
        if (!password.equals(s(p, again))) throw no("两次密码输入不一致");
        return password;
    }

    private Object register(Map<String, String> p) {
        String phone = phone(p);
        if (user(phone) != null) throw no("该手机号已注册");
        checkCode(phone, p);
        User u = new User();
        u.password = password(p, "password_two");
        u.id = next();
        u.phone = phone;
        u.name = "用户" + phone.substring(phone.length() - 4);
        u.headimg = base + "media/avatar.png";
        u.hx_username = "xww_" + u.id;
        u.hx_password = UUID.randomUUID().toString().substring(0, 8);
        data.users.add(u);
        return null;
    }

    private String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        data.tokens.put(token, u);
        return token;
    }

    private Object passwordLogin(Map<String, String> p) {
        User u = user(s(p, "phone"));
        if (u == null || !u.password.equals(s(p, "password"))) throw no("手机号或密码错误");
        return login(u);
    }

    private User registered(String phone) {
        User u = user(phone);
        if (u == null) throw no("该手机号未注册");
        return u;
    }

    private Object codeLogin(Map<String, String> p) {
        User u = registered(phone(p));
        checkCode(u.phone, p);
        return login(u);
    }

    private Object updateLoginPassword(Map<String, String> p) {
        User u = registered(phone(p));
        checkCode(u.phone, p);
        u.password = password(p, "password_again");
        return null;
    }

    private Object updatePassword(User u, Map<String, String> p) {
        if (!u.password.equals(s(p, "password_old"))) throw no("原密码错误");
        u.password = password(p, "password_again");
        return null;
    }

    private Object verifyPhone(User u, Map<String, String> p) {
        if (!phone(p).equals(u.phone)) throw no("请输入当前绑定的手机号");
        checkCode(u.phone, p);
        return null;
    }

    private Object memberInfo(User u) {
        return map("name", u.name, "headimg", u.headimg, "phone", u.phone, "is_anchor", u.is_anchor,
                "hx_username", u.hx_username, "hx_password", u.hx_password, "hx_uid", u.id);
    }

    /** Missing or empty fields stay unchanged; a headimg that is not a URL (a device path) is ignored. */
    private Object editMemberInfo(User u, Map<String, String> p) {
        String phone = s(p, "phone"), name = s(p, "name"), headimg = s(p, "headimg");
        if (!phone.isEmpty() && !phone.equals(u.phone)) {
            if (user(phone(p)) != null) throw no("该手机号已注册");
            u.phone = phone;
        }
        if (!name.isEmpty()) u.name = name;
        if (headimg.startsWith("http")) u.headimg = headimg;
        return null;
    }

    private Object myCourseList(User u, Map<String, String> p) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (n(p, "type", 1) == 1) {
            for (Course c : data.courses) {
                if (c.type != 1 && watches(u, c)) list.add(map("goods_id", c.id, "goods_name", c.name, "goods_cover", c.cover));
            }
        } else {
            for (String id : u.lives) {
                Live l = live(id);
                list.add(map("goods_id", l.id, "goods_name", l.title, "goods_cover", l.image));
            }
        }
        return page(list, p);
    }

    // ---- goods

    private Map<String, Object> row(Course c) {
        return map("id", c.id, "name", c.name, "cover", c.cover, "goods_price", c.goods_price,
                "look_num", c.look_num, "buy_num", String.valueOf(c.buy_num));
    }

    private List<Map<String, Object>> courses(int type, String keyword) {
        return each(data.courses.stream().filter(c -> c.type == type && c.name.contains(keyword))
                .collect(Collectors.toList()), this::row);
    }

    private List<Map<String, Object>> books(String keyword) {
        return data.books.stream().filter(b -> b.name.contains(keyword))
                .map(b -> map("id", b.id, "name", b.name, "cover", b.cover, "price", b.price))
                .collect(Collectors.toList());
    }

    private Object search(String keyword) {
        return map("fee_course_list", courses(1, keyword), "pay_course_list", courses(2, keyword),
                "book_list", books(keyword), "live_list", lives(null, -1, keyword));
    }

    private Object goodsDetail(Course c) {
        User u = data.tokens.get(token);
        return map("id", c.id, "type", c.type, "name", c.name, "cover", c.cover, "goods_price", c.goods_price,
                "teacher_name", c.teacher_name, "detail", c.detail, "first_video", c.first_video,
                "is_incidental", c.is_incidental, "look_num", c.look_num, "buy_num", c.buy_num,
                "chapter_num", c.chapter.size(), "chapter", c.chapter, "is_watch", watches(u, c) ? 1 : 0,
                "is_collect", u != null && u.collects.contains(c.id) ? 1 : 0);
    }

    private Object collect(User u, Map<String, String> p) {
        Course c = course(s(p, "id"));
        u.collects.remove(c.id);
        if (s(p, "type").equals("1")) u.collects.add(0, c.id);
        return null;
    }

    private List<Map<String, Object>> collects(User u) {
        return each(u.collects, id -> {
            Course c = course(id);
            return map("goods_id", c.id, "type", c.type, "name", c.name, "cover", c.cover,
                    "goods_price", c.goods_price, "num", c.type == 1 ? c.look_num : c.buy_num);
        });
    }

    private Object lookCourse(User u, Map<String, String> p) {
        Course c = course(s(p, "id"));
        if (!watches(u, c)) throw no("请先购买课程");
        Chapter chapter = find(c.chapter, ch -> ch.id, s(p, "period_id"), "章节不存在");
        chapter.look_num++;
        c.look_num++;
        return null;
    }

    // ---- lives

    /** 1 while a section is live, 2 when all have ended, else 0. */
    static int status(Live l) {
        if (l.sections.stream().anyMatch(s -> s.status == 1)) return 1;
        return !l.sections.isEmpty() && l.sections.stream().allMatch(s -> s.status == 2) ? 2 : 0;
    }

    private static String startTime(Live l) {
        return l.sections.isEmpty() ? "" : l.sections.get(0).start_time;
    }

    /** All lives (anchor null, status -1) or an anchor's own by status, whose titles hold the keyword. */
    private List<Map<String, Object>> lives(User anchor, int status, String keyword) {
        User u = anchor != null ? anchor : data.tokens.get(token);
        return data.lives.stream()
                .filter(l -> (anchor == null || anchor.id.equals(l.anchor)) && (status < 0 || status(l) == status)
                        && l.title.contains(keyword))
                .map(l -> map("id", l.id, "title", l.title, "image", l.image, "price", l.price, "lecturer", l.lecturer,
                        "status", status(l), "is_buy", bought(u, l) ? 1 : 0,
                        "time_info", startTime(l) + " 开课 共" + l.sections.size() + "节"))
                .collect(Collectors.toList());
    }

    private Map<String, Object> section(Live l, Section s, int isBuy) {
        return map("id", s.id, "title", s.title, "image", l.image, "lecturer", l.lecturer, "price", l.price,
                "start_time", s.start_time, "finish_time", s.finish_time, "status", s.status,
                "record_url", s.record_url, "is_buy", isBuy);
    }

    private Object liveDetail(Live l) {
        int isBuy = bought(data.tokens.get(token), l) ? 1 : 0;
        return map("id", l.id, "title", l.title, "lecturer", l.lecturer, "image", l.image, "price", l.price,
                "start_time", startTime(l), "status", status(l), "is_buy", isBuy,
                "introduce_word", l.introduce_word, "introduce_image", l.introduce_image,
                "section_info", each(l.sections, s -> section(l, s, isBuy)),
                "section_record_info", l.sections.stream().filter(s -> s.status == 2)
                        .map(s -> section(l, s, isBuy)).collect(Collectors.toList()));
    }

    private Object createLive(User u, Map<String, String> p) {
        if (u.is_anchor != 1) throw no("您还不是主播，无法创建直播");
        Live l = new Live();
        String[] required = {"title", "请输入标题", "image", "请上传封面图", "price", "请输入价格",
                "introduce_word", "请输入内容简介", "introduce_image", "请上传介绍图片"};
        for (int i = 0; i < required.length; i += 2) if (s(p, required[i]).isEmpty()) throw no(required[i + 1]);
        JsonArray sections;
        try {
            sections = GSON.fromJson(s(p, "section_info"), JsonArray.class);
        } catch (JsonParseException e) {
            sections = null;
        }
        if (sections == null || sections.size() == 0) throw no("请添加直播章节");
        for (JsonElement e : sections) {
            JsonObject o = e.getAsJsonObject();
            Section s = new Section();
            s.id = next();
            s.title = o.has("name") ? o.get("name").getAsString() : "";
            s.start_time = o.has("start_time") ? o.get("start_time").getAsString() : "";
            s.finish_time = o.has("finish_time") ? o.get("finish_time").getAsString() : "";
            if (s.title.isEmpty() || s.start_time.isEmpty() || s.finish_time.isEmpty()) throw no("请完善直播章节信息");
            l.sections.add(s);
        }
        l.id = next();
        l.anchor = u.id;
        l.lecturer = u.name;
        l.title = s(p, "title");
        l.image = s(p, "image");
        l.price = s(p, "price");
        l.introduce_word = s(p, "introduce_word");
        for (String url : s(p, "introduce_image").split(",")) if (!url.isBlank()) l.introduce_image.add(url.trim());
        data.lives.add(0, l);
        return null;
    }

    private Section ownSection(User u, Map<String, String> p) {
        Live l = live(s(p, "course_id"));
        if (!u.id.equals(l.anchor)) throw no("这不是您的直播");
        return find(l.sections, s -> s.id, s(p, "room_id"), "直播章节不存在");
    }

    private Object startLive(User u, Map<String, String> p) {
        Section s = ownSection(u, p);
        if (s.status == 2) throw no("直播已结束");
        s.status = 1;
        return base + "live/push/" + s.id;
    }

    private Object closeLive(User u, Map<String, String> p) {
        Section s = ownSection(u, p);
        if (s.status != 1) throw no("直播未开始");
        s.status = 2;
        s.record_url = base + "media/record_" + s.id + ".mp4";
        return null;
    }

    private Object liveInfo(User u, Map<String, String> p) {
        Live l = live(s(p, "course_id"));
        Section s = find(l.sections, x -> x.id, s(p, "room_id"), "直播章节不存在");
        if (!bought(u, l)) throw no("请先购买课程");
        if (s.status != 1) throw no(s.status == 0 ? "直播未开始" : "直播已结束");
        return map("id", l.id, "title", l.title, "lecturer", l.lecturer, "price", l.price, "image", l.image,
                "start_time", s.start_time, "status", s.status, "is_buy", 1, "play_url", base + "live/play/" + s.id,
                "introduce_word", l.introduce_word, "introduce_image", l.introduce_image);
    }

    // ---- uploads and chat

    private Object signedUrl(User u) {
        return map("signature", "OSS stub:" + UUID.randomUUID(), "key", "upload/");
    }

    synchronized void putObject(String path, byte[] bytes) {
        data.objects.put(path, bytes);
    }

    synchronized byte[] object(String path) {
        return data.objects.get(path);
    }

    private Object chatLogin(Map<String, String> p) {
        if (data.users.stream().noneMatch(u -> u.hx_username.equals(s(p, "username"))
                && u.hx_password.equals(s(p, "password")))) throw no("用户名或密码错误");
        return null;
    }

    private List<Message> room(String room) {
        if (room.isEmpty()) throw no("聊天室不存在");
        return data.rooms.computeIfAbsent(room, r -> new ArrayList<>());
    }

    private Object chatSend(Map<String, String> p) {
        Message m = new Message();
        m.room = s(p, "room");
        m.from = s(p, "from");
        m.text = p.getOrDefault("text", "");
        m.id = ++data.messageSeq;
        room(m.room).add(m);
        return map("id", m.id);
    }

    private Object chatMessages(Map<String, String> p) {
        int after = n(p, "after", 0);
        return room(s(p, "room")).stream().filter(m -> m.id > after).collect(Collectors.toList());
    }
}
