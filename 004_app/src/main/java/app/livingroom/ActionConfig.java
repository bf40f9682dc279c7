package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import com.facebook.litho.ComponentContext;

/**
 * The state of a story attachment's action button: its label, icons, colours, view tags,
 * selection and tap listener. A state with neither text nor icon shows no button.
 */
public final class ActionConfig {
    /** The kind of button, which its style follows. */
    public final Object style;
    public CharSequence text;
    public Integer iconRes;
    public Integer pressedIconRes;
    public int textColorRes;
    public SparseArray viewTags;
    public CharSequence accessibilityText;
    public View.OnClickListener clickListener;
    public boolean isSelected;

    public ActionConfig(int style) {
        this.style = style;
    }

    /** The resources the buttons' icons load from, those of the injector's context. */
    public static Resources initialize(InjectorLike injector) {
        return ContextProvider.getContext(injector).getResources();
    }

    /** The icon of resource res, tinted with tintColor when one is given; null for no resource. */
    public static Drawable loadIcon(ComponentContext c, Integer tintColor, Integer res) {
        if (res == null || res == 0) {
            return null;
        }
        Drawable icon = c.resourceResolver.resolveDrawable(res);
        if (icon != null && tintColor != null) {
            icon = icon.mutate();
            icon.setTint(tintColor);
        }
        return icon;
    }
}
