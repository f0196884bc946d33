package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Process;

import java.lang.reflect.Method;

public class MeizuPermissionManager extends PermissionChecker2 {
    public IBinder binder;
    public Context context2;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public MeizuPermissionManager(Context context) {
        super(context);
        this.context2 = context;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Class caseManager = Class.forName("android.os.ServiceManager");
                Method getService = caseManager.getMethod("getService", String.class);
                binder = (IBinder) getService.invoke(null, "flyme_permission");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final int queryPermission(int i) {
        int ret = 0;
        if (binder == null) {
            return ret;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("meizu.security.IFlymePermissionService");
            data.writeInt(i);
            data.writeInt(Process.myUid());
            data.writeString(context2.getPackageName());
            data.writeInt(1);
            binder.transact(1, data, reply, 0);
            reply.readException();
            int permission = reply.readInt();
            switch (permission) {
                case 1:
                    return -1;
                case 2:
                    return 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return -2;
        } finally {
            data.recycle();
            reply.recycle();
        }
        return ret;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public int checkPermissionByType(int type) {
        if (Build.VERSION.SDK_INT < 19) {
            return 0;
        }
        int result = 0;
        switch (type) {
            case 100:
                if (!checkBackgroundStartActivity(context2)) {
                    result = -1;
                }
                break;
            case 1:
                result = queryPermission(73);
                break;
            case 4:
                result = queryPermission(65);
                break;
            case 21:
                result = queryPermission(4);
                break;
            case 26:
                result = queryPermission(59);
                break;
            case 16:
                result = queryPermission(20);
                break;
            case 14:
                result = queryPermission(14);
                break;
            case 10:
                result = queryPermission(13);
                break;
            case 11:
                result = queryPermission(6);
                break;
            case 12:
                result = queryPermission(7);
                break;
            case 13:
                result = queryPermission(64);
                break;
            case 44:
                return 0;
            case 18:
                result = queryPermission(66);
                break;
            case 30:
                result = queryPermission(27);
                break;
            case 19:
                result = queryPermission(60);
                break;
            case 20:
                result = queryPermission(67);
                break;
            case 22:
                result = queryPermission(5);
                break;
            case 23:
                result = queryPermission(63);
                break;
            case 24:
                if (Build.VERSION.SDK_INT > 23) {
                    result = -1;
                    break;
                } else {
                    result = queryPermission(1);
                    break;
                }
            case 15:
                result = queryPermission(15);
                break;
            case 27:
                result = queryPermission(8);
                break;
            case 28:
                result = queryPermission(9);
                break;
            case 34:
                result = queryPermission(10);
                break;
            case 35:
                if (Build.VERSION.SDK_INT > 23) {
                    result = -1;
                    break;
                } else {
                    result = queryPermission(77);
                    break;
                }
            case 29:
                result = queryPermission(76);
                break;
            case 32:
                if (!checkScreenLockDisplay(context2)) {
                    result = -1;
                }
                break;
            default:
                break;
        }
        if (result == 0) {
            int cRet = super.checkPermissionByType(type);
            if (cRet != -2) {
                return cRet;
            }
        }
        return result;
    }
}
