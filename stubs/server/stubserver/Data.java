// A stand-in for the app's backend, for runs and tests: the records of the stub server's state, in the
// shape of stubs/server/data.json (read with Gson; field names are the JSON keys), plus what only lives
// in memory (tokens, SMS codes, chat rooms, uploaded objects).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Data {
    public JsonArray banners, areas;
    public JsonObject lecturer, information;
    public String agreement, privacy_policy;
    public List<User> users = new ArrayList<>();
    public List<Course> courses = new ArrayList<>();
    public List<Book> books = new ArrayList<>();
    public List<Live> lives = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();

    public final Map<String, User> tokens = new HashMap<>();
    public final Map<String, String> sms = new HashMap<>();
    public final Map<String, List<Message>> rooms = new HashMap<>();
    public final Map<String, byte[]> objects = new HashMap<>();
    public int seq = 1000;
    public long messageSeq;

    public static class User {
        public String id, phone, password, name, headimg, hx_username, hx_password;
        public int is_anchor;
        /** ids of the live courses bought, and of the courses collected (newest first). */
        public List<String> lives = new ArrayList<>(), collects = new ArrayList<>();
    }

    /** A recorded course: type 1 free, 2 paid. */
    public static class Course {
        public String id, name, cover, goods_price, teacher_name, detail, first_video;
        public int type, is_incidental, look_num, buy_num;
        public List<Chapter> chapter = new ArrayList<>();
    }

    public static class Chapter {
        public String id, chapter_name, video;
        public int look_num;
    }

    public static class Book {
        public String id, name, cover, price, detail;
    }

    /** A live course of an anchor (user id), with its sections: status 0 not started, 1 live, 2 ended. */
    public static class Live {
        public String id, anchor, title, image, price, lecturer, introduce_word;
        public List<String> introduce_image = new ArrayList<>();
        public List<Section> sections = new ArrayList<>();
    }

    public static class Section {
        public String id, title, start_time, finish_time, record_url;
        public int status;
    }

    /** province, city and county hold area ids. */
    public static class Address {
        public String id, user, name, phone, province, city, county, address;
        public int is_default;
    }

    /**
     * type 1 course, 2 book; status 0 unpaid, 1 paid, 2 completed, 3 refunded, 4 cancelled; goods and consignee
     * are snapshots taken when the order is made; deadline is the payment deadline in epoch millis.
     */
    public static class Order {
        public String id, user, order_no, goods_id, goods_name, goods_cover, teacher_name, price_total, create_at,
                pay_at, consignee_name, consignee_phone, consignee_area, express_name, express_send_no, reason;
        public int type, num, chapter_num, is_incidental, status, refund_status;
        public long deadline;
        public List<Event> express = new ArrayList<>();
    }

    public static class Event {
        public String time, status;
    }

    public static class Message {
        public long id;
        public String room, from, text;
    }
}
