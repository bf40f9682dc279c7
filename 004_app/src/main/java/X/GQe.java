package X;

import androidx.recyclerview.widget.RecyclerView;

import app.livingroom.LayoutConfig;
import app.livingroom.RecyclerCollectionBuilder;

import com.facebook.litho.Component;
import com.facebook.litho.sections.Section;

/** The recycler builder under the merged name the discover units use; Gxl.A00 makes one. */
public class GQe extends RecyclerCollectionBuilder {
    /** Whether the recycler takes its height from its rows, as a horizontal list inside a feed does. */
    public boolean canMeasureRecycler;

    public GQe A1l(Section section) {
        section(section);
        return this;
    }

    public GQe A1e(RecyclerView.ItemDecoration itemDecoration) {
        decoration(itemDecoration);
        return this;
    }

    public GQe A1n(LayoutConfig layoutConfig) {
        recyclerConfiguration(layoutConfig);
        return this;
    }

    public Component A1d() {
        return build();
    }

    public GQe A1q(boolean canMeasureRecycler) {
        this.canMeasureRecycler = canMeasureRecycler;
        return this;
    }
}
