package app.livingroom;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.Switch;
import com.facebook.litho.EventHandler;

/**
 * Switch that listens to its own check changes and turns each one into a CheckedChangeEvent.
 */
public final class CheckableSwitchView extends Switch implements
        CompoundButton.OnCheckedChangeListener {

    public EventHandler checkedChangeHandler;

    public boolean textsSet;

    public CheckableSwitchView(Context context) {
        super(context);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The local copy makes the null check and the dispatch use the same handler. A null
        // handler drops the change silently.
        EventHandler handler = checkedChangeHandler;
        if (handler != null) {
            CheckedChangeEvent event = new CheckedChangeEvent();
            event.view = buttonView;
            event.isChecked = isChecked;
            handler.instance.getEventDispatcher().dispatchEvent(handler, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        // Overrides the class name that accessibility services see.
        accessibilityNodeInfo
            .setClassName(StringTable.get(146));
    }

    /** Sets the state at once, with no thumb animation, as on a first mount. */
    public final void setCheckedNoAnimation(boolean checked) {
        setChecked(checked);
        jumpDrawablesToCurrentState();
    }
}
