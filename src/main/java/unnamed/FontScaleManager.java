package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.math.BigDecimal;

public class FontScaleManager {

    /**
     * 用来统一设置app中文字的大小的策略类
     *
     * 首次调用时按系统fontScale归档:
     * systemFontScale <= 1.04 -> 1.0; <= 1.29 -> 1.15; 否则 1.3
     */
    public FontScaleManager() {
    }

    public float fontScaleLevel = -1f;

    public static FontScaleManager getInstance2() {
        return FontScaleManager.Holder.getInstance();
    }

    public static class Holder {
        public static FontScaleManager getInstance() {
            return FontScaleManager.Holder.INSTANCE;
        }

        public static final FontScaleManager INSTANCE = new FontScaleManager();
    }

    public float systemFontScale = -1f;
    public double targetScale;

    public Resources resetFontScale(Resources mResource) {
        return applyFontScale(mResource, 1f);
    }

    public Resources applyFontScale(Resources mResource, float scale) {
        computeScale(mResource);
        if (mResource.getConfiguration().fontScale != scale) {
            final Configuration configuration = mResource.getConfiguration();
            configuration.fontScale = scale;
            mResource.updateConfiguration(configuration, mResource.getDisplayMetrics());
        }
        return mResource;
    }

    public final void computeScale(Resources mResource) {
        if (systemFontScale == -1f) {
            systemFontScale = mResource.getConfiguration().fontScale;
            if (fontScaleLevel == -1f) {
                if (systemFontScale <= 1.04) {
                    fontScaleLevel = 1.0f;
                } else if (systemFontScale <= 1.29) {
                    fontScaleLevel = 1.15f;
                } else {
                    fontScaleLevel = 1.3f;
                }
                BigDecimal bigDecimal = new BigDecimal(fontScaleLevel);
                BigDecimal setScale = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                targetScale = setScale.doubleValue();
            }
        }
    }

    public Resources applyTargetScale(Resources mResource) {
        computeScale(mResource);
        return applyFontScale(mResource, fontScaleLevel);
    }
}
