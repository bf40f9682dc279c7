/*
 * Save handler for the FAQ edit screen. It reads the question and answer that the two text
 * watchers keep in the activity's edited model. When both have text, it hands the model to the
 * activity's data provider, together with a compose delegate built from the activity, its FAQ
 * manager and the provider's mutation logger.
 */
package app.livingroom;

import android.view.View;

import com.facebook.pages.common.faq.PagesFAQAdminEditActivity;
import com.facebook.pages.common.faq.datamodel.QuestionEditModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The title bar's save button: sends the edited question once both it and its answer have text.
 */
public final class EditToolbarListener extends ViewClickHandler {
    public final PagesFAQAdminEditActivity activity;

    public EditToolbarListener(PagesFAQAdminEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        QuestionEditModel model = this.activity.editedModel;
        // If either text is null or empty, the click does nothing and shows no message.
        if (StringUtil.isNullOrEmpty(model.questionText) || StringUtil.isNullOrEmpty(model.answerText)) {
            return;
        }
        this.activity.dataProvider.editQuestion(model, new FaqComposeDelegate(this.activity, this.activity.faqManager, this.activity.dataProvider.mutationLogger));
    }
}
