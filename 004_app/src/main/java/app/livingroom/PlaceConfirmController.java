package app.livingroom;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Confirms a place recommended in a comment as the one the story asked for (binding 9848). The
 * server's confirmation mutation is not part of this app, so the confirmed places are kept here
 * for the session, by story and page.
 */
public final class PlaceConfirmController {
    private final Set<String> confirmed = Collections.synchronizedSet(new HashSet<String>());

    public PlaceConfirmController(InjectorLike injector) {
    }

    public final void confirmPlace(StoryAttachmentHolder attachment, GQLTypeModelWTreeShape1S0000000 placeModel) {
        GraphQLPage page = placeModel == null ? null : placeModel.getPageValue(33);
        if (page != null && page.AHn() != null) {
            this.confirmed.add(keyOf(attachment, page.AHn()));
        }
    }

    public final boolean isConfirmed(StoryAttachmentHolder attachment, String pageId) {
        return this.confirmed.contains(keyOf(attachment, pageId));
    }

    private static String keyOf(StoryAttachmentHolder attachment, String pageId) {
        com.facebook.graphql.model.GraphQLStory story = attachment == null ? null : StoryResolver.resolveStory(attachment);
        return (story == null ? "" : story.getId()) + ":" + pageId;
    }
}
