package app.livingroom;

import android.location.Location;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * The page creation steps' service: the GraphQL client their requests go through, and the website
 * value a page is saved with.
 */
public final class WebsiteUrlBuilder {
    private static final String NOT_APPLICABLE = "<<not-applicable>>";

    public final GraphServiceClient serviceClient;

    public WebsiteUrlBuilder(InjectorLike injector) {
        this.serviceClient = GraphServiceClient.get(injector);
    }

    /**
     * The not-applicable marker saves an empty website. Otherwise the typed URL (or the stored
     * input when nothing is typed) is saved, with "http://" put in front when it names no scheme.
     */
    /**
     * The address suggestions for the typed text near the location, at most limit of them. They
     * come from the server, which is not here, so the request fails.
     */
    public ListenableFuture buildQuery(String text, Location location, int limit) {
        return GraphServiceClient.unreachable(new IOException("No address suggestion server for " + text));
    }

    public String build(String typedUrl, String storedInput) {
        if (NOT_APPLICABLE.equals(storedInput)) {
            return "";
        }
        String url = StringUtil.isNullOrEmpty(typedUrl) ? storedInput : typedUrl;
        if (StringUtil.isNullOrEmpty(url)) {
            return "";
        }
        url = url.trim();
        return url.contains("://") ? url : "http://" + url;
    }
}
