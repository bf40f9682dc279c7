/*
 * Context-scoped holder of an error reporter and a graph service client, plus static helpers that
 * walk a story's attachment model. getInstance constructs a new instance only when enter() returns
 * true, and otherwise returns the stored one. The helpers read the attachment's nested target and
 * return either its text or its first item, returning null at any missing link.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class PostFooterProvider {
    public final ErrorReporter7 logger;
    public final GraphServiceClient mediaHelper;
    private static ContextScopedInjection instanceHolder;

    public static final PostFooterProvider getInstance(InjectorContext injectorContext) {
        PostFooterProvider value;
        // The shared holder is obtained, used and released under the class lock. release is in
        // finally, so it still runs if the constructor throws.
        synchronized (PostFooterProvider.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                if (instanceHolder.enter(injectorContext)) {
                    InjectorContext scopeAwareInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new PostFooterProvider(scopeAwareInjector);
                }
                value = (PostFooterProvider) instanceHolder.value;
            } finally {
                instanceHolder.release();
            }
        }
        return value;
    }

    /**
     * Returns null when the story has no attachment or the attachment has no target. graphQLStory
     * itself must be non-null.
     */
    public static String getAttachmentText(GraphQLStory graphQLStory) {
        GQLTypeModelWTreeShape1S0000000 attachmentTarget;
        GQLTypeModelWTreeShape1S0000000 storyAttachment = graphQLStory.AIU();
        if (storyAttachment == null) {
            attachmentTarget = null;
        } else {
            attachmentTarget = storyAttachment.AJI(51);
        }
        return attachmentTarget == null ? null : attachmentTarget.AJK(384);
    }

    public static GQLTypeModelWTreeShape1S0000000 getFirstAttachmentItem(GraphQLStory graphQLStory) {
        GQLTypeModelWTreeShape1S0000000 storyAttachment = graphQLStory.AIU();
        GQLTypeModelWTreeShape1S0000000 attachmentTarget = storyAttachment == null ? null : storyAttachment.AJI(51);
        if (attachmentTarget == null) {
            return null;
        }
        // An empty list yields null; otherwise element 0 is returned.
        ImmutableList items = attachmentTarget.AJJ(368);
        return items.isEmpty() ? null : (GQLTypeModelWTreeShape1S0000000) items.get(0);
    }

    private PostFooterProvider(InjectorContext injectorContext) {
        this.logger = ErrorReporter.getInstance(injectorContext);
        this.mediaHelper = GraphServiceClient.get(injectorContext);
    }
}
