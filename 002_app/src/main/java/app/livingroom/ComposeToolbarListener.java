/*
 * Handles the save button. It reads the activity's questionModel, which the two compose watchers
 * keep in step with the text fields, and passes it to the data provider's composeQuestion along
 * with the activity's composeDelegate.
 */
package app.livingroom;

import android.view.View;

import com.facebook.pages.common.faq.PagesFAQAdminComposeActivity;
import com.facebook.pages.common.faq.datamodel.QuestionComposerDataModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The title bar's save button: sends the new question once both it and its answer have text.
 */
public final class ComposeToolbarListener extends ViewClickHandler {
    public final PagesFAQAdminComposeActivity activity;

    public ComposeToolbarListener(PagesFAQAdminComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        QuestionComposerDataModel model = this.activity.questionModel;
        // A click does nothing while either text fails StringUtil.isNullOrEmpty, so nothing is
        // sent until both fields have text.
        if (StringUtil.isNullOrEmpty(model.questionText) || StringUtil.isNullOrEmpty(model.answerText)) {
            return;
        }
        this.activity.dataProvider.composeQuestion(model, this.activity.composeDelegate);
    }
}
