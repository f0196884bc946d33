package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetPair extends TimeRange {
  public OffsetPair(DataReader data, ElfFile owner,
                    long fileOffset, int index) throws IOException {
    ByteBuffer bb = ByteBuffer.allocate(4);
    bb.order(owner.bigEndian ? ByteOrder.BIG_ENDIAN :
        ByteOrder.LITTLE_ENDIAN);
    long offset = fileOffset + index * (2 * 4);
    this.start = data.readWord(bb, offset + 0);
    this.end = data.readWord(bb, offset + 4);
  }
}
