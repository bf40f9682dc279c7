/*
 * Robolectric tests that each drive one app behaviour directly and check it through assertions:
 * the title bar's button slots and refresh, Parcel round trips for several Parcelable models,
 * alone or inside an Intent or a Bundle, callbacks that wait for layout, a live event feed's
 * ordering and pin queue, list headers, search highlighting, friend-suggestion actions and several
 * dialogs and views. Shared helpers build a launched title bar, button specs, a live feed bound to
 * video v1 with fixed playback positions, and a suggestion context, while small host classes
 * record the callbacks they receive so the tests can assert on them.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.widget.FrameLayout;
import com.facebook.events.campaign.activity.EventsCampaignActivity;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams;
import com.facebook.pages.common.faq.datamodel.QuestionEditModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import android.view.View;
import java.util.HashSet;
import com.facebook.user.model.Name;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.facebook.litho.LithoView;
import android.os.Looper;
import com.facebook.graphql.enums.GraphQLNotificationBucketType;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;
import java.time.Duration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Pair;
import com.facebook.debug.feed.HomeStoriesViewController;
import org.robolectric.shadows.ShadowDialog;
import android.app.Dialog;

/** Part 002: the title bar every screen shows, the FAQ question and group feed params and the layout helper. */
@RunWith(RobolectricTestRunner.class)
public class Part002RulesTest {

  /**
   * Runs the campaign activity through Robolectric's full create, start and resume setup so its
   * layout is inflated, then looks the bar up by its id, so the tests act on the bar the screen
   * itself shows.
   */
  private static TitleBarView titleBar() {
    EventsCampaignActivity activity = Robolectric.buildActivity(EventsCampaignActivity.class,
        new Intent().putExtra("ref_notif_type", "campaign").putExtra("title", "Events")).setup().get();
    return activity.findViewById(R.id.titlebar);
  }

  /**
   * Sets only the title on the builder; the tests tell specs apart by identity with assertSame, so
   * the title is just a label.
   */
  private static TitleBarButtonSpec button(String title) {
    TitleBarButtonSpecBuilder builder = new TitleBarButtonSpecBuilder();
    builder.title = title;
    return builder.build();
  }

  @Test
  public void buttonSpecsFillPrimarySecondaryAndLeftInOrderAndShorterListsClearTheRest() {
    TitleBarView bar = titleBar();
    TitleBarButtonSpec primary = button("Save");
    TitleBarButtonSpec secondary = button("Share");
    TitleBarButtonSpec left = button("Close");
    // Four specs are passed; the first three are expected in primary, secondary and left in that
    // order, and the fourth, having no slot, must not appear anywhere.
    bar.setButtonSpecs(Arrays.asList(primary, secondary, left, button("Ignored")));
    assertSame(primary, bar.getPrimaryButtonSpec());
    assertSame(secondary, bar.getSecondaryButtonSpec());
    assertSame(left, bar.getLeftButtonSpec());
    // Primary and secondary are both expected in the action container and left in its own
    // container, giving counts of 2 and 1; a third action child would mean the fourth spec was
    // shown.
    assertEquals(2, bar.actionButtonContainer.getChildCount());
    assertEquals(1, bar.leftButtonContainer.getChildCount());

    // Shorter lists must clear the slots they no longer reach: two specs leave left null, a single
    // spec lands in primary with secondary cleared, and null clears every slot.
    bar.setButtonSpecs(Arrays.asList(primary, secondary));
    assertSame(secondary, bar.getSecondaryButtonSpec());
    assertNull(bar.getLeftButtonSpec());
    bar.setButtonSpecs(Arrays.asList(secondary));
    assertSame(secondary, bar.getPrimaryButtonSpec());
    assertNull(bar.getSecondaryButtonSpec());
    bar.setButtonSpecs(null);
    assertNull(bar.getPrimaryButtonSpec());
  }

  @Test
  public void faqQuestionComesBackFromAParcelFieldForField() {
    QuestionEditModel question = new QuestionEditModel();
    question.id = "q1";
    question.questionText = "Opening hours?";
    question.answerText = "9 to 5";
    question.faqName = "Shop FAQ";
    question.pageName = "Corner Shop";
    // The parcel is rewound to position 0 after writing so the creator reads from the start, and
    // it is recycled only after reading; all five string fields must come back equal.
    Parcel parcel = Parcel.obtain();
    question.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    QuestionEditModel read = (QuestionEditModel) QuestionEditModel.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals("q1", read.id);
    assertEquals("Opening hours?", read.questionText);
    assertEquals("9 to 5", read.answerText);
    assertEquals("Shop FAQ", read.faqName);
    assertEquals("Corner Shop", read.pageName);
  }

  @Test
  public void inviteStepCredentialsComeBackFromAParcelledIntent() {
    java.util.Map<String, String> credentials = new java.util.LinkedHashMap<>();
    credentials.put("a@example.com", "Ann");
    credentials.put("+15550100", "Bob");
    Intent intent = new Intent().putExtra("invitee_credentials",
        new com.facebook.growth.contactimporter.invitableadapter.InvitableContactMap(credentials));
    Parcel parcel = Parcel.obtain();
    // The whole Intent is parcelled, so the map travels as a nested Parcelable inside the extras
    // Bundle and has to be rebuilt when the extra is read.
    intent.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Intent read = Intent.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    // The extras class loader is set before getParcelableExtra so the Bundle can resolve the test
    // app's map class while unparcelling it.
    read.setExtrasClassLoader(Part002RulesTest.class.getClassLoader());
    assertEquals(credentials, ((com.facebook.growth.contactimporter.invitableadapter.InvitableContactMap)
        read.getParcelableExtra("invitee_credentials")).map);
  }

  @Test
  public void groupFeedParamsComeBackThroughTheMergedCreator() {
    // Fourteen constructor arguments: a group id, the value 1225, two story ids, a member id, an
    // entry point and three booleans, with every other argument null, so the creator must also
    // carry nulls through.
    GroupsFeedTypeValueParams params = new GroupsFeedTypeValueParams("g1", null, 1225, Arrays.asList("s1", "s2"), null, null, null, "m1", null, null, true, "TAB_STORIES", false, true);
    Parcel parcel = Parcel.obtain();
    params.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    GroupsFeedTypeValueParams read = (GroupsFeedTypeValueParams) GroupsFeedTypeValueParams.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals("g1", read.groupId);
    // The integer comes back boxed, so it is compared against Integer.valueOf rather than the
    // primitive.
    assertEquals(Integer.valueOf(1225), read.feedTypeValue);
    assertEquals(Arrays.asList("s1", "s2"), read.storyIds);
    assertNull(read.commentIds);
    assertEquals("m1", read.memberId);
    assertEquals("TAB_STORIES", read.entryPoint);
    // The three flags are checked in one assertion: two must read back true and
    // inlineCommentsInteractionLikelihood false, matching the two true arguments and one false
    // argument passed in.
    assertTrue(read.excludeSuggestionUnits && read.excludeSectionHeader && !read.inlineCommentsInteractionLikelihood);
  }

  @Test
  public void runWhenLaidOutWaitsForTheFirstLayoutOfAFreshView() {
    // A null view must be rejected with IllegalArgumentException; the no-op action shows the check
    // does not depend on what the action does.
    assertThrows(IllegalArgumentException.class, () -> InsetsUtils.runWhenLaidOut(null, () -> { }));
    FrameLayout view = new FrameLayout(RuntimeEnvironment.getApplication());
    int[] runs = {0};
    // A fresh FrameLayout has never been laid out, so the action must be deferred and the counter
    // stays at 0.
    InsetsUtils.runWhenLaidOut(view, () -> runs[0]++);
    assertEquals(0, runs[0]);
    // Measuring and laying out gives the view a 10 by 10 frame, then two global-layout passes are
    // dispatched; the count ending at 1 shows the action runs on the first layout only and is not
    // left registered for the second.
    view.measure(0, 0);
    view.layout(0, 0, 10, 10);
    view.getViewTreeObserver().dispatchOnGlobalLayout();
    view.getViewTreeObserver().dispatchOnGlobalLayout();
    assertEquals(1, runs[0]);
    // Once the view has been laid out, a new registration runs at once, taking the count from 1 to
    // 2 with no further dispatch.
    InsetsUtils.runWhenLaidOut(view, () -> runs[0]++);
    assertEquals(2, runs[0]);
  }

  @Test
  public void aValueTheCallerComputedFirstIsNotComputedAgainByTheWorker() {
    int[] calls = new int[1];
    AsyncPrepareTask task = new AsyncPrepareTask(() -> "value " + ++calls[0]);
    // awaitResult is called before run, so the caller computes the value itself; the later run
    // must reuse it, leaving "value 1" rather than "value 2" and a supplier call count of 1.
    assertEquals("value 1", task.awaitResult());
    task.run();
    assertEquals("value 1", task.awaitResult());
    assertEquals(1, calls[0]);
  }

  @Test
  public void anEvaluatorWithNoKeysToLeaveOutKeepsEverySample() {
    // Two factories are given to the constructor and one to evaluate, giving indices 7, 9, 11 with
    // values 2.5, 1, 4 in that order; the empty set passed as the second argument drops none of
    // them.
    ForkedEvaluator evaluator = new ForkedEvaluator(
        Arrays.asList(new LoggingParamFactory(7, 2.5), new LoggingParamFactory(9, 1)), new HashSet<>());
    SparseFeatures features = evaluator.evaluate(Arrays.asList(new LoggingParamFactory(11, 4)));
    assertArrayEquals(new int[] {7, 9, 11}, features.indices);
    // A delta of 0.0 requires every value back exactly.
    assertArrayEquals(new double[] {2.5, 1, 4}, features.values, 0.0);
  }

  @Test
  public void aClearedCommentComposerDoesNotShowItsOldPlacesAgain() {
    CommentComposerView composer = new CommentComposerView(RuntimeEnvironment.getApplication());
    composer.setPlaceRecommendations(Arrays.asList("Corner Cafe"));
    // Clearing between setting the recommendations and showFull is the case under test: showFull
    // must not bring back the earlier place list, so the view stays GONE and the composer reports
    // no content.
    composer.clearComposer();
    composer.showFull();
    assertEquals(View.GONE, composer.placeRecommendationsView.getVisibility());
    assertFalse(composer.hasContent());
  }

  @Test
  public void aCountThatRoundsToAThousandOfOneSuffixMovesToTheNext() {
    // 999,999 divided by a thousand is 999.999, which would round to 1000K; the formatter must
    // move to the next suffix and give 1M, while 999, under a thousand, stays unscaled.
    assertEquals("1M", new CountFormatter().format(999_999));
    assertEquals("999", new CountFormatter().format(999));
  }

  @Test
  public void friendFilterMatchesANameThatStartsWithATwoWordQuery() {
    FriendsFilterCallbacks filter = new FriendsFilterCallbacks();
    // The query contains a space, so it spans two words; "John Smith" must still match because the
    // full name begins with the whole query text, space included.
    filter.onQueryChanged("John Sm");
    assertTrue(filter.matchesQuery(new SimpleUserToken(new Name("John Smith"), "John Smith", null)));
  }

  /** A live event feed playing video v1 at second 8, with no fetch due for a long while. */
  private static LiveEventFeedController liveFeed(List<Object> shown) {
    LiveEventFeedController feed = LiveEventFeedController.create(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    LiveCommentContext context = new LiveCommentContext();
    context.videoInfo = new VideoInfo();
    context.videoInfo.videoId = "v1";
    // Only addItem and addItems record anything and every other callback does nothing, so shown
    // holds exactly the items the feed emitted, in order.
    LiveViewListener view = new LiveViewListener() {
      public void addItem(OrderedItem item) { shown.add(item); }
      public void addItems(List items) { shown.addAll(items); }
      public void addHeader(ReplaySectionHeader header) { }
      public void clearItems() { }
      public void reset() { }
      public boolean isBlocked(CommentItem comment) { return false; }
      public void onVideoChanged() { }
    };
    // The feed is bound with the context and then has the same context selected before any
    // position field is set.
    feed.bindWithOptions(context, false, view, null);
    feed.onItemSelected(context);
    // The positions are set after binding and selection, so values those calls put in the fields
    // do not survive: playback at second 8, last trigger at 6 and last seek at 1000.
    feed.lastPosition = 8;
    feed.lastTriggerSec = 6;
    feed.lastSeekSec = 1000;
    return feed;
  }

  /**
   * Builds a non-sticky announcement event whose sort order and id both equal the given second,
   * and which counts as the same event only as itself.
   */
  private static OrderedItem eventAt(int second) {
    return new OrderedItem() {
      public boolean isSticky() { return false; }
      public int getSortOrder() { return second; }
      public int getId() { return second; }
      public LiveEventType getEventType() { return LiveEventType.LIVE_ANNOUNCEMENT_EVENT; }
      public boolean isSameEvent(LiveEvent event) { return event == this; }
    };
  }

  @Test
  public void liveEventsLoadedOutOfOrderGoOutEarliestFirst() {
    List<Object> shown = new ArrayList<>();
    LiveEventFeedController feed = liveFeed(shown);
    OrderedItem early = eventAt(10);
    // The events are loaded as 30 and then 10; after setAlpha(9f) only the event with sort order
    // 10 may have reached the view, while 30 must wait even though it came first in the list.
    feed.onItemsLoaded(LiveEventType.LIVE_ANNOUNCEMENT_EVENT, Arrays.asList(eventAt(30), early), false);
    feed.setAlpha(9f);
    assertEquals(Arrays.asList(early), shown);
  }

  @Test
  public void aPinQueuedAtTheSecondOfTheLastPinIsPinnedAndLetsTheNextOneThrough() {
    LiveEventFeedController feed = liveFeed(new ArrayList<>());
    // The two models differ only in the value set on field 153, 20 and 25.
    GSTModelShape1S0000000 first = new GSTModelShape1S0000000(0, new int[0]);
    first.setField(153, 20);
    GSTModelShape1S0000000 second = new GSTModelShape1S0000000(0, new int[0]);
    second.setField(153, 25);
    feed.lastPosition = 22;
    // They are queued with second ahead of first, with 20 as the last argument, the same value
    // first carries; stepping through 23, 24.5 and 25.5 must then leave the queue empty.
    feed.enqueue(ImmutableList.of(second, first), true, 20);
    feed.setAlpha(23f);
    feed.setAlpha(24.5f);
    feed.setAlpha(25.5f);
    assertTrue(feed.queue.isEmpty());
  }

  @Test
  public void aRemovedHeaderLeavesTheListAndTheNextHeaderTakesItsPlace() {
    Context context = RuntimeEnvironment.getApplication();
    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new LinearLayoutManager(context));
    RecyclerViewProxy proxy = new RecyclerViewProxy(list);
    View first = new View(context);
    View second = new View(context);
    first.setMinimumHeight(50);
    second.setMinimumHeight(50);
    proxy.addHeaderView(first);
    proxy.addHeaderView(second);
    // An exact 100 by 1000 measure followed by a layout makes the RecyclerView lay out its items,
    // so the first header becomes a child of the list.
    list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 100, 1000);
    assertSame(list, first.getParent());
    // After removal the list is measured and laid out again so its children reflect the change.
    proxy.removeHeaderView(first);
    list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 100, 1000);
    assertNull(first.getParent());
    // One child must remain, the second header, now at index 0.
    assertEquals(1, list.getChildCount());
    assertSame(second, list.getChildAt(0));
  }

  @Test
  public void aDottedCapitalIBeforeTheMatchLeavesTheHighlightOnTheMatchedWord() {
    // U+0130 lowercases in Java's default rules to two chars, so offsets found in a lowercased
    // copy would sit one place late, at 7 to 10.
    CharSequence shown = SearchHighlighter.highlight("\u0130zmir bus", "bus",
        ImmutableList.of((ObjectFactory) () -> new StyleSpan(Typeface.BOLD)), ImmutableList.of());
    StyleSpan[] spans = ((Spanned) shown).getSpans(0, shown.length(), StyleSpan.class);
    assertEquals(1, spans.length);
    // "bus" sits at 6 to 9 in the original text, so the single span must start at 6 and end at 9.
    assertEquals(6, ((Spanned) shown).getSpanStart(spans[0]));
    assertEquals(9, ((Spanned) shown).getSpanEnd(spans[0]));
  }

  @Test
  public void aGridWithMoreSpansThanTheOneBeforeScrollsWithoutThrowing() {
    Context context = RuntimeEnvironment.getApplication();
    // The cache is a static field, so it is set to null first and the assertion only sees arrays
    // created by this test's scrolls.
    SpanPositionCache.cachedSpanPositions = null;
    StaggeredScrollRangeListener listener = new StaggeredScrollRangeListener(new RecyclerScrollController());
    RecyclerView twoSpans = new RecyclerView(context);
    twoSpans.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    listener.onScrolled(twoSpans, 0, 10);
    RecyclerView threeSpans = new RecyclerView(context);
    threeSpans.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    // The listener sees a two-span grid and then a three-span one; the cached positions array must
    // grow to three entries rather than keep its earlier length of two.
    listener.onScrolled(threeSpans, 0, 10);
    assertEquals(3, SpanPositionCache.cachedSpanPositions.length);
  }

  @Test
  public void refreshingTheTitleBarKeepsItsSecondaryButton() {
    TitleBarView bar = titleBar();
    TitleBarButtonSpec secondary = button("Share");
    bar.setButtonSpecs(Arrays.asList(button("Save"), secondary));
    // A refresh with false must keep the specs already set, so secondary is still the same object
    // and both action buttons are still shown.
    TitleBarView.refreshTitleBar(bar, false);
    assertSame(secondary, bar.getSecondaryButtonSpec());
    assertEquals(2, bar.actionButtonContainer.getChildCount());
  }

  @Test
  public void theKeyboardsDoneButtonSubmitsTheNewListsName() {
    Context context = RuntimeEnvironment.getApplication();
    CreateListDialogController dialog = new CreateListDialogController(ServiceLocator.get(context),
        new SaveCollectionItem(new SaveCollectionBuilder("Saved", null)));
    dialog.nameEditText = new CollectionNameEditText(context);
    dialog.nameEditText.setText("Trips");
    dialog.nameEditText.setOnEditorActionListener(new SubmitOnEditorActionListener(dialog));
    // Action code 6 is EditorInfo.IME_ACTION_DONE; firing it through the listener attached just
    // above must set the controller's submitted flag.
    dialog.nameEditText.onEditorAction(6);
    assertTrue(dialog.submitted);
  }

  @Test
  public void aDonationCoverWithoutAPictureStillFillsTheEndScreenCard() {
    VideoBroadcastEndscreenDonationView card = new VideoBroadcastEndscreenDonationView(RuntimeEnvironment.getApplication());
    GSTModelShape1S0000000 donation = new GSTModelShape1S0000000(0, new int[0]);
    // Only two fields are set, one of them to an empty nested model, and the call passes null for
    // its other two arguments.
    donation.setField(761, new GSTModelShape1S0000000(0, new int[0]));
    donation.setField(68, "Clean Water");
    card.setupDonationViewContentsAtEndScreen(donation, null, null);
    // The subtitle must still end up non-empty.
    assertTrue(card.subtitleText.getText().length() > 0);
  }

  @Test
  public void aSectionsLoggingConfigurationComesBackFromRestoredArguments() {
    android.os.Bundle arguments = new android.os.Bundle();
    arguments.putParcelable("logging_configuration", new com.facebook.litho.sections.fb.fragment.LoggingConfiguration(
        "saved_items", 11, "saved_items_scroll", true, "saved_items_tti", 22, 100));
    Parcel parcel = Parcel.obtain();
    arguments.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    // readBundle is given the test's class loader so the restored Bundle can rebuild the custom
    // Parcelable when getParcelable reads it.
    android.os.Bundle restored = parcel.readBundle(getClass().getClassLoader());
    parcel.recycle();
    com.facebook.litho.sections.fb.fragment.LoggingConfiguration configuration = restored.getParcelable("logging_configuration");
    // The expected values are the first, third and sixth constructor arguments.
    assertEquals("saved_items", configuration.A05);
    assertEquals("saved_items_scroll", configuration.scrollPerfName);
    assertEquals(22, configuration.ttiMarkerId);
  }

  @Test
  public void tappingASearchBarsBackButtonGoesBackInItsActivity() {
    android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    SearchTitleBar bar = new SearchTitleBar(activity);
    View backButton = new View(activity);
    // The click listener only receives the bar, which was built with the activity; the click must
    // still leave that activity finishing.
    backButton.setOnClickListener(new BackButtonClickListener(bar));
    backButton.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aNullstateViewSwitchedBeforeItsFirstShowIsTakenFromTheNewHolder() {
    Context context = RuntimeEnvironment.getApplication();
    InjectorContext injector = (InjectorContext) ServiceLocator.get(context);
    LivingRoomNullstateController nullstate = new LivingRoomNullstateController(injector, LivingRoomState.getInstance(injector));
    FrameLayout oldParent = new FrameLayout(context);
    FrameLayout newParent = new FrameLayout(context);
    LithoView newView = new LithoView(context);
    oldParent.addView(new LithoView(context));
    newParent.addView(newView);
    // Both holders point at id 7, each in its own parent, so only the holder decides which
    // LithoView is found.
    oldParent.getChildAt(0).setId(7);
    newView.setId(7);
    nullstate.setView(new ViewStubHolder(oldParent, 7));
    // The view is switched before the first showOrFetch, so the controller must use the view in
    // newParent and not the one from the first holder.
    nullstate.setView(new ViewStubHolder(newParent, 7));
    nullstate.showOrFetch();
    assertSame(newView, nullstate.lithoView);
  }

  @Test
  public void aNuxDialogClosedForALiveEventStillPutsBackWhatItHid() {
    android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    NuxDialogController nux = NuxDialogController.getInstance((InjectorContext) ServiceLocator.get(activity));
    boolean[] restored = {false};
    nux.dialog = new android.app.Dialog(activity);
    // The dismiss listener wraps the restore callback; dismissDialog must clear the controller's
    // dialog field, and the restore must still run.
    nux.dialog.setOnDismissListener(new NuxDismissListener(nux, () -> restored[0] = true));
    nux.dialog.show();
    nux.dismissDialog();
    // Dialog dismiss callbacks are delivered through a Handler on the main looper, so the looper
    // is idled before the checks.
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(nux.dialog);
    assertTrue(restored[0]);
  }

  /** A notifications host that notes the buckets it is told changed. */
  private static class NotificationsHost implements AdBreakController3, NotificationCarrier, NotificationBucketUpdater {
    /**
     * Buckets in the order they were reported, duplicates kept, so a test can assert both which
     * buckets changed and how many times.
     */
    final List<GraphQLNotificationBucketType> changed = new ArrayList<>();

    public void invalidate() { }
    public LoggingBundle getLoggingBundle() { return new LoggingBundle(AnalyticsLogger.getInstance(null), TrayClickLogger.getInstance(null)); }
    public void updateBucket(GraphQLNotificationBucketType bucketType, boolean updated) { changed.add(bucketType); }
    public void setUpdated(boolean updated) { }
  }

  @Test
  public void tappingAFriendSuggestionOpensThatPersonsProfile() {
    android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    NotificationsHost host = new NotificationsHost();
    PymkActions.onTapped(activity, host, new ProfileNavigator(ServiceLocator.get(activity)), DonationLinkHandler.getInstance(null),
        new FriendSuggestion(42L, "Ann Lee", null, 3, null, "tracking", null));
    Intent opened = shadowOf(activity).getNextStartedActivity();
    // The opened intent's data must be the format filled with the suggestion's id as the string
    // "42", and the name must travel in its own extra.
    assertEquals(String.format(StorefrontUrls.SECONDARY_URL_FORMAT, "42"), opened.getDataString());
    assertEquals("Ann Lee", opened.getStringExtra("model_bundle_user_name"));
    // The tap must also report exactly one change, to the PYMK bucket.
    assertEquals(Arrays.asList(GraphQLNotificationBucketType.PYMK), host.changed);
  }

  /**
   * Builds a context from the given host and services looked up through the application's
   * ServiceLocator; each test passes its own host.
   */
  private static PymkContext pymkContext(NotificationsHost host) {
    ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
    return new PymkContext(host, ExecutorFactory.getInstance(injector), PymkNavigation.getInstance(injector),
        FriendsStore.getInstance(injector), new ProfileNavigator(injector));
  }

  @Test
  public void acceptingAFriendSuggestionSendsThatPersonsRequestAndShowsTheNewStatus() {
    List<Object> sent = new ArrayList<>();
    // The stub records the id and the status it was called with and never invokes the callback, so
    // the test sees only what acceptRequest does itself.
    FriendRequestMutator mutator = new FriendRequestMutator() {
      @Override
      public void updateFriendship(long userId, String name, FetchSource source, GraphQLFriendshipStatus currentStatus, FriendRequestCallback2 callback) {
        sent.add(userId);
        sent.add(currentStatus);
      }
    };
    int[] notified = {0};
    FriendSuggestion friend = new FriendSuggestion(42L, "Ann Lee", null, 3, null, "tracking", GraphQLFriendshipStatus.A04);
    PymkActions.acceptRequest(null, null, pymkContext(new NotificationsHost()), mutator, (context, location) -> notified[0]++, friend);
    // The request must go out with the status the suggestion had, A04; the suggestion must then
    // show A03 and the list must be notified once.
    assertEquals(Arrays.asList(42L, GraphQLFriendshipStatus.A04), sent);
    assertEquals(GraphQLFriendshipStatus.A03, friend.getFriendshipStatus());
    assertEquals(1, notified[0]);
  }

  @Test
  public void removingAFriendSuggestionMarksThatPersonRemovedAndTellsTheList() {
    int[] notified = {0};
    FriendSuggestion friend = new FriendSuggestion(43L, "Bo Chan", null, 0, null, "tracking", GraphQLFriendshipStatus.A04);
    // No mutator is passed; rejecting must change the suggestion from A04 to A02 and notify the
    // list once.
    PymkActions.rejectRequest(null, null, pymkContext(new NotificationsHost()), (context, location) -> notified[0]++, friend);
    assertEquals(GraphQLFriendshipStatus.A02, friend.getFriendshipStatus());
    assertEquals(1, notified[0]);
  }

  @Test
  public void aSavedRecurringAppointmentOpenedFromTheBannerSaysItWasSaved() {
    // The host activity gets the fragment number, page id and referrer as extras, and a model
    // built from an empty builder under the key from StringTable.get(29).
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.facebook.base.activity.FragmentChromeHostActivity.class)
        .putExtra("target_fragment", 285).putExtra("arg_page_id", "123").putExtra("referrer", "BANNER")
        .putExtra(StringTable.get(29), new com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel(new AppointmentModelBuilder()));
    androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity)
        Robolectric.buildActivity(com.facebook.base.activity.FragmentChromeHostActivity.class, intent).setup().get();
    CreateAppointmentFragment screen = (CreateAppointmentFragment) activity.getSupportFragmentManager().getFragments().get(0);
    // onSuccess is called directly with null; the screen must then show the saved toast and set
    // result code 2.
    new RecurringEditCallback(screen).onSuccess(null);
    assertEquals("Appointment saved.", ShadowToast.getTextOfLatestToast());
    assertEquals(2, shadowOf(activity).getResultCode());
  }

  @Test
  public void aViewWhoseHeightChangesMovesToItsOffset() {
    android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    View view = new View(activity);
    activity.setContentView(view);
    SlideAnimator animator = new SlideAnimator();
    animator.offsetY = 30;
    // The change reports a bottom of 40 against an old bottom of 0, so the height changed; after
    // 500 ms of main-looper time the animation must have ended with the view translated to
    // offsetY, 30.
    animator.onLayoutChange(view, 0, 0, 100, 40, 0, 0, 0, 0);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(30f, view.getTranslationY(), 0f);
  }

  @Test
  public void aWaveformWithAnEmptySeriesStillDrawsTheOthers() {
    WaveformView waveform = new WaveformView(RuntimeEnvironment.getApplication());
    // The view is laid out at 200 by 100, the same size as the bitmap the canvas draws into.
    waveform.layout(0, 0, 200, 100);
    ArrayList<Pair<Double, Double>> wave = new ArrayList<>();
    wave.add(new Pair<>(10.0, 40.0));
    wave.add(new Pair<>(60.0, 20.0));
    ArrayList<ArrayList<Pair<Double, Double>>> series = new ArrayList<>();
    // The first series is empty and the second has two points; drawing must get past the empty one
    // and still build a non-empty curve from the second.
    series.add(new ArrayList<>());
    series.add(wave);
    waveform.setData(series);
    waveform.dataPending = false;
    waveform.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
    assertFalse(waveform.curvePath.isEmpty());
  }

  @Test
  public void startingHomeStoriesWhileEnabledShowsTheBannerOverTheScreen() {
    android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    // The preference is committed before getInstance and start, so the flag is already stored when
    // the controller starts.
    PrefsProvider.getInstance(ServiceLocator.get(activity)).edit().putBoolean(PrefKeys3.HOME_STORIES_ENABLED, true).commit();
    HomeStoriesViewController controller = HomeStoriesViewController.getInstance(ServiceLocator.get(activity));
    controller.start();
    controller.stop();
    // After start and stop, the banner must have been built with the activity's context and still
    // be attached to a parent.
    assertSame(activity, controller.bannerView.getContext());
    assertTrue(controller.bannerView.getParent() != null);
  }

  @Test
  public void tappingTheMenuOfAThreadThatIsNotMutedShowsTheMuteDurations() {
    android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
    // The click goes to a bare view; ShadowDialog.getLatestDialog returns the last dialog
    // Robolectric saw created, which must be showing.
    new ThreadMenuClickListener(new ThreadViewHost(ServiceLocator.get(activity)), new ThreadViewModel(7L, "7", false, null),
        activity, null).onClick(new View(activity));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  /**
   * Wraps a real activity and implements both dialog host interfaces, recording each dialog passed
   * to onDialogShown or onDialogDismissed in its own list.
   */
  private static final class DialogHostActivity extends android.content.ContextWrapper implements DialogHost, DialogDismissHost {
    final List<Dialog> shown = new ArrayList<>();
    final List<Dialog> dismissed = new ArrayList<>();

    DialogHostActivity(Context base) {
      super(base);
    }

    @Override
    public void onDialogShown(Dialog dialog) {
      shown.add(dialog);
    }

    @Override
    public void onDialogDismissed(Dialog dialog) {
      dismissed.add(dialog);
    }
  }

  @Test
  public void showingATrackedDialogTellsItsHostThatItIsShown() {
    DialogHostActivity host = new DialogHostActivity(Robolectric.buildActivity(android.app.Activity.class).setup().get());
    // The dialog is built on the wrapper, so showing it must call onDialogShown once with the
    // dialog itself and never call onDialogDismissed.
    TrackedDialog dialog = new TrackedDialog(host);
    dialog.show();
    assertEquals(Arrays.asList(dialog), host.shown);
    assertTrue(host.dismissed.isEmpty());
  }
}
