package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Parcel;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.events.inappmessaging.InAppMessagingEventParams;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionSurface;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupsSubTab;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.groups.fdspeoplepicker.data.PeoplePickerQueryHelper;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.LithoView;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.timeline.header.intro.featured.FeaturedTypesActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.BitSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Part 004: event messaging params, the RSVP button's type, the reaction count's tap, the plugin host's sockets, the horizontal scroller, required props, the featured types screen, the people picker's bold search text. */
@RunWith(RobolectricTestRunner.class)
public class Part004RulesTest {

  @Test
  public void messagingParamsComeBackFromAParcelFieldForField() {
    // The two booleans are set to opposite values, so writing or reading them in the wrong order
    // would flip both and fail the checks.
    InAppMessagingEventParams params = new InAppMessagingEventParams("event-1", "user-2", "Ann",
        "Hello", true, ImmutableList.of("See you there", "Running late"), false);
    Parcel parcel = Parcel.obtain();
    params.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    // The creator's result is cast back to the params type before its fields are compared.
    InAppMessagingEventParams read =
        (InAppMessagingEventParams) InAppMessagingEventParams.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    assertEquals("event-1", read.eventId);
    assertEquals("user-2", read.recipientId);
    assertEquals("Ann", read.recipientName);
    assertEquals("Hello", read.message);
    assertTrue(read.notifyRecipients);
    assertEquals(ImmutableList.of("See you there", "Running late"), read.messages);
    assertFalse(read.isDismissible);
  }

  /**
   * Builds an event with only the connection style and the two statuses set, and resolves the
   * button type with false as the second argument.
   */
  private static EventRSVPType rsvpType(GraphQLConnectionStyle style, String guestStatus, String watchStatus) {
    EventModel2 event = new EventModel2(0, null);
    event.setField(1211949328, style);
    // The statuses arrive by their GraphQL names and the button is picked by their ordinals.
    event.setField(1143112006, guestStatus);
    event.setField(1255634543, watchStatus);
    return EventPreviewRSVPButtonComponent.resolveRSVPType(event, false);
  }

  @Test
  public void theRsvpButtonShowsTheViewersGuestOrWatchStatus() {
    GraphQLConnectionStyle rsvp = GraphQLConnectionStyle.RSVP;
    // With the RSVP style, the guest status alone decides the type: GOING, MAYBE and NOT_GOING
    // each give their own selected button with chevron, and NONE gives the unselected Going
    // button.
    assertEquals(EventRSVPType.PRIVATE_GOING_SELECTED_WITH_CHEVRON, rsvpType(rsvp, "GOING", null));
    assertEquals(EventRSVPType.PRIVATE_MAYBE_SELECTED_WITH_CHEVRON, rsvpType(rsvp, "MAYBE", null));
    assertEquals(EventRSVPType.PRIVATE_CANT_GO_SELECTED_WITH_CHEVRON, rsvpType(rsvp, "NOT_GOING", null));
    assertEquals(EventRSVPType.PRIVATE_GOING_UNSELECTED, rsvpType(rsvp, "NONE", null));
    // An unrecognised style falls back to the private, unselected Going button even though a watch
    // status is set.
    assertEquals(EventRSVPType.PRIVATE_GOING_UNSELECTED,
        rsvpType(GraphQLConnectionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, null, "WATCHED"));

    GraphQLConnectionStyle interested = GraphQLConnectionStyle.INTERESTED;
    assertEquals(EventRSVPType.PUBLIC_INTERESTED_SELECTED_WITH_CHEVRON, rsvpType(interested, null, "WATCHED"));
    // The extra boolean field changes a WATCHED event from the chevron button to the plain
    // selected Interested button.
    EventModel2 goingHidden = new EventModel2(0, null);
    goingHidden.setField(1211949328, interested);
    goingHidden.setField(1255634543, "WATCHED");
    goingHidden.setField(-2015273852, true);
    assertEquals(EventRSVPType.PUBLIC_INTERESTED_SELECTED, EventPreviewRSVPButtonComponent.resolveRSVPType(goingHidden, false));
    assertEquals(EventRSVPType.PUBLIC_GOING_SELECTED_WITH_CHEVRON, rsvpType(interested, null, "GOING"));
    assertEquals(EventRSVPType.PUBLIC_INTERESTED_UNSELECTED, rsvpType(interested, null, "UNWATCHED"));
    // A caller that prefers it gets the Going button while going is not hidden.
    EventModel2 unwatched = new EventModel2(0, null);
    unwatched.setField(1211949328, interested);
    unwatched.setField(1255634543, "UNWATCHED");
    assertEquals(EventRSVPType.PUBLIC_GOING_UNSELECTED, EventPreviewRSVPButtonComponent.resolveRSVPType(unwatched, true));
  }

  /** The reaction count of a story without attachments opens nothing when tapped. */
  @Test
  public void tappingTheReactionCountOfAStoryWithoutAttachmentsOpensNothing() {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FeedbackSummaryComponent summary = new FeedbackSummaryComponent(host);
    // The story is built with no attachments at all, which is the case under test.
    summary.feedUnit = FeedProps.of(com.facebook.graphql.model.GraphQLStory.newBuilder().buildStory());
    // The handler's id selects which event the component handles, and its single parameter is a
    // component context.
    EventHandler countClick = new EventHandler(summary, 673353730, new Object[]{new ComponentContext(host)});
    // dispatchOnEvent returns null here, meaning the tap produced nothing.
    assertNull(summary.dispatchOnEvent(countClick, new ClickEvent()));
  }

  /** A host name that a socket lists no plugins for gives that socket no plugin. */
  @Test
  public void aSocketGivesNoPluginForAHostNameItDoesNotList() {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The host is created for a name that the actions socket does not list.
    FeedStoryPluginHost actions = new FeedStoryPluginHost(host, "gemstone_thread");
    // invokeFirst looks up the socket by its spec index and name and returns null when no plugin
    // is found for that host.
    assertNull(actions.invokeFirst(HostSpecIndexer.getSpecIndex("MibActionsProviderSocketSpec"),
        "MibActionsProviderSocketSpec", new Object[0]));
  }

  @Test
  public void groupsTabPrefsReadWhatTheTrackerStores() {
    ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
    GroupsTabPrefs prefs = GroupsTabPrefs.getInstance(injector);
    // With nothing stored, the eligible sub-tabs are CREATE and CATEGORIES, in that order.
    assertEquals(ImmutableList.of(GraphQLGroupsSubTab.CREATE, GraphQLGroupsSubTab.CATEGORIES),
        prefs.getEligibleSubTabs());
    // The key is built by the tracker's own key builder for "2", so the prefs must use the same
    // key when asked for position 2; commit() writes the value before the next read.
    PrefsProvider.getInstance(injector).edit()
        .putString(LastUpdateTracker.firstStepStoryUrlKey.forKey("2"), "story-2")
        .commit();
    assertEquals("story-2", prefs.getUnitIdAt(2));
    // Position 3 has nothing stored, so its id comes back null.
    assertEquals(null, prefs.getUnitIdAt(3));
  }

  @Test
  public void aScrollerMountedAgainTellsItsListenerOfEachScrollOnce() {
    final int[] heard = {0};
    HscrollComponent hscroll = new HscrollComponent();
    hscroll.items = ImmutableList.of();
    // The listener counts every scroll state change it is told about.
    hscroll.scrollListener = new RecyclerScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        heard[0]++;
      }
    };
    RecyclerView scroller = (RecyclerView) hscroll.createMountContent(RuntimeEnvironment.getApplication());
    ComponentContext c = new ComponentContext(RuntimeEnvironment.getApplication());
    // Litho mounts a recycled scroller again for the next component of its kind.
    hscroll.onMount(c, scroller);
    // Mounting twice on the same scroller must not register the listener twice.
    hscroll.onMount(c, scroller);
    // A press and a 30 px move is one drag, which is one state change; a listener added twice
    // would be told twice and count 2.
    scroller.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 10, 0));
    scroller.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 20, 10, 0));
    assertEquals(1, heard[0]);
  }

  @Test
  public void requiredPropsPassWhenAllAreSetAndNameEachMissingOne() {
    String[] names = {"profileId", "title", "count"};
    // A null set of given props passes without throwing, as does a set holding all three.
    PropsBase.checkRequiredProps(3, null, names);
    BitSet all = new BitSet();
    all.set(0, 3);
    PropsBase.checkRequiredProps(3, all, names);

    // Only prop 0 is set, so the message must name the other two in declaration order.
    BitSet firstOnly = new BitSet();
    firstOnly.set(0);
    try {
      PropsBase.checkRequiredProps(3, firstOnly, names);
      fail();
    } catch (IllegalStateException expected) {
      assertTrue(expected.getMessage().endsWith("[title, count]"));
    }
  }

  @Test
  public void peoplePickerBoldsTheSearchTextInANameWithASharpS() {
    GraphQLModel person = new GraphQLModel(0, null);
    // The name field holds a u with umlaut and a sharp s, and the search text sits after the sharp
    // s.
    person.setField(231, "7");
    person.setField(76, "J\u00fcrgen Wei\u00dfmann");
    PeoplePickerListComponent list = new PeoplePickerListComponent();
    list.queryHelper = new PeoplePickerQueryHelper();
    list.query = new BadgeSelectorResponse(new ResultBase(ImmutableList.of(person)), FetchRequestKind.NONE, null);
    // Upper-casing a sharp s gives two letters, so offsets found in a case-changed copy of the
    // name would not line up with the original text; the bold span must still cover exactly
    // "mann".
    list.searchText = "mann";

    Column column = (Column) list.onCreateLayout(new ComponentContext(RuntimeEnvironment.getApplication()));
    // The name is the first child of the first row in the column, and its text is read as Spanned
    // so its spans can be inspected.
    Spanned name = (Spanned) ((Text) ((Row) column.children.get(0)).children.get(0)).text;
    StyleSpan[] bold = name.getSpans(0, name.length(), StyleSpan.class);
    assertEquals(1, bold.length);
    assertEquals("mann", name.subSequence(name.getSpanStart(bold[0]), name.getSpanEnd(bold[0])).toString());
  }

  @Test
  public void featuredTypesKeepsOneListeningFragmentAcrossRecreation() {
    // The type number and id go into the intent, and the fragment receives them under the keys
    // "type_number" and "featured_type_id".
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeaturedTypesActivity.class)
        .putExtra("featured_type", 3).putExtra("featured_type_id", "type-3");
    ActivityController<FeaturedTypesActivity> controller =
        Robolectric.buildActivity(FeaturedTypesActivity.class, intent).setup();
    X.FeaturedTypesFragment first = onlyPicker(controller.get());
    assertEquals(3, first.getArguments().getInt("type_number"));
    assertEquals("type-3", first.getArguments().getString("featured_type_id"));

    // After recreation the activity must still hold exactly one picker fragment, not a restored
    // one plus a new one, and that fragment must have its listener set again.
    controller.recreate();
    X.FeaturedTypesFragment restored = onlyPicker(controller.get());
    assertNotNull(restored.listener);
  }

  /**
   * Returns the only X.FeaturedTypesFragment the activity holds and fails the test if there are
   * none or more than one.
   */
  private static X.FeaturedTypesFragment onlyPicker(FeaturedTypesActivity activity) {
    X.FeaturedTypesFragment picker = null;
    int count = 0;
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof X.FeaturedTypesFragment) {
        picker = (X.FeaturedTypesFragment) fragment;
        count++;
      }
    }
    assertEquals(1, count);
    return picker;
  }

  @Test
  public void aStoryLinkWithoutAnArticleGivesNoArticleLink() {
    com.facebook.graphql.model.GraphQLStoryActionLink link =
        new com.facebook.graphql.model.GraphQLStoryActionLink(com.facebook.graphql.model.GraphQLStoryActionLink.TYPE_TAG, new int[] {116079});
    link.setCachedField(116079, "https://m.facebook.com/notes/1");
    assertEquals(null, new ArticleIdLinkUrlResolver().getLinkText(link, null, null));
  }

  @Test
  public void friendCardsOfAnAnswerWithoutItsEventComeAsAnEmptyPage() {
    com.facebook.graphql.executor.GraphQLResult answer = new com.facebook.graphql.executor.GraphQLResult(
        new com.facebook.graphservice.modelutil.GSTModelShape1S0000000(0, new int[0]), FetchRequestKind.FROM_SERVER, 0L, null);
    assertSame(PageResult.EMPTY, new CardModelFunction().apply(answer));
  }

  @Test
  public void aModelWithoutItsTreeIsRebuiltBeforeItConverts() {
    com.facebook.graphservice.modelutil.GraphServiceTreeModel empty =
        new com.facebook.graphservice.modelutil.GraphServiceTreeModel(0, new int[0]);
    // The empty model is checked to be invalid first, so the conversions below really start from a
    // model without a tree.
    assertFalse(empty.isValid());
    assertNotNull(new AttributionEntryFunction().apply(empty));
    // ViewerFunction has no assertion here: applying it to a result that wraps the invalid model
    // must simply not throw.
    new ViewerFunction().apply(new com.facebook.graphql.executor.GraphQLResult(empty, FetchRequestKind.FROM_SERVER, 0L, null));
  }

  @Test
  public void aSuggestedGroupsPageWithoutPageInfoStillListsItsGroups() {
    GQLTypeModelWTreeShape1S0000000 group = new GQLTypeModelWTreeShape1S0000000(0, new int[0]);
    GQLTypeModelWTreeShape1S0000000 page = new GQLTypeModelWTreeShape1S0000000(0, new int[0]);
    // The page holds only the list of groups, with no page info, so both paging flags fall back to
    // false.
    page.setField(102, ImmutableList.of(group));
    PageResult result = GroupsYouShouldJoinHScrollComponent.buildInitialState(page, null);
    assertEquals(ImmutableList.of(group), result.items);
    assertFalse(result.hasNextPage);
    assertFalse(result.hasPreviousPage);
  }

  /**
   * Searches depth-first and stops at the first match; contentEquals compares the characters, so
   * styled text matches a plain String.
   */
  private static boolean showsText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (showsText(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  public void anInviteCardWhoseInviterIsMissingStillShowsTheGroup() {
    GSTModelShape1S0000000 invite = new GSTModelShape1S0000000(0, new int[0]);
    invite.setField(231, "7");
    invite.setField(310, "Garden club");
    invite.setField(1534755209, GraphQLGroupJoinState.CAN_JOIN);
    GroupsTabDiscoverInvitesHscrollCardComponent card =
        new GroupsTabDiscoverInvitesHscrollCardComponent(RuntimeEnvironment.getApplication());
    card.inviteData = invite;
    LithoView view = new LithoView(RuntimeEnvironment.getApplication());
    view.setComponent(card);
    // The width is fixed at 600 and the height may grow up to 600, so the card lays out at its
    // natural height.
    view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
    view.layout(0, 0, 600, view.getMeasuredHeight());
    // The invite has no inviter set, yet the group name must still be shown.
    assertTrue(showsText(view, "Garden club"));
  }

  @Test
  public void aStoryNodeWithNoTreeBehindItConvertsToNoStory() {
    GSTModelShape1S0000000 emptyNode = new GSTModelShape1S0000000(0, new int[0]);
    assertNull(StoryConverter.toStory(emptyNode));
  }

  @Test
  public void aTextInputMountedAgainKeepsItsSidePadding() {
    TextInputComponent input = new TextInputComponent();
    input.extraPadding = 10;
    EditText field = (EditText) input.createMountContent(RuntimeEnvironment.getApplication());
    // The padding is read right after the field is created, before any mount.
    int left = field.getPaddingLeft();
    int right = field.getPaddingRight();
    ComponentContext c = new ComponentContext(RuntimeEnvironment.getApplication());
    // Litho mounts a recycled field again for the next component of its kind.
    input.onMount(c, field);
    input.onUnmount(c, field);
    input.onMount(c, field);
    assertEquals(left + 10, field.getPaddingLeft());
    assertEquals(right + 10, field.getPaddingRight());
  }

  @Test
  public void aCreatedCasualGroupBecomesTheComposersAudience() {
    ComposerEditState state = new ComposerEditState();
    state.configuration = new com.facebook.ipc.composer.config.ComposerConfiguration(
        new com.facebook.ipc.inspiration.config.InspirationConfiguration(new ComposerConfigurationBuilder()));
    state.privacyData = new com.facebook.composer.privacy.model.ComposerPrivacyData(new PrivacyDataBuilder2());
    // commit() is overridden to do nothing, so the edits stay in the editor, where the test later
    // reads the draft.
    ComposerModelEditor editor = new ComposerModelEditor(new com.facebook.composer.system.model.ComposerModelImpl(state), new MainThreadExecutor2()) {
      @Override
      public void commit() {
      }
    };
    // The transition factory proxy returns the editor from every method it is asked for.
    Object transitions = java.lang.reflect.Proxy.newProxyInstance(TransitionFactory.class.getClassLoader(),
        new Class<?>[] {TransitionFactory.class}, (proxy, method, args) -> editor);
    // The host proxy returns the transition proxy for any method whose return type is
    // TransitionFactory, the editor's model for getComposerModel, and null for everything else.
    ComposerModelHolder host = (ComposerModelHolder) java.lang.reflect.Proxy.newProxyInstance(ComposerModelHolder.class.getClassLoader(),
        new Class<?>[] {ComposerModelHolder.class, ControllerSupplier.class},
        (proxy, method, args) -> method.getReturnType() == TransitionFactory.class ? transitions
            : "getComposerModel".equals(method.getName()) ? editor.model : null);
    CasualGroupCreationHandler handler = new CasualGroupCreationHandler(
        (InjectorContext) ServiceLocator.get(RuntimeEnvironment.getApplication()), host, null);
    // The result carries the group id and name under the extra key the handler reads, and the
    // group's name must end up as the draft's fixed privacy name.
    Intent created = new Intent().putExtra("create_casual_group_result_model", new CasualGroupResult("77", "Book club"));
    assertTrue(handler.onActivityResult(android.app.Activity.RESULT_OK, created).handled);
    assertEquals("Book club", editor.draft.privacyData.fixedPrivacyData.name);
  }

  @Test
  public void theArAdsOverlaysCallToActionSpansTheOverlay() {
    // Each builder's second argument is the spec key, and key 2 is the one mapped below to a spec
    // that always returns the label.
    TemplateBuilderImpl cta = new TemplateBuilderImpl(true, 2);
    TemplateBuilderImpl overlayProps = new TemplateBuilderImpl(true, 1);
    overlayProps.putValue(32, ImmutableList.of(cta));
    overlayProps.putValue(74, "true");
    Text label = new Text();
    label.text = "Try it on";
    java.util.Map<Integer, ComponentSpec> specs = new java.util.HashMap<>();
    specs.put(2, new ComponentSpec() {
      @Override
      public Object create(ComponentProps2 node, TemplateContext context) {
        return label;
      }
    });
    ArAdsFeedOverlayComponent overlay = new ArAdsFeedOverlayComponent(RuntimeEnvironment.getApplication());
    overlay.props = overlayProps;
    // The template context gets the spec map, so the overlay can build its call-to-action child
    // from spec key 2.
    overlay.animationHelper = TemplateContext.create(NoOpTemplateEnvironment.INSTANCE, RuntimeEnvironment.getApplication(),
        null, specs, new java.util.HashMap(), true, null, null, null);
    LithoView view = new LithoView(RuntimeEnvironment.getApplication());
    view.setComponent(overlay);
    view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
    view.layout(0, 0, 600, view.getMeasuredHeight());
    // The overlay's first child view must be the full 600 px width.
    assertEquals(600, view.getChildAt(0).getWidth());
  }

  @Test
  public void selectingASubcategoryItsCategoryDoesNotListLeavesTheSelectionAsItWas() {
    WizardStateHolder holder = new WizardStateHolder(
        new APAProviderShape0S0000000(ServiceLocator.get(RuntimeEnvironment.getApplication()), 900), null, null);
    // The sports category lists golf and tennis, and golf is already selected.
    holder.categoryState = new CategoryState(ImmutableMap.of("golf", "Golf"), ImmutableMap.of("sports",
        new CategoryEntry("sports", "Sports", true, ImmutableMap.of("golf", "Golf", "tennis", "Tennis"))));
    // "chess" is not listed under sports, so the selected map must stay exactly as it was.
    new CategorySelectionController(holder).setSubcategorySelected("chess", "sports", true);
    assertEquals(ImmutableMap.of("golf", "Golf"), holder.categoryState.selectedMap);
  }

  @Test
  public void aMediaNodeWithNoTreeBehindItConvertsToNoMedia() {
    GSTModelShape2S0000000 emptyVideo = new GSTModelShape2S0000000(0, new int[0]);
    assertNull(GraphQLMediaConverter.toGraphQLMedia(emptyVideo));
  }

  @Test
  public void aCopiedSwitchKeepsItsOwnCheckedState() {
    FntSwitchComponent original = new FntSwitchComponent();
    // The update is applied to the copy's state container only, and the original's checked value
    // must still be null afterwards.
    FntSwitchComponent copy = (FntSwitchComponent) original.makeShallowCopy();
    ((SwitchState) copy.getStateContainer())
        .applyStateUpdate(new PendingStateUpdate(Integer.MIN_VALUE, true));
    assertNull(((SwitchState) original.getStateContainer()).isChecked);
  }

  @Test
  public void theFollowButtonOfAnActorTheViewerFollowsShowsFollowing() {
    com.facebook.graphql.model.GraphQLActor actor =
        new com.facebook.graphql.model.GraphQLActor(0, new int[] {797854486});
    // The actor's cached value is set to TRUE.
    actor.setCachedValue(797854486, Boolean.TRUE);
    LivingRoomFollowButtonComponent button = new LivingRoomFollowButtonComponent(RuntimeEnvironment.getApplication());
    button.actor = actor;
    LithoView view = new LithoView(RuntimeEnvironment.getApplication());
    view.setComponent(button);
    view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
    view.layout(0, 0, 600, view.getMeasuredHeight());
    // The laid-out view has to show the string resource the test looks up.
    assertTrue(showsText(view, RuntimeEnvironment.getApplication().getString(2131827473)));
  }

  @Test
  public void makingAMemberModeratorTellsTheListenerTheGroupAndTheMember() {
    final String[] heard = new String[2];
    GroupAdminListener listener = new GroupAdminListener() {
      @Override
      public void onAdminTypeChanged(String groupId, String memberId, GraphQLGroupAdminType type) {
        heard[0] = groupId;
        heard[1] = memberId;
      }

      @Override
      public void onMemberRoleChanged(String groupId, String memberId, String adminType) {
      }
    };
    // The manager is built with null for its last two arguments.
    GroupMembersManager manager = new GroupMembersManager(new Toaster(RuntimeEnvironment.getApplication()),
        RuntimeEnvironment.getApplication().getResources(), "viewer-1", null, null);
    // onSuccess is passed a result with a null model, and the listener must still receive the
    // group id and the member id the callback was made with.
    new MakeModeratorCallback(manager, null, "group-1", "Ann", listener, "member-2")
        .onSuccess(new com.facebook.graphql.executor.GraphQLResult(null, FetchRequestKind.FROM_SERVER, 0L, null));
    assertEquals("group-1", heard[0]);
    assertEquals("member-2", heard[1]);
  }

  @Test
  public void aSentMessageIsLoggedWithThePageLikedAndTheMessageLength() {
    ShadowLog.clear();
    new LikeLogger((InjectorContext) ServiceLocator.get(RuntimeEnvironment.getApplication()))
        .logMessageSent(GraphQLEventsLoggerActionTarget.A6Y, GraphQLEventsLoggerActionMechanism.A5n,
            GraphQLEventsLoggerActionSurface.A3H, "page-1", 12, "true");
    // contains matches the extras as one exact text, so page_liked must come before message_length
    // for the test to pass.
    assertTrue(ShadowLog.getLogsForTag(AnalyticsUtils.TAG).stream().anyMatch(log ->
        log.msg.contains("extras={page_liked=true, message_length=12}")));
  }

  @Test
  public void sharingToAPageFromAViewOutsideAnyActivityStoresTheActionWithoutACrash() {
    InjectorContext injector = (InjectorContext) ServiceLocator.get(RuntimeEnvironment.getApplication());
    // The share starts from a view made with the application context, so no activity can be found
    // from it.
    new ShareListAction(new ShareMenuBuilder(injector), ImmutableList.of()).shareByType(FeedProps.of(new com.facebook.graphql.model.GraphQLStory(0, new int[0])),
        new View(RuntimeEnvironment.getApplication()), "newsfeed", "session-1", null, null, false, null);
    // Even so, the action must be stored as the last used item under the name of action code 5.
    assertEquals(ShareActionCode.getActionName(5), ReshareSharedPrefs.getLastUsedItem(ReshareSharedPrefs.getInstance(injector)));
  }

  @Test
  public void pickingAShareItemIsHandledWithoutACrash() {
    // There is no assertion: picking the item passes as long as it does not throw.
    new ShareItemSelectedListenerImpl().onShareItemSelected("share_option_selected", "share_to_page", "story-1", "share-2",
        null, "session-1", ImmutableList.of(), null, null);
  }

  @Test
  public void poppingAPushedStateRestoresTheEnabledFlagItHadBefore() {
    PendingQueueState state = new PendingQueueState();
    boolean[] enabled = new boolean[1];
    // The proxy returns state for getStackState, stores the argument of setEnabled, and answers
    // every boolean-returning method with the last stored value.
    ComponentContext3 env = (ComponentContext3) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {StackedComponent.class, StoryRenderState.class, ItemController.class, Toggleable.class},
        (proxy, method, args) -> "getStackState".equals(method.getName()) ? state
            : "setEnabled".equals(method.getName()) ? (Object) (enabled[0] = (Boolean) args[0])
            : method.getReturnType() == boolean.class ? (Object) enabled[0] : null);
    // "a" is pushed with true, then "b" with false; popping once must bring the flag back to true.
    StackedComponentHelper.pushStackState(env, null, null, null, "a", null, null, true);
    StackedComponentHelper.pushStackState(env, null, null, null, "b", null, null, false);
    StackedComponentHelper.popStackState(state, env);
    assertTrue(enabled[0]);
  }

  @Test
  public void aSubscribeClickInPassiveModeTellsTheListener() {
    final Boolean[] heard = new Boolean[1];
    VideoHomeFollowVideosComponent follow = new VideoHomeFollowVideosComponent(RuntimeEnvironment.getApplication());
    follow.mode = 1;
    follow.initialFollowed = true;
    follow.stateChangedListener = subscribed -> heard[0] = subscribed;
    // The component scope is set on the context, and the same c is passed to every call below.
    ComponentContext c =
        ComponentContext.withComponentScope(new ComponentContext(RuntimeEnvironment.getApplication()), follow);
    follow.A0n(c);
    assertNotNull(follow.A0a(c));
    // The click handler is built on the same scoped context. With mode 1 and initialFollowed true,
    // the click must tell the listener TRUE.
    follow.Ak4(new EventHandler(follow, -2117445764, new Object[]{c}), new ClickEvent());
    assertEquals(Boolean.TRUE, heard[0]);
  }
}
