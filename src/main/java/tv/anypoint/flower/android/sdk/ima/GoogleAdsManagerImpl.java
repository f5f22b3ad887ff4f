/*
 * Keeps one ImaAdController per ad, keyed by transaction id, from request to release. requestAds
 * creates and registers a controller and starts its request. startAd looks the controller up to
 * begin playback, and sendBeaconLog removes and releases it when a terminal event arrives. release
 * tears down every remaining controller at once. Every method works on the same unsynchronized
 * HashMap and logs through the companion's logger.
 */
package tv.anypoint.flower.android.sdk.ima;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import tv.anypoint.flower.sdk.core.ads.domain.Ad;
import tv.anypoint.flower.sdk.core.ima.GoogleAdReportLogEvent;
import tv.anypoint.flower.sdk.core.ima.GoogleAdView;
import tv.anypoint.flower.sdk.core.ima.GoogleAdsLoaderListener;
import tv.anypoint.flower.sdk.core.ima.GoogleAdsManager;
import tv.anypoint.flower.sdk.core.util.FLogging;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * GoogleAdsManager 구현체로서 광고마다 컨트롤러를 생성하여 transactionId 별로 관리합니다.
 * 전달된 광고 정보와 AdView로 광고를 요청하고, 종료 이벤트 수신 시 해당 컨트롤러를 해제합니다.
 */
public final class GoogleAdsManagerImpl implements GoogleAdsManager {

    /**
     * The single companion instance; its logger serves every log call in this class.
     */
    public static final Companion companion = new Companion(null);
    private final Context context;

    /**
     * Holds controllers that are still alive; an entry leaves only through sendBeaconLog on a
     * terminal event or through release.
     */
    private final Map<String, ImaAdController> transactionIdMap;

    /**
     * GoogleAdsManagerImpl 생성자
     *
     * @param context 애플리케이션 컨텍스트
     */
    public GoogleAdsManagerImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.transactionIdMap = new HashMap<>();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void release() {
        companion.getLogger().info(StoppedLogMessage.INSTANCE);
        // Each controller is released before the map is cleared, so none is dropped without its
        // clear and destroy steps running.
        Iterator<Map.Entry<String, ImaAdController>> iterator = this.transactionIdMap.entrySet().iterator();
        while (iterator.hasNext()) {
            releaseLoader(iterator.next().getValue());
        }
        this.transactionIdMap.clear();
        companion.getLogger().info(new Function0() {
            @Override
            public final Object invoke() {
                return "remained transactionIdMap size: " + GoogleAdsManagerImpl.this.transactionIdMap.size();
            }
        });
    }

    /**
     * @inheritDoc
     */
    @Override
    public void requestAds(Ad wrapperAd, GoogleAdView googleAdView, GoogleAdsLoaderListener googleAdsLoaderListener) {
        Intrinsics.checkNotNullParameter(wrapperAd, "wrapperAd");
        Intrinsics.checkNotNullParameter(googleAdView, "googleAdView");
        Intrinsics.checkNotNullParameter(googleAdsLoaderListener, "googleAdsLoaderListener");
        ImaAdController imaAdController = new ImaAdController(wrapperAd, googleAdView, this.context);
        imaAdController.addListeners(googleAdsLoaderListener, this);
        // The controller is stored before its request goes out, so later lookups by this
        // transaction id find it; put replaces any controller already stored under the same id.
        this.transactionIdMap.put(wrapperAd.getTransactionId(), imaAdController);
        String url = wrapperAd.getUrl();
        // An ad without a URL throws NullPointerException here, after its controller is already in
        // the map.
        Intrinsics.checkNotNull(url);
        imaAdController.requestAds(url);
    }

    @Override
    public void responseAd(String mediaUrl) {
        // Only checks its argument; nothing else happens for a media URL.
        Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
    }

    /**
     * @inheritDoc
     */
    @Override
    public void sendBeaconLog(String transactionId, GoogleAdReportLogEvent logEvent, String contents) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(logEvent, "logEvent");
        // Only these four events end an ad; any other event leaves the controller in place.
        if (logEvent == GoogleAdReportLogEvent.NO_AD || logEvent == GoogleAdReportLogEvent.PLAY_ERROR || logEvent == GoogleAdReportLogEvent.LOAD_ERROR || logEvent == GoogleAdReportLogEvent.ALL_ADS_COMPLETED) {
            ImaAdController controller = this.transactionIdMap.remove(transactionId);
            // The controller is null when the id is unknown or already released, so a repeated
            // terminal event does nothing.
            if (controller != null) {
                companion.getLogger().info(new ReleaseLoaderLog(transactionId));
                releaseLoader(controller);
            }
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public void startAd(String transactionId, long time) {
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        ImaAdController imaAdController = this.transactionIdMap.get(transactionId);
        if (imaAdController != null) {
            // Only Error is caught and logged; an Exception from startPlayback reaches the caller.
            try {
                imaAdController.startPlayback(time);
                return;
            } catch (Error e) {
                companion.getLogger().error(e, new StartAdErrorLog(e));
                return;
            }
        }
        // Reached only when no controller is stored for the id.
        companion.getLogger().info(new InvalidAdLog(transactionId));
    }

    /**
     * The two steps are guarded separately, so a failing clearAdInfo still lets
     * destroyGoogleResources run; both failures are logged, never thrown.
     */
    private void releaseLoader(ImaAdController controller) {
        try {
            controller.clearAdInfo();
        } catch (Exception e) {
            companion.getLogger().error(new StopLoaderFailureLog(e));
        }
        try {
            controller.destroyGoogleResources();
        } catch (Exception e1) {
            companion.getLogger().error(new DestroyLoaderFailureLog(e1));
        }
    }

    /**
     * Returns the live map itself, so changes made through it alter this manager's state.
     */
    public static final Map getTransactionIdMap(GoogleAdsManagerImpl googleAdsManagerImpl) {
        return googleAdsManagerImpl.transactionIdMap;
    }

    /**
     * {@link GoogleAdsManagerImpl} 컴패니언 객체
     */
    public static final class Companion extends FLogging {

        /**
         * The marker argument is ignored; this constructor lets the static field above create the
         * instance with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
