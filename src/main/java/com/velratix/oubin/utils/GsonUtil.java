package com.velratix.oubin.utils;

import java.lang.reflect.Type;
import java.util.List;

import o0o00oO.o0oO0O0o.o00OooOo.o0o00oO_2;

public class GsonUtil {
    public static <T> T fromJson(String json, Class<T> clz) {
        // A new converter is created on every call; none is shared.
        o0o00oO_2 gson = new o0o00oO_2();
        return gson.O00OO00(json, clz);
    }

    /**
     * Builds a List type of clazz so element types survive erasure.
     */
    public static <T> List<T> fromJsonArray(String json,Class clazz){
        Type type = new com.blizzard.tool.network.core.ParameterizedTypeImpl(List.class, new Type[]{clazz});
        o0o00oO_2 gson = new o0o00oO_2();
        return  gson.oOoo00o0(json, type);

    }


    public static String toJson(Object obj){
        o0o00oO_2 gson = new o0o00oO_2();
        return  gson.oO0ooooo(obj);
    }


}
