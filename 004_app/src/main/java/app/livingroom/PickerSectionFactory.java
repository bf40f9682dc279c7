/*
 * Holds the values from one picker layout pass and turns them into a configured
 * GroupsInterestWizardPickerSection whenever the hosting SectionComponent asks for one. Each
 * createSection call builds a new section instance from the same captured fields.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/**
 * Factory that creates GroupsInterestWizardPickerSection instances with
 * the current query, category state, controller and section props.
 */
public final class PickerSectionFactory implements ComponentProvider3 {

    public final BadgeSelectorResponse queryResult;
    public final CategoryState categoryState;
    public final CategorySelectionController controller;
    public final WizardStateHolder wizardState;
    public final PerformanceMarker sectionProps;

    public PickerSectionFactory(
            BadgeSelectorResponse queryResult,
            CategoryState categoryState,
            CategorySelectionController controller,
            WizardStateHolder wizardState,
            PerformanceMarker sectionProps) {
        this.queryResult = queryResult;
        this.categoryState = categoryState;
        this.controller = controller;
        this.wizardState = wizardState;
        this.sectionProps = sectionProps;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        // The section is built from this wrapper's Android context, which its constructor uses to
        // find the ServiceLocator.
        ComponentContext context = new SectionContext(sectionContext);
        GroupsInterestWizardPickerSection section = new GroupsInterestWizardPickerSection(context.androidContext);
        section.queryState = this.queryResult;
        section.categoryState = this.categoryState;
        section.controller = this.controller;
        section.wizardState = this.wizardState;
        section.sectionProps = this.sectionProps;
        // The host's event handler is attached along with the five captured fields.
        section.eventHandler = eventHandler;
        return section;
    }
}
