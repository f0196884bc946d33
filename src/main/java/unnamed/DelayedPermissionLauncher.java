package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xiang.yun.component.activities.PermissionStatementActivity;

public class DelayedPermissionLauncher {
    public final int messageWhat = 1;
    public Handler handler = new LaunchHandler(Looper.getMainLooper());
    public String pendingText;

    public DelayedPermissionLauncher() {
    }

    /**
     * 安排一个延迟任务来启动特定的活动
     *
     * @param jumpText 要传递给权限声明活动的文本内容
     */
    public void schedule(String jumpText) {
        long now = System.currentTimeMillis();
        // 在启动任务之前先取消任何已安排的任务
        cancel();

        this.pendingText = jumpText;
        Message msg = handler.obtainMessage(messageWhat);
        handler.sendMessageDelayed(msg, 500);
        if ((System.currentTimeMillis() - now) > 1711611418961L) {
            System.out.println((System.currentTimeMillis() - now) + "ms)");
        }
    }

    /**
     * 取消安排的任务
     */
    public void cancel() {
        long now = System.currentTimeMillis();
        handler.removeMessages(messageWhat);
        EventDispatcher.getInstance().post(new PermissionStatementActivity.StatementEvent());
        if ((System.currentTimeMillis() - now) > 1711611418961L) {
            System.out.println((System.currentTimeMillis() - now) + "ms)");
        }
    }

    /**
     * 处理发送到主线程的消息的Handler
     */
    public class LaunchHandler extends Handler {
        public LaunchHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            long now = System.currentTimeMillis();
            if (msg.what == messageWhat) {
                Context context = AppBootstrap.getApplication();
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, PermissionStatementActivity.class);
                intent.putExtra(StringCipher.decrypt(""), getPendingText(DelayedPermissionLauncher.this));
                context.startActivity(intent);
            }
            if ((System.currentTimeMillis() - now) > 1711611418961L) {
                System.out.println((System.currentTimeMillis() - now) + "ms)");

            }
        }
    }

    public static String getPendingText(DelayedPermissionLauncher myHandler) {
        long now = System.currentTimeMillis();
        String pendingText = myHandler.pendingText;
        if ((System.currentTimeMillis() - now) > 1711611418961L) {
            System.out.println((System.currentTimeMillis() - now) + "ms)");
        }
        return pendingText;
    }
}
