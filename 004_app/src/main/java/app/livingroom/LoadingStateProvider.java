package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.sections.SectionContext;

/** The query for the groups tab's interest wizard units, fetched when the wizard section first shows. */
public final class LoadingStateProvider implements GraphQlQueryProvider {
    public final SectionContext context;

    public LoadingStateProvider(SectionContext context) {
        this.context = context;
    }

    @Override
    public final GraphQLQuery2 buildQuery() {
        return new GraphQLQuery2(GSTModelShape1S0000000.class, null, "GroupsTabInterestWizardQuery");
    }
}
