/*
 * Holds the inputs for one change to a page's call-to-action and turns them into a mutation when
 * asked. runCreate and runUpdate each wrap their mutation in a callable and pass it to the
 * manager's task runner, under a task key, together with the matching listener. The callable
 * builds the input and sends it through the manager's GraphQL service only when the callable runs.
 */
package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphservice.modelutil.GSTModelShapeGeneric;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Creates or updates the page's call-to-action. The outcome goes to createListener or
 * updateListener, which must be set before runCreate or runUpdate.
 */
public final class CtaMutation {
    public final InstantBookingManager manager;
    public final String pageId;
    public final ConfigActionData actionData;
    public final Map<String, String> params;
    public final GSTModelShapeGeneric adminConfig;
    public final GSTModelShapeGeneric pageAdminCta;
    /**
     * The listener is read when runCreate or runUpdate is called. Setting it after that does not
     * reach a task that is already queued.
     */
    public CtaCreateListener createListener;
    public CtaUpdateListener updateListener;

    public CtaMutation(InstantBookingManager instantBookingManager, String str, ConfigActionData configActionData, Map<String, String> map, GSTModelShapeGeneric adminConfig, GSTModelShapeGeneric pageAdminCta) {
        this.manager = instantBookingManager;
        this.pageId = str;
        this.actionData = configActionData;
        this.params = map;
        this.adminConfig = adminConfig;
        this.pageAdminCta = pageAdminCta;
    }

    public final void runCreate() {
        // Create names its mutation on a generic query. Update uses the dedicated update mutation
        // class instead.
        this.manager.taskRunner.runAsync("create_page_cta", newMutation(new GraphQLQuery2(CtaMutation.class, "page_call_to_action_create", "PageCallToActionCreateMutation")), this.createListener);
    }

    public final void runUpdate() {
        this.manager.taskRunner.runAsync("update_page_cta", newMutation(new PageCallToActionUpdateMutation()), this.updateListener);
    }

    /** The mutation with the page, the CTA and the flow's params in its "input". */
    private Callable newMutation(final GraphQLQuery2 mutation) {
        // The input is built inside call, so the outer fields are read when the task runs, not
        // when it is queued.
        return new Callable() {
            @Override
            public final Object call() {
                GraphQlCallInput input = new GraphQlCallInput();
                input.put("page_id", CtaMutation.this.pageId);
                ConfigActionData data = CtaMutation.this.actionData;
                // Without action data, only the page id and the params go into the input.
                if (data != null) {
                    input.put("cta_type", data.actionType);
                    input.put("cta_id", data.actionId);
                }
                // The params are put last, after the page and CTA values. The map must not be
                // null, because the loop reads it directly.
                for (Map.Entry<String, String> entry : CtaMutation.this.params.entrySet()) {
                    input.put(entry.getKey(), entry.getValue());
                }
                mutation.putInputArgument("input", input);
                // The value mutate returns becomes the callable's result, which is what the task
                // runner receives.
                return CtaMutation.this.manager.graphQlService.mutate(GraphQLRequest.forMutation(mutation));
            }
        };
    }
}
