package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouteNavigator2 {

    public static void navigate(String firstValue,boolean flag, String secondValue) {
        ARouter.getInstance()
                .build(StringCipher.decrypt(""))
                .withString(StringCipher.decrypt(""), firstValue)
                .withString(StringCipher.decrypt(""), secondValue)
                .withBoolean(StringCipher.decrypt(""), flag)
                .navigation();
    }

    public static void navigateToDefault(){
        navigate("",true,StringCipher.decrypt(""));
    }



}
