/*
 * FlatBuffers table accessor over a little-endian ByteBuffer. getRootAsMetadataList reads the root
 * offset at the buffer's position and points the table there. version reads field slot 4 with a
 * default of 0, and list and listLength read a vector of tables at slot 6.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataListTable extends FlatTable {
    public static MetadataListTable getRootAsMetadataList(ByteBuffer _bb) { return getRootAsMetadataList(_bb, new MetadataListTable()); }
    public static MetadataListTable getRootAsMetadataList(ByteBuffer _bb, MetadataListTable obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__assign(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public MetadataListTable __assign(int _i, ByteBuffer _bb) { __init(_i, _bb); return this; }

    public void __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
    public int version() { int o = __offset(4); return o != 0 ? buffer.getInt(o + position) : 0; }
    /**
     * Returns null when the vector is absent. Each element is a 4-byte offset, followed through
     * __indirect to the table that obj is reassigned to.
     */
    public MetadataItem list(MetadataItem obj, int j) { int o = __offset(6); return o != 0 ? obj.__assign(__indirect(__vector(o) + j * 4), buffer) : null; }
    public int listLength() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
}
