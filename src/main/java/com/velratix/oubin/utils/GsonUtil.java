/*
 * Static wrappers over Gson that build a new Gson on each call. They parse JSON into a class or
 * into a List of a class, and serialize an object.
 */
package com.velratix.oubin.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtil {
    public static <T> T fromJson(String json, Class<T> clz) {
        return new Gson().fromJson(json, clz);
    }

    public static <T> List<T> fromJsonArray(String json,Class clazz){
        // Builds the runtime type List<clazz>, because with plain List.class Gson would produce
        // maps rather than clazz instances.
        Type type = new com.blizzard.tool.network.core.ParameterizedTypeImpl(List.class, new Type[]{clazz});
        return new Gson().fromJson(json, type);

    }


    public static String toJson(Object obj){
        return new Gson().toJson(obj);
    }


}
