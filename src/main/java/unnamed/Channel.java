package unnamed;

public interface Channel<E> extends SendChannel<E>, ReceiveChannel<E> {

   Companion Companion = Channel.Companion.INSTANCE;

   final class Companion {

      public static final int DEFAULT_BUFFER_SIZE = SystemProperties2.getIntProperty("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Integer.MAX_VALUE - 1);
      public static final Companion INSTANCE = new Companion();

      public final int getDefaultBufferSize() {
         return DEFAULT_BUFFER_SIZE;
      }
   }

}
