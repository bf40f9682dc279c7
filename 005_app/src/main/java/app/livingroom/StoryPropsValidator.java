package app.livingroom;

import com.google.common.base.Preconditions;

/** Makes sure story props hold a story before a plugin is built from them. */
public final class StoryPropsValidator {
    private StoryPropsValidator() {
    }

    public static void validate(FeedProps props) {
        Preconditions.checkNotNull(props, "Story props are needed");
        Preconditions.checkNotNull(props.value, "Story props hold no story");
    }
}
