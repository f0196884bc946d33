// Stand-in for the maker's JSON library (package o0o00oO, names obfuscated): a JSON converter on Gson.
// O00OO00 parses into a class, oOoo00o0 into a generic type, oO0ooooo writes an object as JSON.
package o0o00oO.o0oO0O0o.o00OooOo;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class o0o00oO_2 {

    private final Gson gson = new Gson();

    public <T> T O00OO00(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T oOoo00o0(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public String oO0ooooo(Object src) {
        return gson.toJson(src);
    }
}
