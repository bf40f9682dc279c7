/*
 * Immutable bundle of a map, a model, a count and a label, each set once in the constructor.
 * ModelMapBuilder holds the same four fields in mutable form.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableMap;

public final class ModelBundle {
    public final int count;
    public final String label;
    public final ImmutableMap map;
    public final GSTModelShape1S0000000 model;

    public ModelBundle(
        ImmutableMap map,
        GSTModelShape1S0000000 model,
        int count,
        String label) {
      this.map = map;
      this.model = model;
      this.count = count;
      this.label = label;
    }
}
