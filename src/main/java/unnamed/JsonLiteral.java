/*
 * JSON primitive that keeps its text in content and a flag for whether it was a quoted string. The
 * optional descriptor must be null or inline, or construction throws. Equality and hashing use
 * only the flag and the content, so two literals with different descriptors compare equal, and
 * toString adds quotes back only to string literals.
 */
package unnamed;

public final class JsonLiteral extends JsonElement2 {
    public final boolean isStringLiteral;
    public final String content;
    public final SerialDescriptor coerceToInlineType;

    /**
     * Default-argument bridge: when the mask i has bit value 4 set, the descriptor argument is
     * replaced with null.
     */
    public JsonLiteral(Object obj, boolean z, SerialDescriptor serialDescriptor, int i, DefaultConstructorMarker marker) {
        this(obj, z, (i & 4) != 0 ? null : serialDescriptor);
    }

    public JsonLiteral(Object obj, boolean z, SerialDescriptor serialDescriptor) {
        super(null);
        Intrinsics.checkNotNullParameter(obj, "body");
        this.isStringLiteral = z;
        this.coerceToInlineType = serialDescriptor;
        // The body is stored through toString, so the number 5 and the string "5" give the same
        // content, and only isStringLiteral tells them apart.
        this.content = obj.toString();
        SerialDescriptor serialDescriptor2 = this.coerceToInlineType;
        if (!(serialDescriptor2 == null || serialDescriptor2.isInline())) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public boolean isString() {
        return this.isStringLiteral;
    }

    @Override // unnamed.JsonElement2
    public String getContent() {
        return this.content;
    }

    public final SerialDescriptor getCoerceToInlineType$kotlinx_serialization_json() {
        return this.coerceToInlineType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Intrinsics.areEqual(getClass(), obj.getClass())) {
            JsonLiteral jsonLiteral = (JsonLiteral) obj;
            // The XOR with true negates areEqual twice, so this clause is plain content equality
            // alongside the flag check.
            return isString() == jsonLiteral.isString() && !(Intrinsics.areEqual(getContent(), jsonLiteral.getContent()) ^ true);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the flag and the content with the usual 31 multiplier and uses the same two values
        // as equals.
        return (Boolean.hashCode(isString()) * 31) + getContent().hashCode();
    }

    @Override // unnamed.JsonElement2
    public String toString() {
        if (isString()) {
            StringBuilder sb = new StringBuilder();
            // String literals are printed inside quotes through StringOps.printQuoted, while other
            // literals return content as is, e.g. true stays true.
            StringOps.printQuoted(sb, getContent());
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
            return sb2;
        }
        String content2 = getContent();
        return content2;
    }
}
