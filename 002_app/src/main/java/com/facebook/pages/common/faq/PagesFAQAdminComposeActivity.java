/*
 * Builds a screen for composing a new FAQ question and answer. onActivityCreate gets services,
 * reads the FAQ id and a required action source from the intent, and wires the title bar, the two
 * text fields and their listeners. questionModel is the draft state that these listeners share
 * with the activity. onBackPressed reads that draft and asks for confirmation before leaving when
 * either text is present. The static performDefaultBackPressed lets outside code leave without the
 * prompt.
 */
package com.facebook.pages.common.faq;

import com.google.common.base.Strings;
import app.livingroom.AlertDialogBuilder2;
import app.livingroom.AlertDialogBuilder3;
import app.livingroom.ActionBarContainer;
import app.livingroom.ClearableEditText;
import app.livingroom.ComposeAnswerWatcher;
import app.livingroom.ComposeDiscardListener;
import app.livingroom.ComposeNavigationListener;
import app.livingroom.ComposeQuestionWatcher;
import app.livingroom.ComposeToolbarListener;
import app.livingroom.FadingView;
import app.livingroom.FaqComposeDelegate;
import app.livingroom.FaqDataProvider;
import app.livingroom.ServiceLocator;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.SubscriptionManager2;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.VideoPlayerHost3;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.pages.common.faq.datamodel.QuestionComposerDataModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public class PagesFAQAdminComposeActivity extends FbFragmentActivity implements VideoPlayerHost3  {
  public String faqId;
  public FaqDataProvider dataProvider;
  public ClearableEditText answerEditText;
  public ClearableEditText questionEditText;
  public ActionBarContainer titleBar;

  public SubscriptionManager2 faqManager;
  public QuestionComposerDataModel questionModel;
  
  public FadingView composerView;
  public FaqComposeDelegate composeDelegate;

  // Runs the default back behaviour without the discard confirmation dialog.
  public static void performDefaultBackPressed(PagesFAQAdminComposeActivity activity) {
    // Being public and static, this gives classes outside this one a way to reach the private
    // defaultBackPressed, which skips the overridden onBackPressed.
    activity.defaultBackPressed();
  }

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);

    // The manager and data provider are assigned before any view or listener is set up, so they
    // exist by the time listeners are created with this activity.
    ServiceLocator serviceLocator = ServiceLocator.get(this);
    this.faqManager = SubscriptionManager2.get(serviceLocator);
    this.dataProvider = new FaqDataProvider(serviceLocator);
    SmsRetrieverStarter.start(this);
    setContentView(2132279606);
    final Bundle extras = getIntent().getExtras();
    // Both extras are read without defaults. A missing action_source leaves actionSource null, and
    // the equals call below then throws NullPointerException.
    this.faqId = extras.getString("faq_id");
    String actionSource = extras.getString("action_source");

    // Only the three listed sources are accepted. Any other value, for example "FROM_SEARCH",
    // stops creation with an IllegalArgumentException carrying that value.
    if (!actionSource.equals("FROM_NULL_STATE") && !actionSource.equals("FROM_COMPOSER_BLOCK") && !actionSource.equals("FROM_UPSELL_SECTION")) {
      throw new IllegalArgumentException(actionSource);
    }

    this.questionEditText = (ClearableEditText) findViewById(2131298976);
    this.answerEditText = (ClearableEditText) findViewById(2131298969);
    this.titleBar = (ActionBarContainer) findViewById(2131298958);

    ((FadingView) findViewById(2131300883)).setVisibility(View.GONE);
    this.titleBar.setTitle(getResources().getString(2131824962));
    // The composer area is made visible, while the view just before it stays GONE.
    this.composerView = (FadingView) findViewById(2131300916);
    this.composerView.setVisibility(View.VISIBLE);

    // A model that is already assigned is kept. Either way its faqId is replaced with the one from
    // this intent, which ties the draft to this FAQ.
    if (this.questionModel == null) {
      this.questionModel = new QuestionComposerDataModel();
    }
    this.questionModel.faqId = this.faqId;

    if (this.composeDelegate == null) {
      this.composeDelegate = new FaqComposeDelegate(this);
    }

    // The title bar gets exactly one button spec, with only its title set. ComposeToolbarListener
    // receives its presses.
    TitleBarButtonSpec specs[] = new TitleBarButtonSpec[1];
    TitleBarButtonSpecBuilder specBuilder = TitleBarButtonSpec.builder();
    specBuilder.title = getResources().getString(2131824961);
    specs[0] = specBuilder.build();
    this.titleBar.setButtonSpecs(ImmutableList.copyOf(specs));

    // Each listener receives this activity, so it can reach public fields such as questionModel
    // and composeDelegate.
    this.titleBar.setOnToolbarButtonListener(new ComposeToolbarListener(this));
    this.titleBar.setBackButtonListener(new ComposeNavigationListener(this));
    this.questionEditText.addTextChangedListener(new ComposeQuestionWatcher(this));
    this.answerEditText.addTextChangedListener(new ComposeAnswerWatcher(this));
  }

  @Override
  public final String getAnalyticsModuleName() {
    return "faq_admin_composer";
  }

  @Override
  public final void onBackPressed() {
    ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(this.questionEditText.getWindowToken(), 0);
    boolean hasContent = false;
    // Only the draft model is checked, not the EditText contents, so the decision depends on what
    // has been copied into questionText and answerText.
    QuestionComposerDataModel questionComposerDataModel = this.questionModel;
    // The dialog appears when either the question or the answer is non-empty.
    if (questionComposerDataModel != null && (!Strings.isNullOrEmpty(questionComposerDataModel.questionText) || !Strings.isNullOrEmpty(questionComposerDataModel.answerText))) {
      hasContent = true;
    }
    // The negative button has no listener, so it only dismisses the dialog and the screen stays
    // open. The positive button hands off to ComposeDiscardListener. The return keeps the activity
    // open until a choice is made.
    if (hasContent) {
      AlertDialogBuilder2 mBuilder = new AlertDialogBuilder3(this);
      mBuilder.setTitle(getResources().getString(2131824962));
      mBuilder.setMessage(getResources().getString(2131829940));
      mBuilder.setNegativeButton(getResources().getString(2131822661), null);
      mBuilder.setPositiveButton(getResources().getString(2131822660), new ComposeDiscardListener(this));
      mBuilder.show();
      return;
    }
    // With no model, or with both texts null or "", the activity leaves at once. finish() ends it
    // even if the default back handling did not.
    super.onBackPressed();
    finish();
  }

  /**
   * Calls the superclass back handling directly, bypassing this class's onBackPressed and its
   * dialog.
   */
  private void defaultBackPressed() {
    super.onBackPressed();
  }
}
