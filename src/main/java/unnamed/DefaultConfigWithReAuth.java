/*
 * Singleton Kotlin lambda that configures an ApiCallConfig with a 2000 ms delay, at most 3 retries
 * and at most 1 re-authentication. ApiCallConfig.Companion.getDefault passes it to
 * createRestApiConfig.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultConfigWithReAuth extends Lambda implements Function1 {
  public static final DefaultConfigWithReAuth INSTANCE = new DefaultConfigWithReAuth();

  public DefaultConfigWithReAuth() {
    super(1);
  }

  @Override
  public Object invoke(Object o) {
    // The generic Function1 entry casts its argument and returns Unit.
    invoke((ApiCallConfig) o);
    return Unit.INSTANCE;
  }

  public final void invoke(ApiCallConfig $this$createRestApiConfig) {
    // Throws if the receiver config is null.
    Intrinsics.checkNotNullParameter($this$createRestApiConfig, "$this$createRestApiConfig");
    $this$createRestApiConfig.setDelayMs(2000L);
    $this$createRestApiConfig.setMaxRetryCount(3);
    $this$createRestApiConfig.setMaxReAuthenticateCount(1);
  }
}
