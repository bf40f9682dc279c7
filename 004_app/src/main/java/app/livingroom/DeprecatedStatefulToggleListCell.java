/*
 * A toggle list row that keeps its own checked value in a CheckedState container, seeded from
 * initialChecked. onCreateLayout puts a checkbox, switch or radio button into the shared rowLayout
 * builder and wires three handlers back to this component: child toggle, row tap and accessibility
 * node setup. dispatchOnEvent routes these by handler id. A toggle or row tap sends the inverted
 * value to the scope's onToggle and then requests a toggleState update. transferState carries the
 * value across instances, and makeShallowCopy gives each copy its own container.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;
import com.facebook.litho.HasEventDispatcher;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.facebook.litho.OnInitializeAccessibilityNodeInfoEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class DeprecatedStatefulToggleListCell extends Component {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ListCellLayoutBuilder rowLayout;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ToggleType toggleType;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Theme theme;
  public EventHandler onToggle;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public CharSequence label;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean initialChecked;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean enabled = true;
  @com.facebook.litho.annotations.Comparable(type = 14)
  public CheckedState toggleState = new CheckedState();

  public DeprecatedStatefulToggleListCell() {
    super("FDSDeprecatedStatefulToggleListCellImplComponent");
  }

  public final Component onCreateLayout(ComponentContext c) {
    final ListCellLayoutBuilder rowLayout = this.rowLayout;
    final ToggleType toggleType = this.toggleType;
    final Theme theme = this.theme;
    final boolean enabled = this.enabled;
    final boolean isChecked = toggleState.isChecked;
    RowContent content;

    // Set the view which is placed within `rowLayout`
    switch (toggleType.ordinal()) {
      case 0: {
        CheckBoxComponentBuilder checkBox = new CheckBoxComponentBuilder(c);
        checkBox.checked = isChecked;
        checkBox.enabled = enabled;
        ((LayoutBuilder2) ComponentBuilder3.commonPropsOf(checkBox)).importantForAccessibility(2);
        checkBox.commitCommonProps();
        // Unlike ToggleListCell, the child keeps its default clickable value of true, so it can be
        // toggled directly and reports through this handler id.
        checkBox.onToggle = ComponentUtils.newEventHandler(c, -1131858126, new Object[] {c});
        content = new RowContent(new ComponentBuilderContent(checkBox));
        break;
      }
      case 1: {
        SwitchComponentBuilder toggleSwitch = new SwitchComponentBuilder(c);
        toggleSwitch.checked = isChecked;
        toggleSwitch.enabled = enabled;
        ((LayoutBuilder2) ComponentBuilder3.commonPropsOf(toggleSwitch)).importantForAccessibility(2);
        toggleSwitch.commitCommonProps();
        // The switch builder takes its handler in eventHandler rather than onToggle.
        toggleSwitch.eventHandler = ComponentUtils.newEventHandler(c, -1131858126, new Object[] {c});
        content = new RowContent(new ComponentBuilderContent(toggleSwitch));
        break;
      }
      case 2: {
        RadioButtonComponentBuilder radioButton = new RadioButtonComponentBuilder(c);
        radioButton.checked = isChecked;
        radioButton.enabled = enabled;
        ((LayoutBuilder2) ComponentBuilder3.commonPropsOf(radioButton)).importantForAccessibility(2);
        radioButton.commitCommonProps();
        radioButton.onToggle = ComponentUtils.newEventHandler(c, -1131858126, new Object[] {c});
        content = new RowContent(new ComponentBuilderContent(radioButton));
        break;
      }
      default:
        throw new IllegalArgumentException("Unknown toggle type: " + toggleType);
    }

    // rowLayout arrives as a prop and is changed in place, so every layout pass overwrites its
    // content and handlers.
    rowLayout.content = content;
    final EventHandler accessibilityHandler = ComponentUtils.newEventHandler(c, 466811311, new Object[] {c});
    ((LayoutBuilder2) ComponentBuilder3.commonPropsOf(rowLayout)).setAccessibilityHandler(accessibilityHandler);
    rowLayout.commitCommonProps();
    rowLayout.setAccessibilityClassName("android.widget.CompoundButton");

    // Listen for selection on the list cell only while it is enabled
    rowLayout.clickHandler = enabled ? ComponentUtils.newEventHandler(c, -1351902487, new Object[] {c}) : null;

    // Build the layout onto the provided `theme`
    final LayoutBuilder2 layout = rowLayout.buildWithTheme(theme);
    // Null when the row builder yields nothing for this theme.
    return layout != null ? layout.build() : null;
  }

  public final void initState(ComponentContext context) {
    final StateHolder5 updater = new SimpleStateValue();
    updater.set(initialChecked);
    // Seeds the checked value. After this, only transferState and the state update requested in
    // dispatchOnEvent write it; initialChecked is not read again.
    toggleState.isChecked = (Boolean) updater.value;
  }

  public final void transferState(StateContainer current, StateContainer next) {
    final CheckedState currCheckedState = (CheckedState) current;
    final CheckedState nextCheckedState = (CheckedState) next;

    // Copies the checked value into the next instance's container, so a rebuilt component keeps
    // the current value instead of falling back to initialChecked.
    nextCheckedState.isChecked = currCheckedState.isChecked;
  }

  public final boolean isStateful() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    final DeprecatedStatefulToggleListCell copy = (DeprecatedStatefulToggleListCell) super.makeShallowCopy();
    // A fresh container keeps the copy from writing into the original's state.
    copy.toggleState = new CheckedState();
    return copy;
  }

  public final StateContainer getStateContainer() {
    return toggleState;
  }

  public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
    ComponentContext componentContext;
    boolean isChecked;
    Component scope;
    EventHandler clickEventToPass;
    // The ids match those given to newEventHandler in onCreateLayout. The toggle and row-tap cases
    // break out to the shared dispatch below, and the others return at once.
    switch (eventHandler.id) {
      // The list cell itself was selected
      case -1351902487: {
        final HasEventDispatcher dispatchInfo = eventHandler.dispatchInfo;
        componentContext = (ComponentContext) eventHandler.params[0];
        final DeprecatedStatefulToggleListCell cell = (DeprecatedStatefulToggleListCell) (Object) dispatchInfo;
        final ToggleType toggleType = cell.toggleType;
        isChecked = cell.toggleState.isChecked;
        // If we are an already selected radio button, we don't trigger any changes.
        if (isChecked && toggleType == ToggleType.RADIO_BUTTON) {
          return null;
        }
        scope = componentContext.componentScope;
        if (scope == null) {
          clickEventToPass = null;
          break;
        }
        clickEventToPass = ((DeprecatedStatefulToggleListCell) scope).onToggle;
        break;
      }
      // The toggle view inside the list cell was toggled
      case -1131858126: {
        final HasEventDispatcher dispatchInfo = eventHandler.dispatchInfo;
        componentContext = (ComponentContext) eventHandler.params[0];
        isChecked = ((DeprecatedStatefulToggleListCell) (Object) dispatchInfo).toggleState.isChecked;
        scope = componentContext.componentScope;
        if (scope == null) {
          clickEventToPass = null;
          break;
        }
        clickEventToPass = ((DeprecatedStatefulToggleListCell) scope).onToggle;
        break;
      }
      case -1048037474:
        ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
      case 466811311: {
        final OnInitializeAccessibilityNodeInfoEvent nodeInfoEvent = (OnInitializeAccessibilityNodeInfoEvent) event;
        final HasEventDispatcher dispatchInfo = eventHandler.dispatchInfo;
        final View host = nodeInfoEvent.host;
        final AccessibilityNodeInfoCompat accessibilityNodeInfo = nodeInfoEvent.info;
        final AccessibilityDelegateCompat accessibilityDelegate = nodeInfoEvent.superDelegate;
        final DeprecatedStatefulToggleListCell cell = (DeprecatedStatefulToggleListCell) (Object) dispatchInfo;
        final CharSequence label = cell.label;
        final boolean checked = cell.toggleState.isChecked;
        // The default delegate initializes the node before the cell's own checked value is written
        // onto it.
        accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        accessibilityNodeInfo.A0W(true);
        accessibilityNodeInfo.A01.setChecked(checked);
        accessibilityNodeInfo.A0N(label);
        return null;
      }
      default:
        return null;
    }

    if (clickEventToPass != null) {
      final BooleanHolder holder = new BooleanHolder();
      // The listener gets the new value, not the current one: isChecked false sends holder.checked
      // true.
      holder.checked = !isChecked;
      clickEventToPass.dispatchInfo.getEventDispatcher().dispatchOnEvent(clickEventToPass, holder);
    }

    // The update is requested after onToggle runs, whenever a scope exists, even if onToggle is
    // null.
    if (componentContext.componentScope != null) {
      componentContext.updateState(
          new StateUpdate(0),
          "updateState:FDSDeprecatedStatefulToggleListCellImplComponent.toggleState");
      return null;
    }
    return null;
  }
}
