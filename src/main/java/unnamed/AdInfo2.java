package unnamed;

import androidx.annotation.Nullable;

import com.xiang.yun.major.adcore.ad.loader.AdLoader;

/**
 * 向广告加载器缓存要广告时的条件：缓存键，取出还是只看，限定广告源类型和广告位，
 * 调用方手里已有的加载器（以及是否只要比它出价高的），是否跳过已不能展示的加载器。
 * Builder 的两套 setter 名说的是同一组条件（两处缓存代码各用一套）。
 */
public final class AdInfo2 {

    public final String key;
    /** 取出（true）还是只查看（false）。 */
    public final boolean remove;
    /** 只要这个广告源类型的加载器；null 不限。 */
    @Nullable
    public final String sourceType;
    /** 只要为这个广告位加载的加载器；null 不限。 */
    @Nullable
    public final String positionId;
    /** 调用方手里已有的加载器；缓存不会把它自己交回去。 */
    @Nullable
    public final AdLoader reference;
    /** 只要出价高于 reference 的加载器。 */
    public final boolean higherOnly;
    /** 跳过已展示过、或其请求已销毁的加载器。 */
    public final boolean readyOnly;

    private AdInfo2(Builder builder) {
        key = builder.key;
        remove = builder.remove;
        sourceType = builder.sourceType;
        positionId = builder.positionId;
        reference = builder.reference;
        higherOnly = builder.higherOnly;
        readyOnly = builder.readyOnly;
    }

    /** 这个加载器是否满足条件（不看过期，过期由缓存先清掉）。 */
    public boolean matches(AdLoader loader, boolean skip) {
        if (loader == null || loader == reference) {
            return false;
        }
        if (sourceType != null && !sourceType.equals(loader.getSourceType())) {
            return false;
        }
        if (positionId != null && !positionId.equals(loader.getAdPositionId())) {
            return false;
        }
        if (readyOnly && skip) {
            return false;
        }
        return !higherOnly || reference == null || loader.getEcpm() > reference.getEcpm();
    }

    @Override
    public String toString() {
        return "AdInfo2{key=" + key + ", remove=" + remove + ", source=" + sourceType + ", position=" + positionId
                + ", higherOnly=" + higherOnly + ", readyOnly=" + readyOnly + "}";
    }

    public static final class Builder {

        private final String key;
        private boolean remove;
        private String sourceType;
        private String positionId;
        private AdLoader reference;
        private boolean higherOnly;
        private boolean readyOnly;

        private Builder(String key) {
            this.key = key;
        }

        public static Builder create(String key) {
            return new Builder(key);
        }

        public Builder setMuted(boolean remove) {
            this.remove = remove;
            return this;
        }

        public Builder setForcePreload(boolean remove) {
            return setMuted(remove);
        }

        public Builder setLabel(@Nullable String sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setDescription(@Nullable String positionId) {
            this.positionId = positionId;
            return this;
        }

        public Builder setLoader(@Nullable AdLoader reference) {
            this.reference = reference;
            return this;
        }

        public Builder setShowRatio(@Nullable AdLoader reference) {
            return setLoader(reference);
        }

        public Builder setAutoClose(boolean higherOnly) {
            this.higherOnly = higherOnly;
            return this;
        }

        public Builder setAutoPlay(boolean higherOnly) {
            return setAutoClose(higherOnly);
        }

        public Builder setAllowSkip(boolean readyOnly) {
            this.readyOnly = readyOnly;
            return this;
        }

        public Builder setPushRatio(boolean readyOnly) {
            return setAllowSkip(readyOnly);
        }

        public AdInfo2 build() {
            return new AdInfo2(this);
        }
    }
}
