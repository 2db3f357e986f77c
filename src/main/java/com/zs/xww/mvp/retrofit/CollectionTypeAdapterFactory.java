/*
 * Gson asks this factory about each type. It answers only for collection types, pairing the
 * element adapter Gson already holds with a constructor for the concrete collection. The returned
 * adapter reads and writes JSON arrays through both.
 */
package com.zs.xww.mvp.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Reads lists and other collections tolerantly: null stays null, a value that is not an array
 * (an object, "") reads as an empty collection, and elements that read as null (e.g. a string
 * where a bean is expected) are left out.
 */
public class CollectionTypeAdapterFactory implements TypeAdapterFactory {

    private final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        // Returning null lets Gson try its next factory for any non-collection type.
        if (!Collection.class.isAssignableFrom(raw)) {
            return null;
        }
        // The element type comes from the declared type, e.g. List<AreaEntry> gives AreaEntry.
        Type elementType = $Gson$Types.getCollectionElementType(type.getType(), raw);
        TypeAdapter<Object> elementAdapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(elementType));
        // For an interface such as List, Gson's constructor builds an ArrayList.
        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader in) throws IOException {
                // The null token must be consumed before returning, or the reader would stay on
                // it.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                T collection = constructor.construct();
                // skipValue consumes the whole value, e.g. an object with all its members or "",
                // so the reader moves on to the next name.
                if (in.peek() != JsonToken.BEGIN_ARRAY) {
                    in.skipValue();
                    return collection;
                }
                in.beginArray();
                while (in.hasNext()) {
                    Object element = elementAdapter.read(in);
                    // E.g. [1,null,2] read as a list of Integer gives [1,2].
                    if (element != null) {
                        ((Collection<Object>) collection).add(element);
                    }
                }
                in.endArray();
                return collection;
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                out.beginArray();
                // Unlike reading, null elements are written through the element adapter and are
                // not dropped.
                for (Object element : (Collection<Object>) value) {
                    elementAdapter.write(out, element);
                }
                out.endArray();
            }
        };
    }
}
