/*
 * An immutable pair of image URL and title for one banner tile; both are fixed at construction and
 * may be null.
 */
package unnamed;

/**
 * A channel banner tile: the image URL and the title that ChannelItemBinding5 binds (written from
 * what the binding reads).
 */
public class BannerItem {
    private final String url;
    private final String title;

    public BannerItem(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
