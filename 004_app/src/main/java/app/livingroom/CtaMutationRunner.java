package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.FutureCallback;

import java.util.Map;

/**
 * Runs the mutations that change a page's call-to-action, in the background, handing each result
 * to its callback on the main thread.
 */
public final class CtaMutationRunner {
    /** Slots: 1 BackgroundTaskManager (41280). */
    public final ScopeSnapshot injector;
    private final GraphServiceClient graphService;

    public CtaMutationRunner(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
        this.graphService = GraphServiceClient.getInstance(injector);
    }

    /** Puts the page's call-to-action in the given mode on the surface (such as "PAGE"). */
    public final void run(String pageId, String ctaMode, String surface, FutureCallback callback) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("page_id", pageId);
        input.put("cta_mode", ctaMode);
        input.put("surface", surface);
        submit("update_cta_mode", input, callback);
    }

    /** Saves the page's call-to-action of the type with the form's values. */
    public final void save(String pageId, String ctaType, Map<String, String> fieldValues, final CtaSaveListener callback) {
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("page_id", pageId);
        input.put("cta_type", ctaType);
        input.put("fields", fieldValues);
        submit("save_cta", input, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onSaveSuccess();
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onError(error);
            }
        });
    }

    private void submit(String key, GraphQlCallInput input, FutureCallback callback) {
        PageCallToActionUpdateMutation mutation = new PageCallToActionUpdateMutation();
        ((GraphQLQuery2) mutation).putInputArgument("input", input);
        GraphQLRequest2 request = GraphQLRequest.buildMutationRequest(mutation);
        ((BackgroundTaskManager) ServiceLocator.getInstance(1, 41280, this.injector)).submitTask(key, GraphServiceClient.toListenableFuture(this.graphService.mutate(request)), callback);
    }
}
