/*
 * Lays out a poll attachment as a column of two option-row editors, fed from the first two entries
 * of pollData.options, followed by an optional utility bar, all inside a clickable root container.
 * onCreateLayout reads the props pollData, listener and dispatchInfo and hands listener to every
 * child, so text edits and bar actions all report back through one PollSharesheetListener. The
 * utility bar is added only when a config flag read through the located PollActionHandler is
 * false, and it also receives pollData and dispatchInfo. Events routed back to this component are
 * sorted by handler id in dispatchOnEvent.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerPollOptionData;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class PollSharesheetAttachmentComponent extends Component {
  /**
   * Only the options list is read here, and it must hold at least two entries because indices 0
   * and 1 are read unconditionally.
   */
  @Comparable(type = 13)
  public ComposerPollData pollData;

  /**
   * One callback shared by both option rows and the utility bar.
   */
  @Comparable(type = 13)
  public PollSharesheetListener listener;

  /**
   * Passed through untouched to the utility bar, which fires a PollRemoveEvent on it when the poll
   * is removed.
   */
  @Comparable(type = 12)
  public EventHandler dispatchInfo;

  /**
   * Built once in the constructor from the context's ServiceLocator and reused on every layout
   * pass to look up the PollActionHandler.
   */
  public ScopeSnapshot scope;

  @Override
  public final Object dispatchOnEvent(EventHandler _eventHandler, Object _eventState) {
    // The id given to the root's click handler lands in the first case and does nothing, so a tap
    // on the root is dispatched here and ignored; the error-event id goes to handleComponentEvent.
    switch (_eventHandler.id) {
    case -2126771642:
      return null;
    case -1048037474:
      handleComponentEvent((ComponentContext) _eventHandler.params[0], (ErrorEvent) _eventState);
      return null;
    default:
      return null;
    }
  }

  public PollSharesheetAttachmentComponent(
      Context context
  ) {
    super("PollSharesheetAttachmentComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.scope = new ScopeSnapshot(1, serviceLocator);
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    final ComposerPollData pollData = this.pollData;
    final PollSharesheetListener listener = this.listener;
    final EventHandler dispatchInfo = this.dispatchInfo;
    final ScopeSnapshot scope = this.scope;
    // Fetched on each layout pass; its config decides below whether the utility bar is shown.
    final PollActionHandler pollActionHandler =
        (PollActionHandler) ServiceLocator.getInstance(0, 10215, scope);

    FlexBoxBuilder root = ContainerFactory.create(c);
    root.applyJustify(YogaJustify.A03);
    ((LayoutBuilder)root).marginRes(YogaEdge.BOTTOM, 2132082719);

    // Column holding the two option rows, stretched to full width and allowed to grow.
    FlexBoxBuilder optionsColumn = ContainerFactory.create(c);
    optionsColumn.applyAlignContent(YogaAlign.A08);
    ((LayoutBuilder)optionsColumn).flexGrow(1.0f);
    optionsColumn.applyJustify(YogaJustify.A01);
    ((LayoutBuilder)optionsColumn).paddingDip(YogaEdge.VERTICAL, 2.0f);
    ((LayoutBuilder)optionsColumn).widthPercent(100f);

    PollSharesheetAttachmentOptionRowComponent optionOneComponent =
        new PollSharesheetAttachmentOptionRowComponent(c.androidContext);
    // Setting ownerGlobalKey ties the row to this component, and the explicit key keeps the two
    // rows' state apart even though both have the same type.
    Component optionOneOwner = c.component;
    if (optionOneOwner != null) {
      ((Component) optionOneComponent).ownerGlobalKey = optionOneOwner.globalKey;
    }
    String optionOneKey = "option_zero";
    // Guard against a null key; a literal key is never null.
    if ("option_zero" == null) {
      String message = StringUtil.concat("Setting a null key from ",
          optionOneOwner != null ? optionOneOwner.getSimpleName() : "unknown component",
          " which is usually a mistake! If it is not, explicitly set the String 'null'");
      ComponentsReporter.emitMessage(ReportLevel.WARNING, "Component:NullKeySet", message);
      optionOneKey = "null";
    }
    ((Component) optionOneComponent).setKey(optionOneKey);
    // Index tells the row which option it edits: the row numbers its hint from it and passes it
    // back with each text change.
    optionOneComponent.index = 0;
    // Reading positions 0 and 1 throws IndexOutOfBoundsException when the poll has fewer than two
    // options.
    ImmutableList options = pollData.options;
    optionOneComponent.optionText = ((ComposerPollOptionData) options.get(0)).text;
    optionOneComponent.listener = listener;
    optionsColumn.attachChildNode(optionOneComponent);

    PollSharesheetAttachmentOptionRowComponent optionTwoComponent =
        new PollSharesheetAttachmentOptionRowComponent(c.androidContext);
    Component optionTwoOwner = c.component;
    if (optionTwoOwner != null) {
      ((Component) optionTwoComponent).ownerGlobalKey = optionTwoOwner.globalKey;
    }
    // Keys are zero-based like the indices: option_zero for index 0, option_one for index 1.
    String optionTwoKey = "option_one";
    // Guard against a null key; a literal key is never null.
    if ("option_one" == null) {
      String message = StringUtil.concat("Setting a null key from ",
          optionTwoOwner != null ? optionTwoOwner.getSimpleName() : "unknown component",
          " which is usually a mistake! If it is not, explicitly set the String 'null'");
      ComponentsReporter.emitMessage(ReportLevel.WARNING, "Component:NullKeySet", message);
      optionTwoKey = "null";
    }
    ((Component) optionTwoComponent).setKey(optionTwoKey);
    optionTwoComponent.index = 1;
    optionTwoComponent.optionText = ((ComposerPollOptionData) options.get(1)).text;
    optionTwoComponent.listener = listener;
    optionsColumn.attachChildNode(optionTwoComponent);

    root.attachChildNode(optionsColumn.node);

    // When the flag is true the bar stays null and null is what gets attached below.
    PollSharesheetUtilityBarComponent utilityBarComponent = null;
    if (!((ConfigReader) pollActionHandler.config).getBoolean(291361992354247L)) {
      utilityBarComponent = new PollSharesheetUtilityBarComponent(c.androidContext);
      Component utilityBarOwner = c.component;
      if (utilityBarOwner != null) {
        ((Component) utilityBarComponent).ownerGlobalKey = utilityBarOwner.globalKey;
      }
      utilityBarComponent.listener = listener;
      utilityBarComponent.pollData = pollData;
      utilityBarComponent.dispatchInfo = dispatchInfo;
    }
    root.attachChildNode(utilityBarComponent);

    ((LayoutBuilder)root).clickHandler(ComponentUtils.newEventHandler(c,
        -2126771642,
        new Object[]{c}));
    ((LayoutBuilder)root).contentDescriptionRes(2131829633);

    // The root's built node becomes this component's layout.
    return root.node;
  }

  /**
   * Forwards the ErrorEvent to ComponentUtils.handleEvent with the context taken from the
   * handler's params.
   */
  private static void handleComponentEvent(ComponentContext _c, ErrorEvent _e) {
    ComponentUtils.handleEvent(_c, _e);
  }
}
