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

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int type;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int checkedType;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler onCheckedChangedHandler;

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
        view.setTextOff(this.text);
        view.setTextOn(this.checkedText != null ? this.checkedText : this.text);
        view.setChecked(this.checked);
        if (this.selected != null) {
            view.setSelected(this.selected);
        }
        applyType(view, this.checked);
        final EventHandler handler = this.onCheckedChangedHandler;
        view.setOnCheckedChangeListener((button, isChecked) -> {
            applyType((ToggleButton) button, isChecked);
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

    private void applyType(ToggleButton view, boolean isChecked) {
        boolean primary = ((isChecked ? this.checkedType : this.type) & 0x100) != 0;
        view.setBackgroundTintList(ColorStateList.valueOf(primary ? 0xFF1877F2 : 0xFFE4E6EB));
        view.setTextColor(primary ? Color.WHITE : Color.BLACK);
    }
}
