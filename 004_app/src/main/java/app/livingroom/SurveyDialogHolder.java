/*
 * Immutable holder tying an ACESurveyDialogFragment to the LithoView and ComponentContext it works
 * with. The constructor takes fragment, view and context in that order, and their distinct types
 * keep them from being swapped.
 */
package app.livingroom;

import com.facebook.businessintegrity.mlex.acesurvey.ACESurveyDialogFragment;
import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;

public final class SurveyDialogHolder {
    public final ACESurveyDialogFragment fragment;
    public final ComponentContext componentContext;
    public final LithoView view;

    public SurveyDialogHolder(
            ACESurveyDialogFragment aCESurveyDialogFragment,
            LithoView lithoView,
            ComponentContext componentContext) {
        this.fragment = aCESurveyDialogFragment;
        this.view = lithoView;
        this.componentContext = componentContext;
    }
}
