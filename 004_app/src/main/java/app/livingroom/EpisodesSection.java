package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

import java.util.List;

/**
 * The episodes of the show page profileId (named profileName): asks the server for them and builds
 * one row per episode, or says that the show has none or that they could not be loaded.
 */
public final class EpisodesSection extends Section implements GraphQlQueryProvider {
    private static final int EPISODES_KEY = "episodes".hashCode();
    private static final int TITLE_KEY = "title".hashCode();
    public final Context context;
    public long profileId;
    public String profileName;

    public EpisodesSection(Context context) {
        super("EpisodesSection");
        this.context = context;
    }

    @Override
    public Children buildComponent(SectionContext c) {
        DataFetchSection fetch = new DataFetchSection(this.context);
        fetch.query = this;
        fetch.stateHandler = new EventHandler(this, 1, new Object[] {c});
        return Children.create().child(fetch).build();
    }

    @Override
    public GraphQLQuery2 buildQuery() {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "ShowPageEpisodesQuery");
        query.putString("page_id", String.valueOf(this.profileId));
        return query;
    }

    /** The episodes' rows for the fetch's state, or the message of an empty or failed fetch. */
    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        SectionContext c = (SectionContext) eventHandler.params[0];
        ActionState state = (ActionState) event;
        Children.Builder children = Children.create();
        if (state.loadState == BadgeLoadState.DOWNLOADING_STATE || state.loadState == BadgeLoadState.INITIAL_STATE) {
            return children.build();
        }
        List episodes = TreeJNI.getTreeList(state.model, EPISODES_KEY);
        for (Object episode : episodes) {
            Text row = new Text();
            row.text = TreeJNI.getStringValue(episode, TITLE_KEY);
            children.child(SectionBuilderFactory2.create(c).setComponent(row).build());
        }
        if (episodes.isEmpty()) {
            ErrorComponent message = new ErrorComponent();
            message.message = c.androidContext.getString(state.error != null ? R.string.show_page_episodes_load_failed : R.string.show_page_episodes_none);
            children.child(SectionBuilderFactory2.create(c).setComponent(message).build());
        }
        return children.build();
    }
}
