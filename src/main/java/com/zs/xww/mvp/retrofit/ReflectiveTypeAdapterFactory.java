package com.zs.xww.mvp.retrofit;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Binds the app's own classes (the beans) field by field, tolerantly: a field whose value does
 * not fit its type (an object or "" where a list is expected, a string where an object is
 * expected) is skipped and keeps its default, instead of failing the whole parse; a bean given
 * anything but an object reads as null. Platform classes (java.*, android.*), arrays, enums,
 * interfaces and abstract classes are left to Gson's own adapters.
 */
public class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {

    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingStrategy;
    private final Excluder excluder;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingStrategy, Excluder excluder) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingStrategy = fieldNamingStrategy;
        this.excluder = excluder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (raw.isPrimitive() || raw.isArray() || raw.isEnum() || raw.isInterface()
                || Modifier.isAbstract(raw.getModifiers())
                || raw.getName().startsWith("java") || raw.getName().startsWith("android")) {
            return null;
        }
        // Subclass fields first; a superclass field of the same name does not replace one.
        Map<String, BoundField> boundFields = new LinkedHashMap<>();
        for (Class<?> c = raw; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (excluder.excludeField(field, false)) {
                    continue;
                }
                field.setAccessible(true);
                Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                boundFields.putIfAbsent(fieldNamingStrategy.translateName(field),
                        new BoundField(field, (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(fieldType))));
            }
        }
        return new Adapter<>(constructorConstructor.get(type), boundFields);
    }

    private static class BoundField {
        final Field field;
        final TypeAdapter<Object> adapter;

        BoundField(Field field, TypeAdapter<Object> adapter) {
            this.field = field;
            this.adapter = adapter;
        }
    }

    private static class Adapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        /**
         * Each field's value is read whole into a tree first, so a value that fails to bind is
         * dropped without leaving the reader in the middle of it.
         */
        @Override
        public T read(JsonReader in) throws IOException {
            if (in.peek() != JsonToken.BEGIN_OBJECT) {
                in.skipValue();
                return null;
            }
            T instance = constructor.construct();
            in.beginObject();
            while (in.hasNext()) {
                BoundField bound = boundFields.get(in.nextName());
                if (bound == null) {
                    in.skipValue();
                    continue;
                }
                JsonElement value = JsonParser.parseReader(in);
                try {
                    Object fieldValue = bound.adapter.fromJsonTree(value);
                    if (fieldValue != null || !bound.field.getType().isPrimitive()) {
                        bound.field.set(instance, fieldValue);
                    }
                } catch (RuntimeException | IllegalAccessException e) {
                    // 类型不符，跳过该字段
                }
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            for (Map.Entry<String, BoundField> entry : boundFields.entrySet()) {
                out.name(entry.getKey());
                try {
                    entry.getValue().adapter.write(out, entry.getValue().field.get(value));
                } catch (IllegalAccessException e) {
                    throw new IOException(e);
                }
            }
            out.endObject();
        }
    }
}
