package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the languages a viewer tags a video with. One instance serves the app.
 */
public final class LanguageManager {
    public static volatile LanguageManager sInstance;
    // An index of this mutation's own, for no file gives its index among the app's queries.
    public static final int QUERY_INDEX = "VideoLanguageTaggingMutation".hashCode();

    public final GraphServiceClient graphQlService;

    public LanguageManager(final InjectorLike injector) {
        this.graphQlService = GraphServiceClient.getInstance(injector);
    }

    /** The list is copied, since the prompt's model keeps changing its own. */
    public final void saveSelectedLanguages(final String mediaId, final List<String> languages) {
        final GraphQlCallInput input = new GraphQlCallInput();
        input.put("video_id", mediaId);
        input.put("languages", new ArrayList<>(languages));
        final GraphQlQueryString mutation = new GraphQlQueryString(QUERY_INDEX);
        mutation.setParam("input", input);
        this.graphQlService.mutate(new MutationRequest(mutation));
    }
}
