package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.realpage.home.ChargeCommonFragment;
import com.renrilin.wallpaper.realpage.home.CheetahHomeFragment;
import com.renrilin.wallpaper.realpage.home.EnjoyFragment;
import com.renrilin.wallpaper.realpage.home.LazyHomeFragment;
import com.renrilin.wallpaper.realpage.home.PeaceFragment;
import com.renrilin.wallpaper.realpage.home.QuickEnjoyFragment;
import com.renrilin.wallpaper.realpage.home.RainFragment;
import com.renrilin.wallpaper.realpage.home.WallpaperFragment;
import com.renrilin.wallpaper.receiver.ChargeReceiver;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/wallpaper/IModuleWallpaperService")
public class WallpaperModuleProvider implements AdModuleProvider {

    public static String currentCategory = "";

    @Override
    public void initChargeReceiver(@NonNull Context context) {
       //初始化充电监听
        ChargeReceiver.register(context);
    }

    @Override
    public void logEvent(long id, String title, String sourceUrl, String sourceUrlSmall,
                         int type, int addType, int status, String relationId) {
        List<WallPaperSourceBean.RecordsBean> list = new ArrayList<>();
        WallPaperSourceBean.RecordsBean bean = new WallPaperSourceBean.RecordsBean();
        bean.setId(id);
        bean.setTitle(title);
        bean.setSourceUrl(sourceUrl);
        bean.setSourceUrlSmall(sourceUrlSmall);
        bean.setType(type);
        bean.setAddType(addType);
        bean.setStatus(status);
        bean.setRelationId(relationId);
        list.add(bean);
        WallPaperCache.saveRecords(list);
    }



    @Override
    public void preloadAd(Activity activity) {
        ARouter.getInstance().build(StringCipher.decrypt("")).navigation(activity, 80001);
    }

    @Override
    public void showAdWithTag(@NonNull Activity activity, @NonNull String tag) {
        AdPoolHelper.showAd(tag,activity,1009);
    }


    @Override
    public BaseFragment createFragmentForTag(String tag) {
        currentCategory = tag;
        String str = StringCipher.decrypt("") + tag;
        if (Objects.equals(tag, StringCipher.decrypt(""))) {
            EnjoyFragment fragment = new EnjoyFragment();
            return fragment;
        } else if (Objects.equals(tag, StringCipher.decrypt(""))) {
            QuickEnjoyFragment fragment = new QuickEnjoyFragment();
            return fragment;
        } else if (Objects.equals(tag, StringCipher.decrypt(""))) {
            PeaceFragment fragment = new PeaceFragment();
            return fragment;
        } else if (Objects.equals(tag, StringCipher.decrypt(""))) {
            LazyHomeFragment fragment = new LazyHomeFragment();
            return fragment;
        } else if (Objects.equals(tag, StringCipher.decrypt(""))) {
            CheetahHomeFragment fragment = new CheetahHomeFragment();
            return fragment;
        } else if (Objects.equals(tag, StringCipher.decrypt(""))) {
            return new RainFragment();
        } else {
            return new ChargeCommonFragment();
        }
    }

    @Override
    public BaseFragment createFragmentForName(String fragmentName) {
        return new WallpaperFragment();
    }

    @Override
    public void init(Context context) {}

}
