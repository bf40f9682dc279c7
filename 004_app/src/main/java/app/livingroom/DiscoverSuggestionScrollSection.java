/*
 * Chooses the scroll layout for one suggestions unit. The unit's style list is read from unitModel
 * through GSTModelShape1S0000000.A20 with key 19. HSCROLL, or a style prop of
 * "ENGAGE_END_OF_FEED", selects a horizontal scroll component wrapped in a SectionBuilder;
 * otherwise VSCROLL selects a VerticalScrollSection. Every prop is forwarded to the chosen child,
 * and a unit matching neither produces no children. isSameComponent compares all six props.
 */
package app.livingroom;

import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.Component;

import com.facebook.litho.ComponentContext;

import com.facebook.graphql.enums.GraphQLGroupsTabDiscoverTabUnitStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class DiscoverSuggestionScrollSection extends BaseSection {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ChainedDispatcher callbacks;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest sectionContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sectionId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String style;
    /**
     * Must be a TreeModel at runtime, because createSections casts it before reading the style
     * list.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object unitModel;

    public DiscoverSuggestionScrollSection() {
        super("GroupsTabDiscoverSuggestionScrollSection");
    }

    public final SectionTree createSections(SectionContext componentContext) {
        int i = this.position;
        EngageRequest engageRequest = this.sectionContext;
        Object obj = this.unitModel;
        String str = this.sectionId;
        ChainedDispatcher chainedDispatcher = this.callbacks;
        String unitStyle = this.style;
        // The list lookup runs before any branch, so even a unit that builds nothing still has its
        // model cast and read.
        ImmutableList unitStyles = GSTModelShape1S0000000.A20((TreeModel) obj, 19);
        SectionTreeBuilder childrenBuilder = SectionTree.newBuilder();
        // Horizontal units and end-of-feed units use the horizontal scroll component
        if (unitStyles.contains(GraphQLGroupsTabDiscoverTabUnitStyle.HSCROLL) || "ENGAGE_END_OF_FEED".equals(unitStyle)) {
            SectionBuilder sectionBuilder = SectionBuilderFactory2.create(componentContext);
            DiscoverSuggestionHScrollComponent discoverSuggestionHScrollComponent = new DiscoverSuggestionHScrollComponent(((ComponentContext) componentContext).androidContext);
            Component component = ((ComponentContext) componentContext).componentScope;
            if (component != null) {
                ((Component) discoverSuggestionHScrollComponent).ownerGlobalKey = component.globalKey;
            }
            discoverSuggestionHScrollComponent.position = i;
            discoverSuggestionHScrollComponent.sectionData = engageRequest;
            discoverSuggestionHScrollComponent.sectionId = str;
            discoverSuggestionHScrollComponent.style = unitStyle;
            discoverSuggestionHScrollComponent.model = obj;
            // The same dispatcher that the vertical section receives as callbacks arrives here as
            // editTopicsHandler.
            discoverSuggestionHScrollComponent.editTopicsHandler = chainedDispatcher;
            sectionBuilder.setComponent(discoverSuggestionHScrollComponent);
            // The horizontal child is added as a builder, while the vertical branch adds a ready
            // section object.
            childrenBuilder.addChildBuilder(sectionBuilder);
        } else if (unitStyles.contains(GraphQLGroupsTabDiscoverTabUnitStyle.VSCROLL)) {
            VerticalScrollSection verticalScrollSection = new VerticalScrollSection(((ComponentContext) componentContext).androidContext);
            verticalScrollSection.sectionContext = engageRequest;
            verticalScrollSection.position = i;
            verticalScrollSection.sectionId = str;
            verticalScrollSection.style = unitStyle;
            verticalScrollSection.unitModel = obj;
            verticalScrollSection.callbacks = chainedDispatcher;
            childrenBuilder.addChild(verticalScrollSection);
        }
        // If neither branch matched, this is an empty child list.
        return childrenBuilder.children;
    }

    @Override
    public final boolean isSameComponent(BaseSection section) {
        boolean result = true;
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        DiscoverSuggestionScrollSection discoverSuggestionScrollSection = (DiscoverSuggestionScrollSection) section;
        String str = this.sectionId;
        if (str != null ? str.equals(discoverSuggestionScrollSection.sectionId) : discoverSuggestionScrollSection.sectionId == null) {
            Object obj = this.unitModel;
            if (obj != null ? obj.equals(discoverSuggestionScrollSection.unitModel) : discoverSuggestionScrollSection.unitModel == null) {
                String otherStyle = this.style;
                if (otherStyle != null ? otherStyle.equals(discoverSuggestionScrollSection.style) : discoverSuggestionScrollSection.style == null) {
                    ChainedDispatcher chainedDispatcher = this.callbacks;
                    if (chainedDispatcher != null ? chainedDispatcher.equals(discoverSuggestionScrollSection.callbacks) : discoverSuggestionScrollSection.callbacks == null) {
                        EngageRequest engageRequest = this.sectionContext;
                        if (!(engageRequest != null ? engageRequest.equals(discoverSuggestionScrollSection.sectionContext) : discoverSuggestionScrollSection.sectionContext == null) || this.position != discoverSuggestionScrollSection.position) {
                            result = false;
                        }
                        return result;
                    }
                }
            }
        }
        return false;
    }

    public final boolean isEquivalentTo(Object obj) {
        // A null argument yields false, but a non-BaseSection argument fails the cast with
        // ClassCastException.
        return isSameComponent((BaseSection) obj);
    }
}
