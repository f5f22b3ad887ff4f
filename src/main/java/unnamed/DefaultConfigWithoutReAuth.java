/*
 * Singleton Kotlin lambda that sets a 2000 ms delay and at most 3 retries on an ApiCallConfig.
 * ApiCallConfig.Companion.getDefaultWithoutReAuthenticate passes it to createRestApiConfig.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultConfigWithoutReAuth extends Lambda implements Function1 {
  public static final DefaultConfigWithoutReAuth INSTANCE = new DefaultConfigWithoutReAuth();

  public DefaultConfigWithoutReAuth() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    invoke((ApiCallConfig) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ApiCallConfig $this$createRestApiConfig) {
    Intrinsics.checkNotNullParameter($this$createRestApiConfig, "$this$createRestApiConfig");
    $this$createRestApiConfig.setDelayMs(2000L);
    // The re-authentication limit is not touched, so it keeps the value it had before this lambda
    // ran.
    $this$createRestApiConfig.setMaxRetryCount(3);
  }
}
