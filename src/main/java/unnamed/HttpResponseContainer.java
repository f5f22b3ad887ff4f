/*
 * Immutable value pairing an expected type with a response object, compared and hashed on both
 * fields, with component1 and component2 for destructuring.
 */
package unnamed;

public final class HttpResponseContainer {
    public final TypeInfo expectedType;
    public final Object response;

    public HttpResponseContainer(TypeInfo expectedType, Object response) {
        // Both fields must be non-null, because hashCode calls hashCode on each of them without a
        // null check.
        Intrinsics.checkNotNullParameter(expectedType, "expectedType");
        Intrinsics.checkNotNullParameter(response, "response");
        this.expectedType = expectedType;
        this.response = response;
    }

    public final TypeInfo component1() {
        return expectedType;
    }

    public final Object component2() {
        return response;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpResponseContainer)) {
            return false;
        }
        HttpResponseContainer httpResponseContainer = (HttpResponseContainer) other;
        // The type is compared first, and the response is compared only when the types are equal.
        if (!Intrinsics.areEqual(this.expectedType, httpResponseContainer.expectedType)) {
            return false;
        }
        return Intrinsics.areEqual(this.response, httpResponseContainer.response);
    }

    public final Object getResponse() {
        return this.response;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the two hashes as 31 times the type hash plus the response hash; for example,
        // hashes 2 and 5 give 67.
        return (this.expectedType.hashCode() * 31) + this.response.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ")";
    }
}
