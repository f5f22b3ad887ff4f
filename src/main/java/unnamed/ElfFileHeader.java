/*
 * Reads the fields of an ELF file header through an ElfReader at their fixed 64-bit layout
 * offsets, in the byte order given at construction, and creates program header, section header and
 * dynamic structure entries that all share this reader and header.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * ELF file header whose fields are read through an {@link ElfReader}.
 */
public class ElfFileHeader extends ElfHeader {

    public final ElfReader reader;

    public ElfFileHeader(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // One 8-byte buffer is reused for every read; it fits the widest field, the 8-byte offsets
        // at 32 and 40, and its byte order makes readHalf and readLong decode the chosen
        // endianness.
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        this.type = reader.readHalf(buffer, 16L);

        this.programHeaderOffset = reader.readLong(buffer, 32L);
        this.sectionHeaderOffset = reader.readLong(buffer, 40L);

        this.programHeaderEntrySize = reader.readHalf(buffer, 54L);
        this.programHeaderCount = reader.readHalf(buffer, 56L);

        this.sectionHeaderEntrySize = reader.readHalf(buffer, 58L);
        this.sectionHeaderCount = reader.readHalf(buffer, 60L);
        this.sectionNameIndex = reader.readHalf(buffer, 62L);
    }

    @Override
    public RangeBase getDynamicStructure(long offset, int size) throws IOException {
        return new DynamicStructureEntry(reader, this, offset, size);
    }

    @Override
    public ElfEntryBase getProgramHeader(long offset) throws IOException {
        return new TableEntry(reader, this, offset);
    }

    @Override
    public SectionEntryBase getSectionHeader(int offset) throws IOException {
        return new SectionTableEntry(reader, this, offset);
    }

}
