/*
 * Turns the result of a survey fetch into the dialog's content. onSurveyLoaded builds a Column
 * padded 16dip, with the survey's title in bold and one normal-weight Text per question in list
 * order, then sets it on holder.view. onSurveyFailed shows a generic error toast found through the
 * fragment's providers and dismisses the fragment. Both rely on the holder's componentContext and
 * view being set before the fetch answers.
 */
package app.livingroom;

import android.graphics.Typeface;

import com.facebook.businessintegrity.mlex.acesurvey.ACESurveyDialogFragment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * Shows the fetched ACE survey in the dialog's view in place of the spinner: its title, then each
 * question. Without a survey the user is told and the dialog closes.
 */
public final class SurveyCallback {
    public final ACESurveyDialogFragment fragment;
    public final SurveyDialogHolder holder;

    public SurveyCallback(ACESurveyDialogFragment aCESurveyDialogFragment, SurveyDialogHolder surveyDialogHolder) {
        this.fragment = aCESurveyDialogFragment;
        this.holder = surveyDialogHolder;
    }

    private static Text createText(ComponentContext c, CharSequence value, int style) {
        Text text = new Text();
        text.text = value;
        text.textStyle = style;
        return text;
    }

    public final void onSurveyLoaded(GSTModelShape1S0000000 survey) {
        ComponentContext c = this.holder.componentContext;
        Column.Builder column = Column.create(c).paddingDip(YogaEdge.ALL, 16.0f);
        column.child(createText(c, survey.A8i("title".hashCode()), Typeface.BOLD));
        // Each element of the questions list is cast to GSTModelShape1S0000000, and its text is
        // read by the hash code of "text".
        for (Object question : survey.A8g("questions".hashCode())) {
            column.child(createText(c, ((GSTModelShape1S0000000) question).A8i("text".hashCode()), Typeface.NORMAL));
        }
        this.holder.view.setComponent(column.build());
    }

    public final void onSurveyFailed() {
        ((Toaster) ServiceLocator.getService(2, 17659, this.fragment.providers)).show(new ToastMessage(R.string.generic_error));
        this.fragment.dismiss();
    }
}
