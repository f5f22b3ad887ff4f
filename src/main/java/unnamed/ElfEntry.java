package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 32-bit ELF program header entry
 */
public class ElfEntry extends ElfEntryBase {

    /**
     * Reads the entry fields from the program header table
     *
     * @param reader    file reader
     * @param header    elf header
     * @param position  index of the entry in the table
     */
    public ElfEntry(ElfReader reader, ElfHeader header, long position) throws IOException {
        //read with the byte order of the ELF
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // ELF data may be stored in either byte order, and the header says which.
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        //read fields; type, offset, vaddr and memsz are kept in the base's startTime, endTime,
        //lastTime and totalTime, as TableEntry keeps them
        long pos = header.programHeaderOffset + position * header.programHeaderEntrySize;
        startTime = reader.readWord(buffer, pos);
        pos += 4;
        endTime = reader.readWord(buffer, pos);
        pos += 4;
        lastTime = reader.readWord(buffer, pos);
        pos += 4;
        // The +8 skips the 4-byte paddr and filesz words, landing at byte 20 of the 32-bit entry,
        // where memsz is stored.
        totalTime = reader.readWord(buffer, pos + 8);
    }
}
