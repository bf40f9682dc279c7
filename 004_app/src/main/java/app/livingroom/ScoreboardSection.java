package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

import java.util.List;

/**
 * The "Scoreboard" list: asks the server for the contributors ranked by accepted edits and builds
 * one row per contributor, or says that there are none or that they could not be loaded.
 */
public final class ScoreboardSection extends Section implements GraphQlQueryProvider {
    private static final int CONTRIBUTORS_KEY = "contributors".hashCode();
    private static final int NAME_KEY = "name".hashCode();

    public ScoreboardSection() {
        super("ScoreboardSection");
    }

    @Override
    public Children buildComponent(SectionContext c) {
        DataFetchSection fetch = new DataFetchSection(c.androidContext);
        fetch.query = this;
        fetch.stateHandler = new EventHandler(this, 1, new Object[] {c});
        return Children.create().child(fetch).build();
    }

    @Override
    public GraphQLQuery2 buildQuery() {
        return new GraphQLQuery2(null, null, "GraphEditorScoreboardQuery");
    }

    /** The contributors' rows for the fetch's state, or the message of an empty or failed fetch. */
    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        SectionContext c = (SectionContext) eventHandler.params[0];
        ActionState state = (ActionState) event;
        Children.Builder children = Children.create();
        if (state.loadState == BadgeLoadState.DOWNLOADING_STATE || state.loadState == BadgeLoadState.INITIAL_STATE) {
            return children.build();
        }
        List contributors = TreeJNI.getTreeList(state.model, CONTRIBUTORS_KEY);
        for (Object contributor : contributors) {
            Text row = new Text();
            row.text = TreeJNI.getStringValue(contributor, NAME_KEY);
            children.child(SectionBuilderFactory2.create(c).setComponent(row).build());
        }
        if (contributors.isEmpty()) {
            ErrorComponent message = new ErrorComponent();
            message.message = c.androidContext.getString(state.error != null ? R.string.graph_editor_scoreboard_load_failed : R.string.graph_editor_scoreboard_none);
            children.child(SectionBuilderFactory2.create(c).setComponent(message).build());
        }
        return children.build();
    }
}
