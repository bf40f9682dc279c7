/*
 * Fills in a holder that already exists: it sets the child on the holder it was given.
 */
package app.livingroom;

import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/** Builds a SectionHolder over the section it is given. */
public final class SectionHolderBuilder {
    public final SectionContext context;
    public final SectionHolder holder;

    public SectionHolderBuilder(SectionContext context, SectionHolder holder) {
        this.context = context;
        this.holder = holder;
    }

    public SectionHolderBuilder section(Section section) {
        // Writes into the very holder that build returns, so a later call also changes a holder
        // that was already built.
        holder.section = section;
        return this;
    }

    public SectionHolder build() {
        return holder;
    }
}
