package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

/**
 * The button that makes a group member a moderator (addMode) or removes them: its text with the
 * icon of its mode before it; a tap goes to the click handler. The label describes it to
 * accessibility. icon, selectedIcon and label are required.
 */
public final class ModeratorButtonComponent extends Component {
    private static final String[] REQUIRED = {"icon", "label", "selectedIcon"};

    @Comparable(type = 13)
    public Drawable icon;
    @Comparable(type = 13)
    public Drawable selectedIcon;
    @Comparable(type = 13)
    public CharSequence label;
    @Comparable(type = 13)
    public CharSequence text;
    @Comparable(type = 13)
    public Boolean addMode;
    @Comparable(type = 13)
    public EventHandler clickHandler;
    /** The button's look in its two modes, as ToggleButtonComponent takes them. */
    @Comparable(type = 3)
    public int type;
    @Comparable(type = 3)
    public int checkedType;
    @Comparable(type = 13)
    public CharSequence contentDescription;

    public ModeratorButtonComponent() {
        super("ModeratorButtonComponent");
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        ModeratorButtonComponent component = new ModeratorButtonComponent();
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        builder.A01 = REQUIRED;
        builder.A00 = new BitSet(REQUIRED.length);
        // The three required props are set directly on the component by its callers.
        ((BitSet) builder.A00).set(0, REQUIRED.length);
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        return new TextView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        TextView view = (TextView) content;
        view.setText(this.text);
        Drawable modeIcon = Boolean.TRUE.equals(this.addMode) ? this.icon : this.selectedIcon;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(modeIcon, null, null, null);
        view.setContentDescription(this.contentDescription != null ? this.contentDescription : this.label);
        final EventHandler handler = this.clickHandler;
        view.setOnClickListener(handler == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.dispatchEvent(null);
            }
        });
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((TextView) content).setOnClickListener(null);
    }
}
