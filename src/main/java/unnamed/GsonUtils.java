package unnamed;

import com.google.gson.Gson;

public class GsonUtils {

    public static<T> T fromJson2(String json,Class<T> cls){
        return new Gson().fromJson(json,cls);
    }
}
