/*
 * Component that reports itself unsupported; its static helper ignores both arguments and always
 * throws SecurityException, so it never returns a string.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementation that reports itself as unsupported and rejects use.
 */
public final class UnsupportedImpl extends HostedComponent {

    public UnsupportedImpl(@NonNull ComponentHost delegate) {
        super(delegate);
    }

    public static final String rejectUnsupported(@Nullable String first, @Nullable String second) {
        throw new SecurityException("This implementation should not be used.");
    }

    @Override
    public final boolean isSupported() {
        return false;
    }
}
