/*
 * Reads one table entry at a computed offset, using the byte order from the header, into four time
 * fields at relative offsets 0, 8, 16 and 40.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TableEntry extends TableEntryBase {
    public TableEntry(DataReader dataReader, ReaderHeader headerReader, long data) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(headerReader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Entry position is header offset plus entrySize times the index; for example, offset 64,
        // entrySize 48 and data 2 give 160.
        long entryOffset = headerReader.offset + (headerReader.entrySize * data);
        this.startTime = dataReader.readWord(buffer, entryOffset);
        this.endTime = dataReader.readLong(buffer, entryOffset + 8);
        this.lastTime = dataReader.readLong(buffer, entryOffset + 16);
        this.totalTime = dataReader.readLong(buffer, entryOffset + 40);
    }
}
