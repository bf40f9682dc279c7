package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ToggleButton;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * The design system's toggle button: shows the checked or unchecked text and icon for its state.
 * A tap that changes it sends a CheckedChangeEvent to checkedChangeHandler; without a handler the
 * button is disabled. style is the style flag (1024 or 4096) or'ed with the size flag (1, 2 or 4).
 */
public final class StyledToggleButton extends BaseComponent {
    @Comparable(type = 3)
    public int style;
    @Comparable(type = 13)
    public CharSequence checkedText;
    @Comparable(type = 13)
    public CharSequence uncheckedText;
    @Comparable(type = 3)
    public boolean checked;
    @Comparable(type = 13)
    public Drawable checkedIcon;
    @Comparable(type = 13)
    public Drawable uncheckedIcon;
    @Comparable(type = 13)
    public EventHandler checkedChangeHandler;

    public StyledToggleButton() {
        super("StyledToggleButton");
    }

    @Override
    public Object createMountContent(Context context) {
        return new ToggleButton(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ToggleButton button = (ToggleButton) content;
        button.setOnCheckedChangeListener(null);
        button.setTextOn(checkedText);
        button.setTextOff(uncheckedText);
        button.setChecked(checked);
        // setChecked redraws the text only when the value changes.
        button.setText(checked ? checkedText : uncheckedText);
        button.setCompoundDrawablesWithIntrinsicBounds(checked ? checkedIcon : uncheckedIcon, null, null, null);
        button.setEnabled(checkedChangeHandler != null);
        button.setOnCheckedChangeListener(new StyledCheckBox.ChangeListener(checkedChangeHandler));
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((ToggleButton) content).setOnCheckedChangeListener(null);
    }
}
