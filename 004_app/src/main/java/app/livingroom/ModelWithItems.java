package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Plain mutable pair of a graph model and an ImmutableList of items; the constructor sets both
 * public fields.
 */
public final class ModelWithItems {
    public GSTModelShape1S0000000 model;
    public ImmutableList items;

    public ModelWithItems(GSTModelShape1S0000000 model, ImmutableList immutableList) {
        this.model = model;
        this.items = immutableList;
    }
}
