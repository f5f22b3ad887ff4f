package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {

  public final String tag;

  public StringBuilder builder = new StringBuilder(128);

  /**
   * Create a new Writer instance which sends completed strings to the
   * Android logging system
   * @param tag the log tag
   */
  public LogWriter(String tag) {
    this.tag = tag;
  }

  public final void flushBuilder() {
    // An empty buffer logs nothing, so blank lines and repeated newlines produce no entries.
    if (builder.length() > 0) {
      Log.d(tag, builder.toString());
      builder.delete(0, builder.length());
    }
  }

  @Override
  public void close() {
    flushBuilder();
  }

  @Override
  public void flush() {
    flushBuilder();
  }

  @Override
  public void write(char[] chars, int offset, int length) {
    for (int i = 0; i < length; i++) {
      char c = chars[offset + i];
      // Each newline emits the buffered line; text after the last newline waits for flush or
      // close.
      if (c == '\n') {
        flushBuilder();
      } else {
        builder.append(c);
      }
    }
  }
}
