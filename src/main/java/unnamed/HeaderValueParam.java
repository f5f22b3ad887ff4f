/*
 * Holds one header parameter: a name, a value and an escapeValue flag. Equality compares name and
 * value through StringUtils2.equals with its flag set to true, and hashing lowercases both under
 * Locale.ROOT, so escapeValue plays no part in either.
 */
package unnamed;

import java.util.Locale;

public final class HeaderValueParam {

    public final String name;

    public final String value;

    /**
     * Shown by toString but left out of equals and hashCode.
     */
    public final boolean escapeValue;

    public HeaderValueParam(String name, String value, boolean escapeValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
        this.escapeValue = escapeValue;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return (obj instanceof HeaderValueParam) && StringUtils2.equals(((HeaderValueParam) obj).name, this.name, true) && StringUtils2.equals(((HeaderValueParam) obj).value, this.value, true);
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.name;
        // Locale.ROOT keeps lowercasing independent of the device locale, so the same text always
        // hashes alike.
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        int hashCode = lowerCase.hashCode();
        String str2 = this.value;
        String lowerCase2 = str2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Works out to 32 times the name hash plus the value hash: name hash 2 and value hash 5
        // give 2 + (62 + 5) = 69.
        return hashCode + (hashCode * 31 + lowerCase2.hashCode());
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HeaderValueParam(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", escapeValue=");
        sb.append(this.escapeValue);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Defaults escapeValue to false.
     */
    public HeaderValueParam(String name, String value) {
        this(name, value, false);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
