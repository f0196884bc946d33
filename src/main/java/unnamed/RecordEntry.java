package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RecordEntry extends BaseRecord
{
    public RecordEntry(BinaryReader reader, FileHeader header, long recordIndex) throws IOException {
        super();
        final ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Records are laid out one after another, entrySize bytes apart.
        long position = header.tableOffset + recordIndex * header.entrySize;
        this.type = reader.readWord(buffer, position);
        this.offset = reader.readWord(buffer, 4L + position);
        this.address = reader.readWord(buffer, 8L + position);
        this.size = reader.readWord(buffer, position + 20L);
    }
}
