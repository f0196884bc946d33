package unnamed;

import com.google.common.annotations.Beta;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.charset.Charset;

@Beta
@CanIgnoreReturnValue
public interface DataSink {

      DataSink putBytes(byte[] bytes);

      DataSink putInt(int i);

      DataSink putLong(long l);

      DataSink putUnencodedChars(CharSequence charSequence);

      DataSink putString(CharSequence charSequence, Charset charset);
}
