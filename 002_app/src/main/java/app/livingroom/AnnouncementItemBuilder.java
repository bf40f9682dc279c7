/*
 * Its public mutable fields match AnnouncementEventModel's one to one. of() copies a model's
 * fields into a new builder, and build() passes the builder to the model's constructor. To change
 * a copy, call of(), set the fields, then call build().
 */
package app.livingroom;

/**
 * Builds an {@link AnnouncementEventModel}, fresh or as a copy of one to change.
 */
public final class AnnouncementItemBuilder {
    /**
     * A fresh builder draws a random id. of() overwrites it with the source model's id, which is
     * how copies still count as the same event under isSameEvent.
     */
    public int id = RandomIdGenerator.generateRandomId();
    public String announcementId;
    public int version;
    public String text;
    public String ctaType;
    public String label;
    public String iconName;
    public String glyphName;
    public Integer mediaType;
    public int offset;
    public String liveVideoId;
    public boolean isBroadcaster;
    public String linkUrl;
    public String url;
    public CommenterInfo commenter;
    public LiveEventListener listener;

    public static AnnouncementItemBuilder of(AnnouncementEventModel model) {
        AnnouncementItemBuilder builder = new AnnouncementItemBuilder();
        builder.id = model.id;
        builder.announcementId = model.announcementId;
        builder.version = model.version;
        builder.text = model.text;
        builder.ctaType = model.ctaType;
        builder.label = model.label;
        builder.iconName = model.iconName;
        builder.glyphName = model.glyphName;
        builder.mediaType = model.mediaType;
        builder.offset = model.offset;
        builder.liveVideoId = model.liveVideoId;
        builder.isBroadcaster = model.isBroadcaster;
        builder.linkUrl = model.linkUrl;
        builder.url = model.url;
        builder.commenter = model.commenter;
        builder.listener = model.listener;
        return builder;
    }

    /**
     * Each call makes a new model from the fields as they are now, so one builder can yield
     * several models that share an id.
     */
    public final AnnouncementEventModel build() {
        return new AnnouncementEventModel(this);
    }
}
