package app.livingroom;

/**
 * Places a feed part within its story from the parts around it (the render state's primary and
 * tertiary parts, before and after it, with their models as key and value): whether it starts the
 * story, ends it, stands alone in it or sits in the middle. The numbers are the part style types
 * the call-to-action container keeps (the groups tab resets types 0 and 6, the ones that start a
 * story, at the top of its feed).
 */
public final class CallToActionStyleResolver {
    public static final Integer STORY_TOP = 0;
    public static final Integer STORY_MIDDLE = 1;
    public static final Integer STORY_BOTTOM = 2;
    public static final Integer STORY_ALONE = 6;

    private CallToActionStyleResolver() {
    }

    /**
     * The part starts its story when no part comes before it or the part before belongs to another
     * story unit, and ends it likewise with the part after.
     */
    public static Integer resolveCtaType(int position, FeedProps feedProps, Object partConfig, StoryUnitResolver storyResolver,
            ComponentPartDefinitionBase before, ComponentPartDefinitionBase part, ComponentPartDefinitionBase after,
            Object modelBefore, Object modelAfter) {
        FeedProps story = part == null ? feedProps : StoryUnitResolver.resolveStoryUnit(part, feedProps);
        if (story == null) {
            story = feedProps;
        }
        boolean startsStory = before == null || !StoryUnitResolver.isSameUnit(StoryUnitResolver.resolveStoryUnit(before, modelBefore), story);
        boolean endsStory = after == null || !StoryUnitResolver.isSameUnit(StoryUnitResolver.resolveStoryUnit(after, modelAfter), story);
        if (startsStory) {
            return endsStory ? STORY_ALONE : STORY_TOP;
        }
        return endsStory ? STORY_BOTTOM : STORY_MIDDLE;
    }

    /**
     * The padding a part takes from the parts around it. The padding of a slot is the part's own
     * ColorTokens (its part config); the neighbours add none, so a part without a config of its own
     * gets the plain slot.
     */
    public static ColorTokens resolveColorTokens(ComponentPartDefinitionBase before, ComponentPartDefinitionBase after) {
        return ColorTokens.DEFAULT;
    }
}
