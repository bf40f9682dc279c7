package app.livingroom;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.LithoView;

/**
 * Makes the staging ground's row buttons: a button of the given style (an active one drawn as
 * primary), its click handler, and the layout params that space it from the button before it.
 * One instance is shared by every controller.
 */
public final class StagingGroundProvider {
    public static StagingGroundProvider instance;
    public static final CallerContext DEFAULT_LAYOUT = CallerContext.A05(StagingGroundProvider.class);

    public final InjectorContext injector;
    public final Resources resources;
    public ComponentContext context;

    public StagingGroundProvider(InjectorContext injector) {
        this.injector = injector;
        this.resources = ContextProvider.get(injector).getResources();
    }

    public static ButtonBuilder createButton(ComponentContext c, String text, ButtonStyle style, ButtonStyle2 state) {
        ButtonBuilder builder = ButtonComponent.create(c);
        builder.setText(text);
        builder.setStyle(state == ButtonStyle2.STYLE_ACTIVE ? ButtonStyle.PRIMARY : style);
        return builder;
    }

    /** A click handler that hands the clicked view to listener. */
    public static EventHandler createClickListener(LithoView view, final View.OnClickListener listener) {
        final EventDispatcher dispatcher = (handler, event) -> {
            listener.onClick(((ClickEvent) event).view);
            return null;
        };
        return new EventHandler((HasEventDispatcher) () -> dispatcher, 1, null);
    }

    /** Wraps the button; one that follows another gets a start margin of 8dp. */
    public static LinearLayout.LayoutParams createLayoutParams(StagingGroundProvider provider, boolean followsAnother) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        if (followsAnother) {
            params.setMarginStart((int) (8.0f * provider.resources.getDisplayMetrics().density));
        }
        return params;
    }
}
