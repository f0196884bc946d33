/*
 * Callback interface through which a login screen receives a chosen device, the end of a scan and
 * error messages.
 */
package unnamed;

import com.renrilin.stepward.module.login.SelectDeviceBean;

/**
 * 登陆View层接口
 */
public interface LoginView {

    void onDeviceSelected(SelectDeviceBean deviceBean);

    void onScanFinished();

    void onError(String msg);

}
