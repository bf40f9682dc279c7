/*
 * Litho component that draws a subcategory button from its text and selected props, and forwards
 * taps to a parent click handler as a ClickEvent2 carrying the inverted selection. Layout picks
 * the icon, color, content description, background and horizontal padding from the selected flag.
 * The click path reads selected from the handler's component and the parent handler from the
 * context's current component.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class SubcategoryButtonComponent extends Component {
    public ScopeSnapshot glfProvider;

    @Comparable(type = 13)
    public String text;

    @Comparable(type = 3)
    public boolean selected;

    /**
     * Parent handler that receives ClickEvent2; while it is null, taps are dropped.
     */
    public EventHandler clickHandler;

    public SubcategoryButtonComponent(Context context) {
        super("SubcategoryButtonComponent");
        ServiceLocator glf = ServiceLocator.get(context);
        this.glfProvider = new ScopeSnapshot(1, glf);
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ColorToken colorToken;
        Context context;
        String str = this.text;
        boolean z = this.selected;
        // The icon factory is fetched through the scoped lookup handle on each layout pass.
        DrawableFactory iconFactory = (DrawableFactory) ServiceLocator.getInstance(0, 34075, glfProvider);
        ComponentBuilderCBuilderShape0_0S0100000 create = Badge.create(c);
        // Only a selected button gets a size-16 indicator icon; otherwise the icon is null.
        Drawable drawable = z ? iconFactory.createIcon(c.androidContext, ButtonStyle.SELECTED_INDICATOR, ButtonPlacement.OUTLINE, IconScale.SIZE_16) : null;
        ((Badge) create.A00).icon = drawable;
        create.A1d(5.0F, 3);
        create.A1m(str, 2);
        create.A1d(TextStyle3.BUTTON2.textSizeSp, 10);
        create.A1f(FontResolver.getTypeface(c.androidContext, TextStyle3.BUTTON2.fontWeight));
        // Selected buttons use the surface background color token, and unselected ones use the
        // primary button background token.
        if (z) {
            context = c.androidContext;
            colorToken = ColorToken.SURFACE_BACKGROUND_FIX_ME;
        } else {
            context = c.androidContext;
            colorToken = ColorToken.PRIMARY_BUTTON_BACKGROUND_FIX_ME;
        }
        int resolve = ColorResolver2.resolve(context, colorToken);
        ((Badge) create.A00).color = resolve;
        create.A1V("android.widget.Button");
        // The content description is null when there is no text, the formatted resource string
        // with the text when selected, and the plain text otherwise.
        create.A05(str == null ? null : z ? c.getString(2131822328, new Object[]{str}) : str);
        // Selection also switches the background resource and cuts the horizontal padding from 24
        // to 13.
        int i = z ? 2132150188 : 2132150190;
        create.A0X(i);
        create.A1F(YogaEdge.HORIZONTAL, z ? 13 : 24);
        create.A1D(YogaEdge.RIGHT, 8.0F);
        create.A1D(YogaEdge.BOTTOM, 14.0F);
        create.A0H(36.0F);
        ((Badge) create.A00).gravity = 1;
        // Clicks return to dispatchOnEvent under id -1351902487, with the context as the only
        // parameter.
        create.A04(ComponentUtils.createEvent(c, -1351902487, new Object[]{c}));
        return (Badge) create.A00;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487:
                ClickEvent clickEvent = (ClickEvent) obj;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                View view = clickEvent.view;
                boolean z = ((SubcategoryButtonComponent) eventHandler.component).selected;
                EventHandler clickHandler;
                // If the context has lost its component there is no handler to call, so the click
                // is ignored.
                if (componentContext.component == null) {
                    clickHandler = null;
                } else {
                    clickHandler = ((SubcategoryButtonComponent) componentContext.component).clickHandler;
                }
                if (clickHandler != null) {
                    ClickEvent2 k = new ClickEvent2();
                    k.view = view;
                    // toggled is the opposite of the current selection, so a selected button sends
                    // false.
                    k.toggled = !z;
                    clickHandler.component.getEventDispatcher().dispatchOnEvent(clickHandler, k);
                    break;
                }
                break;
            // Error events are passed on to the context given at handler creation.
            case -1048037474:
                ComponentUtils.dispatchEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                break;
        }
        return null;
    }
}
