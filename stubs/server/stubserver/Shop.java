// A stand-in for the app's backend, for runs and tests: the rules of the address and order endpoints of the
// stub server, and the pay parameters it answers. It stands in for the payment services too: no payment ever
// completes here, so orders stay unpaid until cancelled or past their payment deadline.
package stubserver;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.Data.Address;
import stubserver.Data.Book;
import stubserver.Data.Course;
import stubserver.Data.Live;
import stubserver.Data.Order;
import stubserver.Data.User;

import static stubserver.Store.each;
import static stubserver.Store.map;
import static stubserver.Store.n;
import static stubserver.Store.no;
import static stubserver.Store.s;

class Shop {
    static final long PAY_MINUTES = 30;
    private final Store store;

    Shop(Store store) {
        this.store = store;
    }

    private Data data() {
        return store.data;
    }

    // ---- addresses

    List<Address> addresses(User u) {
        return data().addresses.stream().filter(a -> a.user.equals(u.id)).collect(Collectors.toList());
    }

    private Address address(User u, String id) {
        return addresses(u).stream().filter(a -> a.id.equals(id)).findFirst().orElseThrow(() -> no("地址不存在"));
    }

    private String area(Address a) {
        return store.areaNames.get(a.province) + " " + store.areaNames.get(a.city) + " " + store.areaNames.get(a.county);
    }

    /** The list prints province, city and county, so it gives their names. */
    Object addressList(User u) {
        return each(addresses(u), a -> map("ID", a.id, "name", a.name, "phone", a.phone,
                "province", store.areaNames.get(a.province), "city", store.areaNames.get(a.city),
                "county", store.areaNames.get(a.county), "address", a.address, "is_default", a.is_default));
    }

    /** The edit screen sends province, city and county back, so the detail gives their ids, and the area text. */
    Object addressDetail(User u, Map<String, String> p) {
        Address a = address(u, s(p, "id"));
        return map("ID", a.id, "name", a.name, "phone", a.phone, "province", a.province, "city", a.city,
                "county", a.county, "area", area(a), "address", a.address, "is_default", a.is_default);
    }

    private Object save(User u, Address a, Map<String, String> p) {
        if (s(p, "name").isEmpty()) throw no("请输入姓名");
        if (s(p, "phone").length() < 11) throw no("请输入正确格式的手机号");
        for (String level : new String[]{"province", "city", "county"}) {
            if (!store.areaNames.containsKey(s(p, level))) throw no("请选择所在地区");
        }
        if (s(p, "address").isEmpty()) throw no("请输入详细地址");
        a.name = s(p, "name");
        a.phone = s(p, "phone");
        a.province = s(p, "province");
        a.city = s(p, "city");
        a.county = s(p, "county");
        a.address = s(p, "address");
        a.is_default = s(p, "is_default").equals("1") ? 1 : 0;
        if (a.id == null) {
            a.id = store.next();
            a.user = u.id;
            data().addresses.add(a);
        }
        return defaults(u, a);
    }

    /** Keeps one default address at most: the one just made default. */
    private Object defaults(User u, Address chosen) {
        if (chosen.is_default == 1) addresses(u).forEach(a -> a.is_default = a == chosen ? 1 : 0);
        return null;
    }

    Object addAddress(User u, Map<String, String> p) {
        return save(u, new Address(), p);
    }

    Object editAddress(User u, Map<String, String> p) {
        return save(u, address(u, s(p, "id")), p);
    }

    Object deleteAddress(User u, Map<String, String> p) {
        data().addresses.remove(address(u, s(p, "id")));
        return null;
    }

    Object setDefault(User u, Map<String, String> p) {
        Address a = address(u, s(p, "id"));
        a.is_default = 1;
        return defaults(u, a);
    }

    // ---- orders

    /** The user's orders, newest first, after closing the unpaid ones past their payment deadline. */
    List<Order> orders(User u) {
        long now = System.currentTimeMillis();
        List<Order> list = data().orders.stream().filter(o -> o.user.equals(u.id)).collect(Collectors.toList());
        list.stream().filter(o -> o.status == 0 && o.deadline < now).forEach(o -> o.status = 4);
        return list;
    }

    private Order order(User u, String id) {
        return orders(u).stream().filter(o -> o.id.equals(id)).findFirst().orElseThrow(() -> no("订单不存在"));
    }

    private static String payType(Map<String, String> p) {
        String type = s(p, "pay_type");
        if (!type.equals("1") && !type.equals("2")) throw no("请选择支付方式");
        return type;
    }

    Object createOrder(User u, Map<String, String> p) {
        String payType = payType(p), type = s(p, "type"), price;
        Order o = new Order();
        o.num = n(p, "num", 1);
        if (o.num < 1) throw no("数量不能少于1");
        if (type.equals("1")) {
            Course c = store.course(s(p, "id"));
            if (c.type == 1) throw no("免费课程无需购买");
            if (store.watches(u, c)) throw no("您已购买此课程");
            o.type = 1;
            o.num = 1;
            o.goods_name = c.name;
            o.goods_cover = c.cover;
            o.teacher_name = c.teacher_name;
            o.chapter_num = c.chapter.size();
            o.is_incidental = c.is_incidental;
            o.goods_id = c.id;
            price = c.goods_price;
        } else if (type.equals("2")) {
            Book b = store.book(s(p, "id"));
            o.type = 2;
            o.goods_name = b.name;
            o.goods_cover = b.cover;
            o.goods_id = b.id;
            price = b.price;
        } else {
            throw no("商品不存在");
        }
        if (!s(p, "address_id").isEmpty() || o.type == 2 || o.is_incidental == 1) {
            if (s(p, "address_id").isEmpty()) throw no("请选择收货地址");
            Address a = address(u, s(p, "address_id"));
            o.consignee_name = a.name;
            o.consignee_phone = a.phone;
            o.consignee_area = area(a) + " " + a.address;
        }
        Date now = new Date(System.currentTimeMillis());
        o.id = store.next();
        o.user = u.id;
        o.order_no = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + o.id;
        o.create_at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now);
        o.deadline = now.getTime() + PAY_MINUTES * 60_000;
        o.price_total = new BigDecimal(price).multiply(BigDecimal.valueOf(o.num)).setScale(2).toPlainString();
        data().orders.add(0, o);
        return pay(o.order_no, o.price_total, o.goods_name, payType);
    }

    Object payOrder(User u, Map<String, String> p) {
        String payType = payType(p);
        Order o = order(u, s(p, "order_id"));
        if (o.status != 0) throw no(o.status == 4 ? "订单已关闭" : "订单已支付");
        return pay(o.order_no, o.price_total, o.goods_name, payType);
    }

    Object payLive(User u, Map<String, String> p) {
        String payType = payType(p);
        Live l = store.live(s(p, "id"));
        if (store.bought(u, l)) throw no("您已购买此课程");
        return pay("L" + l.id + "U" + u.id + System.currentTimeMillis(), l.price, l.title, payType);
    }

    /** The parameters a payment app takes: WeChat's prepay fields for pay_type 1, Alipay's order string for 2. */
    private static Object pay(String tradeNo, String total, String subject, String payType) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        if (payType.equals("1")) {
            String nonce = md5(tradeNo + System.nanoTime()).substring(0, 16), prepay = "wx" + tradeNo;
            // The sign here is an MD5 over four fields with no merchant key, and partnerid is the
            // fixed "stub". WeChat Pay's app payment sign also covers appid and package and is
            // keyed with the merchant's API key, so a real WeChat client would reject these
            // parameters.
            String sign = md5("noncestr=" + nonce + "&partnerid=stub&prepayid=" + prepay + "&timestamp=" + time);
            return map("config", map("partnerid", "stub", "prepayid", prepay, "noncestr", nonce, "timestamp", time,
                    "sign", sign.toUpperCase()));
        }
        String biz = Store.GSON.toJson(map("out_trade_no", tradeNo, "total_amount", total, "subject", subject));
        // Alipay's app order string is signed with the merchant's RSA key and carries charset,
        // sign_type and version. This one is only an MD5 over app_id, biz_content, method and
        // timestamp, with app_id fixed to "stub".
        String order = "app_id=stub&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&method=alipay.trade.app.pay&timestamp=" + time;
        return map("config", order + "&sign=" + md5(order));
    }

    private static String md5(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** status -1 gives all. */
    List<Map<String, Object>> orderList(User u, Map<String, String> p) {
        int status = n(p, "status", -1);
        return orders(u).stream().filter(o -> (status == -1 || o.status == status) && o.goods_name.contains(s(p, "keyword")))
                .map(o -> map("id", o.id, "order_no", o.order_no, "goods_name", o.goods_name, "goods_cover", o.goods_cover,
                        "type", o.type, "price_total", o.price_total, "status", o.status, "refund_status", o.refund_status))
                .collect(Collectors.toList());
    }

    Object orderDetail(User u, Map<String, String> p) {
        Order o = order(u, s(p, "id"));
        long left = o.status == 0 ? Math.max(0, (o.deadline - System.currentTimeMillis()) / 1000) : 0;
        return map("id", o.id, "order_no", o.order_no, "type", o.type, "goods_id", o.goods_id, "goods_name", o.goods_name,
                "goods_cover", o.goods_cover, "teacher_name", o.teacher_name, "chapter_num", o.chapter_num,
                "is_incidental", o.is_incidental, "num", o.num, "price_total", o.price_total, "status", o.status,
                "refund_status", o.refund_status, "residue_time", left, "create_at", o.create_at, "pay_at", o.pay_at,
                "consignee_name", o.consignee_name, "consignee_phone", o.consignee_phone,
                "consignee_area", o.consignee_area, "express_send_no", o.express_send_no);
    }

    Object cancelOrder(User u, Map<String, String> p) {
        Order o = order(u, s(p, "id"));
        if (o.status != 0) throw no("只能取消待付款的订单");
        o.status = 4;
        return null;
    }

    Object deleteOrder(User u, Map<String, String> p) {
        Order o = order(u, s(p, "id"));
        if (o.status != 4) throw no("只能删除已取消的订单");
        data().orders.remove(o);
        return null;
    }

    Object confirmCompleted(User u, Map<String, String> p) {
        Order o = order(u, s(p, "id"));
        if (o.status != 1 || o.refund_status != 0) throw no("该订单无法确认收货");
        o.status = 2;
        return null;
    }

    Object applyRefund(User u, Map<String, String> p) {
        Order o = order(u, s(p, "id"));
        if (o.status != 1 || o.type != 2) throw no("该订单无法申请退款");
        if (o.refund_status != 0) throw no("退款申请已提交");
        if (s(p, "reason").isEmpty()) throw no("请输入退款原因");
        o.refund_status = 1;
        o.reason = s(p, "reason");
        return null;
    }

    Object expressSearch(User u, Map<String, String> p) {
        Order o = order(u, s(p, "order_id"));
        if (o.express_send_no == null || o.express_send_no.isEmpty()) throw no("暂无物流信息");
        return map("expName", o.express_name, "number", o.express_send_no,
                "updateTime", o.express.isEmpty() ? "" : o.express.get(0).time, "list", o.express);
    }
}
