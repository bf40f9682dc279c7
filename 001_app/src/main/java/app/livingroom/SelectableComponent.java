/*
 * Draws either a one-line label row or a compound-button selection control, depending on
 * controlKind. With controlKind 0, as the constructor leaves it, onCreateLayout puts the label in
 * a row. create(c) sets the kind to CHECKBOX, and any nonzero kind makes onCreateLayout return
 * null, so the mounted FrameLayout does the drawing. onMount fills that frame with a Switch for 5,
 * a RadioButton for 4 and a CheckBox otherwise, reusing a child of the same class. It then copies
 * checked, enabled and the accessibility text onto the control and wires up onChange and
 * clickHandler. onUnmount detaches both listeners.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Switch;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;

import java.util.BitSet;

/**
 * A header button of the picker: its label, with the icon and media kind it stands for. Made
 * through create(c) with a control kind (int prop 70: 2 or 3 a check box, 4 a radio button, 5 a
 * switch) it is a selection control instead: checked, enabled, a change goes to onChange as a
 * CheckedChangeEvent and a tap to clickHandler as a ClickEvent.
 */
public final class SelectableComponent extends Component {
    public static final int CHECKBOX = 3;
    public static final int RADIO = 4;
    public static final int SWITCH = 5;

    public String label;
    public int iconSize;
    public Integer iconType;
    public Integer mediaType;
    public int controlKind;
    public boolean checked;
    public boolean enabled = true;
    // The design variant, such as "default" or "warion_dark_mode".
    public String selectableType;
    public CharSequence checkboxAccessibilityText;
    public EventHandler onChange;
    public EventHandler clickHandler;

    public SelectableComponent(Context context) {
        super("SelectableComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        SelectableComponent component = new SelectableComponent(c.androidContext);
        // A component made through create starts as a check box, so its onCreateLayout returns
        // null unless controlKind is later set back to 0.
        component.controlKind = CHECKBOX;
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // A nonzero kind has no layout of its own; what shows comes from the mount content
        // instead.
        if (this.controlKind != 0) {
            return null;
        }
        Text text = new Text();
        text.text = this.label;
        text.isSingleLine = true;
        return Row.create(c).child(text).build();
    }

    @Override
    public Object createMountContent(Context context) {
        return new FrameLayout(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        FrameLayout frame = (FrameLayout) content;
        CompoundButton control = frame.getChildCount() == 0 ? null : (CompoundButton) frame.getChildAt(0);
        // Kinds other than 5 and 4, including 0 and 2, fall through to CheckBox. For example, 4
        // gives RadioButton and 3 gives CheckBox.
        Class<? extends CompoundButton> kind = this.controlKind == SWITCH ? Switch.class
                : this.controlKind == RADIO ? RadioButton.class : CheckBox.class;
        // The existing child is kept only when its exact class matches. Moving from kind 3 to 5
        // rebuilds it, while mounting again with the same kind reuses it.
        if (control == null || control.getClass() != kind) {
            frame.removeAllViews();
            Context context = frame.getContext();
            control = this.controlKind == SWITCH ? new Switch(context)
                    : this.controlKind == RADIO ? new RadioButton(context) : new CheckBox(context);
            frame.addView(control);
        }
        // Listeners are cleared before setChecked, so applying the new state does not send a
        // CheckedChangeEvent to a handler left from an earlier mount.
        control.setOnCheckedChangeListener(null);
        control.setOnClickListener(null);
        control.setChecked(this.checked);
        control.setEnabled(this.enabled);
        control.setContentDescription(this.checkboxAccessibilityText);
        // The handler is copied into a local, so the lambda keeps the one current at mount time
        // even if the field changes later.
        final EventHandler changeHandler = this.onChange;
        if (changeHandler != null) {
            control.setOnCheckedChangeListener((button, isChecked) -> {
                CheckedChangeEvent event = new CheckedChangeEvent();
                event.view = button;
                event.isChecked = isChecked;
                changeHandler.dispatchEvent(event);
            });
        }
        final EventHandler tapHandler = this.clickHandler;
        if (tapHandler != null) {
            control.setOnClickListener((View view) -> {
                ClickEvent event = new ClickEvent();
                event.view = view;
                tapHandler.dispatchEvent(event);
            });
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        // Both listeners are dropped, so a frame reused for another component cannot send events
        // to this component's handlers.
        FrameLayout frame = (FrameLayout) content;
        if (frame.getChildCount() > 0) {
            CompoundButton control = (CompoundButton) frame.getChildAt(0);
            control.setOnCheckedChangeListener(null);
            control.setOnClickListener(null);
        }
    }
}
