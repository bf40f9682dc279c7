/*
 * Renders the prompts menu header for a feed unit and keeps the FeedPromptsMenuHelper that opens
 * its menu. createInitialState builds the helper from the component's props and a scoped provider.
 * transferState carries it into each new state container, so re-renders reuse one helper.
 * onCreateLayout hands that helper and the feed unit to a HeaderMenuComponent and returns that
 * component as the layout.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;

import com.facebook.inject.APAProviderShapeBase;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class FeedPromptsMenuComponent extends Component {
    /**
     * The scope snapshot through which createInitialState resolves its scoped provider.
     */
    public ScopeSnapshot injector;
    @Comparable(type = 13)
    public FeedProps feedUnitHolder;
    @Comparable(type = 5)
    public ImmutableList promptUnits;
    @Comparable(type = 13)
    public CreativeLabUnitType promptsListener;
    @Comparable(type = 13)
    public FeedPromptType helperInputs;
    @Comparable(type = 13)
    public Integer menuPosition;
    @Comparable(type = 13)
    public CreativeLabLogger creativeLabLogger;
    /**
     * Holds the helper between createInitialState and onCreateLayout.
     */
    @Comparable(type = 14)
    private FeedPromptsMenuComponent2 stateContainer;

    public FeedPromptsMenuComponent(Context context) {
        super("FeedPromptsMenuComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(1, locator);
        this.stateContainer = new FeedPromptsMenuComponent2();
    }

    public final Component onCreateLayout(ComponentContext c) {
        FeedProps feedUnitHolderParam = this.feedUnitHolder;
        FeedPromptsMenuHelper feedPromptsMenuHelper = this.stateContainer.feedPromptsMenuHelper;
        HeaderMenuComponent headerMenuComponent = new HeaderMenuComponent(c.androidContext);
        ResourceResolver resourceResolver = c.resourceResolver;
        // A component inherits a scope id only when it has a parent.
        if (!(c.parentComponent == null)) {
            headerMenuComponent.parentScopeId = c.parentComponent.scopeId;
        }
        headerMenuComponent.iconSizeAttr = 2;
        headerMenuComponent.storyUnit = feedUnitHolderParam;
        headerMenuComponent.menuOpener = feedPromptsMenuHelper;
        // Flex and margins are applied through the CommonProps obtained for headerMenuComponent:
        // 4dp on YogaEdge.A09 and 12dp on YogaEdge.A03, converted to pixels.
        CommonProps contentBuilder = Component.A0G(headerMenuComponent);
        contentBuilder.setFlexGrow(0.0f);
        contentBuilder.setMargin(YogaEdge.A09, resourceResolver.dipToPixels(4.0f));
        contentBuilder.setMargin(YogaEdge.A03, resourceResolver.dipToPixels(12.0f));
        return headerMenuComponent;
    }

    /**
     * Reads helperInputs, promptUnits, promptsListener, menuPosition and creativeLabLogger from
     * the current props; transferState then carries the resulting helper forward instead of
     * building a new one.
     */
    public final void createInitialState(ComponentContext c) {
        FeedPromptsMenuHelper helper;
        StateHolder5 feedPromptsMenuHelperHolder = new StateHolderImpl();
        FeedPromptType helperInputsParam = this.helperInputs;
        ImmutableList promptUnitParam = this.promptUnits;
        CreativeLabUnitType promptsListenerParam = this.promptsListener;
        Integer menuPositionParam = this.menuPosition;
        CreativeLabLogger creativeLabLoggerParam = this.creativeLabLogger;
        APAProviderShapeBase promptsMenuAccessHelperProvider = (APAProviderShapeBase) ServiceLocator.getScoped(0, 27169, this.injector);
        helper = new FeedPromptsMenuHelper(promptsMenuAccessHelperProvider, helperInputsParam, promptsListenerParam, creativeLabLoggerParam, menuPositionParam, promptUnitParam);
        feedPromptsMenuHelperHolder.set(helper);
        FeedPromptsMenuHelper feedPromptsMenuHelper = (FeedPromptsMenuHelper) feedPromptsMenuHelperHolder.value;
        // A null holder value leaves any previous helper in place.
        if (!(feedPromptsMenuHelper == null)) {
            this.stateContainer.feedPromptsMenuHelper = feedPromptsMenuHelper;
        }
    }

    public final void transferState(StateContainer currentState, StateContainer nextState) {
        ((FeedPromptsMenuComponent2) nextState).feedPromptsMenuHelper = ((FeedPromptsMenuComponent2) currentState).feedPromptsMenuHelper;
    }

    /**
     * Returning true makes the framework use createInitialState, transferState and
     * getStateContainer for this component.
     */
    public final boolean hasState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }
}
