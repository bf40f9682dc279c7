/*
 * Creates the open research poll component for a feed item and returns it inside a
 * ComponentWrapper. Both create methods cast their inputs to FeedProps and AdBreakController3 and
 * build the same component through buildComponent.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class ResearchPollSurveyOpenComponentPartDefinition extends ComponentPartDefinition {
    public static ContextScopedInjection sFactory;

    @Override
    public final Component createComponentInstance(ComponentContext componentContext, Object obj, ActionCallback4 actionCallback4) {
        return buildComponent(componentContext, (FeedProps) obj, (AdBreakController3) actionCallback4);
    }

    @Override
    public final Component createComponent(ComponentContext componentContext, Object obj, ComponentEnvironment componentContext3) {
        return buildComponent(componentContext, (FeedProps) obj, (AdBreakController3) componentContext3);
    }

    private static final Component buildComponent(ComponentContext componentContext, FeedProps feedProps, AdBreakController3 adBreakController3) {
        ResearchPollSurveyOpenComponent researchPollSurveyOpenComponent = new ResearchPollSurveyOpenComponent(componentContext.androidContext);
        Component parent = componentContext.parentComponent;
        if (parent != null) {
            researchPollSurveyOpenComponent.parentKey = parent.globalKey;
        }
        researchPollSurveyOpenComponent.feedUnitProps = feedProps;
        researchPollSurveyOpenComponent.useSimpleLayout = false;
        // isInlineMode is true only when the session's viewer type is FULL_SCREEN. useSimpleLayout
        // is always false here, so the layout takes the ResearchPollSimpleSurveyComponent branch.
        boolean isFullScreen = ((ActionContext) adBreakController3).getSessionInfo().getViewerType() == FeedViewerType.FULL_SCREEN;
        researchPollSurveyOpenComponent.isInlineMode = isFullScreen;
        ComponentWrapper componentWrapper = new ComponentWrapper(componentContext.androidContext);
        Component wrapperParent = componentContext.parentComponent;
        if (wrapperParent != null) {
            componentWrapper.parentKey = wrapperParent.globalKey;
        }
        // The wrapper holds a shallow copy with a fresh state container, not the instance
        // configured above; the copy keeps the props set here.
        componentWrapper.content = researchPollSurveyOpenComponent.makeShallowCopy();
        return componentWrapper;
    }

    /**
     * Every item is accepted.
     */
    @Override
    public final boolean isEligible(Object obj) {
        return true;
    }

    public final ModelKey findFeedUnit(Object obj) {
        return ComponentPartHelper.getFeedUnitForNode((FeedProps) obj);
    }

    public ResearchPollSurveyOpenComponentPartDefinition(Context context) {
        super(context, "ResearchPollSurveyOpenComponentPartDefinition");
    }
}
