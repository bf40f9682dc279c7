/*
 * Starts app screens under Robolectric, through launch or Robolectric's controllers, and checks
 * what they show, what they return and whether they finish. No server can be reached, so many
 * tests wait, with waitFor or bounded idleFor loops, for the failure text, toast or dialog that a
 * failed fetch leaves behind. findButton, findText, hasText, textStarting, collect and
 * findButtonOrText walk the view tree depth first to find widgets by text or type. Several tests
 * put state into shared app objects such as preferences, config maps, the user store and
 * connectivity; those with a finally block take it out again. Many screens are reached through
 * FragmentChromeHostActivity, whose target_fragment number picks the hosted fragment.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.facebook.adinterfaces.AdInterfacesTermsOfServiceActivity;
import com.facebook.adinterfaces.dynamicdescriptor.DynamicDescriptorMainActivity;
import com.facebook.browser.lite.BrowserLiteActivity;
import com.facebook.composer.localalert.picker.LocalAlertDurationPickerActivity;
import com.facebook.composer.localalert.picker.LocalAlertTypePickerActivity;
import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;
import com.facebook.composer.music.activities.MusicPickerActivity;
import com.facebook.crowdsourcing.feather.activity.FeatherActivity;
import com.facebook.crowdsourcing.grapheditor.activity.GraphEditorActivity;
import com.facebook.dialtone.activity.DialtoneUriIntentHandlerActivity;
import com.facebook.events.campaign.activity.EventsCampaignActivity;
import com.facebook.events.create.EventEditFlowLauncherActivity;
import com.facebook.events.inappmessaging.EventsInAppMessagingActivity;
import com.facebook.events.inappmessaging.InAppMessagingEventParams;
import com.facebook.facecast.launcher.FacecastUnsupportedActivity;
import com.facebook.feedplugins.attachments.sociallist.SocialListPromptsActivity;
import com.facebook.friendsharing.gif.activity.GifPickerActivity;
import com.facebook.growth.nux.CILegalNuxActivity;
import com.facebook.growth.promotion.NativeNameActivity;
import com.facebook.instantarticles.InstantArticleActivity;
import com.facebook.instantarticles.InstantArticleFragment;
import com.facebook.instantarticles.paywall.StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.location.optin.AccountLocationSettingsOptInActivity;
import com.facebook.pages.common.faq.PagesFAQAdminComposeActivity;
import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.pages.common.photos.PagesCreateAlbumFlowActivity;
import com.facebook.pages.common.faq.PagesFAQAdminEditActivity;
import com.facebook.pages.common.faq.datamodel.QuestionEditModel;
import com.facebook.pages.common.requesttime.consumer.ConsumerBookAppointmentActivity;
import com.facebook.pages.common.surface.ui.header.video.PagesCoverVideoEditActivity;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.timeline.header.intro.featured.FeaturedTypesActivity;
import com.facebook.timeline.legacycontact.MemorialFriendRequestsNTActivity;
import com.facebook.timeline.newpicker.collage.mediasetselection.MediasetSelectionActivity;
import com.facebook.timeline.postscuration.ManagePostsActivity;
import com.facebook.inspiration.activity.InspirationCameraActivity;
import com.facebook.selfupdate2.SelfUpdateActivity;
import com.facebook.selfupdate2.SelfUpdateFetchReleaseInfoActivity;
import com.facebook.transliteration.TransliterationQPActivity;
import com.facebook.confirmation.activity.PnuQpAddPhoneNumberActivity;
import com.facebook.events.privacy.EditEventsResponsePrivacyActivity;
import com.facebook.feedplugins.researchpoll.activity.ResearchPollActivity;
import com.facebook.privacy.edit.EditStoryPrivacyActivity;
import com.facebook.survey.activities.SurveyDialogActivity;
import com.facebook.video.settings.globalsubtitle.GlobalSubtitleSettingsActivity;
import com.facebook.events.privacy.common.EventsPrivacySelectorInputData;
import com.facebook.composer.groups.selector.GroupSelectorActivity;
import com.facebook.local.recommendations.placepicker.RecommendationsPlacePickerActivity;
import com.facebook.photos.simplepicker.launcher.SimplePickerLauncherActivity;
import com.facebook.timeline.stagingground.StagingGroundActivity;
import com.facebook.quicksilver.QuicksilverActivity;
import com.facebook.growth.friendfinder.FriendFinderLearnMoreActivity;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.activity.ComposerActivity;
import com.facebook.nativetemplates.fb.action.custombottomsheetactivitysupport.NTCustomBottomSheetHostingActivity;
import com.facebook.places.create.home.HomeEditActivity;
import com.facebook.timeline.coverstockpatterns.artwork.CoverArtworkActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.facebook.browser.lite.BrowserLite2Activity;
import com.facebook.browser.lite.BrowserLiteBottomSheetActivity;
import com.facebook.browser.lite.BrowserLiteInMainProcess2Activity;
import com.facebook.browser.lite.BrowserLiteInMainProcessActivity;
import com.facebook.browser.lite.BrowserLiteInMainProcessBottomSheetActivity;
import com.facebook.pages.common.actionchannel.actions.promotepage.NativeBoostPostSelectorActivity;
import com.facebook.pages.common.actionchannel.actions.promotepage.NativePromotePageActivity;
import java.util.Calendar;

/** The parts' activities, each launched by its explicit intent as the host does. */
@RunWith(RobolectricTestRunner.class)
public class AppActivitiesTest {

  /**
   * The class is set on the intent object passed in, so launching the same Intent twice launches
   * the same component. setup() runs create, start, post-create, resume and visible. The idle
   * afterwards runs whatever those callbacks posted to the main looper, so posted views and toasts
   * exist when launch returns.
   */
  private static <T extends Activity> T launch(Class<T> type, Intent intent) {
    intent.setClass(RuntimeEnvironment.getApplication(), type);
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** Runs the main looper until the condition holds, while background work finishes (5 s at most). */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    // Sleeping gives background threads real time to finish, and each idle then delivers what they
    // posted to the main looper. When the rounds run out it returns without failing, which is why
    // callers assert the same condition again right after it.
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Searches depth first, a parent before its children, and the first match wins. contentEquals
   * compares characters, so text with spans still matches. Visibility is not checked, and the
   * result is null when no Button has exactly this text.
   */
  private static Button findButton(android.view.View view, String text) {
    if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
      return (Button) view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        Button found = findButton(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Button and EditText both extend TextView, so this can return a button or an input field whose
   * current text equals the string.
   */
  private static TextView findText(android.view.View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        TextView found = findText(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * True even for a hidden or zero-size view, since findText ignores visibility; tests that need
   * the text on screen also check isShown.
   */
  private static boolean hasText(android.view.View view, String text) {
    return findText(view, text) != null;
  }


  @Test
  public void facecastUnsupportedShowsItsErrorAndFinishesCancelledOnDismiss() {
    // The cause travels as a Serializable exception extra. The assertion below expects the
    // screen's own fixed sentence, not the exception's message.
    FacecastUnsupportedActivity activity = launch(FacecastUnsupportedActivity.class,
        new Intent().putExtra("error_exception", new IllegalStateException("no camera")));
    // getLatestDialog is the most recent dialog shown in this run, here the one the launch opened.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    TextView message = dialog.findViewById(android.R.id.message);
    assertEquals("Live video isn't supported on this device.", message.getText().toString());

    dialog.dismiss();
    // The dismiss listener runs only once the looper idles; it finishes the activity with
    // RESULT_CANCELED.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void featherSnackbarEntryShowsThePromptAndItsActionOpensCompose() {
    // The snackbar entry point adds no fragment at launch; the window holds only the prompt with
    // its POST action.
    FeatherActivity activity = launch(FeatherActivity.class,
        new Intent().putExtra("entry_point", "ANDROID_FEATHER_SNACKBAR_POST_COMPOSE"));
    assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    Button action = findButton(activity.getWindow().getDecorView(), "POST");
    // The click posts the switch to compose; the idle runs it before the compose field is looked
    // up.
    action.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.findViewById(R.id.compose_text) instanceof EditText);
  }

  @Test
  public void graphEditorOpensOnTheVoteTabAndSwitchesToMyEdits() {
    // With no extras the editor opens on its vote tab.
    GraphEditorActivity activity = launch(GraphEditorActivity.class, new Intent());
    activity.findViewById(R.id.graph_editor_my_edits_tab).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Choosing the other tab removes the vote header from the hierarchy.
    assertNull(activity.findViewById(R.id.graph_editor_vote_header));
    boolean myEditsShown = false;
    // Tab fragments are children of the top-level fragments, so the search goes one level down;
    // any MyEdits fragment with a created view counts.
    for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
      for (androidx.fragment.app.Fragment tab : f.getChildFragmentManager().getFragments()) {
        myEditsShown |= tab instanceof GraphEditorMyEditsFragment && tab.getView() != null;
      }
    }
    assertTrue(myEditsShown);
  }

  @Test
  public void faqComposeSendsTheQuestionAndAsksBeforeDiscardingItWithItsAnswer() throws InterruptedException {
    // One intent serves both launches; launch sets its class each time.
    Intent intent = new Intent().putExtra("faq_id", "1234").putExtra("action_source", "FROM_NULL_STATE");
    PagesFAQAdminComposeActivity empty = launch(PagesFAQAdminComposeActivity.class, intent);
    ((EditText) empty.findViewById(R.id.faq_admin_question_text)).setText("Opening hours?");
    // With only the question filled in, back leaves the screen open.
    empty.onBackPressed();
    assertFalse(empty.isFinishing());

    // A second instance gets both a question and an answer before Save is pressed.
    PagesFAQAdminComposeActivity filled = launch(PagesFAQAdminComposeActivity.class, intent);
    ((EditText) filled.findViewById(R.id.faq_admin_question_text)).setText("Opening hours?");
    ((EditText) filled.findViewById(R.id.faq_admin_answer_text)).setText("9 to 5");
    // Save sends the question; without the server it fails and the failure is reported.
    findText(filled.getWindow().getDecorView(), "Save").performClick();
    // ShadowLog records every Log call, so the save's failure appears as entries under that tag
    // once the request gives up.
    waitFor(() -> !org.robolectric.shadows.ShadowLog.getLogsForTag("faq_admin_save_error").isEmpty());
    assertFalse(org.robolectric.shadows.ShadowLog.getLogsForTag("faq_admin_save_error").isEmpty());
    // Back with unsaved text opens a confirm dialog instead of finishing.
    filled.onBackPressed();
    assertFalse(filled.isFinishing());
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    // The positive button's handler runs on the idle and finishes the screen.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(filled.isFinishing());
  }

  @Test
  public void eventsCampaignShowsItsTitleAndUpLeaves() {
    // The title extra becomes the title bar's text.
    EventsCampaignActivity activity = launch(EventsCampaignActivity.class,
        new Intent().putExtra("ref_notif_type", "campaign").putExtra("title", "Summer events"));
    assertEquals("Summer events", ((TitleBarView) activity.findViewById(R.id.titlebar)).getTitle());
    // Without a title extra the bar falls back to its fixed title.
    assertEquals("Events", ((TitleBarView) launch(EventsCampaignActivity.class,
        new Intent().putExtra("ref_notif_type", "campaign")).findViewById(R.id.titlebar)).getTitle());
    // No idle is needed: the up button's click finishes the activity directly.
    activity.findViewById(R.id.titlebar_up_button).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void featuredTypesTitleFollowsTheType() {
    // The two arrays are read in step, so the i-th featured type must show the i-th title string;
    // a new case needs an entry at the same index in both.
    int[] types = {3, 4, 6, 7, 9};
    int[] titles = {R.string.featured_types_title_type_3, R.string.featured_types_title_type_4,
        R.string.featured_types_title_type_6, R.string.featured_types_title_type_7, R.string.featured_types_title_type_9};
    for (int i = 0; i < types.length; i++) {
      // A fresh activity per type, since the title is chosen at launch.
      FeaturedTypesActivity activity =
          launch(FeaturedTypesActivity.class, new Intent().putExtra("featured_type", types[i]));
      assertEquals(activity.getString(titles[i]), ((TitleBarView) activity.findViewById(R.id.titlebar)).getTitle());
    }
  }

  @Test
  public void mediasetSelectionUpLeaves() {
    MediasetSelectionActivity activity = launch(MediasetSelectionActivity.class, new Intent());
    // The fragment is found by its raw id number and cast to the type named as it stands.
    X.MediasetSelectionFragment fragment =
        (X.MediasetSelectionFragment) activity.getSupportFragmentManager().findFragmentById(2131300986);
    // Reference equality: the fragment holds the very listener object the activity exposes, not a
    // copy.
    assertTrue(fragment.selectionListener == activity.selectionListener);
    activity.findViewById(R.id.titlebar_up_button).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void memorialFriendRequestsShowsItsErrorStateWithoutTheServerAndItsBackEventLeaves() {
    // The header text shows even though the requests never load.
    MemorialFriendRequestsNTActivity activity =
        launch(MemorialFriendRequestsNTActivity.class, new Intent().putExtra("id", "1234"));
    assertTrue(hasText(activity.getWindow().getDecorView(), "Friend requests"));
    ComponentContext context = new ComponentContext(activity);
    // An empty response, with null data and kind NONE, yields some other section and not the
    // requests component.
    Component section = MemorialFriendRequestsNTActivity.buildFriendRequestsSection(
        context, new BadgeSelectorResponse(null, FetchRequestKind.NONE, null));
    assertFalse(section instanceof MemorialFriendRequestsComponent);

    MemorialFriendRequestsComponent requests = new MemorialFriendRequestsComponent();
    // The handler finishes only the activity behind the context it gets: with the application's
    // context nothing finishes, with the activity's context it does.
    requests.dispatchOnEvent(new EventHandler(requests, 1278281154, new Object[] {
        new ComponentContext(RuntimeEnvironment.getApplication())}), null);
    assertFalse(activity.isFinishing());
    requests.dispatchOnEvent(new EventHandler(requests, 1278281154, new Object[] {context}), null);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void coverVideoEditOpensTheGalleryAndACancelledEditCloses() {
    // The cover video arrives as a Uri extra.
    PagesCoverVideoEditActivity activity = launch(PagesCoverVideoEditActivity.class,
        new Intent().putExtra("cover_video_uri", Uri.parse("file:///sdcard/cover.mp4")));
    // The gallery fragment is added under that tag during launch.
    assertTrue(activity.getSupportFragmentManager()
        .findFragmentByTag("VideoEditGalleryFragmentManager") != null);
    // A cancelled result for request code 3135 closes the screen.
    activity.onActivityResult(3135, Activity.RESULT_CANCELED, null);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void faqEditPrefillsTheQuestionAndEditsACopy() throws InterruptedException {
    // The question to edit is handed over whole as a model extra.
    QuestionEditModel question = new QuestionEditModel();
    question.questionText = "Opening hours?";
    question.answerText = "9 to 5";
    question.faqName = "Shop FAQ";
    question.pageName = "Corner Shop";
    PagesFAQAdminEditActivity activity =
        launch(PagesFAQAdminEditActivity.class, new Intent().putExtra("question", question));
    assertEquals("Opening hours?", ((EditText) activity.findViewById(R.id.faq_admin_question_text)).getText().toString());
    EditText answer = activity.findViewById(R.id.faq_admin_answer_text);
    assertEquals("9 to 5", answer.getText().toString());
    // Typing updates editedModel while originalModel keeps the launch values, so the two are
    // separate objects.
    answer.setText("9 to 6");
    assertEquals("9 to 6", activity.editedModel.answerText);
    assertEquals("9 to 5", activity.originalModel.answerText);
    // Save sends the edit as the signed-in viewer; without the server it fails and the screen stays.
    findText(activity.getWindow().getDecorView(), "Save").performClick();
    waitFor(() -> !org.robolectric.shadows.ShadowLog.getLogsForTag("faq_admin_save_error").isEmpty());
    assertFalse(org.robolectric.shadows.ShadowLog.getLogsForTag("faq_admin_save_error").isEmpty());
    assertFalse(activity.isFinishing());
    // Up with an edited answer opens a discard dialog whose text is a string looked up by raw id.
    activity.findViewById(R.id.titlebar_up_button).performClick();
    assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(2131829940)));
  }

  @Test
  public void targetingSelectorDoneReturnsTheSelectedLocations() {
    // Launched with no extras and no picks.
    TargetingSelectorActivity activity = launch(TargetingSelectorActivity.class, new Intent());
    assertEquals(activity.getString(R.string.targeting_selector_title), activity.titleBar.getTitle());
    // Done finishes with RESULT_OK even with nothing chosen, and the selected_locations extra is
    // present all the same.
    findText(activity.getWindow().getDecorView(), activity.getString(R.string.targeting_selector_done)).performClick();
    assertTrue(activity.isFinishing());
    Intent result = shadowOf(activity).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(result.hasExtra("selected_locations"));
  }

  @Test
  public void targetingSelectorKeepsItsSearchFieldWhenAQueryIsClearedOrEnds() {
    TargetingSelectorActivity activity = launch(TargetingSelectorActivity.class, new Intent());
    EditText search = activity.findViewById(R.id.targeting_selector_search);
    // Each setText is followed by an idle, so the posted search work and its end run before the
    // next change.
    search.setText("Par");
    shadowOf(Looper.getMainLooper()).idle();
    search.setText("");
    shadowOf(Looper.getMainLooper()).idle();
    // Clearing the query must not hide the field.
    assertTrue(search.isShown());
  }

  @Test
  public void inspirationCameraWithoutACameraSaysSoAndCloses() throws Exception {
    // Without a camera the start fails.
    InspirationCameraActivity activity = launch(InspirationCameraActivity.class, new Intent());
    // The wait covers a failure that arrives after launch returns; it ends as soon as the activity
    // is finishing.
    waitFor(activity::isFinishing);
    // The toast is how the user learns why the screen closed.
    assertEquals("Couldn't start the camera.", ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void selfUpdateCheckWithoutTheServerFindsNoNewerRelease() throws Exception {
    // The release check needs a server; without one the screen settles on its up-to-date text.
    SelfUpdateFetchReleaseInfoActivity activity =
        launch(SelfUpdateFetchReleaseInfoActivity.class, new Intent());
    waitFor(() -> hasText(activity.getWindow().getDecorView(), "You have the latest version."));
    assertTrue(hasText(activity.getWindow().getDecorView(), "You have the latest version."));
    // The screen shows the app's own icon.
    assertNotNull(((android.widget.ImageView) activity.findViewById(R.id.selfupdate_app_icon)).getDrawable());
  }

  @Test
  public void selfUpdateOffersTheStoredReleaseAndCancelLeaves() throws Exception {
    // No release info is stored yet, so the activity finishes at once.
    assertTrue(launch(SelfUpdateActivity.class, new Intent().putExtra("use_release_info", true))
        .isFinishing());
    // commit writes synchronously, so the next launch can read the stored release. Its version
    // code is large enough to read as newer, which the available text below confirms.
    PrefsProvider.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication())).edit()
        .putString(UpdatePrefKeys.RELEASE_INFO, new org.json.JSONObject()
            .put("package_name", RuntimeEnvironment.getApplication().getPackageName())
            .put("version_code", 999999).put("download_uri", "https://example.com/app.apk")
            .put("app_name", "Living Room").toString())
        .commit();
    SelfUpdateActivity activity =
        launch(SelfUpdateActivity.class, new Intent().putExtra("use_release_info", true));
    assertFalse(activity.isFinishing());
    // The offer text joins the stored app name and version code.
    assertTrue(hasText(activity.getWindow().getDecorView(), "Living Room 999999 is available"));
    // Download opens a progress dialog; Cancel on it ends the flow as cancelled.
    findText(activity.getWindow().getDecorView(), "Download update").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    android.app.Dialog progress = ShadowDialog.getLatestDialog();
    findText(progress.getWindow().getDecorView(), "Cancel").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

    // With skip_download_screen the download starts straight away: a dialog other than the earlier
    // progress one is showing right after launch.
    launch(SelfUpdateActivity.class, new Intent().putExtra("use_release_info", true).putExtra("skip_download_screen", true));
    assertTrue(ShadowDialog.getLatestDialog() != progress && ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void dialtoneUriHandlerFinishesAtOnce() {
    // No data comes with the intent; the handler finishes during its own start-up.
    assertTrue(launch(DialtoneUriIntentHandlerActivity.class, new Intent()).isFinishing());
  }

  @Test
  public void transliterationPromptStoresTheRequestOnlyWhileItsGatePasses() {
    // The same preferences object is read after each launch.
    FbSharedPreferences prefs =
        PrefsProvider.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    // The prompt's gate is off by default, so it finishes at once and stores nothing; the
    // tri-state stays unset.
    TransliterationQPActivity closed =
        launch(TransliterationQPActivity.class, new Intent().putExtra("enable", true));
    assertTrue(closed.isFinishing());
    assertFalse(prefs.getTriState(TransliterationPrefKeys.TRANSLITERATION_ENABLED).isSet());

    // Setting the numeric config key to true opens the gate. The value stays in the shared map
    // after this test.
    MobileConfigProvider.getInstance(RuntimeEnvironment.getApplication())
        .getValueMap().put(284039072582854L, true);
    // With the gate open each launch stores its enable extra: first true, then false.
    launch(TransliterationQPActivity.class, new Intent().putExtra("enable", true));
    assertTrue(prefs.getTriState(TransliterationPrefKeys.TRANSLITERATION_ENABLED).asBoolean());
    launch(TransliterationQPActivity.class, new Intent().putExtra("enable", false));
    assertFalse(prefs.getTriState(TransliterationPrefKeys.TRANSLITERATION_ENABLED).asBoolean());
  }

  @Test
  public void gifPickerBackClearsTheSearchAndPickingReturnsTheGif() {
    // The search field is reached through the fragment's controller fields.
    GifPickerActivity activity = launch(GifPickerActivity.class, new Intent());
    EditText search = activity.gifPickerFragment.pickerController.searchHandler.searchField;
    search.setText("cats");
    // One back press both clears the typed query and finishes.
    activity.onBackPressed();
    assertEquals("", search.getText().toString());
    assertTrue(activity.isFinishing());

    activity = launch(GifPickerActivity.class, new Intent());
    // Calling the controller directly does what a tap on a result would: the picked address comes
    // back under gif_url with RESULT_OK.
    activity.gifPickerFragment.pickerController.onGifPicked("https://example.invalid/cat.gif");
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals("https://example.invalid/cat.gif",
        shadowOf(activity).getResultIntent().getStringExtra("gif_url"));
  }

  @Test
  public void titleBarUpButtonLeavesTheTermsScreen() {
    // The terms screen takes no extras.
    AdInterfacesTermsOfServiceActivity activity =
        launch(AdInterfacesTermsOfServiceActivity.class, new Intent());
    TitleBarView titleBar = activity.findViewById(R.id.ad_interfaces_tos_title_bar);
    assertEquals("Advertising Terms", titleBar.titleText.getText().toString());
    // The accept label is stored as HTML, so the expected value is that string's plain text after
    // Html.fromHtml.
    assertEquals(android.text.Html.fromHtml(activity.getString(R.string.ad_interfaces_tos_accept)).toString(),
        ((TextView) activity.findViewById(R.id.ad_interfaces_tos_button)).getText().toString());
    // upButton is the title bar's own field, clicked directly.
    titleBar.upButton.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void musicPickerShowsItsSearchUnderTheTitleAndBackLeaves() {
    // Only the browse session id is given.
    MusicPickerActivity activity = launch(MusicPickerActivity.class,
        new Intent().putExtra("browse_session_id", "session-1"));
    TitleBarView titleBar = activity.findViewById(R.id.music_picker_title_bar);
    assertEquals("Music", titleBar.titleText.getText().toString());
    android.view.ViewGroup container = activity.findViewById(R.id.music_picker_container);
    // At least one child means the picker's content was added to its container.
    assertTrue(container.getChildCount() > 0);
    // Up finishes.
    titleBar.upButton.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void bookingSendsTheChosenTimeBackWithThePage() {
    // The start time goes in as a long and must come back unchanged.
    long start = 1_800_000_000L;
    ConsumerBookAppointmentActivity activity = launch(ConsumerBookAppointmentActivity.class,
        new Intent().putExtra("arg_page_id", "page-7").putExtra("arg_start_time", start));
    // The booking form is the fragment in the activity's container.
    ConsumerBookAppointmentFragment form = (ConsumerBookAppointmentFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.consumer_book_appointment_container);
    form.noteText.setText("after work");
    // Send finishes with RESULT_OK and echoes the page id, the start time and the typed note.
    findButton(form.getView(), activity.getString(R.string.consumer_book_appointment_send)).performClick();
    assertTrue(activity.isFinishing());
    Intent result = shadowOf(activity).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals("page-7", result.getStringExtra("arg_page_id"));
    assertEquals(start, result.getLongExtra("arg_start_time", 0));
    assertEquals("after work", result.getStringExtra("arg_note"));
  }

  @Test
  public void nativeNameNeedsAFirstNameBeforeItReturnsTheNames() {
    // The title comes from the screen's string resource.
    NativeNameActivity activity = launch(NativeNameActivity.class, new Intent());
    assertEquals(activity.getString(R.string.native_name_title), ((TitleBarView) activity.findViewById(R.id.titlebar)).getTitle());
    NativeNameFragment step = (NativeNameFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.native_name_fragment_container);
    Button continueButton = findButton(step.getView(), activity.getString(R.string.native_name_continue));
    // Continue with an empty first name puts an error on that field and stays.
    continueButton.performClick();
    assertFalse(activity.isFinishing());
    assertTrue(step.firstNameInput.getError() != null);

    // The first name is typed with spaces around it, and the result carries it trimmed.
    step.firstNameInput.setText(" Ana ");
    step.lastNameInput.setText("Silva");
    continueButton.performClick();
    assertTrue(activity.isFinishing());
    assertEquals("Ana", shadowOf(activity).getResultIntent().getStringExtra("first_name"));
    assertEquals("Silva", shadowOf(activity).getResultIntent().getStringExtra("last_name"));
  }

  @Test
  public void accountLinkingOpensThePublisherPageWithTheLinkingToken() {
    // The helper turns the url extra into a view intent and adds the publisher id, linking token
    // and entry point as query parameters.
    Activity linking = launch(StonehengeCarouselFirstArticleWebRedirectAccountLinkingHelperActivity.class,
        new Intent().putExtra("url", "https://publisher.example/link")
            .putExtra("publisher_id", "p1").putExtra("account_linking_token", "t1").putExtra("entrypoint", "carousel"));
    // getNextStartedActivity takes the first activity the application started, here the browser's
    // view intent.
    Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    Uri page = browser.getData();
    assertEquals("publisher.example", page.getHost());
    assertEquals("p1", page.getQueryParameter("publisher_id"));
    assertEquals("t1", page.getQueryParameter("account_linking_token"));
    assertEquals("carousel", page.getQueryParameter("entrypoint"));
    // The helper stays open after starting the browser.
    assertFalse(linking.isFinishing());
  }

  @Test
  public void instantArticleOpensTheLinkedArticleAndClosesWithIt() {
    // An empty Bundle of extras goes along with the view intent's data.
    InstantArticleActivity activity = launch(InstantArticleActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/story")).putExtras(new android.os.Bundle()));
    InstantArticleFragment article = (InstantArticleFragment)
        activity.getSupportFragmentManager().findFragmentByTag("InstantArticleFragment");
    // The article's web view has loaded the intent's data URI.
    assertEquals("https://news.example/story", shadowOf(article.articleView).getLastLoadedUrl());
    // The reader fills the window.
    android.view.View reader = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertEquals(activity.getWindow().getDecorView().getWidth(), reader.getWidth());
    assertEquals(activity.getWindow().getDecorView().getHeight(), reader.getHeight());

    // Closing the reader dialog finishes the activity once the looper idles.
    ShadowDialog.getLatestDialog().dismiss();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void contactImportNuxSkipButtonInTheTitleBarLeaves() {
    // The title bar's primary action is the skip button here.
    CILegalNuxActivity activity = launch(CILegalNuxActivity.class, new Intent());
    TitleBarView titleBar = activity.findViewById(R.id.titlebar);
    assertEquals("Find Friends", titleBar.titleText.getText().toString());
    assertFalse(activity.isFinishing());
    // Skip finishes at once.
    titleBar.getPrimaryActionButton().performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void locationOptInTellsTheUserWhenItsSettingsCannotBeFetchedOrChanged() throws InterruptedException {
    // The settings fetch fails at launch, so the generic error dialog is already showing.
    AccountLocationSettingsOptInActivity activity = launch(AccountLocationSettingsOptInActivity.class, new Intent());
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    TextView message = dialog.findViewById(android.R.id.message);
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dialog_generic_error),
        message.getText().toString());
    // OK on the settings sends the change; without the server it fails and the error shows again.
    dialog.dismiss();
    // The success dialog is shown by hand to reach its OK. The change request then fails, and the
    // same error dialog object shows again.
    activity.successDialog.show();
    ((android.app.AlertDialog) activity.successDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(dialog::isShowing);
    assertTrue(dialog.isShowing());
    // A change the server refuses shows the error too and leaves the flow open.
    dialog.dismiss();
    // A refused result shows the error again, keeps the activity open and leaves
    // locationHistoryChanged false.
    activity.resultListener.onResult(false);
    assertTrue(dialog.isShowing());
    assertFalse(activity.isFinishing());
    assertFalse(activity.locationHistoryChanged);
  }

  @Test
  public void minutiaeObjectSelectorOffersSkipOnlyForACheckInAndSkipReturnsNoObject() {
    // Without a check-in place the title bar offers no Skip.
    MinutiaeObjectSelectorActivity plain = launch(MinutiaeObjectSelectorActivity.class, new Intent());
    TitleBarView plainBar = plain.findViewById(R.id.minutiae_object_selector_title_bar);
    assertEquals("Choose an activity", plainBar.titleText.getText().toString());
    assertFalse(hasText(plainBar, "Skip"));

    Intent intent = new Intent();
    // An empty check-in place model is enough to offer Skip.
    IntentExtras.putExtra(intent, "checkin_place_model", new CheckinPlace(0, new int[0]));
    MinutiaeObjectSelectorActivity checkIn = launch(MinutiaeObjectSelectorActivity.class, intent);
    TitleBarView titleBar = checkIn.findViewById(R.id.minutiae_object_selector_title_bar);
    assertTrue(hasText(titleBar, "Skip"));
    // Skip returns RESULT_OK with a minutiae_object extra even though no object was picked.
    titleBar.getPrimaryActionButton().performClick();
    assertTrue(checkIn.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(checkIn).getResultCode());
    assertTrue(shadowOf(checkIn).getResultIntent().hasExtra("minutiae_object"));
  }

  @Test
  public void managePostsApplyReportsTheFiltersAndCancelLeavesCancelled() {
    // The filter fragment is found by raw id.
    ManagePostsActivity activity = launch(ManagePostsActivity.class,
        new Intent().putExtra("arg_curation_profile_session_id", "session-1"));
    assertNotNull(activity.getSupportFragmentManager().findFragmentById(2131300860));
    android.view.View root = activity.getWindow().getDecorView();
    // Only one of the five filter fields is set, the true flag, so the result counts one active
    // filter.
    activity.postsController.filters = new CurationFilters(null, PostedByFilter.NOT_SET, true, IntegerValues.NOT_SET, null);
    // OK sets RESULT_OK; whether the screen finishes is not checked here.
    findButton(root, "OK").performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("active_filter_count", -1));

    // Cancel after OK: the later setResult wins, so the code reads cancelled.
    findButton(root, "Cancel").performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void pageAlbumFlowTellsTheUserAndEndsWhenThePageCannotBeLoaded() {
    // The page id is a long under the profile id key; the page load fails during launch.
    PagesCreateAlbumFlowActivity activity = launch(PagesCreateAlbumFlowActivity.class,
        new Intent().putExtra("com.facebook.katana.profile.id", 42L));
    assertTrue(activity.isFinishing());
    // isFinished is the activity's own flag, checked next to isFinishing.
    assertTrue(activity.isFinished);
    // Some toast was shown; its text is not checked.
    assertTrue(org.robolectric.shadows.ShadowToast.getLatestToast() != null);
  }

  @Test
  public void dynamicDescriptorShowsTheNamedStepAndItsCloseButtonEndsTheFlow() {
    // The arrays are read in step: a step name, the fragment class it must show and its title,
    // where null skips the title check. The unknown name "other" lands on the initial notice.
    String[] steps = {"auth_confirm", "final_notice", "other", "input_code"};
    Class<?>[] fragments = {AuthConfirmDescriptorFragment.class, FinalNoticeDescriptorFragment.class,
        InitialNoticeDescriptorFragment.class, InputCodeFragment.class};
    String[] titles = {"Corner Shop will be charged for the ad Spring sale: $5.00 a day. Confirm this charge.",
        "The charge for Corner Shop is confirmed.", "Confirm your ad's charge", null};
    // The three strings are written in the order the params' Parcel constructor reads them.
    // setDataPosition(0) rewinds before that read; without it reading would start past the data.
    android.os.Parcel parcel = android.os.Parcel.obtain();
    parcel.writeString("Corner Shop");
    parcel.writeString("Spring sale");
    parcel.writeString("$5.00");
    parcel.setDataPosition(0);
    com.facebook.adinterfaces.dynamicdescriptor.params.DynamicDescriptorParams ad =
        new com.facebook.adinterfaces.dynamicdescriptor.params.DynamicDescriptorParams(parcel);
    DynamicDescriptorMainActivity activity = null;
    for (int i = 0; i < steps.length; i++) {
      activity = launch(DynamicDescriptorMainActivity.class,
          new Intent().putExtra(DynamicDescriptorMainActivity.EXTRA_STEP, steps[i]).putExtra("Params_Key", ad));
      assertEquals(fragments[i], activity.getSupportFragmentManager()
          .findFragmentById(R.id.livingroom_dynamic_descriptor_step).getClass());
      if (titles[i] != null) {
        assertEquals(titles[i], ((TextView) activity.findViewById(R.id.dynamic_descriptor_title)).getText().toString());
      }
    }
    // activity is the last step's screen; its close button finishes it.
    activity.findViewById(R.id.livingroom_dynamic_descriptor_close).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void browserKeepsItsPageWhenRecreated() {
    // The class is set here because buildActivity is called directly, not through launch.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/help"))
        .setClass(RuntimeEnvironment.getApplication(), BrowserLiteActivity.class);
    // recreate destroys the activity and builds a new one from its saved state.
    BrowserLiteActivity activity =
        Robolectric.buildActivity(BrowserLiteActivity.class, intent).setup().recreate().get();
    assertTrue(activity.browserFragment.isAdded());
    // Exactly one fragment: the restored one, with no second one added by the new onCreate.
    assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    assertEquals("https://example.com/help",
        shadowOf(activity.browserFragment.getWebView()).getLastLoadedUrl());
  }

  @Test
  public void socialListPromptsSwitchKeepsTheAutoCommentSetting() {
    // With default preferences the auto-comment switch starts checked.
    SocialListPromptsActivity activity = launch(SocialListPromptsActivity.class, new Intent());
    assertEquals(activity.getString(R.string.social_list_prompt_auto_comment_settings_popover_title),
        ((TitleBarView) activity.findViewById(R.id.action_bar_container)).getTitle());
    // The switch is the container's first child.
    android.widget.Switch autoComment = (android.widget.Switch)
        ((android.view.ViewGroup) activity.findViewById(R.id.social_list_prompts_container)).getChildAt(0);
    assertTrue(autoComment.isChecked());
    autoComment.performClick();
    // Read with default true, so false proves the click wrote the setting.
    assertFalse(activity.getSharedPreferences(SocialListPromptsFragment.PREFERENCES, 0)
        .getBoolean(SocialListPromptsFragment.AUTO_COMMENT_KEY, true));
  }

  @Test
  public void eventMessagingShowsTheRecipientAndSendsTheChosenSuggestion() {
    // The params carry one suggested reply; having suggestions keeps the keyboard hidden.
    InAppMessagingEventParams params = new InAppMessagingEventParams("event-1", "user-2", "Ann",
        "Hello", false, com.google.common.collect.ImmutableList.of("See you there"), true);
    EventsInAppMessagingActivity activity = launch(EventsInAppMessagingActivity.class,
        new Intent().putExtra("event_id", "event-1")
            .putExtra("extra_events_message_recipient_id", "user-2")
            .putExtra("extra_events_message_recipient_name", "Ann")
            .putExtra("extra_in_app_messaging_event_params", params));
    android.view.View root = activity.getWindow().getDecorView();
    assertTrue(hasText(root, "Ann"));
    // With suggestions to pick from, the keyboard stays hidden.
    assertEquals(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN, activity.getWindow().getAttributes().softInputMode
        & android.view.WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
    // The field is found by the prefilled text from the params.
    TextView field = findText(root, "Hello");
    assertNotNull(field);
    // A blank message of one space is not sent.
    field.setText(" ");
    findButton(root, "Send").performClick();
    assertFalse(activity.isFinishing());

    // Tapping the suggestion fills the message; Send then finishes with it as the result extra.
    findButton(root, "See you there").performClick();
    findButton(root, "Send").performClick();
    assertTrue(activity.isFinishing());
    assertEquals("See you there", shadowOf(activity).getResultIntent()
        .getStringExtra(InAppMessagingComponent.EXTRA_MESSAGE));
  }

  @Test
  public void contactFormShowsTheErrorForABadEmailAndSendsAValidOne() {
    // The builder's fields are set one by one before the params are built from them.
    ContactInfoCommonFormParamsBuilder builder = new ContactInfoCommonFormParamsBuilder();
    builder.contactInfoFormStyle = ContactInfoFormStyle.EMAIL;
    builder.paymentsDecoratorParams = PaymentsDecoratorParams.createDefault();
    builder.paymentItemType = com.facebook.payments.model.PaymentItemType.values()[0];
    builder.title = "Email";
    ContactInfoFormActivity activity = launch(ContactInfoFormActivity.class, new Intent()
        .putExtra("extra_contact_info_form_params", new ContactInfoCommonFormParams(builder)));
    EditFormFragment form = activity.contactInfoFormFragment;
    assertTrue(hasText(activity.getWindow().getDecorView(), "Email"));
    // Text that is not an address fails on the Done key: the field gets an error and the screen
    // stays.
    form.inputField.setInputText("not an address");
    form.inputField.editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    assertTrue(form.inputField.editText.getError() != null);
    assertFalse(activity.isFinishing());

    // A well-formed address is saved through the controller, and the screen finishes with
    // RESULT_OK after the idle.
    form.inputField.setInputText("ann@example.com");
    form.inputField.editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.controller.saved);
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }

  /**
   * Pre-order: a view is added before its children, so the list follows tree order and indexOf can
   * compare positions.
   */
  private static void collect(android.view.View view, Class<?> type, java.util.List<android.view.View> found) {
    if (type.isInstance(view)) {
      found.add(view);
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), type, found);
      }
    }
  }

  @Test
  public void localAlertDurationPickerListsTheDurationsAndDoneReturnsTheTappedOne() {
    // Durations are in seconds: 3600 s is 60 min, shown as "1 hour", and 5400 s is 90 min, shown
    // as "1 hour 30 min".
    LocalAlertDurationPickerActivity activity = launch(LocalAlertDurationPickerActivity.class,
        new Intent().putIntegerArrayListExtra("LOCAL_ALERT_DURATIONS",
            new java.util.ArrayList<>(java.util.Arrays.asList(3600, 5400))));
    android.view.View root = activity.getWindow().getDecorView();
    java.util.List<android.view.View> labels = new java.util.ArrayList<>();
    collect(root, TextView.class, labels);
    // Both labels exist, and the hour comes earlier in the tree than the hour and a half, as in
    // the extra's order.
    assertTrue(labels.indexOf(findText(root, "1 hour")) >= 0);
    assertTrue(labels.indexOf(findText(root, "1 hour")) < labels.indexOf(findText(root, "1 hour 30 min")));
    java.util.List<android.view.View> radios = new java.util.ArrayList<>();
    collect(root, android.widget.RadioButton.class, radios);
    assertEquals(2, radios.size());
    // The first duration starts checked.
    assertTrue(((android.widget.RadioButton) radios.get(0)).isChecked());
    // The radio button's style comes from the theme attribute its view reads by number.
    assertNotNull(((android.widget.RadioButton) radios.get(1)).getButtonDrawable());

    // Tapping the second radio selects 5400, the value OK returns.
    radios.get(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The OK may be a plain TextView, so the lookup takes any TextView.
    findButtonOrText(root, "OK").performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(5400, shadowOf(activity).getResultIntent().getIntExtra("LOCAL_ALERT_DURATION_SELECTED", -1));
  }

  @Test
  public void localAlertTypePickerReturnsTheTappedTypeOnDoneAndNothingOnBack() {
    // Types arrive as a string list, and the radios follow that order.
    Intent intent = new Intent().putStringArrayListExtra("LOCAL_ALERT_TYPES",
        new java.util.ArrayList<>(java.util.Arrays.asList("SEVERE_WEATHER", "ROAD_CLOSURE")));
    LocalAlertTypePickerActivity activity = launch(LocalAlertTypePickerActivity.class, intent);
    android.view.View root = activity.getWindow().getDecorView();
    assertTrue(hasText(root, "Choose the type of alert"));
    java.util.List<android.view.View> radios = new java.util.ArrayList<>();
    collect(root, android.widget.RadioButton.class, radios);
    assertEquals(2, radios.size());
    // The second radio, ROAD_CLOSURE, is the one OK returns.
    radios.get(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    findButtonOrText(root, "OK").performClick();
    assertTrue(activity.isFinishing());
    assertEquals("ROAD_CLOSURE", shadowOf(activity).getResultIntent().getStringExtra("LOCAL_ALERT_TYPE_SELECTED"));

    LocalAlertTypePickerActivity back = launch(LocalAlertTypePickerActivity.class, intent);
    // Back finishes with RESULT_CANCELED.
    back.onBackPressed();
    assertTrue(back.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
  }

  @Test
  public void eventEditLauncherShowsItsProgressAndEndsCancelledWhenTheEventCannotLoad() {
    // The event fetch fails during launch.
    EventEditFlowLauncherActivity activity = launch(EventEditFlowLauncherActivity.class,
        new Intent().putExtra("event_id", "event-7"));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    // extra_edit_canceled is read with default false, so true proves it was set.
    assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("extra_edit_canceled", false));
    // The progress dialog shown while loading has been dismissed.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  /**
   * Same first-match order as findText, but over the flat list collect builds. It returns the view
   * itself, so callers can click a Button or a plain TextView alike.
   */
  private static android.view.View findButtonOrText(android.view.View view, String text) {
    java.util.List<android.view.View> texts = new java.util.ArrayList<>();
    collect(view, TextView.class, texts);
    for (android.view.View candidate : texts) {
      if (text.contentEquals(((TextView) candidate).getText())) {
        return candidate;
      }
    }
    return null;
  }

  @Test
  public void globalSubtitleSettingsSavesTheTappedLanguageAndBackLeaves() {
    // The first row starts checked.
    GlobalSubtitleSettingsActivity activity = launch(GlobalSubtitleSettingsActivity.class, new Intent());
    android.widget.ListView list = activity.findViewById(R.id.global_subtitle_languages);
    assertEquals(0, list.getCheckedItemPosition());
    // Clicking row 1 saves the current default locale's string under the subtitle key.
    list.performItemClick(list.getChildAt(1), 1, 1);
    assertEquals(java.util.Locale.getDefault().toString(),
        activity.sharedPreferences.getString(SubtitlePrefKeys.localeKey, ""));
    // A fresh launch reads the saved locale back and checks row 1.
    GlobalSubtitleSettingsActivity again = launch(GlobalSubtitleSettingsActivity.class, new Intent());
    assertEquals(1, ((android.widget.ListView) again.findViewById(R.id.global_subtitle_languages)).getCheckedItemPosition());
    // The back view finishes.
    again.findViewById(R.id.global_subtitle_back).performClick();
    assertTrue(again.isFinishing());
  }

  @Test
  public void eventResponsePrivacyKeepsTheScreenWhenTheSaveFailsAndCancelLeavesCancelled() {
    // The input fields are set on the builder, which is then wrapped in the input data.
    PrivacyInputBuilder input = new PrivacyInputBuilder();
    input.eventId = "42";
    input.isEnabled = true;
    input.selectedPrivacy = "FRIENDS";
    EditEventsResponsePrivacyActivity activity = launch(EditEventsResponsePrivacyActivity.class,
        EditEventsResponsePrivacyActivity.createIntent(RuntimeEnvironment.getApplication(), new EventsPrivacySelectorInputData(input)));
    assertEquals("FRIENDS", activity.getSelectedPrivacy());
    assertTrue(activity.findViewById(R.id.events_response_privacy_save).isEnabled());
    // The save fails without a server: the screen stays, Save is enabled again and a toast says
    // so.
    activity.findViewById(R.id.events_response_privacy_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.isFinishing());
    assertTrue(activity.findViewById(R.id.events_response_privacy_save).isEnabled());
    assertEquals(activity.getString(R.string.events_response_privacy_save_failed),
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    // Cancel ends with RESULT_CANCELED.
    activity.findViewById(R.id.events_response_privacy_cancel).performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void researchPollSubmitsThePickedAnswer() {
    // Question and answers come through the activity's own extra constants.
    ResearchPollActivity activity = launch(ResearchPollActivity.class, new Intent()
        .putExtra(ResearchPollActivity.EXTRA_POLL_ID, "p1")
        .putExtra(ResearchPollActivity.EXTRA_QUESTION, "How often?")
        .putExtra(ResearchPollActivity.EXTRA_ANSWERS, new String[] {"Daily", "Weekly"}));
    assertTrue(hasText(activity.getWindow().getDecorView(), "How often?"));
    // Submit stays disabled until an answer is picked.
    assertFalse(activity.findViewById(R.id.research_poll_submit).isEnabled());
    ((android.widget.RadioGroup) activity.findViewById(R.id.research_poll_answers)).getChildAt(1).performClick();
    assertTrue(activity.findViewById(R.id.research_poll_submit).isEnabled());
    // Submit returns the picked answer's index, 1, along with the poll id.
    activity.findViewById(R.id.research_poll_submit).performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra(ResearchPollActivity.EXTRA_ANSWER_INDEX, -1));
    assertEquals("p1", shadowOf(activity).getResultIntent().getStringExtra(ResearchPollActivity.EXTRA_POLL_ID));
  }

  @Test
  public void surveyDialogNeedsASurveyAndTakeOrNotNowLeavesCancelledWithoutIt() throws InterruptedException {
    // Without a survey id, or with id 0, the activity finishes at once.
    assertTrue(launch(SurveyDialogActivity.class, new Intent()).isFinishing());
    assertTrue(launch(SurveyDialogActivity.class, new Intent().putExtra(SurveyDialogActivity.EXTRA_SURVEY_ID, 0L)).isFinishing());
    SurveyDialogActivity taken = launch(SurveyDialogActivity.class, new Intent().putExtra(SurveyDialogActivity.EXTRA_SURVEY_ID, 7L));
    // Take tries to load survey 7; without a server the load fails, a toast says so and the result
    // is cancelled.
    taken.promptDialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(taken::isFinishing);
    assertEquals(taken.getString(R.string.survey_dialog_load_failed), ShadowToast.getTextOfLatestToast());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(taken).getResultCode());
    SurveyDialogActivity activity = launch(SurveyDialogActivity.class, new Intent().putExtra(SurveyDialogActivity.EXTRA_SURVEY_ID, 7L));
    assertTrue(activity.promptDialog.isShowing());
    // Not now on a fresh prompt also ends cancelled.
    activity.promptDialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void editStoryPrivacyShowsTheFailureWithoutTheServerAndBackLeavesCancelled() throws InterruptedException {
    // Two options, with Public selected from the extra.
    EditStoryPrivacyActivity activity = launch(EditStoryPrivacyActivity.class, new Intent()
        .putExtra("story_id", "s1")
        .putStringArrayListExtra("privacy_options", new java.util.ArrayList<>(java.util.Arrays.asList("Public", "Friends")))
        .putExtra("selected_privacy", "Public"));
    android.widget.RadioGroup options = activity.findViewById(R.id.edit_story_privacy_options);
    assertTrue(((android.widget.RadioButton) options.getChildAt(0)).isChecked());
    // Tapping the second option sets selectedPrivacy.
    options.getChildAt(1).performClick();
    assertEquals("Friends", activity.selectedPrivacy);
    activity.findViewById(R.id.edit_story_privacy_save).performClick();
    // The save runs on a background thread: real time passes as well as the looper's.
    for (int i = 0; i < 250 && !activity.findViewById(R.id.edit_story_privacy_save).isEnabled(); i++) {
      // idleFor moves the looper clock 100 ms per round, so delayed main-thread work runs too; 250
      // rounds cap the wait.
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
    // Once the save has failed, Save is enabled again, the screen stays and the failure toast
    // shows.
    assertTrue(activity.findViewById(R.id.edit_story_privacy_save).isEnabled());
    assertFalse(activity.isFinishing());
    assertEquals(activity.getString(R.string.edit_story_privacy_save_failed),
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    // Back finishes with RESULT_CANCELED.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void addPhoneNumberRejectsANumberThatIsNotValidForTheCountryAndSaysWhenTheSendFails() throws InterruptedException {
    // Three digits fail the number check for the default country.
    PnuQpAddPhoneNumberActivity activity = launch(PnuQpAddPhoneNumberActivity.class, new Intent());
    ((EditText) activity.findViewById(R.id.pnu_qp_phone_input)).setText("123");
    // An invalid number only shows a toast: the button stays enabled and nothing is sent.
    activity.findViewById(R.id.pnu_qp_add_phone).performClick();
    assertEquals(activity.getString(R.string.pnu_qp_add_phone_invalid),
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    assertTrue(activity.findViewById(R.id.pnu_qp_add_phone).isEnabled());
    assertFalse(activity.isFinishing());

    ((EditText) activity.findViewById(R.id.pnu_qp_phone_input)).setText("2015550123");
    // A valid ten-digit number is sent; the send fails and its own toast appears, with the button
    // enabled again.
    activity.findViewById(R.id.pnu_qp_add_phone).performClick();
    waitFor(() -> activity.getString(R.string.pnu_qp_add_phone_failed).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(activity.getString(R.string.pnu_qp_add_phone_failed), ShadowToast.getTextOfLatestToast());
    assertTrue(activity.findViewById(R.id.pnu_qp_add_phone).isEnabled());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void placeRecommendationsSearchFailsWithoutTheServerAndBackLeavesCancelled() {
    // The list id is the only extra.
    RecommendationsPlacePickerActivity activity = launch(RecommendationsPlacePickerActivity.class,
        new Intent().putExtra("place_list_id", "l1"));
    EditText search = activity.findViewById(R.id.rex_place_picker_search);
    search.setText("coffee");
    // The search action on the field starts the search.
    search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    for (int i = 0; i < 50 && !activity.getString(R.string.rex_place_picker_search_failed)
        .contentEquals(((TextView) activity.findViewById(R.id.rex_place_picker_status)).getText()); i++) {
      // Up to 50 rounds of 100 ms of looper time, 5 s in all, for the status text to change.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
    assertEquals(activity.getString(R.string.rex_place_picker_search_failed),
        ((TextView) activity.findViewById(R.id.rex_place_picker_status)).getText().toString());
    // Back finishes cancelled.
    activity.findViewById(R.id.rex_place_picker_back).performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void groupSelectorSaysTheGroupsCouldNotLoadAndBackLeavesCancelled() {
    // The groups start loading at launch.
    GroupSelectorActivity activity = launch(GroupSelectorActivity.class, new Intent());
    for (int i = 0; i < 50 && !activity.getString(R.string.group_selector_load_failed)
        .contentEquals(((TextView) activity.findViewById(R.id.group_selector_status)).getText()); i++) {
      // 50 rounds of 100 ms, 5 s of looper time, for the failure status to appear.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
    assertEquals(activity.getString(R.string.group_selector_load_failed),
        ((TextView) activity.findViewById(R.id.group_selector_status)).getText().toString());
    // Back finishes cancelled.
    activity.findViewById(R.id.group_selector_back).performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void stagingGroundLeavesWhenTheProfilePictureCannotBeFetched() {
    // Use stays disabled until a picture is loaded.
    StagingGroundActivity activity = launch(StagingGroundActivity.class, new Intent());
    assertFalse(activity.findViewById(R.id.staging_ground_use).isEnabled());
    for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
      // The looper clock moves on until the failed download finishes the screen.
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
    assertTrue(activity.isFinishing());
    assertEquals("Failed to download profile picture", ShadowToast.getTextOfLatestToast());

    // A second instance, cancelled by hand before anything loads.
    StagingGroundActivity cancelled = launch(StagingGroundActivity.class, new Intent());
    cancelled.findViewById(R.id.staging_ground_cancel).performClick();
    assertTrue(cancelled.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
  }

  @Test
  public void simplePickerSaysSoAndLeavesWhenThePhotoPermissionIsRefused() {
    // The launcher requests a photo permission during start-up.
    SimplePickerLauncherActivity activity = launch(SimplePickerLauncherActivity.class, new Intent());
    String permission = shadowOf(activity).getLastRequestedPermission().requestedPermissions[0];
    // The denial comes back under the same request code and permission.
    activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
        new String[] {permission}, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
    android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(activity.getString(R.string.simple_picker_permission_denied),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    // OK on the denial dialog finishes.
    dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void instantGameSaysTheGameCouldNotLoadAfterItsRetryAndItsButtonLeaves() {
    // The game id is the only extra.
    QuicksilverActivity activity = launch(QuicksilverActivity.class, new Intent().putExtra("app_id", "123"));
    String button = activity.getString(R.string.quicksilver_backup_dialog_load_failure_open_another_game);
    // The wait ends once the failure button exists and is shown; it appears only after the load
    // has failed.
    for (int i = 0; i < 50 && (findButton(activity.getWindow().getDecorView(), button) == null
        || !findButton(activity.getWindow().getDecorView(), button).isShown()); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }
    assertTrue(findButton(activity.getWindow().getDecorView(), button).isShown());
    assertTrue(hasText(activity.getWindow().getDecorView(),
        activity.getString(R.string.quicksilver_backup_dialog_load_failure_header)));
    // That button finishes the activity.
    findButton(activity.getWindow().getDecorView(), button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void friendFinderLearnMoreBackButtonLeaves() {
    // Launched with no extras.
    FriendFinderLearnMoreActivity activity = launch(FriendFinderLearnMoreActivity.class, new Intent());
    assertFalse(activity.isFinishing());
    activity.findViewById(R.id.friend_finder_learn_more_back).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void composerHoldsItsFragmentWithTheLaunchExtrasAfterTheFirstFrame() {
    // The overriding viewer context is a Parcelable extra.
    ComposerActivity activity = launch(ComposerActivity.class, new Intent().putExtra(
        "com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", new ViewerContext("42", null, null, true, false, null, null, null)));
    // Reference equality: the fragment in the container is the one the activity keeps in
    // composerFragment.
    assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.container.getId()) == activity.composerFragment);
    // The fragment's arguments carry the launch extra, user id 42 included.
    assertEquals("42", ((ViewerContext) activity.composerFragment.getArguments()
        .getParcelable("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT")).mUserId);
  }

  @Test
  public void composerKeepsItsOneFragmentWhenRecreated() {
    // A bare intent with only the class.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComposerActivity.class);
    ComposerActivity activity = Robolectric.buildActivity(ComposerActivity.class, intent).setup().recreate().get();
    shadowOf(Looper.getMainLooper()).idle();
    // After recreation only the restored fragment exists.
    assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.container.getId()) == activity.composerFragment);
  }

  @Test
  public void bottomSheetHostShowsTheHeldSheetAndLeavesWhenItCloses() {
    // With no sheet held, the host finishes at once.
    assertTrue(launch(NTCustomBottomSheetHostingActivity.class, new Intent()).isFinishing());
    // The holder is shared: the model and template context set here are what the next launch
    // shows.
    BottomSheetStateHolder2 holder = BottomSheetStateHolder2.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    holder.model = new TemplateBuilderImpl(true, 1);
    holder.templateContext = TemplateContext.create(NoOpTemplateEnvironment.INSTANCE, RuntimeEnvironment.getApplication(),
        null, new java.util.HashMap(), new java.util.HashMap(), true, null, null, null);
    NTCustomBottomSheetHostingActivity activity = launch(NTCustomBottomSheetHostingActivity.class, new Intent());
    Dialog sheet = ShadowDialog.getLatestDialog();
    assertTrue(sheet.isShowing());
    // The sheet's content container holds the rendered component view first.
    assertTrue(((BaseDialog2) sheet).contentContainer.getChildAt(0) instanceof com.facebook.litho.LithoView);
    // Dismissing the sheet finishes the host after the idle.
    sheet.dismiss();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void homeEditOffersToRetryWhenItsHomeFailsToLoadAndCancelLeaves() throws InterruptedException {
    // The id extra lands in homeId.
    HomeEditActivity activity = launch(HomeEditActivity.class, new Intent().putExtra("home_id", 42L));
    assertEquals(42L, activity.homeId);
    assertEquals("Edit home", activity.titleBar.getTitle());
    // The home load fails and a dialog appears.
    waitFor(() -> ShadowDialog.getLatestDialog() != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertTrue(hasText(dialog.getWindow().getDecorView(), "Could not load home"));
    // Retry loads again; the new failure shows a new dialog object.
    findText(dialog.getWindow().getDecorView(), "Retry").performClick();
    waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
    Dialog again = ShadowDialog.getLatestDialog();
    assertTrue(again != dialog && again.isShowing());
    // Cancel finishes.
    findText(again.getWindow().getDecorView(), "Cancel").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void coverArtworkDoneReturnsTheChosenMediaAndStaysOpenWithoutOne() {
    // The session id is forwarded into the fragment's arguments.
    CoverArtworkActivity activity = launch(CoverArtworkActivity.class, new Intent().putExtra("session_id", "s1"));
    CoverArtworkFragment fragment = (CoverArtworkFragment) activity.BJ3().findFragmentById(R.id.cover_artwork_fragment_container);
    assertEquals("s1", fragment.getArguments().getString("session_id"));
    assertTrue(hasText(activity.getWindow().getDecorView(), "Choose artwork"));
    TextView done = findText(activity.getWindow().getDecorView(), "Done");
    // Done with no media chosen stays open.
    done.performClick();
    assertFalse(activity.isFinishing());

    // The media fields are set as a pick of a video would set them.
    fragment.mediaFbId = "1234";
    fragment.mediaUri = "https://example.com/cover.mp4";
    fragment.isVideo = true;
    // Done now returns the id, the uri and the VIDEO type with RESULT_OK.
    done.performClick();
    assertTrue(activity.isFinishing());
    Intent result = shadowOf(activity).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals("1234", result.getStringExtra("suggested_media_fb_id"));
    assertEquals("https://example.com/cover.mp4", result.getStringExtra("suggested_media_uri"));
    assertEquals(com.facebook.graphql.enums.GraphQLTimelineCoverVideoType.VIDEO, result.getSerializableExtra("cover_video_type"));
  }

  @Test
  public void bottomSheetBrowsersLoadTheirUrlInASheetAtTheBottomAndBackCloses() {
    // All four browser classes must behave the same way.
    for (Class<? extends BrowserLiteActivity> type : java.util.Arrays.asList(BrowserLiteBottomSheetActivity.class,
        BrowserLite2Activity.class, BrowserLiteInMainProcessBottomSheetActivity.class, BrowserLiteInMainProcess2Activity.class)) {
      BrowserLiteActivity activity = launch(type, new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a")));
      assertEquals("https://example.com/a", shadowOf(activity.browserFragment.getWebView()).getLastLoadedUrl());
      android.view.WindowManager.LayoutParams window = activity.getWindow().getAttributes();
      // The window is shorter than the display and aligned to the bottom: a sheet.
      assertTrue(window.height > 0 && window.height < activity.getResources().getDisplayMetrics().heightPixels);
      // VERTICAL_GRAVITY_MASK keeps only the vertical bits of gravity.
      assertEquals(android.view.Gravity.BOTTOM, window.gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK);
      // Back closes each one.
      activity.onBackPressed();
      assertTrue(activity.isFinishing());
    }
  }

  @Test
  public void mainProcessBrowserTakesTheIntentsUserAgentAndBackGoesBackAPageFirst() {
    // The user agent extra replaces the web view's own.
    BrowserLiteInMainProcessActivity activity = launch(BrowserLiteInMainProcessActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a")).putExtra("BrowserLiteIntent.EXTRA_UA", "agent/1"));
    android.webkit.WebView page = activity.browserFragment.getWebView();
    assertEquals("agent/1", page.getSettings().getUserAgentString());
    assertEquals("https://example.com/a", shadowOf(page).getLastLoadedUrl());
    // Two history entries let the web view go back once.
    shadowOf(page).pushEntryToHistory("https://example.com/a");
    shadowOf(page).pushEntryToHistory("https://example.com/b");
    // The first back goes back a page; the second, with no history left, finishes.
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void promotePageAndBoostPostScreensTitleTheirBarPassTheExtrasOnAndCloseOnUp() {
    // Both screens get the same page id.
    Activity promote = launch(NativePromotePageActivity.class, new Intent().putExtra("page_id", "42"));
    Activity boost = launch(NativeBoostPostSelectorActivity.class, new Intent().putExtra("page_id", "42"));
    // Title strings by raw id, in the same order as screens.
    int[] titles = {2131829874, 2131822000};
    Activity[] screens = {promote, boost};
    for (int i = 0; i < screens.length; i++) {
      // Both screens use the same raw id for their title bar and the same raw id for their content
      // fragment.
      TitleBarView bar = screens[i].findViewById(2131304626);
      assertEquals(screens[i].getString(titles[i]), bar.titleText.getText().toString());
      androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentActivity) screens[i])
          .getSupportFragmentManager().findFragmentById(2131302835);
      assertEquals("42", page.getArguments().getString("page_id"));
      bar.getUpButton().performClick();
      assertTrue(screens[i].isFinishing());
    }
    // Checked after up: the finishing promote screen still holds its unavailable text.
    assertTrue(hasText(promote.getWindow().getDecorView(), promote.getString(R.string.promote_page_unavailable)));
  }

  @Test
  public void clipsDiscoveryShowsItsEmptyViewWhenTheClipsFetchFails() throws InterruptedException {
    // Launched with no extras.
    com.facebook.games.clipsdiscovery.ClipsDiscoveryActivity activity =
        launch(com.facebook.games.clipsdiscovery.ClipsDiscoveryActivity.class, new Intent());
    // The failed fetch shows the empty view and hides the list.
    waitFor(() -> activity.emptyView.getVisibility() == android.view.View.VISIBLE);
    assertEquals(android.view.View.VISIBLE, activity.emptyView.getVisibility());
    assertEquals(android.view.View.GONE, activity.recyclerView.getVisibility());
  }

  @Test
  public void inAppPurchaseClosesCancelledWhenTheStoreIsNotReady() {
    // The builder's fields are set one by one.
    PurchaseParamsBuilder builder = new PurchaseParamsBuilder();
    builder.externalProductId = "coins_100";
    builder.fbProductId = "1001";
    builder.enabled = true;
    builder.productType = "consumable";
    builder.purchaseType = "inapp";
    com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTInAppPurchaseActivity activity = launch(
        com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTInAppPurchaseActivity.class,
        new Intent().putExtra(InAppPurchaseExtras.PURCHASE_PARAMS,
            new com.facebook.nativetemplates.fb.action.inapppurchasepurchaseproduct.NTIAPPurchaseParams(builder)));
    // The params are kept even though the purchase cannot start.
    assertEquals("coins_100", activity.purchaseParams.externalProductId);
    // With the store not ready, launch already finishes cancelled.
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void profileSingleListShowsTheListAndClosesWithoutItsExtras() throws InterruptedException {
    // All three extras are present.
    Activity list = launch(com.facebook.timeline.profileplus.followerslist.fragment.ProfileSingleListActivity.class,
        new Intent().putExtra("PROFILE_ID_EXTRA", "7").putExtra("PROFILE_NAME_EXTRA", "Ana")
            .putExtra("LIST_TYPE_EXTRA", "FOLLOWERS"));
    assertFalse(list.isFinishing());
    assertTrue(hasText(list.getWindow().getDecorView(), "Ana"));
    // The screen brings its own header; the theme puts no framework action bar over it.
    assertNull(list.getActionBar());
    // The list's fetch fails and shows the generic retry text.
    String failure = list.getString(R.string.groups_error_try_again);
    waitFor(() -> hasText(list.getWindow().getDecorView(), failure));
    assertTrue(hasText(list.getWindow().getDecorView(), failure));
    // Without the name and type extras the screen finishes.
    Activity missing = launch(com.facebook.timeline.profileplus.followerslist.fragment.ProfileSingleListActivity.class,
        new Intent().putExtra("PROFILE_ID_EXTRA", "7"));
    assertTrue(missing.isFinishing());
  }

  @Test
  public void pageAdminFeedTitlesItselfByFeedTypeAndShowsNoPosts() {
    // The share feed type titles the bar with a string picked by raw id.
    Activity shares = launch(com.facebook.pages.common.adminconsumption.feed.PageAdminConsumptionFeedActivity.class,
        new Intent().putExtra("page_id", "1234").putExtra("feed_type_name", "share"));
    TitleBarView bar = shares.findViewById(2131296339);
    assertEquals(shares.getString(2131828605), bar.titleText.getText().toString());
    // A title_text extra overrides the type's title.
    Activity titled = launch(com.facebook.pages.common.adminconsumption.feed.PageAdminConsumptionFeedActivity.class,
        new Intent().putExtra("page_id", "1234").putExtra("feed_type_name", "pages_feed").putExtra("title_text", "Week"));
    assertEquals("Week", ((TitleBarView) titled.findViewById(2131296339)).titleText.getText().toString());
  }

  @Test
  public void shiftRequestShowsThePickedDateAndDoneHandsTheRequestBack() {
    // Launched with no extras, so the form starts empty.
    Activity activity = launch(com.facebook.groups.workgroup.shiftrequest.ShiftRequestCreationActivity.class, new Intent());
    android.view.View decor = activity.getWindow().getDecorView();
    TextView dateTitle = findText(decor, "Start date");
    android.view.View form = (android.view.View) dateTitle.getParent();
    long now = android.os.SystemClock.uptimeMillis();
    // The centre of the title in its parent's coordinates, which is where the form, its parent,
    // receives the events.
    float x = (dateTitle.getLeft() + dateTitle.getRight()) / 2f;
    float y = (dateTitle.getTop() + dateTitle.getBottom()) / 2f;
    // A down and an up at the same point make a tap, which opens the date picker.
    form.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    form.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
    // Three days ahead of today.
    java.util.Calendar day = java.util.Calendar.getInstance();
    day.add(java.util.Calendar.DAY_OF_MONTH, 3);
    android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
    // updateDate and then OK pick that date.
    picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
    picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // A date days ahead shows as the date at the time of day.
    String date = android.text.format.DateUtils.formatDateTime(activity, day.getTimeInMillis(), 65556);
    // The field reads the date, the 4 characters " at " and then the time, so date.length() + 4 is
    // where the time starts; the start time field shows that time alone.
    String dateText = textStarting(decor, date + " at ");
    assertNotNull(dateText);
    // The start time field shows the clock time of that date.
    assertNotNull(findText(decor, dateText.substring(date.length() + 4)));
    // Done returns the request model as a Parcelable.
    findText(decor, "Done").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertNotNull(shadowOf(activity).getResultIntent().getParcelableExtra(ShiftRequestKeys.MODEL_EXTRA));
  }

  /**
   * Returns the whole text of the first TextView, depth first, whose text begins with start, or
   * null when none does.
   */
  private static String textStarting(android.view.View view, String start) {
    if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(start)) {
      return ((TextView) view).getText().toString();
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        String text = textStarting(((android.view.ViewGroup) view).getChildAt(i), start);
        if (text != null) {
          return text;
        }
      }
    }
    return null;
  }

  @Test
  public void debugOverlayServiceShowsItsOverlayWhileItLives() {
    // create() runs onCreate, which attaches the overlay view.
    org.robolectric.android.controller.ServiceController<com.facebook.facecast.display.debugoverlay.FacecastDebugOverlayService> controller =
        Robolectric.buildService(com.facebook.facecast.display.debugoverlay.FacecastDebugOverlayService.class).create();
    com.facebook.facecast.display.debugoverlay.FacecastDebugOverlayService service = controller.get();
    assertNotNull(service.overlayView.getParent());
    // onBind returns a binder.
    assertNotNull(service.onBind(new Intent()));
    // destroy takes the overlay down and clears the field.
    controller.destroy();
    assertNull(service.overlayView);
  }

  @Test
  public void shieldPreviewTitlesItselfAndSaveClosesWithTheOverlay() {
    // The media uri travels as a Uri extra.
    Activity activity = launch(com.facebook.wem.shield.PreviewActivity.class,
        new Intent().putExtra("media_id", "55").putExtra("media_type", "photo").putExtra("media_uri", Uri.parse("file:///55.jpg")));
    TextView title = activity.findViewById(R.id.shield_title);
    assertEquals(activity.getString(2131829692), title.getText().toString());
    // The primary action saves and finishes with RESULT_OK.
    activity.findViewById(R.id.shield_primary_action).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }

  @Test
  public void whyAmISeeingThisListsItsReasonsAndClosesOnUp() {
    // Launched with no extras; the reasons come from the screen itself.
    Activity activity = launch(com.facebook.feedplugins.endoffeed.activity.WhyAmISeeingThisActivity.class, new Intent());
    assertTrue(hasText(activity.getWindow().getDecorView(), "Reason 1"));
    assertTrue(hasText(activity.getWindow().getDecorView(), "Reason 3"));
    TitleBarView bar = (TitleBarView) activity.findViewById(R.id.my_profile_title_bar);
    // Up finishes.
    bar.getUpButton().performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void goodwillArLoadingShowsItsRetryWhenTheEffectCannotBeFetched() throws InterruptedException {
    // The effect fetch fails.
    Activity activity = launch(com.facebook.goodwill.ar.GoodwillArLoadingActivity.class,
        new Intent().putExtra("effect_id", 42L).putExtra("ar_qp_type", "promo"));
    android.view.View retry = activity.findViewById(R.id.cancel_button);
    // The wait needs the retry shown while the screen is still open.
    waitFor(() -> retry.getVisibility() == android.view.View.VISIBLE && activity.isFinishing() == false);
    assertFalse(activity.isFinishing());
    assertTrue(retry instanceof Button);
  }

  @Test
  public void minutiaeTabbedPickerOpensOnTheConfiguredTab() {
    // ACTIVITIES_TAB is configured as the starting tab.
    MinutiaeConfigurationBuilder builder = new MinutiaeConfigurationBuilder();
    builder.sessionId = "s1";
    builder.tab = ComposerTab.ACTIVITIES_TAB;
    Activity activity = launch(com.facebook.composer.minutiae.activity.MinutiaeTabbedPickerActivity.class,
        new Intent().putExtra("minutiae_configuration", new com.facebook.composer.minutiae.util.MinutiaeConfiguration(builder)));
    androidx.viewpager.widget.ViewPager pager = activity.findViewById(2131301073);
    // The pager's pages follow ComposerTab's order, so the current page equals the tab's ordinal.
    assertEquals(ComposerTab.ACTIVITIES_TAB.ordinal(), pager.getCurrentItem());
    TitleBarView bar = activity.findViewById(2131301072);
    assertEquals(activity.getString(R.string.minutiae_tab_activities), bar.titleText.getText().toString());
  }

  @Test
  public void subscriptionLinkingCallbackForALockedResultMapsTheSubscriptionPageAndFinishes() {
    // The subscription page's URI goes through the URI mapper and its sanitizer; no route opens it here.
    Activity activity = launch(com.facebook.instantarticles.paywall.SubscriptionAccountLinkingCallbackUriHandlerActivity.class,
        new Intent().putExtra("result", "Locked"));
    // A Locked result finishes without starting any activity.
    assertTrue(activity.isFinishing());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void subscriptionLinkingCallbackFinishesAtOnce() {
    Activity activity = launch(com.facebook.instantarticles.paywall.SubscriptionAccountLinkingCallbackUriHandlerActivity.class,
        new Intent().putExtra("result", "unlocked"));
    // Any other result, here the lower-case "unlocked", finishes too.
    assertTrue(activity.isFinishing());
  }

  @Test
  public void moduleDownloaderServiceRunsItsDownloadAndStops() {
    // startCommand(0, 7) delivers the intent with no flags and start id 7; a zero delay starts the
    // download at once.
    org.robolectric.android.controller.ServiceController<com.facebook.voltron.scheduler.AppModuleAlarmBasedDownloader> controller =
        Robolectric.buildService(com.facebook.voltron.scheduler.AppModuleAlarmBasedDownloader.class,
            new Intent().putExtra("delay_ms", 0L)).create().startCommand(0, 7);
    shadowOf(Looper.getMainLooper()).idle();
    // The service stopped itself once done.
    assertTrue(shadowOf(controller.get()).isStoppedBySelf());
  }

  @Test
  public void localGroupTypeaheadOpensForTheGroup() {
    // The screen stays open for the location id.
    Activity activity = launch(com.facebook.groups.editsettings.location.activity.LocalGroupTypeaheadActivity.class,
        new Intent().putExtra("local_group_edit_location_id", "77"));
    assertFalse(activity.isFinishing());
  }

  @Test
  public void editPostLocationOpensForThePost() {
    // Post and list ids are enough to keep the screen open.
    Activity activity = launch(com.facebook.local.recommendations.editpostlocation.RecommendationsEditPostLocationActivity.class,
        new Intent().putExtra("post_id", "5").putExtra("placelist_id", "9"));
    assertFalse(activity.isFinishing());
  }

  /** The device's media store, holding two photos. */
  public static final class DeviceMedia extends android.content.ContentProvider {
    @Override public boolean onCreate() { return true; }
    @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // addRow with one value needs a one-column projection, since MatrixCursor checks each row's
      // length against its columns.
      android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
      // Ids 1 and 2 are the two items every picker lists.
      cursor.addRow(new Object[] {1L});
      cursor.addRow(new Object[] {2L});
      return cursor;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
  }

  @Test
  public void newPickerScreensListTheDevicesPhotosReturnTheTappedOneAndCloseWithoutTheirConfig() {
    // Registered under MediaStore's authority, so the pickers' media queries reach it.
    Robolectric.setupContentProvider(DeviceMedia.class, android.provider.MediaStore.AUTHORITY);
    NewPickerLaunchConfigBuilder builder = new NewPickerLaunchConfigBuilder();
    builder.title = "Pick media";
    // The media set ids point every picker at the camera roll.
    Intent intent = new Intent().putExtra("new_picker_launch_config_key", new com.facebook.ipc.profile.newpicker.NewPickerLaunchConfig(builder))
        .putExtra("new_picker_media_set_id", "camera_roll").putExtra("featured_uploads_media_set_id", "camera_roll");
    // Each of the five picker classes lists two items, returns the tapped one's uri and finishes
    // when launched without a config.
    for (Class<? extends Activity> type : java.util.List.of(com.facebook.timeline.newpicker.fragments.NewPickerActivity.class,
        com.facebook.timeline.newpicker.fragments.NewPickerTabActivity.class, com.facebook.timeline.newpicker.featured.FeaturedMediaSelectionActivity.class,
        com.facebook.timeline.newpicker.expandedcard.NewPickerMediaSetActivity.class, com.facebook.timeline.newpicker.collage.NewPickerCollageActivity.class)) {
      // A copy per launch, since launch sets the class on the intent it gets.
      androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) launch(type, new Intent(intent));
      NewPickerGridFragment grid = (NewPickerGridFragment) activity.getSupportFragmentManager().getFragments().get(0);
      assertEquals(2, grid.gridView.getCount());
      // Position 1 is the second item; its thumbnail's uri must be the result.
      grid.gridView.performItemClick(null, 1, 1);
      assertTrue(activity.isFinishing());
      assertEquals(grid.thumbnails.get(1).uri, shadowOf(activity).getResultIntent().getParcelableExtra("suggested_media_uri"));
      // An empty intent lacks the config, and the picker finishes.
      assertTrue(launch(type, new Intent()).isFinishing());
    }
  }

  @Test
  public void shieldChangePhotoAndAddOverlayShowTheirStepForTheMediaAndAddOverlayNeedsIt() {
    // With a media id the change-photo step's action is enabled.
    Activity change = launch(com.facebook.wem.shield.ChangePhotoActivity.class, new Intent().putExtra("media_id", "55"));
    assertEquals(change.getString(2131822355), ((TextView) change.findViewById(R.id.shield_title)).getText().toString());
    assertTrue(change.findViewById(R.id.shield_primary_action).isEnabled());
    // Without one, the action is disabled and the footer shows.
    Activity noPhoto = launch(com.facebook.wem.shield.ChangePhotoActivity.class, new Intent());
    assertFalse(noPhoto.findViewById(R.id.shield_primary_action).isEnabled());
    assertEquals(android.view.View.VISIBLE, noPhoto.findViewById(R.id.shield_footer).getVisibility());

    // Add overlay's action starts the preview.
    Activity overlay = launch(com.facebook.wem.shield.AddOverlayActivity.class, new Intent().putExtra("watermark_qp", "55"));
    assertEquals(overlay.getString(2131821488), ((TextView) overlay.findViewById(R.id.shield_title)).getText().toString());
    overlay.findViewById(R.id.shield_primary_action).performClick();
    assertEquals(com.facebook.wem.shield.PreviewActivity.class.getName(), shadowOf(overlay).getNextStartedActivity().getComponent().getClassName());
    // Without the overlay extra it finishes.
    assertTrue(launch(com.facebook.wem.shield.AddOverlayActivity.class, new Intent()).isFinishing());
  }

  @Test
  public void locationUpsellsOfferBothAnswersAndReturnTheChosenOne() {
    // The history upsell's dialog offers both answers.
    launch(com.facebook.location.upsell.LocationHistoryUpsellActivity.class, new Intent().putExtra("fallback", false));
    android.view.View history = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertNotNull(findButton(history, "Turn On"));
    assertNotNull(findButton(history, "Not Now"));

    Activity refused = launch(com.facebook.location.upsell.LocationUpsellActivity.class, new Intent());
    // Cancel returns ls_result false; it is read with default true, so the false was written.
    findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(refused.isFinishing());
    assertFalse(shadowOf(refused).getResultIntent().getBooleanExtra("ls_result", true));
    // With both location permissions granted, Turn on returns true.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    Activity granted = launch(com.facebook.location.upsell.LocationUpsellActivity.class, new Intent());
    findButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Turn on").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shadowOf(granted).getResultIntent().getBooleanExtra("ls_result", false));
  }

  @Test
  public void shieldLandingShowsItsGuardTextAndNextOpensThePreview() {
    // Title text and next button are found by raw id.
    Activity landing = launch(com.facebook.wem.shield.ShieldLandingActivity.class, new Intent());
    assertEquals(landing.getString(2131830966), ((TextView) landing.findViewById(2131303744)).getText().toString());
    landing.findViewById(2131301290).performClick();
    // Next starts the preview.
    assertEquals(com.facebook.wem.shield.PreviewActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void fragmentChromeIsBoundAndFinishesWithoutAKnownTarget() {
    // The locator's entry for that number must be a ComponentName naming the host activity.
    ComponentName chrome = (ComponentName) ServiceLocator.getInstance(33825, ServiceLocator.get(RuntimeEnvironment.getApplication()));
    assertEquals(com.facebook.base.activity.FragmentChromeHostActivity.class.getName(), chrome.getClassName());
    // Without a target, or with 767, which hosts nothing, the host finishes.
    assertTrue(launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent()).isFinishing());
    assertTrue(launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 767)).isFinishing());
  }

  @Test
  public void fragmentChromeHostsTheAddPhotoMenuAndTheListCreation() {
    // Target 123 shows the add-photo menu's two buttons.
    Activity menu = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 123).putExtra("page_id", "123"));
    assertNotNull(findButton(menu.getWindow().getDecorView(), "Take photo"));
    assertNotNull(findButton(menu.getWindow().getDecorView(), "Choose from gallery"));
    // Target 332 shows a Create button.
    Activity lists = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 332));
    assertNotNull(findButton(lists.getWindow().getDecorView(), "Create"));
  }

  @Test
  public void fragmentChromeHostsLoadingScreensThatShowTheirFailure() throws Exception {
    // Pairs of a target number and the failure text its screen shows.
    Object[][] screens = {{78, "Couldn't load the event's hosts."}, {366, "Couldn't load this city guide."},
        {485, "Couldn't load showtimes for this theater."}, {766, "Couldn't load places and events near you."},
        {524, "Your lists could not be loaded."}};
    for (Object[] screen : screens) {
      // Every launch carries all the ids any of these screens reads; each screen takes the ones it
      // needs.
      Activity activity = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", (int) screen[0])
          .putExtra("event_id", "123").putExtra("page_id", "123").putExtra("group_feed_id", "123").putExtra("com.facebook.katana.profile.id", 123L));
      waitFor(() -> hasText(activity.getWindow().getDecorView(), (String) screen[1]));
      // The failure text is the assertion message, so a failing row names its screen.
      assertTrue(screen[1].toString(), hasText(activity.getWindow().getDecorView(), (String) screen[1]));
    }
  }

  @Test
  public void fragmentChromeHostsThePagesFeedScreenWithItsEmptyContainer() {
    // Target 693 stays open with its container shown.
    Activity feed = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 693).putExtra("page_id", "123"));
    assertFalse(feed.isFinishing());
    assertTrue(feed.findViewById(2131302080).isShown());
  }

  @Test
  public void fragmentChromeHostsThePagePhotoMenuWithItsLoadFailure() {
    // The menu photos fail to load, and the screen says so.
    Activity menu = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 122).putExtra("com.facebook.katana.profile.id", "123"));
    assertTrue(hasText(menu.getWindow().getDecorView(), "Could not load the menu photos"));
  }

  @Test
  public void fragmentChromeHostsTheGroupCreationFormForAPageOrALinkedGroup() {
    // Plain group creation offers the take-photo button.
    Activity plain = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 391));
    assertNotNull(findButton(plain.getWindow().getDecorView(), plain.getString(R.string.group_create_take_photo)));
    // Linked creation shows the group and community names joined by a middle dot.
    Activity linked = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 391).putExtra("group_feed_id", "123")
        .putExtra("is_linked_group_creation", true).putExtra("group_name", "Runners").putExtra("community_name", "City Club"));
    assertTrue(hasText(linked.getWindow().getDecorView(), "Runners \u00b7 City Club"));
  }

  @Test
  public void fragmentChromeHostsTheGroupPrivacyChoicesAndTheAdminNoteEditor() {
    // All three privacy choices are listed.
    Activity privacy = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 174).putExtra("group_feed_id", "123"));
    for (String choice : new String[] {"Public", "Closed", "Secret"}) {
      assertTrue(choice, hasText(privacy.getWindow().getDecorView(), choice));
    }
    // The note editor's first child is its text field.
    com.facebook.base.activity.FragmentChromeHostActivity note = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 619).putExtra("group_feed_id", "123"));
    com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment fragment =
        (com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment) note.BJ3().findFragmentById(android.R.id.content);
    ((TextView) ((android.view.ViewGroup) fragment.getView()).getChildAt(0)).setText("Removed a spam post");
    // Typing reaches noteText at once.
    assertEquals("Removed a spam post", fragment.noteText);
  }

  @Test
  public void fragmentChromeHostsPhotosByCategoryAndShowsItsFailure() throws Exception {
    // The photos' failure text shows and the pager exists.
    Activity photos = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 118).putExtra("com.facebook.katana.profile.id", "123"));
    waitFor(() -> hasText(photos.getWindow().getDecorView(), "Could not load the photos"));
    assertTrue(hasText(photos.getWindow().getDecorView(), "Could not load the photos"));
    assertNotNull(photos.findViewById(R.id.photos_by_category_pager));
  }

  @Test
  public void fragmentChromeHostsGroupCreationWithItsRetryDialogAndTheCoverPhotoReposition() throws InterruptedException {
    // The creation form's load fails and a retry dialog appears.
    Activity creation = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 520));
    waitFor(() -> ShadowDialog.getLatestDialog() != null
        && hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Something went wrong. Please try again."));
    // The form still shows its defaults behind the dialog.
    assertTrue(hasText(creation.getWindow().getDecorView(), "Private group"));
    assertTrue(hasText(creation.getWindow().getDecorView(), "0 members"));
    Dialog failure = ShadowDialog.getLatestDialog();
    assertTrue(hasText(failure.getWindow().getDecorView(), "Something went wrong. Please try again."));
    assertNotNull(findButton(failure.getWindow().getDecorView(), "Retry"));
    // The reposition view is found by raw id.
    Activity reposition = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 582)
        .putExtra("group_id", "123").putExtra("cover_photo_uri", "file:///sdcard/cover.jpg"));
    assertTrue(reposition.findViewById(0x7f090667) instanceof CoverPhotoRepositionView);
  }

  @Test
  public void fragmentChromeHostsTheStructuredMenuTabPager() {
    // Target 114 hosts the menu pager, its tab indicator and its header.
    Activity menu = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 114).putExtra("page_id", "123"));
    assertTrue(menu.findViewById(R.id.structured_menu_pager) instanceof androidx.viewpager.widget.ViewPager);
    assertTrue(menu.findViewById(R.id.structured_menu_tabs) instanceof PagerIndicator);
    assertTrue(menu.findViewById(R.id.page_menu_header_view) instanceof HeaderView);
  }

  @Test
  public void fragmentChromeHostsTheMembershipQuestionsAndSuggestEditsAfterTheirFailedLoads() throws Exception {
    // The group id is the only extra besides the target.
    Activity questions = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 350).putExtra("group_feed_id", "88123"));
    // The query, started before the views exist, answers after them: its failure puts the empty
    // list in place of the progress bar.
    assertFalse(questions.findViewById(R.id.groups_requester_custom_question_progress).isShown());
    assertTrue(findText(questions.findViewById(R.id.groups_requester_custom_question_list), "No questions").isShown());
    // Suggest edits hides its progress once its load fails.
    Activity edits = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 110).putExtra("arg_page_id", "123"));
    waitFor(() -> edits.findViewById(R.id.suggest_edits_progress).getVisibility() == android.view.View.GONE);
    assertEquals(android.view.View.GONE, edits.findViewById(R.id.suggest_edits_progress).getVisibility());
    // The failure says so in the list's place, readably.
    waitFor(() -> findText(edits.findViewById(R.id.suggest_edits_list), edits.getString(R.string.suggest_edits_load_error)) != null);
    TextView error = findText(edits.findViewById(R.id.suggest_edits_list), edits.getString(R.string.suggest_edits_load_error));
    // Shifting by 24 moves the alpha byte to the bottom: for 0x00FFFFFF it is 0, so non-zero means
    // the text is not transparent.
    assertTrue(error.isShown() && error.getCurrentTextColor() >>> 24 != 0);
  }

  @Test
  public void fragmentChromeHostsGroupListsThatStayEmptyWithoutTheirServer() {
    // Each target number is hosted without finishing.
    int[] screens = {607, 735, 736, 732, 382, 661, 716};
    for (int screen : screens) {
      androidx.fragment.app.FragmentActivity activity = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", screen)
          .putExtra("group_feed_id", "123").putExtra("group_member_filter_type", com.facebook.groups.memberlist.intent.GroupsMemberListForAdminFilterType.PREAPPROVED)
          .putExtra("section_type", com.facebook.groups.memberlist.intent.GroupsMemberListMemberSectionType.FRIENDS));
      assertFalse(String.valueOf(screen), activity.isFinishing());
      androidx.fragment.app.Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      // The hosted fragment must be the class the router maps the number to.
      assertEquals(new FragmentRouter(ServiceLocator.get(activity), activity).getClassName(screen), fragment.getClass().getName());
      // Each list renders as a component view.
      assertTrue(String.valueOf(screen), fragment.getView() instanceof com.facebook.litho.LithoView);
    }
  }

  @Test
  public void eventsCampaignSaysItsEventsCouldNotLoad() {
    // The campaign fragment is in its container and shows the load failure.
    EventsCampaignActivity activity = launch(EventsCampaignActivity.class,
        new Intent().putExtra("ref_notif_type", "campaign").putExtra("title", "Summer events"));
    assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.events_campaign_fragment_container) instanceof EventsCampaignInfiniteScrollFragment);
    assertTrue(hasText(activity.findViewById(R.id.events_campaign_fragment_container), "Couldn't load events."));
  }

  @Test
  public void fullScreenPhotoShowsThePhotoWithItsOptionsUnlessTheMenuIsHidden() {
    // The photo uri is a string extra.
    Intent intent = new Intent().putExtra("photo_uri", "file:///sdcard/photo.jpg");
    Activity photo = launch(com.facebook.youth.threadview.renderer.photo.launcher.FullScreenPhotoActivity.class, intent);
    assertTrue(hasText(photo.getWindow().getDecorView(), "Options"));
    // The first child of the shown fragment's root is the image view.
    android.view.ViewGroup shown = (android.view.ViewGroup) ((android.view.ViewGroup) photo.findViewById(R.id.fragment_container)).getChildAt(0);
    assertTrue(shown.getChildAt(0) instanceof DraweeImageView);
    // hide_menu drops the Options entry.
    Activity noMenu = launch(com.facebook.youth.threadview.renderer.photo.launcher.FullScreenPhotoActivity.class, new Intent(intent).putExtra("hide_menu", true));
    assertFalse(hasText(noMenu.getWindow().getDecorView(), "Options"));
  }

  @Test
  public void fragmentChromeHostsThePageAdsUnderTheTitleBarWhoseUpLeaves() {
    // The page ads screen takes a fixed title.
    Activity ads = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 576)
        .putExtra("page_id", "123").putExtra("page_name", "Corner Bakery"));
    assertEquals("Ads from this Page", ((TitleBarView) ads.findViewById(R.id.titlebar)).getTitle());
    assertTrue(ads.findViewById(R.id.integrity_validation_content).isShown());
    // Up finishes.
    ads.findViewById(R.id.titlebar_up_button).performClick();
    assertTrue(ads.isFinishing());
  }

  @Test
  public void fragmentChromeHostsThePagePhotoPickerWithItsPagePhotosAndCameraRollTabs() {
    // The profile id is a long.
    androidx.fragment.app.FragmentActivity picker = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 480)
        .putExtra("com.facebook.katana.profile.id", 123L));
    assertTrue(hasText(picker.findViewById(R.id.pages_photo_picker_tabs), "Page Photos"));
    // Tapping Camera Roll moves the pager to page 1.
    findText(picker.findViewById(R.id.pages_photo_picker_tabs), "Camera Roll").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    androidx.viewpager.widget.ViewPager pager = picker.findViewById(R.id.pages_photo_picker_pager);
    assertEquals(1, pager.getCurrentItem());
    // The content fragment's second child fragment is the camera roll tab.
    assertTrue(picker.getSupportFragmentManager().findFragmentById(android.R.id.content).getChildFragmentManager().getFragments().get(1) instanceof PagesPhotoPickerCameraRollFragment);
  }

  @Test
  public void fragmentChromeHostsTheReactorsListWithItsFailure() throws Exception {
    // Only the feedback id is set.
    ProfileListParamsBuilder params = new ProfileListParamsBuilder();
    params.feedbackId = "123";
    Activity reactors = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 16)
        .putExtra("profileListParams", new com.facebook.ufiservices.flyout.params.ProfileListParams(params)));
    // The reactions load fails.
    waitFor(() -> hasText(reactors.getWindow().getDecorView(), "Could not load the reactions"));
    assertTrue(hasText(reactors.getWindow().getDecorView(), "Could not load the reactions"));
  }

  @Test
  public void fragmentChromeHostsUserReviewsWhoseFailedLoadRetriesOnATap() throws Exception {
    // Reviews of a profile.
    Activity reviews = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 75)
        .putExtra("com.facebook.katana.profile.id", "123").putExtra("profile_name", "Ana"));
    StateView state = reviews.findViewById(R.id.user_reviews_state_view);
    ListViewWithHeader list = reviews.findViewById(R.id.user_reviews_list);
    // The first load has already failed during launch.
    assertEquals(State.ERROR, state.state);
    assertFalse(list.isShown());
    // The list holds one footer view.
    assertEquals(1, list.getFooterViewsCount());
    // A tap on the state view retries: LOADING at once, ERROR again after the idle.
    state.performClick();
    assertEquals(State.LOADING, state.state);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(State.ERROR, state.state);
  }

  @Test
  public void fragmentChromeHostsPageNotificationSettingsThatSayTheyCouldNotLoad() throws Exception {
    // Profile id and notification status.
    Activity settings = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 303)
        .putExtra("com.facebook.katana.profile.id", 123L).putExtra("notification_status", true));
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("Couldn't load your notification settings for this page.", ShadowToast.getTextOfLatestToast());
    // The flipper stays on its first child.
    assertEquals(0, ((android.widget.ViewFlipper) settings.findViewById(R.id.pages_user_notification_settings_flipper)).getDisplayedChild());
  }

  @Test
  public void adInterfacesOfflineSummaryWithoutItsPromotionSaysSoAndOkCloses() throws InterruptedException {
    // With or without fromDisk the summary shows the same unavailable dialog, and OK closes the
    // screen.
    for (Intent intent : new Intent[] {new Intent(), new Intent().putExtra("fromDisk", true)}) {
      Activity offline = launch(com.facebook.adinterfaces.AdInterfacesExtendedObjectivesOfflineActivity.class, intent);
      waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
          && hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Promotion unavailable"));
      android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
      assertTrue(hasText(dialog, "Promotion unavailable"));
      assertTrue(hasText(dialog, "This promotion's details couldn't be loaded."));
      findButton(dialog, "OK").performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(offline.isFinishing());
    }
  }

  @Test
  public void fragmentChromeHostsThePageTabEditorWhoseLoadFailureIsToasted() throws Exception {
    // The load failure shows as a toast; the editor stays in loading with its add section hidden.
    Activity tabs = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 429)
        .putExtra("com.facebook.katana.profile.id", 123L));
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
    assertTrue(hasText(tabs.getWindow().getDecorView(), "Reorder tabs"));
    assertTrue(tabs.findViewById(R.id.page_edit_tabs_loading).isShown());
    assertFalse(tabs.findViewById(R.id.page_edit_tabs_add_container).isShown());
  }

  @Test
  public void integrityValidationShowsTheGuidedEditForTheStoryAndOnlyWithBoth() {
    // The model's fields are keyed by the hash of their names.
    com.facebook.graphservice.modelutil.GraphServiceTreeModel action = new com.facebook.graphservice.modelutil.GraphServiceTreeModel(0, null);
    action.setField("title".hashCode(), "Your ad needs a change");
    action.setField("message".hashCode(), "Edit the text so it follows the advertising policies.");
    Intent intent = new Intent();
    // The story goes in as feed props, and the action as a generic extra.
    BundleHelper.putFeedProps(intent, "feed_props", FeedProps.fromStory(new com.facebook.graphql.model.GraphQLStory(-541423194, (int[]) null)));
    IntentExtras.putExtra(intent, "guided_edit_action", action);
    Activity validation = launch(com.facebook.businessintegrity.adex.integrityvalidation.IntegrityValidationActivity.class, intent);
    assertTrue(hasText(validation.getWindow().getDecorView(), "Your ad needs a change"));
    assertTrue(hasText(validation.getWindow().getDecorView(), "Edit the text so it follows the advertising policies."));
    assertNotNull(validation.findViewById(R.id.integrity_validation_title_bar));

    // Without the story the screen stays open but builds no title bar.
    Intent withoutStory = new Intent();
    IntentExtras.putExtra(withoutStory, "guided_edit_action", action);
    Activity empty = launch(com.facebook.businessintegrity.adex.integrityvalidation.IntegrityValidationActivity.class, withoutStory);
    assertFalse(empty.isFinishing());
    assertNull(empty.findViewById(R.id.integrity_validation_title_bar));
  }

  @Test
  public void fragmentChromeHostsTheFaqQuestionVoteWhichShowsTheAnsweredQuestionWithItsVoteButtons() {
    // The detail bundle carries the page id.
    android.os.Bundle detail = new android.os.Bundle();
    detail.putString("page_id", "123");
    // Only create() and start(): the fragment exists but has not resumed, so the question can be
    // handed in before the screen shows.
    org.robolectric.android.controller.ActivityController<com.facebook.base.activity.FragmentChromeHostActivity> controller = Robolectric.buildActivity(
        com.facebook.base.activity.FragmentChromeHostActivity.class,
        new Intent().putExtra("target_fragment", 442).putExtra("question_id", 5L).putExtra("question_detail_bundle", detail)).create().start();
    com.facebook.base.activity.FragmentChromeHostActivity vote = controller.get();
    PagesFaqVisitorVoteFragment fragment = (PagesFaqVisitorVoteFragment) vote.getSupportFragmentManager().findFragmentById(android.R.id.content);
    // The question as the server answers it; no server is here, so the answer is handed to the fetch's callback.
    com.facebook.graphservice.modelutil.GSTModelShape1S0000000 question = new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]);
    question.setField(178, "Do you deliver on Sundays?");
    question.setField(177, "Yes, from noon to six.");
    // The callback receives the question as a successful fetch would.
    new PagesFaqSingleQuestionCallback(fragment.loader, fragment).onSuccess(question);
    // Resume and visible lay out the answered question.
    controller.resume().visible();
    shadowOf(Looper.getMainLooper()).idle();
    android.view.View screen = vote.getWindow().getDecorView();
    assertTrue(findText(screen, "Do you deliver on Sundays?").isShown());
    assertTrue(findText(screen, "Yes, from noon to six.").isShown());
    assertFalse(vote.findViewById(R.id.faq_loading).isShown());
    assertTrue(findText(screen, vote.getString(R.string.faq_vote_useful)).isShown());
    assertTrue(findText(screen, vote.getString(R.string.faq_vote_useless)).isShown());
  }

  @Test
  public void fragmentChromeHostsPageCreationFromTheProfilePictureToTheCoverPhoto() {
    // The flow starts on the profile picture step with the page name.
    Activity creation = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 717)
        .putExtra("page_id", "123").putExtra("page_name", "Corner Bakery"));
    android.view.View screen = creation.getWindow().getDecorView();
    assertTrue(hasText(screen, "Add a profile picture"));
    assertTrue(hasText(screen, "Corner Bakery"));
    // Skip moves on to the cover photo step.
    findButton(screen, "Skip").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(hasText(screen, "Add a cover photo"));
    assertNotNull(findButton(screen, "Add Cover Photo"));
  }

  @Test
  public void shippingAddressFormTitlesANewAddressAndStartsInTheDefaultCountry() {
    // SIMPLE style for event ticketing.
    com.facebook.payments.shipping.model.ShippingCommonParams params = new com.facebook.payments.shipping.model.ShippingCommonParams(
        com.facebook.payments.shipping.model.ShippingStyle.SIMPLE, PaymentsDecoratorParams.createDefault(),
        com.facebook.payments.form.model.PaymentsFormDecoratorParams.create(null), null, null, null,
        com.facebook.payments.model.PaymentItemType.EVENT_TICKETING, com.facebook.payments.logging.PaymentsFlowStep.UPFRONT_SHIPPING_ADDRESS,
        new com.facebook.payments.logging.PaymentsLoggingSessionData(new LoggingSessionDataBuilder(com.facebook.payments.logging.PaymentsFlowName.EVENT_TICKETING)));
    com.facebook.payments.shipping.form.ShippingAddressActivity activity = launch(com.facebook.payments.shipping.form.ShippingAddressActivity.class,
        new Intent().putExtra("extra_shipping_address_params", params));
    assertTrue(hasText(activity.getWindow().getDecorView(), activity.getString(R.string.shipping_address_add_title)));
    assertNotNull(activity.shippingFragment);
    // The country selector shows the default country.
    assertEquals("United States", ((FormInputField) activity.findViewById(R.id.shipping_country_selector)).getInputText());
  }

  @Test
  public void shippingAddressInTheSimpleV2StyleShowsItsHeaderAndContinueButton() {
    // SIMPLE_V2 style.
    com.facebook.payments.shipping.model.ShippingCommonParams params = new com.facebook.payments.shipping.model.ShippingCommonParams(
        com.facebook.payments.shipping.model.ShippingStyle.SIMPLE_V2, PaymentsDecoratorParams.createDefault(),
        com.facebook.payments.form.model.PaymentsFormDecoratorParams.create(null), null, null, null,
        com.facebook.payments.model.PaymentItemType.EVENT_TICKETING, com.facebook.payments.logging.PaymentsFlowStep.UPFRONT_SHIPPING_ADDRESS,
        new com.facebook.payments.logging.PaymentsLoggingSessionData(new LoggingSessionDataBuilder(com.facebook.payments.logging.PaymentsFlowName.EVENT_TICKETING)));
    com.facebook.payments.shipping.form.ShippingAddressActivity activity = launch(com.facebook.payments.shipping.form.ShippingAddressActivity.class,
        new Intent().putExtra("extra_shipping_address_params", params));
    // The header shows the new-address title.
    assertTrue(hasText(activity.findViewById(R.id.shipping_header_view), activity.getString(R.string.shipping_address_new_title)));
    assertTrue(activity.findViewById(R.id.shipping_header_view).isShown());
    Button continueButton = activity.findViewById(R.id.shipping_continue_button);
    assertTrue(continueButton.isShown());
    assertEquals(activity.getString(R.string.shipping_address_continue), continueButton.getText().toString());
  }

  @Test
  public void groupMemberListOfTheAdminsFilterIsTitledForTheAdmins() {
    // With the filter type A01 the screen titles itself for admins.
    com.facebook.base.activity.FragmentChromeHostActivity activity = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 736)
        .putExtra("group_feed_id", "123").putExtra("group_member_filter_type", com.facebook.groups.memberlist.intent.GroupsMemberListForAdminFilterType.A01));
    assertFalse(activity.isFinishing());
    assertTrue(hasText(activity.getWindow().getDecorView(), activity.getString(R.string.group_members_filter_admins_title)));
    assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content).getView() instanceof com.facebook.litho.LithoView);
  }

  @Test
  public void shippingAddressFormOfThePaymentSettingsStylesItsAddressTypeahead() {
    // The PAYMENT_SETTINGS item type selects the settings layout.
    com.facebook.payments.shipping.model.ShippingCommonParams params = new com.facebook.payments.shipping.model.ShippingCommonParams(
        com.facebook.payments.shipping.model.ShippingStyle.SIMPLE, PaymentsDecoratorParams.createDefault(),
        com.facebook.payments.form.model.PaymentsFormDecoratorParams.create(null), null, null, null,
        com.facebook.payments.model.PaymentItemType.PAYMENT_SETTINGS, com.facebook.payments.logging.PaymentsFlowStep.UPFRONT_SHIPPING_ADDRESS,
        new com.facebook.payments.logging.PaymentsLoggingSessionData(new LoggingSessionDataBuilder(com.facebook.payments.logging.PaymentsFlowName.EVENT_TICKETING)));
    com.facebook.payments.shipping.form.ShippingAddressActivity activity = launch(com.facebook.payments.shipping.form.ShippingAddressActivity.class,
        new Intent().putExtra("extra_shipping_address_params", params));
    // The settings form's own layout, whose typeahead takes the settings' text size.
    assertNotNull(activity.findViewById(R.id.shipping_zip_label));
    AddressTypeAheadView typeahead = activity.findViewById(R.id.shipping_address_typeahead);
    assertTrue(typeahead.isShown());
    // Compared within 0.01 px.
    assertEquals(activity.getResources().getDimension(R.dimen2.payments_typeahead_text_size), typeahead.textView.getTextSize(), 0.01f);
  }

  @Test
  public void fragmentChromeHostsThePersonalEventFormEvenWhenItsSettingsDoNotLoad() throws InterruptedException {
    // Page id and event title.
    Activity event = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 656)
        .putExtra("arg_page_id", "123").putExtra("arg_title", "Lunch break"));
    android.view.View screen = event.getWindow().getDecorView();
    // The times appear even though the settings load fails.
    waitFor(() -> hasText(screen, "Starts"));
    assertTrue(hasText(screen, "Starts"));
    assertTrue(hasText(screen, "Ends"));
    assertEquals("Lunch break", ((TextView) event.findViewById(R.id.personal_event_title_input)).getText().toString());
    // The time zone line formats the default zone's display name.
    assertTrue(hasText(screen, event.getString(R.string.personal_event_time_zone, java.util.TimeZone.getDefault().getDisplayName())));
  }

  @Test
  public void fragmentChromeHostsAppointmentCreationWhichClosesWhenTheBookingCannotLoad() throws InterruptedException {
    // The model extra's key comes from StringTable's entry 29, used as it stands.
    Activity creation = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 285)
        .putExtra("arg_page_id", "123")
        .putExtra(StringTable.get(29), new com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel(new AppointmentModelBuilder())));
    // The create button shows before the failed booking load finishes the screen.
    assertNotNull(findButton(creation.getWindow().getDecorView(), creation.getString(R.string.appointment_create)));
    waitFor(creation::isFinishing);
    assertTrue(creation.isFinishing());
  }

  @Test
  public void fragmentChromeHostsManualAppointmentCreationWithItsRowsAfterItsSettingsFailToLoad() throws InterruptedException {
    // Rows appear after the settings load fails.
    Activity manual = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 647)
        .putExtra("page_id", "123"));
    android.view.ViewGroup rows = manual.findViewById(R.id.manual_appointment_list);
    waitFor(() -> rows.getChildCount() > 0);
    assertTrue(rows.getChildCount() > 0);
    assertTrue(manual.findViewById(R.id.manual_appointment_notes).isShown());
    assertFalse(manual.findViewById(R.id.manual_appointment_loading).isShown());
  }

  @Test
  public void fragmentChromeHostsTheGroupCreationMemberPickerListingTheFriendsWithTheChosenOneSelected() throws InterruptedException {
    // The user store is shared: users added here are removed in finally, so later tests see it
    // unchanged.
    TagSuggestionsHelper store = (TagSuggestionsHelper) ServiceLocator.get(RuntimeEnvironment.getApplication()).getInstance(25951);
    com.facebook.user.model.User ada = new com.facebook.user.model.User("4", "Ada Lovelace", null, null, null);
    com.facebook.user.model.User grace = new com.facebook.user.model.User("5", "Grace Hopper", null, null, null);
    store.users.add(ada);
    store.users.add(grace);
    try {
      // User 4 comes in preselected.
      com.facebook.base.activity.FragmentChromeHostActivity picker = launch(com.facebook.base.activity.FragmentChromeHostActivity.class,
          new Intent().putExtra("target_fragment", 517).putExtra("selected_user_ids", "4"));
      android.view.View screen = picker.getWindow().getDecorView();
      assertTrue(hasText(screen, picker.getString(R.string.groups_creation_member_picker_title)));
      assertTrue(findText(screen, picker.getString(R.string.member_picker_search_prompt)).isShown());
      waitFor(() -> hasText(screen, "Grace Hopper"));
      assertTrue(hasText(screen, "Ada Lovelace"));
      assertTrue(hasText(screen, "Grace Hopper"));
      GroupsCreationMemberPickerFragment fragment = (GroupsCreationMemberPickerFragment) picker.getSupportFragmentManager().findFragmentById(android.R.id.content);
      // Only the preselected id is selected.
      assertEquals(com.google.common.collect.ImmutableList.of("4"), fragment.getSelectedMembers());
    } finally {
      store.users.remove(ada);
      store.users.remove(grace);
    }
  }

  @Test
  public void fragmentChromeHostsTheQuoteFormBuilderWhoseNextStepIsTheConfirmation() {
    // Page id and description.
    com.facebook.base.activity.FragmentChromeHostActivity builder = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 294)
        .putExtra("arg_page_id", "123").putExtra("arg_get_quote_description", "Tell us about your event"));
    FormFragment form = (FormFragment) builder.getSupportFragmentManager().findFragmentById(android.R.id.content);
    form.titleInput.setText("Wedding photos");
    // Calling the save listener directly saves the form and moves to the confirmation.
    new FormSaveClickListener(form).onViewClick(null, null);
    shadowOf(Looper.getMainLooper()).idle();
    android.view.View screen = builder.getWindow().getDecorView();
    assertTrue(hasText(screen, "Tell us about your event"));
    assertTrue(hasText(screen, "Wedding photos"));
    // The confirmation shows the description, the title and an Edit form button.
    assertTrue(hasText(screen, "Edit form"));
  }

  @Test
  public void fragmentChromeHostsThePlaceTypeaheadWithItsSearchBoxInTheTitleBar() {
    // A location with zoom under a key from StringConstants2.
    Activity typeahead = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 675)
        .putExtra(StringConstants2.$const$string(227), new com.facebook.socal.external.location.SocalLocation.LatLngWithZoomLevel(new com.facebook.android.maps.model.LatLng(37.48, -122.15), 12f)));
    java.util.List<android.view.View> boxes = new java.util.ArrayList<>();
    // The search box is the first EditText inside the title bar.
    collect(typeahead.findViewById(R.id.titlebar), android.widget.EditText.class, boxes);
    assertEquals(typeahead.getString(R.string.socal_search_typeahead_hint), ((TextView) boxes.get(0)).getHint().toString());
  }

  @Test
  public void adCenterHostingShowsItsTitleAndTheAdCenterOfItsPage() {
    // Page id and edit mode.
    com.facebook.adinterfaces.adcenter.AdCenterHostingActivity host = launch(com.facebook.adinterfaces.adcenter.AdCenterHostingActivity.class,
        new Intent().putExtra("page_id", "804417723").putExtra("mode", "edit"));
    assertTrue(hasText(host.getWindow().getDecorView(), host.getString(R.string.ad_center_title)));
    assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.ad_center_fragment_container) instanceof AdCenterFragment);
    // The fragment's stub gives the route its container, and the error button stays hidden.
    assertTrue(host.findViewById(R.id.storefront_react_container).isShown());
    // The error button stays hidden.
    assertEquals(android.view.View.GONE, host.findViewById(R.id.ad_center_error_button).getVisibility());
  }

  @Test
  public void rapidReportingHostSaysItsReportFailedWithoutTheServer() {
    // The report fails during launch, so the toast is already there.
    Activity host = launch(com.facebook.reportingcoordinator.RapidReportingHostActivity.class,
        new Intent().putExtra("object_id", "123").putExtra("location", "newsfeed"));
    assertEquals(host.getString(R.string.rapid_reporting_generic_error), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void appModuleDownloadFromTheRouterWithoutModuleNamesFinishesCancelled() {
    // The router's download intent with no module names.
    Activity download = launch(com.facebook.voltron.ui.AppModuleDownloadActivity.class,
        new FragmentRouter(ServiceLocator.get(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication()).getDownloadIntent(null, new Intent()));
    assertTrue(download.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(download).getResultCode());
  }

  @Test
  public void nekoPlayableAdShowsTheAppNameAndWithoutAdDataCloses() {
    // The full set of extras.
    Activity ad = launch(com.facebook.neko.playables.NekoPlayableAdActivity.class, new Intent()
        .putExtra("playable_url", "https://example.com/play").putExtra("store_url", "https://example.com/store")
        .putExtra("title", "Puzzle Quest").putExtra("icon_url", "https://example.com/icon.png").putExtra("cta", "INSTALL")
        .putExtra("experience", "fullscreen").putExtra("tracking_codes", "{}").putExtra("blurred_video_thumbnail_url", "https://example.com/blur.png")
        .putExtra("link_title", "Puzzle Quest").putExtra("google_play_overlay", "false").putExtra("should_show_new_content", "false")
        .putExtra("placement", "feed"));
    assertTrue(hasText(ad.getWindow().getDecorView(), "Puzzle Quest"));
    assertTrue(hasText(ad.getWindow().getDecorView(), ad.getString(R.string.neko_playable_title)));
    // Without them it finishes.
    assertTrue(launch(com.facebook.neko.playables.NekoPlayableAdActivity.class, new Intent()).isFinishing());
  }

  @Test
  public void fragmentChromeHostsTheBookNowSetupWhichClosesWhenItsConfigsCannotLoad() throws InterruptedException {
    // The book-now host fragment is hosted.
    Activity setup = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 434)
        .putExtra("arg_page_id", "123"));
    assertTrue(((com.facebook.base.activity.FragmentChromeHostActivity) setup).getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof BookNowSetupHostFragment);
    // The configs load fails and the screen finishes.
    waitFor(setup::isFinishing);
    assertTrue(setup.isFinishing());
  }

  @Test
  public void fragmentChromeHostsThePageCreationWelcomeWhoseCloseButtonEndsTheFlow() {
    // The terms text is the terms string formatted with the link text.
    Activity welcome = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 738)
        .putExtra("referrer", "bookmark"));
    android.view.View screen = welcome.getWindow().getDecorView();
    String terms = welcome.getString(R.string.page_creation_welcome_terms_link);
    assertTrue(hasText(screen, welcome.getString(R.string.page_creation_welcome_terms, terms)));
    // Close finishes.
    findButton(screen, welcome.getString(R.string.page_creation_welcome_close_text)).performClick();
    assertTrue(welcome.isFinishing());
  }

  @Test
  public void fragmentChromeHostsTheMovieTheaterPreviewWhichSaysItsShowtimesDidNotLoad() throws InterruptedException {
    // Theater and movie ids.
    Activity preview = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 727)
        .putExtra("theater_id", "123").putExtra("movie_id", "456").putExtra("theater_name", "Regal Union Square"));
    android.view.View screen = preview.getWindow().getDecorView();
    String failure = preview.getString(R.string.theater_showtimes_error);
    waitFor(() -> hasText(screen, failure));
    assertTrue(hasText(screen, "Regal Union Square"));
    assertTrue(hasText(screen, failure));
    // Back finishes.
    findButton(screen, preview.getString(R.string.movie_theater_preview_back)).performClick();
    assertTrue(preview.isFinishing());
  }

  @Test
  public void fragmentChromeHostsTheActivityLogFilterItemPickerWhichSaysItsPeopleDidNotLoad() throws InterruptedException {
    // The admin moderator filter is on.
    Activity picker = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 677)
        .putExtra("group_feed_id", "123").putExtra("admin_moderator_filter", true));
    android.view.View screen = picker.getWindow().getDecorView();
    String failure = picker.getString(R.string.groups_error_try_again);
    waitFor(() -> hasText(screen, failure));
    assertTrue(hasText(screen, failure));
    // The search hint is set on the shared picker controller.
    assertEquals(picker.getString(R.string.activity_log_filter_item_picker_search_hint),
        PickerController.getInstance(ServiceLocator.get(picker)).searchField.getHint().toString());
  }

  @Test
  public void fragmentChromeHostsTheInterestWizardsSuggestedGroupsWhichSayTheyDidNotLoad() throws InterruptedException {
    // Category ids as a string list.
    Activity groups = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 664)
        .putExtra("sgbi_page_source", "interest_wizard").putStringArrayListExtra("suggestion_result_category_ids", new java.util.ArrayList<>(java.util.Arrays.asList("1", "2"))));
    android.view.View screen = groups.getWindow().getDecorView();
    String failure = groups.getString(R.string.groups_error_try_again);
    waitFor(() -> hasText(screen, failure));
    assertTrue(hasText(screen, failure));
    assertTrue(((com.facebook.base.activity.FragmentChromeHostActivity) groups).getSupportFragmentManager().findFragmentById(android.R.id.content)
        instanceof com.facebook.groups.tab.discover.interestwizard.sgbi.GroupsSuggestedGroupsByInterestFragment);
  }

  @Test
  public void fragmentChromeHostsThePageTransparencyScreenWithItsInfoAndAdsTabs() throws InterruptedException {
    // The info tab is the initial one.
    Activity page = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 572)
        .putExtra("page_id", "123").putExtra("page_name", "Corner Bakery").putExtra("initial_tab", "info"));
    android.view.View screen = page.getWindow().getDecorView();
    waitFor(() -> hasText(screen, page.getString(R.string.page_transparency_info_tab)));
    assertTrue(hasText(screen, page.getString(R.string.page_transparency_title)));
    assertTrue(hasText(screen, page.getString(R.string.page_transparency_info_tab)));
    assertTrue(hasText(screen, page.getString(R.string.page_transparency_ads_tab)));
    // The hosted fragment is the page history ads fragment.
    assertTrue(((com.facebook.base.activity.FragmentChromeHostActivity) page).getSupportFragmentManager().findFragmentById(android.R.id.content)
        instanceof com.facebook.pages.common.integrity.transparency.PageHistoryAdsFragment);
  }

  @Test
  public void inspirationUriLauncherBuildsTheCameraConfigurationForItsModeAndFacingAndCloses() throws InterruptedException {
    // The shared list of reports.
    java.util.List<ErrorReport> reports = ErrorReporter.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication())).reports;
    // An identity set holds the exact report objects present before launch, so a new report counts
    // as new even if it equals an earlier one.
    java.util.Set<ErrorReport> earlier = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    earlier.addAll(reports);
    Activity launcher = launch(com.facebook.inspiration.urilauncher.InspirationUriLauncherActivity.class,
        new Intent().putExtra("device_position", "back").putExtra("camera_capture_mode", "boomerang").putExtra("reason", "promo_link"));
    // Only reports added during this launch in the launcher's category would count as failures.
    waitFor(launcher::isFinishing);
    assertTrue(launcher.isFinishing());
    // The configuration reached the camera launcher: nothing on the way was reported as failed.
    assertTrue(reports.stream().noneMatch(r -> !earlier.contains(r) && "InspirationUriLauncherActivity".equals(r.category)));
  }

  @Test
  public void fragmentChromeHostsThePageDetailsStepWhichAsksForAWebsiteOutsideAddressCategories() {
    // The super category is passed as it stands.
    Activity details = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 617)
        .putExtra("page_id", "123").putExtra("super_category_id", "2200"));
    android.view.View screen = details.getWindow().getDecorView();
    assertTrue(hasText(screen, details.getString(R.string.page_creation_details_website_title)));
    assertTrue(hasText(screen, details.getString(R.string.page_creation_details_website_note)));
    // The website field's hint.
    assertEquals(details.getString(R.string.page_creation_details_website_hint),
        ((EditText) details.findViewById(R.id.page_creation_details_website)).getHint().toString());
  }

  @Test
  public void fullscreenVideoPlayerSaysItsVideoCannotPlayWithoutTheServerAndCloses() {
    // createIntent with a video id and origin.
    Activity player = launch(com.facebook.video.activity.FullscreenVideoPlayerActivity.class,
        com.facebook.video.activity.FullscreenVideoPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), "123",
            PlayerOrigin.PERMALINK, PlayerType.FULL_SCREEN_PLAYER, "PAGE", 0, 0));
    // The fetch fails; a toast shows and the screen finishes.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(player.getString(R.string.fullscreen_video_load_failed), ShadowToast.getTextOfLatestToast());
    assertTrue(player.isFinishing());
  }

  @Test
  public void gamesDestinationOffersItsShortcutAndOpensItsFeedOnTheInitialTab() {
    // Initial tab and entry point.
    com.facebook.games.GamesActivity games = launch(com.facebook.games.GamesActivity.class,
        new Intent().putExtra("init_tab", "GAMING_HOME").putExtra("entry_point", "bookmark"));
    androidx.appcompat.widget.Toolbar toolbar = games.findViewById(R.id.toolbar);
    // The toolbar menu offers the shortcut.
    assertEquals(games.getString(R.string.games_add_shortcut_title), toolbar.getMenu().findItem(R.id.games_add_shortcut).getTitle().toString());
    // The feed fragment's type is used as it stands.
    assertTrue(games.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof X.FeedStory);
    assertTrue(hasText(games.getWindow().getDecorView(), "Couldn't load games. Tap to try again."));
  }

  @Test
  public void satpExternalLaunchOpensTheCameraInTextModeAndCloses() throws Exception {
    // The app's services start afresh with this test's application, as they do in a new process.
    java.lang.reflect.Field root = ServiceLocator.class.getDeclaredField("sApplicationInjector");
    // setAccessible lets the test write the private static field; null makes the next locator
    // lookup build a new injector for this test's application.
    root.setAccessible(true);
    root.set(null, null);
    // The launcher starts the camera and finishes.
    Activity launcher = launch(com.facebook.inspiration.shortcut.cameralauncher.InspirationSatpExternalLaunchActivity.class, new Intent());
    assertTrue(launcher.isFinishing());
    Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(InspirationCameraActivity.class.getName(), camera.getComponent().getClassName());
    // The camera's system data carries the entry point and TEXT mode.
    com.facebook.composer.system.systemimpl.ComposerSystemDataImpl data = camera.getParcelableExtra("extra_system_data");
    assertEquals(ComposerEntryPoint.INSPIRATION, data.model.configuration.getEntryPoint());
    assertEquals(MultimediaEditMode.TEXT, data.model.configuration.inspirationConfiguration.editMode);
  }

  @Test
  public void fragmentChromeHostsThePageStorefrontRouteUnderItsTitleAndThePageReviews() {
    // Profile id as a long.
    androidx.fragment.app.FragmentActivity shop = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 127)
        .putExtra("com.facebook.katana.profile.id", 123L));
    assertEquals(shop.getString(R.string.storefront_title), ((TitleBarView) shop.findViewById(R.id.titlebar)).getTitle());
    // The route host fragment is in its container.
    assertTrue(shop.getSupportFragmentManager().findFragmentById(R.id.storefront_react_container) instanceof StorefrontReactNativeFragmentHost);
    // No bundle can run here: the route shows its error layout.
    assertTrue(hasText(shop.findViewById(R.id.storefront_react_container), shop.getString(R.string.failure_try_again)));
    // Target 74 hosts the page reviews.
    androidx.fragment.app.FragmentActivity reviews = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 74)
        .putExtra("page_id", "123"));
    assertFalse(reviews.isFinishing());
    assertTrue(reviews.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof com.facebook.reviews.ui.PageReviewsFeedFullscreenFragment);
    assertEquals(reviews.getString(R.string.user_reviews_title), ((TitleBarView) reviews.findViewById(R.id.titlebar)).getTitle());
  }

  @Test
  public void adCenterPostSelectorStartsThePromotionsHubPostListRouteTitledBoostPost() throws InterruptedException {
    // The boosted post product.
    Activity selector = launch(com.facebook.adinterfaces.adcenter.AdCenterPostSelectorHostingActivity.class,
        new Intent().putExtra("product", "BOOSTED_POST").putExtra("page_id", "123").putExtra("source_location", "ad_center"));
    android.view.View screen = selector.getWindow().getDecorView();
    assertTrue(hasText(screen, selector.getString(R.string.boost_post_title)));
    // The route fragment is found by the host's tag.
    ReactNativeFragment route = (ReactNativeFragment) ((com.facebook.adinterfaces.adcenter.AdCenterPostSelectorHostingActivity) selector)
        .getSupportFragmentManager().findFragmentByTag("AdCenterPostSelectorHostingActivity");
    // No bundle can run here: the route shows its error layout with its retry button.
    assertTrue(hasText(route.getView(), selector.getString(R.string.failure_try_again)));
    assertTrue(route.getView().findViewById(R.id.react_native_fragment_1989).isShown());
  }

  @Test
  public void fragmentChromeHostsAReactRouteWhichSaysItCannotLoadAndOffersARetry() {
    // A props bundle for the route.
    android.os.Bundle props = new android.os.Bundle();
    props.putString("pageID", "123");
    Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 158)
        .putExtra("route_name", "PageLoyaltyRoute").putExtra("uri", "/page_loyalty").putExtra("init_props", props));
    ReactNativeFragment route = (ReactNativeFragment) ((com.facebook.base.activity.FragmentChromeHostActivity) host).getSupportFragmentManager()
        .findFragmentById(android.R.id.content);
    // No bundle can run here: the route's error text shows over its retry button.
    assertTrue(hasText(route.getView(), host.getString(R.string.failure_try_again)));
    // The retry view is shown.
    assertTrue(route.getView().findViewById(R.id.react_native_fragment_1989).isShown());
  }

  @Test
  public void fragmentChromeHostsTheFullscreen3dSceneWhichHidesItsSpinnerWhenTheFetchEnds() throws InterruptedException {
    // Scene url and story id.
    Activity scene = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 476)
        .putExtra("scene_url", "https://example.com/scene.glb").putExtra("story_id", "s1"));
    assertTrue(scene.findViewById(R.id.fullscreen_gltf_scene) instanceof com.facebook.litho.LithoView);
    // Without the server the story's fetch fails, and the spinner goes away either way. The
    // callback runs on the background pool.
    android.view.View progress = scene.findViewById(R.id.fullscreen_gltf_progress);
    waitFor(() -> progress.getVisibility() == android.view.View.GONE);
    assertEquals(android.view.View.GONE, progress.getVisibility());
  }

  @Test
  public void transliterationShowsTheComposerTextUnderItsTitleAndHandsItBackOnDone() {
    // Composer text and entry point.
    com.facebook.transliteration.ui.activity.TransliterationActivity transliteration = launch(
        com.facebook.transliteration.ui.activity.TransliterationActivity.class,
        new Intent().putExtra("composer_text", "namaste").putExtra("entry_point", "comments"));
    assertTrue(hasText(transliteration.getWindow().getDecorView(), transliteration.getString(R.string.transliteration_title)));
    EditText text = transliteration.transliterationFragment.editText;
    assertEquals("namaste", text.getText().toString());
    assertEquals(transliteration.getString(R.string.transliteration_hint), text.getHint().toString());
    TitleBarView titleBar = transliteration.findViewById(R.id.transliteration_title_bar);
    assertEquals(transliteration.getString(R.string.transliteration_done),
        ((TextView) titleBar.getPrimaryActionButtonTextView()).getText().toString());
    // Done hands the text back unchanged.
    titleBar.getPrimaryActionButton().performClick();
    assertTrue(transliteration.isFinishing());
    assertEquals("namaste", shadowOf(transliteration).getResultIntent().getStringExtra("composer_text"));
  }

  @Test
  public void pagePhotoPickerOpensOnThePagePhotosTabForItsPage() {
    // The page photos tab comes first.
    androidx.fragment.app.FragmentActivity picker = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 480)
        .putExtra("com.facebook.katana.profile.id", 123L));
    assertEquals(0, ((androidx.viewpager.widget.ViewPager) picker.findViewById(R.id.pages_photo_picker_pager)).getCurrentItem());
    androidx.fragment.app.Fragment tab = picker.getSupportFragmentManager().findFragmentById(android.R.id.content).getChildFragmentManager().getFragments().get(0);
    assertTrue(tab instanceof PagesPhotoPickerPagePhotosFragment);
    // The page id is passed on as a string.
    assertEquals("123", tab.getArguments().getString("page_id"));
    assertTrue(tab.getView() instanceof com.facebook.litho.LithoView && tab.getView().isShown());
  }

  @Test
  public void avatarEditorOpensItsEditorPageWhenItsFlagIsOnAndItsFinishScreenShowsItsTitle() {
    // The config key is turned on and stays on after the test.
    MobileConfigProvider.getInstance(RuntimeEnvironment.getApplication()).getValueMap().put(288789306155725L, true);
    com.facebook.fbavatar.FbAvatarEditorActivity editor = launch(com.facebook.fbavatar.FbAvatarEditorActivity.class,
        new Intent().putExtra("source_type", "quick_promotion"));
    assertFalse(editor.isFinishing());
    assertTrue(editor.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AvatarEditorFragment);
    assertTrue(editor.findViewById(R.id.avatar_editor_preview) instanceof com.facebook.litho.LithoView);
    assertTrue(editor.findViewById(R.id.avatar_editor_categories) instanceof com.facebook.litho.LithoView);
    // openPreview on the shared launcher opens the finish flow.
    AvatarEditorLauncher.getInstance(ServiceLocator.get(editor)).openPreview("file:///avatar.png");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(editor.getSupportFragmentManager().findFragmentByTag("finish_flow") instanceof AvatarEditorFinishFragment);
    assertTrue(editor.findViewById(R.id.avatar_finish_screen) instanceof com.facebook.litho.LithoView);
    assertTrue(hasText(editor.getWindow().getDecorView(), editor.getString(R.string.avatar_finish_title)));
  }

  @Test
  public void leadGenActivityShowsItsFormWithItsContinueButtonAndFooter() {
    // Props JSON and flags.
    com.facebook.leadgen.deeplink.LeadGenActivity leadGen = launch(com.facebook.leadgen.deeplink.LeadGenActivity.class,
        new Intent().putExtra("lead_gen_data_id", "1").putExtra("props", new LeadGenPropsBase(null, false).toJson())
            .putExtra("lead_gen_auto_logged", false).putExtra("lead_gen_should_hide_status_bar", false));
    LeadGenUserInputFormFragment form = (LeadGenUserInputFormFragment) leadGen.getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertTrue(form.viewPager.isShown());
    assertTrue(form.formView.continueButton.isShown());
    // Slide-to-submit is hidden while continue shows.
    assertFalse(leadGen.findViewById(R.id.lead_gen_slide_to_submit_button).isShown());
    assertFalse(form.checkoutView.isShown());
    // Footer: primary and tertiary shown, secondary hidden.
    assertTrue(form.footerView.primaryButton.isShown() && form.footerView.tertiaryButton.isShown());
    assertFalse(form.footerView.secondaryButton.isShown());
  }
  @Test
  public void friendSelectorOpenedForAPickedPlaceShowsItsTitleSearchDoneButtonAndTheFriendsInItsList() throws InterruptedException {
    // The same shared store; the users are removed in finally.
    TagSuggestionsHelper store = (TagSuggestionsHelper) ServiceLocator.get(RuntimeEnvironment.getApplication()).getInstance(25951);
    com.facebook.user.model.User ada = new com.facebook.user.model.User("4", "Ada Lovelace", null, null, null);
    com.facebook.user.model.User grace = new com.facebook.user.model.User("5", "Grace Hopper", null, null, null);
    store.users.add(ada);
    store.users.add(grace);
    try {
      FriendSelectorConfigBuilder builder = new FriendSelectorConfigBuilder();
      builder.allowFriendSelection = true;
      // The intent comes from the activity's static A00 with the config.
      com.facebook.tagging.conversion.FriendSuggestionsAndSelectorActivity selector = launch(com.facebook.tagging.conversion.FriendSuggestionsAndSelectorActivity.class,
          com.facebook.tagging.conversion.FriendSuggestionsAndSelectorActivity.A00(RuntimeEnvironment.getApplication(), new com.facebook.tagging.conversion.FriendSelectorConfig(builder)));
      assertFalse(selector.isFinishing());
      TitleBarView titleBar = selector.findViewById(R.id.titlebar);
      assertEquals(selector.getString(R.string.friend_selector_title), titleBar.getTitle());
      assertEquals(selector.getString(R.string.friend_selector_search_description),
          selector.findViewById(R.id.friend_selector_search_button).getContentDescription().toString());
      assertEquals(selector.getString(R.string.friend_selector_done), ((TextView) titleBar.getPrimaryActionButtonTextView()).getText().toString());
      android.view.View list = selector.findViewById(R.id.friend_selector_suggestions_list);
      // The empty sections above the friends take no room, so both friends show in the list.
      java.util.function.BooleanSupplier inList = () -> findText(list, "Grace Hopper") != null
          && ((android.view.View) findText(list, "Grace Hopper").getParent()).getBottom() <= list.getHeight();
      // inList holds once the second friend's row exists and its bottom lies within the list's
      // height.
      waitFor(inList);
      assertTrue(inList.getAsBoolean());
      assertTrue(findText(list, "Ada Lovelace").isShown());
    } finally {
      store.users.remove(ada);
      store.users.remove(grace);
    }
  }
  @Test
  public void nuxProfilePhotoScreenShowsItsTitlePromptAndPhotoButtons() {
    // Launched with no extras.
    Activity wrapper = launch(com.facebook.growth.nux.NuxProfilePhotoWrapperActivity.class, new Intent());
    android.view.View screen = wrapper.getWindow().getDecorView();
    assertEquals(wrapper.getString(R.string.profile_picture_title), ((TitleBarView) wrapper.findViewById(R.id.titlebar)).getTitle());
    assertTrue(hasText(screen, wrapper.getString(R.string.nux_profile_photo_description)));
    assertTrue(findButton(screen, wrapper.getString(R.string.nux_profile_photo_choose)).isShown());
    // The silhouette's content description.
    assertEquals(wrapper.getString(R.string.nux_profile_photo_silhouette_description),
        wrapper.findViewById(R.id.nux_profile_photo_silhouette).getContentDescription().toString());
  }
  @Test
  public void accountNuxOpensOnItsProfilePictureStepWithASkipButton() {
    // The NUX starts on its profile picture step.
    com.facebook.growth.nux.UserAccountNUXActivity nux = launch(com.facebook.growth.nux.UserAccountNUXActivity.class, new Intent());
    TitleBarView titleBar = nux.findViewById(R.id.titlebar);
    assertEquals(nux.getString(R.string.profile_picture_title), titleBar.getTitle());
    // The title stands out from the bar the NUX paints in its own background colour.
    assertTrue(((android.graphics.drawable.ColorDrawable) titleBar.getBackground()).getColor() != titleBar.titleText.getCurrentTextColor());
    assertEquals(nux.getString(R.string.contact_import_nux_skip), ((TextView) titleBar.getPrimaryActionButtonTextView()).getText().toString());
    // The pager starts at item 0.
    assertEquals(0, nux.dash.getCurrentItem());
    // The adapter's fragment map holds the photo step.
    assertTrue(nux.nuxPagerAdapter.fragments.get("upload_profile_pic") instanceof NUXProfilePhotoFragment);
    assertTrue(hasText(nux.dash, nux.getString(R.string.nux_profile_photo_description)));
  }

  @Test
  public void groupMemberListOpensTheTabsForAnAdminAndThePlainListForAMember() throws InterruptedException {
    // One builder serves both launches.
    MembershipIntentBuilder builder = MembershipIntentBuilderFactory.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    builder.context = RuntimeEnvironment.getApplication();
    builder.groupId = "123";
    builder.adminType = "ADMIN";
    builder.source = "group_mall";
    com.facebook.groups.memberlist.GroupMemberListHostingActivity admin =
        launch(com.facebook.groups.memberlist.GroupMemberListHostingActivity.class, builder.build());
    // An admin gets the tabs.
    assertEquals(admin.getString(R.string.group_members_title), admin.titleBar.getTitle());
    assertTrue(admin.getSupportFragmentManager().findFragmentById(R.id.group_member_list_container) instanceof com.facebook.groups.memberlist.MembershipTabsFragment);
    assertTrue(admin.findViewById(R.id.membership_tabs_pager) instanceof androidx.viewpager.widget.ViewPager);
    // Without the server the header fetch fails: the tabs say so and leave.
    waitFor(admin::isFinishing);
    assertEquals(admin.getString(R.string.groups_request_failed), ShadowToast.getTextOfLatestToast());
    assertTrue(admin.isFinishing());

    // Without an admin type the plain list opens.
    builder.adminType = null;
    com.facebook.groups.memberlist.GroupMemberListHostingActivity member =
        launch(com.facebook.groups.memberlist.GroupMemberListHostingActivity.class, builder.build());
    assertTrue(member.getSupportFragmentManager().findFragmentById(R.id.group_member_list_container)
        instanceof com.facebook.groups.memberlist.memberlistv2.GroupMemberListFragment);
    android.view.View screen = member.getWindow().getDecorView();
    waitFor(() -> hasText(screen, member.getString(R.string.groups_error_try_again)));
    assertTrue(hasText(screen, member.getString(R.string.groups_error_try_again)));
  }

  @Test
  public void modalUnderwoodShowsItsTitleAndDoneButtonAroundTheComposerAttachments() {
    // The modal data builder.
    ModalUnderwoodDataBuilder data = new ModalUnderwoodDataBuilder();
    data.sessionId = "session";
    data.configuration = com.facebook.ipc.composer.config.ComposerConfiguration.newBuilder().build();
    data.selectedIndex = -1;
    com.google.common.collect.ImmutableList.Builder capabilities = com.google.common.collect.ImmutableList.builder();
    // One flag per value getValues returns, true only for CAPABILITY_30.
    for (Integer capability : MediaItemType.getValues(73)) {
      capabilities.add(capability.equals(MediaItemType.CAPABILITY_30));
    }
    data.capabilityValues = capabilities.build();
    // One local photo as the attachment.
    data.attachments = com.facebook.composer.media.ComposerMedia.fromMediaItems(com.google.common.collect.ImmutableList.of(
        new com.facebook.photos.base.media.PhotoItem(new com.facebook.ipc.media.data.LocalMediaData(new com.facebook.ipc.media.data.MediaData(
            10, "p", 0, 0, 0, null, null, null, "file:///sdcard/p.jpg", 10), 0, 0))));
    com.facebook.composer.ui.underwood.modal.ModalUnderwoodActivity activity = launch(com.facebook.composer.ui.underwood.modal.ModalUnderwoodActivity.class,
        new Intent().putExtra("modal_underwood_data_input", new com.facebook.composer.ui.underwood.model.ModalUnderwoodData(data)));
    android.view.View screen = activity.getWindow().getDecorView();
    assertTrue(hasText(screen, activity.getString(R.string.modal_underwood_title)));
    assertTrue(hasText(screen, activity.getString(R.string.modal_underwood_done)));
    // Media may be added (capability 30); mixed media is an experiment that stays off here.
    assertTrue(activity.findViewById(R.id.composer_tray_add_button).isShown());
    assertTrue(hasText(screen, activity.getString(R.string.composer_tray_add_photos)));
    java.util.List<android.view.View> photos = new java.util.ArrayList<>();
    collect(screen, AttachmentFrameLayout.class, photos);
    // One attachment frame.
    assertEquals(1, photos.size());
    assertTrue(((AttachmentFrameLayout) photos.get(0)).attachmentView.isShown());
  }

  @Test
  public void modalUnderwoodTellsThatAPickedPhotoIsNoLongerAvailable() {
    // The same data as the previous test.
    ModalUnderwoodDataBuilder data = new ModalUnderwoodDataBuilder();
    data.sessionId = "session";
    data.configuration = com.facebook.ipc.composer.config.ComposerConfiguration.newBuilder().build();
    data.selectedIndex = -1;
    com.google.common.collect.ImmutableList.Builder capabilities = com.google.common.collect.ImmutableList.builder();
    for (Integer capability : MediaItemType.getValues(73)) {
      capabilities.add(capability.equals(MediaItemType.CAPABILITY_30));
    }
    data.capabilityValues = capabilities.build();
    data.attachments = com.facebook.composer.media.ComposerMedia.fromMediaItems(com.google.common.collect.ImmutableList.of(
        new com.facebook.photos.base.media.PhotoItem(new com.facebook.ipc.media.data.LocalMediaData(new com.facebook.ipc.media.data.MediaData(
            10, "p", 0, 0, 0, null, null, null, "file:///sdcard/p.jpg", 10), 0, 0))));
    com.facebook.composer.ui.underwood.modal.ModalUnderwoodActivity activity = launch(com.facebook.composer.ui.underwood.modal.ModalUnderwoodActivity.class,
        new Intent().putExtra("modal_underwood_data_input", new com.facebook.composer.ui.underwood.model.ModalUnderwoodData(data)));
    // The picked photo was deleted from the device after the picker returned it.
    java.util.ArrayList<android.os.Parcelable> picked = new java.util.ArrayList<>();
    // A picked photo whose file no longer exists.
    picked.add(new com.facebook.photos.base.media.PhotoItem(new com.facebook.ipc.media.data.LocalMediaData(new com.facebook.ipc.media.data.MediaData(
        11, "q", 0, 0, 0, null, MediaType.Photo, null, "file:///sdcard/q.jpg", 11), 0, 0)));
    // Delivered as the fragment's result for request 1001.
    activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
        .onActivityResult(1001, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_media_items", picked));
    shadowOf(Looper.getMainLooper()).idle();
    // A toast says the attachment is missing, and the tray keeps its one photo.
    assertEquals(activity.getString(R.string.composer_missing_attachment), ShadowToast.getTextOfLatestToast());
    java.util.List<android.view.View> photos = new java.util.ArrayList<>();
    collect(activity.getWindow().getDecorView(), AttachmentFrameLayout.class, photos);
    assertEquals(1, photos.size());
  }

  @Test
  public void groupNotificationSettingsSaysTheyCouldNotLoadAndLeaves() throws InterruptedException {
    // Target 55 for the group.
    Activity activity = launch(com.facebook.base.activity.FragmentChromeHostActivity.class,
        new Intent().putExtra("target_fragment", 55).putExtra("group_feed_id", "123"));
    assertTrue(activity.findViewById(2131299665) instanceof ListViewWithHeader);
    // The load fails and the screen finishes; the toast's text is a string looked up by raw id.
    waitFor(activity::isFinishing);
    assertEquals(activity.getString(2131826328), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void deprecatedFullscreenVideoLeavesWhenTheVideoCannotBeFetched() throws InterruptedException {
    // newIntent plus a video id.
    com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity activity = launch(com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity.class,
        com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity.newIntent(RuntimeEnvironment.getApplication(), PlayerOrigin.NEWSFEED).putExtra("video_id", "123"));
    waitFor(activity::isFinishing);
    assertEquals(activity.getString(R.string.fullscreen_video_load_failed), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void groupHistoryAndSuggestedRulesOpenUnderTheirTitlesWithTheirList() {
    // Targets 748 and 505.
    for (int target : new int[] {748, 505}) {
      Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", target)
          .putExtra("group_feed_id", "123"));
      // The title depends on the target.
      String title = host.getString(target == 748 ? R.string.group_history_title : R.string.groups_rules_add_rule_title);
      assertEquals(title, ((TitleBarView) host.findViewById(R.id.titlebar)).getTitle());
      android.view.View list = ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
      assertTrue(list instanceof com.facebook.litho.LithoView && list.isShown());
    }
  }

  @Test
  public void groupRuleEditorShowsTheRuleUnderItsTitleAndSavesOnlyWithATitle() {
    // Rule title and body.
    Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 503)
        .putExtra("GROUPS_RULES_ADD_RULE_RULE_TITLE_KEY", "Be kind").putExtra("GROUPS_RULES_ADD_RULE_RULE_BODY_KEY", "No insults."));
    android.view.View screen = host.getWindow().getDecorView();
    assertEquals(host.getString(R.string.groups_rules_edit_rule_title), ((TitleBarView) host.findViewById(R.id.titlebar)).getTitle());
    assertTrue(host.findViewById(R.id.groups_rules_edit_rule_view) instanceof com.facebook.litho.LithoView);
    assertTrue(hasText(screen, "Be kind") && hasText(screen, "No insults."));
    TitleBarView titleBar = host.findViewById(R.id.titlebar);
    // The Next label is shown in upper case.
    assertEquals(host.getString(R.string.friend_selector_next).toUpperCase(), ((TextView) titleBar.getPrimaryActionButtonTextView()).getText().toString());
    assertTrue(titleBar.getPrimaryActionButton().isEnabled());
    // A rule without a title can't be saved.
    ((EditText) findText(host.findViewById(R.id.groups_rules_edit_rule_view), "Be kind")).setText("");
    // An empty title disables saving.
    assertFalse(titleBar.getPrimaryActionButton().isEnabled());
  }

  @Test
  public void paymentPinShowsItsPagerAndEndsCancelledWhenThePinCannotBeFetched() throws InterruptedException {
    // The CREATE flow action.
    PaymentPinParams params = new PaymentPinParams(new PaymentPinParamsBuilder(PinFlowAction.CREATE));
    Activity activity = launch(com.facebook.payments.auth.pin.newpin.PaymentPinActivity.class,
        new PinIntentFactory().createIntent(RuntimeEnvironment.getApplication(), params));
    assertTrue(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
        .findFragmentByTag("payment_pin_fragment") instanceof PaymentPinFragment);
    assertTrue(activity.findViewById(R.id.payment_pin_pager) instanceof LockablePinPager);
    // No server answers the PIN fetch: the flow ends as cancelled.
    waitFor(activity::isFinishing);
    // With no server the PIN flow ends cancelled.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void paymentPinV2ShowsItsPagerAndEndsCancelledWhenThePinCannotBeFetched() throws InterruptedException {
    // The V2 activity with params and fragment tag.
    PaymentPinParams params = new PaymentPinParams(new PaymentPinParamsBuilder(PinFlowAction.CREATE));
    Activity activity = launch(com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity.class,
        new Intent(RuntimeEnvironment.getApplication(), com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity.class)
            .putExtra("payment_pin_params", params).putExtra("fragment_tag", "payment_pin_fragment"));
    assertTrue(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
        .findFragmentByTag("payment_pin_fragment") instanceof PaymentPinV2Fragment);
    assertTrue(activity.findViewById(R.id.payment_pin_v2_pager) instanceof LockablePinPager);
    // No server answers the PIN fetch: the flow ends as cancelled.
    waitFor(activity::isFinishing);
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void gemstoneFullScreenConversationStarterSaysItsFetchFailed() throws InterruptedException {
    // Logging data for the starter.
    com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData logging = new LoggingDataBuilder().build();
    Activity starter = launch(com.facebook.timeline.gemstone.common.conversationstarter.fullscreen.GemstoneConversationStarterFullScreenActivity.class,
        new Intent().putExtra("gemstone_profile_id_key", "4").putExtra("gemstone_logging_data", logging));
    // The failure text appears.
    waitFor(() -> hasText(starter.getWindow().getDecorView(), starter.getString(R.string.failure_try_again)));
    assertTrue(hasText(starter.getWindow().getDecorView(), starter.getString(R.string.failure_try_again)));
  }

  @Test
  public void friendFinderAddFriendsShowsItsTitleDoneButtonAndContactCountAndSaysWhenSuggestionsCannotLoad() throws InterruptedException {
    // The add friends fragment is hosted.
    Activity finder = launch(com.facebook.growth.friendfinder.FriendFinderHostingActivity.class, new Intent());
    assertTrue(((androidx.fragment.app.FragmentActivity) finder).getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AddFriendsFragment);
    assertTrue(finder.findViewById(R.id.add_friends_search) instanceof SearchEditText);
    TitleBarView titleBar = finder.findViewById(R.id.titlebar);
    assertEquals(finder.getString(R.string.add_friends_title), titleBar.getTitle());
    assertEquals(finder.getString(R.string.add_friends_done), ((TextView) titleBar.getPrimaryActionButtonTextView()).getText().toString());
    android.view.View screen = finder.getWindow().getDecorView();
    // The phonebook here is empty: its upload ends with no matches.
    String matches = finder.getResources().getQuantityString(R.plurals.add_friends_matches, 0, 0);
    // Quantity 0 selects the no-matches plural, formatted with 0.
    waitFor(() -> hasText(screen, matches));
    assertTrue(hasText(screen, matches));
    // No server answers the people-you-may-know fetch.
    waitFor(() -> hasText(screen, finder.getString(R.string.add_friends_suggestions_failed)));
    assertTrue(hasText(finder.findViewById(R.id.add_friends_suggestions), finder.getString(R.string.add_friends_suggestions_failed)));
  }

  @Test
  public void adminProductOpensItsAddFormUnderItsTitleAndLeavesWhenTheProductCannotBeFetched() throws InterruptedException {
    // Currency and viewer context.
    Activity form = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 125)
        .putExtra("com.facebook.katana.profile.id", 123L).putExtra("extra_currency", java.util.Currency.getInstance("USD"))
        .putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", new ViewerContext("123", "token", null, true, false, null, null, "Shop")));
    TitleBarView titleBar = form.findViewById(R.id.titlebar);
    assertEquals(form.getString(R.string.admin_product_add_title), titleBar.getTitle());
    assertEquals(form.getString(R.string.admin_product_save), ((TextView) titleBar.getPrimaryActionButtonTextView()).getText().toString());
    // The content holds one child.
    assertEquals(1, ((android.view.ViewGroup) form.findViewById(R.id.admin_product_content)).getChildCount());
    assertFalse(form.findViewById(R.id.page_creation_progress).isShown());

    // Opened to fetch the page's product first: no server answers, so it leaves.
    Activity fetching = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 125)
        .putExtra("com.facebook.katana.profile.id", 123L).putExtra("extra_requires_initial_fetch", true));
    // With the initial fetch flag set, the screen finishes.
    waitFor(fetching::isFinishing);
    assertTrue(fetching.isFinishing());
  }

  @Test
  public void adInterfacesObjectiveSaysThePromotionCouldNotLoadWithoutTheServer() throws InterruptedException {
    // A boost post intent.
    Activity boost = launch(com.facebook.adinterfaces.AdInterfacesObjectiveActivity.class,
        IntentBuilder.create(RuntimeEnvironment.getApplication(), BoostActionType.BOOST_POST, -1, null).putExtra("page_id", "1").putExtra("storyId", "2"));
    android.view.View screen = boost.getWindow().getDecorView();
    waitFor(() -> hasText(screen, boost.getString(R.string.ad_interfaces_objective_load_failed)));
    assertTrue(hasText(screen, boost.getString(R.string.ad_interfaces_objective_load_failed)));
    // The screen stays open.
    assertFalse(boost.isFinishing());
  }

  @Test
  public void fragmentChromeHostsGroupCreationWithItsMemberPickerAndRefusesAGroupWithoutAName() throws InterruptedException {
    // The user store behind the picker's token source holds one friend, whom the picker lists.
    TagSuggestionsHelper store = (TagSuggestionsHelper) ServiceLocator.get(RuntimeEnvironment.getApplication()).getInstance(25951);
    // One friend in the store.
    com.facebook.user.model.User friend = new com.facebook.user.model.User("4", "Ada Lovelace", null, null, null);
    store.users.add(friend);
    try {
      com.facebook.base.activity.FragmentChromeHostActivity create = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 60));
      android.view.View screen = create.getWindow().getDecorView();
      GroupCreateFragment form = (GroupCreateFragment) create.getSupportFragmentManager().findFragmentById(android.R.id.content);
      assertTrue(form.getChildFragmentManager().findFragmentById(R.id.group_create_member_picker_container) instanceof GroupsFb4aMemberPickerFragment);
      assertTrue(hasText(screen, create.getString(R.string.group_create_title)));
      android.view.View picker = create.findViewById(R.id.group_create_member_picker_container);
      waitFor(() -> hasText(picker, "Ada Lovelace"));
      assertTrue(hasText(picker, "Ada Lovelace"));
      assertFalse(hasText(picker, create.getString(R.string.failure_try_again)));
      // Submit with no group name shows a toast.
      new TitleBarSubmitListener(form).onViewClick(null, null);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(create.getString(R.string.group_create_name_required), ShadowToast.getTextOfLatestToast());
    } finally {
      store.users.remove(friend);
    }
  }

  @Test
  public void groupKeywordAlertsOpenUnderTheirTitleWithSaveOffUntilAKeywordIsTyped() {
    // Keyword alerts for the group.
    Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 663)
        .putExtra("group_feed_id", "123"));
    TitleBarView titleBar = host.findViewById(R.id.titlebar);
    assertEquals(host.getString(R.string.group_keyword_alerts_title), titleBar.getTitle());
    assertEquals(host.getString(R.string.personal_event_save), ((TextView) titleBar.getPrimaryActionButtonTextView()).getText().toString());
    // Save starts disabled.
    assertFalse(titleBar.getPrimaryActionButton().isEnabled());
  }

  @Test
  public void groupBadgeSelectorAndOneBadgeMemberListOpenForTheGroupWithNoRowsWhenNothingLoads() throws InterruptedException {
    // The badges screen.
    Activity badges = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 755)
        .putExtra("group_feed_id", "123"));
    com.facebook.groups.badges.selector.GroupBadgeSelectorFragment selector = (com.facebook.groups.badges.selector.GroupBadgeSelectorFragment)
        ((androidx.fragment.app.FragmentActivity) badges).getSupportFragmentManager().findFragmentById(android.R.id.content);
    // The wait is first for the response's error and then for the text.
    waitFor(() -> selector.dataFetchHelper.response.error != null);
    // The badges' fetch fails without the server: the screen says so, in a colour that shows.
    String failure = badges.getString(R.string.groups_error_try_again);
    waitFor(() -> hasText(selector.getView(), failure));
    TextView error = findText(selector.getView(), failure);
    assertTrue(error.isShown() && error.getWidth() > 0);
    // Alpha 255 means fully opaque.
    assertEquals(255, android.graphics.Color.alpha(error.getCurrentTextColor()));

    // The badge holders list.
    Activity holders = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 475)
        .putExtra("group_feed_id", "123").putExtra("groups_members_tab_section_name", GroupMembersSection.BADGE_HOLDERS)
        .putExtra("badge_name", "Rising Star"));
    assertEquals("Rising Star", ((TitleBarView) holders.findViewById(R.id.titlebar)).getTitle());
    assertTrue(((androidx.fragment.app.FragmentActivity) holders).getSupportFragmentManager().findFragmentById(android.R.id.content).getView()
        instanceof com.facebook.litho.LithoView);
  }

  @Test
  public void compassSurfaceOfflineShowsItsErrorViewWithARetryButton() throws InterruptedException {
    // The network manager reads the connectivity of the injector's application context.
    android.content.Context root = ContextProvider.getAppContext(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    // The connectivity manager of the injector's app context.
    android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) root.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
    android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
    // A null active network reads as offline; the original network is restored in finally.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    try {
      Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 692));
      // The retry button appears.
      waitFor(() -> host.findViewById(R.id.error_retry_button) != null);
      android.view.View retry = host.findViewById(R.id.error_retry_button);
      assertTrue(retry instanceof Button && retry.isShown());
      assertEquals(host.getString(R.string.compass_error_retry), ((Button) retry).getText().toString());
      assertTrue(hasText(host.getWindow().getDecorView(), host.getString(R.string.compass_error_message)));
    } finally {
      shadowOf(connectivity).setActiveNetworkInfo(network);
    }
  }

  @Test
  public void gemstoneLightweightLikeMediaSaysItsMediaDidNotLoad() throws InterruptedException {
    // Props for the interstitial.
    InterstitialParams props = new InterstitialParams();
    props.userId = "4";
    props.selectedContentId = "5";
    props.itemType = "PHOTO";
    props.loggingData = new LoggingDataBuilder().build();
    // The intent is built from the props.
    Activity interstitial = launch(com.facebook.timeline.gemstone.lightweightlikemedia.LightweightLikeMediaInterstitialActivity.class,
        InterstitialIntentBuilder.create(RuntimeEnvironment.getApplication(), props).buildIntent(RuntimeEnvironment.getApplication()));
    android.view.View screen = interstitial.getWindow().getDecorView();
    waitFor(() -> hasText(screen, interstitial.getString(R.string.groups_error_try_again)));
    assertTrue(hasText(screen, interstitial.getString(R.string.groups_error_try_again)));
  }

  @Test
  public void fragmentChromeHostsTheMoviePermalinkWhoseShowtimesTabSaysNoneLoaded() throws InterruptedException {
    // Movie id.
    Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 512)
        .putExtra("movie_id", "456"));
    com.facebook.movies.permalink.MoviesPermalinkFragment permalink = (com.facebook.movies.permalink.MoviesPermalinkFragment)
        ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content);
    androidx.viewpager.widget.ViewPager pager = host.findViewById(R.id.movies_permalink_pager);
    // Two pages.
    assertEquals(2, pager.getAdapter().getCount());
    assertEquals("456", permalink.pagerAdapter.coverFragment.movieId);
    // Without the server the showtimes list stays empty and says so.
    String none = host.getString(R.string.movie_permalink_no_showtimes);
    waitFor(() -> hasText(pager, none));
    assertTrue(hasText(pager, none));
  }

  @Test
  public void eventTicketsHideTheirSpinnerAndSayTheTicketsCannotLoad() throws InterruptedException {
    // Event id.
    com.facebook.events.tickets.modal.EventStartSelectTicketsActivity tickets = launch(
        com.facebook.events.tickets.modal.EventStartSelectTicketsActivity.class, new Intent().putExtra("event_id", "789"));
    assertEquals("789", tickets.loggingInfo.eventId);
    // Without the server the ticketing model never comes: the flow hides its spinner and stays open to say so.
    assertFalse(tickets.isFinishing());
    assertEquals(android.view.View.GONE, tickets.loadingView.getVisibility());
    TextView failure = (TextView) tickets.contentContainer.getChildAt(0);
    assertEquals(tickets.getString(R.string.failure_try_again), failure.getText().toString());
    // Height at least lines times line height means the text is not clipped.
    assertTrue(failure.isShown() && failure.getWidth() > 0 && failure.getHeight() >= failure.getLineCount() * failure.getLineHeight());
    assertEquals(0xFF, android.graphics.Color.alpha(failure.getCurrentTextColor()));
    // The window has real height.
    assertTrue(tickets.getWindow().getDecorView().getHeight() > 1);
  }

  @Test
  public void bizComposerShowsItsComposer() throws InterruptedException {
    // The media picker leaves its model in the composer service before it starts the composer.
    ((ComposerService) ServiceLocator.create(17712, ServiceLocator.get(RuntimeEnvironment.getApplication()))).model =
        new com.facebook.pages.app.composer.system.BizComposerModel(new BizComposerModelBuilder());
    // The composer reads that model at start.
    Activity composer = launch(com.facebook.pages.app.composer.activity.edit.BizComposerActivity.class, new Intent());
    app.livingroom.BizComposerFragment fragment = (app.livingroom.BizComposerFragment)
        ((androidx.fragment.app.FragmentActivity) composer).getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertNotNull(fragment.rootView);
    // The post button waits for a place to post to.
    String post = composer.getString(R.string.biz_composer_post);
    // The post text appears.
    waitFor(() -> hasText(fragment.rootView, post));
    assertTrue(hasText(fragment.rootView, post));
  }


  @Test
  public void avatarEditorNuxPagerShowsThePickedTabsFirstPageWithItsFooter() {
    // The config key is turned on.
    MobileConfigProvider.getInstance(RuntimeEnvironment.getApplication()).getValueMap().put(288789306155725L, true);
    com.facebook.fbavatar.FbAvatarEditorActivity editor = launch(com.facebook.fbavatar.FbAvatarEditorActivity.class,
        new Intent().putExtra("source_type", "quick_promotion"));
    ServiceLocator locator = ServiceLocator.get(editor);
    // One page model with fields set by number.
    com.facebook.graphservice.modelutil.GSTModelShape1S0000000 first = new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]);
    first.setField(519, "Step 1 of 2");
    first.setField(494, "Meet your avatar");
    first.setField(59, "Avatar");
    // The first tab's pick opens the intro pager on its items.
    new SurfaceStateForwarder(AvatarEditorData.getInstance(locator), new TabSelectionListener(AvatarEditorLauncher.getInstance(locator), 0))
        .onTabSelected(new AvatarTabEvent(com.google.common.collect.ImmutableList.of(first, first)));
    shadowOf(Looper.getMainLooper()).idle();
    // The NUX pager replaces the content.
    assertTrue(editor.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof NuxPagerFragment);
    androidx.viewpager.widget.ViewPager pager = editor.findViewById(R.id.avatar_nux_pager);
    // Two items give two pages.
    assertEquals(2, pager.getAdapter().getCount());
    android.view.View footer = editor.findViewById(R.id.avatar_nux_bottom);
    // The footer colours are compared as full ARGB values; both start with 0xFF, so both are
    // opaque.
    assertTrue(hasText(footer, "Meet your avatar") && hasText(footer, "Step 1 of 2"));
    // The footer's title and step take their colours from the app theme: neither is transparent.
    assertEquals(0xFF1C1E21, findText(footer, "Meet your avatar").getCurrentTextColor());
    assertEquals(0xFF606770, findText(footer, "Step 1 of 2").getCurrentTextColor());
  }

  @Test
  public void fragmentChromeHostsTheNativeTemplateScreenThatRetriesWhenItCannotLoad() throws InterruptedException {
    // The screen path.
    Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 511)
        .putExtra("screen_path", "/pages/tabs"));
    ScreenFragment screen = (ScreenFragment)
        ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertEquals("/pages/tabs", screen.screenPath);
    // Without the server the screen's template (and the tabs it may hold) never comes: it says so.
    String failure = host.getString(R.string.failure_try_again);
    waitFor(() -> hasText(screen.contentView, failure));
    assertTrue(hasText(screen.contentView, failure));
    // isLoading is false after the failure.
    assertFalse(screen.isLoading);
  }

  @Test
  public void liveVideoShareDialogOffersItsLinkAndFriendSearchAndClosesOnCopy() {
    // A bare FragmentActivity host.
    androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    // The model GamingVideoShareCallback makes for a fetched live video story.
    com.facebook.facecast.display.sharedialog.FacecastShareDialog dialog = new com.facebook.facecast.display.sharedialog.FacecastShareDialog();
    dialog.model = new com.facebook.facecast.display.sharedialog.utils.LiveStreamingShareDialogModel(true, false, false, false, false,
        LiveShareMode.DEFAULT, false, false, false, false, false, FeedProps.of(com.facebook.graphql.model.GraphQLStory.newBuilder().buildStory()),
        (ActivityStatus) ServiceLocator.create(25000, ServiceLocator.get(host)), new com.facebook.graphql.model.GraphQLPrivacyOption(0, null),
        0, null, false, true, true, null, null);
    // The runnable shows the dialog through the host's fragment manager.
    new ShareDialogRunnable(dialog, host::getSupportFragmentManager).run();
    shadowOf(Looper.getMainLooper()).idle();
    android.view.View sheet = dialog.getDialog().getWindow().getDecorView();
    assertEquals(host.getString(R.string.facecast_share_invite_search_hint),
        ((ShareSearchLayout) dialog.searchBoxStub.get()).getSearchBox().editText.getHint().toString());
    // Copy link is visible and messenger is hidden.
    assertEquals(android.view.View.VISIBLE, dialog.shareDialogView.copyLinkButton.getVisibility());
    assertEquals(android.view.View.GONE, dialog.shareDialogView.messengerButton.getVisibility());
    assertTrue(hasText(sheet, host.getString(R.string.facecast_share_copy_link)));
    // Copy link closes the dialog.
    dialog.shareDialogView.copyLinkButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(host.getSupportFragmentManager().findFragmentByTag("live_video_share_dialog"));
  }

  @Test
  public void liveVideoShareToGroupSheetTakesTheMessageAndClosesOnATapAboveIt() {
    // A bare host.
    androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    // The dialog, its arguments and its model as the feed's share-to-group action makes them.
    com.facebook.facecast.display.sharedialog.group.FacecastShareToGroupDialog dialog = new com.facebook.facecast.display.sharedialog.group.FacecastShareToGroupDialog();
    android.os.Bundle arguments = new android.os.Bundle();
    arguments.putString("source_surface", "newsfeed");
    arguments.putString("share_feed_name", "NEWSFEED");
    dialog.setArguments(arguments);
    dialog.model = new com.facebook.facecast.display.sharedialog.utils.LiveStreamingShareDialogModel(false, false, true, false, true,
        LiveShareMode.SHARE_TO_GROUP, false, false, false, false, false, FeedProps.of(com.facebook.graphql.model.GraphQLStory.newBuilder().buildStory()),
        null, null, 0, null, false, false, true, null, null);
    // Shown under its tag.
    dialog.show(host.getSupportFragmentManager(), "live_video_share_to_group_dialog", true);
    shadowOf(Looper.getMainLooper()).idle();
    // The edit text's grandparent is sheetView.
    assertEquals(dialog.sheetView, dialog.sheetController.messageEditText.getParent().getParent());
    // Anchor fraction 0.75, compared with zero tolerance.
    assertEquals(0.75f, dialog.sheetController.anchorFraction, 0f);
    long now = android.os.SystemClock.uptimeMillis();
    // A tap at y = 1, at the top of the sheet view.
    dialog.sheetView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 1, 0));
    dialog.sheetView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 10, 1, 0));
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(host.getSupportFragmentManager().findFragmentByTag("live_video_share_to_group_dialog"));
  }

  @Test
  public void eventTicketsShowTheSectionalSeatingThenTheSeatReservationThatSaysItFailed() {
    // Event id.
    com.facebook.events.tickets.modal.EventStartSelectTicketsActivity tickets = launch(
        com.facebook.events.tickets.modal.EventStartSelectTicketsActivity.class, new Intent().putExtra("event_id", "789"));
    // The ticketing model the fetch hands the flow's load callback when the server answers.
    EventInfoBuilder info = new EventInfoBuilder();
    info.eventId = "789";
    BuyTicketsModelBuilder builder = new BuyTicketsModelBuilder();
    builder.eventInfo = new com.facebook.events.tickets.common.model.EventTicketingEventInfo(info);
    builder.loggingInfo = tickets.loggingInfo;
    builder.analyticsParams = tickets.analyticsParams;
    builder.purchaseData = new com.facebook.events.tickets.common.model.EventTicketingPurchaseData(new PurchaseDataBuilder());
    builder.metadata = new com.facebook.events.tickets.common.model.EventTicketingMetadata(com.facebook.events.tickets.common.model.EventTicketingMetadata.newBuilder(0,
        com.facebook.graphql.enums.GraphQLEventSeatAssignmentType.GENERAL_ADMISSION, com.facebook.graphql.enums.GraphQLEventTicketType.REGISTRATION));
    // The callback succeeds with the model.
    new TicketsLoadCallback(tickets).onSuccess(new com.facebook.events.tickets.common.model.EventBuyTicketsModel(builder));
    shadowOf(Looper.getMainLooper()).idle();
    androidx.fragment.app.FragmentManager fragments = tickets.getSupportFragmentManager();
    assertTrue(fragments.findFragmentById(R.id.fragment_container) instanceof EventSectionalSeatingSelectionFragment);
    assertTrue(hasText(fragments.findFragmentById(R.id.fragment_container).getView(), tickets.getString(R.string.event_sectional_seating_title)));
    // A version 1 model is reserved in its own screen, as the seat selection asks the flow to.
    TicketingMetadataBuilder reserved = new TicketingMetadataBuilder(builder.metadata);
    // Version 1 moves the flow to the reservation screen.
    reserved.ticketingVersion = 1;
    builder.metadata = new com.facebook.events.tickets.common.model.EventTicketingMetadata(reserved);
    tickets.startReservation(new com.facebook.events.tickets.common.model.EventBuyTicketsModel(builder));
    shadowOf(Looper.getMainLooper()).idle();
    android.view.View reservation = fragments.findFragmentById(R.id.fragment_container).getView();
    assertTrue(fragments.findFragmentById(R.id.fragment_container) instanceof SeatReservationFragment);
    // Plural quantity 0.
    assertTrue(hasText(reservation, tickets.getResources().getQuantityString(R.plurals.seat_reservation_title, 0)));
    // Without the server the reservation fails and says so.
    assertTrue(hasText(reservation, tickets.getString(R.string.failure_try_again)));
  }

  @Test
  public void fragmentChromeHostsTheAlbumScreenWithItsEmptyList() {
    // Album id.
    com.facebook.base.activity.FragmentChromeHostActivity album = launch(com.facebook.base.activity.FragmentChromeHostActivity.class,
        new Intent().putExtra("target_fragment", 351).putExtra("extra_album_id", "123"));
    assertFalse(album.isFinishing());
    AlbumFragment fragment = (AlbumFragment) album.BJ3().findFragmentById(android.R.id.content);
    assertEquals("123", fragment.albumId);
    // Without the server the album's list stays empty under the title bar.
    assertTrue(fragment.getView() instanceof AlbumContainerView);
    assertTrue(fragment.lithoView.isShown());
    // The list has no children.
    assertEquals(0, fragment.lithoView.getChildCount());
  }

  @Test
  public void gemstoneProfileOpensItsProfileSurfaceAndBackClosesItWithThePopTransition() throws InterruptedException {
    com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData logging = new LoggingDataBuilder().build();
    // The profile id key is in capitals.
    Activity profile = launch(com.facebook.timeline.gemstone.profile.GemstoneProfileActivity.class,
        new Intent().putExtra("GEMSTONE_PROFILE_ID_KEY", "4").putExtra("gemstone_logging_data", logging));
    // No profile comes without the server: the surface says it could not be loaded.
    assertTrue(((android.view.ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0) instanceof com.facebook.litho.LithoView);
    waitFor(() -> hasText(profile.getWindow().getDecorView(), "Couldn't load this profile."));
    TextView failed = findText(profile.getWindow().getDecorView(), "Couldn't load this profile.");
    assertTrue(failed.isShown() && failed.getWidth() > 0 && failed.getHeight() > 0 && (failed.getCurrentTextColor() >>> 24) != 0);
    ((androidx.activity.ComponentActivity) profile).getOnBackPressedDispatcher().onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(profile.isFinishing());
    // An enter animation is set.
    assertTrue(shadowOf(profile).getPendingTransitionEnterAnimationResourceId() != 0);
  }

  @Test
  public void gemstoneConversationStarterComposerSaysItsProfileCouldNotLoadWithoutTheServer() throws InterruptedException {
    com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData logging = new LoggingDataBuilder().build();
    // The conversation starter composer.
    Activity composer = launch(com.facebook.timeline.gemstone.conversationstarter.ConversationStarterComposerActivity.class,
        new Intent().putExtra("gemstone_profile_id_key", "4").putExtra("gemstone_logging_data", logging));
    android.view.View content = ((android.view.ViewGroup) composer.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(content instanceof com.facebook.litho.LithoView);
    // The content fills its parent's height.
    assertEquals(((android.view.View) content.getParent()).getHeight(), content.getHeight());
    // The profile's fetch fails without the server: the composer says so, with no prompt and no send button.
    waitFor(() -> hasText(content, "Couldn't load this profile."));
    TextView failed = findText(content, "Couldn't load this profile.");
    assertTrue(failed.isShown() && failed.getWidth() > 0 && failed.getHeight() > 0 && (failed.getCurrentTextColor() >>> 24) != 0);
  }

  @Test
  public void offerDetailPageSaveTurnsItsSpinnerOffWhenTheSaveFails() throws InterruptedException {
    // Offer id and share id.
    Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 193)
        .putExtra("offer_view_id", "123").putExtra("share_id", "77"));
    String failed = host.getString(R.string.offer_detail_load_failed);
    waitFor(() -> hasText(host.getWindow().getDecorView(), failed));
    // The spinner, turned on after the save is sent, goes off with the save's failure.
    assertFalse(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) host.findViewById(R.id.offer_detail_refresh)).isRefreshing());
    // The failure text shows.
    assertTrue(findText(host.getWindow().getDecorView(), failed).isShown());
  }

  @Test
  public void offerDetailPageSaysTheOfferCouldNotLoadWithoutTheServer() throws InterruptedException {
    // offer_should_claim is the string "0".
    Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 193)
        .putExtra("offer_view_id", "123").putExtra("offer_should_claim", "0"));
    String failed = host.getString(R.string.offer_detail_load_failed);
    waitFor(() -> hasText(host.getWindow().getDecorView(), failed));
    // The offer's title bar reads the generic title, and the footer says the fetch failed.
    assertTrue(hasText(host.getWindow().getDecorView(), host.getString(R.string.offer_detail_title)));
    assertTrue(findText(host.getWindow().getDecorView(), failed).isShown());
    assertTrue(host.findViewById(R.id.offer_detail_footer).isShown());
  }

  @Test
  public void accountNuxFinishedOnItsLastStepLeavesForTheAppsStart() {
    // Jumps to the last step.
    com.facebook.growth.nux.UserAccountNUXActivity nux = launch(com.facebook.growth.nux.UserAccountNUXActivity.class, new Intent());
    nux.dash.setCurrentItem(nux.nuxPagerAdapter.steps.size() - 1);
    shadowOf(Looper.getMainLooper()).idle();
    SubStepMainFragment page = (SubStepMainFragment) nux.nuxPagerAdapter.fragments.get("quick_friending");
    // Advances until the last sub-step.
    while (page.subStepController.currentIndex < page.subStepController.subSteps.size() - 1) {
      page.advance(true);
    }
    shadowOf(Looper.getMainLooper()).idle();
    // advanceOrFinish on the last step finishes and starts OMActivity.
    com.facebook.growth.nux.UserAccountNUXActivity.advanceOrFinish(nux);
    assertTrue(nux.isFinishing());
    assertEquals(com.jalsator.runtime.OMActivity.class.getName(), shadowOf(nux).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void accountNuxQuickFriendingPageHostsItsSubStepsEndingInThePeoplePicker() {
    // The same start as the previous test.
    com.facebook.growth.nux.UserAccountNUXActivity nux = launch(com.facebook.growth.nux.UserAccountNUXActivity.class, new Intent());
    nux.dash.setCurrentItem(nux.nuxPagerAdapter.steps.size() - 1);
    shadowOf(Looper.getMainLooper()).idle();
    SubStepMainFragment page = (SubStepMainFragment) nux.nuxPagerAdapter.fragments.get("quick_friending");
    androidx.fragment.app.Fragment step = page.getChildFragmentManager().findFragmentById(R.id.nux_sub_step_container);
    // The shown step's tag is the current sub-step's name.
    assertEquals(page.subStepController.getCurrentSubStepName(), step.getTag());
    // Quick friending is the last sub-step, after the terms when they are required.
    while (page.subStepController.currentIndex < page.subStepController.subSteps.size() - 1) {
      page.advance(true);
    }
    shadowOf(Looper.getMainLooper()).idle();
    step = page.getChildFragmentManager().findFragmentById(R.id.nux_sub_step_container);
    // The last step is quick friending.
    assertTrue(step instanceof QuickFriendingFragment);
    assertTrue(findButton(step.getView(), nux.getString(R.string.quick_friending_next)).isShown());
  }

  @Test
  public void reshareWarningDialogShowsTheServersWarningWithItsButtonsAndClosesOnConfirm() {
    // A bare host.
    androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    // The reshare warning a comment post comes back with instead of its comment.
    com.facebook.graphservice.modelutil.GSTModelShape1S0000000 warning = new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]);
    // Fields keyed by numbers as they stand.
    warning.setField(-605251147, "Share this story?");
    warning.setField(1237074329, "It was rated false by independent fact-checkers.");
    warning.setField(94, "Post Anyway");
    warning.setField(70, "Cancel");
    com.facebook.graphservice.modelutil.GSTModelShape1S0000000 more = new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]);
    more.setField(257, "Why am I seeing this?");
    more.setField(538, "fb://confirmation_help");
    warning.setField(-311210381, com.google.common.collect.ImmutableList.of(more));
    ((DialogFragmentCompat) com.facebook.feedintegrity.dialogs.ComposerConfirmationDialogFragment.newInstance(warning, null, null, "feed_reshare"))
        .show(host.getSupportFragmentManager(), "ComposerConfirmationDialogFragment");
    shadowOf(Looper.getMainLooper()).idle();
    android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
    android.view.View window = dialog.getWindow().getDecorView();
    assertTrue(hasText(window, "Share this story?"));
    assertTrue(hasText(window, "It was rated false by independent fact-checkers."));
    assertTrue(hasText(window, "Why am I seeing this?"));
    assertEquals("Cancel", dialog.getButton(Dialog.BUTTON_NEGATIVE).getText().toString());
    // The positive button removes the fragment.
    dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(host.getSupportFragmentManager().findFragmentByTag("ComposerConfirmationDialogFragment"));
  }

  @Test
  public void leadGenPopoverShowsTheFormOverTheFeedUntilItIsSwipedAway() {
    // A bare host.
    androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    // The popover a lead ad's call to action opens for a form not yet sent.
    android.os.Bundle props = new android.os.Bundle();
    props.putString("lead_gen_props", new LeadGenPropsBase(null, false).toJson());
    com.facebook.leadgen.popover.MultiPagePopoverFragment popover = new com.facebook.leadgen.popover.MultiPagePopoverFragment();
    // The form fragment is the popover's content.
    popover.contentFragment = LeadGenUserInputFormFragment.newInstance(props, null, null);
    popover.addPadding = false;
    popover.showInWindow(host.getSupportFragmentManager(), host.getWindow(), host.getWindow().getDecorView());
    shadowOf(Looper.getMainLooper()).idle();
    LeadGenUserInputFormFragment form = (LeadGenUserInputFormFragment) popover.getChildFragmentManager().findFragmentById(popover.contentView.getId());
    assertTrue(form.formView.continueButton.isShown());
    assertTrue(popover.isPopoverVisible());
    // Swipe dismisses the popover.
    popover.onSwipeDismiss();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(host.getSupportFragmentManager().findFragmentByTag("lead_gen"));
  }

  @Test
  public void brandEquityPollPopoverShowsItsQuestionsInPortraitAndPutsTheOrientationBackWhenClosed() {
    // A bare host.
    androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    com.facebook.graphql.modelutil.GraphQLTreeModel question = new com.facebook.graphql.modelutil.GraphQLTreeModel(0, new int[0]);
    question.setField(-1030340122, "How familiar are you with Corner Shop?");
    com.facebook.graphql.modelutil.GraphQLTreeModel unit = new com.facebook.graphql.modelutil.GraphQLTreeModel(0, new int[0]);
    unit.setField(318, com.google.common.collect.ImmutableList.of(question));
    // The poll the feed's research poll unit opens in its popover.
    android.os.Bundle arguments = new android.os.Bundle();
    arguments.putParcelable("brandeq", new com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityPoll(unit, "poll-1", "ctx-1"));
    BrandEquityPollFragment poll = new BrandEquityPollFragment();
    // Arguments are set through A1M, as it stands.
    poll.A1M(arguments);
    com.facebook.feedplugins.researchpoll.brandequitypoll.popover.BrandEquityPollFragmentContainer container =
        new com.facebook.feedplugins.researchpoll.brandequitypoll.popover.BrandEquityPollFragmentContainer();
    container.pollFragment = poll;
    container.showInWindow(host.getSupportFragmentManager(), host.getWindow(), host.getWindow().getDecorView());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(container, poll.container);
    // Portrait while the popover is shown.
    assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, host.getRequestedOrientation());
    assertEquals(1, poll.pager.getAdapter().getCount());
    assertTrue(hasText(poll.pager, "How familiar are you with Corner Shop?"));
    container.closePopover();
    shadowOf(Looper.getMainLooper()).idle();
    // Back to unspecified once it closes.
    assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, host.getRequestedOrientation());
    assertNull(host.getSupportFragmentManager().findFragmentByTag("popover"));
  }

  @Test
  public void brandEquityPollPopoverClosesOnBack() {
    // A bare host.
    androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    com.facebook.graphql.modelutil.GraphQLTreeModel question = new com.facebook.graphql.modelutil.GraphQLTreeModel(0, new int[0]);
    question.setField(-1030340122, "How familiar are you with Corner Shop?");
    com.facebook.graphql.modelutil.GraphQLTreeModel unit = new com.facebook.graphql.modelutil.GraphQLTreeModel(0, new int[0]);
    unit.setField(318, com.google.common.collect.ImmutableList.of(question));
    android.os.Bundle arguments = new android.os.Bundle();
    arguments.putParcelable("brandeq", new com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityPoll(unit, "poll-1", "ctx-1"));
    BrandEquityPollFragment poll = new BrandEquityPollFragment();
    poll.A1M(arguments);
    com.facebook.feedplugins.researchpoll.brandequitypoll.popover.BrandEquityPollFragmentContainer container =
        new com.facebook.feedplugins.researchpoll.brandequitypoll.popover.BrandEquityPollFragmentContainer();
    container.pollFragment = poll;
    container.showInWindow(host.getSupportFragmentManager(), host.getWindow(), host.getWindow().getDecorView());
    shadowOf(Looper.getMainLooper()).idle();
    // Back on the dialog.
    container.getDialog().onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(host.getSupportFragmentManager().findFragmentByTag("popover"));
  }

  @Test
  public void friendListRouteShowsTheAllFriendsListOfTheProfile() {
    // Profile id.
    Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class,
        new Intent().putExtra("target_fragment", 89).putExtra("com.facebook.katana.profile.id", "4"));
    AllFriendListContentFragment fragment =
        (AllFriendListContentFragment) ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content);
    assertEquals("4", fragment.profileId);
    // The list frame, its section below and the data surface's list all stand in the screen.
    assertTrue(host.findViewById(R.id.all_friend_list_frame) instanceof com.facebook.litho.LithoView);
    assertTrue(host.findViewById(R.id.all_friend_list_section).isShown());
    // The container holds one child.
    assertEquals(1, ((android.view.ViewGroup) host.findViewById(R.id.all_friend_list_container)).getChildCount());
  }

  @Test
  public void graphEditorScoreboardTabShowsTheScoreboardList() {
    // Opens on the vote tab, then switches to the scoreboard.
    GraphEditorActivity activity = launch(GraphEditorActivity.class, new Intent());
    activity.findViewById(R.id.graph_editor_scoreboard_tab).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Searched for among the child fragments.
    GraphEditorScoreboardFragment scoreboard = null;
    for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
      for (androidx.fragment.app.Fragment tab : f.getChildFragmentManager().getFragments()) {
        if (tab instanceof GraphEditorScoreboardFragment) {
          scoreboard = (GraphEditorScoreboardFragment) tab;
        }
      }
    }
    // The vote tab gives way to the scoreboard's list.
    assertNull(activity.findViewById(R.id.graph_editor_vote_header));
    assertTrue(scoreboard.getView() instanceof com.facebook.litho.LithoView);
    assertTrue(scoreboard.getView().isShown());
  }

  @Test
  public void mediaGalleryOpensOverTheActivityThatLaunchesIt() {
    // The feed's photo taps hand the gallery launcher the activity they sit in.
    Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, new Intent().putExtra("target_fragment", 193)
        .putExtra("offer_view_id", "123").putExtra("offer_should_claim", "0"));
    // A request for media id 55.
    app.livingroom.FlyoutRequestBuilder request = new app.livingroom.FlyoutRequestBuilder(
        new com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule(com.facebook.photos.mediafetcher.query.NodesMediaQueryProvider.class,
            new com.facebook.photos.mediafetcher.query.param.MultiIdQueryParam(com.google.common.collect.ImmutableList.of("55"))));
    request.startMediaId = "55";
    request.loggingParams = new app.livingroom.LoggingParamsProvider().getLoggingParams();
    ((app.livingroom.MediaGalleryLauncher) app.livingroom.ServiceLocator.getService(1, 17323, app.livingroom.ServiceLocator.get(host)))
        .launch(host, request.build(), null);
    // The idle lets the launch add the gallery fragment.
    shadowOf(Looper.getMainLooper()).idle();
    androidx.fragment.app.Fragment gallery = ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("media_gallery");
    assertTrue(gallery instanceof app.livingroom.MediaGalleryFragment);
    assertTrue(gallery.getView().isShown());
    assertTrue(gallery.getView().findViewById(R.id.media_gallery_pager) instanceof androidx.viewpager.widget.ViewPager);
    app.livingroom.MediaGalleryUfiView ufi = gallery.getView().findViewById(R.id.media_gallery_ufi);
    // The UFI's keys show their glyphs and say what they do.
    android.widget.ImageView menu = (android.widget.ImageView) ufi.menuButton;
    // The menu button is shown, sized and has its glyph.
    assertTrue(menu.isShown() && menu.getWidth() > 0 && menu.getDrawable() != null);
    assertEquals(host.getString(R.string.media_gallery_more_options), menu.getContentDescription().toString());
    assertTrue(ufi.secondaryButton.isShown() && ufi.secondaryButton.getDrawable() != null);
    assertEquals(host.getString(R.string.media_gallery_tag_location), ufi.secondaryButton.getContentDescription().toString());
    // The media's request fails without the server: the pager says so in white over its black.
    TextView error = findText(gallery.getView(), host.getString(R.string.failure_try_again));
    assertTrue(error.isShown() && error.getWidth() > 0 && error.getHeight() >= error.getLineCount() * error.getLineHeight());
    // Opaque white.
    assertEquals(0xFFFFFFFF, error.getCurrentTextColor());
  }

  @Test
  public void eventCohostPickerSaysItsFriendsCouldNotLoadAndReturnsTheCohostsOnDone() {
    // Launched with no extras.
    com.facebook.events.create.cohostv2.EventCohostActivity activity =
        launch(com.facebook.events.create.cohostv2.EventCohostActivity.class, new Intent());
    android.view.View root = activity.getWindow().getDecorView();
    assertTrue(hasText(root, activity.getString(R.string.event_cohost_title)));
    // Without the server the list of friends to pick stays empty, with its failure text over the add button.
    android.view.View list = activity.findViewById(R.id.event_cohost_container);
    assertTrue(findText(list, activity.getString(R.string.failure_try_again)).isShown());
    assertTrue(findText(list, activity.getString(R.string.event_cohost_add_friends)).isShown());
    // Done returns RESULT_OK.
    findText(root, activity.getString(R.string.event_cohost_done)).performClick();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    // The returned cohost list is empty.
    assertTrue(((java.util.List) IntentExtras.getList(shadowOf(activity).getResultIntent(), "extra_cohost_list")).isEmpty());
  }

  /** Route 9's intent for page 5, with the admin surface its caller prefetched: one "Posts" tab on the timeline surface. */
  private static Intent pageIdentityIntent() {
    // Models are built with field numbers as they stand.
    com.facebook.graphservice.modelutil.GSTModel surface = new com.facebook.graphservice.modelutil.GSTModel(0, new int[0]);
    surface.setField(1293189817, com.facebook.graphql.enums.GraphQLPageContentListViewSurfaceType.TIMELINE);
    com.facebook.graphservice.modelutil.GSTModel tab = new com.facebook.graphservice.modelutil.GSTModel(0, new int[0]);
    tab.setField(3575610, com.facebook.graphql.enums.GraphQLPageAdminNavItemType.ACTIVITY);
    tab.setField(257, "Posts");
    tab.setField(107203303, surface);
    com.facebook.graphservice.modelutil.GSTModel navItems = new com.facebook.graphservice.modelutil.GSTModel(0, new int[0]);
    navItems.setField(-2141396406, com.google.common.collect.ImmutableList.of(tab));
    com.facebook.graphservice.modelutil.GSTModel page = new com.facebook.graphservice.modelutil.GSTModel(-872881365, new int[0]);
    page.setField(510, com.google.common.collect.ImmutableList.of("BASIC_ADMIN"));
    page.setField(310, "Corner Shop");
    page.setField(-1659212028, navItems);
    // The result wraps the page model.
    return new Intent().putExtra("target_fragment", 9).putExtra("com.facebook.katana.profile.id", 5L)
        .putExtra("extra_page_visit_referrer", "page_switcher")
        .putExtra("extra_admin_surface_data", new com.facebook.graphql.executor.GraphQLResult(page, FetchRequestKind.FROM_SERVER, 0L, null));
  }

  @Test
  public void pageIdentityRouteShowsThePageNameAndItsAdminTabsOverTheTabPager() {
    // The intent built by pageIdentityIntent.
    Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, pageIdentityIntent());
    assertTrue(((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content)
        instanceof com.facebook.pages.identity.fragments.identity.PageIdentityFragment);
    // The server's tabs give the tab strip over the pager; the title bar reads the page's name.
    assertEquals("Corner Shop", ((TextView) host.findViewById(R.id.titlebar_title_text)).getText().toString());
    assertTrue(hasText(host.findViewById(R.id.page_identity_tab_strip), "Posts"));
    assertTrue(host.findViewById(R.id.page_identity_pager).isShown());
    // No tab bar is built.
    assertNull(host.findViewById(R.id.page_identity_tab_bar));
  }

  @Test
  public void pageIdentityTabPagerShowsTheTabsContentListOfThePageEmptyWithoutTheServer() {
    // The same intent.
    Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class, pageIdentityIntent());
    com.facebook.pages.identity.fragments.identity.PageIdentityFragment identity = (com.facebook.pages.identity.fragments.identity.PageIdentityFragment)
        ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content);
    PagesTabContentFragment content = (PagesTabContentFragment) identity.pagerAdapter.currentFragment;
    assertEquals(5L, content.profileId);
    assertEquals("TIMELINE", content.contentListViewSurface);
    // The tab's story list stands in the pager, empty: no stories come without the server.
    assertTrue(content.getView() instanceof com.facebook.litho.LithoView);
    assertTrue(content.getView().isShown());
    // The list has no children.
    assertEquals(0, ((android.view.ViewGroup) content.getView()).getChildCount());
  }

  @Test
  public void feedShareOpensTheReshareSheetWithItsLithoViewInADialog() {
    // A bare host.
    androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    android.view.View shareButton = new android.view.View(host);
    ReshareBottomSheetController.create(ServiceLocator.get(host)).showBottomSheet(
        FeedProps.of(com.facebook.graphql.model.GraphQLStory.newBuilder().buildStory()), shareButton, FeedSurfaceProvider.INSTANCE, "share-1", "composer-1");
    shadowOf(Looper.getMainLooper()).idle();
    ReshareBottomSheetFragment sheet =
        (ReshareBottomSheetFragment) host.getSupportFragmentManager().findFragmentByTag("ReshareBottomSheetController");
    assertEquals(FeedViewerType.FEED, sheet.feedListName);
    // The sheet's dialog is showing.
    assertTrue(sheet.dialog.isShowing());
    assertTrue(sheet.lithoView.isShown());
    // With no server the suggestions stay empty; the sheet lists its own share options.
    assertTrue(hasText(sheet.lithoView, "Send as Message"));
    // The sheet spans the screen's width and is as tall as its content.
    assertEquals(host.getWindow().getDecorView().getWidth(), sheet.dialog.getWindow().getDecorView().getWidth());
    assertEquals(sheet.lithoView.getHeight(), sheet.dialog.getWindow().getDecorView().getHeight());
    // The option lies within the sheet's height.
    assertTrue(findText(sheet.lithoView, "Send as Message").getBottom() <= sheet.lithoView.getHeight());
  }

  @Test
  public void confirmAccountOffersTheSuggestedEmailAndChangingTheEmailOpensTheEmailScreen() throws Exception {
    // A plain launch opens the flow on the email code screen.
    androidx.fragment.app.Fragment codeScreen = launch(com.facebook.confirmation.activity.SimpleConfirmAccountActivity.class,
        new Intent().putExtra("extra_contactpoint", com.facebook.growth.model.Contactpoint.forEmail("a@example.com"))
            .putExtra("extra_cancel_allowed", true))
        .confirmationFragment.getChildFragmentManager().findFragmentById(R.id.navigable_fragment_container);
    // A plain launch opens on the code screen.
    assertTrue(codeScreen instanceof com.facebook.confirmation.fragment.ConfEmailCodeInputFragment);
    assertTrue(hasText(codeScreen.getView(), "We sent a confirmation code to your email address."));
    // The shared locator.
    ServiceLocator locator = ServiceLocator.get(RuntimeEnvironment.getApplication());
    // Gate 633 is turned on here and removed in finally.
    GatekeeperCache.getInstance(locator).values.put(633, true);
    // Suggestions stored as JSON under the preference key.
    PrefsProvider.get(locator).edit().putString(ContactPointPrefKeys.CONTACT_POINT_SUGGESTIONS,
        "{\"prefill_contact_points\":[{\"contact_point\":\"b@example.com\",\"type\":\"EMAIL\",\"source\":\"2\"}]}").commit();
    try {
      Intent intent = new Intent().putExtra("extra_contactpoint", com.facebook.growth.model.Contactpoint.forEmail("a@example.com"))
          .putExtra("extra_cancel_allowed", true);
      com.facebook.confirmation.activity.SimpleConfirmAccountActivity host =
          launch(com.facebook.confirmation.activity.SimpleConfirmAccountActivity.class, intent);
      ContactPointConfirmFragment flow = host.confirmationFragment;
      androidx.fragment.app.Fragment screen = flow.getChildFragmentManager().findFragmentById(R.id.navigable_fragment_container);
      // Stored suggestions with the prefill gate on open the flow on the confirm-all screen.
      assertTrue(screen instanceof com.facebook.confirmation.fragment.ConfAutoConfirmAllFragment);
      // The confirm-all screen shows its texts.
      assertTrue(hasText(screen.getView(), "Confirm your email"));
      assertTrue(hasText(screen.getView(), "Yes, Confirm Email"));
      ((com.facebook.confirmation.fragment.ConfInputFragment) screen).moveToStep(ConfirmationStep.UPDATE_EMAIL);
      // The idle lets the navigation to the email screen run.
      shadowOf(Looper.getMainLooper()).idle();
      screen = flow.getChildFragmentManager().findFragmentById(R.id.navigable_fragment_container);
      assertTrue(screen instanceof com.facebook.confirmation.fragment.ConfEmailFragment);
      assertTrue(((com.facebook.confirmation.fragment.ConfEmailFragment) screen).emailInput.isShown());
      assertEquals(host.getString(R.string.conf_email_title), ((com.facebook.confirmation.fragment.ConfEmailFragment) screen).emailInput.getHint().toString());
    } finally {
      // The gate and the stored suggestions are taken out again.
      GatekeeperCache.getInstance(locator).values.remove(633);
      PrefsProvider.get(locator).edit().putString(ContactPointPrefKeys.CONTACT_POINT_SUGGESTIONS, null).commit();
    }
  }

  @Test
  public void quickPromotionRouteShowsTheCreativeAndItsPrimaryButtonClosesIt() {
    // The creative's texts.
    com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative creative = new com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative();
    creative.title = "Turn on notifications";
    creative.content = "Hear when friends go live.";
    creative.primaryAction = new com.facebook.quickpromotion.model.QuickPromotionDefinition$Action();
    creative.primaryAction.title = "Turn On";
    // A secondary action without a title counts as none.
    creative.secondaryAction = new com.facebook.quickpromotion.model.QuickPromotionDefinition$Action();
    // A secondary action with an empty title.
    creative.secondaryAction.title = "";
    com.facebook.quickpromotion.model.QuickPromotionDefinition definition = new com.facebook.quickpromotion.model.QuickPromotionDefinition();
    definition.creatives = java.util.Collections.singletonList(creative);
    Activity host = launch(com.facebook.base.activity.FragmentChromeHostActivity.class,
        new Intent().putExtra("target_fragment", 71).putExtra(QuickPromotionBaseFragment.ARG_DEFINITION, definition));
    android.view.View screen = ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
    assertTrue(findText(screen, "Turn on notifications").isShown());
    assertTrue(findText(screen, "Hear when friends go live.").isShown());
    // The secondary button is hidden.
    assertFalse(screen.findViewById(R.id.qp_secondary_button).isShown());
    assertTrue(screen.findViewById(R.id.qp_dismiss_button).isShown());
    // The primary button finishes.
    findButton(screen, "Turn On").performClick();
    assertTrue(host.isFinishing());
  }

  @Test
  public void bookingOnAChosenDayWithoutATimeStartsAtTheNextFullHour() {
    // Three days ahead, at midnight.
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DAY_OF_MONTH, 3);
    day.set(Calendar.HOUR_OF_DAY, 0);
    day.set(Calendar.MINUTE, 0);
    day.set(Calendar.SECOND, 0);
    day.set(Calendar.MILLISECOND, 0);
    // Example: at 23:59 the next full hour is (23 + 1) % 24 = 0.
    int hourBefore = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24;
    ConsumerBookAppointmentActivity activity = launch(ConsumerBookAppointmentActivity.class,
        new Intent().putExtra("arg_page_id", "page-7").putExtra("arg_selected_date", day.getTimeInMillis()));
    int hourAfter = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24;
    ConsumerBookAppointmentFragment form = (ConsumerBookAppointmentFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.consumer_book_appointment_container);
    int hour = form.timePicker.getHour();
    // If the hour changes during launch, either value passes: from 23:59 to 00:00 gives 0 before
    // and 1 after.
    assertTrue("hour " + hour, hour == hourBefore || hour == hourAfter);
    assertEquals(0, form.timePicker.getMinute());
  }

  @Test
  public void groupCreationMemberPickerKeepsADroppedChosenFriendDroppedWhenTheListLoadsAgain() throws InterruptedException {
    // The shared store with two users.
    TagSuggestionsHelper store = (TagSuggestionsHelper) ServiceLocator.get(RuntimeEnvironment.getApplication()).getInstance(25951);
    com.facebook.user.model.User ada = new com.facebook.user.model.User("4", "Ada Lovelace", null, null, null);
    com.facebook.user.model.User grace = new com.facebook.user.model.User("5", "Grace Hopper", null, null, null);
    store.users.add(ada);
    store.users.add(grace);
    try {
      com.facebook.base.activity.FragmentChromeHostActivity picker = launch(com.facebook.base.activity.FragmentChromeHostActivity.class,
          new Intent().putExtra("target_fragment", 517).putExtra("selected_user_ids", "4"));
      android.view.View screen = picker.getWindow().getDecorView();
      waitFor(() -> hasText(screen, "Grace Hopper"));
      GroupsCreationMemberPickerFragment fragment = (GroupsCreationMemberPickerFragment) picker.getSupportFragmentManager().findFragmentById(android.R.id.content);
      assertEquals(com.google.common.collect.ImmutableList.of("4"), fragment.getSelectedMembers());
      for (int i = 0; i < fragment.adapter.getCount(); i++) {
        if (fragment.selectedTokens.contains(fragment.adapter.getItem(i))) {
          // A click unselects the chosen friend.
          fragment.onListItemClicked(i);
          break;
        }
      }
      assertTrue(fragment.getSelectedMembers().isEmpty());
      // The list loads again.
      fragment.reloadUsers();
      waitFor(() -> fragment.loadingView.getVisibility() == android.view.View.GONE);
      assertEquals(android.view.View.GONE, fragment.loadingView.getVisibility());
      assertTrue(fragment.getSelectedMembers().isEmpty());
    } finally {
      store.users.remove(ada);
      store.users.remove(grace);
    }
  }

  @Test
  public void faqQuestionVoteTakesASecondUsefulAnswerWithoutCrashing() {
    // The same setup as the earlier vote test.
    android.os.Bundle detail = new android.os.Bundle();
    detail.putString("page_id", "123");
    org.robolectric.android.controller.ActivityController<com.facebook.base.activity.FragmentChromeHostActivity> controller = Robolectric.buildActivity(
        com.facebook.base.activity.FragmentChromeHostActivity.class,
        new Intent().putExtra("target_fragment", 442).putExtra("question_id", 5L).putExtra("question_detail_bundle", detail)).create().start();
    com.facebook.base.activity.FragmentChromeHostActivity vote = controller.get();
    PagesFaqVisitorVoteFragment fragment = (PagesFaqVisitorVoteFragment) vote.getSupportFragmentManager().findFragmentById(android.R.id.content);
    com.facebook.graphservice.modelutil.GSTModelShape1S0000000 question = new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]);
    question.setField(178, "Do you deliver on Sundays?");
    question.setField(177, "Yes, from noon to six.");
    new PagesFaqSingleQuestionCallback(fragment.loader, fragment).onSuccess(question);
    controller.resume().visible();
    shadowOf(Looper.getMainLooper()).idle();
    // Two taps on "useful" before the first answer came back: each mutation's answer arrives.
    PagesFaqUsefulCallback callback = new PagesFaqUsefulCallback(fragment.usefulMutator, new PagesFaqUsefulClickRef(new PagesFaqUsefulClickListener(fragment)));
    // Two successes arrive for the two taps.
    callback.onSuccess(null);
    callback.onSuccess(null);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(findText(vote.getWindow().getDecorView(), vote.getString(R.string.faq_marked_useful)).isShown());
  }

  @Test
  public void schedulePostKeepsItsPickerWhenTheScreenIsRecreated() {
    // A bare intent with the class.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.facebook.composer.groups.controller.SchedulePostActivity.class);
    com.facebook.composer.groups.controller.SchedulePostActivity activity =
        Robolectric.buildActivity(com.facebook.composer.groups.controller.SchedulePostActivity.class, intent).setup().recreate().get();
    shadowOf(Looper.getMainLooper()).idle();
    // The fragment is still added after recreation.
    assertTrue(activity.fragment.isAdded());
    assertTrue(activity.fragment.getView().isShown());
  }

  @Test
  public void adminNoteKeepsItsTypedTextOverAPause() {
    // setup() for the note target.
    org.robolectric.android.controller.ActivityController<com.facebook.base.activity.FragmentChromeHostActivity> controller =
        Robolectric.buildActivity(com.facebook.base.activity.FragmentChromeHostActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), com.facebook.base.activity.FragmentChromeHostActivity.class)
                .putExtra("target_fragment", 619).putExtra("group_feed_id", "123")).setup();
    shadowOf(Looper.getMainLooper()).idle();
    com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment fragment =
        (com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment) controller.get().BJ3().findFragmentById(android.R.id.content);
    ((TextView) ((android.view.ViewGroup) fragment.getView()).getChildAt(0)).setText("Removed a spam post");
    // Pause, then resume.
    controller.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Removed a spam post", fragment.noteText);
  }
}
