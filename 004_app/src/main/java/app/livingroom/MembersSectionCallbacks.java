package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.memberlist.GroupsMembershipOneSectionFullListFragment;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;

/**
 * The list of one section of a group's members: fetches the fragment's group's members of its
 * section and shows a row with each member's name.
 */
public final class MembersSectionCallbacks implements ComponentProvider3, GraphQlQueryProvider, HasEventDispatcher, EventDispatcher {
    private static final int MEMBERS_KEY = "members".hashCode();
    private static final int NAME_KEY = "name".hashCode();

    public final GroupsMembershipOneSectionFullListFragment fragment;

    public MembersSectionCallbacks(GroupsMembershipOneSectionFullListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        DataFetchSection fetch = new DataFetchSection(sectionContext.androidContext);
        fetch.query = this;
        fetch.stateHandler = new EventHandler(this, 1, new Object[] {sectionContext});
        return fetch;
    }

    @Override
    public GraphQLQuery2 buildQuery() {
        GQSQStringShape query = new GQSQStringShape(474);
        query.putStringArgument(this.fragment.groupId, 51);
        query.putString("member_section_type", this.fragment.section.mSectionKey);
        return query;
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    /** The rows for the fetch's state: none until its answer comes, the error state when it failed. */
    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        SectionContext c = (SectionContext) eventHandler.params[0];
        Children.Builder children = Children.create();
        if (((ActionState) event).loadState == BadgeLoadState.DOWNLOAD_ERROR) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            return children.child(SectionBuilderFactory2.create(c).setComponent(error).build()).build();
        }
        for (Object member : TreeJNI.getTreeList(((ActionState) event).model, MEMBERS_KEY)) {
            Text row = new Text();
            row.text = TreeJNI.getStringValue(member, NAME_KEY);
            children.child(SectionBuilderFactory2.create(c).setComponent(row).build());
        }
        return children.build();
    }
}
