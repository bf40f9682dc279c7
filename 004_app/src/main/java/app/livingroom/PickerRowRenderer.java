/*
 * Lays out the picker screen as a column holding a SectionComponent, which hosts
 * GroupsInterestWizardPickerSection, and a footer placed at the bottom. buildPickerRow first makes
 * sure the shared WizardStateHolder has a CategoryState, building one from the query result when
 * the given state is null. After that it reads everything from the holder, so the holder's state,
 * not the argument, drives the layout. Both public entry points lead into buildPickerRow, and the
 * state-only one passes an empty query response.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Implementation of RowLayoutProvider that assembles the interest wizard
 * picker row. Builds a column layout containing the interest picker and
 * a footer. The picker uses PickerSectionFactory to create its section.
 */
public final class PickerRowRenderer implements RowLayoutProvider {

    public final WizardStateHolder stateHolder;
    public final CategorySelectionController controller;

    public PickerRowRenderer(WizardStateHolder stateHolder, CategorySelectionController controller) {
        this.stateHolder = stateHolder;
        this.controller = controller;
    }

    private final Component buildPickerRow(ComponentContext context, BadgeSelectorResponse queryResult, CategoryState categoryState) {
        // if categoryState doesn't exist yet and query data is available, build it
        if (categoryState == null) {
            Object result = queryResult.result;
            // With no result yet the holder keeps whatever it had, possibly null, which hides the
            // footer below.
            if (result != null) {
                WizardStateHolder holder = this.stateHolder;
                GSTModelShape1S0000000 badgeData = (GSTModelShape1S0000000) ((ReactionDataResult) result).value;
                holder.categoryState = WizardStateHolder.buildCategoryState(holder, badgeData);
            }
        }

        WizardStateHolder stateHolder = this.stateHolder;
        DataFetchHelper fetchHelper = (DataFetchHelper)
                ServiceLocator.getService(7, 41473, stateHolder.scope);
        CategoryState currentCategoryState = stateHolder.categoryState;
        CategorySelectionController controller = this.controller;

        PerformanceMarker sectionProps = ((SectionPropsProvider)
                ServiceLocator.getService(3, 8762, stateHolder.scope)).marker;

        boolean showFooter;
        // The footer is shown only once a CategoryState exists.
        if (currentCategoryState != null) {
            showFooter = true;
        } else {
            showFooter = false;
        }

        FlexBoxBuilder flexBox = ContainerFactory.create(context);
        ((LayoutBuilder2) flexBox).setBackgroundAttr(2130969540);

        // the picker builder is created from a factory producing a
        // GroupsInterestWizardPickerSection for the current state
        PickerSectionFactory sectionFactory = new PickerSectionFactory(
                queryResult, currentCategoryState, controller, stateHolder, sectionProps);
        // The factory captures the current values, so each layout pass hands fresh state to the
        // section it creates.
        SectionComponent picker = new SectionComponent(sectionFactory, queryResult);
        picker.disablePullToRefresh = true;
        Component.getCommonProps(picker).setFlexGrow(1.0f);
        flexBox.attachChildNode(picker);

        PickerFooterComponent footer;
        if (showFooter) {
            footer = new PickerFooterComponent(context.androidContext);
            com.facebook.litho.ResourceResolver resResolver = context.resourceResolver;
            Component footerScope = context.componentScope;
            if (footerScope != null) {
                footer.ownerGlobalKey = footerScope.globalKey;
            }
            // True when at least one key, whether a category or a subcategory, is in selectedMap.
            footer.hasSelection = currentCategoryState.getSelectedCount() > 0;
            footer.controller = controller;
            CommonProps footerLayoutBuilder = Component.getCommonProps(footer);
            footerLayoutBuilder.setWidthPercent(100.0f);
            YogaEdge bottomEdge = YogaEdge.BOTTOM;
            int bottomPos = resResolver.dpToPx(0.0f);
            footerLayoutBuilder.setPosition(bottomEdge, bottomPos);
            footerLayoutBuilder.setPositionType(YogaPositionType.A01);
        } else {
            footer = null;
        }

        // footer is null here when there is no state yet.
        flexBox.attachChildNode(footer);

        return flexBox.node;
    }

    public final Component buildLayout(ComponentContext context, Object queryResult, Object categoryState) {
        return this.buildPickerRow(context, (BadgeSelectorResponse) queryResult, (CategoryState) categoryState);
    }

    public final Component buildLayoutFromState(ComponentContext context, Object categoryState) {
        CategoryState state = (CategoryState) categoryState;
        // An empty response stands in for query data, so only the given state is available to the
        // layout.
        return this.buildPickerRow(
                context,
                BadgeSelectorResponse.empty(),
                state);
    }
}
