package unnamed;

/**
 * An output sink for JSON text: raw strings, single chars, longs and quoted strings.
 */
public interface JsonWriter {
    void write(String str);

    void writeChar(char c);

    void writeLong(long j);

    void writeQuoted(String str);
}
