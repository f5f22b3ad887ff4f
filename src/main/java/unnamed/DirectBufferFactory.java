/*
 * Supplies a pool with direct ByteBuffers of one fixed capacity. produceInstance allocates them,
 * clearInstance resets a returned buffer for reuse, and validateInstance rejects any buffer whose
 * capacity differs or that is not direct.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class DirectBufferFactory extends InstancePool {
    public final int bufferCapacity;

    public DirectBufferFactory(int poolCapacity, int bufferCapacity) {
        super(poolCapacity);
        this.bufferCapacity = bufferCapacity;
    }

    @Override
    public Object clearInstance(Object instance) {
        return clearInstance((ByteBuffer) instance);
    }

    @Override
    public void validateInstance(Object instance) {
        validateInstance((ByteBuffer) instance);
    }

    public ByteBuffer clearInstance(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "instance");
        ((Buffer) byteBuffer).clear();
        // clear() resets position to 0 and limit to capacity without erasing the contents. The
        // byte order is reset because a previous user may have switched it.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        return byteBuffer;
    }

    @Override
    public ByteBuffer produceInstance() {
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(this.bufferCapacity);
        Intrinsics.checkNotNull(allocateDirect);
        return allocateDirect;
    }

    public void validateInstance(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "instance");
        // Both failed checks throw IllegalStateException with the same message.
        if (!(byteBuffer.capacity() == this.bufferCapacity)) {
            throw new IllegalStateException("Check failed.".toString());
        } else if (!byteBuffer.isDirect()) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }
}
