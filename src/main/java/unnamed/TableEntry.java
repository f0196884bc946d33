package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TableEntry extends ElfSegment {

    public TableEntry(DataReader _buffer, ElfFile file, long index) throws IOException {
        ByteBuffer buff = ByteBuffer.allocate(8);
        buff.order(file.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // position of this entry inside the header table
        long start = file.phOffset + file.phEntrySize * index;
        this.type = _buffer.readInt(buff, start);
        this.offset = _buffer.readLong(buff, start + 8);
        this.vaddr = _buffer.readLong(buff, start + 16);
        this.memSize = _buffer.readLong(buff, start + 40);
    }

}
