package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {

    public static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

    @Deprecated
    public UnitModelLoader() {
    }

    public static <T> UnitModelLoader<T> unitLoader() {
        return (UnitModelLoader<T>) INSTANCE;
    }

    @Override
    public LoadData<Model> buildLoadData(@NonNull Model object, int width, int height, @NonNull DecodeOptions options) {
        return new LoadData<>(new ObjectKey(object), new UnitModelLoader.UnitFetcher<>(object));
    }

    @Override
    public boolean handles(@NonNull Model object) {
        return true;
    }

    public static class UnitFetcher<Model> implements DataFetcher<Model> {

        public final Model model;

        public UnitFetcher(Model model) {
            this.model = model;
        }

        @Override
        @NonNull
        public Class<Model> getDataClass() {
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
            callback.onDataReady(this.model);
        }

        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static class Factory<Model> implements LoaderFactory<Model, Model> {

        public static final UnitModelLoader.Factory<?> FACTORY = new UnitModelLoader.Factory();

        @Deprecated
        public Factory() {
        }

        public static <T> UnitModelLoader.Factory<T> getInstance() {
            return (UnitModelLoader.Factory<T>) FACTORY;
        }

        @Override
        @NonNull
        public ModelLoader<Model, Model> build(LoaderRegistry multiFactory) {
            return UnitModelLoader.unitLoader();
        }
    }
}
