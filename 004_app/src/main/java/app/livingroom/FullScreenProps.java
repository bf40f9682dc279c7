/*
 * A props value that equals another when both the logging data and the profile id are equal.
 */
package app.livingroom;

import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

import java.util.Arrays;

/** The props of the full-screen conversation starter: the profile it is for and the logging data. */
public final class FullScreenProps extends ModuleProvider2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GemstoneLoggingData loggingData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;

    public FullScreenProps() {
        super("GemstoneConversationStarterFullScreenProps");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenProps)) {
            return false;
        }
        FullScreenProps other = (FullScreenProps) obj;
        // Arrays.equals compares element by element with null-safe equals, so two props with the
        // same profile id and both null logging data are equal.
        return Arrays.equals(new Object[]{this.loggingData, this.profileId}, new Object[]{other.loggingData, other.profileId});
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields in the same order as equals, so equal props hash alike.
        return Arrays.hashCode(new Object[]{this.loggingData, this.profileId});
    }
}
