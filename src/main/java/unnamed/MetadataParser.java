/*
 * Finds a metadata region inside a big-endian binary table and reads a MetadataList from it.
 * parseMetadataList works on a duplicate of the buffer, so the caller's position is left alone. It
 * hands the duplicate to findMetadataRegion through a ByteBufferBoxReader, then moves it to the
 * region's offset. findMetadataRegion walks a header, a table directory and a second-level list,
 * throwing IOException when any step finds no match.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class MetadataParser {

    public static MetadataList parseMetadataList(ByteBuffer buffer) throws IOException {
        final ByteBuffer mp4Buffer = buffer.duplicate();
        Region metadataRegion = findMetadataRegion(new ByteBufferBoxReader(mp4Buffer));
        mp4Buffer.position((int) metadataRegion.getOffset());
        return MetadataList.getRootAsMetadataList(mp4Buffer);
    }

    public static Region findMetadataRegion(BoxReader boxReader) throws IOException {
        boxReader.skip(4);

        // More than 100 table records is treated as unreadable input.
        int entries = boxReader.readUnsignedShort();
        if (entries > 100) {
            throw new IOException("Cannot read metadata.");
        }

        boxReader.skip(6);

        // Look through the table records for the metadata table offset
        long moov = -1;
        // Each record is 16 bytes: a tag, 4 skipped bytes, an unsigned offset and 4 skipped bytes;
        // the first record with the matching tag gives moov.
        for (int i = 0; i < entries; i++) {
            int t = boxReader.readTag();

            boxReader.skip(4);
            long off = boxReader.readUnsignedInt();
            boxReader.skip(4);

            if (1835365473 == t) {
                moov = off;
                break;
            }
        }

        if (moov == -1) {
            throw new IOException("Cannot read metadata.");
        }

        // moov is an absolute offset, so the skip is its distance from the current position; a
        // moov before the position gives a negative skip that moves backwards.
        boxReader.skip((int) (moov - boxReader.getPosition()));
        boxReader.skip(12);

        long count = boxReader.readUnsignedInt();

        // Each entry is 12 bytes of tag, offset and length; the offset is relative to moov, e.g.
        // moov 200 and offset 40 give a region at 240. The first entry carrying either tag is
        // returned.
        for (int i = 0; i < count; i++) {
            int t = boxReader.readTag();

            long off = boxReader.readUnsignedInt();
            long len = boxReader.readUnsignedInt();

            if (1164798569 == t) {
                return new Region(moov + off, len);
            }

            if (1701669481 == t) {
                return new Region(moov + off, len);
            }
        }

        throw new IOException("Cannot read metadata.");
    }

    public static long toUnsignedLong(int unsignedInt) {
        // Masks off sign extension: an int of -1 becomes 4294967295.
        return ((long) unsignedInt) & 0xFFFFFFFFL;
    }

    public static int toUnsignedInt(short unsignedShort) {
        return ((int) unsignedShort) & 0xFFFF;
    }

    public static class ByteBufferBoxReader implements BoxReader {

        public final ByteBuffer buffer;

        public ByteBufferBoxReader(ByteBuffer buffer) {
            this.buffer = buffer;
            this.buffer.order(ByteOrder.BIG_ENDIAN);
        }

        @Override
        public long getPosition() {
            return buffer.position();
        }

        @Override
        public void skip(int bytes) throws IOException {
            buffer.position(buffer.position() + bytes);
        }

        @Override
        public int readTag() throws IOException {
            return buffer.getInt();
        }

        @Override
        public int readUnsignedShort() throws IOException {
            return toUnsignedInt(buffer.getShort());
        }

        @Override
        public long readUnsignedInt() throws IOException {
            return toUnsignedLong(buffer.getInt());
        }
    }

    public interface BoxReader {

        void skip(int bytes) throws IOException;

        int readTag() throws IOException;

        int readUnsignedShort() throws IOException;

        long readUnsignedInt() throws IOException;

        long getPosition();
    }

    public static class Region {

        public final long offset;
        public final long length;

        public Region(long offset, long length) {
            this.offset = offset;
            this.length = length;
        }

        public long getOffset() {
            return offset;
        }
    }
}
