/*
 * Static factory for a GQe builder. Each builder gets a new RecyclerCollection, which is passed to
 * init and kept as the builder's recycler.
 */
package X;

import app.livingroom.RecyclerCollection;

import com.facebook.litho.ComponentContext;

/** Makes the recycler builders of the discover units. */
public final class Gxl {
    private Gxl() {
    }

    public static GQe A00(ComponentContext c) {
        GQe builder = new GQe();
        RecyclerCollection recycler = new RecyclerCollection();
        builder.init(c, 0, 0, recycler);
        builder.recycler = recycler;
        return builder;
    }
}
