package unnamed;

import com.google.common.hash.Funnel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.charset.Charset;

@CanIgnoreReturnValue
public abstract class AbstractByteSink implements ByteSink {
  @Override
  public abstract ByteSink putBytesRange(byte[] bytes, int off, int len);

  public abstract ByteSink putChar(char c);
  @Override
  public ByteSink putBytes(byte[] bytes) {
    return putBytesRange(bytes, 0, bytes.length);
  }
  @Override
  public <T> ByteSink putObject(T instance, Funnel<? super T> funnel) {
    funnel.funnel(instance, this);
    return this;
  }
  @Override
  public ByteSink putString(CharSequence charSequence, Charset charset) {
    return putBytes(charSequence.toString().getBytes(charset));
  }
  @Override
  public ByteSink putCharSequence(CharSequence charSequence) {
    for (int i = 0; i < charSequence.length(); i++) {
      putChar(charSequence.charAt(i));
    }
    return this;
  }
}
