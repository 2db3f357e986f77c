/*
 * Builds a Gson whose String, number, object and collection handling comes from this package's own
 * adapter factories, which Gson consults ahead of its built-in ones.
 */
package com.zs.xww.mvp.retrofit;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

public class MGson {
    public static Gson newGson(){
        GsonBuilder gsonBuilder  = new GsonBuilder();
        Class<?> gsonBuilderClass = gsonBuilder.getClass();
        try {
            // Reads GsonBuilder's private instanceCreators map by reflection so the custom object
            // and collection factories share the builder's own instance creators.
            Field field = gsonBuilderClass.getDeclaredField("instanceCreators");
            field.setAccessible(true);//允许读取私有字段
            Map<Type,InstanceCreator<?>> instanceCreators = (Map<Type, InstanceCreator<?>>) field.get(gsonBuilder);
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, GsonTools.stringTypeAdapter()));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(int.class, Integer.class, GsonTools.numberAdapter(0)));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(short.class, Short.class, GsonTools.numberAdapter(1)));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(long.class, Long.class, GsonTools.numberAdapter(2)));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(double.class, Double.class, GsonTools.numberAdapter(3)));
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(float.class, Float.class, GsonTools.numberAdapter(4)));
            // Under IDENTITY, field names map to JSON keys unchanged, and Excluder.DEFAULT applies
            // Gson's default exclusions, such as static and transient fields.
            gsonBuilder.registerTypeAdapterFactory(new ReflectiveTypeAdapterFactory(new ConstructorConstructor(instanceCreators),
                    FieldNamingPolicy.IDENTITY, Excluder.DEFAULT));
            gsonBuilder.registerTypeAdapterFactory(new CollectionTypeAdapterFactory(new ConstructorConstructor(instanceCreators)));
        } catch (Exception e) {
            // The field lookup comes first, so if it fails no factory has been registered and a
            // default Gson is returned.
            e.printStackTrace();
        }

        return  gsonBuilder.create();
    }


}
