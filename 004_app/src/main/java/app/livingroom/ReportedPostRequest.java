package app.livingroom;

import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.ExecutorService;

/**
 * What a report of an entry of the reported content list is sent with: the service it goes
 * through, the executor its result comes back on, and the reported story's author and ids.
 */
public final class ReportedPostRequest {
    public final TemporaryFollowService reportService;
    public final ExecutorService executorService;
    public final String profileId;
    public final String storyId;
    public final String legacyStoryId;

    public ReportedPostRequest(APAProviderShape0S0000000 provider, GSTModelShape1S0000000 model) {
        this.reportService = new TemporaryFollowService(provider);
        this.executorService = (ExecutorService) ServiceLocator.getInstance(33958, provider);
        GraphQLStory story = model == null ? null : model.getStory(1);
        GraphQLProfile profile = story == null ? null : story.getProfile();
        this.profileId = profile == null ? null : profile.getId();
        this.storyId = story == null ? null : story.getId();
        this.legacyStoryId = story == null ? null : story.getLegacyStoryId();
    }
}
