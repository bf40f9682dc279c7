package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * A button of an icon with an optional label beside it. A tap goes to clickHandler as a
 * ClickEvent.
 */
public final class IconButtonComponent extends Component {
    /** The icon's drawable resource, 0 for none. */
    public int iconRes;
    /** The icon's size in pixels, 0 to keep the drawable's own. */
    public int iconSize;
    public CharSequence text;
    /** The label's color, 0 to keep the theme's. */
    public int textColor;
    public EventHandler clickHandler;
    /** The icon shown instead of iconRes while active, 0 for none. */
    public int selectedIconRes;
    public boolean active;
    /** The composer plugin a tap selects: it goes to primaryEvent. */
    public PluginKey pluginKey;
    public EventHandler primaryEvent;

    public IconButtonComponent() {
        super("IconButtonComponent");
    }

    public IconButtonComponent(Context context) {
        this();
    }

    @Override
    public Object createMountContent(Context context) {
        return new TextView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        TextView button = (TextView) content;
        Drawable icon = null;
        int iconRes = this.active && this.selectedIconRes != 0 ? this.selectedIconRes : this.iconRes;
        if (iconRes != 0) {
            icon = button.getContext().getResources().getDrawable(iconRes);
            if (this.iconSize > 0) {
                icon.setBounds(0, 0, this.iconSize, this.iconSize);
            } else {
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            }
        }
        button.setCompoundDrawables(icon, null, null, null);
        button.setGravity(Gravity.CENTER_VERTICAL);
        button.setText(this.text);
        if (this.textColor != 0) {
            button.setTextColor(this.textColor);
        }
        final EventHandler handler = this.clickHandler;
        button.setOnClickListener(handler == null ? null : view -> {
            ClickEvent event = new ClickEvent();
            event.view = view;
            handler.dispatchEvent(event);
        });
        final EventHandler selectHandler = this.primaryEvent;
        final PluginKey pluginKey = this.pluginKey;
        if (handler == null && selectHandler != null && pluginKey != null) {
            button.setOnClickListener(view -> selectHandler.dispatchEvent(pluginKey));
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((TextView) content).setOnClickListener(null);
    }
}
