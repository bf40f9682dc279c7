package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The feed props of a story or one of its attachments, under the name the attachment code knows
 * them by.
 */
public final class StoryAttachmentHolder<T> extends FeedProps<T> {
    /** The parent under this name too, so walks up from an attachment stay holders. */
    public final StoryAttachmentHolder parent;

    public StoryAttachmentHolder(T value, FeedProps parent) {
        super(value, parent);
        this.parent = parent == null || parent instanceof StoryAttachmentHolder ? (StoryAttachmentHolder) parent : new StoryAttachmentHolder<>(parent.value, parent.parent);
    }

    /** The story the held item is shown inside: the value of the nearest story among its parents, or null. */
    public Object getParentStory() {
        for (FeedProps current = this.parent; current != null; current = current.parent) {
            if (current.value instanceof com.facebook.graphql.model.GraphQLStory) {
                return current.value;
            }
        }
        return null;
    }

    public static <T> StoryAttachmentHolder<T> create(T value) {
        return new StoryAttachmentHolder<>(value, null);
    }

    public static <T> StoryAttachmentHolder<T> from(T value) {
        return create(value);
    }

    /** The attachment's props under this story, kept as a holder. */
    @Override
    public <C> StoryAttachmentHolder<C> withAttachment(C attachment) {
        return attachTo(attachment);
    }

    /** The same place, holding the updated feedback in place of the one it held. */
    @Override
    public <C> StoryAttachmentHolder<C> withFeedback(C feedback) {
        return new StoryAttachmentHolder<>(feedback, this.parent);
    }

    /** child's props under this item, kept by the child as its own. */
    public <C> StoryAttachmentHolder<C> attachTo(C child) {
        return new StoryAttachmentHolder<>(child, this);
    }

    /** child's props under this item. */
    public <C> StoryAttachmentHolder<C> child(C child) {
        return attachTo(child);
    }

    /** value seen under the units of parents, the nearest first, as getParentChain gives them. */
    public static <T> StoryAttachmentHolder<T> createWithParents(T value, List parents) {
        StoryAttachmentHolder parent = null;
        for (int i = parents.size() - 1; i >= 0; i--) {
            parent = new StoryAttachmentHolder<>(parents.get(i), parent);
        }
        return new StoryAttachmentHolder<>(value, parent);
    }

    /** The units above this item, the nearest first. */
    public ImmutableList getParentChain() {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (FeedProps props = this.parent; props != null; props = props.parent) {
            builder.add(props.value);
        }
        return builder.build();
    }
}
