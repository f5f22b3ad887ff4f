/*
 * Lists section kinds, each tied to a fixed int code, and looks them up by code through the static
 * companion. The codes do not follow declaration order. All eighteen are distinct, so find matches
 * at most one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SectionType {
    UNDEFINE(-1),
    BANNER(1),
    CHANNEL(2),
    VERTICAL(3),
    HORIZONTAL(4),
    LIVESTREAM(5),
    ALBUM(7),
    GO_TO_TOP(100),
    APPLICATION(101),
    TOPTEN_KID(1000),
    CHANNEL_KID(1001),
    ITEM_IMAGE(102),
    VERTICAL_WITH_PREVIEW(104),
    HORIZONTAL_LARGE(6),
    TVC_BANNER(9999),
    SERVICE_NEW(106),
    HORIZONTAL_WITHOUT_TITLE(9998),
    COMING_SOON(9997);
    public static final Companion companion = new Companion(null);
    public final int value;

    SectionType(int i) {
        this.value = i;
    }

    public static final SectionType[] getAllItems() {
        // Builds a new array on each call in declaration order, so a caller can change it without
        // affecting others.
        return new SectionType[]{UNDEFINE, BANNER, CHANNEL, VERTICAL, HORIZONTAL, LIVESTREAM, ALBUM, GO_TO_TOP, APPLICATION, TOPTEN_KID, CHANNEL_KID, ITEM_IMAGE, VERTICAL_WITH_PREVIEW, HORIZONTAL_LARGE, TVC_BANNER, SERVICE_NEW, HORIZONTAL_WITHOUT_TITLE, COMING_SOON};
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Only delegates to the no-argument constructor; the companion field passes null here.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // Unknown values fall back to HORIZONTAL.
        public final SectionType find(int i) {
            // Scans values() linearly: find(7) gives ALBUM, find(-1) gives UNDEFINE, and find(8)
            // matches nothing.
            SectionType sectionType;
            SectionType[] sectionTypeArrValues = SectionType.values();
            int length = sectionTypeArrValues.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    sectionType = null;
                    break;
                }
                sectionType = sectionTypeArrValues[i2];
                if (sectionType.getValue() == i) {
                    break;
                }
                i2++;
            }
            // Thus find(8) yields HORIZONTAL.
            return sectionType == null ? SectionType.HORIZONTAL : sectionType;
        }
    }
}
