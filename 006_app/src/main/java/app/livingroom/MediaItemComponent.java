/*
 * Lays out one picker cell as a single Fresco image of the item's uri, with the description as its
 * content description for accessibility. The image is drawn at half opacity when the item is
 * selected.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** A media item of the picker: its thumbnail from uri, dimmed while selected. */
public final class MediaItemComponent extends Component {
    @Comparable(type = 13)
    public String description;
    @Comparable(type = 3)
    public boolean isSelected;
    @Comparable(type = 13)
    public String viewerId;
    @Comparable(type = 3)
    public boolean isVideo;
    @Comparable(type = 13)
    public Uri uri;

    public MediaItemComponent(Context context) {
        super("MediaItemComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = FrescoImageComponent.create(c);
        builder.A2F(uri);
        builder.contentDescription(description);
        // Only a selected item is dimmed; otherwise alpha is left unset and the image draws at its
        // default opacity.
        if (isSelected) {
            builder.alpha(0.5f);
        }
        return builder.A09();
    }
}
