package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** The game's screenshot at the start of the arcade header row, 100 dips square. */
public final class ArcadeScreenshotComponent extends Component {
    private static final CallerContext CALLER_CONTEXT = CallerContext.A0A("ArcadeScreenshotComponentSpec");

    @Comparable(type = 13)
    public String imageUri;
    /** The key of the component this one is laid out in, which scopes its transition key. */
    public String scopedKey;

    public ArcadeScreenshotComponent(Context context) {
        super("ArcadeScreenshotComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ComponentBuilderCBuilderShape4_0S0100000 image = FrescoVitoImageComponent.create(c);
        image.A1e(CALLER_CONTEXT);
        image.A1d(this.imageUri == null ? null : Uri.parse(this.imageUri));
        ((LayoutBuilder2) image).setWidth(100.0F);
        ((LayoutBuilder2) image).setHeight(100.0F);
        return ((LayoutBuilder2) image).build();
    }
}
