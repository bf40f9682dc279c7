/*
 * Builds a Litho card for one group invite in a horizontal scroll, and handles that card's clicks,
 * visibility and dialog events. onCreateLayout reads the invite model and returns no layout when
 * the invite is absent or InviteStateHelper.matches rejects it. Otherwise it lays out an image
 * header, a title and inviter line, a status row and a set of buttons chosen by the invite's
 * state. Each interactive piece is wired with ComponentUtils.createEvent and an integer id, and
 * dispatchOnEvent switches on that same id to fetch services from the injector and then navigate,
 * start a request, show a dialog or log. The state container holds an AtomicBoolean that is
 * created in onCreateInitialState and carried across state copies by copyState, so the impression
 * is logged once.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class GroupsTabDiscoverInvitesHscrollCardComponent extends Component {
  /**
   * Shared by every image, text and button build in this class, so all image loads and text
   * components report the same caller.
   */
  public static final CallerContext callerContext = CallerContext.A0A("GroupsTabDiscoverInvitesHscrollCardSpec");

  /**
   * trackingData, position and sessionId are not used for layout; each event case reads them back
   * from the handler's holder and passes them to the loggers and callbacks.
   */
  @com.facebook.litho.annotations.Comparable(type = 13) public EngageRequest trackingData;
  @com.facebook.litho.annotations.Comparable(type = 3) public int position;
  @com.facebook.litho.annotations.Comparable(type = 3) public boolean compact;
  /**
   * The invite model that both onCreateLayout and every event case read. Its nested objects are
   * fetched by numeric keys that are used here as they stand.
   */
  @com.facebook.litho.annotations.Comparable(type = 13) public GSTModelShape1S0000000 inviteData;
  @com.facebook.litho.annotations.Comparable(type = 13) public String sessionId;
  /**
   * Built once in the constructor. Every ServiceLocator.getService lookup in layout and in event
   * dispatch reads from this snapshot.
   */
  public ScopeSnapshot injector;
  @com.facebook.litho.annotations.Comparable(type = 14) public ImpressionState impressionState;

  /**
   * The constructor must run before any layout or event, because it creates both the injector and
   * the state container that later methods dereference.
   */
  public GroupsTabDiscoverInvitesHscrollCardComponent(Context context) {
    super("GroupsTabDiscoverInvitesHscrollCard");

    ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.injector = new ScopeSnapshot(14, serviceLocator);
    this.impressionState = new ImpressionState();
  }

  /**
   * Reads the props once at the top, then builds the card from the inside out: header row, text
   * column, status row, buttons, and finally the clickable rounded wrapper and an outer padded
   * row.
   */
  public final Component onCreateLayout(ComponentContext c) {
    GSTModelShape1S0000000 invite = this.inviteData;
    boolean compact = this.compact;
    ScopeSnapshot injector = this.injector;
    // The clock, formatter and helper are resolved on every layout pass. The clock and formatter
    // are only needed for the expiry subtitle in state 2.
    Clock5 clock = (Clock5) ServiceLocator.getService(1, 17468, injector);
    RelativeTimeFormatter formatter = (RelativeTimeFormatter) ServiceLocator.getService(2, 9086, injector);
    InviteStateHelper helper = (InviteStateHelper) ServiceLocator.getService(11, 8760, injector);
    // Returning null means the card takes up no space. This check also ensures that invite is
    // non-null for every dereference below.
    if (invite == null || !helper.matches(invite, invite.A8R(1728))) {
      return null;
    }
    // The outer column of the card. Later it is handed to the clickable background wrapper as that
    // wrapper's content.
    FlexBoxBuilder mCache8 = ContainerFactory.create(c);
    ((LayoutBuilder2) mCache8).backgroundAttr(2130969540);

    // header: group image with the inviter's picture in its corner
    FlexLayoutBuilder content_image = RowFactory.create(c);
    ((LayoutBuilder2) content_image).paddingDip(YogaEdge.ALL, 16.0F);
    // Holds the 40 dip group image and, offset 2 dip past its end and bottom edges, the 20 dip
    // inviter image.
    FlexLayoutBuilder images = RowFactory.create(c);
    ComponentBuilderCBuilderShape4_0S0100000 groupImage = FrescoVitoImageComponent.create(c);
    groupImage.A1e(callerContext);
    // The group image URI comes from ModelUriHelper. It is cropped to fill the box and rounded
    // with an 8 dip radius converted to pixels.
    groupImage.A1d(ModelUriHelper.A00(invite));
    ImageAttachmentOptionsBuilder groupImageOptions = ImageAttachmentOptions.builder();
    ((BaseImageOptionsBuilder) groupImageOptions).setScaleType(ImageScaleType.CENTER_CROP);
    ((BaseImageOptionsBuilder) groupImageOptions).setCornerRadii(CornerRadii.uniform(DensityUtil.dpToPx(c.androidContext, 8.0F)));
    groupImage.A1f(groupImageOptions.build());
    ((LayoutBuilder2) groupImage).widthDip(40.0F);
    ((LayoutBuilder2) groupImage).minHeightDip(40.0F);
    images.child(groupImage);

    ComponentBuilderCBuilderShape4_0S0100000 inviterImage = FrescoVitoImageComponent.create(c);
    inviterImage.A1e(callerContext);
    GSTModelShape1S0000000 inviter;
    GSTModelShape1S0000000 inviterPicture;
    String inviterPictureUri;
    Uri uri;
    // Walks invite, then inviter, then picture, then URI string. If any link in that chain is
    // null, the inviter image is given a null URI instead of the code throwing.
    if (invite != null && (inviter = invite.A8R(1729)) != null
        && (inviterPicture = inviter.A4K(1782764648, GSTModelShape1S0000000.class, 1814515068)) != null
        && (inviterPictureUri = inviterPicture.A8i(538)) != null) {
      uri = UriParser.parse(inviterPictureUri);
    } else {
      uri = null;
    }
    inviterImage.A1d(uri);
    ImageAttachmentOptionsBuilder inviterImageOptions = ImageAttachmentOptions.builder();
    ((BaseImageOptionsBuilder) inviterImageOptions).setScaleType(ImageScaleType.CENTER_CROP);
    ((BaseImageOptionsBuilder) inviterImageOptions).setCornerRadii(CornerRadii.uniform(DensityUtil.dpToPx(c.androidContext, 10.0F)));
    // The border around the inviter image uses a resource color and a width of 2 dip converted to
    // pixels, which separates it visually from the group image it overlaps.
    int borderColor = ColorResolver.getColor(c.androidContext, 2131099846);
    float borderWidth = DensityUtil.dpToPx(c.androidContext, 2.0F);
    ((BaseImageOptionsBuilder) inviterImageOptions).border = new ImageBorder(borderColor, borderWidth, 0.0F);
    inviterImage.A1f(inviterImageOptions.build());
    ((LayoutBuilder2) inviterImage).widthDip(20.0F);
    ((LayoutBuilder2) inviterImage).positionType(YogaPositionType.A01);
    ((LayoutBuilder2) inviterImage).positionDip(YogaEdge.END, -2.0F);
    ((LayoutBuilder2) inviterImage).positionDip(YogaEdge.BOTTOM, -2.0F);
    images.child(inviterImage);
    content_image.childNode(images.node);

    // texts
    FlexBoxBuilder textColumn = ContainerFactory.create(c);
    ((LayoutBuilder2) textColumn).paddingDip(YogaEdge.START, 12.0F);
    ((LayoutBuilder2) textColumn).flexGrow(1.0F);
    textColumn.alignItems(YogaAlign.A03);
    textColumn.justifyContent(YogaJustify.A01);
    // The title uses the invite's text field, limited to a single line.
    TextComponentBuilder title = TextComponentFactory.create(c).setText(invite.A8i(310)).setTextStyle(TextStyle3.HEADLINE3_EMPHASIZED);
    TextColorBuilder titleOptions = new TextColorBuilder();
    titleOptions.maxLines = 1;
    title.setTextColor(titleOptions.build());
    textColumn.childNode(title.build(callerContext));
    // Reads the same nested object as the inviter-picture chain. When it is null, the format
    // string gets an empty argument instead of the inviter's text.
    GSTModelShape1S0000000 inviteFrom = invite.A8R(1729);
    String inviteS = c.getString(2131827115, new Object[] { inviteFrom != null ? inviteFrom.A8i(310) : "" });
    TextComponentBuilder subtitle = TextComponentFactory.create(c).setText(inviteS).setTextStyle(TextStyle3.BODY4);
    TextColorBuilder subtitleOptions = new TextColorBuilder();
    subtitleOptions.maxLines = 1;
    subtitle.setTextColor(subtitleOptions.build());
    subtitle.setSpacing(YogaEdge.TOP, 8.0F);
    textColumn.childNode(subtitle.build(callerContext));
    content_image.child(textColumn);
    mCache8.childNode(content_image.node);

    // status column
    FlexBoxBuilder action_column = ContainerFactory.create(c);
    // The status object is read once here and reused by the subtitle and CTA switches. The button
    // switch reads the same key again.
    GSTModelShape1S0000000 status = invite.A8R(1728);
    String inviteSubTitle;
    // The same state code is computed three times, for the subtitle, the CTA text and the buttons.
    // Codes 1 to 5 each have a branch, and any other code leaves all three null.
    switch (InviteStateHelper.getState(invite, status)) {
      case 1:
        inviteSubTitle = c.getString(2131827107);
        break;
      case 2:
        inviteSubTitle = null;
        if (status != null) {
          // The raw value is widened to long before the multiply, so a large value cannot overflow
          // int. For example, 2,000,000,000 becomes 2,000,000,000,000, whereas as an int it would
          // wrap negative.
          long expireTime = 1000 * (long) status.A4V(16);
          // A subtitle is shown only while the expiry is still ahead of clock.now(). If the time
          // has passed, or equals now, inviteSubTitle stays null and the badge has no text.
          if (expireTime - clock.now() > 0L) {
            inviteSubTitle = c.androidContext.getString(2131827120,
                formatter.format2(DateFormatStyle.DAY_HOUR_FUTURE_STYLE, expireTime));
          }
        }
        break;
      case 3:
        inviteSubTitle = c.getString(2131826051);
        break;
      case 4:
        inviteSubTitle = c.getString(2131826343);
        break;
      case 5:
        inviteSubTitle = c.getString(2131826116);
        break;
      default:
        inviteSubTitle = null;
        break;
    }
    String inviteCTAString;
    switch (InviteStateHelper.getState(invite, status)) {
      case 1:
        inviteCTAString = c.getString(2131827108);
        break;
      case 2:
        inviteCTAString = c.getString(2131829688);
        break;
      case 3:
        inviteCTAString = c.getString(2131826052);
        break;
      case 4:
        inviteCTAString = c.getString(2131826344);
        break;
      case 5:
        inviteCTAString = c.getString(2131826117);
        break;
      default:
        inviteCTAString = null;
        break;
    }
    // The status row puts the CTA string as single-line text and the state subtitle as a badge
    // below it, up to two lines long. Weight 1 lets the text take the row's width.
    FlexLayoutBuilder statusRow = RowFactory.create(c);
    ((LayoutBuilder2) statusRow).backgroundRes(2132150182);
    TextComponentBuilder4 statusText = new TextComponentBuilder4(c);
    TextStyleLevel level = TextStyleLevel.LEVEL_3;
    NullChecks.checkNotNull(level);
    statusText.hierarchyLevel = level;
    statusText.setPadding(YogaEdge.ALL, 12.0F);
    TextSpecBuilder textSpecBuilder = new TextSpecBuilder();
    textSpecBuilder.text = inviteCTAString;
    textSpecBuilder.maxLines = 1;
    // For a state code outside 1 to 5, inviteCTAString is null here, so the status text is built
    // without a string.
    statusText.setTextSpec(new TextSpec(textSpecBuilder));
    BadgeSpecBuilder badgeBuilder = new BadgeSpecBuilder();
    BadgePosition gravity = BadgePosition.BOTTOM;
    if (gravity != null) {
      badgeBuilder.badgeGravity = gravity;
    }
    badgeBuilder.setText(inviteSubTitle);
    badgeBuilder.setMaxLines(2);
    statusText.setBadgeSpec(new BadgeSpec(badgeBuilder));
    statusText.setWeight(1.0F);
    statusRow.childNode(statusText.build(callerContext));
    action_column.childNode(statusRow.node);

    // action buttons depending on the invite state
    Component button;
    // This switch chooses the button component. States 2, 4 and 5 use the two-button row from
    // buildActionRow, and states 1 and 3 use a single medium button.
    switch (InviteStateHelper.getState(invite, invite.A8R(1728))) {
      case 1: {
        ButtonStyle style = ButtonStyle.PRIMARY;
        String buttonString = c.getString(2131825994);
        // The state 1 button uses the same event id as the whole-card click, so both lead to the
        // open-group case in dispatchOnEvent.
        EventHandler action = ComponentUtils.createEvent(c, -1351902487, new Object[] { c });
        ButtonComponentBuilder view_button = ButtonBuilders.create(c);
        view_button.setText(buttonString);
        view_button.setStyle(style);
        view_button.setSize(ButtonSize.MEDIUM);
        view_button.setClickHandler(action);
        view_button.setSpacing(YogaEdge.VERTICAL, 14.0F);
        view_button.setLayoutMode(ChipLayoutMode.FLEXIBLE);
        button = view_button.build(callerContext);
        break;
      }
      // In state 2, the primary button dispatches to the fetchMembers case and the secondary
      // button dispatches to the confirmation dialog case.
      case 2:
        button = buildActionRow(c, c.getString(2131826157), ComponentUtils.createEvent(c, -102962089, new Object[] { c }),
            c.getString(2131826160), ComponentUtils.createEvent(c, -1724705273, new Object[] { c }));
        break;
      case 3: {
        ButtonStyle style = ButtonStyle.SECONDARY;
        String buttonString = c.getString(2131826050);
        // In state 3, the click handler passes false, so the handler case calls
        // groupJoinApi.readdToGroup.
        EventHandler action = createActionHandler(c, false);
        ButtonComponentBuilder view_button = ButtonBuilders.create(c);
        view_button.setText(buttonString);
        view_button.setStyle(style);
        view_button.setSize(ButtonSize.MEDIUM);
        view_button.setClickHandler(action);
        view_button.setSpacing(YogaEdge.VERTICAL, 14.0F);
        view_button.setLayoutMode(ChipLayoutMode.FLEXIBLE);
        button = view_button.build(callerContext);
        break;
      }
      case 4: {
        String primaryText = c.getString(2131826157);
        // In state 4, the primary button passes true, which routes it to
        // suggestionFetcher.fetchPending. The secondary button passes false, which routes it to
        // readdToGroup.
        EventHandler primaryHandler = createActionHandler(c, true);
        button = buildActionRow(c, primaryText, primaryHandler, c.getString(2131826160), createActionHandler(c, false));
        break;
      }
      case 5: {
        String primaryText = c.getString(2131826115);
        // In state 5, the primary button opens the membership-questions case, and the secondary
        // button shares the readdToGroup path with states 3 and 4.
        EventHandler primaryHandler = ComponentUtils.createEvent(c, -545581746, new Object[] { c });
        button = buildActionRow(c, primaryText, primaryHandler, c.getString(2131826160), createActionHandler(c, false));
        break;
      }
      default:
        button = null;
        break;
    }

    // When the state code is unknown, button is null here and no button row is added under the
    // status row.
    action_column.childNode(button);
    ((LayoutBuilder2) action_column).paddingDip(YogaEdge.HORIZONTAL, SpacingResolver.resolve(VisibilityState2.DEFAULT));
    // After the action column is added, the card gets a visible handler whose id maps to the
    // impression case in dispatchOnEvent.
    mCache8.child(action_column);
    ((LayoutBuilder2) mCache8).visibleHandler(ComponentUtils.createEvent(c, -315481926, new Object[] { c }));

    // card styling
    if (compact) {
      ((LayoutBuilder2) mCache8).heightDip(100.0F);
    } else {
      ((LayoutBuilder2) mCache8).widthDip(268.0F);
    }
    // The whole card is wrapped in a clickable background component. Its click handler uses the
    // open-group event id, and it carries a content description for accessibility.
    BackgroundComponentBuilder join_button = ActionComponentFactory.create(c);
    join_button.content = mCache8;
    join_button.clickHandler = ComponentUtils.createEvent(c, -1351902487, new Object[] { c });
    join_button.contentDescription = c.getString(2131827114);

    // The rectangle background and the border both use an 8 dip corner radius, so the fill and the
    // outline round at the same curve.
    ShapeBackgroundBuilder shape = ThemeProvider.create(c).withShape(ShapeType.RECTANGLE);
    shape.cornerRadius(8);
    BackgroundComponentBuilder shapedButton = join_button.background(shape);
    BorderBuilder borderBuilder = new BorderBuilder(c);
    borderBuilder.radiusDip(8.0F);
    shapedButton.border = borderBuilder.build();

    Component viewChild = shapedButton.build();
    // If the wrapper build yields no component, the method returns null and the card is not shown.
    if (viewChild != null) {
      // The top margin of 8 dip and the bottom margin of 20 dip are converted to pixels through
      // the resource resolver. Padding is applied in dip directly.
      Component.getCommonProps(viewChild).paddingDip(YogaEdge.ALL, 8.0F);
      Component.getCommonProps(viewChild).marginPx(YogaEdge.TOP, c.resourceResolver.dipsToPixels(8.0F));
      Component.getCommonProps(viewChild).marginPx(YogaEdge.BOTTOM, c.resourceResolver.dipsToPixels(20.0F));
      // The outer row adds 8 dip of horizontal margin and 8 dip of horizontal padding around the
      // card, and this row's node is what the method returns.
      FlexLayoutBuilder outerRow = RowFactory.create(c);
      outerRow.child(viewChild);
      YogaEdge edge = YogaEdge.HORIZONTAL;
      ((LayoutBuilder2) outerRow).marginDip(edge, 8.0F);
      ((LayoutBuilder2) outerRow).paddingDip(edge, 8.0F);
      return outerRow.node;
    }
    return null;
  }

  /**
   * Builds a primary/secondary pair. Only the secondary button is given the SECONDARY style, and
   * both buttons take the caller's text and handler unchanged.
   */
  private static Component buildActionRow(ComponentContext c, String primaryText, EventHandler primaryHandler, String secondaryText, EventHandler secondaryHandler) {
    ActionRowBuilder builderBase = new ActionRowBuilder(c);
    SuggestionSectionComponent builderLayout = new SuggestionSectionComponent(c);
    builderLayout.setText(primaryText);
    builderLayout.setClickHandler(primaryHandler);
    ActionRowBuilder builder = builderBase.setPrimary(builderLayout);

    SuggestionSectionComponent builderLayoutBase = new SuggestionSectionComponent(c);
    builderLayoutBase.setText(secondaryText);
    builderLayoutBase.setClickHandler(secondaryHandler);
    builderLayoutBase.setStyle(ButtonStyle.SECONDARY);
    builder.setSecondary(builderLayoutBase);
    // The 14 dip vertical spacing is converted to pixels through the builder's dimensions before
    // it is applied, which matches the 14 dip spacing used on the single buttons.
    ActionRowBuilder.applyEdgeSpacing(builder, YogaEdge.VERTICAL, ((ComponentBuilder3) builder).dimensions.toPixels(14.0F));
    return builder.build(callerContext);
  }

  /**
   * Packs the context at params[0] and the flag at params[1]. The join-or-cancel case reads them
   * back in that order, and casts the flag to Boolean.
   */
  private static EventHandler createActionHandler(ComponentContext c, boolean isCancel) {
    return ComponentUtils.createEvent(c, 1894709623, new Object[] { c, isCancel });
  }

  public final void onCreateInitialState(ComponentContext c) {
    ImpressionState stateContainer;
    // A fresh AtomicBoolean set to false is stored in the state container, so a newly created card
    // has not yet logged its impression.
    StateHolder5 localStateHolder = new StateHolderImpl();
    localStateHolder.set(new AtomicBoolean(false));
    stateContainer = this.impressionState;
    stateContainer.hasLoggedImpression = ((AtomicBoolean) localStateHolder.value);
  }

  public final void copyState(StateContainer paramStateContainer1, StateContainer paramStateContainer2)
  {
    ImpressionState source = (ImpressionState) paramStateContainer1;
    ImpressionState target = (ImpressionState) paramStateContainer2;
    // The AtomicBoolean reference is copied, not its value, so the source and target share one
    // flag. A getAndSet on either container is seen by the other.
    target.hasLoggedImpression = source.hasLoggedImpression;
  }

  /**
   * Returning true tells Litho that this component has state, so it calls onCreateInitialState and
   * uses getStateContainer and copyState.
   */
  public final boolean isStateful() {
    return true;
  }

  public final StateContainer getStateContainer() {
    return this.impressionState;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object data) {
    // Each case id matches an id given to createEvent in onCreateLayout or createActionHandler.
    // Every case casts the holder back to this class to read its props, and returns null, as does
    // any unmatched id.
    switch (eventHandler.id) {
      case -1048037474:
        ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) data);
        break;
      // join or cancel
      case 1894709623: {
        HasEventDispatcher holder = eventHandler.holder;
        // This relies on the params layout set by createActionHandler. A handler built with a
        // different array would fail this cast or index.
        boolean isCancel = (Boolean) eventHandler.params[1];
        ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        GroupsTabDiscoverInvitesHscrollCardComponent inviteComponent = (GroupsTabDiscoverInvitesHscrollCardComponent) (Object) holder;
        int location = inviteComponent.position;
        EngageRequest engageRequest = inviteComponent.trackingData;
        String sessionId = inviteComponent.sessionId;
        GSTModelShape1S0000000 invite = inviteComponent.inviteData;
        // Services are resolved from this component's injector when the event fires, not from the
        // holder's injector.
        ScopeSnapshot injector = this.injector;
        Toaster toaster = (Toaster) ServiceLocator.getService(13, 17659, injector);
        ImpressionLogger4 mImpressionLogger = (ImpressionLogger4) ServiceLocator.getService(10, 8774, injector);
        GroupJoinApi groupJoinApi = (GroupJoinApi) ServiceLocator.getService(7, 9051, injector);
        SuggestionFetcher suggestionFetcher = (SuggestionFetcher) ServiceLocator.getService(6, 9052, injector);
        ExecutorService executorService = (ExecutorService) ServiceLocator.getService(3, 33958, injector);
        EngageFeedLogger logger = (EngageFeedLogger) ServiceLocator.getService(12, 8789, injector);
        // The callback receives the position, the tracking data, the invite and the isCancel flag,
        // so it can log and toast for whichever request it ends up handling.
        JoinInviteCallback callback = new JoinInviteCallback(mImpressionLogger, engageRequest, invite, location, isCancel, toaster, componentContext);
        // The interaction is logged before the request starts, so it is recorded even when the
        // request later fails.
        logger.sendInteraction(sessionId, "INVITE_HSCROLL");
        // When isCancel is true, fetchPending runs. Otherwise readdToGroup runs with
        // "ALLOW_READD". Both use the invite's id and the "groups_discover_tab" source, and both
        // attach the same callback on executorService.
        FutureCallbacks.addCallback(isCancel ? suggestionFetcher.fetchPending(invite.A8i(231), "groups_discover_tab")
            : groupJoinApi.readdToGroup(invite.A8i(231), "groups_discover_tab", "ALLOW_READD"), callback, executorService);
        break;
      }
      // confirmation dialog
      case -1724705273: {
        HasEventDispatcher holder = eventHandler.holder;
        ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        GroupsTabDiscoverInvitesHscrollCardComponent inviteComponent = (GroupsTabDiscoverInvitesHscrollCardComponent) (Object) holder;
        int location = inviteComponent.position;
        EngageRequest engageRequest = inviteComponent.trackingData;
        GSTModelShape1S0000000 invite = inviteComponent.inviteData;
        String sessionId = inviteComponent.sessionId;
        ScopeSnapshot injector = this.injector;
        Toaster mToaster = (Toaster) ServiceLocator.getService(13, 17659, injector);
        SuggestionFetcher suggestionFetcher = (SuggestionFetcher) ServiceLocator.getService(6, 9052, injector);
        ErrorReporter7 mErrorReporter = (ErrorReporter7) ServiceLocator.getService(4, 16967, injector);
        MainThreadExecutor2 mainThreadExecutor = (MainThreadExecutor2) ServiceLocator.getService(0, 17994, injector);
        ImpressionLogger4 mImpressionLogger = (ImpressionLogger4) ServiceLocator.getService(10, 8774, injector);
        EngageFeedLogger logger = (EngageFeedLogger) ServiceLocator.getService(12, 8789, injector);
        // Throws IllegalArgumentException when the invite is null, its status object is null, or
        // the status id is null or empty. This happens before anything is logged or any dialog is
        // shown.
        Preconditions.checkArgument(invite != null && invite.A8R(1728) != null && !StringUtil.isNullOrEmpty(invite.A8R(1728).A8i(231)));
        logger.sendInteraction(sessionId, "INVITE_HSCROLL");
        AlertDialogBuilder mBuilder = new AlertDialogBuilder(componentContext.androidContext);
        mBuilder.setTitle(2131826159);
        // The message is filled from a text field nested two levels inside the status object.
        mBuilder.setMessage(componentContext.getResources().getString(2131826158, invite.A8R(1728).A8R(687).A8i(310)));
        // The negative button has no listener. Confirming is handled by AcceptInviteListener,
        // which holds everything needed for the follow-up fetch, logging and toasts.
        mBuilder.setNegativeButton(2131823564, null);
        AcceptInviteListener dialog = new AcceptInviteListener(suggestionFetcher, invite, mainThreadExecutor, mImpressionLogger, engageRequest, location, mToaster, componentContext, mErrorReporter);
        mBuilder.setPositiveButton(2131826467, dialog);
        mBuilder.create().show();
        break;
      }
      // see members
      case -102962089: {
        // This case does not read params, because no context is needed to build its request.
        GroupsTabDiscoverInvitesHscrollCardComponent inviteComponent = (GroupsTabDiscoverInvitesHscrollCardComponent) (Object) eventHandler.holder;
        int location = inviteComponent.position;
        EngageRequest engageRequest = inviteComponent.trackingData;
        GSTModelShape1S0000000 invite = inviteComponent.inviteData;
        String sessionId = inviteComponent.sessionId;
        ScopeSnapshot injector = this.injector;
        SuggestionFetcher suggestionFetcher = (SuggestionFetcher) ServiceLocator.getService(6, 9052, injector);
        ErrorReporter7 mErrorReporter = (ErrorReporter7) ServiceLocator.getService(4, 16967, injector);
        MainThreadExecutor2 mainThreadExecutor = (MainThreadExecutor2) ServiceLocator.getService(0, 17994, injector);
        ImpressionLogger4 mImpressionLogger = (ImpressionLogger4) ServiceLocator.getService(10, 8774, injector);
        EngageFeedLogger logger = (EngageFeedLogger) ServiceLocator.getService(12, 8789, injector);
        // Uses the same argument check as the confirmation dialog, because the fetchMembers call
        // below passes the status id as its second argument.
        Preconditions.checkArgument(invite != null && invite.A8R(1728) != null && !StringUtil.isNullOrEmpty(invite.A8R(1728).A8i(231)));
        logger.sendInteraction(sessionId, "INVITE_HSCROLL");
        // The members request uses the invite id and the status id. Its result is delivered to
        // FetchMembersCallback through the main-thread executor's addCallback.
        mainThreadExecutor.addCallback(suggestionFetcher.fetchMembers(invite.A8i(231), invite.A8R(1728).A8i(231), "groups_discover_tab"),
            new FetchMembersCallback(mImpressionLogger, engageRequest, invite, location, mErrorReporter));
        break;
      }
      // answer membership questions
      case -545581746: {
        HasEventDispatcher holder = eventHandler.holder;
        ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        GroupsTabDiscoverInvitesHscrollCardComponent inviteComponent = (GroupsTabDiscoverInvitesHscrollCardComponent) (Object) holder;
        int location = inviteComponent.position;
        EngageRequest engagerequest = inviteComponent.trackingData;
        String sessionId = inviteComponent.sessionId;
        GSTModelShape1S0000000 invite = inviteComponent.inviteData;
        ScopeSnapshot injector = this.injector;
        ComponentHolderBuilder mComponentHolderBuilder = (ComponentHolderBuilder) ServiceLocator.getService(9, 8777, injector);
        EngageFeedLogger logger = (EngageFeedLogger) ServiceLocator.getService(12, 8789, injector);
        ImpressionLogger4 mImpressionLogger = (ImpressionLogger4) ServiceLocator.getService(10, 8774, injector);
        logger.sendInteraction(sessionId, "INVITE_HSCROLL");
        // The "answer_mq" event is logged before the group id and questions are resolved, so it is
        // recorded even if nothing is launched afterwards.
        mImpressionLogger.logEvent(engagerequest, invite.A8i(231), null, location, "answer_mq", "group", null);
        Context context = componentContext.androidContext;
        if (invite != null) {
          String group_id;
          // The fifteen A4J tests pick where the group id comes from. If none of them match, the
          // id comes from getId on the GSTModelShape2S0000000 cast. If any one matches, it comes
          // from the field read with A8i(231).
          if (!GSTModelShape1S0000000.A4J(invite, 1210657960) && !GSTModelShape1S0000000.A4J(invite, 1719474650)
              && !GSTModelShape1S0000000.A4J(invite, -1039675844)
              && !GSTModelShape1S0000000.A4J(invite, 2123253970)
              && !GSTModelShape1S0000000.A4J(invite, 743516733)
              && !GSTModelShape1S0000000.A4J(invite, -151012594)
              && !GSTModelShape1S0000000.A4J(invite, -439573746)
              && !GSTModelShape1S0000000.A4J(invite, -1696147631)
              && !GSTModelShape1S0000000.A4J(invite, -59056195)
              && !GSTModelShape1S0000000.A4J(invite, -133336959)
              && !GSTModelShape1S0000000.A4J(invite, -1003890913)
              && !GSTModelShape1S0000000.A4J(invite, -603842062)
              && !GSTModelShape1S0000000.A4J(invite, -956203005)
              && !GSTModelShape1S0000000.A4J(invite, -560181830)
              && !GSTModelShape1S0000000.A4J(invite, -1062586068)) {
            group_id = ((GSTModelShape2S0000000) (Object) invite).getId();
          } else {
            group_id = invite.A8i(231);
          }
          // When group_id is null, nothing is launched and the case falls through to the shared
          // null return.
          if (group_id != null) {
            Object obj;
            // Picks the source object for the questions. The first test and the last ten use field
            // 53, the second and third use field 51, and an invite matching none of them uses the
            // nested object read through the cast.
            if (!GSTModelShape1S0000000.A4J(invite, 1210657960)) {
              if (GSTModelShape1S0000000.A4J(invite, 1719474650)
                  || GSTModelShape1S0000000.A4J(invite, -1039675844)) {
                obj = invite.A8h(51);
              } else if (!GSTModelShape1S0000000.A4J(invite, 2123253970)
                  && !GSTModelShape1S0000000.A4J(invite, 743516733)
                  && !GSTModelShape1S0000000.A4J(invite, -151012594)
                  && !GSTModelShape1S0000000.A4J(invite, -439573746)
                  && !GSTModelShape1S0000000.A4J(invite, -1696147631)
                  && !GSTModelShape1S0000000.A4J(invite, -59056195)
                  && !GSTModelShape1S0000000.A4J(invite, -133336959)
                  && !GSTModelShape1S0000000.A4J(invite, -1003890913)
                  && !GSTModelShape1S0000000.A4J(invite, -603842062)
                  && !GSTModelShape1S0000000.A4J(invite, -956203005)
                  && !GSTModelShape1S0000000.A4J(invite, -560181830)
                  && !GSTModelShape1S0000000.A4J(invite, -1062586068)) {
                obj = ((GSTModelShape2S0000000) (Object) invite)
                    .A4K(564812265, GSTModelShape1S0000000.class, -1829059701);
              } else {
                obj = invite.A8h(53);
              }
            } else {
              obj = invite.A8h(53);
            }
            GSTModelShape1S0000000 questions;
            if (obj != null) {
              // If no source object was found, questions is null, which forces the plain
              // group-intent launch below.
              questions = GSTModelShape1S0000000.A1R((PrivacyOptionSource) obj, 38);
            } else {
              questions = null;
            }
            int showQuestions;
            // When the first flag is false, showQuestions becomes 1 directly. When it is true,
            // showQuestions is 1 only if canAnswer holds. For example, flag true with canAnswer
            // false gives 0.
            if (!GSTModelShape1S0000000.A4J(invite, 1210657960)
                && !GSTModelShape1S0000000.A4J(invite, 1719474650)
                && !GSTModelShape1S0000000.A4J(invite, -1039675844)
                && !GSTModelShape1S0000000.A4J(invite, 2123253970)
                && !GSTModelShape1S0000000.A4J(invite, 743516733)
                && !GSTModelShape1S0000000.A4J(invite, -151012594)
                && !GSTModelShape1S0000000.A4J(invite, -439573746)
                && !GSTModelShape1S0000000.A4J(invite, -1696147631)
                && !GSTModelShape1S0000000.A4J(invite, -59056195)
                && !GSTModelShape1S0000000.A4J(invite, -133336959)
                && !GSTModelShape1S0000000.A4J(invite, -1003890913)
                && !GSTModelShape1S0000000.A4J(invite, -603842062)
                && !GSTModelShape1S0000000.A4J(invite, -956203005)
                && !GSTModelShape1S0000000.A4J(invite, -560181830)
                && !GSTModelShape1S0000000.A4J(invite, -1062586068)
                ? !((GSTModelShape2S0000000) (Object) invite).getBooleanValue(-694715223) : !invite.A8j(97)) {
              boolean canAnswer = !GSTModelShape1S0000000.A4J(invite, 1210657960)
                  && !GSTModelShape1S0000000.A4J(invite, 1719474650)
                  && !GSTModelShape1S0000000.A4J(invite, -1039675844)
                  && !GSTModelShape1S0000000.A4J(invite, 2123253970)
                  && !GSTModelShape1S0000000.A4J(invite, 743516733)
                  && !GSTModelShape1S0000000.A4J(invite, -151012594)
                  && !GSTModelShape1S0000000.A4J(invite, -439573746)
                  && !GSTModelShape1S0000000.A4J(invite, -1696147631)
                  && !GSTModelShape1S0000000.A4J(invite, -59056195)
                  && !GSTModelShape1S0000000.A4J(invite, -133336959)
                  && !GSTModelShape1S0000000.A4J(invite, -1003890913)
                  && !GSTModelShape1S0000000.A4J(invite, -603842062)
                  && !GSTModelShape1S0000000.A4J(invite, -956203005)
                  && !GSTModelShape1S0000000.A4J(invite, -560181830)
                  && !GSTModelShape1S0000000.A4J(invite, -1062586068)
                  ? ((GSTModelShape2S0000000) (Object) invite).getBooleanValue(447680687)
                  : invite.A8j(199);
              // Stays 0 unless canAnswer is true.
              showQuestions = 0;
              if (canAnswer) {
                showQuestions = 1;
              }
            } else {
              showQuestions = 1;
            }
            // The questions flow runs only when questions exist, showQuestions is non-zero and the
            // gatekeeper check passes. Either launch returns at once, so at most one intent is
            // started.
            if (questions != null && showQuestions != 0
                && ((GatekeeperStore) ServiceLocator.getService(0, 41425, mComponentHolderBuilder.builder)).isEnabled(282578783307354L)) {
              ((IntentLauncher3) ServiceLocator.getService(2, 10182, mComponentHolderBuilder.builder)).launch(MembershipQuestionsMapper.map(questions), context);
              return null;
            }
            // This is the fallback whenever the questions flow is not taken: an intent built from
            // group_id alone.
            IntentLauncher.launch(((IntentFactory) ServiceLocator.getService(1, 8792, mComponentHolderBuilder.builder)).createIntent(group_id), context);
            return null;
          }
        }
        break;
      }
      // open the group
      case -1351902487: {
        HasEventDispatcher holder = eventHandler.holder;
        ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        GroupsTabDiscoverInvitesHscrollCardComponent inviteComponentF = (GroupsTabDiscoverInvitesHscrollCardComponent) (Object) holder;
        int locationF = inviteComponentF.position;
        EngageRequest engageRequestF = inviteComponentF.trackingData;
        GSTModelShape1S0000000 invite = inviteComponentF.inviteData;
        String sessionId = inviteComponentF.sessionId;
        ScopeSnapshot injector = this.injector;
        GroupNavigator mGroupNavigator = (GroupNavigator) ServiceLocator.getService(8, 8843, injector);
        ImpressionLogger4 mImpressionLogger = (ImpressionLogger4) ServiceLocator.getService(10, 8774, injector);
        EngageFeedLogger mEngageFeedLogger = (EngageFeedLogger) ServiceLocator.getService(12, 8789, injector);
        FunnelLogger mFunnelLogger = (FunnelLogger) ServiceLocator.getService(5, 49375, injector);
        mEngageFeedLogger.sendInteraction(sessionId, "INVITE_HSCROLL");
        // The interaction was already sent above, but the click, the funnel event and the
        // navigation happen only when the invite has a non-empty id.
        if (invite != null) {
          String groupId = invite.A8i(231);
          if (!TextUtils.isEmpty(groupId)) {
            mImpressionLogger.logEvent(engageRequestF, groupId, null, locationF, "click", "group", null);
            mFunnelLogger.logEvent(AnalyticsEvent5.CLICK_INVITE, EventKey.DISCOVER);
            mGroupNavigator.navigateToGroup(componentContext.androidContext, groupId, "groups_discover_tab", "GroupsTabDiscoverInvitesHscrollCardSpec");
          }
        }
        break;
      }
      // impression, logged once per state
      case -315481926: {
        GroupsTabDiscoverInvitesHscrollCardComponent inviteComponent = (GroupsTabDiscoverInvitesHscrollCardComponent) (Object) eventHandler.holder;
        EngageRequest engageRequest = inviteComponent.trackingData;
        int location = inviteComponent.position;
        GSTModelShape1S0000000 invite = inviteComponent.inviteData;
        ImpressionLogger4 mImpressionLogger = (ImpressionLogger4) ServiceLocator.getService(10, 8774, this.injector);
        // getAndSet returns the previous value, so only the first visibility event sees false and
        // logs. Later events, including ones after copyState, see true and skip.
        if (!inviteComponent.impressionState.hasLoggedImpression.getAndSet(true)) {
          mImpressionLogger.logEvent(engageRequest, invite.A8i(231), null, location, "impression", "group", null);
        }
        break;
      }
      default:
        break;
    }
    return null;
  }
}
