/*
 * Shows a "see all" member list whose contents depend on a member section type, as a Litho
 * section. buildComponent returns one ComponentNode that carries sectionProps and sends the loaded
 * result back to dispatchOnEvent under handler id 1935729872. That branch reads a nested model,
 * derives a count, picks one of four connections by memberSectionType, and returns either a
 * centered empty text or a ConnectionSection. The ConnectionSection calls three more branches of
 * the same dispatchOnEvent to render rows and to compare row identity and row content.
 * isEquivalent compares only sectionProps and memberSectionType, and serviceHolder supplies the
 * Resources2 instance given to rows.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.text.Layout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberlist.intent.GroupsMemberListMemberSectionType;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class MemberListSeeAllSearchResultSection extends Section {
    /**
     * Given to the single ComponentNode; compared first in isEquivalent.
     */
    @Comparable(type = 13)
    public BadgeSelectorResponse sectionProps;
    /**
     * Read through the event holder by the load branch to choose the connection, and by the row
     * branch to pass to each spec.
     */
    @Comparable(type = 13)
    public GroupsMemberListMemberSectionType memberSectionType;
    /**
     * Keeps the ServiceLocator from construction, so Resources2 can be fetched in events without a
     * Context.
     */
    public ScopeSnapshot serviceHolder;

    public MemberListSeeAllSearchResultSection(Context context) {
        super("GroupsMemberListSeeAllSearchResultSection");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        serviceHolder = new ScopeSnapshot(1, serviceLocator);
    }

    /**
     * Always returns a tree with one child. Its handler binds only the SectionContext, which the
     * load branch reads as args[0].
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
     * Null passes the cast and yields false; a non-Section argument raises ClassCastException.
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
        MemberListSeeAllSearchResultSection memberListSeeAllSearchResultSection = ( MemberListSeeAllSearchResultSection) other;
        // Two nulls count as equal for each field, and both fields must match.
        if (sectionProps != null ? sectionProps.equals(memberListSeeAllSearchResultSection.sectionProps) : memberListSeeAllSearchResultSection.sectionProps == null) {
            return memberSectionType != null ? memberSectionType.equals(memberListSeeAllSearchResultSection.memberSectionType) : memberListSeeAllSearchResultSection.memberSectionType == null;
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
                Resources2 resources = (Resources2) argsObject[1];
                // The row handler is bound with [SectionContext, Resources2, Integer], so args[2]
                // unboxes the count derived in the load branch.
                int count = ((Integer) argsObject[2]).intValue();
                GSTModelShape1S0000000 graphQLModel = (GSTModelShape1S0000000) context.extra;
                // Read live from the holder section, so rows use its current section type.
                GroupsMemberListMemberSectionType sectionType = ((MemberListSeeAllSearchResultSection) args).memberSectionType;
                // A null item model produces no component.
                if (graphQLModel != null) {
                    ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
                    MemberSectionSpec spec = new MemberSectionSpec();
                    Component scope = c.componentScope;
                    // With no scope, the spec keeps no ownerGlobalKey.
                    if (scope != null) {
                        ((BaseComponent) spec).ownerGlobalKey = scope.globalKey;
                    }
                    spec.model = graphQLModel;
                    spec.sectionType = sectionType;
                    spec.resources = resources;
                    spec.count = count;
                    builder.component = spec;
                    return builder.build();
                }
                return null;
            case 1935729872:
                // Builds the list from the loaded query result
                ActionState context2 = (ActionState) intent;
                HasEventDispatcher args2 = event.holder;
                SectionContext c2 = (SectionContext) event.args[0];
                BadgeLoadState loadState = context2.loadState;
                GSTModelShape1S0000000 node = (GSTModelShape1S0000000) context2.model;
                GroupsMemberListMemberSectionType sectionType1 = ((MemberListSeeAllSearchResultSection) args2).memberSectionType;
                // Fetched from serviceHolder on each load event.
                Resources2 resources2 = (Resources2) ServiceLocator.getInstance(0, 8862, serviceHolder);
                // A null result model returns null in every load state.
                if (node != null) {
                    SectionTreeBuilder treeBuilder = SectionTree.newBuilder();
                    // State ordinals 0 and 1 show the placeholder row, 2 builds the list, and
                    // others return an empty tree.
                    switch(loadState.ordinal()) {
                        case 2:
                            GSTModelShape1S0000000 nodeWithConnection = node.getField(98629247, GSTModelShape1S0000000.class, 1851102385);
                            BucketsConnection nodes = null;
                            // The nested model is dereferenced here with no null check before it.
                            GSTModelShape1S0000000 conn = nodeWithConnection.getField(662116096, GSTModelShape1S0000000.class, -1985077098);
                            // Missing sub-model gives 0, otherwise its A4U(22) value. Every row
                            // receives this same number as its count.
                            int convertedCount = conn == null ? 0 : conn.A4U(22);
                            // Ordinals 0 to 3 each select one named connection from the same
                            // nested model; any other ordinal leaves nodes null.
                            switch(sectionType1.ordinal()) {
                                case 0:
                                    nodes = nodeWithConnection.getConnection("group_admin_profiles_pagination", GSTModelShape1S0000000.class, 1299751464);
                                    break;
                                case 1:
                                    nodes = nodeWithConnection.getConnection("friendMembersList", GSTModelShape1S0000000.class, 1299751464);
                                    break;
                                case 2:
                                    nodes = nodeWithConnection.getConnection("group_other_profiles", GSTModelShape1S0000000.class, 1299751464);
                                    break;
                                case 3:
                                    nodes = nodeWithConnection.getConnection("group_page_nodes_connection", GSTModelShape1S0000000.class, 1299751464);
                                    break;
                            }
                            // Only an empty node list leads to the empty text, and it always uses
                            // the default title, since no other title is chosen here.
                            if (!ListUtils.hasItems(nodes.nodes)) {
                                SectionBuilder def2 = SectionBuilderFactory2.create(c2);
                                ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(c2);
                                text.A2n(false, 3);
                                // Fixed title resource, center-aligned with 10.0f on the top edge,
                                // matching the filtered list's empty state.
                                text.A29(2131823858, 58);
                                text.A2I(Layout.Alignment.ALIGN_CENTER);
                                text.A29(2130969543, 50);
                                text.A28(14.0f, 26);
                                text.A1F(YogaEdge.TOP, 10.0f);
                                def2.setContent(text.A21());
                                treeBuilder.add(def2);
                                return treeBuilder.tree;
                            }
                            ConnectionSectionBuilder connectionSection = ConnectionSection.create(c2);
                            connectionSection.setConnection(nodes);
                            // Every handler binds c2 first; the render handler adds resources2 and
                            // the boxed convertedCount, in the order the row branch unpacks them.
                            connectionSection.setRenderHandler(ComponentUtils.newEventHandler(c2, 239257522, new Object[]{c2, resources2, convertedCount}));
                            connectionSection.setComparisonHandler(ComponentUtils.newEventHandler(c2, -17215006, new Object[]{c2}));
                            EventHandler eventHandler = ComponentUtils.newEventHandler(c2, -1849716442, new Object[]{c2});
                            connectionSection.section.equalityHandler = eventHandler;
                            // A limit of 20 is set on the builder and a threshold of 5 on its
                            // section before it is added.
                            connectionSection.setLimit(20);
                            connectionSection.section.threshold = 5;
                            treeBuilder.add(connectionSection);
                            return treeBuilder.tree;
                        case 0:
                        case 1:
                            // Placeholder row for both loading states.
                            SectionBuilder def = SectionBuilderFactory2.create(c2);
                            def.setContent(( BadgeRowPropsFactory) BadgeRowPropsFactory.create(c2).A00);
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
