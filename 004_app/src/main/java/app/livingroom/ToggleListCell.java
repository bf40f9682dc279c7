/*
 * A stateless toggle list row whose checked value is a prop this code never writes. onCreateLayout
 * places a non-clickable checkbox, switch or radio button into the shared rowLayout builder and
 * registers toggle, row-tap and accessibility handlers. dispatchOnEvent answers a toggle or row
 * tap by sending the inverted checked value to the scope's onToggle, and it answers the
 * accessibility event from the same prop. The row therefore shows a new value only once a new
 * checked prop arrives.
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

public final class ToggleListCell extends Component {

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
  public boolean checked;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean enabled = true;

  public ToggleListCell() {
    super("FDSToggleListCellImplComponent");
  }

  public final Component onCreateLayout(ComponentContext c) {
    final ListCellLayoutBuilder rowLayout = this.rowLayout;
    final ToggleType toggleType = this.toggleType;
    final Theme theme = this.theme;
    final boolean checked = this.checked;
    final boolean enabled = this.enabled;
    RowContent content;

    // Set the view which is placed within `rowLayout`
    switch (toggleType.ordinal()) {
      case 0: {
        CheckBoxComponentBuilder checkBox = new CheckBoxComponentBuilder(c);
        checkBox.checked = checked;
        checkBox.enabled = enabled;
        // The child takes no taps itself; selection comes through the row's click handler, which
        // exists only while the row is enabled.
        checkBox.clickable = false;
        ((LayoutBuilder2) ComponentBuilder3.commonPropsOf(checkBox)).importantForAccessibility(2);
        checkBox.commitCommonProps();
        checkBox.onToggle = ComponentUtils.newEventHandler(c, -1131858126, new Object[] {c});
        content = new RowContent(new ComponentBuilderContent(checkBox));
        break;
      }
      case 1: {
        SwitchComponentBuilder toggleSwitch = new SwitchComponentBuilder(c);
        toggleSwitch.checked = checked;
        toggleSwitch.enabled = enabled;
        toggleSwitch.clickable = false;
        ((LayoutBuilder2) ComponentBuilder3.commonPropsOf(toggleSwitch)).importantForAccessibility(2);
        toggleSwitch.commitCommonProps();
        // SwitchComponentBuilder takes its handler in eventHandler rather than onToggle.
        toggleSwitch.eventHandler = ComponentUtils.newEventHandler(c, -1131858126, new Object[] {c});
        content = new RowContent(new ComponentBuilderContent(toggleSwitch));
        break;
      }
      case 2: {
        RadioButtonComponentBuilder radioButton = new RadioButtonComponentBuilder(c);
        radioButton.checked = checked;
        radioButton.enabled = enabled;
        radioButton.clickable = false;
        ((LayoutBuilder2) ComponentBuilder3.commonPropsOf(radioButton)).importantForAccessibility(2);
        radioButton.commitCommonProps();
        radioButton.onToggle = ComponentUtils.newEventHandler(c, -1131858126, new Object[] {c});
        content = new RowContent(new ComponentBuilderContent(radioButton));
        break;
      }
      default:
        throw new IllegalArgumentException("Unknown toggle type: " + toggleType);
    }

    // The rowLayout builder arrives as a prop and is changed in place, so each layout pass
    // replaces its content and handlers.
    rowLayout.content = content;
    final EventHandler accessibilityHandler = ComponentUtils.newEventHandler(c, 466811311, new Object[] {c});
    ((LayoutBuilder2) ComponentBuilder3.commonPropsOf(rowLayout)).setAccessibilityHandler(accessibilityHandler);
    rowLayout.commitCommonProps();
    rowLayout.setAccessibilityClassName("android.widget.CompoundButton");

    // Listen for selection on the list cell only while it is enabled
    rowLayout.clickHandler = enabled ? ComponentUtils.newEventHandler(c, -1351902487, new Object[] {c}) : null;

    // Build the layout onto the provided `theme`
    final LayoutBuilder2 layout = rowLayout.buildWithTheme(theme);
    // Null when rowLayout builds nothing for this theme.
    return layout != null ? layout.build() : null;
  }

  public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
    boolean checked;
    Component scope;
    EventHandler clickEvent;
    // The ids match those handed to newEventHandler in onCreateLayout. The toggle and row-tap
    // cases break out to the dispatch at the end, and the rest return at once.
    switch (eventHandler.id) {
      // The list cell itself was selected
      case -1351902487: {
        final HasEventDispatcher dispatchInfo = eventHandler.dispatchInfo;
        final ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        final ToggleListCell cell = (ToggleListCell) (Object) dispatchInfo;
        final ToggleType toggleType = cell.toggleType;
        checked = cell.checked;
        // If we are a radio button that is already selected, terminate here.
        if (checked && toggleType == ToggleType.RADIO_BUTTON) {
          return null;
        }
        scope = componentContext.componentScope;
        if (scope == null) {
          clickEvent = null;
          break;
        }
        // The handler is taken from the scope component; without a scope nothing is sent.
        clickEvent = ((ToggleListCell) scope).onToggle;
        break;
      }
      // The toggle view inside the list cell was toggled
      case -1131858126: {
        final HasEventDispatcher dispatchInfo = eventHandler.dispatchInfo;
        final ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        checked = ((ToggleListCell) (Object) dispatchInfo).checked;
        scope = componentContext.componentScope;
        if (scope == null) {
          clickEvent = null;
          break;
        }
        clickEvent = ((ToggleListCell) scope).onToggle;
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
        final ToggleListCell cell = (ToggleListCell) (Object) dispatchInfo;
        final CharSequence label = cell.label;
        final boolean isChecked = cell.checked;
        // The default delegate runs first, and then the node gets this cell's checked prop.
        accessibilityDelegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        accessibilityNodeInfo.A0W(true);
        accessibilityNodeInfo.A01.setChecked(isChecked);
        accessibilityNodeInfo.A0N(label);
        return null;
      }
      default:
        return null;
    }

    if (clickEvent != null) {
      final BooleanHolder holder = new BooleanHolder();
      // The listener gets the requested value: checked true sends holder.checked false. Nothing
      // here changes checked, so the row keeps its old look until a new prop is passed.
      holder.checked = !checked;
      clickEvent.dispatchInfo.getEventDispatcher().dispatchOnEvent(clickEvent, holder);
      return null;
    }
    return null;
  }
}
