/*
 * Callback interface for per-stream events: data frames, header and request lists, and stream
 * resets, each keyed by stream id. DEFAULT_HANDLER accepts everything and drops the data.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface FrameListener {
    FrameListener DEFAULT_HANDLER = new FrameListener() {
        @Override
        public boolean onData(int streamId, FrameSource source, int byteCount, boolean inFinished) throws IOException {
            // The data must still be consumed from the source, so the handler skips byteCount
            // bytes to keep later reads in step.
            source.skip(byteCount);
            return true;
        }

        @Override
        public boolean onHeaders(int streamId, List<HeaderEntry> responseHeaders, boolean inFinished) {
            return true;
        }

        @Override
        public boolean onRequest(int streamId, List<HeaderEntry> requestHeaders) {
            return true;
        }

        @Override
        public void onReset(int streamId, StreamErrorCode errorCode) {
        }
    };

    boolean onData(int streamId, FrameSource source, int byteCount, boolean inFinished) throws IOException;

    boolean onHeaders(int streamId, List<HeaderEntry> responseHeaders, boolean inFinished);

    boolean onRequest(int streamId, List<HeaderEntry> requestHeaders);

    void onReset(int streamId, StreamErrorCode errorCode);
}
