package com.facebook.privacy.educator;

import app.livingroom.BaseDialogFragment;
import app.livingroom.PrivacySurveyHolder;

/**
 * The dialog of the inline privacy survey; its option, done and confirm buttons act through the
 * holder's survey controller and close the dialog.
 */
public class InlinePrivacySurveyDialog extends BaseDialogFragment {
    public PrivacySurveyHolder holder;
}
