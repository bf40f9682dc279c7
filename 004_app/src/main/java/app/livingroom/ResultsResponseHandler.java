/*
 * Builds the results section for each response. It unwraps the query result and binds it into
 * ResultsFragment, and it records load timing from the response state until the load is reported
 * finished. It then asks the fragment's factory for a section builder that renders through a
 * ResponseRenderer. buildSectionDefault runs the same path with an empty response.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Response handler for the results view.
 */
public final class ResultsResponseHandler implements ComponentFactory4 {

    public final ResultsFragment fragment;

    public ResultsResponseHandler(ResultsFragment presenter) {
        super();
        fragment = presenter;
    }

    @Override
    public final Component buildSection(ComponentContext context, Object request) {
        return buildComponent(context, (BadgeSelectorResponse) request);
    }

    @Override
    public final Component buildSectionDefault(ComponentContext context) {
        return buildComponent(context, BadgeSelectorResponse.empty());
    }

    private final Component buildComponent(ComponentContext context, BadgeSelectorResponse response) {
        GraphQLResult graphQLResult = response.graphQLResult;
        // Stays null when the response carries no GraphQL result, and bindData then receives null.
        GSTModelShape1S0000000 queryResult = null;
        if (graphQLResult != null) {
            queryResult = (GSTModelShape1S0000000) ((GraphQLResultWrapper) (Object) graphQLResult).value;
        }
        fragment.bindData(queryResult);
        ResultsFragment presenter = fragment;
        // After reportedLoadFinished is set, later responses skip all timing work.
        if (!presenter.reportedLoadFinished) {
            // By BadgeLoadState ordinal: 0 shows the empty state; 2 records the time since
            // startTime and marks the load finished; 3 records the time without marking it, so a
            // later response can overwrite it. For example, startTime 1000 and now 1450 store
            // durationMs 450.
            switch (ResponseStateMapper.mapState(response).ordinal()) {
                case 0:
                    presenter.showEmptyState();
                    break;
                case 2: {
                    LoadTimer timer = presenter.loadTimer;
                    long duration = timer.clock.now() - timer.startTime;
                    timer.metrics.durationMs = duration;
                    presenter.reportedLoadFinished = true;
                    break;
                }
                case 3: {
                    LoadTimer timer2 = presenter.loadTimer;
                    long duration2 = timer2.clock.now() - timer2.startTime;
                    timer2.metrics.durationMs = duration2;
                    break;
                }
                default:
                    break;
            }
        }
        ResultsFragment resultsFragment = fragment;
        // The renderer receives this handler, the response and a callback bound to the same
        // fragment.
        FragmentCallback callback = new FragmentCallback(resultsFragment);
        ResponseRenderer renderer = new ResponseRenderer(this, response, callback);
        ComponentBuilderCBuilderShape0_0S0300000 responseBuilder =
                resultsFragment.responseComponentFactory.getBinderState().newSectionBuilder(context, renderer, response);
        // Each call creates a new EmptyComponent instance, so the two slots never share one.
        EmptyComponent component = (EmptyComponent) EmptyComponent.create(context).A00;
        responseBuilder.A2e(component, 11);
        EmptyComponent component2 = (EmptyComponent) EmptyComponent.create(context).A00;
        responseBuilder.A2e(component2, 10);
        int value = 4;
        responseBuilder.A2n(true, value);
        return responseBuilder.A26();
    }
}
