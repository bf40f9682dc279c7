/*
 * Builds sections from props and a template context, with the concrete subclass deciding which
 * section is returned.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/** Base section factory; the section it creates depends on the concrete factory. */
public abstract class SectionFactory2 extends ComponentSpec {
    /**
     * A PollSectionFactory gets a PollSection carrying the integer prop at key 32 and the state
     * itself. Every other subclass gets a TypeaheadResultsSection holding the whole props and the
     * state's template registry. Both casts need sectionContext to be a ComponentContext, or a
     * ClassCastException is thrown.
     */
    public final Section createSection(
            SectionContext sectionContext,
            ComponentProps2 modelProps,
            TemplateContext sectionState) {
        if (this instanceof PollSectionFactory) {
            PollSection pollSection = new PollSection(((ComponentContext) sectionContext).androidContext);
            pollSection.flags = modelProps.getInteger(32);
            pollSection.templateContext = sectionState;
            return pollSection;
        }
        TypeaheadResultsSection typeaheadResultsSection = new TypeaheadResultsSection(((ComponentContext) sectionContext).androidContext);
        typeaheadResultsSection.model = modelProps;
        typeaheadResultsSection.templateContext = sectionState.getTemplateRegistry();
        return typeaheadResultsSection;
    }
}
