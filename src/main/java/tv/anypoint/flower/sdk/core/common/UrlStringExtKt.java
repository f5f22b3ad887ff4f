/*
 * Rebuilds a URL string so that its scheme, host and port come from a prefix URL while its encoded
 * path and query are kept; a null prefix returns the string unchanged.
 */
package tv.anypoint.flower.sdk.core.common;

import kotlin.jvm.internal.Intrinsics;
import io.ktor.http.Url;
import io.ktor.http.URLUtilsKt;

public final class UrlStringExtKt {
	public static final String replaceUrlPrefix(String $this$replaceUrlPrefix, String prefix) {
		Intrinsics.checkNotNullParameter($this$replaceUrlPrefix, "<this>");
		if (prefix == null) {
			return $this$replaceUrlPrefix;
		} else {
			Url prefixUrl = URLUtilsKt.Url(prefix);
			Url originalUrl = URLUtilsKt.Url($this$replaceUrlPrefix);
			StringBuilder builder = (new StringBuilder()).append(prefixUrl.getProtocol().getName()).append("://").append(prefixUrl.getHost());
			long port = (long)prefixUrl.getPort();
			String portPart;
			if (port < 0L) {
				portPart = "";
			} else {
				portPart = ":" + prefixUrl.getPort();
			}

			StringBuilder withPath = builder.append(portPart).append(originalUrl.getEncodedPath());
			String queryPart;
			// An empty query adds no "?", and any fragment of the original is not copied.
			if (!Intrinsics.areEqual(originalUrl.getEncodedQuery(), "")) {
				queryPart = "?" + originalUrl.getEncodedQuery();
			} else {
				queryPart = "";
			}

			builder = withPath.append(queryPart);
			return builder.toString();
		}
	}
}
