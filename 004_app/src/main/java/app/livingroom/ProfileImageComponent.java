package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * The picture of a suggested person's row, square across the row. A tap goes to clickHandler with
 * the person's id and tracking codes.
 */
public final class ProfileImageComponent extends Component {
    /** The kind of component this is, as its builders tell it apart. */
    public static final Object TYPE_TOKEN = ProfileImageComponent.class;
    private static final int CLICK = 1152604925;

    @Comparable(type = 13)
    public String imageUri;
    @Comparable(type = 13)
    public FeedActionHost actionHost;
    @Comparable(type = 13)
    public ArrayNode trackingCodes;
    @Comparable(type = 13)
    public String userId;
    @Comparable(type = 13)
    public String profileName;
    @Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0100000 model;
    @Comparable(type = 12)
    public EventHandler clickHandler;
    /** Drawn over the picture, such as a badge; none when null. */
    @Comparable(type = Comparable.COMPONENT)
    public Component extraContent;

    public ProfileImageComponent(Context context) {
        super("ProfileImageComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FrescoVitoImageComponent picture = (FrescoVitoImageComponent) FrescoVitoImageComponent.create(c).A00;
        picture.uri = this.imageUri == null ? null : Uri.parse(this.imageUri);
        Component.getCommonProps(picture).aspectRatio(1.0f).clickHandler(new EventHandler(this, CLICK, null));
        if (this.profileName != null) {
            Component.getCommonProps(picture).contentDescription(this.profileName);
        }
        return picture;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == CLICK && this.clickHandler != null) {
            this.clickHandler.dispatchEvent(new PymkOpenProfileParams(this.userId, this.trackingCodes == null ? null : this.trackingCodes.toString(), "pymk_image", this.trackingCodes));
        }
        return null;
    }
}
