package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A dating profile's card: the profile's photo. Laying it out marks the screen's render trace, so
 * the time to the card's first render is known.
 */
public final class ProfileCardSpec extends Component {
    private static final CallerContext CALLER_CONTEXT = CallerContext.of("ProfileCardSpec", "gemstone_profile_card");

    public EventListenerAdapter eventListener;
    public BadgeSelectorResponse profile;
    public Object parentReference;
    public PerformanceMarker marker;
    // A card that fills its height lets its photo grow into it instead of keeping it square.
    public boolean fillsHeight;

    public ProfileCardSpec() {
        super("ProfileCardSpec");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        GSTModelShape1S0000000 profileNode = profile == null || profile.items == null ? null : ((GSTModelShape1S0000000) profile.items).A8R(476);
        String photoUri = profileNode == null ? null : profileNode.A8i(231);
        if (photoUri != null) {
            ImageComponent photo = new ImageComponent();
            photo.uri = Uri.parse(photoUri);
            photo.callerContext = CALLER_CONTEXT;
            if (fillsHeight) {
                Component.getCommonProps(photo).flexGrow(1.0F);
            } else {
                photo.aspectRatio = 1.0F;
            }
            column.child(photo);
        }
        if (marker != null) {
            marker.markPoint("profile_card_render");
        }
        return column.build();
    }
}
