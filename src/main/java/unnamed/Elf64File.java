package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64File extends ElfFile {
    public final DataReader reader;

    public Elf64File(boolean bigEndian, DataReader reader) throws IOException {
        this.littleEndian = bigEndian;
        this.reader = reader;

        ByteBuffer buffer = ByteBuffer.allocate(8);
        // true selects big-endian order
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        type = reader.readShort(buffer, 16);

        programHeaderOffset = reader.readLong(buffer, 32);
        sectionHeaderOffset = reader.readLong(buffer, 40);

        programHeaderEntrySize = reader.readShort(buffer, 54);
        programHeaderCount = reader.readShort(buffer, 56);
        
        sectionHeaderEntrySize = reader.readShort(buffer, 58);
        sectionHeaderCount = reader.readShort(buffer, 60);
        
        sectionNameIndex = reader.readShort(buffer, 62);
    }

    @Override public TimedEvent getSection(int index) throws IOException {
        return new ElfSectionImpl(reader, this, index);
    }

    @Override public ElfSegment getSegment(long offset) throws IOException {
        return new TableEntry(reader, this, offset);
    }

    @Override public TimeRange getRegion(long offset, int size) throws IOException {
        return new ElfRegionImpl(reader, this, offset, size);

    }
}
