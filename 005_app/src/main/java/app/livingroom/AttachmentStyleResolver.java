/*
 * Picks an attachment style for a feed video item. It checks the styles of the item's first
 * attachment, in list order, against the allowed set of a WatchEntryPointEligibility looked up
 * through this resolver's scope snapshot.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AttachmentStyleResolver {
    public static final Map styleEligibilityCache = new HashMap();
    /** The style key found for each video key. */
    public static final Map styleCache = new HashMap();

    public ScopeSnapshot resolver;

    public AttachmentStyleResolver(InjectorContext injectorContext) {
        // findStyle passes this snapshot to ServiceLocator.resolve, so the eligibility lookup
        // depends on this constructor having run.
        this.resolver = new ScopeSnapshot(5, injectorContext);
    }

    // Returns the first style of the first attachment that the eligibility check allows.
    public static final GraphQLStoryAttachmentStyle findStyle(AttachmentStyleResolver attachmentStyleResolver, FeedVideoItem feedVideoItem) {
        FeedProps firstAttachment = feedVideoItem.firstAttachment();
        // An item with no attachments yields null, and attachments after the first are never
        // examined.
        if (firstAttachment == null) {
            return null;
        }
        WatchEntryPointEligibility watchEntryPointEligibility = (WatchEntryPointEligibility) ServiceLocator.resolve(3, 10250, attachmentStyleResolver.resolver);
        // Styles are scanned in the order getStyles returns them, so when two styles are allowed
        // the earlier one wins; if none is allowed the result is null.
        Iterator it = ((GraphQLStoryAttachment) firstAttachment.storyAttachment).getStyles().iterator();
        while (it.hasNext()) {
            GraphQLStoryAttachmentStyle graphQLStoryAttachmentStyle = (GraphQLStoryAttachmentStyle) it.next();
            if (watchEntryPointEligibility.allowedStyles.contains(graphQLStoryAttachmentStyle)) {
                return graphQLStoryAttachmentStyle;
            }
        }
        return null;
    }
}
