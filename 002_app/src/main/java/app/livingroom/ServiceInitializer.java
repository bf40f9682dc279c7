package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The state of a story attachment's action button as a ScopedServiceBase builds it: its title,
 * icons, tint, description, enabled state, tap listener and what it carries along. A state with
 * neither title nor icon shows no button.
 */
public class ServiceInitializer {
    public final int shapeNumber;
    /** The key the button's component is made under. */
    public int key;
    public CharSequence title;
    public Integer iconRes;
    /** The icon shown while the button is enabled, in place of iconRes; null for none. */
    public Integer secondaryIconRes;
    public CharSequence contentDescription;
    public Integer tint;
    public boolean enabled;
    public View.OnClickListener clickListener;
    /** What the button carries along for its component, such as the listener of its cached state. */
    public Object extra;
    /** The component shown beside the button's label; null for none. */
    public Component accessoryComponent;

    public ServiceInitializer(int shapeNumber) {
        this.shapeNumber = shapeNumber;
    }

    /** The drawable of resource res, tinted with tint when one is given; null for no resource. */
    public static Drawable resolveDrawable(ComponentContext c, Integer tint, Integer res) {
        return ActionConfig.loadIcon(c, tint, res);
    }

    /** The accessory component of config, or null when it has none. */
    public static Component resolveComponent(ServiceInitializer config, ComponentContext c) {
        return config.accessoryComponent;
    }
}
