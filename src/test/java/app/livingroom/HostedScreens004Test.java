/*
 * Hosts screens one at a time under Robolectric, each given its own intent extras or fields, and
 * checks what their views or dialogs show. Most tests start a fragment through Start.host, either
 * by class name with an intent or as a ready instance. They then read the host's content fragment,
 * or the latest dialog from ShadowDialog, and search its view tree depth-first for an exact text
 * or a view class. Model inputs are built as GSTModelShape1S0000000 or GraphQL builder objects
 * with values set under numeric keys. Asynchronous outcomes are polled with main-looper idling
 * between checks so that posted work can run.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.movies.checkout.common.MovieShowtimeInfoModel;
import java.util.ArrayList;
import java.util.Arrays;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.jalsator.runtime.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Part 004's fragments that no screen of the build opens, hosted on input of their own. */
@RunWith(RobolectricTestRunner.class)
public class HostedScreens004Test {

  /**
   * Checks the condition before each sleep, so a condition that already holds returns at once.
   * Otherwise it tries up to 250 rounds of 20 ms, about 5 seconds plus idle time. It returns
   * quietly when time runs out, so each caller asserts the condition again afterwards.
   */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      // Idling after each sleep delivers whatever background work posted to the main thread before
      // the next check.
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Pre-order depth-first walk that returns the first TextView whose whole text matches, or null
   * when none does. Callers that call a method straight on the result therefore stop with a
   * NullPointerException if the text is absent.
   */
  private static TextView findText(View view, String text) {
    // contentEquals compares characters of any CharSequence, so a styled or spanned text still
    // matches a plain String.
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

  private static boolean hasText(View view, String text) {
    return findText(view, text) != null;
  }

  /**
   * Only finds fragments placed in the android.R.id.content container, so dialog tests read
   * ShadowDialog instead.
   */
  private static Fragment content(FragmentChromeHostActivity host) {
    return host.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  /**
   * Same walk as findText but matched with isInstance, so a subclass of the requested type also
   * counts.
   */
  private static View findView(View view, Class<?> type) {
    if (type.isInstance(view)) {
      return view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findView(group.getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static GSTModelShape1S0000000 named(String name) {
    GSTModelShape1S0000000 model = new GSTModelShape1S0000000(0, new int[0]);
    // Only field 310 is set; the filter sheet test expects each value given here to appear as a
    // row.
    model.setField(310, name);
    return model;
  }

  private static Intent showtime(String showtimeId) {
    MovieShowtimeInfoBuilder builder = new MovieShowtimeInfoBuilder();
    builder.movieId = "movie-1";
    builder.movieTitle = "The Long Night";
    builder.showtimeId = showtimeId;
    builder.showtimeDateText = "Fri, Dec 18";
    builder.showtimeTimeText = "8:30 PM";
    // Seconds now plus 86400 seconds puts the showtime one day ahead; for example, now =
    // 1,700,000,000 gives 1,700,086,400.
    builder.showtimeTimestamp = System.currentTimeMillis() / 1000L + 86400L;
    // The seatmap test expects the header to join title, date text and time text with " · ",
    // giving "The Long Night · Fri, Dec 18 · 8:30 PM".
    return new Intent().putExtra("movie_showtime_info", new MovieShowtimeInfoModel(builder));
  }

  @Test
  public void pageRecommendationsMediaShowsItsEmptyLithoView() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.PageRecommendationsMediaFragment", new Intent());
    PageRecommendationsMediaFragment fragment = (PageRecommendationsMediaFragment) content(host);
    // The fragment's root view must be its lithoView field itself, and being attached shows it
    // reached the window.
    assertSame(fragment.lithoView, fragment.getView());
    assertTrue(fragment.lithoView.isAttachedToWindow());
  }

  @Test
  public void groupPrivacyShowsThePickedChoiceChecked() throws Exception {
    FragmentChromeHostActivity host = Start.host(
        "com.facebook.groups.editsettings.privacy.fragment.GroupNewEditPrivacyFragment",
        new Intent().putExtra("group_feed_id", "77"));
    View root = content(host).getView();
    findText(root, "Closed").performClick();
    // Advances 100 ms of looper time so posted or delayed updates from the click apply; both
    // options are then looked up again so the checks read the views that show the text now.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    CheckedTextView closed = (CheckedTextView) findText(root, "Closed");
    CheckedTextView secret = (CheckedTextView) findText(root, "Secret");
    assertTrue(closed.isChecked());
    assertFalse(secret.isChecked());
    // Comparing the constant state of each check mark's current frame shows that checked and
    // unchecked rows are drawn differently, not just flagged.
    assertNotSame(secret.getCheckMarkDrawable().getCurrent().getConstantState(),
        closed.getCheckMarkDrawable().getCurrent().getConstantState());
  }

  @Test
  public void pagesEpisodesShowsTheSectionOfTheProfileItWasGiven() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.PagesEpisodesFragment",
        new Intent().putExtra("com.facebook.katana.profile.id", 42L).putExtra("profile_name", "Corner Cinema"));
    PagesEpisodesFragment fragment = (PagesEpisodesFragment) content(host);
    assertTrue(fragment.getView() instanceof com.facebook.litho.LithoView);
    assertTrue(fragment.getView().isAttachedToWindow());
    // The long extra 42L and the name extra must land unchanged in the fragment's fields.
    assertEquals(42L, fragment.profileId);
    assertEquals("Corner Cinema", fragment.profileName);
  }

  @Test
  public void groupSalePostInterceptAsksBeforePostingAndCancelCloses() throws Exception {
    Start.host("com.facebook.groupcommerce.ui.GroupsSalePostInterceptDialogFragment", new Intent());
    // The dialog fragment shows its own dialog, so the test reads it from ShadowDialog rather than
    // from the host.
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    View decor = dialog.getWindow().getDecorView();
    assertTrue(hasText(decor, "Post in a Buy and Sell Group?"));
    assertTrue(hasText(decor, "Post"));
    findText(decor, "Cancel").performClick();
    // Idling lets the dismissal started by the click run before the dialog's state is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }

  @Test
  public void adsTransparencyReportItemShowsTheStoryOfItsProps() throws Exception {
    com.facebook.businessintegrity.adstransparency.ui.AdsTransparencyReportItemDialogFragment fragment =
        new com.facebook.businessintegrity.adstransparency.ui.AdsTransparencyReportItemDialogFragment();
    com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon builder = com.facebook.graphql.model.GraphQLStory.newBuilder();
    // The story carries two values under numeric keys: the string "story-77" and, below, a message
    // tree whose text the dialog should show.
    builder.setStringByKey(3355, "story-77");
    com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000 message = com.facebook.graphql.model.GraphQLTextWithEntities.newBuilder();
    message.setTextField("Summer sale: two for one", 272);
    builder.setTreeByKey(954925063, message.buildTextWithEntities());
    // The props are assigned before hosting, so they are in place when the dialog first builds.
    fragment.feedProps = FeedProps.of(builder.buildStory());
    Start.host(fragment);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // The story's text, not its id, in a readable colour.
    TextView shown = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Summer sale: two for one");
    // Visible, laid out with nonzero height and fully opaque, alpha 255, all at once.
    assertTrue(shown.isShown() && shown.getHeight() > 0 && android.graphics.Color.alpha(shown.getCurrentTextColor()) == 255);
  }

  @Test
  public void contextualProfilesPopoverShowsItsContainer() throws Exception {
    Start.host("com.facebook.feedback.comments.contextualprofiles.ContextualProfilesCommentsPopoverFragment", new Intent());
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // A view with resource id 2131297807 must exist in the dialog; the icebreakers test expects
    // the same id as the parent of its content view.
    assertNotNull(dialog.findViewById(2131297807));
  }

  @Test
  public void loyaltyProgramShowsItsTitleAndTheNumberField() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.LoyaltyProgramFragment", showtime("show-1"));
    View view = content(host).getView();
    assertTrue(hasText(view, host.getString(R.string.movie_checkout_loyalty_title)));
    // Any EditText, or subclass, anywhere in the tree satisfies the number field check.
    assertNotNull(findView(view, android.widget.EditText.class));
  }

  @Test
  public void seatmapShowsTheShowtimeAndSaysSoWhenTheSeatsDoNotLoad() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.SeatmapFragment", showtime("show-1"));
    View view = content(host).getView();
    assertTrue(hasText(view, "Select Seats"));
    assertTrue(hasText(view, "The Long Night · Fri, Dec 18 · 8:30 PM"));
    // The seat load yields no result here, so the test polls until the generic error text appears,
    // and the next line repeats the check because waitFor does not fail on timeout.
    waitFor(() -> hasText(view, host.getString(R.string.generic_error)));
    assertTrue(hasText(view, host.getString(R.string.generic_error)));
  }

  private static GSTModelShape1S0000000 ticketSku(String price) {
    GSTModelShape1S0000000 amount = new GSTModelShape1S0000000(0, null);
    // Price string under field 19 and currency under 122 form an amount, which sits under field
    // 1443 of the sku.
    amount.setField(19, price);
    amount.setField(122, "USD");
    GSTModelShape1S0000000 sku = new GSTModelShape1S0000000(0, null);
    sku.setField(1443, amount);
    return sku;
  }

  @Test
  public void aTicketWhosePriceDoesNotReadLeavesTheOrderTotalUnknown() throws Exception {
    FragmentChromeHostActivity host = Start.host("app.livingroom.SeatmapFragment", showtime("show-1"));
    // The controller is reached through the hosted fragment's context, so the test acts on the one
    // tied to that screen.
    MovieCheckoutController checkout = MovieCheckoutController.getInstance(ServiceLocator.get(content(host).getContext()));
    // Two skus: "12.50" reads as a price while "half price" does not.
    checkout.ticketSkus = com.google.common.collect.ImmutableMap.of("adult", ticketSku("12.50"), "child", ticketSku("half price"));
    assertTrue(checkout.addTicket("adult"));
    // After one readable ticket a total exists; the unreadable one must then clear it.
    assertNotNull(checkout.totalPrice);
    // The child ticket's price can't be read, so no total stands rather than the adult ticket's alone.
    assertTrue(checkout.addTicket("child"));
    assertEquals(null, checkout.totalPrice);
  }

  @Test
  public void memberBlockAsksToRemoveTheMemberItWasMadeFor() throws Exception {
    // The member's display name given to newInstance must appear in both the title and the body
    // text below.
    Start.host(com.facebook.groups.admin.spamcleaner.MemberBlockDialogFragment.newInstance(
        "g1", "m1", "Ana Lima", "s1", "s2", "c1", SpamCleanerEntryPoint.MEMBER_LIST, null));
    View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // Each text takes its colour from the app theme: none is transparent.
    for (String text : new String[] {"Remove Ana Lima?", "More options", "NO", "Remove and Block",
        "Ana Lima will be removed from the group. Choose what else to do with what they shared."}) {
      TextView view = findText(decor, text);
      // The text is passed as the assertion message so a failure names the string that failed.
      assertTrue(text, view.isShown() && view.getWidth() > 0);
      assertTrue(text, android.graphics.Color.alpha(view.getCurrentTextColor()) == 255);
    }
  }

  @Test
  public void aceSurveyOpensOnItsLaunchDataAndClosesWithTheErrorWhenTheSurveyDoesNotLoad() throws Exception {
    Start.host("com.facebook.businessintegrity.mlex.acesurvey.ACESurveyDialogFragment", new Intent().putExtra("survey_data",
        new com.facebook.businessintegrity.mlex.survey.common.MLEXSurveyLaunchData("survey-1", "page-1", "act-1", "story-1", null, null)));
    // The survey does not load here, so the test waits for the error toast and then expects the
    // dialog closed.
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.generic_error), ShadowToast.getTextOfLatestToast());
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void memberRequestFilterSheetShowsItsTitleAndEachLocation() throws Exception {
    Intent intent = new Intent().putExtra("group_filters_bottom_sheet_title", "Filter requests").putExtra("group_feed_id", "g1");
    // Both location models go into the intent under "group_all_orderings" as one list.
    IntentExtras.putList(intent, "group_all_orderings", new ArrayList<>(Arrays.asList(named("Lisbon"), named("Porto"))));
    Start.host("com.facebook.groups.memberrequests.filters.bottomsheetdialog.FilterBottomActionSheetFragment", intent);
    View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(hasText(decor, "Filter requests"));
    assertTrue(hasText(decor, "Lisbon"));
    assertTrue(hasText(decor, "Porto"));
  }

  @Test
  public void searchSingleFilterMenuShowsTheFilterTitle() throws Exception {
    com.facebook.search.results.filters.ui.home.SearchResultsSingleFilterMenuFragment fragment =
        new com.facebook.search.results.filters.ui.home.SearchResultsSingleFilterMenuFragment();
    com.facebook.graphservice.modelutil.TreeModelShape node = new com.facebook.graphservice.modelutil.TreeModelShape(0, new int[0]);
    GSTModelShape1S0000000 title = new GSTModelShape1S0000000(0, new int[0]);
    // The title model holds the label under field 202 and hangs under field 314 of the node.
    title.setField(202, "Date posted");
    node.setField(314, title);
    GSTModelShape1S0000000 options = new GSTModelShape1S0000000(0, new int[0]);
    // An empty option list under field 429 still leaves the title and the OK button to show.
    options.setField(172, com.google.common.collect.ImmutableList.of());
    node.setField(429, options);
    fragment.filterNode = node;
    Start.host(fragment);
    View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(hasText(decor, "Date posted"));
    assertTrue(hasText(decor, RuntimeEnvironment.getApplication().getString(android.R.string.ok)));
  }

  @Test
  public void icebreakersPopoverHoldsItsContentFragment() throws Exception {
    FragmentChromeHostActivity host = Start.host("com.facebook.timeline.gemstone.messaging.thread.icebreakers.IcebreakersPickerPopoverFragment",
        new Intent().putExtra("previous_response_id", "r1")
            .putStringArrayListExtra("icebreakers", new ArrayList<>(Arrays.asList("Coffee or tea?"))));
    // The popover is found by the tag "start.fragment" rather than by container, and its content
    // fragment by tag in the popover's child manager.
    Fragment popover = host.getSupportFragmentManager().findFragmentByTag("start.fragment");
    Fragment inner = popover.getChildFragmentManager().findFragmentByTag("IcebreakersPickerContentFragment");
    assertTrue(inner instanceof IcebreakersContentFragment);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // The content fragment's view must sit directly inside the dialog view with id 2131297807.
    assertSame(ShadowDialog.getLatestDialog().findViewById(2131297807), inner.getView().getParent());
    // The popover's sheet fills the window, over the whole screen, and shows each icebreaker.
    View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // Equal decor sizes for dialog and host mean the sheet spans the whole screen.
    assertEquals(host.getWindow().getDecorView().getWidth(), window.getWidth());
    assertEquals(host.getWindow().getDecorView().getHeight(), window.getHeight());
    assertTrue(findText(window, "Coffee or tea?").isShown());
  }

  @Test
  public void feedRankingToolShowsWhyTheStoryIsInTheFeed() throws Exception {
    Intent intent = new Intent();
    com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon actor =
        new com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon(482887193, null);
    actor.setStringByKey(3355, "actor-5");
    actor.setStringByKey(3373707, "Rita Costa");
    com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon story = com.facebook.graphql.model.GraphQLStory.newBuilder();
    story.setStringByKey(3355, "story-9");
    // The story holds the actor in a one-element list under key -1422944994.
    story.setList(-1422944994, com.google.common.collect.ImmutableList.of(actor.buildActor()));
    IntentExtras.putModelExtra(intent, "feed_unit", story.buildStory());
    Start.host("com.facebook.feed.feedrankingtool.FeedRankingToolFragment", intent);
    View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(hasText(decor, "Why you're seeing this post"));
    assertTrue(hasText(decor, "Rita Costa"));
  }

  @Test
  public void aProgressDialogMadeAgainFromItsArgumentsKeepsItsTitleAndMessage() throws Exception {
    // A title string, a message resource id and four flags; only the title and message are checked
    // here.
    ProgressDialogs made = ProgressDialogs.create("Checking your card", 2131827936, true, true, true, false);
    // The fragment manager makes a dialog again from its class and arguments alone.
    Fragment again = Fragment.instantiate(RuntimeEnvironment.getApplication(), ProgressDialogs.class.getName(), made.getArguments());
    FragmentChromeHostActivity host = Start.host(again);
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    View decor = dialog.getWindow().getDecorView();
    assertTrue(hasText(decor, "Checking your card"));
    // The message is resolved from its resource id through the host, so it must have survived in
    // the arguments.
    assertTrue(hasText(decor, host.getString(2131827936)));
  }

  @Test
  public void feedbackSurveyHeaderTakesASubmitTapUntilTheSubmissionStarts() {
    // A plain activity suffices since the component is placed in a LithoView directly, with no
    // fragment.
    androidx.fragment.app.FragmentActivity activity =
        org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
    GSTModelShape1S0000000 submit = new GSTModelShape1S0000000(0, new int[0]);
    submit.setField(508, "Submit");
    // The button's kind goes under the hash code of "button_key" as the key, marking it as the
    // SUBMIT button.
    submit.setField("button_key".hashCode(), com.facebook.graphql.enums.GraphQLMLEXFeedbackSurveyButtonKey.SUBMIT);
    GSTModelShape1S0000000 feedback = new GSTModelShape1S0000000(0, new int[0]);
    feedback.setField(432, submit);
    com.facebook.litho.LithoView view = new com.facebook.litho.LithoView(activity);
    activity.setContentView(view);
    // The same LithoView takes a fresh header for each case: with submitting false the Submit text
    // must be enabled, and with true disabled.
    for (boolean submitting : new boolean[] {false, true}) {
      ProgressHeaderComponent header = new ProgressHeaderComponent(activity);
      header.feedbackModel = feedback;
      header.isSubmitting = submitting;
      view.setComponent(header);
      // Idling lets the new component mount before its text is read.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(!submitting, findText(view, "Submit").isEnabled());
    }
  }
}
