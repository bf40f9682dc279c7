/*
 * Keeps a query and the viewer it runs for, and hands back the service's search result on each
 * load call; hidden mentions or a missing service give an empty list instead.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;

/** The mentionable profiles for one query (null for the default list); none while mentions are hidden. */
public class MentionsDataSource {
    public final String query;
    public final boolean hideMentions;
    public final MentionsService service;
    public final ViewerContext viewerContext;

    public MentionsDataSource(String query, boolean hideMentions, MentionsService service, ViewerContext viewerContext) {
        this.query = query;
        this.hideMentions = hideMentions;
        this.service = service;
        this.viewerContext = viewerContext;
    }

    /**
     * Each call searches afresh. With a null or empty query, the service returns every profile
     * added for the viewer, in the order they were added, which makes up the default list.
     */
    public ImmutableList<TaggingProfile> load() {
        if (hideMentions || service == null) {
            return ImmutableList.of();
        }
        return service.search(query, viewerContext);
    }
}
