package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class InputMethodHelper {
    public static void releaseInputMethod(Activity activity) {
        if (activity == null) {
            return;
        }
        int i = 0;
        while (++i != 5) {
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringCipher.decrypt(""));
                if (imm != null) {
                    Method method = InputMethodManager.class.getMethod(StringCipher.decrypt(""), IBinder.class);
                    if (method != null) {
                        method.invoke(imm, activity.getWindow().getDecorView().getWindowToken());
                    }
                    Field declaredField = InputMethodManager.class.getDeclaredField(StringCipher.decrypt(""));
                    if (declaredField != null) {
                        declaredField.setAccessible(true);
                        declaredField.set(imm, null);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
