/*
 * Builds a disabled M4TertiaryButton with a null typography theme and passes null to both A0R and
 * A0D on its CommonProps. Ak4 selects a case by handler id, and the error id hands the ErrorEvent
 * on with the context stored in params[0].
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class M4TertiaryButtonAccessoryLayout extends Component {
    
    public M4TertiaryButtonAccessoryLayout() {
        super("M4MigTertiaryButtonAccessoryLayout");
    }

    /**
     * The button is created here, so the checkNotNull call always passes. A value from the parent
     * is copied only when the context has a parent.
     */
    @Override
    public final Component A0a(ComponentContext c) {
      M4TertiaryButton button = new M4TertiaryButton();
      Component parent = c.A04;
      if (parent != null) {
        ((Component) button).A08 = parent.A06;
      }
      CommonProps builder = Component.A0G(button);
      builder.A0R(null);
      button.enabled = false;
      NullChecks.checkNotNull(button);
      button.typographyTheme = null;
      builder.A0D(null);
      return button;
    }

    @Override
    public final Object Ak4(EventHandler eventHandler, Object event) {
      // For -1048037474, params[0] must be the ComponentContext the handler was built with. Any other id
      // returns null.
      switch (eventHandler.A01) {
        case -1351902487:
          ((ButtonClickListener) null).onClick(((ClickEvent) event).view);
          return null;
        case -1048037474:
          Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) event);
          return null;
        default:
          return null;
      }
    }
}
