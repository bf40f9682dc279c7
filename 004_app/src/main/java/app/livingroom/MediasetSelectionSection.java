/*
 * Litho section that shows a selectable mediaset list once its data has loaded. createChildren
 * places a single ComponentNode bound to sectionData, and the node reports each load state back
 * through dispatchOnEvent. On a loaded response, dispatchOnEvent builds a header
 * MediasetSelectionComponent followed by a DataDiffSection over the response items. The
 * item-rendering and item-equivalence callbacks of that DataDiffSection come back into
 * dispatchOnEvent under their own handler ids. The selection prop is passed to the header and to
 * every item component, and isEquivalentTo compares both props.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class MediasetSelectionSection extends Section {
    /**
     * Data source handed to the loading ComponentNode; compared with equals in isEquivalentTo.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BadgeSelectorResponse sectionData;
    /**
     * Passed unchanged to the header component and to each per-item component.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MediasetSelection selection;

    public MediasetSelectionSection() {
        super("MediasetSelectionSection");
    }

    /**
     * The section context is stored as the handler's only argument, which is how dispatchOnEvent
     * later reads it back from args[0].
     */
    public final SectionTree createChildren(SectionContext c) {
        BadgeSelectorResponse viewModel = this.sectionData;
        SectionTreeBuilder treeBuilder = SectionTree.create();
        ComponentNode componentNode = new ComponentNode(((ComponentContext) c).androidContext);
        componentNode.badgeSelector = viewModel;
        // This id must match the case in dispatchOnEvent that builds the loaded content; a
        // mismatch would make that method return null and show nothing.
        componentNode.eventHandler = ActionFactory.createEventHandler(c, 1935729872, new Object[]{c});
        treeBuilder.tree.children.add(componentNode);
        return treeBuilder.tree;
    }

    @Override
    public final boolean isEquivalentTo(Section section) {
        boolean equivalent = false;
        if (this != section) {
            if (!(section == null || getClass() != section.getClass())) {
                MediasetSelectionSection mediasetSelectionSection = (MediasetSelectionSection) section;
                if (this.selection != null) {
                    if (!this.selection.equals(mediasetSelectionSection.selection)) {
                        return false;
                    }
                } else if (mediasetSelectionSection.selection != null) {
                    return false;
                }
                if (this.sectionData != null) {
                    if (this.sectionData.equals(mediasetSelectionSection.sectionData)) {
                        equivalent = true;
                    }
                } else if (mediasetSelectionSection.sectionData == null) {
                    equivalent = true;
                }
            }
            return equivalent;
        } else {
            return true;
        }
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object args) {
        boolean equivalent = false;
        switch (eventHandler.id) {
            // DataDiffSection equivalence check for two adjacent items. The result is true only
            // when both items are non-null, the first item's A8i(231) is non-null, and it equals
            // the second item's value. A null item or a null key on the first item gives false.
            case -17215006: {
                AdjacentItemPair pair = (AdjacentItemPair) args;
                GSTModelShape1S0000000 first = (GSTModelShape1S0000000) pair.first;
                GSTModelShape1S0000000 second = (GSTModelShape1S0000000) pair.second;
                if (first == null || second == null) {
                    return Boolean.valueOf(equivalent);
                }
                String firstKey = first.A8i(231);
                if (firstKey != null) {
                    equivalent = firstKey.equals(second.A8i(231));
                }
                return Boolean.valueOf(equivalent);
            }
            // Renders one DataDiffSection item as a MediasetSelectionComponent that holds that
            // item's model and this section's selection.
            case 239257522: {
                StateBundle stateBundle = (StateBundle) args;
                Object componentHolder = eventHandler.instance;
                ComponentContext c = (SectionContext) eventHandler.args[0];
                GSTModelShape1S0000000 model = (GSTModelShape1S0000000) stateBundle.extra;
                MediasetSelection selection = ((MediasetSelectionSection) componentHolder).selection;
                ComponentBuilder7 renderInfoBuilder = BuiltComponentHolder.newBuilder();
                MediasetSelectionComponent mediasetSelectionComponent = new MediasetSelectionComponent(c.androidContext);
                Component parent = c.component;
                // Ties the new component to the component of the current context when there is
                // one; with no component, ownerGlobalKey is left unset.
                if (parent != null) {
                    ((Component) mediasetSelectionComponent).ownerGlobalKey = parent.globalKey;
                }
                mediasetSelectionComponent.selection = selection;
                mediasetSelectionComponent.model = model;
                renderInfoBuilder.component = mediasetSelectionComponent;
                return renderInfoBuilder.build();
            }
            // Load-state callback from the ComponentNode. Any state other than ordinal 2, or a
            // null response, returns an empty tree, so nothing is shown while loading or on
            // failure.
            case 1935729872: {
                ActionState actionState = (ActionState) args;
                Object componentHolder2 = eventHandler.instance;
                SectionContext c2 = (SectionContext) eventHandler.args[0];
                Object response = actionState.model;
                BadgeLoadState status = actionState.loadState;
                MediasetSelection selection2 = ((MediasetSelectionSection) componentHolder2).selection;
                SectionTreeBuilder treeBuilder = SectionTree.create();
                GraphQLModel graphQLModel = (GSTModelShape1S0000000) response;
                // 2 - ordinal == 0 holds exactly when the ordinal is 2.
                if (2 - status.ordinal() == 0 && response != null) {
                    GSTModelShape1S0000000 modelNode = graphQLModel.getModelField(1939826636, GSTModelShape1S0000000.class, 913786472);
                    // The nested item list is copied into an ImmutableList, which is what the
                    // DataDiffSection receives as its data.
                    ImmutableList items = ImmutableList.copyOf(modelNode.A4N(104993457, GSTModelShape1S0000000.class, -1467466187));
                    SectionBuilder sectionBuilder = SectionBuilderFactory2.create(c2);
                    MediasetSelectionComponent mediasetSelectionComponent2 = new MediasetSelectionComponent(((ComponentContext) c2).androidContext);
                    Component parent = ((ComponentContext) c2).component;
                    if (parent != null) {
                        ((Component) mediasetSelectionComponent2).ownerGlobalKey = parent.globalKey;
                    }
                    mediasetSelectionComponent2.selection = selection2;
                    // The header copy is marked selectable and gets no model, unlike the per-item
                    // components built in the item callback.
                    mediasetSelectionComponent2.isSelectable = true;
                    sectionBuilder.setComponentInstance(mediasetSelectionComponent2);
                    treeBuilder.add(sectionBuilder);
                    ComponentBuilder2 dataDiffSectionBuilder = DataDiffSection.create(c2);
                    dataDiffSectionBuilder.setData(items);
                    // The item and equivalence handlers both carry c2 so that their cases above
                    // can read the context from args[0].
                    dataDiffSectionBuilder.setItemHandler(ActionFactory.createEventHandler(c2, 239257522, new Object[]{c2}));
                    dataDiffSectionBuilder.setEquivalenceHandler(ActionFactory.createEventHandler(c2, -17215006, new Object[]{c2}));
                    treeBuilder.add(dataDiffSectionBuilder.build());
                }
                return treeBuilder.tree;
            }
            default:
                // Unknown handler ids produce null.
                return null;
        }
    }

    /**
     * Casts the argument to Section before comparing, so a non-Section argument throws
     * ClassCastException.
     */
    public final boolean isEquivalent(Object other) {
        return ((Section) this).isEquivalentTo((Section) other);
    }
}
