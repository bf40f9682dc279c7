/*
 * Builds the poll's utility bar: a row with an optional expiry section and a delete button. A
 * config flag read through a located PollActionHandler sets the root's justification and, when
 * false, adds the expiry section, whose duration button shows a text chosen from pollData.duration
 * between a timer icon and a dropdown icon. Clicks return through dispatchOnEvent: the duration
 * button calls onDurationChangeRequested on the listener, while the delete button logs an event,
 * fires a PollRemoveEvent on dispatchInfo when there is one, and then calls onRemovePoll.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.graphics.Typeface;

import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

/**
 * Poll Sharesheet utility bar.
 * This component contains a button that allows users to change the
 * duration of the poll.
 * 
 * There is also poll removal button that allows users to delete the
 * poll.
 */
public final class PollSharesheetUtilityBarComponent extends Component {
  /**
   * Only duration is read, and only when the expiry section is built.
   */
  @Comparable(type = 13)
  public ComposerPollData pollData;

  @Comparable(type = 13)
  public PollSharesheetListener listener;

  /**
   * May be null, and then no PollRemoveEvent is sent; onDeletePollButtonClicked reads it from the
   * context's component rather than from this instance.
   */
  public EventHandler dispatchInfo;

  public ScopeSnapshot scope;

  @Override
  public final Object dispatchOnEvent(EventHandler _eventHandler, Object _eventState) {
    // Each case id matches a handler created in onCreateLayout, apart from the shared error-event
    // id.
    switch (_eventHandler.id) {
    case 1740593872:
      dispatchChangeDurationClick(_eventHandler);
      return null;
    case 144081314:
      dispatchDeletePollClick(_eventHandler);
      return null;
    case -1048037474:
      handleComponentEvent((ComponentContext) _eventHandler.params[0], (ErrorEvent) _eventState);
      return null;
    default:
      return null;
    }
  }

  public PollSharesheetUtilityBarComponent(
      Context context
  ) {
    super("PollSharesheetUtilityBarComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.scope = new ScopeSnapshot(3, serviceLocator);
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    final ComposerPollData pollData = this.pollData;
    final ScopeSnapshot scope = this.scope;
    // Both services come from the scope; the text transformer converts the duration label before
    // display.
    final TextTransformer textTransformer = (TextTransformer) ServiceLocator.getInstance(0, 34063, scope);
    final PollActionHandler pollActionHandler =
        (PollActionHandler) ServiceLocator.getInstance(1, 10215, scope);

    FlexLayoutBuilder root = RowFactory.create(c);
    root.applyAlignContent(YogaAlign.A03);
    ((LayoutBuilder)root).flexGrow(1.0f);
    ((LayoutBuilder)root).heightRes(2132082733);
    // Same flag as the check below: true picks one justification and omits the expiry section,
    // false picks the other and builds it.
    root.applyJustify(((ConfigReader) pollActionHandler.config).getBoolean(2306134371205917126L) ?
        YogaJustify.A02 : YogaJustify.A05);

    FlexLayoutBuilder dateExpiryRow = null;
    if (!((ConfigReader) pollActionHandler.config).getBoolean(2306134371205917126L)) {
      dateExpiryRow = RowFactory.create(c);
      ((LayoutBuilder)dateExpiryRow).flexGrow(1.0f);
      dateExpiryRow.applyJustify(YogaJustify.A03);
      dateExpiryRow.applyAlignContent(YogaAlign.A03);

      ComponentBuilderCBuilderShape0_0S0300000 dateExpiryPrompt = TextComponent.create(c, 0,
          2132411497);
      dateExpiryPrompt.A2n(false, 3);
      dateExpiryPrompt.A29(2131822983, 58);
      dateExpiryPrompt.A1N(YogaEdge.END, 2132082690);
      dateExpiryPrompt.A0X(2132150056);

      dateExpiryRow.attachChild(dateExpiryPrompt);

      String durationString = c.getString(2131822980);
      // Two exact values select alternate strings; any other value keeps the default string
      // fetched just above.
      final long durationMin = pollData.duration;
      if (durationMin == 86400L) {
        durationString = c.getString(2131822981);
      } else if (durationMin == 604800L) {
        durationString = c.getString(2131822982);
      }

      FlexLayoutBuilder durationButton = RowFactory.create(c);
      durationButton.applyAlignContent(YogaAlign.A03);
      ((LayoutBuilder)durationButton).backgroundRes(2132148484);
      ((LayoutBuilder)durationButton).heightRes(2132082700);
      durationButton.applyJustify(YogaJustify.A01);
      ((LayoutBuilder)durationButton).marginRes(YogaEdge.HORIZONTAL, 2132082705);

      // Timer icon, label and dropdown icon are attached in that order along the button's row.
      ComponentBuilderCBuilderShape0_0S0100000 timerIcon = ButtonComponentBuilder2.create(c);
      timerIcon.A1e(2131100154, 7);
      timerIcon.A1e(2131232142, 8);
      durationButton.attachChild(timerIcon);

      ComponentBuilderCBuilderShape0_0S0300000 dateDurationText = TextComponent.create(c);
      dateDurationText.A2n(false, 3);
      dateDurationText.A1L(YogaEdge.START, 2132082690);
      dateDurationText.A1L(YogaEdge.END, 2132082705);
      dateDurationText.A2n(false, 7);
      // The chosen duration string goes through the text transformer before it is shown.
      dateDurationText.A2l(textTransformer.getTransformation(durationString, null), 6);
      dateDurationText.A2D(Typeface.create("sans-serif-medium", Typeface.NORMAL));
      dateDurationText.A29(2131100154, 52);
      dateDurationText.A29(2132082719, 62);
      durationButton.attachChild(dateDurationText);

      ComponentBuilderCBuilderShape0_0S0100000 dropdownIcon = ButtonComponentBuilder2.create(c);
      dropdownIcon.A1e(2131100154, 7);
      dropdownIcon.A1e(2131230988, 8);
      durationButton.attachChild(dropdownIcon);

      ((LayoutBuilder)durationButton).clickHandler(ComponentUtils.newEventHandler(c,
          1740593872,
          new Object[]{c}));

      // Its click handler is set on the whole button, so the icons and the label form one tap
      // target.
      dateExpiryRow.attachChild(durationButton);
    }
    // Null when the flag is true, so the expiry section adds nothing to the row.
    root.attachChild(dateExpiryRow);

    ComponentBuilderCBuilderShape0_0S0300000 deletePollButton = TextComponent.create(c, 0,
        2132411497);
    deletePollButton.A2n(false, 3);
    deletePollButton.A29(2131822988, 58);
    deletePollButton.A1N(YogaEdge.TOP, 2132082699);
    deletePollButton.A0X(2132150056);
    // The delete handler id routes through dispatchOnEvent to dispatchDeletePollClick.
    deletePollButton.A04(ComponentUtils.newEventHandler(c,
        144081314,
        new Object[]{c}));

    root.attachChild(deletePollButton);

    return root.node;
  }

  private static void handleComponentEvent(ComponentContext _c, ErrorEvent _e) {
    ComponentUtils.handleEvent(_c, _e);
  }

  /**
   * Runs three steps in order: the log entry, then the PollRemoveEvent, then the listener
   * callback. The listener comes from the handler's owner while dispatchInfo comes from
   * c.component, so the two may belong to different instances.
   */
  private void onDeletePollButtonClicked(HasEventDispatcher _holder, ComponentContext c) {
    final PollSharesheetListener listener =
        ((PollSharesheetUtilityBarComponent) (Object) _holder).listener;

    final PollEventLogger eventLogger =
        (PollEventLogger) ServiceLocator.getInstance(2, 10214, scope);
    eventLogger.log(PollEvent.REMOVE_POLL_CLICK);

    final Component component = c.component;
    // A null component gives a null dispatchInfo, which skips the event.
    final EventHandler dispatchInfo = (component == null)
        ? null
        : ((PollSharesheetUtilityBarComponent) component).dispatchInfo;
    if (dispatchInfo != null) {
      final PollRemoveEvent pollRemoveEvent = new PollRemoveEvent();
      // The event goes to the dispatcher of the handler's owner, so the component that created
      // dispatchInfo receives the PollRemoveEvent.
      dispatchInfo.owner.getEventDispatcher().onEvent(dispatchInfo, pollRemoveEvent);
    }

    listener.onRemovePoll();
  }

  private void dispatchDeletePollClick(EventHandler _eventHandler) {
    HasEventDispatcher _holder = _eventHandler.owner;
    ComponentContext c = (ComponentContext) _eventHandler.params[0];
    onDeletePollButtonClicked(_holder, c);
  }

  /**
   * Static because it needs only the owner's listener; a null listener throws NullPointerException
   * here.
   */
  private static void onChangeDurationButtonClicked(HasEventDispatcher _holder) {
    PollSharesheetUtilityBarComponent component =
        (PollSharesheetUtilityBarComponent) (Object) _holder;
    PollSharesheetListener listener = component.listener;

    listener.onDurationChangeRequested();
  }

  private static void dispatchChangeDurationClick(EventHandler _eventHandler) {
    HasEventDispatcher _holder = _eventHandler.owner;
    PollSharesheetUtilityBarComponent.onChangeDurationButtonClicked(_holder);
  }
}
