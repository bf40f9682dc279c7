/*
 * Litho section that lists the events behind dataKey for one sectionId, each shown as a
 * SearchableEventListRowComponent. buildChildren wraps a DataDiffListSection on dataKey with
 * spacing 10 and registers a render handler and a same-item handler, both answered by
 * dispatchOnEvent. The render handler unwraps the nested A8R(901) model into a row wired to
 * clickHandler. The same-item handler compares those nested models' A8i(231) strings.
 * isEquivalentTo compares all three props.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class SearchableEventListSectionComponent extends Section {
    /**
     * Shared constant copied into each DataDiffListSection built by buildChildren.
     */
    public static final Integer spacing = 10;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ListDataKey dataKey;
    @com.facebook.litho.annotations.Comparable(type = 11)
    public EventHandler clickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sectionId;

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            // Each level is compared null-safely: two nulls match, and a null against a non-null
            // does not. The same rule repeats for the A8R(901) models and their A8i(231) strings,
            // and z stays true only when every pair is null-null or equal. Example: ids "a" and
            // "a" give true, "a" and null give false, and two rows both lacking A8R(901) give
            // true.
            case 947264300: {
                // Two rows are the same item when their nested models share the same id string
                AdjacentItemPair adjacentItemPair = (AdjacentItemPair) obj;
                Object obj2 = adjacentItemPair.previous;
                Object obj3 = adjacentItemPair.next;
                boolean z = true;
                GSTModelShape1S0000000 previousModel = (GSTModelShape1S0000000) obj2;
                GSTModelShape1S0000000 nextModel = (GSTModelShape1S0000000) obj3;
                if (previousModel != null && nextModel != null) {
                    GSTModelShape1S0000000 previousEvent = previousModel.A8R(901);
                    GSTModelShape1S0000000 nextEvent;
                    if (previousEvent != null && (nextEvent = nextModel.A8R(901)) != null) {
                        String previousId = previousEvent.A8i(231);
                        String nextId;
                        if (previousId != null && (nextId = nextEvent.A8i(231)) != null) {
                            z = previousId.equals(nextId);
                        } else if (previousId != null || nextEvent.A8i(231) != null) {
                            z = false;
                        }
                    } else if (previousEvent != null || nextModel.A8R(901) != null) {
                        z = false;
                    }
                } else if (previousModel != null || nextModel != null) {
                    z = false;
                }
                return z;
            }
            // The item arrives as stateBundle.extra, and the row reuses the clickHandler read from
            // the owner section. An item that is null or lacks a nested A8R(901) model falls
            // through, and null is returned for it.
            case 1808846149: {
                StateBundle stateBundle = (StateBundle) obj;
                HasEventDispatcher owner = eventHandler.owner;
                ComponentContext sectionContext = (SectionContext) eventHandler.params[0];
                GSTModelShape1S0000000 gSTModelShape1S00000003 = (GSTModelShape1S0000000) stateBundle.extra;
                EventHandler eventHandler2 = ((SearchableEventListSectionComponent) (Object) owner).clickHandler;
                if (gSTModelShape1S00000003 != null) {
                    GSTModelShape1S0000000 eventModel = gSTModelShape1S00000003.A8R(901);
                    if (eventModel != null) {
                        ComponentBuilder7 newBuilder = BuiltComponentHolder.newBuilder();
                        SearchableEventListRowComponent searchableEventListRowComponent = new SearchableEventListRowComponent();
                        Component component = sectionContext.componentScope;
                        if (component != null) {
                            searchableEventListRowComponent.ownerGlobalKey = component.globalKey;
                        }
                        searchableEventListRowComponent.eventModel = eventModel;
                        searchableEventListRowComponent.clickHandler = eventHandler2;
                        newBuilder.component = searchableEventListRowComponent;
                        return newBuilder.build();
                    }
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    public SearchableEventListSectionComponent() {
        super("SearchableEventListSection");
    }

    @Override
    public boolean isEquivalentTo(Section section) {
        boolean z = true;
        if (this != section) {
            if (section != null && ((Object) this).getClass() == ((Object) section).getClass()) {
                SearchableEventListSectionComponent searchableEventListSectionComponent = (SearchableEventListSectionComponent) section;
                ListDataKey listDataKey = this.dataKey;
                if (listDataKey != null ? ((Object) listDataKey).equals(searchableEventListSectionComponent.dataKey) : searchableEventListSectionComponent.dataKey == null) {
                    EventHandler eventHandler = this.clickHandler;
                    if (eventHandler != null ? eventHandler.isEquivalentTo(searchableEventListSectionComponent.clickHandler) : searchableEventListSectionComponent.clickHandler == null) {
                        String str = this.sectionId;
                        if (str != null ? str.equals(searchableEventListSectionComponent.sectionId) : searchableEventListSectionComponent.sectionId == null) {
                            return z;
                        }
                    }
                }
            }
            z = false;
        }
        return z;
    }

    /**
     * Entry point typed to Object; a non-Section argument throws ClassCastException at the cast.
     */
    public boolean isEquivalent(Object obj) {
        return isEquivalentTo((Section) obj);
    }

    /**
     * Returns a tree whose only child is the configured DataDiffListSection.
     */
    public SectionTree buildChildren(SectionContext sectionContext) {
        ListDataKey listDataKey = this.dataKey;
        String str = this.sectionId;
        SectionTreeBuilder treeBuilder = SectionTree.create();
        DataDiffListSectionBuilder sectionBuilder = DataDiffListSection.create(sectionContext);
        sectionBuilder.data(listDataKey);
        // The key joins a fixed prefix with sectionId, so each query string yields its own section
        // key.
        sectionBuilder.key(StringUtil2.concat("SearchableEventSection_", str));
        int intValue = spacing;
        DataDiffListSection section = sectionBuilder.section;
        section.spacing = intValue;
        section.sectionId = str;
        // These two registrations carry the ids that dispatchOnEvent switches on, with the section
        // context as params[0].
        sectionBuilder.renderEventHandler(ActionFactory.newEventHandler(sectionContext, 1808846149, new Object[]{sectionContext}));
        sectionBuilder.onCheckIsSameItemEventHandler(ActionFactory.newEventHandler(sectionContext, 947264300, new Object[]{sectionContext}));
        // Required props are checked before the section is added to the tree.
        ComponentBuilderBase2.checkRequiredProps(4, sectionBuilder.required, sectionBuilder.requiredPropNames);
        treeBuilder.child(sectionBuilder.section);
        return treeBuilder.result;
    }
}
