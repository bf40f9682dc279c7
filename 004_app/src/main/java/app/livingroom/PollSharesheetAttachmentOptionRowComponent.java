/*
 * Renders one poll option as a row holding a single-line text input capped at 25 characters and,
 * while that input has focus, a count of characters left. Three Boolean flags live in
 * PollSharesheetAttachmentOptionRowState: hasFocus follows focus-change events, hasChanged is set
 * after the first text edit so that edit is logged only once per row, and hasConverted is set
 * after the first layout so the emoji sizing of optionText runs only on that pass. Each text
 * change is forwarded to the listener together with the row's index. The state hooks start every
 * flag at false, copy the flags to new instances and give each shallow copy its own container.
 */
package app.livingroom;

import android.content.res.ColorStateList;
import com.facebook.litho.CommonProps;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.ArrayList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.FocusChangedEvent;
import com.facebook.litho.ErrorEvent;

/**
 * Poll Sharesheet Attachment Option Row.
 * This component contains an edit text that allows users to author
 * answerable options for polls.
 * While the edit text has focus, the number of characters left out of 25
 * is shown next to it, highlighted once 5 or fewer remain.
 */
public final class PollSharesheetAttachmentOptionRowComponent extends Component {
  /**
   * Zero-based position of the option: the hint uses index + 1, and dispatchTextChanged picks the
   * log event by whether it is 0.
   */
  @Comparable(type = 3)
  public int index;

  @Comparable(type = 13)
  public String optionText;

  @Comparable(type = 13)
  public PollSharesheetListener listener;

  /**
   * Returned by getStateContainer; replaced with a fresh container in the constructor and in
   * makeShallowCopy.
   */
  @Comparable(type = 14)
  public PollSharesheetAttachmentOptionRowState optionState;

  public ScopeSnapshot scope;

  @Override
  public final Object dispatchOnEvent(EventHandler _eventHandler, Object _eventState) {
    // The ids match the handlers registered in onCreateLayout: focus change, text change, and the
    // shared error event.
    switch (_eventHandler.id) {
    case -1974694341:
      return dispatchFocusChanged(_eventHandler, (FocusChangedEvent) _eventState);
    case -1048037474:
      handleComponentEvent((ComponentContext) _eventHandler.params[0], (ErrorEvent) _eventState);
      return null;
    case 368949649:
      dispatchTextChanged(_eventHandler, (EditTextEvent) _eventState);
      return null;
    default:
      return null;
    }
  }

  public PollSharesheetAttachmentOptionRowComponent(
      Context context
  ) {
    super("PollSharesheetAttachmentOptionRowComponent");
    this.optionState = new PollSharesheetAttachmentOptionRowState();
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.scope = new ScopeSnapshot(3, serviceLocator);
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    final int index = this.index;
    final String optionText = this.optionText;
    final ScopeSnapshot scope = this.scope;
    // Both services come from the scope snapshot; the accessibility delegate may be null, and then
    // none is attached below.
    final EmojiHelper emojiHelper = (EmojiHelper) ServiceLocator.getInstance(1, 9398, scope);
    final AccessibilityDelegate accessibilityDelegate =
        (AccessibilityDelegate) ServiceLocator.getInstance(0, 26115, scope);

    PollSharesheetAttachmentOptionRowState optionState = this.optionState;
    // Both are unboxed in the if tests below, so createInitialState must have set them before the
    // first layout.
    Boolean hasFocus = optionState.hasFocus;
    Boolean hasConverted = optionState.hasConverted;

    // Counts the optionText prop given for this layout, e.g. a text measured as 22 leaves 25 - 22
    // = 3, which is shown highlighted.
    int numberOfCharactersLeft = 25 - TextLengthUtil.length(optionText);
    CharSequence optionTextWithEmoji = optionText;
    // Emoji sizing runs only while hasConverted is false; the state update then sets it true, so
    // later layouts pass optionText through unchanged. The update is skipped when the context has
    // no component, and then sizing repeats on the next layout.
    if (!hasConverted) {
      optionTextWithEmoji = emojiHelper.sizeText(optionText,
          c.getResources().getDimensionPixelSize(2132082706));
      if (c.component != null) {
        c.updateState(
            new StateUpdate(2, true),
            "updateState:PollSharesheetAttachmentOptionRowComponent.setHasConvertedState"
        );
      }
    }

    FlexLayoutBuilder mainRow = RowFactory.create(c);
    ((LayoutBuilder)mainRow).flexGrow(1.0f);
    mainRow.applyJustify(YogaJustify.A03);
    mainRow.applyAlignContent(YogaAlign.A03);
    ((LayoutBuilder)mainRow).heightRes(2132082694);
    ((LayoutBuilder)mainRow).paddingRes(YogaEdge.VERTICAL, 2132082688);

    TextInputComponent optionAttachmentEditText = new TextInputComponent();
    Component owner = c.component;
    if (owner != null) {
      ((Component) optionAttachmentEditText).ownerGlobalKey = owner.globalKey;
    }
    optionAttachmentEditText.singleLine = true;
    // The quantity string gets index + 1 as both count and format argument, so the first row uses
    // the form for 1 and the second the form for 2.
    optionAttachmentEditText.hint =
        c.getResources().getQuantityString(2131689768, index + 1, index + 1);
    optionAttachmentEditText.hintColor = ColorStateList.valueOf(c.resourceResolver.resolveColorAttr(2130969466, 0));
    optionAttachmentEditText.enabled = true;
    // Keep this equal to the 25 in numberOfCharactersLeft; the counter assumes the same limit.
    optionAttachmentEditText.maxLength = 25;
    optionAttachmentEditText.text = optionTextWithEmoji;
    optionAttachmentEditText.textColor = ColorStateList.valueOf(c.resourceResolver.resolveColorAttr(2130969460, 0));
    optionAttachmentEditText.textSize = c.resourceResolver.resolveDimenSizeRes(2132082706);
    // Text changes return through dispatchOnEvent under this id to dispatchTextChanged.
    optionAttachmentEditText.textChangedHandler = ComponentUtils.newEventHandler(c,
        368949649,
        new Object[]{c});
    if (accessibilityDelegate != null) {
      // The delegates list is created lazily and only when there is a delegate to add.
      if (optionAttachmentEditText.delegates == null) {
        optionAttachmentEditText.delegates = new ArrayList<>();
      }
      optionAttachmentEditText.delegates.add(accessibilityDelegate);
    }

    BackgroundColorProvider background = BackgroundColorProvider.create(0);
    CommonProps optionAttachmentEditTextBuilder =
        Component.getCommonProps(optionAttachmentEditText);
    optionAttachmentEditTextBuilder.background(background);
    optionAttachmentEditTextBuilder.focusable(true);
    // Focus changes return through dispatchOnEvent to dispatchFocusChanged, which sets hasFocus
    // and so shows or hides the counter on the next layout.
    optionAttachmentEditTextBuilder.focusChangeHandler(ComponentUtils.newEventHandler(c,
        -1974694341,
        new Object[]{c}));
    optionAttachmentEditTextBuilder.marginPx(YogaEdge.LEFT,
        c.resourceResolver.resolveDimenSizeRes(2132082719));
    optionAttachmentEditTextBuilder.flexGrow(1.0f);
    mainRow.attachChildNode(optionAttachmentEditText);

    ComponentBuilderCBuilderShape0_0S0300000 editTextMarginLabel = null;
    // The counter is built only while focused, otherwise null is attached. With 5 or fewer left
    // the highlight color resource is passed; with 6 or more the value 0 is passed instead.
    if (hasFocus) {
      editTextMarginLabel = TextComponent.create(c, 0, 2132411519);
      editTextMarginLabel.A2n(false, 3);
      editTextMarginLabel.A2l(Integer.toString(numberOfCharactersLeft), 6);
      editTextMarginLabel.
          A29((numberOfCharactersLeft <= 5) ? 2131100167 : 0, 52);
      editTextMarginLabel.A1L(YogaEdge.HORIZONTAL, 2132082696);
    }
    mainRow.attachChild(editTextMarginLabel);

    ((LayoutBuilder)mainRow).backgroundRes(2132150990);
    return mainRow.node;
  }

  /**
   * Starts all three flags at false; each null check leaves its flag untouched when the holder
   * yields null.
   */
  @Override
  public final void createInitialState(ComponentContext c) {
    StateHolder5 hasFocusHolder = new StateHolderImpl();
    StateHolder5 hasChangedHolder = new StateHolderImpl();
    StateHolder5 hasConvertedHolder = new StateHolderImpl();
    hasFocusHolder.set(false);
    hasChangedHolder.set(false);
    hasConvertedHolder.set(false);
    Object hasFocus = hasFocusHolder.value;
    if (hasFocus != null) {
      optionState.hasFocus = (Boolean) hasFocus;
    }
    Object hasChanged = hasChangedHolder.value;
    if (hasChanged != null) {
      optionState.hasChanged = (Boolean) hasChanged;
    }
    Object hasConverted = hasConvertedHolder.value;
    if (hasConverted != null) {
      optionState.hasConverted = (Boolean) hasConverted;
    }
  }

  /**
   * Copies all three flags from the previous container so focus, edit and conversion status carry
   * over to the new component instance.
   */
  @Override
  public final void copyState(
      StateContainer parentStateContainer, StateContainer stateContainer) {
    PollSharesheetAttachmentOptionRowState parentState =
        (PollSharesheetAttachmentOptionRowState) parentStateContainer;
    PollSharesheetAttachmentOptionRowState childState =
        (PollSharesheetAttachmentOptionRowState) stateContainer;
    childState.hasChanged = parentState.hasChanged;
    childState.hasConverted = parentState.hasConverted;
    childState.hasFocus = parentState.hasFocus;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

  /**
   * Gives the copy its own state container so the copy and the original never write flags into one
   * shared container.
   */
  @Override
  public final Component makeShallowCopy() {
    final PollSharesheetAttachmentOptionRowComponent component =
      (PollSharesheetAttachmentOptionRowComponent) super.makeShallowCopy();
    component.optionState = new PollSharesheetAttachmentOptionRowState();
    return component;
  }

  @Override
  public final StateContainer getStateContainer() {
    return optionState;
  }

  /**
   * Static because it needs only the context from the handler's params; the focus update is
   * skipped when that context has no component.
   */
  private static Object dispatchFocusChanged(
      EventHandler _eventHandler, FocusChangedEvent _newEventState) {
    final ComponentContext c = (ComponentContext) _eventHandler.params[0];
    final boolean hasFocusState = _newEventState.hasFocus;
    if (c.component != null) {
      c.updateState(
          new StateUpdate(0, hasFocusState),
          "updateState:PollSharesheetAttachmentOptionRowComponent.setFocusState"
      );
    }
    return null;
  }

  private static void handleComponentEvent(ComponentContext _c, ErrorEvent _e) {
    ComponentUtils.handleEvent(_c, _e);
  }

  /**
   * The owning row is taken from the event handler, so its listener, index and state are used
   * rather than this instance's fields; only scope comes from this.
   */
  private void dispatchTextChanged(
      EventHandler _eventHandler, EditTextEvent _newEventState) {
    HasEventDispatcher _holder = _eventHandler.owner;
    ComponentContext c = (ComponentContext) _eventHandler.params[0];
    String newOptionText = _newEventState.text;
    PollSharesheetAttachmentOptionRowComponent optionRow =
        (PollSharesheetAttachmentOptionRowComponent) (Object) _holder;
    PollSharesheetListener listener = optionRow.listener;
    int index = optionRow.index;

    final PollEventLogger eventLogger =
        (PollEventLogger) ServiceLocator.getInstance(2, 10214, scope);
    // Logs only on the first edit, then sets hasChanged to true through a state update so later
    // edits skip the log. Any index other than 0 logs the second-option event.
    if (!optionRow.optionState.hasChanged) {
      if (index == 0) {
        eventLogger.log(
            PollEvent.EDIT_POLL_FIRST_OPTION);
      } else {
        eventLogger.log(
            PollEvent.EDIT_POLL_SECOND_OPTION);
      }
      if (c.component != null) {
        c.updateState(
            new StateUpdate(1, true),
            "updateState:PollSharesheetAttachmentOptionRowComponent.setHasChangedState"
        );
      }
    }

    // Runs on every change, the first one included, after any logging.
    listener.onOptionTextChanged(newOptionText, index);
  }
}
