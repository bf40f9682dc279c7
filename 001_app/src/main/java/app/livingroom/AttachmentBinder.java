package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binds a host's story attachments: the attachment it shows, the view each attachment is bound
 * to (its callback hears when that view goes), and the arguments and event parameters kept per
 * story or attachment for its click actions.
 */
public final class AttachmentBinder {
    private final Map<Object, ImmutableMap> arguments = new HashMap<>();
    private final Map<Object, ImmutableMap> eventParams = new HashMap<>();
    private final Map<View, AttachmentCallback> boundViews = new WeakHashMap<>();
    private GraphQLStoryAttachment attachment;
    private GraphQLStoryAttachment boundStory;

    public final synchronized void setAttachment(GraphQLStoryAttachment attachment) {
        this.attachment = attachment;
    }

    public final synchronized void bindStory(GraphQLStoryAttachment story) {
        this.boundStory = story;
    }

    /** Binds view to attachment; the callback that held the view before hears it dismissed. */
    public final void bindAttachment(GraphQLStoryAttachment attachment, View view, AttachmentCallback attachmentCallback) {
        AttachmentCallback previous;
        synchronized (this) {
            this.attachment = attachment;
            previous = view == null ? null : this.boundViews.put(view, attachmentCallback);
        }
        if (previous != null && previous != attachmentCallback) {
            previous.onDismissed(view);
        }
    }

    public final synchronized void attachArguments(StoryAttachmentHolder source, ImmutableMap args) {
        if (source != null) {
            this.arguments.put(source.value, args);
        }
    }

    /** Only a source that has arguments attached has an action to run. */
    public final synchronized boolean canHandle(StoryAttachmentHolder source, ActionContextInfo method) {
        return source != null && this.arguments.containsKey(source.value);
    }

    public final synchronized void updateEventParams(FeedProps feedProps, ImmutableMap params) {
        if (feedProps != null) {
            this.eventParams.put(feedProps.value, params);
        }
    }

    /** A story is eligible once it is shown: it is the bound story or attachment, or has event params. */
    public final synchronized boolean isEligible(FeedProps feedProps, ActionContextInfo actionContextInfo) {
        if (feedProps == null || feedProps.value == null) {
            return false;
        }
        return feedProps.value == this.attachment || feedProps.value == this.boundStory || this.eventParams.containsKey(feedProps.value);
    }
}
