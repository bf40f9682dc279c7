package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

import java.util.List;

/**
 * The groups suggested for the sale post postId: asks the server for them and builds one row per
 * group, or says that none is suggested or that they could not be loaded.
 */
public final class SuggestedSaleGroupsSection implements GraphQlQueryProvider, HasEventDispatcher, EventDispatcher {
    private static final int GROUPS_KEY = "groups".hashCode();
    private static final int NAME_KEY = "name".hashCode();

    public final boolean isJoinAndPost;
    public final String postId;

    public SuggestedSaleGroupsSection(boolean isJoinAndPost, String postId) {
        this.isJoinAndPost = isJoinAndPost;
        this.postId = postId;
    }

    @Override
    public GraphQLQuery2 buildQuery() {
        GraphQLQuery2 query = new GraphQLQuery2(null, null, "SuggestedSaleGroupsQuery");
        query.putString("post_id", this.postId);
        query.putString("is_join_and_post", String.valueOf(this.isJoinAndPost));
        return query;
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    /** The groups' rows for the fetch's state, or the message of an empty or failed fetch. */
    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        SectionContext c = (SectionContext) eventHandler.params[0];
        ActionState state = (ActionState) event;
        Children.Builder children = Children.create();
        if (state.loadState == BadgeLoadState.DOWNLOADING_STATE || state.loadState == BadgeLoadState.INITIAL_STATE) {
            return children.build();
        }
        List groups = TreeJNI.getTreeList(state.model, GROUPS_KEY);
        for (Object group : groups) {
            Text row = new Text();
            row.text = TreeJNI.getStringValue(group, NAME_KEY);
            children.child(SectionBuilderFactory2.create(c).setComponent(row).build());
        }
        if (groups.isEmpty()) {
            ErrorComponent message = new ErrorComponent();
            message.message = c.androidContext.getString(state.error != null ? R.string.suggested_sale_groups_load_failed : R.string.suggested_sale_groups_none);
            children.child(SectionBuilderFactory2.create(c).setComponent(message).build());
        }
        return children.build();
    }
}
