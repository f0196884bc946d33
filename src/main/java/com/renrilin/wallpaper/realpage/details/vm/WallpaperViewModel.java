package com.renrilin.wallpaper.realpage.details.vm;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.utils.MMVK;
import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import unnamed.DialogHelper;
import unnamed.StringCipher;
import unnamed.ToastUtils2;
import unnamed.WallPaperCache;
import unnamed.WallPaperSourceApi;

public class WallpaperViewModel extends ViewModel {

    public final WallPaperSourceApi repository;
    public MutableLiveData<List<WallPaperSourceBean.RecordsBean>> recordsLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> indexLiveData = new MutableLiveData<>();


    public int currentPage;
    public int totalPages;
    public boolean hasLoaded = false;
    public Context context;
    public String categoryName;//当前查询壁纸类型

    public WallpaperViewModel(Context context, int page) {
        this.context = context;
        repository = new WallPaperSourceApi();
        currentPage = page;
    }

    public void loadRecords(int currentIndex) {
        List<WallPaperSourceBean.RecordsBean> recordsBeans = WallPaperCache.getRecords();
        if (recordsBeans == null) {
            return;
        }
        for (int i = 0, count = recordsBeans.size(); i < count; i++) {
            WallPaperSourceBean.RecordsBean bean = recordsBeans.get(i);
            if (bean.isAdType()) {
                recordsBeans.remove(i);
                if (currentIndex > i) {
                    currentIndex -= 1;
                }
                count -= 1;
                i -= 1;
            }
            categoryName = bean.getCategoryName();
        }
        hasLoaded = false;
        indexLiveData.postValue(currentIndex);
        recordsLiveData.postValue(recordsBeans);
    }

    public void requestPage(String babelId, int bindCategoryId, int current, int sort, int isAutoCard, int size, int categoryId) {
        StringCipher.decrypt("");
        String message = StringCipher.decrypt("") + babelId +
                StringCipher.decrypt("") + bindCategoryId +
                StringCipher.decrypt("") + current +
                StringCipher.decrypt("") + sort +
                StringCipher.decrypt("") + isAutoCard +
                StringCipher.decrypt("") + size +
                StringCipher.decrypt("") + categoryId;
        if (currentPage >= totalPages && totalPages > 0) {
            return;
        }

        if (isAutoCard != 1 || (current - bindCategoryId >= 10 && current != 0)) {
            return;
        }
        repository.fetchWallPaperSource(false, babelId, currentPage, sort, size, categoryId, new IResponse<WallPaperSourceBean>() {
            @Override
            public void onSuccess(WallPaperSourceBean bean) {
                StringCipher.decrypt("");
                bean.getRecords().toString();
                totalPages = bean.getPages();
                for (WallPaperSourceBean.RecordsBean record : bean.getRecords()) {
                    record.setCategoryName(categoryName);
                }
                hasLoaded = true;
                recordsLiveData.postValue(bean.getRecords());
            }

            @Override
            public void onFailure(String message, String exceptionString) {
                ToastUtils2.showWarning(StringCipher.decrypt(""));
            }
        });
    }

    public void finishActivity() {
        if (context != null && context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                ((Activity) context).finish();
            }
        }
    }

    /**
     * 重置flag
     */
    public void resetFlag() {
        boolean isShown = MMVK.INSTANCE.contains(StringCipher.decrypt(""));
        if (!isShown) {
            MMVK.INSTANCE.put(StringCipher.decrypt(""), false);
        }
    }

    public void searchRecords(String babelId) {
        if (TextUtils.isEmpty(babelId)) {
            DialogHelper.dismissLoading();
            ToastUtils2.showWarning(StringCipher.decrypt(""));
            finishActivity();
            return;
        }
        repository.reportString(babelId, new IResponse<String>() {
            @Override
            public void onSuccess(String data) {
                DialogHelper.dismissLoading();
                try {
                    List<WallPaperSourceBean.RecordsBean> recordsBeans = JSON.parseObject(data, new TypeToken<List<WallPaperSourceBean.RecordsBean>>() {
                    }.getType());
                    if (recordsBeans.size() == 0) {
                        finishActivity();
                        return;
                    }
                    recordsLiveData.postValue(recordsBeans);
                } catch (Throwable t) {
                    t.printStackTrace();
                    CrashReport.postCatchedException(t);
                    ToastUtils2.showWarning(StringCipher.decrypt(""));
                    finishActivity();
                }
            }

            @Override
            public void onFailure(String message, String exceptionString) {
                DialogHelper.dismissLoading();
                ToastUtils2.showWarning(StringCipher.decrypt(""));
                finishActivity();
            }
        });
    }

    public void checkActivityContext() {
        if (context != null) {
            boolean isActivity = context instanceof Activity;
        }
    }
}
