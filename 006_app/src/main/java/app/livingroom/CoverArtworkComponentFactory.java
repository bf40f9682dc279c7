/*
 * Builds the section component for the cover artwork screen from the fragment's binder state. Its
 * CoverArtworkSectionFactory links back to this factory, so later callbacks can reach the
 * fragment.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class CoverArtworkComponentFactory implements ComponentFactory4 {
    public final CoverArtworkFragment fragment;

    public CoverArtworkComponentFactory(CoverArtworkFragment fragment) {
        this.fragment = fragment;
    }

    public final Component buildSection(ComponentContext componentContext, Object props) {
        BinderState binderState = this.fragment.sectionBinder.getBinderState();
        CoverArtworkSectionFactory sectionFactory = new CoverArtworkSectionFactory(this);
        // props must be a BadgeSelectorResponse or the cast throws; buildSectionDefault passes an
        // empty one.
        BadgeSelectorResponse response = (BadgeSelectorResponse) props;
        ComponentBuilderCBuilderShape0_0S0300000 builderShape = binderState.newSectionBuilder(componentContext, sectionFactory, response);
        builderShape.A2n(true, 4);
        // Each build attaches a fresh item animator to the section component.
        ItemAnimator itemAnimator = new ItemAnimator();
        ((SectionComponent) builderShape.A00).itemAnimator = itemAnimator;
        return builderShape.A26();
    }

    public final Component buildSectionDefault(ComponentContext componentContext) {
        return this.buildSection(componentContext, BadgeSelectorResponse.empty());
    }
}
