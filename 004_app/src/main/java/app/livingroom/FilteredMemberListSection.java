/*
 * Shows an admin-filtered member list as a Litho section. buildComponent returns one ComponentNode
 * that carries sectionProps and sends the loaded result back to dispatchOnEvent under handler id
 * 1935729872. That branch picks a connection by filterType and returns either a centered
 * empty-state text or a ConnectionSection. The ConnectionSection calls three other branches of the
 * same dispatchOnEvent: one renders a row, one decides whether two rows are the same item, and one
 * decides whether their content matches. isEquivalent compares only filterType and sectionProps,
 * and serviceHolder supplies the Resources2 instance given to every row.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.text.Layout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberlist.intent.GroupsMemberListForAdminFilterType;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class FilteredMemberListSection extends Section {
    /**
     * Compared in isEquivalent, and read back through the event holder by both the list-building
     * and the row-rendering branches.
     */
    @Comparable(type = 13)
    public GroupsMemberListForAdminFilterType filterType;
    /**
     * Handed unchanged to the single ComponentNode in buildComponent; compared in isEquivalent
     * only after filterType matches.
     */
    @Comparable(type = 13)
    public BadgeSelectorResponse sectionProps;
    /**
     * Holds the ServiceLocator captured at construction, so event branches can fetch Resources2
     * without a Context.
     */
    public ScopeSnapshot serviceHolder;

    public FilteredMemberListSection(Context context) {
        super("GroupsFilteredMemberListSection");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        serviceHolder = new ScopeSnapshot(1, serviceLocator);
    }

    /**
     * Always returns a tree with exactly one child. Its handler binds the SectionContext as its
     * only argument, which the load branch reads back as args[0].
     */
    public final SectionTree buildComponent(final SectionContext c) {
        BadgeSelectorResponse sectionProps = this.sectionProps;
        SectionTreeBuilder treeBuilder = SectionTree.newBuilder();
        ComponentNode node = new ComponentNode(c.androidContext);
        node.response = sectionProps;
        node.eventHandler = ComponentUtils.newEventHandler(c, 1935729872, new Object[]{c});
        treeBuilder.tree.children.add(node);
        return treeBuilder.tree;
    }

    /**
     * A null argument passes the cast and isEquivalent returns false for it; a non-Section
     * argument raises ClassCastException at the cast.
     */
    public final boolean isEquivalentTo(Object other) {
        return isEquivalent(( Section) other);
    }

    @Override
    public final boolean isEquivalent(Section other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        FilteredMemberListSection filteredMemberListSection = ( FilteredMemberListSection) other;
        // Two null filterTypes count as equal, and sectionProps follows the same null rule, so
        // both fields must match for a true result.
        if (filterType != null ? filterType.equals(filteredMemberListSection.filterType) : filteredMemberListSection.filterType == null) {
            return sectionProps != null ? sectionProps.equals(filteredMemberListSection.sectionProps) : filteredMemberListSection.sectionProps == null;
        } else {
            return false;
        }
    }

    @Override
    public final Object dispatchOnEvent(EventHandler event, Object intent) {
        switch(event.id) {
            case 239257522:
                // Renders a single member row
                StateBundle context = (StateBundle) intent;
                HasEventDispatcher args = event.holder;
                Object[] argsObject = event.args;
                SectionContext c = (SectionContext) argsObject[0];
                // The row handler is bound with exactly [SectionContext, Resources2] by the
                // list-building branch, so these casts depend on that order.
                Resources2 resources = (Resources2) argsObject[1];
                GSTModelShape1S0000000 graphQLModel = (GSTModelShape1S0000000) context.extra;
                // The filter is read from the holder at render time, so each row gets the
                // section's current filterType.
                GroupsMemberListForAdminFilterType filterType = ((FilteredMemberListSection) args).filterType;
                // A null item model yields no component for that row.
                if (graphQLModel != null) {
                    ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
                    FilteredMemberSectionSpec spec = new FilteredMemberSectionSpec();
                    Component scope = c.componentScope;
                    // Without a scope, ownerGlobalKey is left unset on the spec.
                    if (scope != null) {
                        ((BaseComponent) spec).ownerGlobalKey = scope.globalKey;
                    }
                    spec.model = graphQLModel;
                    spec.resources = resources;
                    spec.filterType = filterType;
                    builder.component = spec;
                    return builder.build();
                }
                return null;
            case 1935729872:
                // Builds the list from the loaded query result
                ActionState context3 = (ActionState) intent;
                HasEventDispatcher args3 = event.holder;
                SectionContext c3 = (SectionContext) event.args[0];
                BadgeLoadState loadState = context3.loadState;
                GSTModelShape1S0000000 node = (GSTModelShape1S0000000) context3.model;
                GroupsMemberListForAdminFilterType filterType1 = ((FilteredMemberListSection) args3).filterType;
                // Looked up again on every load event rather than cached in a field.
                Resources2 resources2 = (Resources2) ServiceLocator.getInstance(0, 8862, serviceHolder);
                // A null result model returns null whatever the load state is.
                if (node != null) {
                    SectionTreeBuilder treeBuilder = SectionTree.newBuilder();
                    // State ordinals 0 and 1 show the placeholder row, 2 builds the list, and any
                    // other state returns an empty tree.
                    switch(loadState.ordinal()) {
                        case 2:
                            // Default empty-state title, kept when the filter matches neither case
                            // below.
                            int title = 2131823858;
                            BucketsConnection members = null;
                            // Ordinal 1 reads the blocked-profiles connection and ordinal 2 the
                            // trusted-members connection. Any other ordinal leaves members null
                            // and falls through to the empty text. In either case, a missing
                            // sub-model or missing field returns null instead of a tree.
                            switch (filterType1.ordinal()) {
                                case 1:
                                    // Blocked members
                                    GSTModelShape1S0000000 blockedProfiles = node.A8R(492);
                                    if (blockedProfiles == null || blockedProfiles.getField(-1293762915, GSTModelShape1S0000000.class, -791977174) == null) {
                                        return null;
                                    }
                                    members = blockedProfiles.getConnection("group_blocked_profiles_connection", GSTModelShape1S0000000.class, 1299751464);
                                    title = 2131823850;
                                    break;
                                case 2:
                                    GSTModelShape1S0000000 trustedMembers = node.A8R(492);
                                    if (trustedMembers == null || trustedMembers.getField(1670933223, GSTModelShape1S0000000.class, 2027958620) == null) {
                                        return null;
                                    }
                                    members = trustedMembers.getConnection("group_trusted_members_connection", GSTModelShape1S0000000.class, 1299751464);
                                    title = 2131823860;
                                    break;
                            }
                            // The empty text is used when there is no connection, the connection
                            // has no nodes, or the string field of the same sub-model is null or
                            // empty. Because || short-circuits, a null members never reaches the
                            // sub-model lookup on the right.
                            if (members == null || !ListUtils.hasItems(members.nodes) || StringUtil.isNullOrEmpty(node.A8R(492).A8i(231))) {
                                SectionBuilder def2 = SectionBuilderFactory2.create(c3);
                                ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(c3);
                                text.A2n(false, 3);
                                // Puts the title chosen by the filter switch into the text; the
                                // text is center-aligned and given 10.0f on its top edge.
                                text.A29(title, 58);
                                text.A2I(Layout.Alignment.ALIGN_CENTER);
                                text.A29(2130969543, 50);
                                text.A28(14.0f, 26);
                                text.A1F(YogaEdge.TOP, 10.0f);
                                def2.setContent(text.A21());
                                treeBuilder.add(def2);
                                return treeBuilder.tree;
                            }
                            ConnectionSectionBuilder connectionSection = ConnectionSection.create(c3);
                            connectionSection.setConnection(members);
                            // Every handler binds c3 as args[0]; only the render handler also
                            // binds resources2, as args[1].
                            connectionSection.setRenderHandler(ComponentUtils.newEventHandler(c3, 239257522, new Object[]{c3, resources2}));
                            connectionSection.setComparisonHandler(ComponentUtils.newEventHandler(c3, -17215006, new Object[]{c3}));
                            EventHandler eventHandler = ComponentUtils.newEventHandler(c3, -1849716442, new Object[]{c3});
                            connectionSection.section.equalityHandler = eventHandler;
                            // A limit of 20 goes on the builder and a threshold of 5 on its
                            // section before it joins the tree.
                            connectionSection.setLimit(20);
                            connectionSection.section.threshold = 5;
                            treeBuilder.add(connectionSection);
                            return treeBuilder.tree;
                        case 0:
                        case 1:
                            // Placeholder content for the two loading states, built from
                            // BadgeRowPropsFactory.
                            SectionBuilder def = SectionBuilderFactory2.create(c3);
                            def.setContent(( BadgeRowPropsFactory) BadgeRowPropsFactory.create(c3).A00);
                            treeBuilder.add(def);
                            return treeBuilder.tree;
                        default:
                            return treeBuilder.tree;
                    }
                }
                return null;
            case -1849716442:
                // Same content when group and details of both rows match
                DiffPair diffPair2 = (DiffPair) intent;
                GSTModelShape1S0000000 oldModel2 = (GSTModelShape1S0000000) diffPair2.first;
                GSTModelShape1S0000000 newModel2 = (GSTModelShape1S0000000) diffPair2.second;
                if (oldModel2 == null || newModel2 == null) {
                    return false;
                }
                Object oldItem = oldModel2.A8h(170);
                if (oldItem == null) {
                    return false;
                }
                Object newItem = newModel2.A8h(170);
                if (newItem == null) {
                    return false;
                }
                GSTModelShape1S0000000 group = oldModel2.A8R(547);
                if (group == null) {
                    return false;
                }
                GSTModelShape1S0000000 newGroup = newModel2.A8R(547);
                if (newGroup == null) {
                    return false;
                }
                return Boolean.valueOf(group.A8g(243).equals(newGroup.A8g(243)) && StringUtil.areEqual(oldModel2.A8i(310), newModel2.A8i(310)) && StringUtil.areEqual(GSTModelShape1S0000000.A3J(oldItem), GSTModelShape1S0000000.A3J(newItem)));
            case -17215006:
                // Same item when both rows carry the same value
                AdjacentItemPair adjacentModels = (AdjacentItemPair) intent;
                GSTModelShape1S0000000 first = (GSTModelShape1S0000000) adjacentModels.first;
                GSTModelShape1S0000000 second = (GSTModelShape1S0000000) adjacentModels.second;
                if (first == null || second == null) {
                    return false;
                }
                return Boolean.valueOf(StringUtil.areEqual(first.A8i(231), second.A8i(231)));
            default:
                return null;
        }
    }
}
