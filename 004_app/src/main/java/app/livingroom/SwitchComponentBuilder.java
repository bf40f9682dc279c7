/*
 * Collects switch props, with enabled and clickable starting true and checked false.
 * buildComponent copies them, together with the given theme, into a new SwitchComponent held by a
 * generic builder.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

import java.util.BitSet;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class SwitchComponentBuilder extends ComponentBuilder3 {
   public boolean checked;
   public boolean enabled;
   public boolean clickable;
   public EventHandler eventHandler;

   public SwitchComponentBuilder(ComponentContext componentContext) {
      super(componentContext);
      this.enabled = true;
      this.clickable = true;
   }

   @Override
   public final LayoutBuilder2 buildComponent(Theme theme) {
      ComponentContext componentContext = super.context;
      ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(46);
      SwitchComponent component = new SwitchComponent();
      // After the BitSet in A00 is cleared, each required prop sets its own bit (theme 0, checked
      // 1, clickable 2, enabled 3). eventHandler is copied without setting any bit, so it is
      // optional.
      builder.A0u(componentContext, 0, 0, component);
      builder.A02 = component;
      ((BitSet)builder.A00).clear();
      ((SwitchComponent)builder.A02).theme = theme;
      ((BitSet)builder.A00).set(0);
      boolean checked = this.checked;
      ((SwitchComponent)builder.A02).checked = checked;
      ((BitSet)builder.A00).set(1);
      boolean enabled = this.enabled;
      ((SwitchComponent)builder.A02).enabled = enabled;
      ((BitSet)builder.A00).set(3);
      boolean clickable = this.clickable;
      ((SwitchComponent)builder.A02).clickable = clickable;
      ((BitSet)builder.A00).set(2);
      EventHandler eventHandler = this.eventHandler;
      ((SwitchComponent)builder.A02).eventHandler = eventHandler;
      return builder;
   }
}
