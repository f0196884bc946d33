package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class DataFileWriter<DataType> implements FileFetcher.Writer {

    public final DataEncoder<DataType> encoder;

    public final DataType data;

    public final DecodeOptions options;

    public DataFileWriter(DataEncoder<DataType> encoder, DataType data, DecodeOptions options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(@NonNull File file) {
        return this.encoder.encode(this.data,file,this.options);
    }

}
