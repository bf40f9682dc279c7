/*
 * Builds a Litho section for a row of story frames made of three children: a rounded
 * surface-colored spacer, a DataDiffSection over the frames list, and a second spacer. A0E
 * registers the diff section's renderer and click-handler callbacks as actions identified by
 * integer ids, and Ak4 later runs them by switching on those ids. Each rendered CreativeLabUnit
 * becomes a FrameRowComponent whose click action, also run by Ak4, wraps the unit's
 * PhotoController in a FrameSelection and sends it to frameProps. A0W compares frameProps and
 * frames so two section instances can be judged equal.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import com.facebook.litho.EventHandler;

import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Children;

public final class StoryFoodFramesSection extends Section {
    /**
     * Receives FrameSelection events from row clicks; compared in A0W through EventHandler.A01.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler frameProps;
    /**
     * Items for the DataDiffSection; Ak4 casts each to CreativeLabUnit whose data is a
     * PhotoController.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList frames;

    public StoryFoodFramesSection() {
        super("CreativeLabStoryFoodFramesHScrollSection");
    }

    /**
     * The order of the three addSection calls fixes the child order: spacer, frames, spacer;
     * unlike the effects row, the spacers get no tags.
     */
    public final Children A0E(SectionContext c) {
        ImmutableList list = this.frames;
        SectionTreeBuilder treeBuilder = SectionTree.create();
        SectionBuilder builder = SectionBuilderFactory2.create(c);
        BackgroundComponent prosthesis = new BackgroundComponent();
        ResourceResolver resolverImpl = ((ComponentContext) c).A0B;
        Component parentComponent = ((ComponentContext) c).A04;
        // A08 takes the parent's A06 only when the context has a parent component; otherwise it
        // keeps its default.
        if (parentComponent != null) {
            ((Component) prosthesis).A08 = parentComponent.A06;
        }
        // Background is the SURFACE color resolved from the context's A09, with a 6 dp corner
        // radius.
        prosthesis.backgroundColor = ColorResolver2.resolve(((ComponentContext) c).A09, ColorToken.SURFACE);
        prosthesis.radius = resolverImpl.dp(6.0f);
        builder.setComponent(prosthesis);
        treeBuilder.addSection(builder.build());
        ComponentBuilder2 builder2 = DataDiffSection.create(c);
        builder2.setItems(list);
        // Each action captures the SectionContext as parameter 0, and its id must match a case
        // label in Ak4. No content checker is registered.
        builder2.setRenderer(ActionFactory.createAction(c, 1463818325, new Object[]{c}));
        builder2.setClickHandler(ActionFactory.createAction(c, 947264300, new Object[]{c}));
        treeBuilder.addSection(builder2.build());
        SectionBuilder builder3 = SectionBuilderFactory2.create(c);
        BackgroundComponent prosthesis2 = new BackgroundComponent();
        ResourceResolver resolverImpl2 = ((ComponentContext) c).A0B;
        Component parentComponent2 = ((ComponentContext) c).A04;
        if (parentComponent2 != null) {
            ((Component) prosthesis2).A08 = parentComponent2.A06;
        }
        prosthesis2.backgroundColor = ColorResolver2.resolve(((ComponentContext) c).A09, ColorToken.SURFACE);
        prosthesis2.radius = resolverImpl2.dp(6.0f);
        builder3.setComponent(prosthesis2);
        treeBuilder.addSection(builder3.build());
        return treeBuilder.tree;
    }

    /**
     * Equal when it is the same instance, or the same class with frameProps equal under A01 and
     * equal frames lists, where null matches only null.
     */
    @Override
    public final boolean A0W(Section section) {
        if (this == section) {
            return true;
        }
        if (section != null && getClass() == section.getClass()) {
            StoryFoodFramesSection storyFoodFramesSection = (StoryFoodFramesSection) section;
            EventHandler eventHandler2 = this.frameProps;
            if (eventHandler2 != null) {
                if (!eventHandler2.A01(storyFoodFramesSection.frameProps)) {
                    return false;
                }
            } else if (storyFoodFramesSection.frameProps != null) {
                return false;
            }
            ImmutableList list = this.frames;
            if (list != null) {
                if (!list.equals(storyFoodFramesSection.frames)) {
                    return false;
                }
            } else if (storyFoodFramesSection.frames != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object Ak4(EventHandler eventHandler, Object obj) {
        // Unknown ids fall through to default and return null.
        switch (eventHandler.A01) {
            // Row click: A00 is this section and A02[1] the PhotoController captured at render
            // time; frameProps must be set, or dereferencing it throws NullPointerException.
            case 199457044:
                StoryFoodFramesSection storyFoodFramesSection = (StoryFoodFramesSection) eventHandler.A00;
                PhotoController photoController = (PhotoController) eventHandler.A02[1];
                EventHandler eventHandler2 = storyFoodFramesSection.frameProps;
                FrameSelection event = new FrameSelection();
                event.selectedFrame = photoController;
                eventHandler2.A00.Ayb().Ak4(eventHandler2, event);
                return null;
            // Always returns false, whatever pair is passed.
            case 947264300:
                return false;
            // Renders the unit in stateBundle.extra; its click action (id 199457044) captures the
            // context and the unit's PhotoController as A02[0] and A02[1].
            case 1463818325:
                StateBundle stateBundle = (StateBundle) obj;
                SectionContext sectionContext = (SectionContext) eventHandler.A02[0];
                CreativeLabUnit creativeLabUnit = (CreativeLabUnit) stateBundle.extra;
                ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
                FrameRowComponent prosthesis = new FrameRowComponent();
                ResourceResolver resolverImpl = ((ComponentContext) sectionContext).A0B;
                Component parentComponent = ((ComponentContext) sectionContext).A04;
                if (parentComponent != null) {
                    ((Component) prosthesis).A08 = parentComponent.A06;
                }
                prosthesis.selected = creativeLabUnit.selected;
                prosthesis.onClick = ActionFactory.createAction(sectionContext, 199457044, new Object[]{sectionContext, (PhotoController) creativeLabUnit.data});
                CreativeLabStoryFoodFramesPreviewComponent previewComponent = new CreativeLabStoryFoodFramesPreviewComponent(((ComponentContext) sectionContext).A09);
                Component parentComponent2 = ((ComponentContext) sectionContext).A04;
                if (parentComponent2 != null) {
                    ((Component) previewComponent).A08 = parentComponent2.A06;
                }
                // The preview gets the same PhotoController that the click action carries.
                previewComponent.previewController = (PhotoController) creativeLabUnit.data;
                prosthesis.preview = ((Component) previewComponent).A1L();
                // Spacing is 8 dp before and 2 dp after each row.
                prosthesis.spacingStart = resolverImpl.dp(8.0f);
                prosthesis.spacingEnd = resolverImpl.dp(2.0f);
                prosthesis.color = resolverImpl.resolveInteger(2130969405, 0);
                builder.component = prosthesis;
                return builder.build();
            default:
                return null;
        }
    }

    /**
     * Delegates to A0W; a non-Section argument throws ClassCastException.
     */
    public final boolean BUY(Object obj) {
        return this.A0W((Section) obj);
    }
}
