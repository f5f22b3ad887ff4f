/*
 * Immutable options value that holds one API name, which may be null. It is created through a
 * mutable Builder, compared and hashed by that name alone, and exported to an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public class ApiOptions implements Api.Options {

    /**
     * This shared instance comes from an empty Builder, so its apiName is null and its Bundle is
     * empty.
     */
    public static final ApiOptions DEFAULT = builder().build();

    public final String apiName;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public String apiName;

        public Builder() {
        }

        public ApiOptions build() {
            return new ApiOptions(apiName);
        }
    }

    public ApiOptions(String apiName) {
        this.apiName = apiName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiOptions)) {
            return false;
        }

        ApiOptions otherOptions = (ApiOptions) other;
        return ObjectUtils.equal(apiName, otherOptions.apiName);
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hashCode(apiName);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null name leaves the Bundle with no entry, rather than storing null under the api key.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }
}
