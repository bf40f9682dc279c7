/*
 * Gathers a CommentItem's values in public fields and builds the item from them. The static
 * factories copy an existing item, id included, so a changed copy still matches the original by
 * instance id. mergeFrom fills only the fields left unset, so a caller can set its changes first
 * and take the rest from an item.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

import java.util.Random;

/**
 * Makes a CommentItem, new or as a changed copy of another.
 */
public final class CommentItemBuilder {
    /**
     * Shared by all builders. Each new builder draws its default id from it, and from() then
     * overwrites that id with the copied item's id.
     */
    private static final Random IDS = new Random();

    public int id = IDS.nextInt();
    public GraphQLComment comment;
    public String commentId;
    public String clientId;
    public String text;
    public String videoId;
    public String authorId;
    public String authorName;
    public CommenterInfo commenterInfo;
    public CommenterInfo displayAuthor;
    public Object metadata;
    public int position;
    public boolean isPending;
    public boolean needsAnimation;
    public boolean highlighted;
    public boolean pinned;
    public boolean isHidden;

    public CommentItemBuilder() {
    }

    /** A builder holding item's values, its id included. */
    public static CommentItemBuilder from(CommentItem item) {
        CommentItemBuilder builder = new CommentItemBuilder();
        // Set before mergeFrom because mergeFrom never copies the id. Without this line the copy
        // would keep a fresh random id, and isSameEvent would stop matching items that have no
        // comment key.
        builder.id = item.getId();
        builder.mergeFrom(item);
        return builder;
    }

    public static CommentItemBuilder of(CommentItem item) {
        return from(item);
    }

    public static CommentItemBuilder builderOf(CommentItem item) {
        return from(item);
    }

    /** Takes item's values for the ones not set here. */
    public CommentItemBuilder mergeFrom(CommentItem item) {
        // A field already set here wins, and only null fields take item's value.
        this.comment = this.comment != null ? this.comment : item.comment;
        this.commentId = this.commentId != null ? this.commentId : item.commentId;
        this.clientId = this.clientId != null ? this.clientId : item.clientId;
        this.text = this.text != null ? this.text : item.text;
        this.videoId = this.videoId != null ? this.videoId : item.videoId;
        this.authorId = this.authorId != null ? this.authorId : item.authorId;
        this.authorName = this.authorName != null ? this.authorName : item.authorName;
        this.commenterInfo = this.commenterInfo != null ? this.commenterInfo : item.commenterInfo;
        this.displayAuthor = this.displayAuthor != null ? this.displayAuthor : item.displayAuthor;
        this.metadata = this.metadata != null ? this.metadata : item.metadata;
        // Zero counts as unset, so a position of 0 here is replaced by item's position; for
        // example, 0 here and 1500 in item gives 1500.
        this.position = this.position != 0 ? this.position : item.position;
        // Flags are ORed, so a flag set in either builder or item stays set, and merging can never
        // clear a flag that item has.
        this.isPending |= item.isPending;
        this.needsAnimation |= item.needsAnimation;
        this.highlighted |= item.highlighted;
        this.pinned |= item.pinned;
        this.isHidden |= item.isHidden;
        return this;
    }

    public CommentItem build() {
        return new CommentItem(this);
    }
}
