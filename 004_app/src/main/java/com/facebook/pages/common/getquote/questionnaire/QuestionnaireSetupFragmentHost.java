package com.facebook.pages.common.getquote.questionnaire;

import android.os.Bundle;

import app.livingroom.BaseFragment;
import app.livingroom.QuestionnaireModel;
import app.livingroom.ServiceLocator;

/**
 * Sets up the get-quote questionnaire of a page. Its arguments name the page ("arg_page_id") and
 * whether an existing questionnaire is edited ("arg_is_edit_mode"); opened with arguments from
 * another screen it is nested in that screen's back stack.
 */
public class QuestionnaireSetupFragmentHost extends BaseFragment {
    public String pageId;
    public boolean isEditMode;
    public boolean isNested;
    public ServiceLocator injector;
    public QuestionnaireModel questionnaire = new QuestionnaireModel();
    // The call-to-action type the page goes back to if the questionnaire is taken down.
    public String backupCtaType;
    public boolean isSaving;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.injector = ServiceLocator.get(getContext());
        Bundle arguments = getArguments();
        this.isNested = arguments != null;
        if (arguments != null) {
            this.pageId = arguments.getString("arg_page_id");
            this.isEditMode = arguments.getBoolean("arg_is_edit_mode");
        }
    }

    // While a save runs the screen takes no second save.
    public void setSaving(boolean saving) {
        this.isSaving = saving;
        if (getView() != null) {
            getView().setEnabled(!saving);
        }
    }
}
