/*
 * Holds the settings for an embedded web page, either a channel overlay or a profile, and builds
 * its URL once, at construction. The constructor stores the fields and then calls initUrl, which
 * appends the query pairs from getParam to the page address that baseUrl picks from type and env.
 * Builder gathers the same settings through chainable setters and build. Its thirteen-argument
 * constructor swaps in a default for each argument flagged in a bit mask. The platform argument is
 * dropped in both constructors, and equals, hashCode and toString leave it out or print it as
 * null.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressWarnings("unused")
final public class OverlayData {
    public static final String TYPE_NAME = "OverlayData";
    public static final Companion COMPANION = new Companion(null);
    public final Type2 type;//overlay/profile
    public final String channelId;
    public final ContentType contentType;
    public final DeviceType deviceType;
    public final Env env;
    public final String streamId;
    public final String viewerId;
    public final String thirdPartyToken;
    public final String accountId;
    /**
     * Takes part in equality and has a getter, but it is not written into the URL.
     */
    public final int timeoutSecond;
    /**
     * This is the only non-final field. initUrl sets it, and setUrl can replace it. equals and
     * hashCode leave it out, so two equal objects can hold different URLs once setUrl has been
     * called.
     */
    public String url;

    // platform is accepted but not kept
    public OverlayData(Type2 type, String channelId, ContentType contentType, DeviceType deviceType, Env env, Platform platform, String streamId, String viewerId, String thirdPartyToken, String accountId, int timeoutSecond) {
        this.type = type;
        this.channelId = channelId;
        this.contentType = contentType;
        this.deviceType = deviceType;
        this.env = env;
        this.streamId = streamId;
        this.viewerId = viewerId;
        this.thirdPartyToken = thirdPartyToken;
        this.accountId = accountId;
        this.timeoutSecond = timeoutSecond;
        // Must come after every assignment, because initUrl reads the fields through baseUrl and
        // getParam.
        initUrl();
    }

    /**
     * Produces baseUrl() followed by "key=value&" for every parameter, then drops the final "&".
     * HashMap order is unspecified, so the parameter order in the URL is not fixed. Values use
     * their string form, URL-encoded, so enums appear by name and nulls as the text "null".
     */
    private void initUrl() {
        StringBuilder tempUrl = new StringBuilder();
        // Each base address ends in "?", so the first pair follows it directly.
        tempUrl.append(baseUrl());
        for (Map.Entry<String, Object> param : getParam().entrySet()) {
            tempUrl.append(param.getKey()).append("=").append(Uri.encode(String.valueOf(param.getValue()))).append("&");
        }
        // The base address is never empty, so the trimmed string here is never null and the ""
        // fallback below is not reached from this path.
        String temp = this.trimTrailingAmpersand(tempUrl.toString());
        setUrl(temp == null ? "" : temp);

    }

    /**
     * PROFILE selects the profile page, and any other type, null included, selects the channel
     * page. PRODUCTION uses the production host and LOCAL a localhost port. DEV, SANDBOX and a
     * null env all use the dev host.
     */
    public final String baseUrl() {
        if (type == Type2.PROFILE) {
            return env == Env.PRODUCTION ? "https://embed.overlay.example/profile.html?"
                    : env == Env.LOCAL ? "http://localhost:3000/profile.html?" : "https://dev.embed.overlay.example/profile.html?";
        } else {
            return env == Env.PRODUCTION ? "https://embed.overlay.example/channel.html?"
                    : env == Env.LOCAL ? "http://localhost:3000/channel.html?" : "https://dev.embed.overlay.example/channel.html?";
        }
    }

    /**
     * Always holds the same fourteen keys. The three platform keys are always null and so appear
     * as the text "null". Booleans print as "true", and enums print by name, so a TV deviceType
     * gives "deviceType=TV". The empty strings from Builder defaults give pairs such as
     * "accountId=".
     */
    public final HashMap<String, Object> getParam() {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("channelId", channelId);
        params.put("streamId", streamId);
        params.put("excludePlayer", true);
        params.put("platformId", null);
        params.put("platformName", null);
        params.put("platformType", null);
        params.put("viewerId", viewerId);
        params.put("thirdPartyToken", thirdPartyToken);
        params.put("webview", true);
        params.put("os", "Android");
        params.put("deviceType", deviceType);
        params.put("contentType", contentType);
        params.put("version", "1.5.3");
        return params;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Removes the last character whatever it is, so "a=1&" becomes "a=1". It returns null for null
     * or empty input.
     */
    public final String trimTrailingAmpersand(String url) {
        return url == null || url.length() == 0 ? null : url.substring(0, url.length() - 1);
    }

    /**
     * Compares every stored setting except url. Enum fields are compared by identity and strings
     * null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OverlayData)) return false;

        OverlayData that = (OverlayData) o;

        if (type != that.type) return false;
        if (channelId != null ? !channelId.equals(that.channelId) : that.channelId != null)
            return false;
        if (contentType != that.contentType) return false;
        if (deviceType != that.deviceType) return false;
        if (env != that.env) return false;
        if (streamId != null ? !streamId.equals(that.streamId) : that.streamId != null)
            return false;
        if (viewerId != null ? !viewerId.equals(that.viewerId) : that.viewerId != null)
            return false;
        if (thirdPartyToken != null ? !thirdPartyToken.equals(that.thirdPartyToken) : that.thirdPartyToken != null)
            return false;
        if (accountId != null ? !accountId.equals(that.accountId) : that.accountId != null)
            return false;
        return timeoutSecond == that.timeoutSecond;
    }

    public final Env getEnv() {
        return env;
    }

    public final int getTimeoutSecond() {
        return timeoutSecond;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in declaration order, using result = 31 * result + h
        // with null as 0. url is excluded here as in equals, so equal objects get equal hashes.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (channelId != null ? channelId.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        result = 31 * result + (deviceType != null ? deviceType.hashCode() : 0);
        result = 31 * result + (env != null ? env.hashCode() : 0);
        // the platform slot always hashes as 0
        result = 31 * result;
        result = 31 * result + (streamId != null ? streamId.hashCode() : 0);
        result = 31 * result + (viewerId != null ? viewerId.hashCode() : 0);
        result = 31 * result + (thirdPartyToken != null ? thirdPartyToken.hashCode() : 0);
        result = 31 * result + (accountId != null ? accountId.hashCode() : 0);
        result = 31 * result + timeoutSecond;
        return result;
    }

    @Override
    public String toString() {
        // url does not appear, and platform always prints as null.
        return "OverlayData(" +
                "type=" + type +
                ", channelId=" + channelId +
                ", contentType=" + contentType +
                ", deviceType=" + deviceType +
                ", env=" + env +
                ", platform=" + null +
                ", streamId=" + streamId +
                ", viewerId=" + viewerId +
                ", thirdPartyToken=" + thirdPartyToken +
                ", accountId=" + accountId +
                ", timeoutSecond=" + timeoutSecond +
                ')';
    }

    public enum ContentType {VOD, LIVESTREAM}

    /**
     * Only PRODUCTION and LOCAL have their own host in baseUrl, while DEV and SANDBOX share the
     * dev host.
     */
    public enum Env {DEV, SANDBOX, PRODUCTION, LOCAL}

    public enum DeviceType {PHONE, TV}

    /**
     * Has no members; the constructors accept instances and then discard them.
     */
    abstract public static class Platform {
    }

    public enum Type2 {OVERLAY, PROFILE}

    /**
     * A mutable set of the same settings whose setters return this for chaining. Seven fields have
     * setters; viewerId, timeoutSecond and type get values only from the constructors or by
     * writing the public fields directly. build copies the current values into a new OverlayData.
     */
    static final public class Builder {
        public String channelId;
        public String streamId;
        public ContentType contentType;
        public DeviceType deviceType;
        public Env env;
        public String viewerId;
        public String thirdPartyToken;
        public String accountId;
        public int timeoutSecond;
        public Type2 type;

        // platform is accepted but not kept
        public Builder(String channelId, String streamId, ContentType contentType, DeviceType deviceType, Env env, Platform platform, String viewerId, String thirdPartyToken, String accountId, int timeoutSecond, Type2 type) {
            this.channelId = channelId;
            this.streamId = streamId;
            this.contentType = contentType;
            this.deviceType = deviceType;
            this.env = env;
            this.viewerId = viewerId;
            this.thirdPartyToken = thirdPartyToken;
            this.accountId = accountId;
            this.timeoutSecond = timeoutSecond;
            this.type = type;
        }

        public final Builder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public final Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public final Builder contentType(ContentType contentType) {
            this.contentType = contentType;
            return this;
        }

        public final Builder deviceType(DeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public final Builder env(Env env) {
            this.env = env;
            return this;
        }

        public final Builder streamId(String streamId) {
            this.streamId = streamId;
            return this;
        }

        // Kotlin's Builder(): every argument takes its default (all eleven mask bits set).
        public Builder() {
            this(null, null, null, null, null, null, null, null, null, 0, null, 0x7ff, null);
        }

        // Every argument whose bit is set in defaultsMask is replaced by its default value.
        public Builder(String channelId, String streamId, ContentType contentType, DeviceType deviceType, Env env, Platform platform, String viewerId, String thirdPartyToken, String accountId, int timeoutSecond, Type2 type, int defaultsMask, DefaultConstructorMarker marker) {
            // The mask bits 1, 2, 4 up to 0x400 match the arguments in order. For example, mask
            // 0x11 replaces channelId with "" and env with PRODUCTION and keeps the rest. The
            // defaults are "" for strings, VOD, PHONE, PRODUCTION, a null platform, a timeout of 0
            // and OVERLAY. The accountId test is written the other way round but gives the same
            // result: with bit 0x100 set it yields "". The marker is ignored.
            this((defaultsMask & 1) != 0 ? "" : channelId,
                    (defaultsMask & 2) != 0 ? "" : streamId,
                    (defaultsMask & 4) != 0 ? ContentType.VOD : contentType,
                    (defaultsMask & 8) != 0 ? DeviceType.PHONE : deviceType,
                    (defaultsMask & 0x10) != 0 ? Env.PRODUCTION : env,
                    (defaultsMask & 0x20) != 0 ? null : platform,
                    (defaultsMask & 0x40) != 0 ? "" : viewerId,
                    (defaultsMask & 0x80) != 0 ? "" : thirdPartyToken,
                    (defaultsMask & 0x100) == 0 ? accountId : "",
                    (defaultsMask & 0x200) != 0 ? 0 : timeoutSecond,
                    (defaultsMask & 0x400) != 0 ? Type2.OVERLAY : type);
        }

        /**
         * Each call creates a new OverlayData with its own freshly built URL. Setter calls made
         * after build do not change objects already built.
         */
        public final OverlayData build() {
            return new OverlayData(type, channelId, contentType, deviceType, env, null, streamId, viewerId, thirdPartyToken, accountId, timeoutSecond);
        }

        /**
         * Compares the same settings as OverlayData.equals. Because of the instanceof test, a
         * Builder never equals an OverlayData.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Builder)) return false;

            Builder that = (Builder) o;

            if (channelId != null ? !channelId.equals(that.channelId) : that.channelId != null)
                return false;
            if (streamId != null ? !streamId.equals(that.streamId) : that.streamId != null)
                return false;
            if (contentType != that.contentType) return false;
            if (deviceType != that.deviceType) return false;
            if (env != that.env) return false;
            if (viewerId != null ? !viewerId.equals(that.viewerId) : that.viewerId != null)
                return false;
            if (thirdPartyToken != null ? !thirdPartyToken.equals(that.thirdPartyToken) : that.thirdPartyToken != null)
                return false;
            if (accountId != null ? !accountId.equals(that.accountId) : that.accountId != null)
                return false;
            if (timeoutSecond != that.timeoutSecond) return false;
            return type == that.type;
        }

        @Override
        public int hashCode() {
            // Folds the fields in constructor-argument order with type last, whereas
            // OverlayData.hashCode starts with type, so the two sequences differ even for matching
            // settings.
            int result = channelId != null ? channelId.hashCode() : 0;
            result = 31 * result + (streamId != null ? streamId.hashCode() : 0);
            result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
            result = 31 * result + (deviceType != null ? deviceType.hashCode() : 0);
            result = 31 * result + (env != null ? env.hashCode() : 0);
            // the platform slot always hashes as 0
            result = 31 * result;
            result = 31 * result + (viewerId != null ? viewerId.hashCode() : 0);
            result = 31 * result + (thirdPartyToken != null ? thirdPartyToken.hashCode() : 0);
            result = 31 * result + (accountId != null ? accountId.hashCode() : 0);
            result = 31 * result + timeoutSecond;
            result = 31 * result + (type != null ? type.hashCode() : 0);
            return result;
        }

        public final Builder thirdPartyToken(String thirdPartyToken) {
            this.thirdPartyToken = thirdPartyToken;
            return this;
        }

        @Override
        public String toString() {
            return "Builder(" +
                    "channelId=" + channelId +
                    ", streamId=" + streamId +
                    ", contentType=" + contentType +
                    ", deviceType=" + deviceType +
                    ", env=" + env +
                    ", platform=" + null +
                    ", viewerId=" + viewerId +
                    ", thirdPartyToken=" + thirdPartyToken +
                    ", accountId=" + accountId +
                    ", timeoutSecond=" + timeoutSecond +
                    ", type=" + type +
                    ')';
        }
    }
    @SuppressWarnings("WeakerAccess")
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
