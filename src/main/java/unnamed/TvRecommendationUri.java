package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TvRecommendationUri {

    public interface Action {
        String getAction();
    }

    public static String getBrowseModuleId(Uri uri) {
        return getPathSegment(uri, 1);
    }

    /**
     * Returns null when index i is past the last segment. For example, i = 3 on a three-segment
     * path gives null.
     */
    public static String getPathSegment(Uri uri, int i) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.isEmpty() || pathSegments.size() <= i) {
            return null;
        }
        return pathSegments.get(i);
    }

    public static class PlaybackAction implements Action {
        public final long channelId;
        public final String moduleId;
        public final long startTime;

        public PlaybackAction(long j, String str, long j2) {
            this.channelId = j;
            this.moduleId = str;
            this.startTime = j2;
        }

        public String getModuleId() {
            return this.moduleId;
        }

        @Override
        public String getAction() {
            return "playback";
        }

        public PlaybackAction(long j, String str, long j2, DefaultConstructorMarker marker) {
            this(j, str, j2);
        }
    }

    public static class BrowseAction implements Action {
        public final String moduleId;

        public BrowseAction(String str) {
            this.moduleId = str;
        }

        @Override
        public String getAction() {
            return "browse";
        }

        public BrowseAction(String str, DefaultConstructorMarker marker) {
            this(str);
        }
    }

    public static Action extractAction(Uri uri) {
        if (isPlaybackUri(uri)) {
            // Segment 1 is the channel id, segment 2 the module id and segment 3 the start time.
            return new PlaybackAction(extractChannelId(uri), getPathSegment(uri, 2), getPlaybackStartTime(uri), null);
        } else if (isBrowseUri(uri)) {
            return new BrowseAction(getBrowseModuleId(uri), null);
        } else {
            throw new IllegalArgumentException("No action found for uri ".concat(String.valueOf(uri)));
        }
    }

    public static long getLongPathSegment(Uri uri, int i) {
        // Long.valueOf throws NumberFormatException when the segment is absent (null) or not a
        // decimal number.
        return Long.valueOf(getPathSegment(uri, i)).longValue();
    }

    public static long getPlaybackStartTime(Uri uri) {
        return getLongPathSegment(uri, 3);
    }

    public static boolean isBrowseUri(Uri uri) {
        if (uri.getPathSegments().isEmpty()) {
            return false;
        }
        // Only the first segment decides the kind; later segments are not checked here.
        return "browse".equals((String) uri.getPathSegments().get(0));
    }

    public static boolean isPlaybackUri(Uri uri) {
        if (uri.getPathSegments().isEmpty()) {
            return false;
        }
        return "playback".equals((String) uri.getPathSegments().get(0));
    }

    public static Uri buildPlaybackUri(long j, String str) {
        // With no start time given, -1 is written as the last segment.
        return buildPlaybackUri(j, str, -1L);
    }

    public static long extractChannelId(Uri uri) {
        return getLongPathSegment(uri, 1);
    }

    public static Uri buildPlaybackUri(long j, String str, long j2) {
        return Uri.parse("tvrecommendation://app/playback").buildUpon().appendPath(String.valueOf(j)).appendPath(str).appendPath(String.valueOf(j2)).build();
    }

    public static Uri buildBrowseUri(String str) {
        return Uri.parse("tvrecommendation://app/browse").buildUpon().appendPath(str).build();
    }
}
