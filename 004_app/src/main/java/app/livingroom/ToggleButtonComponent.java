package app.livingroom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ToggleButton;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

import java.util.BitSet;

/**
 * A button that shows text while off and checkedText while on. Each flip goes to
 * onCheckedChangedHandler as a CheckedChangeEvent. type and checkedType are the button types of the
 * two states, packed as ButtonComponent's are: 0x100 marks the primary emphasis.
 */
public final class ToggleButtonComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence text;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence checkedText;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean checked;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean selected;
    /** The button shows its selected state with the activated look. */
    public boolean selectable;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int type;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int checkedType;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler onCheckedChangedHandler;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean enabled = true;

    // Whether a tap flips the button; a button that is not toggleable keeps its state.
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean toggleable = true;

    // The drawable shown before the text; 0 for none.
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int iconRes;

    // The drawables shown before the text while off and while on, in place of iconRes; a null
    // checkedIconDrawable keeps iconDrawable in both states.
    @com.facebook.litho.annotations.Comparable(type = 13)
    public android.graphics.drawable.Drawable iconDrawable;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public android.graphics.drawable.Drawable checkedIconDrawable;

    // VisibilityState2.PRIMARY gives the button the primary emphasis, as type 0x100 does.
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer style;

    // The text shown whatever the state, in place of text and checkedText.
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence label;

    public ToggleButtonComponent() {
        super("ToggleButtonComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        ToggleButtonComponent component = new ToggleButtonComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new ToggleButton(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ToggleButton view = (ToggleButton) content;
        view.setOnCheckedChangeListener(null);
        view.setAllCaps(false);
        view.setTextOff(this.label != null ? this.label : this.text);
        view.setTextOn(this.label != null ? this.label : this.checkedText != null ? this.checkedText : this.text);
        if (this.label == null && this.text == null && this.checkedText == null
                && (this.iconDrawable != null || this.checkedIconDrawable != null)) {
            // An icon-only toggle: without this the button would show the platform's ON/OFF.
            view.setTextOff("");
            view.setTextOn("");
        }
        view.setChecked(this.checked);
        view.setEnabled(this.enabled);
        applyIcon(view, this.checked);
        if (this.selected != null) {
            view.setSelected(this.selected);
        }
        view.setActivated(this.selectable && Boolean.TRUE.equals(this.selected));
        applyType(view, this.checked);
        final EventHandler handler = this.onCheckedChangedHandler;
        final boolean checkedState = this.checked;
        final boolean toggleable = this.toggleable;
        view.setOnCheckedChangeListener((button, isChecked) -> {
            if (!toggleable) {
                if (isChecked != checkedState) {
                    button.setChecked(checkedState);
                }
                return;
            }
            applyType((ToggleButton) button, isChecked);
            applyIcon((ToggleButton) button, isChecked);
            if (handler != null) {
                CheckedChangeEvent event = new CheckedChangeEvent();
                event.view = button;
                event.isChecked = isChecked;
                handler.dispatchEvent(event);
            }
        });
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((ToggleButton) content).setOnCheckedChangeListener(null);
    }

    private void applyIcon(ToggleButton view, boolean isChecked) {
        if (this.iconDrawable == null && this.checkedIconDrawable == null) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(this.iconRes, 0, 0, 0);
            return;
        }
        android.graphics.drawable.Drawable icon = isChecked && this.checkedIconDrawable != null ? this.checkedIconDrawable : this.iconDrawable;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    private void applyType(ToggleButton view, boolean isChecked) {
        boolean primary = ((isChecked ? this.checkedType : this.type) & 0x100) != 0 || VisibilityState2.PRIMARY.equals(this.style);
        view.setBackgroundTintList(ColorStateList.valueOf(primary ? 0xFF1877F2 : 0xFFE4E6EB));
        view.setTextColor(primary ? Color.WHITE : Color.BLACK);
    }
}
