package app.livingroom;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.google.common.collect.ImmutableList;

/**
 * What a post's minutiae line is made of: the names of the people it is from (count of them in
 * all), the feeling or activity, and the place, with whether the place is a region (a city, state
 * or country).
 */
public final class StoryTextParams {
    public ImmutableList.Builder names;
    public int count;
    public boolean includeCount;
    public boolean includeName;
    public String placeDescription;
    public boolean placeIsRegion;
    public MinutiaeObject minutiae;

    public final StoryTextParams build() {
        return this;
    }
}
