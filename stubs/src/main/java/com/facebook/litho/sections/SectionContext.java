// Stand-in for Litho's SectionContext: the context that sections of a list are built in.
package com.facebook.litho.sections;

import android.content.Context;

import com.facebook.litho.ComponentContext;

public class SectionContext extends ComponentContext {
    // The section this context is scoped to; the handlers made from the context dispatch through it.
    public Section sectionScope;

    public SectionContext(Context context) {
        super(context);
    }

    public SectionContext(ComponentContext context) {
        super(context);
        if (context instanceof SectionContext) {
            this.sectionScope = ((SectionContext) context).sectionScope;
        }
    }

    /** The section this context is scoped to, or null outside one. */
    public Section A0J() {
        return this.sectionScope;
    }
}
