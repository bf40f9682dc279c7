/*
 * Builds the metadata builder for a comment row by choosing between a spannable builder and a
 * plain one. The constructor takes the publish-state store, viewer-context provider, metadata
 * holder, author helper and scope snapshot from the injector, and the clock from a global
 * provider. buildMetadata passes the shared collaborators into whichever builder it picks. When
 * the comment has author media, the spannable builder is returned and neither the byline flag nor
 * showAtSign is used; otherwise showAtSign decides from the author, the comment's age and a
 * gatekeeper.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.modelutil.BaseModelWithTree;

import java.util.concurrent.TimeUnit;

/**
 * Factory class for generating {@code CommentMetadataBuilder} objects
 */
public final class CommentMetadataFactory {
    private final OptimisticPublishStateStore publishStateStore;
    private final Provider viewerContextProvider;
    private final CommentMetadataHolder metadataHolder;
    public final AuthorHelper authorHelper;
    public final Clock5 clock;
    public ScopeSnapshot scopeSnapshot;
    public static final CommentMetadataFactory getInstance(InjectorContext injector) {
    	return new CommentMetadataFactory(injector);
    }
    public static CommentMetadataBuilder buildMetadata(CommentMetadataFactory injector, CommentMetadataOptions config, GraphQLComment comment, boolean showDate,
            boolean showByline, boolean hideDateForRecentItems) {
        // The trace section opened here is closed in the finally block, so it ends even if a
        // builder constructor throws.
        TraceSection.beginSection("CommentMetadataSpannableUtil.getCommentMetadataSpannableBuilder");
        try {
            // The published flag is read straight from the comment's backing tree, and both
            // builders receive it.
            boolean isPublished = ((BaseModelWithTree) comment).getBoolean(-185619583, 35);
            if (comment.getAuthorMedia() != null) {
                return new CommentMetadataSpannableBuilder(config, injector.publishStateStore, injector.viewerContextProvider, showDate, isPublished,
                        injector.metadataHolder);
            } else {
            	
                return new CommentMetadataBuilder(config, injector.publishStateStore, injector.viewerContextProvider, showDate, isPublished,
                        injector.metadataHolder, showAtSign(injector, comment, hideDateForRecentItems), showByline);
            }
        } finally {
            TraceSection.endSection();
        }
    }
    // True only for a comment with a known author, posted less than 600 seconds ago,
    // while the gatekeeper is off and recent items are not asked to hide it.
    private static boolean showAtSign(CommentMetadataFactory instance, GraphQLComment comment, boolean hideDateForRecentItems) {
        // The clock gives milliseconds and is converted to seconds before subtracting the created
        // time, for example now 1,000,300,000 ms becomes 1,000,300 s, and a created time of
        // 1,000,000 gives 300, which is under 600 and passes.
        if (instance.authorHelper.findAuthor(comment.getActor()) != null && TimeUnit.MILLISECONDS.toSeconds(instance.clock.now()) - comment.getCreatedTime() < 600L) {
            GatekeeperStore gk = (GatekeeperStore)ServiceLocator.lookup(0, 41425, instance.scopeSnapshot);
            boolean z = !gk.isEnabled(282364035335501L);
            // The gatekeeper is still looked up before this flag overrides the result.
            if (hideDateForRecentItems) {
                z = false;
            }
            return z;
        }
        return false;
    }
    public CommentMetadataFactory(
    		InjectorContext injector) {
    	// The snapshot is what showAtSign uses for its gatekeeper lookup.
    	this.scopeSnapshot = new ScopeSnapshot(1, injector);
    	this.publishStateStore = OptimisticPublishStateStore.getInstance(injector);
        this.viewerContextProvider = ProviderFactory2.get(9087, injector);
        this.metadataHolder = CommentMetadataHolder.getInstance(injector);
        this.authorHelper = AuthorHelper.getInstance(injector);
        this.clock = ClockProvider.get();
    }
}
