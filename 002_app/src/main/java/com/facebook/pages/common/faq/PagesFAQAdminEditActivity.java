/*
 * Builds a screen for editing an existing FAQ entry that arrives in the intent as a parcelled
 * QuestionEditModel. onActivityCreate keeps that parcel as originalModel and copies its id,
 * question and answer into editedModel as the working copy. It then fills the header from the FAQ
 * and page names and loads the two text fields. Every back press asks for confirmation; the static
 * performDefaultBackPressed lets outside code leave without it.
 */
package com.facebook.pages.common.faq;

import app.livingroom.ActionBarContainer;
import app.livingroom.AlertDialogBuilder2;
import app.livingroom.AlertDialogBuilder3;
import app.livingroom.ClearableEditText;
import app.livingroom.EditAnswerWatcher;
import app.livingroom.FaqDataProvider;
import app.livingroom.EditDiscardListener;
import app.livingroom.EditNavigationListener;
import app.livingroom.EditQuestionWatcher;
import app.livingroom.EditToolbarListener;
import app.livingroom.FadingView;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.SubscriptionManager2;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.VideoPlayerHost3;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.pages.common.faq.datamodel.QuestionEditModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public class PagesFAQAdminEditActivity extends FbFragmentActivity implements VideoPlayerHost3 {
  public QuestionEditModel originalModel;

  public QuestionEditModel editedModel;
  public FaqDataProvider dataProvider;
  public SubscriptionManager2 faqManager;

  public ClearableEditText questionEditText;
  public ClearableEditText answerEditText;
  public ActionBarContainer titleBar;

  public FadingView editorView;

  // Runs the default back behaviour without the discard confirmation dialog.
  public static void performDefaultBackPressed(PagesFAQAdminEditActivity activity) {
    // Public and static so that classes outside this one can reach the private defaultBackPressed.
    activity.defaultBackPressed();
  }

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    ServiceLocator serviceLocator = ServiceLocator.get(this);
    this.dataProvider = new FaqDataProvider(serviceLocator);
    this.faqManager = SubscriptionManager2.get(serviceLocator);
    setContentView(2132279606);

    // The "question" extra must be present and must be a QuestionEditModel. Otherwise the cast
    // fails, or the id copy below throws on a null originalModel.
    Object question = getIntent().getExtras().get("question");
    this.originalModel = (QuestionEditModel) question;
    // An editedModel that is already assigned is reused, but its id and texts are overwritten from
    // originalModel either way.
    if (this.editedModel == null) {
      this.editedModel = new QuestionEditModel();
    }

    // Only id, question and answer are copied. faqName and pageName stay unset on editedModel and
    // are read from originalModel instead.
    QuestionEditModel questionEditModel = this.editedModel;
    questionEditModel.id = this.originalModel.id;
    questionEditModel.answerText = this.originalModel.answerText;
    questionEditModel.questionText = this.originalModel.questionText;
    SmsRetrieverStarter.start(this);
    this.titleBar = (ActionBarContainer) findView(2131298958);
    this.titleBar.setTitle(2131824962);

    TitleBarButtonSpec[] specs = new TitleBarButtonSpec[1];
    TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.builder();
    // The single button carries buttonId 1 along with its title, and EditToolbarListener receives
    // its presses.
    builder.buttonId = 1;
    builder.title = getString(2131824961);
    specs[0] = builder.build();
    this.titleBar.setButtonSpecs(ImmutableList.copyOf(specs));

    this.titleBar.setOnToolbarButtonListener(new EditToolbarListener(this));
    this.editorView = (FadingView) findViewById(2131300916);
    this.editorView.setVisibility(View.VISIBLE);
    this.titleBar.setBackButtonListener(new EditNavigationListener(this));
    this.questionEditText = (ClearableEditText) findView(2131298976);
    this.answerEditText = (ClearableEditText) findView(2131298969);

    // Fills the header by formatting a resource string with the FAQ name first and the page name
    // second. A null name is passed through as null.
    String fromName = StringLocaleUtil.format(getResources().getString(2131827716), this.originalModel.faqName, this.originalModel.pageName);
    ((FadingView) findView(2131300883)).setText(fromName);
    // The watchers are added before setText, so loading the original text fires each watcher once,
    // as a user edit would.
    this.questionEditText.addTextChangedListener(new EditQuestionWatcher(this));
    this.answerEditText.addTextChangedListener(new EditAnswerWatcher(this));
    this.questionEditText.setText(this.originalModel.questionText);
    this.answerEditText.setText(this.originalModel.answerText);
  }

  @Override
  public final String getAnalyticsModuleName() {
    return "faq_admin_edit";
  }

  @Override
  public final void onBackPressed() {
    ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.questionEditText.getWindowToken(), 0);
    // No content check is made here. The dialog shows on every back press, even when the text is
    // unchanged. The negative button just dismisses it, and the positive button hands off to
    // EditDiscardListener.
    AlertDialogBuilder2 mBuilder = new AlertDialogBuilder3(this);
    mBuilder.setTitle(getResources().getString(2131829941));
    mBuilder.setMessage(getResources().getString(2131829940));
    mBuilder.setNegativeButton(getResources().getString(2131822661), null);
    mBuilder.setPositiveButton(getResources().getString(2131822660), new EditDiscardListener(this));
    mBuilder.show();
  }

  /**
   * Calls the superclass back handling directly, bypassing this class's dialog.
   */
  private void defaultBackPressed() {
    super.onBackPressed();
  }
}
