/*
 * A Litho component whose layout is a Fresco image component, given the image uri and the content
 * description held in its two props.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** An image item of a list, with the description read out for it. */
public final class ImageItemComponent extends Component {
    @Comparable(type = 13)
    public String contentDescription;
    @Comparable(type = 13)
    public Uri image;

    public ImageItemComponent(Context context) {
        super("ImageItemComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // The builder comes from FrescoImageComponent.create on the layout's context, and both
        // props are set on it before it is built.
        ComponentBuilderCBuilderShape0_0S0300000 builder = FrescoImageComponent.create(c);
        builder.A2F(image);
        builder.contentDescription(contentDescription);
        // The built component is this component's whole layout.
        return builder.A09();
    }
}
