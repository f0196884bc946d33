package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class FileLoader<Data> implements ModelLoader<File, Data> {
    public final FileOpener<Data> fileOpener;

    public FileLoader(FileOpener<Data> fileOpener) {
        this.fileOpener = fileOpener;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull File model, int width, int height,
                                                       @NonNull DecodeOptions options) {
        return new ModelLoader.LoadData<>(new ObjectKey(model), new FileDataFetcher<>(model, fileOpener));
    }

    @Override
    public boolean handles(@NonNull File model) {
        return true;
    }


    public static final class FileDataFetcher<Data> implements DataFetcher<Data> {
        public final File file;
        public final FileOpener<Data> opener;
        public Data data;
        public FileDataFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void cleanup() {
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException e) {
                }
            }
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                             @NonNull DataCallback<? super Data> callback) {
            try {
                data = opener.open(file);
            } catch (FileNotFoundException e) {
                Log.isLoggable("FileLoader", Log.DEBUG);
                callback.onLoadFailed(e);
                return;
            }

            callback.onDataReady(data);
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return opener.getDataClass();
        }
    }

    /**
     * Factory for loading {@link InputStream}s from {@link java.io.File}s.
     */
    public static class FileInputStreamFactory extends FileLoaderFactory<InputStream> {
        public FileInputStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }
            });
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from {@link java.io.File}s.
     */
    public static class ParcelFileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
        public ParcelFileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }
            });
        }
    }

    public static class FileLoaderFactory<Data> implements LoaderFactory<File, Data> {
        public final FileOpener<Data> opener;

        public FileLoaderFactory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @NonNull
        @Override
        public final ModelLoader<File, Data> build(@NonNull LoaderRegistry multiFactory) {
            return new FileLoader<>(opener);
        }
    }
    public interface FileOpener<Data> {
        void close(Data data) throws IOException;

        Class<Data> getDataClass();

        Data open(File file) throws FileNotFoundException;
    }

}
