package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A feed item together with the items it sits under: a story, its attachment, a comment, each
 * with its parent. The item reads under the name each caller knows it by.
 */
public class FeedProps<T> {
    public final T value;
    public final T payload;
    public final T story;
    public final T model;
    public final T feedUnit;
    public final T node;
    public final T unit;
    public final T attachment;
    public final T item;
    public final T storyModel;
    public final T storyObject;
    public final T storyAttachment;
    public final T feedProps;
    public final T mProps;
    public final FeedProps parent;

    public FeedProps(T value, FeedProps parent) {
        this.value = value;
        this.payload = value;
        this.story = value;
        this.model = value;
        this.feedUnit = value;
        this.node = value;
        this.unit = value;
        this.attachment = value;
        this.item = value;
        this.storyModel = value;
        this.storyObject = value;
        this.storyAttachment = value;
        this.feedProps = value;
        this.mProps = value;
        this.parent = parent;
    }

    public static <T> FeedProps<T> of(T value) {
        return new FeedProps<>(value, null);
    }

    public static <T> FeedProps<T> create(T value) {
        return of(value);
    }

    public static <T> FeedProps<T> wrap(T value) {
        return of(value);
    }

    /** value seen under the units of parents, the outermost first. */
    public static <T> FeedProps<T> create(T value, List parents) {
        FeedProps parent = null;
        for (Object unit : parents) {
            parent = new FeedProps<>(unit, parent);
        }
        return new FeedProps<>(value, parent);
    }

    public static <T> FeedProps<T> fromStory(T value) {
        return of(value);
    }

    /** The same place in the feed, holding a new version of its story. */
    public <S> FeedProps<S> withStory(S story) {
        return new FeedProps<>(story, this.parent);
    }

    /** child seen under this item. */
    public <C> FeedProps<C> withChild(C child) {
        return new FeedProps<>(child, this);
    }

    public <C> FeedProps<C> withFeedback(C feedback) {
        return withChild(feedback);
    }

    public <C> FeedProps<C> withAttachment(C attachment) {
        return withChild(attachment);
    }

    public <C> FeedProps<C> forAttachment(C attachment) {
        return withAttachment(attachment);
    }

    /** The outermost value of this chain of props that is shared as a unit, or null. */
    public Object getShareable() {
        Object shareable = null;
        for (FeedProps props = this; props != null; props = props.parent) {
            if (props.value instanceof Shareable) {
                shareable = props.value;
            }
        }
        return shareable;
    }

    /** The value of the props these hang under, such as the story set a story is shown in; null at the top. */
    public Object getAttachedModel() {
        return this.parent == null ? null : this.parent.value;
    }

    public FeedProps getParent() {
        return this.parent;
    }

    /** The value of the outermost props these hang under, such as the feed unit a story is shown in; this value at the top. */
    public Object getRootParent() {
        FeedProps root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        return root.value;
    }

    /** The stories within this item's story, outermost first: its attached story, that one's, and so on; empty for other items. */
    public ImmutableList getChildren() {
        ImmutableList.Builder children = ImmutableList.builder();
        Object unit = this.value;
        while (unit instanceof GraphQLStory && ((GraphQLStory) unit).getAttachedStory() != null) {
            unit = ((GraphQLStory) unit).getAttachedStory();
            children.add(unit);
        }
        return children.build();
    }

    public T get() {
        return this.value;
    }

    public T getValue() {
        return this.value;
    }

    public T getStory() {
        return this.value;
    }

    public T getNode() {
        return this.value;
    }

    public T getFeedUnit() {
        return this.value;
    }

    public T getStoryModel() {
        return this.value;
    }

    /** The story these props sit in: the nearest story at or above them, or null. */
    public GraphQLStory getStoryUnit() {
        for (FeedProps props = this; props != null; props = props.parent) {
            if (props.value instanceof GraphQLStory) {
                return (GraphQLStory) props.value;
            }
        }
        return null;
    }

    /** The playable url of the video in the attachment these props hold, or null. */
    public String getVideoUrl() {
        GraphQLMedia media = this.value instanceof GraphQLStoryAttachment ? ((GraphQLStoryAttachment) this.value).getMedia() : null;
        return media != null ? media.getPlayableUrl() : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FeedProps && Objects.equal(this.value, ((FeedProps) other).value) && Objects.equal(this.parent, ((FeedProps) other).parent);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value, this.parent);
    }
}
