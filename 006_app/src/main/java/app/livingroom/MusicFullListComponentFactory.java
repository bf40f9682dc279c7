/*
 * Builds the music full list section component from the activity's data controller. It adds a
 * fresh item animator and a background resource, and passes the props to both the section factory
 * and the section builder.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.timeline.music.MusicFullListActivity;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class MusicFullListComponentFactory implements ComponentFactory4 {
    public final MusicFullListActivity activity;

    public MusicFullListComponentFactory(MusicFullListActivity activity) {
        this.activity = activity;
    }

    public final Component buildSection(ComponentContext componentContext, Object props) {
        BinderState binderState = this.activity.dataController.getBinderState();
        // props must be a BadgeSelectorResponse; buildSectionDefault passes an empty one. The
        // section factory keeps it for the section it creates.
        MusicFullListSectionFactory sectionFactory = new MusicFullListSectionFactory(this.activity, (BadgeSelectorResponse) props);
        BadgeSelectorResponse response = (BadgeSelectorResponse) props;
        ComponentBuilderCBuilderShape0_0S0300000 builderShape = binderState.newSectionBuilder(componentContext, sectionFactory, response);
        builderShape.A2n(true, 4);
        ItemAnimator itemAnimator = new ItemAnimator();
        ((SectionComponent) builderShape.A00).itemAnimator = itemAnimator;
        LayoutBuilder2 layoutBuilder = builderShape;
        // The background is set on the same builder just before the component is built.
        layoutBuilder.setBackgroundRes(2130969540);
        return layoutBuilder.build();
    }

    public final Component buildSectionDefault(ComponentContext componentContext) {
        return this.buildSection(componentContext, BadgeSelectorResponse.empty());
    }
}
