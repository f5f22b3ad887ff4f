/*
 * Wraps one BlockFunction, rejecting null at construction, and exposes it through a getter.
 */
package unnamed;

public final class BlockHolder {
    public final BlockFunction block;

    public BlockHolder(BlockFunction block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
    }

    public final BlockFunction getBlock$kotlin_stdlib() {
        return block;
    }
}
