package app.livingroom;

import com.google.common.base.Objects;

/** Who can see a story, as its card shows it: the audience label and its icon. */
public final class StoryPrivacyInfo {
    public final String label;
    public final String iconName;

    public StoryPrivacyInfo(String label, String iconName) {
        this.label = label;
        this.iconName = iconName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StoryPrivacyInfo)) {
            return false;
        }
        StoryPrivacyInfo other = (StoryPrivacyInfo) obj;
        return Objects.equal(this.label, other.label) && Objects.equal(this.iconName, other.iconName);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.label, this.iconName);
    }
}
