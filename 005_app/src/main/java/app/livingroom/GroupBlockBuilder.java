package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/** Builds the block that shows a section's blocks together, under the section's labels. */
public final class GroupBlockBuilder {
    public String label;
    public String subLabel;
    public GSTModelShape1S0000000 articleModel;
    public BlockStyle style;
    public final List entries = new ArrayList();

    public final void setEntries(List entries) {
        this.entries.clear();
        if (entries != null) {
            this.entries.addAll(entries);
        }
    }
}
