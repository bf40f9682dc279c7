/*
 * Every field is copied from an ArticleEntryBuilder once, at construction, so changes made to the
 * builder afterwards do not reach the model.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One entry of an article's related entries, as its builder gathered it. */
public final class ArticleEntryModel {
    public final String id;
    public final String name;
    public final String type;
    public final int index;
    public final int position;
    public final String summary;
    public final String caption;
    public final String header;
    public final String articleId;
    public final boolean link;
    public final String description;
    public final Object timestamp;
    public final List<String> tags;

    public ArticleEntryModel(ArticleEntryBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.type = builder.type;
        this.index = builder.index;
        // Copied as it is, so the value stays -1 when the builder never placed the entry.
        this.position = builder.position;
        this.summary = builder.summary;
        this.caption = builder.caption;
        this.header = builder.header;
        this.articleId = builder.articleId;
        this.link = builder.link;
        this.description = builder.description;
        this.timestamp = builder.timestamp;
        // The tags go into a new list wrapped read-only. Later adds to the builder's list are not
        // seen here, and callers cannot add to this one.
        this.tags = Collections.unmodifiableList(new ArrayList<>(builder.tags));
    }
}
