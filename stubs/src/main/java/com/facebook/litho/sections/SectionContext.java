// Stand-in for Litho's SectionContext: the context that sections of a list are built in.
package com.facebook.litho.sections;

import android.content.Context;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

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

    public Section getSection() {
        return this.sectionScope;
    }

    /** The state of the section this context is scoped to; null outside a section or for a stateless one. */
    public StateContainer getStateHolder() {
        return this.sectionScope == null ? null : this.sectionScope.getStateContainer();
    }

    // A state update made in a section's context changes that section's state; the component that
    // hosts the list then lays it out again, building the sections anew.
    @Override
    public void A0D(StateContainer.StateUpdate stateUpdate) {
        applyToSection(stateUpdate);
        super.A0D(stateUpdate);
    }

    @Override
    public void updateStateSync(StateContainer.StateUpdate stateUpdate, String attribution) {
        applyToSection(stateUpdate);
        super.updateStateSync(stateUpdate, attribution);
    }

    @Override
    public void updateStateAsync(StateContainer.StateUpdate stateUpdate, String attribution) {
        applyToSection(stateUpdate);
        super.updateStateAsync(stateUpdate, attribution);
    }

    private void applyToSection(StateContainer.StateUpdate stateUpdate) {
        StateContainer state = this.sectionScope == null ? null : this.sectionScope.getStateContainer();
        if (state != null) {
            state.applyStateUpdate(stateUpdate);
        }
    }
}
