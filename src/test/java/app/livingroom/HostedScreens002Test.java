/*
 * Hosts fragments and dialog fragments on input built in each test and checks what they show.
 * Start.host takes either a class name with an intent of arguments or a ready fragment instance,
 * and returns the FragmentChromeHostActivity holding it. content reads that fragment's own view,
 * while dialogs are reached through the latest dialog Robolectric recorded. Two tests seed the
 * application's shared suggestions store and remove their users in finally, so later tests find it
 * as before. Server answers are built as GSTModelShape1S0000000 models whose fields are set by
 * number.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.composer.privacy.common.ComposerAudienceFragment;
import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;
import com.facebook.facecast.donation.FacecastDonationFundraiserSelectionDialog;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.user.model.User;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Action;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import com.facebook.ufiservices.flyout.params.FeedbackFragmentConfigParams;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.jalsator.runtime.Start;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Part 002's fragments that no screen of the build opens, hosted on input made here. */
@RunWith(RobolectricTestRunner.class)
public class HostedScreens002Test {

  /**
   * Looks up the fragment in the content container and returns its root view, not the activity's
   * whole window, so title bar lookups through it search only the fragment's layout.
   */
  private static View content(FragmentChromeHostActivity host) {
    return host.getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
  }

  /**
   * Asserts that the newest recorded dialog exists and is showing, then returns it; two calls in
   * one test get the same dialog as long as no other was shown in between.
   */
  private static Dialog shownDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog != null && dialog.isShowing());
    return dialog;
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /**
   * Same depth-first search as hasText, but it returns the matching TextView itself and ignores
   * visibility. The loop condition re-checks ViewGroup, so a plain View skips the loop and yields
   * null.
   */
  private static View rowWithText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View row = rowWithText(((ViewGroup) view).getChildAt(i), text);
      if (row != null) {
        return row;
      }
    }
    return null;
  }

  /**
   * A hidden match returns false for its own branch and the parent loop goes on to later siblings,
   * so the result is true when any matching TextView is shown.
   */
  private static boolean hasText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view.isShown();
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (hasText(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Builds a definition with exactly one creative: title, body, a primary action with a title and
   * a dismiss action without one. The footer tests read these strings back from the views.
   */
  private static QuickPromotionDefinition promotion() {
    QuickPromotionDefinition$Creative creative = new QuickPromotionDefinition$Creative();
    creative.title = "Turn on notifications";
    creative.content = "Hear when friends go live.";
    creative.primaryAction = new QuickPromotionDefinition$Action();
    creative.primaryAction.title = "Turn On";
    creative.dismissAction = new QuickPromotionDefinition$Action();
    QuickPromotionDefinition definition = new QuickPromotionDefinition();
    definition.creatives = Collections.singletonList(creative);
    return definition;
  }

  @Test
  public void delegatingBackButtonDialogShows() throws Exception {
    Start.host("com.facebook.facecast.core.dialogs.FacecastDelegatingBackButtonDialog", new Intent());
    shownDialog();
  }

  @Test
  public void liveWithInvitePickerListsTheFriendsWithTheirPicturesAsPreviews() throws Exception {
    // The locator's instance is cast to TagSuggestionsHelper; its users list belongs to the
    // application, so the two users are removed in finally even when an assertion fails.
    TagSuggestionsHelper store = (TagSuggestionsHelper) ServiceLocator.get(RuntimeEnvironment.getApplication()).getInstance(25951);
    User ada = new User("4", "Ada Lovelace", null, "https://example.com/ada.jpg", null);
    User grace = new User("5", "Grace Hopper", null, "https://example.com/grace.jpg", null);
    store.users.add(ada);
    store.users.add(grace);
    try {
      FragmentChromeHostActivity host = Start.host("app.livingroom.LiveWithInviteFragment", new Intent());
      View root = content(host);
      assertTrue(hasText(root, "Ada Lovelace"));
      assertTrue(hasText(root, "Grace Hopper"));
      // The friends' pictures wait as previews for the broadcast's invite.
      assertEquals(2, ((LiveWithInviteFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content)).pendingPreviews.size());
    } finally {
      store.users.remove(ada);
      store.users.remove(grace);
    }
  }

  @Test
  public void pagesFaqListsThePageQuestionsAndRejectsAMissingPageId() throws Exception {
    // An ActivityController lets the lifecycle stop after start, so the loader's answer is
    // delivered before resume; resume and visible then attach the window and idle runs the posted
    // layout work.
    ActivityController<Start.FragmentHost> controller = Robolectric.buildActivity(Start.FragmentHost.class, new Intent()
        .putExtra("start.fragment", "app.livingroom.PagesFaqFragment").putExtra("com.facebook.katana.profile.id", 5L)).create().start();
    PagesFaqFragment faq = (PagesFaqFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
    // The page's FAQ as the server answers it; no server is here, so the answer goes to the loader's listener.
    GSTModelShape1S0000000 page = new GSTModelShape1S0000000(0, new int[0]);
    // The answer nests three models: the top level holds the page at field 1045, the page holds
    // the question set at 404, and the set has its title at 231 and the list of question models at
    // 194.
    GSTModelShape1S0000000 questions = new GSTModelShape1S0000000(0, new int[0]);
    questions.setField(231, "Corner Shop FAQ");
    questions.setField(194, Arrays.asList(question("Do you deliver?", "Yes, within five miles."), question("Are you open late?", "Until ten on Fridays.")));
    page.setField(404, questions);
    GSTModelShape1S0000000 answer = new GSTModelShape1S0000000(0, new int[0]);
    answer.setField(1045, page);
    faq.onLoaded(answer);
    controller.resume().visible();
    shadowOf(Looper.getMainLooper()).idle();
    View root = faq.getView();
    assertTrue(hasText(root, "Do you deliver?"));
    assertTrue(hasText(root, "Until ten on Fridays."));
    assertFalse(root.findViewById(R.id.faq_loading).isShown());
    assertEquals(root.getContext().getString(R.string.pages_faq_title), text(controller.get().getWindow().getDecorView(), R.id.titlebar_title_text));
    // Without the page id extra hosting must throw IllegalArgumentException; this runs after the
    // first host's checks, so both cases share one test.
    assertThrows(IllegalArgumentException.class, () -> Start.host("app.livingroom.PagesFaqFragment", new Intent()));
  }

  /**
   * Each question model carries its question at field 178 and its answer at 177, the two strings
   * the FAQ list is expected to show.
   */
  private static GSTModelShape1S0000000 question(String question, String answer) {
    GSTModelShape1S0000000 model = new GSTModelShape1S0000000(0, new int[0]);
    model.setField(178, question);
    model.setField(177, answer);
    return model;
  }

  @Test
  public void quickPromotionFooterShowsTheCreativeAndNeedsOne() throws Exception {
    // The definition travels as the ARG_DEFINITION extra, and the creative's title is looked up
    // inside the fragment's own view rather than the host's chrome.
    View root = content(Start.host("app.livingroom.QuickPromotionFooterFragment",
        new Intent().putExtra(QuickPromotionBaseFragment.ARG_DEFINITION, promotion())));
    assertEquals("Turn on notifications", text(root, R.id.titlebar_title_text));
    assertEquals("Turn On", text(root, R.id.qp_footer_primary_button));
    assertTrue(root.findViewById(R.id.qp_footer_dismiss_icon).isShown());
    // With no definition in the intent, hosting must throw IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> Start.host("app.livingroom.QuickPromotionFooterFragment", new Intent()));
  }

  @Test
  public void quickPromotionToastFooterShowsTheCreative() throws Exception {
    View root = content(Start.host("app.livingroom.QuickPromotionToastFooterFragment",
        new Intent().putExtra(QuickPromotionBaseFragment.ARG_DEFINITION, promotion())));
    assertEquals("Turn on notifications", text(root, R.id.qp_toast_title));
    assertEquals("Hear when friends go live.", text(root, R.id.qp_toast_content));
    assertTrue(root.findViewById(R.id.qp_toast_dismiss_icon).isShown());
  }

  @Test
  public void topFanUpsellBannerOffersToManageAnOptedInBadge() throws Exception {
    // With opt_in_status OPTED_IN the banner is expected to show the manage text and the manage
    // button instead of an opt-in offer.
    View root = content(Start.host("app.livingroom.TopFansUpsellBannerFragment", new Intent()
        .putExtra("page_id", "7").putExtra("page_name", "Corner Shop").putExtra("opt_in_status", "OPTED_IN")));
    assertEquals(root.getContext().getString(R.string.top_fans_upsell_manage_text), text(root, R.id.top_fans_upsell_text));
    assertEquals(root.getContext().getString(R.string.top_fans_upsell_manage_button), text(root, R.id.top_fans_upsell_button));
  }

  @Test
  public void singleClickInviterListsTheSuggestedFriendsUnderItsSearchBar() throws Exception {
    TagSuggestionsHelper store = (TagSuggestionsHelper) ServiceLocator.get(RuntimeEnvironment.getApplication()).getInstance(25951);
    User ada = new User("4", "Ada Lovelace", null, null, null);
    User grace = new User("5", "Grace Hopper", null, null, null);
    store.users.add(ada);
    store.users.add(grace);
    try {
      View root = content(Start.host("app.livingroom.LiveVideoSingleClickInviterFragment", new Intent()));
      // The suggestions load on a background thread.
      for (int i = 0; i < 250 && !hasText(root, "Grace Hopper"); i++) {
        // Each pass sleeps real time so the background thread can run, then advances the paused
        // main looper 100 ms to run what it posted; 250 passes of 20 ms cap the sleeping at about
        // 5 s before the assertions report.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      }
      // The view with the loading id holds the search hint and stays shown, while the token input
      // stays hidden until a friend is picked.
      assertEquals(root.getContext().getString(R.string.live_invite_search_hint), text(root, R.id.invite_loading_view));
      assertTrue(root.findViewById(R.id.invite_loading_view).isShown());
      assertFalse(root.findViewById(R.id.invite_token_input).isShown());
      assertTrue(hasText(root, "Ada Lovelace"));
      assertTrue(hasText(root, "Grace Hopper"));
    } finally {
      store.users.remove(ada);
      store.users.remove(grace);
    }
  }

  /**
   * Takes alternating field number and value pairs: model(384, "x", 231, "f-1") sets field 384 to
   * "x" and 231 to "f-1". An odd count throws ArrayIndexOutOfBoundsException on the last key, and
   * a key that is not an Integer fails the cast.
   */
  private static com.facebook.graphservice.modelutil.GSTModelShape1S0000000 model(Object... fields) {
    com.facebook.graphservice.modelutil.GSTModelShape1S0000000 model = new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]);
    for (int i = 0; i < fields.length; i += 2) {
      model.setField((Integer) fields[i], fields[i + 1]);
    }
    return model;
  }

  /**
   * Sets the option's name through TreeJNI under the hash code of the string "name", the same key
   * for every option built here.
   */
  private static com.facebook.graphql.model.GraphQLPrivacyOption audience(String name) {
    com.facebook.graphql.model.GraphQLPrivacyOption option = new com.facebook.graphql.model.GraphQLPrivacyOption(0, null);
    ((com.facebook.graphservice.tree.TreeJNI) (Object) option).setField("name".hashCode(), name);
    return option;
  }

  @Test
  public void fundraiserSelectionDialogListsTheFundraisersItIsGiven() throws Exception {
    FacecastDonationFundraiserSelectionDialog selection = new FacecastDonationFundraiserSelectionDialog();
    // Hosting comes first and the fundraisers are bound after: the outer model has 2 at field 22
    // and the list at 96356950, each entry wrapping a model with a name at 384 and an id at 231.
    Start.host(selection);
    // The server's answer: two fundraisers the broadcaster may raise money for.
    selection.bindFundraisers(model(22, 2, 96356950, com.google.common.collect.ImmutableList.of(
        model(921, model(384, "Save the Harbor Seals", 231, "f-1")), model(921, model(384, "Books for Riverside", 231, "f-2")))));
    // Advancing the looper 100 ms runs the binding and layout the dialog posted, before its views
    // are searched.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    View dialog = shownDialog().getWindow().getDecorView();
    assertEquals(dialog.getContext().getString(R.string.facecast_donation_select_fundraiser),
        text(dialog, R.id.titlebar_title_text));
    assertTrue(hasText(dialog, "Save the Harbor Seals"));
    assertTrue(hasText(dialog, "Books for Riverside"));
    // A floating window means the dialog sits over the screen at its own size instead of filling
    // it.
    assertTrue(shownDialog().getWindow().isFloating());
  }

  @Test
  public void composerAudienceDialogShowsItsTitleAndTheAudiences() throws Exception {
    com.facebook.graphql.model.GraphQLPrivacyOption friends = audience("Friends");
    // Two audiences, Public and Friends, with Friends both the result's selected option and the
    // builder's chosen one, so the picker opens with Friends selected.
    SelectablePrivacyDataBuilder data = new SelectablePrivacyDataBuilder(new com.facebook.privacy.model.PrivacyOptionsResult(
        com.google.common.collect.ImmutableList.of(audience("Public"), friends), null, null, null, 1, 1, friends, true));
    data.setPrivacyOption(friends);
    ComposerAudienceFragment picker = new ComposerAudienceFragment();
    picker.pickerInput = new com.facebook.privacy.model.AudiencePickerInput(data.toSelectablePrivacyData(), true, null);
    Start.host(picker);
    View dialog = shownDialog().getWindow().getDecorView();
    assertEquals(dialog.getContext().getString(R.string.composer_audience_title), text(dialog, R.id.titlebar_title_text));
    assertTrue(hasText(dialog, "Public"));
    assertTrue(hasText(dialog, "Friends"));
    assertTrue(shownDialog().getWindow().isFloating());
  }

  @Test
  public void aTappedAudienceRowIsTheOneShownSelected() throws Exception {
    com.facebook.graphql.model.GraphQLPrivacyOption friends = audience("Friends");
    SelectablePrivacyDataBuilder data = new SelectablePrivacyDataBuilder(new com.facebook.privacy.model.PrivacyOptionsResult(
        com.google.common.collect.ImmutableList.of(audience("Public"), friends), null, null, null, 1, 1, friends, true));
    data.setPrivacyOption(friends);
    ComposerAudienceFragment picker = new ComposerAudienceFragment();
    picker.pickerInput = new com.facebook.privacy.model.AudiencePickerInput(data.toSelectablePrivacyData(), true, null);
    // A no-op controller takes the selection the tap reports, leaving only the rows' own selected
    // state to check.
    picker.audienceController = (selection, offlineSupported) -> { };
    Start.host(picker);
    View dialog = shownDialog().getWindow().getDecorView();
    View publicRow = rowWithText(dialog, "Public");
    View friendsRow = rowWithText(dialog, "Friends");
    // Tapping Public must move the selection off Friends; the rows are the TextViews found by
    // their text.
    publicRow.performClick();
    assertTrue(publicRow.isSelected());
    assertFalse(friendsRow.isSelected());
  }

  @Test
  public void liveEventCommentDialogShowsItsCommentBarOverTheWholeScreen() throws Exception {
    LiveEventCommentDialogFragment comments = new LiveEventCommentDialogFragment();
    Start.host(comments);
    // The live video's comment surface turns the comment bar on once the dialog is attached.
    comments.setCommentFlags(false, true);
    View dialog = shownDialog().getWindow().getDecorView();
    assertTrue(dialog.findViewById(R.id.live_event_comment_input).isShown());
    // Unlike the audience and fundraiser dialogs, this window is not floating, so it covers the
    // whole screen.
    assertFalse(shownDialog().getWindow().isFloating());
  }

  @Test
  public void inFeedCommentComposerShowsItsComposerForAStory() throws Exception {
    Bundle arguments = new Bundle();
    // The story and its feedback are each wrapped in FeedProps and put under keys from
    // StringConstants5, then reach the fragment as intent extras.
    BundleHelper.put(arguments, StringConstants5.$const$string(1049), FeedProps.of(new GraphQLStory(0, new int[0])));
    BundleHelper.put(arguments, StringConstants5.$const$string(777), FeedProps.of(new GraphQLFeedback(0, new int[0])));
    Start.host("app.livingroom.InFeedCommentComposerFragment", new Intent().putExtras(arguments));
    View dialog = shownDialog().getWindow().getDecorView();
    assertTrue(dialog.findViewById(R.id.in_feed_comment_composer_view).isShown());
  }
  /** The screen a picker sits in: it holds the picked images and the bug report's media. */
  public static class PickerParent extends Fragment implements ImagePickerParent, SqueezebackCallbacks {
    /**
     * The picker this parent adds as its child; the no-argument constructor leaves it null and
     * exists because the framework recreates fragments through it.
     */
    final Fragment picker;
    final BugReportMediaState media = new BugReportMediaState();
    /**
     * Picked image URIs, handed to the picker through getUris and replaced through setUris; raw
     * List, as the interface declares it.
     */
    List uris;

    public PickerParent() {
      this(null);
    }

    PickerParent(Fragment picker) {
      this.picker = picker;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // A generated id gives the child transaction a container to add the picker to.
      FrameLayout frame = new FrameLayout(inflater.getContext());
      frame.setId(View.generateViewId());
      return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
      // commitNow adds the picker at once, so its view exists as soon as the parent's view is
      // created and the test can query it right after hosting.
      getChildFragmentManager().beginTransaction().add(view.getId(), picker).commitNow();
    }

    /**
     * Direct executors run uploads and tasks on the calling thread, so their work has finished
     * when the call returns and the tests need not wait on another thread.
     */
    @Override public ListeningExecutorService getUploader() { return MoreExecutors.newDirectExecutorService(); }
    @Override public Executor getExecutor() { return MoreExecutors.directExecutor(); }
    @Override public List getUris() { return uris; }
    @Override public void setUris(List uris) { this.uris = uris; }
    /**
     * Squeezing is turned off and both clicks do nothing, so the picker shows only its own views.
     */
    @Override public boolean canSqueeze() { return false; }
    @Override public BugReportMediaState getMediaState() { return media; }
    @Override public void onPrimaryClick() { }
    @Override public void onSecondaryClick() { }
  }

  @Test
  public void quicksilverPickerShowsItsAddButtonAndAThumbnailPerPickedImage() throws Exception {
    PickerParent parent = new PickerParent(new QuicksilverImagePickerFragment());
    // A mutable copy, since the picker may change the list it gets; two URIs expect two
    // thumbnails.
    parent.uris = new ArrayList(Arrays.asList(Uri.parse("file:///a.png"), Uri.parse("file:///b.png")));
    View root = content(Start.host(parent));
    assertTrue(root.findViewById(R.id.quicksilver_picker_add_button).isEnabled());
    assertEquals(2, ((ViewGroup) root.findViewById(R.id.quicksilver_picker_thumbnails)).getChildCount());
  }

  @Test
  public void bugReporterPickerShowsAThumbnailPerScreenshot() throws Exception {
    PickerParent parent = new PickerParent(new BugReporterImagePickerFragment());
    // Two screenshots in the shared media state expect two thumbnails, one per image.
    parent.media.screenshots.addAll(Arrays.asList(Uri.parse("file:///a.png"), Uri.parse("file:///b.png")));
    View root = content(Start.host(parent));
    assertEquals(2, ((ViewGroup) root.findViewById(R.id.bug_reporter_picker_thumbnails)).getChildCount());
    assertTrue(root.findViewById(R.id.bug_reporter_picker_litho).isShown());
  }

  @Test
  public void videoInfoTabShowsTheVideosHeaderList() throws Exception {
    // The container state gives video-1 as both ids, and the model wrapper holds no model.
    VideoInfoTabFragment tab = new VideoInfoTabFragment(new ContainerState(null, "video-1", null, "video-1", false),
        new ModelWrapper(null), new HeaderProps(), null);
    Start.host(tab);
    assertTrue(tab.getContentView().isShown());
  }

  @Test
  public void feedbackScreenShowsItsBackArrowHeader() throws Exception {
    // THREADED_FEEDBACK with state flags 1 sets how the feedback screen is shown, and the config
    // params wrap that display.
    FeedbackFragmentConfigBuilder display = new FeedbackFragmentConfigBuilder();
    display.displayType = FeedbackDisplayMode.THREADED_FEEDBACK;
    display.stateFlags = 1;
    FeedbackParamsBuilder params = new FeedbackParamsBuilder();
    params.feedback = new GraphQLFeedback(0, new int[0]);
    params.storyId = "story-1";
    params.fragmentConfigParams = new FeedbackFragmentConfigParams(display);
    params.loggingParams = new com.facebook.api.ufiservices.common.FeedbackLoggingParams((String) null, "feed", "newsfeed");
    // The fragment comes from the built params, an empty Bundle, a caller context for this test
    // class and 0L, and is hosted as an instance.
    View root = content(Start.host(FeedbackController.newInstance(params.build(), new Bundle(),
        CallerContext.forClass(HostedScreens002Test.class), 0L)));
    assertTrue(hasText(root, root.getContext().getString(R.string.feedback_comments_header)));
  }
}
