package app.livingroom;

import android.os.Bundle;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Makes the arguments of a photo's view-and-more popover: the link the attachment leads to and its title. */
public final class ViewAndMoreBundleFactory {
    public ViewAndMoreBundleFactory() {
    }

    public ViewAndMoreBundleFactory(InjectorLike injector) {
        this();
    }

    /** Null when the attachment leads nowhere, so no popover is shown. */
    public static Bundle create(ViewAndMoreBundleFactory factory, GraphQLStoryAttachment attachment, StoryAttachmentHolder sponsoredAttachment) {
        if (attachment == null || attachment.getUrl() == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", attachment.getUrl());
        bundle.putString("title", attachment.getTitleLabel());
        return bundle;
    }
}
