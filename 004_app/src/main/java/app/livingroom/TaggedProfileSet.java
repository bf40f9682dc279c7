package app.livingroom;

import com.facebook.tagging.model.TaggingProfile;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** The people tagged in a reshare, in the order they were picked. */
public final class TaggedProfileSet {
    public final ImmutableList<TaggingProfile> profiles;

    public TaggedProfileSet(List<TaggingProfile> profiles) {
        this.profiles = ImmutableList.copyOf(profiles);
    }

    public final boolean isEmpty() {
        return this.profiles.isEmpty();
    }
}
