/*
 * Builds the interest-wizard picker as a Litho section tree, then fills in its body once category
 * data arrives. buildComponentTree emits a header from two gatekeeper-store strings and a row that
 * is either padded empty space or a GroupsInterestWizardSelectedCategoriesRowComponent. It ends
 * with a query node whose event handler carries id 1935729872. When that handler fires,
 * dispatchOnEvent builds the category list with SelectedCategoriesComponent and a bottom spacer,
 * using the owning section's categoryState, controller and wizardState. PickerSectionFactory sets
 * these fields before the section is used, and isEquivalentTo compares five of them.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.CommonProps;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/**
 * Section that builds the interest wizard picker: a header with title and
 * subtitle, a row showing the selected categories, and the body that fetches
 * the interest categories.
 */
public final class GroupsInterestWizardPickerSection extends Section {

    /**
     * Each Comparable-annotated field below is checked in isEquivalentTo; contextRef is not.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PerformanceMarker sectionProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CategorySelectionController controller;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CategoryState categoryState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public WizardStateHolder wizardState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BadgeSelectorResponse queryState;
    /**
     * Captured at construction from the ServiceLocator for the given Context; the gatekeeper store
     * is looked up through it.
     */
    public ScopeSnapshot contextRef;

    public GroupsInterestWizardPickerSection(Context context) {
        super("GroupsInterestWizardPickerSection");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.contextRef = new ScopeSnapshot(1, serviceLocator);
    }

    /**
     * Returns a copy of the given container with sectionProps stored under
     * its class.
     */
    public final StateContainer2 withSectionProps(SectionContext sectionContext, StateContainer2 stateContainer) {
        StateContainer2 target = StateContainer2.copyOf(stateContainer);
        target.put(PerformanceMarker.class, this.sectionProps);
        return target;
    }

    public final SectionTree buildComponentTree(SectionContext sectionContext) {
        BadgeSelectorResponse query = this.queryState;
        CategoryState categoryState = this.categoryState;

        // Looked up through contextRef rather than through the section context.
        GatekeeperStore store = (GatekeeperStoreImpl) ServiceLocator.getService(0, 41425, this.contextRef);

        String headerTitle  = store.getString(849419977294540L, " ");
        String headerSubtitle = store.getString(849419977229003L, " ");

        SectionTreeBuilder treeBuilder = SectionTree.newBuilder();
        SectionBuilder headerBuilder = SectionBuilderFactory2.create(sectionContext);
        // A fixed key, so the header section keeps its identity across rebuilds.
        headerBuilder.setKey("header_key");

        HeaderComponent header = new HeaderComponent();
        Component scopeComp = ((ComponentContext) sectionContext).componentScope;
        // With no component scope the owner key stays unset.
        if (scopeComp != null) header.ownerGlobalKey = scopeComp.globalKey;
        header.title    = headerTitle;
        header.subtitle = headerSubtitle;
        headerBuilder.setComponent(header);

        treeBuilder.append(headerBuilder.build());

        SectionBuilder rowSection = SectionBuilderFactory2.create(sectionContext);

        Component tagListRow;
        // A null state is treated like one with no selections, so the row exists from the first
        // render, before data is loaded.
        if (categoryState == null || categoryState.getSelectedCount() == 0) {
            // no selections yet, show an empty row
            FlexLayoutBuilder placeholderRow = RowFactory.create(sectionContext);
            ((LayoutBuilder2) placeholderRow).setPadding(YogaEdge.ALL, 19.0f);
            tagListRow = placeholderRow.node;
        } else {
            // row listing the selected categories
            GroupsInterestWizardSelectedCategoriesRowComponent selectedRow =
                    new GroupsInterestWizardSelectedCategoriesRowComponent();
            tagListRow = selectedRow;
            Component rowScope = ((ComponentContext) sectionContext).componentScope;
            if (rowScope != null) tagListRow.ownerGlobalKey = rowScope.globalKey;
            // The row component builds its text from this state's selectedMap.
            selectedRow.selectedCategories = categoryState;
        }

        rowSection.setComponent(tagListRow);
        treeBuilder.append(rowSection.build());

        // body section that fetches the interest categories
        ComponentContext compCtx = (ComponentContext) sectionContext;
        // This node fetches the categories; its result comes back through the event handler set
        // below.
        ComponentNode queryNode = new ComponentNode(compCtx.androidContext);
        queryNode.setKey("body_key");
        // The cache key is a fixed string, so it does not vary with the section's fields.
        queryNode.cacheKey = new StaticCacheKey("FetchInterestCategoriesQuery");
        queryNode.queryState = query;
        // The id must match the one dispatchOnEvent checks, and the section context passed here is
        // read back from params[0] there.
        queryNode.eventHandler = ActionFactory.createEventHandler(
                sectionContext, 1935729872, new Object[]{sectionContext});

        // Added last, so the body sits below the header and the selection row.
        treeBuilder.tree.children.add(queryNode);

        return treeBuilder.tree;
    }

    @Override
    public final boolean isEquivalentTo(Section other) {
        // Starts true, so comparing a section with itself returns true without checking any field.
        boolean equivalent = true;
        if (this != other) {
            if (other != null && this.getClass() == other.getClass()) {
                GroupsInterestWizardPickerSection that = (GroupsInterestWizardPickerSection) other;
                BadgeSelectorResponse query = queryState;
                // Each comparison is null-safe: two nulls count as equal, one null does not, and
                // any mismatch falls through to false.
                if (query != null ? query.equals(that.queryState) : that.queryState == null) {
                    WizardStateHolder state = wizardState;
                    if (state != null ? state.equals(that.wizardState) : that.wizardState == null) {
                        PerformanceMarker props = sectionProps;
                        if (props != null ? ((Object) props).equals(that.sectionProps) : that.sectionProps == null) {
                            CategoryState categories = categoryState;
                            if (categories != null ? categories.equals(that.categoryState) : that.categoryState == null) {
                                CategorySelectionController ctrl = controller;
                                if (ctrl != null ? ctrl.equals(that.controller) : that.controller == null) {
                                    return equivalent;
                                }
                            }
                        }
                    }
                }
            }
            equivalent = false;
        }
        return equivalent;
    }

    /**
     * Handles query state changes. Once interest categories are present,
     * returns a SectionTree with the category list and a bottom spacer.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler ev, Object args) {
        // Only the body query's handler is handled; any other event yields null.
        if (ev.id != 1935729872) {
            return null;
        }

        ActionState actionState = (ActionState) args;
        HasEventDispatcher holder = ev.holder;
        SectionContext sectionContext = (SectionContext) ev.params[0];

        BadgeLoadState loadState = actionState.loadState;
        GSTModelShape1S0000000 badgeData = (GSTModelShape1S0000000) actionState.model;

        // Fields come from ev.holder, the section that owns the handler, which need not be this
        // instance.
        GroupsInterestWizardPickerSection self = (GroupsInterestWizardPickerSection) holder;
        CategoryState catState = self.categoryState;
        CategorySelectionController ctrl = self.controller;
        WizardStateHolder stateHolder = self.wizardState;

        SectionTreeBuilder treeBuilder = SectionTree.newBuilder();

        // Ordinals 0 to 2 return a tree, which stays empty unless data is ready; any other load
        // state returns null instead of a tree.
        switch (loadState.ordinal()) {
            case 0:
            case 1:
            case 2:
                // Both the response's category list and the section's own categoryMap must be
                // non-empty; categoryState is not rebuilt from this response.
                if (badgeData == null
                        || badgeData.A8R(1702).getModelList(12).isEmpty()
                        || catState == null
                        || catState.categoryMap.isEmpty()) {
                    // data not ready yet or empty, leave tree blank
                } else {
                    SectionBuilder childSection = SectionBuilderFactory2.create(sectionContext);

                    FlexBoxBuilder flexBox = ContainerFactory.create(sectionContext);

                    SelectedCategoriesComponent catDisplay = new SelectedCategoriesComponent();
                    com.facebook.litho.ResourceResolver resResolver = ((ComponentContext) sectionContext).resourceResolver;
                    Component compScope = ((ComponentContext) sectionContext).componentScope;
                    if (compScope != null) {
                        catDisplay.ownerGlobalKey = compScope.globalKey;
                    }
                    catDisplay.controller = ctrl;
                    catDisplay.categoryState = catState;

                    YogaEdge horizontal = YogaEdge.HORIZONTAL;
                    // 16dp on the left, right and top, converted to pixels for the current screen.
                    int horizPad = resResolver.dpToPx(16.0f);
                    CommonProps layoutBuilder = Component.getCommonProps(catDisplay);
                    layoutBuilder.setPadding(horizontal, horizPad);

                    YogaEdge top = YogaEdge.TOP;
                    int topPad = resResolver.dpToPx(16.0f);
                    layoutBuilder.setPadding(top, topPad);

                    catDisplay.data = badgeData;
                    // Flex grow lets the list take the height left over above the spacer.
                    layoutBuilder.setFlexGrow(1.0f);
                    flexBox.attachChildNode(catDisplay);

                    BottomSpacerComponent bottomSpacer = new BottomSpacerComponent();
                    com.facebook.litho.ResourceResolver spacerRes = ((ComponentContext) sectionContext).resourceResolver;
                    Component spacerScope = ((ComponentContext) sectionContext).componentScope;
                    if (spacerScope != null) {
                        bottomSpacer.ownerGlobalKey = spacerScope.globalKey;
                    }

                    YogaEdge bottomEdge = YogaEdge.BOTTOM;
                    // A 100dp bottom margin leaves empty room below the list.
                    int bottomMargin = spacerRes.dpToPx(100.0f);
                    Component.getCommonProps(bottomSpacer).marginPx(bottomEdge, bottomMargin);
                    bottomSpacer.wizardState = stateHolder;

                    flexBox.attachChildNode(bottomSpacer);

                    childSection.setComponent(flexBox.node);
                    treeBuilder.append(childSection.build());
                }
                // Reached with an empty tree when the data is not ready yet.
                return treeBuilder.tree;
            default:
                return null;
        }
    }

    public final boolean isEquivalent(Object other) {
        // Delegates through a cast, so a non-null argument that is not a Section throws
        // ClassCastException, while null simply compares as not equivalent.
        return this.isEquivalentTo((Section) other);
    }
}
