/*
 * Lists detail layouts, each with a numeric value; Finder maps a nullable integer back to its
 * constant and falls back to NONE.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DetailLayout {
	NONE(0),
	DETAIL_FULL(1),
	DETAIL_WITHOUT_PRESENT(2),
	DETAIL_WITHOUT_HEADER(3),
	DETAIL_WITHOUT_DESC(4),
	DETAIL_LIVESTREAM(5);

	public static final Finder FINDER = new Finder(null);
	public final int value;

	private DetailLayout(int value) {
		this.value = value;
	}

	public final int getValue() {
		return value;
	}

	public static final class Finder {
		public Finder(DefaultConstructorMarker marker) {
			this();
		}

		public Finder() {
		}

		public final DetailLayout find(Integer value) {

			// Both null and 0 give NONE without a scan. Otherwise the constants are checked in
			// declaration order: find(3) returns DETAIL_WITHOUT_HEADER, and find(9) matches
			// nothing and returns NONE.
			if (value != null && value != 0) {
				DetailLayout[] layouts = DetailLayout.values();
				int length = layouts.length;

				Object candidate;
				for (int i = 0; i < length; ++i) {
					candidate = layouts[i];
					if (((DetailLayout) candidate).getValue() == value.intValue()) {
						return (DetailLayout) candidate;
					}
				}

				candidate = null;
				return (DetailLayout) candidate == null ? DetailLayout.NONE : (DetailLayout) candidate;
			} else {
				return NONE;
			}
		}
	}
}
