package app.livingroom;

import com.facebook.ipc.stories.model.AudienceControlData;

/** Builds the audience a story is shared to: its id, names and profile links. */
public final class AudienceControlDataBuilder {
    public String displayName;
    public String id;
    public String name;
    public String profilePicUri;
    public String profileUri;
    public String profileUrl;

    public final AudienceControlDataBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public final AudienceControlData build() {
        return new AudienceControlData(this.displayName, this.id, this.name, this.profilePicUri, this.profileUri, this.profileUrl);
    }
}
