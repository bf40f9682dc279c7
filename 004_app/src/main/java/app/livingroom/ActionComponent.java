/*
 * Lays out a story attachment's action button as one Litho row, all of whose props are plain
 * fields set through the builder that create returns. onCreateLayout picks and tints the icon,
 * adds single-line text and subtitle, then the accessory, and only then sets the content
 * description and click handler on the built row. A tap comes back through dispatchOnEvent, which
 * forwards the tapped view to clickListener.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;

import java.util.BitSet;

/**
 * A story attachment's action button: its icon (the secondary one while enabled, when it has one),
 * its text with the subtitle under it and the accessory component beside them. A tap goes to
 * clickListener; the button is described by contentDescription.
 */
public final class ActionComponent extends Component {
    /**
     * Id given to the EventHandler in onCreateLayout and checked again in dispatchOnEvent; both
     * must use the same value or taps are dropped.
     */
    private static final int CLICK_EVENT = 1;

    @Comparable(type = 13)
    public CharSequence text;
    @Comparable(type = 13)
    public CharSequence subtitle;
    @Comparable(type = 13)
    public Drawable icon;
    @Comparable(type = 13)
    public Drawable secondaryIcon;
    @Comparable(type = 13)
    public CharSequence contentDescription;
    @Comparable(type = 13)
    public Integer tint;
    /**
     * Only chooses which icon is drawn; it does not turn off the click handler.
     */
    @Comparable(type = 3)
    public boolean enabled;
    @Comparable(type = 3)
    public boolean pressed;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    @Comparable(type = 13)
    public Object extra;
    @Comparable(type = 10)
    public Component accessoryComponent;

    public ActionComponent(Context context) {
        super("ActionComponent");
    }

    /**
     * Each call binds a new component to a new builder, so props set through one builder never
     * leak into another button.
     */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        ActionComponent component = new ActionComponent(c.androidContext);
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        // enabled true with a secondaryIcon shows the secondaryIcon; enabled true without one, or
        // enabled false, shows icon, and when both are null no image is added.
        Drawable shown = enabled && secondaryIcon != null ? secondaryIcon : icon;
        if (shown != null) {
            if (tint != null) {
                // Tinting a mutated drawable keeps the tint from reaching other users of the same
                // drawable's shared state.
                shown = shown.mutate();
                shown.setTint(tint);
            }
            Image image = new Image();
            image.drawable = shown;
            row.child(image);
        }
        if (text != null) {
            Text label = new Text();
            label.text = text;
            // The subtitle gets its own single-line Text after this one, so the two stack as
            // separate children rather than wrapping into each other.
            label.isSingleLine = true;
            row.child(label);
        }
        if (subtitle != null) {
            Text sub = new Text();
            sub.text = subtitle;
            sub.isSingleLine = true;
            row.child(sub);
        }
        if (accessoryComponent != null) {
            row.child(accessoryComponent);
        }
        // Common props are set on the built row, so the description and click handler cover the
        // whole button, not one child.
        Component built = row.build();
        if (contentDescription != null) {
            Component.getCommonProps(built).contentDescription(contentDescription);
        }
        // With no listener no handler is attached, so taps never reach dispatchOnEvent.
        if (clickListener != null) {
            Component.getCommonProps(built).clickHandler(new EventHandler(this, CLICK_EVENT, null));
        }
        return built;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Any other handler id, or a listener cleared since layout, is ignored; the method returns
        // null in every case.
        if (eventHandler.id == CLICK_EVENT && clickListener != null) {
            clickListener.onClick(((ClickEvent) event).view);
        }
        return null;
    }
}
