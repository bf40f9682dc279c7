/*
 * Holds a section's label, sub-label, article model, style and entries as read from a builder. The
 * entries are copied once, at construction.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A section's blocks shown together, under its label and sub-label. */
public final class GroupBlock extends DocumentBlock {
    public final String label;
    public final String subLabel;
    public final GSTModelShape1S0000000 articleModel;
    public final List entries;
    public final BlockStyle style;

    public GroupBlock(GroupBlockBuilder builder) {
        super(0);
        this.label = builder.label;
        this.subLabel = builder.subLabel;
        this.articleModel = builder.articleModel;
        // Copying before wrapping keeps later changes to the builder's list out of this block, and
        // the unmodifiable view stops callers from editing the entries.
        this.entries = Collections.unmodifiableList(new ArrayList(builder.entries));
        this.style = builder.style;
    }
}
