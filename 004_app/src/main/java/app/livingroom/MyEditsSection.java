package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

import java.util.List;

/**
 * The "My Edits" list: asks the server for the edits the user suggested and builds one row per
 * edit, or says that there are none or that they could not be loaded.
 */
public final class MyEditsSection extends Section implements GraphQlQueryProvider {
    private static final int EDITS_KEY = "edits".hashCode();
    private static final int TITLE_KEY = "title".hashCode();

    public MyEditsSection() {
        super("MyEditsSection");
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
        return new GraphQLQuery2(null, null, "GraphEditorMyEditsQuery");
    }

    /** The edits' rows for the fetch's state, or the message of an empty or failed fetch. */
    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        SectionContext c = (SectionContext) eventHandler.params[0];
        ActionState state = (ActionState) event;
        Children.Builder children = Children.create();
        if (state.loadState == BadgeLoadState.DOWNLOADING_STATE || state.loadState == BadgeLoadState.INITIAL_STATE) {
            return children.build();
        }
        List edits = TreeJNI.getTreeList(state.model, EDITS_KEY);
        for (Object edit : edits) {
            Text row = new Text();
            row.text = TreeJNI.getStringValue(edit, TITLE_KEY);
            children.child(SectionBuilderFactory2.create(c).setComponent(row).build());
        }
        if (edits.isEmpty()) {
            ErrorComponent message = new ErrorComponent();
            message.message = c.androidContext.getString(state.error != null ? R.string.graph_editor_my_edits_load_failed : R.string.graph_editor_my_edits_none);
            children.child(SectionBuilderFactory2.create(c).setComponent(message).build());
        }
        return children.build();
    }
}
