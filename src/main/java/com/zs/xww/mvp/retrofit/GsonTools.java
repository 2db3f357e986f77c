package com.zs.xww.mvp.retrofit;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * The tolerant String and number adapters MGson registers, so that one odd value from the server
 * does not abort the whole parse.
 */
public class GsonTools {

    /**
     * Strings, numbers and booleans read as their text; null, objects and arrays read as "".
     */
    public static TypeAdapter<String> stringTypeAdapter() {
        return new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                out.value(value);
            }

            @Override
            public String read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                    return in.nextString();
                }
                if (token == JsonToken.BOOLEAN) {
                    return String.valueOf(in.nextBoolean());
                }
                in.skipValue();
                return "";
            }
        };
    }

    /**
     * kind picks the type read: 0 int, 1 short, 2 long, 3 double, 4 float. Numbers and numeric
     * strings are read as that type; null, "" and anything else read as 0.
     */
    public static TypeAdapter<Number> numberAdapter(int kind) {
        return new TypeAdapter<Number>() {
            @Override
            public void write(JsonWriter out, Number value) throws IOException {
                out.value(value);
            }

            @Override
            public Number read(JsonReader in) throws IOException {
                BigDecimal number = BigDecimal.ZERO;
                JsonToken token = in.peek();
                if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
                    try {
                        number = new BigDecimal(in.nextString().trim());
                    } catch (NumberFormatException ignore) {
                    }
                } else {
                    in.skipValue();
                }
                switch (kind) {
                    case 0:
                        return number.intValue();
                    case 1:
                        return number.shortValue();
                    case 2:
                        return number.longValue();
                    case 3:
                        return number.doubleValue();
                    default:
                        return number.floatValue();
                }
            }
        };
    }
}
