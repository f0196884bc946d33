package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blizzard.stepaward.push.data.MessageComparator;
import com.blizzard.stepaward.push.data.MessageInfo;
import com.blizzard.stepaward.push.data.PushDataModel;
import com.blizzard.stepaward.push.data.PushMessageInfo;
import com.blizzard.tool.network.response.IResponse;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

public class PushMessageHandler {
    public static final String storedDataKey = StringDecoder.decode("");
    public static final String eventKey = StringDecoder.decode("");
    public static final String sessionKey = StringDecoder.decode("");
    public static final String timeKey = StringDecoder.decode("");
    public static final String typeKey = StringDecoder.decode("");
    public static final String paramKey = StringDecoder.decode("");
    public static final String countKey = StringDecoder.decode("");
    public final boolean debugKey = AppBootstrap.isDebug();
    public final String simpleName = PushMessageHandler.class.getSimpleName();
    public final String daykey = StringDecoder.decode("");
    public boolean started = false;
    public int maxcount = 100000;
    public static final String preference = StringDecoder.decode("");

    public HandlerThread handlerThread;
    public Random random;

    public Context appContext;
    public Context context;

    public NotificationCompat.Builder mBuilder;
    public static NotificationManager notificationManager;
    public PushDataModel pushData;
    public ArrayList<MessageInfo> messageList;
    public MessageComparator comparator;
    public PushRemote remote;
    public SharedPreferences sharedPreferences;

    public volatile static PushMessageHandler singleton = null;

    public static PushMessageHandler getInstance(Context context) {
        if (singleton == null) {
            synchronized (PushMessageHandler.class) {
                if (singleton == null) {
                    singleton = new PushMessageHandler(context);
                }
            }
        }
        return singleton;
    }

    public PushMessageHandler(Context context) {
        this.appContext = context.getApplicationContext();
        this.context = context;
        this.pushData = PushDataModel.getInstance(context);
        this.remote = PushRemote.getInstance(context);
        handlerThread = new HandlerThread(StringDecoder.decode(""));
        handlerThread.start();
        this.messageList = new ArrayList<>();
        this.comparator = new MessageComparator();
        this.sharedPreferences = context.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
        initNotification();

    }


    public void handleMessage(PushMessageInfo messageInfo) {
        synchronized (PushMessageHandler.class) {

            int passType = 0;
            int type = 0;
            String action = "";
            String simpleName = StringDecoder.decode("");
            String format = StringDecoder.decode("");
            String message = messageInfo != null ? messageInfo.toString() : messageInfo + "";
            if (null != messageInfo) {
                passType = messageInfo.getPassThrough();
                type = messageInfo.getResponseType();
                action = messageInfo.getResponseParams();
                if (0 == passType) {
                    if (TextUtils.isEmpty(action)) {
                        String className = ActivityLauncher.getDefaultActivityName(appContext);
                        if (!TextUtils.isEmpty(className)) {
                            final Intent intent = new Intent();
                            intent.setClassName(appContext.getPackageName(), className);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityLauncher.startActivity(appContext, intent);
                        }
                        return;
                    }
                    if (0 == type) {
                        Uri uri = Uri.parse(action);
                        ARouter.getInstance().build(uri).navigation();
                    } else if (1 == type) {
                        if (action.contains(StringDecoder.decode(""))) {
                            if (null != context) {
                                AppSdk.handleAction(context, action);
                            }
                        } else {
                            AppSdk.handleAction(appContext, action);
                        }
                    }
                }

                String pieces = StringDecoder.decode("");
                if (action.contains(pieces)) {
                    try {
                        String params = action.substring(action.indexOf(StringDecoder.decode("")) + 1);
                        String[] entity = params.split(StringDecoder.decode(""));
                        String eventKey = StringDecoder.decode("");
                        String inject = StringDecoder.decode("");
                        String pushNotification = StringDecoder.decode("");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(inject, pushNotification);

                        for (int i = 0; i < entity.length; i++) {
                            String piece = entity[i];
                            String[] entry = piece.split(StringDecoder.decode(""));
                            if (piece.contains(pieces)) {
                                if (entry.length > 1)
                                    eventKey = entry[1];
                            } else {
                                if (entry.length > 1)
                                    jsonObject.put(entry[0], entry[1]);
                            }
                        }
                        AppBootstrap.reportJsonEvent(eventKey, jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                String className = ActivityLauncher.getDefaultActivityName(appContext);
                if (!TextUtils.isEmpty(className)) {
                    final Intent intent = new Intent();
                    intent.setClassName(appContext.getPackageName(), className);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityLauncher.startActivity(appContext, intent);
                }
            }
        }
    }


    /**
     * Initialize Notification
     */
    public final void initNotification() {
        random = new Random();

        mBuilder = new NotificationCompat.Builder(appContext);

        mBuilder.setSmallIcon(ConfigHolder.getInstance().getNotificationConfig().getSmallIconRes()).setAutoCancel(true).setWhen(System.currentTimeMillis()).setPriority(NotificationCompat.PRIORITY_DEFAULT).setTicker(StringDecoder.decode(""));

        notificationManager = (NotificationManager) appContext.getApplicationContext().getSystemService(StringDecoder.decode(""));
    }

    public int retryDelay=1000;


    /**
     * Log level handling
     */
    public static void reportError(PushMessageHandler handler, int type, String format) {
        handler.logByLevel(type, format);
    }

    public final void logByLevel(int type, String format) {
        switch (type) {
            case 6:
                String message = StringDecoder.decode("");
                StringDecoder.decode("");
                Logger3.logError(StringDecoder.decode(""), format);
                break;
            default:
                String message1 = StringDecoder.decode("");
                StringDecoder.decode("");
                break;
        }
    }

    // Submits a record at most once a day per type; the date of the last success is kept under daykey + type.
    public void uploadMessageRecord(int type, final String content) {
        if (TextUtils.isEmpty(content)) {
            String message = StringDecoder.decode("");
            String format = StringDecoder.decode("") + type
                    + StringDecoder.decode("");
            reportError(this, type, StringDecoder.decode(""));
            return;
        }

        final String curdate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat(StringDecoder.decode("")));

        if (curdate.equals(PreferenceStore.getString(daykey + type))) {
            String message = StringDecoder.decode("");
            String format = curdate + StringDecoder.decode("") + type;
            reportError(this, type, StringDecoder.decode(""));
        } else {
            String message = StringDecoder.decode("");
            String format = StringDecoder.decode("") + type + "   " + content;

            remote.submitRecord(type, content, new IResponse<Object>() {
                @Override
                public void onSuccess(Object response) {
                    PreferenceStore.putString(StringDecoder.decode("") + type, curdate);

                    String message = StringDecoder.decode("");
                    String format = StringDecoder.decode("") + type + "   " + response;

                    reportError(PushMessageHandler.this, type, StringDecoder.decode(""));
                }

                @Override
                public void onFailure(String code, String msg) {

                    String message = StringDecoder.decode("");
                    String format = StringDecoder.decode("") + msg;
                    reportError(PushMessageHandler.this, type, StringDecoder.decode("") + msg);
                }
            });
        }
    }


}
