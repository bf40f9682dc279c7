/*
 * Immutable pair of a section context and a lazy script scope holder.
 */
package app.livingroom;

import com.facebook.litho.sections.SectionContext;

public final class LayoutContext {
    public final SectionContext sectionContext;
    public final LazyScopeHolder scopeHolder;

    public LayoutContext(SectionContext sectionContext, LazyScopeHolder lazyScopeHolder) {
        this.sectionContext = sectionContext;
        this.scopeHolder = lazyScopeHolder;
    }
}
