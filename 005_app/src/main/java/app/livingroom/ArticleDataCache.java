package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The data of the articles fetched in a session, by article id. */
public final class ArticleDataCache {
    public final Map dataByArticleId = new HashMap();
}
