/*
 * Renders a card that names who sent an event invitation, with that person's profile picture, a
 * clickable "invited by" line and an optional note, and logs analytics for it. render reads the
 * inviter node and note from the event model, builds the layout and attaches three event handlers.
 * dispatchOnEvent decodes each handler's id and parameter array: a row click opens an action menu,
 * a picture click logs a click and opens a profile link, and a visible event logs an impression.
 * The isImpressionLogged flag starts false in createInitialState, is carried over by transferState
 * and is read by the visible handler.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.litho.widget.Text;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.inappmessaging.InAppMessagingEventParams;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;
import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.inject.APAProvider;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.user.model.UserKey;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Strings;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.CommonProps;

public final class EventInvitationReceiptComponent extends Component {

  /**
   * Passed to the profile picture component that render builds.
   */
  public static final CallerContext CALLER_CONTEXT =
      CallerContext.A0A("EventInvitationReceiptComponentSpec");

  @com.facebook.litho.annotations.Comparable(type = 13)
  public EventModel event;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public EventAnalyticsParams analyticsParams;

  /**
   * Injector scope from which render and every handler in dispatchOnEvent fetch the navigation,
   * logger and provider objects.
   */
  public ScopeSnapshot injectionContext;

  /**
   * State container returned by getStateContainer; the visible handler copies it before reading
   * isImpressionLogged.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  public ImpressionLoggedComponentState state;

  public EventInvitationReceiptComponent(Context context) {
    super("EventInvitationReceiptComponent");
    Injector injector = Injector.get(context);
    // The snapshot is taken once per instance, so all lookups through it use the injector of the
    // construction context.
    injectionContext = new ScopeSnapshot(3, injector);
    state = new ImpressionLoggedComponentState();
  }

  /**
   * Builds root column, then a card, then a content column, then a clickable row holding an
   * optional picture row and a text column. Each handler gets its data through Object arrays whose
   * positions must match the casts in dispatchOnEvent.
   */
  public final Component render(ComponentContext c) {
    final EventAnalyticsParams analyticsParams = this.analyticsParams;
    final EventModel event = this.event;
    final ScopeSnapshot context = injectionContext;
    final EventNavigation navigation = (EventNavigation) Injector.getInstance(1, 9308, context);
    final EventsLogger eventsLogger = (EventsLogger) Injector.getInstance(2, 9222, context);
    final Class<GraphServiceTreeModel> modelClass = GraphServiceTreeModel.class;
    // The first node of the event's model list is used as the inviter for the name, id, picture
    // and logging. get(0) on an empty ImmutableList throws, so that list must hold at least one
    // node.
    final Object viewerNode =
        ((TreeModel) event).getModelList(1851183767, modelClass, -2060073974).get(0);
    final TreeModel status =
        ((TreeModel) event).getModel(266217657, modelClass, 1604817118);
    String note;
    // Scans the status model's members for the one whose nested node id equals the inviter id and
    // takes that member's note string. A match with a null note keeps scanning, and the first
    // non-null note ends the block early.
    findNote: {
      if (status != null) {
        final ImmutableList members = status.getModelList(104993457, modelClass, -1987295599);
        if (members != null) {
          final Iterator iterator = members.iterator();
          while (iterator.hasNext()) {
            final TreeModel member = (GraphServiceTreeModel) iterator.next();
            final GraphServiceTreeModel memberNode = member.getModel(
                1960030857, GraphServiceTreeModel.class, 1264472567);
            // Both checks are needed: members without a nested node are skipped instead of
            // throwing.
            if (memberNode != null
                && GraphServiceTreeModel.idOf((GraphQLModel) viewerNode)
                    .equals(memberNode.getFieldString(231))) {
              note = member.getString(-1279935279);
              if (note != null) {
                break findNote;
              }
            }
          }
        }
      }
      // Reached when status or its member list is null, or when no member matched with a non-null
      // note.
      note = null;
    }

    final String name = GraphServiceTreeModel.nameOf((GraphQLModel) viewerNode);
    final String viewerId = GraphServiceTreeModel.idOf((GraphQLModel) viewerNode);
    final String eventId = event.getId();
    // An empty note counts as no note, so it picks the plain "invited by" string and skips the
    // note text below.
    final boolean hasNote = !Strings.isNullOrEmpty(note);

    // The inviter name becomes a span with a transparent color whose click handler gets the
    // logger, the event and inviter ids, the analytics params, navigation and the context.
    final SpannableString text =
        SpanFactory.create(
            c.getAndroidContext(),
            hasNote
                ? R.string.events_invitation_invited_by_with_note
                : R.string.events_invitation_invited_by,
            new ClickableSpanSpec(
                name,
                Color.TRANSPARENT,
                new InviterLinkClickHandler(
                    eventsLogger, eventId, viewerId, analyticsParams, navigation, c),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE));

    // Note length, or 0 when there is no note, is sent along as the last argument of the
    // impression log and to the menu's dependencies.
    final int length = note != null ? TextLengthUtil.length(note) : 0;

    final ColumnBuilder root = Column2.create(c);
    final ComponentBuilderCBuilderShape0_0S0300000 card = StickerProgressCard.create(c);
    card.A1F(YogaEdge.VERTICAL, 12.0F);
    card.A1F(YogaEdge.HORIZONTAL, 12.0F);
    final ColumnBuilder cardContent = Column2.create(c);
    final FlexLayoutBuilder row = Row.create(c);
    // Order matters: dispatchOnEvent reads index 1 as an Integer length and index 2 as the inviter
    // node for id 1345755601.
    final Object[] menuParams = new Object[3];
    menuParams[0] = c;
    final Integer noteLength = length;
    menuParams[1] = noteLength;
    menuParams[2] = viewerNode;
    ((ComponentBuilder) row).clickHandler(
        Component.newEventHandler(c, 1345755601, menuParams));

    final Object profilePicture = GraphServiceTreeModel.profilePictureOf((GraphQLModel) viewerNode);
    String pictureUri;
    FlexLayoutBuilder pictureRow;
    // The picture row is built only when the inviter has a picture and that picture has a non-null
    // uri; otherwise pictureRow stays null.
    if (profilePicture != null
        && (pictureUri = GraphServiceTreeModel.uriOf((GraphQLModel) profilePicture)) != null) {
      pictureRow = Row.create(c);
      final ProfilePictureComponent picture = new ProfilePictureComponent();
      final ResourceResolver res = c.resourceResolver;
      final Component scope = c.componentScope;
      if (scope != null) {
        // Setting the owner key lets the picture's handlers resolve to this component's scope.
        picture.ownerGlobalKey = scope.globalKey;
      }
      picture.callerContext = CALLER_CONTEXT;
      picture.url = pictureUri;
      picture.userKey = UserKey.fromId(viewerId);
      picture.size = 8;
      // Params are the context, the PROFILE_PICTURE log target and the inviter node, matching the
      // casts of case -4743739.
      final EventHandler photoClickHandler = Component.newEventHandler(
          c,
          -4743739,
          new Object[]{c, GraphQLEventsLoggerActionTarget.PROFILE_PICTURE, viewerNode});
      final CommonProps props = Component.getCommonProps(picture);
      props.clickHandler(photoClickHandler);
      props.alignSelf(YogaAlign.A03);
      props.paddingPx(YogaEdge.RIGHT, res.dipsToPixels(8.0F));
      pictureRow.child(picture);
    } else {
      pictureRow = null;
    }
    row.child(pictureRow);

    final ColumnBuilder textColumn = Column2.create(c);
    final ComponentBuilderCBuilderShape0_0S0300000 invitedByText = TextComponent.create(c);
    invitedByText.A2n(false, 3);
    invitedByText.A2l(text, 6);
    invitedByText.A29(Color.BLACK, 48);
    invitedByText.A29(2132082711, 62);
    invitedByText.A1F(YogaEdge.RIGHT, 8.0F);
    invitedByText.A1D(YogaEdge.LEFT, 4.0F);
    invitedByText.A29(2, 30);
    invitedByText.A2J(TextUtils.TruncateAt.END, 2);
    invitedByText.A2I(Layout.Alignment.ALIGN_NORMAL);
    invitedByText.A2h(VerticalAlignment.CENTER);
    invitedByText.A0F(1.0F);
    textColumn.child(invitedByText.A21());

    final Text noteText;
    // Same isNullOrEmpty test as hasNote, so the note line and the with-note wording always appear
    // together.
    if (Strings.isNullOrEmpty(note)) {
      noteText = null;
    } else {
      final ComponentBuilderCBuilderShape0_0S0300000 noteBuilder = TextComponent.create(c);
      noteBuilder.A2n(false, 3);
      noteBuilder.A2l(
          c.getAndroidContext().getString(R.string.events_invitation_with_note, note), 6);
      noteBuilder.A29(ColorResolver.resolve(c.context, ColorToken.GRAY_30_FIX_ME), 48);
      noteBuilder.A29(2132082910, 62);
      noteBuilder.A1F(YogaEdge.RIGHT, 8.0F);
      noteBuilder.A1D(YogaEdge.LEFT, 4.0F);
      noteBuilder.A2J(TextUtils.TruncateAt.END, 2);
      noteBuilder.A2I(Layout.Alignment.ALIGN_NORMAL);
      noteBuilder.A2h(VerticalAlignment.CENTER);
      noteBuilder.A0F(1.0F);
      noteText = noteBuilder.A21();
    }
    textColumn.child(noteText);
    row.child(textColumn);
    cardContent.child(row);

    card.A2e(cardContent.component, 4);
    card.A28(10.0F, 7);
    card.A29(2130969540, 11);
    final int washColor = ColorResolver.resolve(c.context, ColorToken.MOBILE_WASH_FIX_ME);
    ((StickerProgressCard) card.A00).backgroundColor = washColor;
    card.A28(1.0F, 2);
    card.A29(15, 46);
    root.child(card.A1i());

    ((ComponentBuilder) root).paddingDip(YogaEdge.ALL, 12.0F);
    ((ComponentBuilder) root).backgroundColor(
        ColorResolver.resolve(c.context, ColorToken.SURFACE_BACKGROUND_FIX_ME));
    ((ComponentBuilder) root).visibleHandler(
        Component.newEventHandler(c, 1726434390, new Object[]{c, noteLength, viewerNode}));
    ((ComponentBuilder) root).transitionKey("permalink_alpha_transition_key");
    ((ComponentBuilder) root).transitionKeyType(VisibilityState2.VISIBLE);
    // The root carries the visible handler with the same context, note length and inviter node as
    // the row, and the alpha transition key used by createTransition.
    return root.component;
  }

  /**
   * Builds two transitions and runs them in order: an alpha animation of 300 ms on the root's key,
   * then a height animation of 500 ms on a second key. Both use an accelerate-decelerate
   * interpolator.
   */
  public final Transition createTransition(ComponentContext c) {
    final TransitionBuilder[] transitions = new TransitionBuilder[2];

    // Prepare animation for alpha
    final TransitionBuilder alphaTransition = Transition.create(
        VisibilityState2.VISIBLE, "permalink_alpha_transition_key");
    alphaTransition.setProperty(ScaleFunctions.ALPHA);
    alphaTransition.setFrom(0.0F);
    alphaTransition.setTo(0.0F);
    ((BaseTransitionBuilder) (Object) alphaTransition).animator =
        Transition.timing(300, new AccelerateDecelerateInterpolator());
    transitions[0] = alphaTransition;

    // Prepare animation for height
    final TransitionBuilder heightTransition = Transition.create(
        VisibilityState2.VISIBLE, "invitation_receipt_height_transition_key");
    heightTransition.setProperty(ScaleFunctions.HEIGHT);
    heightTransition.setTo(0.0F);
    ((BaseTransitionBuilder) (Object) heightTransition).animator =
        Transition.timing(500, new AccelerateDecelerateInterpolator());
    transitions[1] = heightTransition;

    return Transition.sequence(transitions);
  }

  /**
   * Sets the impression flag to false, so the first visible event logs.
   */
  public final void createInitialState(ComponentContext c) {
    final StateHolder5 isImpressionLogged = new StateHolderImpl();
    isImpressionLogged.record(false);
    state.isImpressionLogged = (Boolean) isImpressionLogged.value;
  }

  /**
   * Copies the impression flag so a recreated component keeps knowing whether it already logged.
   */
  public final void transferState(StateContainer previous, StateContainer next) {
    final ImpressionLoggedComponentState previousState = (ImpressionLoggedComponentState) previous;
    ((ImpressionLoggedComponentState) next).isImpressionLogged = previousState.isImpressionLogged;
  }

  public final boolean hasState() {
    return true;
  }

  public final StateContainer getStateContainer() {
    return state;
  }

  /**
   * Routes each handler id set in render to its code; unknown ids fall through to a null result.
   */
  public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
    switch (eventHandler.id) {
      // Error events are sent on with the context stored in params[0].
      case -1048037474:
        Component.dispatchErrorEvent(
            (ComponentContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
      case -4743739:
        {
          // Profile picture click
          final HasEventDispatcher dispatcher = eventHandler.dispatchInfo;
          final Object[] params = eventHandler.params;
          final ComponentContext c = (ComponentContext) params[0];
          final GraphQLEventsLoggerActionTarget target = (GraphQLEventsLoggerActionTarget) params[1];
          final Object viewer = params[2];
          final EventInvitationReceiptComponent component =
              (EventInvitationReceiptComponent) (Object) dispatcher;
          final EventAnalyticsParams analyticsParams = component.analyticsParams;
          final EventModel eventModel = component.event;
          final ScopeSnapshot context = injectionContext;
          final EventNavigation navigation =
              (EventNavigation) Injector.getInstance(1, 9308, context);
          ((EventsLogger) Injector.getInstance(2, 9222, context))
              .logAction(eventModel.getId(),
                  GraphServiceTreeModel.idOf((GraphQLModel) viewer),
                  GraphQLEventsLoggerActionType.CLICK,
                  target,
                  analyticsParams,
                  GraphQLEventsLoggerActionMechanism.EVENT_PERMALINK,
                  0);
          final Context androidContext = c.context;
          final String viewerId = GraphServiceTreeModel.idOf((GraphQLModel) viewer);
          // The inviter id is put into the profile url format, and the link opens through the
          // navigation's uri launcher after the click is logged.
          final String profileUri = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.SECONDARY_URL_FORMAT, viewerId);
          navigation.uriLauncher.openUri(androidContext, profileUri);
          return null;
        }
      case 1345755601:
        {
          // Shows the menu of actions for the inviter
          final HasEventDispatcher dispatcher = eventHandler.dispatchInfo;
          final Object[] params = eventHandler.params;
          final int length = (Integer) params[1];
          final Object viewer = params[2];
          final EventInvitationReceiptComponent component =
              (EventInvitationReceiptComponent) (Object) dispatcher;
          final EventModel eventModel = component.event;
          final EventAnalyticsParams analyticsParams = component.analyticsParams;
          // The provider, event id, inviter node, analytics params, note length and in-app
          // messaging params are bundled into EventMenuDependencies, which supplies the context,
          // resources and self flag below.
          final APAProvider provider = (APAProvider) Injector.getInstance(0, 26958, injectionContext);
          final String eventId = eventModel.getId();
          final InAppMessagingEventParams inAppParams = InAppParamsFactory.create(eventModel);
          EventMenuDependencies menu;
          try {
            menu = new EventMenuDependencies(
                provider, eventId, viewer, analyticsParams, length, inAppParams);
          } catch (Throwable e) {
            throw e;
          }
          final Context context = menu.context;
          final MenuBuilder actionMenu = new MenuBuilder(context);
          // Every menu label is formatted with this name, taken from the menu's eventModel.
          final String name = GraphServiceTreeModel.nameOf((GraphQLModel) menu.eventModel);
          final MenuItemBuilder messageItem =
              actionMenu.addItem(menu.resources.getString(2131830245, name));
          messageItem.setIcon(MessengerIcon.getResId());
          messageItem.clickListener = new EventMessagingMenuClickListener(menu, name, context);
          final MenuItemBuilder profileItem =
              actionMenu.addItem(menu.resources.getString(2131832627, name));
          profileItem.setIcon(2132149298);
          profileItem.clickListener = new EventShareMenuClickListener(menu, context);
          // The third item is added only when the inviter is not the viewer, so the menu has two
          // or three items.
          if (!menu.isViewerSelf) {
            final MenuItemBuilder reportItem =
                actionMenu.addItem(menu.resources.getString(2131821956, name));
            reportItem.setIcon(2132149280);
            reportItem.clickListener = new EventBlockUserMenuClickListener(menu, name, context);
          }
          final ContextMenuDialog menuDialog = new ContextMenuDialog(context);
          // The menu must be bound to the dialog before show, or the dialog has no items.
          ContextMenuDialog.bind(menuDialog, context, actionMenu);
          ((BaseDialog) menuDialog).show();
          return null;
        }
      case 1726434390:
        {
          // Logs the impression once while the component is visible
          final HasEventDispatcher dispatcher = eventHandler.dispatchInfo;
          final Object[] params = eventHandler.params;
          final ComponentContext c = (ComponentContext) params[0];
          final int length = (Integer) params[1];
          final Object viewer = params[2];
          final EventInvitationReceiptComponent component =
              (EventInvitationReceiptComponent) (Object) dispatcher;
          // Reads state through a fresh container: copy the current flag, then apply pending lazy
          // updates, so updates queued by an earlier visible event are counted.
          final ImpressionLoggedComponentState currentState = new ImpressionLoggedComponentState();
          transferState(component.state, currentState);
          c.applyLazyStateUpdatesForContainer(currentState);
          final EventAnalyticsParams analyticsParams = component.analyticsParams;
          final EventModel eventModel = component.event;
          final EventsLogger eventsLogger = (EventsLogger) Injector.getInstance(2, 9222, injectionContext);
          // Logs an IMPRESSION on the INVITATION_RECEIPT target with the note length when the flag
          // is still false.
          if (!currentState.isImpressionLogged) {
            eventsLogger.logAction(eventModel.getId(),
                GraphServiceTreeModel.idOf((GraphQLModel) viewer),
                GraphQLEventsLoggerActionType.IMPRESSION,
                GraphQLEventsLoggerActionTarget.INVITATION_RECEIPT,
                analyticsParams,
                GraphQLEventsLoggerActionMechanism.EVENT_PERMALINK,
                length);
            // The lazy update carrying true is queued only when a component scope exists; without
            // one nothing is recorded for later events.
            if (c.componentScope != null) {
              c.updateStateLazy(new StateUpdate(Integer.MIN_VALUE, true));
              return null;
            }
          }
          break;
        }
      default:
        break;
    }
    return null;
  }
}
