package app.livingroom;

import android.content.Context;
import android.widget.CheckBox;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

import java.util.BitSet;

/**
 * A row of text with a check box. Each flip goes to toggleHandler as a ToggledState carrying the
 * row's index. The builder sets the index (int prop 26), the handler (A2f) and the text (A2A).
 */
public final class OptionRowComponent extends Component {
    private static final String[] REQUIRED_PROPS = {"index", "toggleHandler", "text"};

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int index;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler toggleHandler;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence text;

    // Follows the check box, so a remount shows what was last toggled.
    public boolean checked;

    public OptionRowComponent() {
        super("OptionRowComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        OptionRowComponent component = new OptionRowComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        builder.A01 = REQUIRED_PROPS;
        builder.A00 = new BitSet(REQUIRED_PROPS.length);
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new CheckBox(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        CheckBox view = (CheckBox) content;
        view.setOnCheckedChangeListener(null);
        view.setText(this.text);
        view.setChecked(this.checked);
        final EventHandler handler = this.toggleHandler;
        final int index = this.index;
        view.setOnCheckedChangeListener((button, isChecked) -> {
            this.checked = isChecked;
            if (handler != null) {
                handler.dispatchEvent(new ToggledState(index, isChecked));
            }
        });
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((CheckBox) content).setOnCheckedChangeListener(null);
    }
}
