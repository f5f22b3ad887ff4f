package unnamed;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the shared TextFormatter in an atomic reference and resolves the default lazily on the
 * first getInstance call.
 */
public abstract class TextFormatter {
	/**
	 * Holder class that lazily installs the default formatter.
	 */
	public abstract static class DefaultHolder {
		public static final TextFormatter INSTANCE = createDefaultFormatter();

		/**
		 * compareAndSet installs DefaultTextFormatter only while the reference is still null, so a
		 * formatter stored earlier wins. Because INSTANCE is fixed once, later changes to
		 * FORMATTER_REF do not change what getInstance returns.
		 */
		public static TextFormatter createDefaultFormatter() {
			getFormatterRef().compareAndSet(null, new DefaultTextFormatter());
			return getFormatterRef().get();

		}
	}

	public static final AtomicReference<TextFormatter> FORMATTER_REF = new AtomicReference<>();

	/**
	 * Returns the instance of TextFormatter.
	 *
	 * @return the TextFormatter instance.
	 */
	public static TextFormatter getInstance() {
		return DefaultHolder.INSTANCE;
	}

	public static AtomicReference<TextFormatter> getFormatterRef() {
		return FORMATTER_REF;
	}

	public abstract String getText(
		DateField references, long millis,
		DateWidth width, Locale locale);
}
