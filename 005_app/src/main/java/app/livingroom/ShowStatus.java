/*
 * A value object built from a ShowStatusBuilder; equals and hashCode use the same three fields, so
 * equal statuses hash alike.
 */
package app.livingroom;

import com.google.common.base.Objects;

/** The viewer as the game show knows them: id, name and profile picture. Equal by value. */
public final class ShowStatus {
    public final String id;
    public final String name;
    public final String profilePictureUrl;

    public ShowStatus(ShowStatusBuilder builder) {
        // The fields are copied from the builder once, so later changes to the builder do not
        // reach this status.
        this.id = builder.id;
        this.name = builder.name;
        this.profilePictureUrl = builder.profilePictureUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowStatus)) {
            return false;
        }
        ShowStatus status = (ShowStatus) other;
        // Objects.equal treats two nulls as equal, so statuses whose fields are all null compare
        // equal.
        return Objects.equal(this.id, status.id)
                && Objects.equal(this.name, status.name)
                && Objects.equal(this.profilePictureUrl, status.profilePictureUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.id, this.name, this.profilePictureUrl);
    }
}
