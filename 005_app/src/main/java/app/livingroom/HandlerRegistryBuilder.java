package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the URL handlers of a web view, and whether a URL none of them takes may still load.
 */
public final class HandlerRegistryBuilder {
    public final List<UrlHandler> handlers = new ArrayList<>();
    public boolean policy;
}
