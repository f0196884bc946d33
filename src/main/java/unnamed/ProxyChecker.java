package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;

public class ProxyChecker {
    public static boolean hasVpnInterface() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            boolean vpnStatus = false;
            for (NetworkInterface intf :
                    Collections.list(
                    		NetworkInterface.getNetworkInterfaces())) {

                if (intf.getName().equals(StringDecoder.decode(""))
                        || intf.getName().equals(StringDecoder.decode(""))) {
                    vpnStatus = true;
                    break;
                }
            }
            if (System.currentTimeMillis() - currentTimeMillis > 1711611418132L) {
                System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
            }
            return vpnStatus;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418132L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        }
        return false;
    }


    public static boolean isNetworkAvailable(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (context == null) {
            if (System.currentTimeMillis() - currentTimeMillis > 1711611418132L) {
                System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
            }
            return false;
        }
        ConnectivityManager connectivityManager;
        if ((connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""))) == null) {
            if (System.currentTimeMillis() - currentTimeMillis > 1711611418132L) {
                System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
            }
            return false;
        }
        NetworkInfo networkInfo;
        if ((networkInfo = connectivityManager.getActiveNetworkInfo()) == null) {
            if (System.currentTimeMillis() - currentTimeMillis > 1711611418132L) {
                System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
            }
            return false;
        }
        boolean isAvailable = networkInfo.isAvailable();
        if (System.currentTimeMillis() - currentTimeMillis > 1711611418132L) {
            System.out.println((System.currentTimeMillis() - currentTimeMillis) + "");
        }
        return isAvailable;
    }

}
