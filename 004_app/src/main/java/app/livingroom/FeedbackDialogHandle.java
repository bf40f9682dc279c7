package app.livingroom;

import android.view.View;

import com.facebook.businessintegrity.mlex.survey.MLEXSurveyDialogFragment;
import com.facebook.litho.ComponentContext;

/**
 * The feedback dialog a header's ratings act on: its fragment, the view it shows and the
 * component context that view was built in.
 */
public final class FeedbackDialogHandle {
    public final MLEXSurveyDialogFragment fragment;
    public final View view;
    public final ComponentContext componentContext;

    public FeedbackDialogHandle(MLEXSurveyDialogFragment fragment, View view, ComponentContext componentContext) {
        this.fragment = fragment;
        this.view = view;
        this.componentContext = componentContext;
    }
}
