package app.livingroom;

import com.facebook.graphql.enums.GraphQLLivingRoomAnnouncementCTAType;
import com.facebook.graphql.enums.GraphQLLivingRoomAnnouncementGlyph;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * An announcement shown in the live event list: its text, call to action and icon, the offset in
 * the video where it appears, and the video and broadcaster it belongs to. Copies are made with
 * {@link AnnouncementItemBuilder}; the list's listener hears of each replacement.
 */
public final class AnnouncementEventModel extends LiveEventBase implements CommentListener2 {
    public final int id;
    public final String announcementId;
    public final int version;
    public final String text;
    public final String ctaType;
    public final String label;
    public final String iconName;
    public final String glyphName;
    public final Integer mediaType;
    public final int offset;
    public final String liveVideoId;
    public final boolean isBroadcaster;
    public final String linkUrl;
    public final String url;
    public final CommenterInfo commenter;
    public LiveEventListener listener;

    public AnnouncementEventModel(AnnouncementItemBuilder builder) {
        super(builder.commenter);
        this.id = builder.id;
        this.announcementId = builder.announcementId;
        this.version = builder.version;
        this.text = builder.text;
        this.ctaType = builder.ctaType;
        this.label = builder.label;
        this.iconName = builder.iconName;
        this.glyphName = builder.glyphName;
        this.mediaType = builder.mediaType;
        this.offset = builder.offset;
        this.liveVideoId = builder.liveVideoId;
        this.isBroadcaster = builder.isBroadcaster;
        this.linkUrl = builder.linkUrl;
        this.url = builder.url;
        this.commenter = builder.commenter;
        this.listener = builder.listener;
    }

    /** The announcement a subscription result describes; null when it has no call to action, icon or text. */
    public static AnnouncementEventModel of(GSTModelShape1S0000000 model) {
        AnnouncementItemBuilder builder = read(model);
        if (builder.ctaType == null || builder.glyphName == null || builder.text == null) {
            return null;
        }
        return builder.build();
    }

    /** The announcement a subscription result describes, with whatever parts it has. */
    public static AnnouncementEventModel fromModel(GSTModelShape1S0000000 model) {
        return read(model).build();
    }

    private static AnnouncementItemBuilder read(GSTModelShape1S0000000 model) {
        AnnouncementItemBuilder builder = new AnnouncementItemBuilder();
        builder.announcementId = model.getString(310);
        builder.version = model.A4U(66);
        builder.mediaType = VisibilityState2.MEDIA;
        GraphQLLivingRoomAnnouncementCTAType ctaType = model.getEnumValue(1348110149, GraphQLLivingRoomAnnouncementCTAType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        if (ctaType != null && ctaType != GraphQLLivingRoomAnnouncementCTAType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            builder.ctaType = ctaType.name();
        }
        GraphQLLivingRoomAnnouncementGlyph glyph = model.getEnumValue(464943677, GraphQLLivingRoomAnnouncementGlyph.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        if (glyph != null && glyph != GraphQLLivingRoomAnnouncementGlyph.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            builder.iconName = builder.glyphName = glyph.name();
        }
        Object textNode = model.A8h(89);
        if (textNode instanceof GSTModelShape1S0000000) {
            builder.text = ((GSTModelShape1S0000000) textNode).getText();
        }
        builder.label = model.getString(120);
        return builder;
    }

    /** Hands the listener a fresh copy of this announcement, so that its view is bound again. */
    public final void performAction() {
        LiveEventListener liveEventListener = this.listener;
        if (liveEventListener != null) {
            liveEventListener.onEventUpdated(this, AnnouncementItemBuilder.of(this).build());
        }
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final LiveEventType getEventType() {
        return LiveEventType.LIVE_ANNOUNCEMENT_EVENT;
    }

    /** Copies of one announcement keep its id, so they count as the same event. */
    @Override
    public final boolean isSameEvent(LiveEvent commentEvent) {
        return commentEvent instanceof AnnouncementEventModel && commentEvent.getId() == this.id;
    }

    @Override
    public final void accept(LiveEventListener liveEventListener) {
        this.listener = liveEventListener;
    }
}
