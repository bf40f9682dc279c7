/*
 * Renders a dismiss-icon button whose click handler carries CLICK_ID. On that click, dispatchEvent
 * stores true under prefKey in shared preferences, logs the click with menu position 0 and
 * forwards the event to eventHandler, in that order. Each of the three steps is skipped when its
 * field is null.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The dismiss button in a creative-lab unit's header. A tap marks the unit dismissed under
 * prefKey, logs it and then runs eventHandler, which hides the unit.
 */
public final class CreativeLabButton extends Component {
    /**
     * Ties the click handler made in onCreateLayout to the branch in dispatchEvent. Events with
     * any other id do nothing and return null.
     */
    private static final int CLICK_ID = -1713521544;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public EventHandler eventHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PrefKey prefKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CreativeLabLogger tracker;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CreativeLabUnitType unitType;
    public ScopeSnapshot injector;

    public CreativeLabButton(Context context) {
        super("CreativeLabButton");
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    public final Component onCreateLayout(ComponentContext c) {
        ButtonComponent button = new ButtonComponent();
        button.iconName = ButtonIcon.EXPRESSIVE_CLOSE__ALT_DISMISS_BMP;
        Component.getOrCreateCommonProps(button).clickHandler(ComponentUtils.newEventHandler(c, CLICK_ID, new Object[] { c }));
        return button;
    }

    public final Object dispatchEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == CLICK_ID) {
            CreativeLabButton button = (CreativeLabButton) (Object) eventHandler.holder;
            if (button.prefKey != null) {
                ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, button.injector)).edit().putBoolean(button.prefKey, true).commit();
            }
            if (button.tracker != null) {
                // This overload logs only the unit name and menu position 0, with no placement or
                // session.
                button.tracker.logUnitClick(button.unitType, 0);
            }
            // Without an eventHandler the dismissal is still saved and logged, but nothing else
            // reacts to the tap.
            if (button.eventHandler != null) {
                button.eventHandler.dispatchEvent(event);
            }
        }
        return null;
    }
}
