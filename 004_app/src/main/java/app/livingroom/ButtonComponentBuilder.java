package app.livingroom;

import android.graphics.drawable.Drawable;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;

/** The button builder that ButtonComponent hands out; an icon or click handler set as a field applies at build. */
public class ButtonComponentBuilder extends ButtonBuilder {
    public Object icon;
    public EventHandler clickHandler;

    @Override
    public Component build() {
        if (icon instanceof Drawable) {
            button.icon = (Drawable) icon;
        }
        if (clickHandler != null) {
            clickHandler(clickHandler);
        }
        return super.build();
    }
}
