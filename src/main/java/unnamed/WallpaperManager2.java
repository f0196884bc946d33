package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.utils.FileDownloadUtil;
import com.renrilin.wallpaper.utils.MMVK;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.book.wallpapersdk.service.VideoWallpaperService;

import java.io.File;

public class WallpaperManager2 {
    public static final Integer MODE_VIDEO = 2;
    public static final Integer MODE_IMAGE = 1;
    public static WallpaperManager2 instance;

    public static WallpaperManager2 getInstance() {
        if (instance == null) {
            synchronized (WallpaperManager2.class) {
                if (instance == null) {
                    instance = new WallpaperManager2();
                }
            }
        }
        return instance;
    }

    public void downloadWallpaper(WallPaperSourceBean.RecordsBean recordsBean, ActionItem actionItem, boolean z, int i) {
        if (recordsBean == null || TextUtils.isEmpty(recordsBean.getSourceUrl())) {
            return;
        }
        if (recordsBean.getSourceUrl().startsWith(StringCipher.decrypt("")) || recordsBean.getSourceUrl().startsWith(StringCipher.decrypt(""))) {
            if (z) {
                ToastUtils2.showLoading(StringCipher.decrypt(""));
            }
            String decrypt = TextHelper.decrypt(recordsBean.getSourceUrl());
            if (PermissionUtils.isGranted(StringCipher.decrypt(""))) {
                downloadFile(recordsBean, actionItem, z, i, decrypt);
            } else {
                PermissionUtils.permission(StringCipher.decrypt("")).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        downloadFile(recordsBean, actionItem, z, i, decrypt);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils2.showWarning(StringCipher.decrypt(""));
                        if (actionItem != null) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    actionItem.fail();
                                }
                            });
                        }
                    }
                }).request();
            }
        }
    }

    public final void downloadFile(final WallPaperSourceBean.RecordsBean recordsBean, final ActionItem actionItem, final boolean z, final int i, final String str) {
        FileDownloadUtil.download(recordsBean.getSourceUrl(), StoragePathUtils.getPicturesFilePath(str), file -> onDownloaded(recordsBean, actionItem, z, file));
    }

    private void onDownloaded(WallPaperSourceBean.RecordsBean recordsBean, ActionItem actionItem, boolean z, File file) {

        if (file != null) {
            final WallPaperSourceBean.RecordsBean recordsBean2 = JsonUtils.parse(recordsBean, WallPaperSourceBean.RecordsBean.class);
            StringCipher.decrypt("");
            StringBuilder sb = new StringBuilder();
            sb.append(StringCipher.decrypt(""));
            sb.append(file.getAbsolutePath());
            final File file2 = file;
            if (actionItem != null) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        actionItem.onDownloaded(recordsBean, file2);
                    }
                });
            }
            if (z) {
                ToastUtils2.showSuccess(StringCipher.decrypt(""));
            }
            notifyFileAdded(file);
            return;
        }
        if (z) {
            ToastUtils2.showWarning(StringCipher.decrypt(""));
        }
        if (actionItem != null) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    actionItem.fail();
                }
            });
        }
    }

    public void setWallpaperFromActivity(final Activity activity, final WallPaperSourceBean.RecordsBean recordsBean, final boolean z, final int i, final ActionItem actionItem, boolean z2, final int i2) {
        if (z2) {
            ToastUtils2.showLoading(StringCipher.decrypt(""));
        }
        if (i == 2) {
            applyModeFlags(z, i2);
            WallpaperSettings.setWallpaper(recordsBean.getSourceUrl(), z, activity, 1000, new WallpaperSettings.ApplyCallback() {
                @Override
                public void onSuccess(Activity activity) {
                    if (activity != null) {
                        VideoWallpaperService.onWallpaperSet(activity);
                        activity.setResult(-1);
                        activity.finish();
                    }

                }

                @Override
                public void onError(String str) {
                    ToastUtils2.showWarning(str);
                }
            }, i2);
            if (actionItem != null) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        actionItem.onDownloaded(recordsBean, null);
                    }
                });
                return;
            }
            return;
        }
        if (!z2 && !activity.isFinishing()) {
            DialogHelper.show(activity);
        }
        ActionItem actionItem2 = new ActionItem() {
            @Override
            public void onDownloaded(WallPaperSourceBean.RecordsBean recordsBean, File file) {
                applyModeFlags(z, i2);
                WallpaperSettings.setWallpaper(file.getAbsolutePath(), z, activity, 1000, new WallpaperSettings.ApplyCallback() {
                    @Override
                    public void onSuccess(Activity activity) {
                        if (activity != null) {
                            VideoWallpaperService.onWallpaperSet(activity);
                            activity.setResult(-1);
                            activity.finish();
                        }

                    }

                    @Override
                    public void onError(String str) {
                        ToastUtils2.showWarning(str);
                    }
                }, i2);
                ActionItem callback = actionItem;
                if (callback != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDownloaded(recordsBean, file);
                        }
                    });
                }
            }

            @Override
            public void fail() {
                ToastUtils2.showWarning(StringCipher.decrypt(""));
                if (actionItem != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            actionItem.fail();
                        }
                    });
                }
                DialogHelper.dismiss();
            }
        };
        checkPermissionAndApply(recordsBean, actionItem2, false, MODE_VIDEO.intValue());
    }

    public void applyWallpaperAsync(final Activity activity, final WallPaperSourceBean.RecordsBean recordsBean, final int i, final ActionItem actionItem, boolean z, final int i2) {
        if (z) {
            ToastUtils2.showLoading(StringCipher.decrypt(""));
        }
        if (i == 2) {
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), false);
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    if (!WallpaperLoader.tryLoad(recordsBean.getSourceUrl(), i2, (WallpaperCallback) activity)) {
                        WallpaperLoader.load(recordsBean.getSourceUrl(), activity, 1002);
                    }
                }
            });
            if (actionItem != null) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        actionItem.onDownloaded(recordsBean, null);
                    }
                });
                return;
            }
            return;
        }
        if (!z && !activity.isFinishing()) {
            DialogHelper.show(activity);
        }
        ActionItem actionItem2 = new ActionItem() {

            @Override
            @RequiresApi(api = 24)
            public void onDownloaded(WallPaperSourceBean.RecordsBean recordsBean, File file) {
                MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), false);
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!activity.isFinishing()) {
                                    DialogHelper.show(activity);
                                }
                            }
                        });
                        if (!WallpaperLoader.tryLoad(file.getAbsolutePath(), i2, (WallpaperCallback) activity)) {
                            WallpaperLoader.load(file.getAbsolutePath(), activity, 1002);
                        }
                    }
                });


                ActionItem callback = actionItem;
                if (callback != null) {
                    ThreadUtils.runOnUiThread(() -> callback.onDownloaded(recordsBean, file));
                }
                WallPaperSourceBean.RecordsBean recordsBean2 = JsonUtils.parse(recordsBean, WallPaperSourceBean.RecordsBean.class);
                recordsBean2.setSourceUrl(file.getAbsolutePath());
            }

            @Override
            public void fail() {
                ActionItem callback = actionItem;
                if (callback != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.fail();
                        }
                    });
                }
                DialogHelper.dismiss();
            }
        };
        downloadWallpaper(recordsBean, actionItem2, false, MODE_IMAGE.intValue());
    }

    public final void applyModeFlags(boolean z, int i) {
        if (i == 1) {
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), false);
        }
        if (i == 2 || i == 3) {
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), !z);
        }
        if (i == 1 || i == 3) {
            MMVK.INSTANCE.putBoolean(StringCipher.decrypt(""), !z);
        }
    }

    public void checkPermissionAndApply(final WallPaperSourceBean.RecordsBean recordsBean, final ActionItem actionItem, boolean z, final int i) {
        if (recordsBean == null || TextUtils.isEmpty(recordsBean.getSourceUrl())) {
            return;
        }
        if (recordsBean.getSourceUrl().startsWith(StringCipher.decrypt("")) || recordsBean.getSourceUrl().startsWith(StringCipher.decrypt(""))) {
            if (z) {
                ToastUtils2.showLoading(StringCipher.decrypt(""));
            }
            final String decrypt = TextHelper.decrypt(recordsBean.getSourceUrl());
            if (PermissionUtils.isGranted(StringCipher.decrypt(""))) {
                downloadForApply(recordsBean, actionItem, z, i, decrypt);
            } else {
                PermissionUtils.permission(StringCipher.decrypt("")).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        downloadForApply(recordsBean, actionItem, z, i, decrypt);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils2.showWarning(StringCipher.decrypt(""));
                        ActionItem callback = actionItem;
                        if (callback != null) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.fail();
                                }
                            });
                        }
                    }
                }).request();
            }
        }
    }

    public final void downloadForApply(final WallPaperSourceBean.RecordsBean recordsBean, final ActionItem actionItem, final boolean z, final int i, final String str) {
        FileDownloadUtil.downloadToDcim(recordsBean.getSourceUrl(), StoragePathUtils.getDcimFilePath(str), file -> onDownloadedWithCopy(recordsBean, actionItem, z, file));
    }

    private void onDownloadedWithCopy(WallPaperSourceBean.RecordsBean recordsBean, ActionItem actionItem, boolean z, File file) {
        if (file != null) {
            final WallPaperSourceBean.RecordsBean recordsBean2 = JsonUtils.parse(recordsBean, WallPaperSourceBean.RecordsBean.class);
            StringCipher.decrypt("");
            StringBuilder sb = new StringBuilder();
            sb.append(StringCipher.decrypt(""));
            sb.append(file.getAbsolutePath());
            final File file2 = file;
            if (actionItem != null) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        actionItem.onDownloaded(recordsBean2, file2);
                    }
                });
            }
            if (z) {
                ToastUtils2.showSuccess(StringCipher.decrypt(""));
            }
            notifyFileAdded(file);
            return;
        }
        if (z) {
            ToastUtils2.showWarning(StringCipher.decrypt(""));
        }
        if (actionItem != null) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    actionItem.fail();
                }
            });
        }
    }

    public final void notifyFileAdded(File file) {
        Intent intent = new Intent();
        intent.setAction(StringCipher.decrypt(""));
        intent.setData(Uri.fromFile(file));
        Utils.getApp().sendBroadcast(intent);
    }
}
