/*
 * Wraps one multi-suggestions component in a section, copying the seven props into it, some under
 * other names: title becomes unitId, nextCursor becomes trackingData, stories becomes story and
 * storyProps becomes feedProps. Nothing is built when stories is null. isSameComponent treats two
 * instances as the same only when all seven props match.
 */
package app.livingroom;

import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.Component;

import com.facebook.litho.ComponentContext;

public final class DiscoverMultiSuggestionsStoriesUnitSection extends BaseSection {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest sectionContext;
    /**
     * Untyped stories payload. Whether it is null decides if any tree is built at all.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object stories;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps2 storyProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String nextCursor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String sessionId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    public DiscoverMultiSuggestionsStoriesUnitSection() {
        super("GroupsTabDiscoverMultiSuggestionsStoriesUnitSection");
    }

    /**
     * Builds a tree with exactly one child, or none when stories is null.
     */
    public final SectionTree createSections(SectionContext componentContext) {
        FeedProps2 feedProps2 = this.storyProps;
        int i = this.position;
        EngageRequest engageRequest = this.sectionContext;
        String str = this.title;
        Object obj = this.stories;
        String session = this.sessionId;
        String cursor = this.nextCursor;
        // A null stories value returns a null tree rather than an empty child list.
        if (obj == null) {
            return null;
        }
        SectionTreeBuilder childrenBuilder = SectionTree.newBuilder();
        SectionBuilder sectionBuilder = SectionBuilderFactory2.create(componentContext);
        DiscoverMultiSuggestionsComponent discoverMultiSuggestionsComponent = new DiscoverMultiSuggestionsComponent(((ComponentContext) componentContext).androidContext);
        Component component = ((ComponentContext) componentContext).componentScope;
        // The owner key is copied only when the context has an enclosing component scope.
        if (component != null) {
            ((Component) discoverMultiSuggestionsComponent).ownerGlobalKey = component.globalKey;
        }
        discoverMultiSuggestionsComponent.feedProps = feedProps2;
        discoverMultiSuggestionsComponent.position = i;
        discoverMultiSuggestionsComponent.engageRequest = engageRequest;
        discoverMultiSuggestionsComponent.unitId = str;
        discoverMultiSuggestionsComponent.sessionId = session;
        discoverMultiSuggestionsComponent.trackingData = cursor;
        discoverMultiSuggestionsComponent.story = obj;
        // The component is stored on the builder's section and index 0 of requiredProps is marked
        // before build() is called.
        sectionBuilder.section.component = discoverMultiSuggestionsComponent;
        sectionBuilder.requiredProps.set(0);
        childrenBuilder.addChild(sectionBuilder.build());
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
        DiscoverMultiSuggestionsStoriesUnitSection discoverMultiSuggestionsStoriesUnitSection = (DiscoverMultiSuggestionsStoriesUnitSection) section;
        String str = this.sessionId;
        if (str != null ? str.equals(discoverMultiSuggestionsStoriesUnitSection.sessionId) : discoverMultiSuggestionsStoriesUnitSection.sessionId == null) {
            FeedProps2 feedProps2 = this.storyProps;
            if (feedProps2 != null ? feedProps2.equals(discoverMultiSuggestionsStoriesUnitSection.storyProps) : discoverMultiSuggestionsStoriesUnitSection.storyProps == null) {
                Object obj = this.stories;
                if (obj != null ? obj.equals(discoverMultiSuggestionsStoriesUnitSection.stories) : discoverMultiSuggestionsStoriesUnitSection.stories == null) {
                    String cursor = this.nextCursor;
                    if (cursor != null ? cursor.equals(discoverMultiSuggestionsStoriesUnitSection.nextCursor) : discoverMultiSuggestionsStoriesUnitSection.nextCursor == null) {
                        EngageRequest engageRequest = this.sectionContext;
                        if (engageRequest != null ? engageRequest.equals(discoverMultiSuggestionsStoriesUnitSection.sectionContext) : discoverMultiSuggestionsStoriesUnitSection.sectionContext == null) {
                            if (this.position != discoverMultiSuggestionsStoriesUnitSection.position) {
                                return false;
                            }
                            // Despite its name, this local holds this section's own title, which
                            // is compared with the other section's title.
                            String otherTitle = this.title;
                            if (otherTitle != null ? otherTitle.equals(discoverMultiSuggestionsStoriesUnitSection.title) : discoverMultiSuggestionsStoriesUnitSection.title == null) {
                                return result;
                            }
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final boolean isEquivalentTo(Object obj) {
        // Passes the argument through a cast to BaseSection, so any other non-null type throws
        // ClassCastException.
        return isSameComponent((BaseSection) obj);
    }
}
