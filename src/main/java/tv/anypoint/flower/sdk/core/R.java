package tv.anypoint.flower.sdk.core;

public final class R {

    private R() {
    }
}
