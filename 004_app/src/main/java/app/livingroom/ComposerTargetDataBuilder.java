/*
 * Fixes the target's id and type when it is constructed and collects the rest through chained
 * setters; build() then passes the builder to the ComposerTargetData constructor. Many setters are
 * other names for one field: setName, setTargetName and setGroupName all write targetName, and
 * five picture setters all go through setTargetProfilePicUrl, so the last call wins.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerTargetData;

/** Builds the composer's target: who or where a post goes (id and type), with its name and picture. */
public class ComposerTargetDataBuilder {
    public final long targetId;
    public final Object targetType;
    public String targetName;
    public String targetProfilePicUrl;
    public String subtitle;
    public String ownerId;
    public String username;
    public String profileUrl;
    public Object targetPageData;
    /**
     * No setter writes this field, so it is assigned directly.
     */
    public Object extraTargetData;

    /**
     * The id and type are final, so a different target needs a new builder.
     */
    public ComposerTargetDataBuilder(long targetId, Object targetType) {
        this.targetId = targetId;
        this.targetType = targetType;
    }

    public ComposerTargetDataBuilder setName(String name) {
        this.targetName = name;
        return this;
    }

    public ComposerTargetDataBuilder setTargetName(String name) {
        return setName(name);
    }

    public ComposerTargetDataBuilder setGroupName(String name) {
        return setName(name);
    }

    public ComposerTargetDataBuilder setTargetProfilePicUrl(String url) {
        this.targetProfilePicUrl = url;
        return this;
    }

    public ComposerTargetDataBuilder setTargetProfilePicture(String url) {
        return setTargetProfilePicUrl(url);
    }

    public ComposerTargetDataBuilder setProfilePicUrl(String url) {
        return setTargetProfilePicUrl(url);
    }

    /**
     * Takes the same String as the URL setters; it is stored as given and not parsed.
     */
    public ComposerTargetDataBuilder setProfilePicUri(String url) {
        return setTargetProfilePicUrl(url);
    }

    public ComposerTargetDataBuilder setProfilePictureUri(String url) {
        return setTargetProfilePicUrl(url);
    }

    public ComposerTargetDataBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public ComposerTargetDataBuilder setOwnerId(String ownerId) {
        this.ownerId = ownerId;
        return this;
    }

    public ComposerTargetDataBuilder setUsername(String username) {
        this.username = username;
        return this;
    }

    public ComposerTargetDataBuilder setTargetPageData(Object targetPageData) {
        this.targetPageData = targetPageData;
        return this;
    }

    /**
     * Any field never set reaches the constructor as null.
     */
    public ComposerTargetData build() {
        return new ComposerTargetData(this);
    }
}
