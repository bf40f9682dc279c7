/*
 * Renders one dismiss-icon button whose click comes back through dispatchEvent under CLICK_ID.
 * Handling that click, it writes false under prefKey, logs a click for unitType, and then forwards
 * the event to the outer clickHandler. Each step is skipped when its field is null, and the three
 * always run in that order.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The button in a creative-lab unit's header that hides the unit. A tap stores false under
 * prefKey, logs it and then runs clickHandler, which hides the unit at once.
 */
public final class UnitMenuButton extends Component {
    private static final int CLICK_ID = 1436574163;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler clickHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PrefKey prefKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CreativeLabLogger logger;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CreativeLabUnitType unitType;
    public ScopeSnapshot injector;

    public UnitMenuButton(Context context) {
        super("UnitMenuButton");
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    public final Component onCreateLayout(ComponentContext c) {
        ButtonComponent button = new ButtonComponent();
        button.iconName = ButtonIcon.EXPRESSIVE_CLOSE__ALT_DISMISS_BMP;
        // The handler is tagged with CLICK_ID and carries the context as its parameter.
        // dispatchEvent recognizes the click only by that id.
        Component.getOrCreateCommonProps(button).clickHandler(ComponentUtils.newEventHandler(c, CLICK_ID, new Object[] { c }));
        return button;
    }

    public final Object dispatchEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == CLICK_ID) {
            // Props are read from the handler's holder, the instance the handler was made for, not
            // from this.
            UnitMenuButton button = (UnitMenuButton) (Object) eventHandler.holder;
            // The preference is written before clickHandler runs, so code reacting to the hide can
            // already read false under prefKey.
            if (button.prefKey != null) {
                ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, button.injector)).edit().putBoolean(button.prefKey, false).commit();
            }
            if (button.logger != null) {
                button.logger.logUnitClick(button.unitType, 0);
            }
            if (button.clickHandler != null) {
                button.clickHandler.dispatchEvent(event);
            }
        }
        // An event with any other id does nothing. Every call returns null.
        return null;
    }
}
