/*
 * Base for stores that keep a set of subscribers and get them refreshed, plus the shared parser
 * that turns a category model into a PlacePickerCategory. Subscribers are EventHolder2 wrappers,
 * and notifySubscribers calls refresh on each wrapped target.
 */
package app.livingroom;

import com.google.common.collect.Sets;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.places.pagetopics.stores.PlacePickerCategory;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Set;

public abstract class CategoryStoreBase {
  /**
   * EventHolder2 keeps identity equality, so two holders wrapping the same target are both kept
   * and both refreshed. An element of any other type fails the cast during notification.
   */
  public final Set subscribers = Sets.newHashSet();

  /**
   * Collects one string from each entry of the nested list as the category's sub-items. It then
   * builds the category from three string fields and a boolean. The second string goes through
   * Long.parseLong, so a null or non-numeric value throws NumberFormatException.
   */
  public static final PlacePickerCategory parseCategory(GSTModelShape1S0000000 tree) {
    ImmutableList.Builder builder = ImmutableList.builder();
    Iterator it = ((GSTModelShape1S0000000) tree.getModelField(
            -1890280161,
            GSTModelShape1S0000000.class,
            1269276809)).getModelListField(
            96356950,
            GSTModelShape1S0000000.class,
            -1324009466).iterator();
    while (it.hasNext()) {
      builder.add(((GSTModelShape1S0000000) ((GSTModelShape1S0000000) it.next()).getModelField(
              3386882,
              GSTModelShape1S0000000.class,
              -979830103)).getStringField(310));
    }
    return new PlacePickerCategory(
        tree.getStringField(231),
        Long.parseLong(tree.getStringField(181)),
        tree.getStringField(310),
        ((TreeJNI) (Object) tree).getBooleanValue(-276101741),
        builder.build());
  }

  public final void notifySubscribers() {
    for (EventHolder2 eventHolder2 : (Set<EventHolder2>) this.subscribers) {
      ((Refreshable) eventHolder2.target).refresh();
    }
  }
}
