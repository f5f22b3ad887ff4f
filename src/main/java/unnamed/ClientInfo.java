/*
 * Abstract value type describing the client platform, built through a Builder whose concrete form
 * is ClientInfoImpl.Builder.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class ClientInfo {
  public static Builder builder() {
    // Each call returns a new builder, so builders are never shared.
    return new ClientInfoImpl.Builder();
  }

  /**
   * The client platform.
   */
  public abstract ClientType getClientType();

  /**
   * The Android Client information.
   */
  public abstract @Nullable AndroidClientData getAndroidClientInfo();

  /**
   * Builder to construct a new ClientInfo object.
   */
  public abstract static class Builder {
    public abstract ClientInfo.Builder setClientType(ClientType clientType);

    public abstract ClientInfo.Builder setAndroidClientInfo(AndroidClientData clientInfo);

    public abstract ClientInfo build();
  }

  public enum ClientType {
    UNKNOWN(0),
    ANDROID_FIREBASE(23);

    /**
     * Integer code attached to each constant. Read this field rather than ordinal(), because the
     * two differ: ANDROID_FIREBASE has ordinal 1 but value 23.
     */
    public final int value;

    ClientType(int value) {
      this.value = value;
    }
  }
}
