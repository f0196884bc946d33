package unnamed;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    
    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity mActivity){
        if(mActivity == null){
            return;
        }
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(
                StringCipher.decrypt( ""));
        if (imm != null) {
            imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
