/*
 * Holds an immutable name and event handler pair; each value is passed through requireValue before
 * it is stored in its final field.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

public final class GroupsTabArgs extends BaseArgs {
   public final String name;
   public final EventHandler dataSource;

   public GroupsTabArgs(String name, EventHandler dataSource) {
      this.name = (String)requireValue(name);
      this.dataSource = (EventHandler)requireValue(dataSource);
   }
}
