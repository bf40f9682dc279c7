/*
 * Picks a string resource by the alert type's ordinal and shows it as a headline in a padded
 * container on the surface background colour.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.composer.model.ComposerLocalAlertData;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaEdge;

/**
 * The composer's note that the post goes out as a local alert: the alert's type, labelled as the
 * type picker labels it.
 */
public final class LocalAlertComponent extends Component {
    /**
     * Built once and shared by every instance; it is passed when the label text is built.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("LocalAlertComponentSpec");

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComposerLocalAlertData data;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public RecordProvider record;

    public LocalAlertComponent(Context context) {
        super("LocalAlertComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Context context = c.androidContext;
        String typeLabel;
        // A null type counts as ordinal 0 and falls to the default label, as do ordinal 1 and any
        // ordinal past 6; data itself is dereferenced here, so it must be set.
        switch (this.data.alertType == null ? 0 : this.data.alertType.ordinal()) {
            case 2:
                typeLabel = context.getString(2131823129);
                break;
            case 3:
                typeLabel = context.getString(2131823130);
                break;
            case 4:
                typeLabel = context.getString(2131823131);
                break;
            case 5:
                typeLabel = context.getString(2131823133);
                break;
            case 6:
                typeLabel = context.getString(2131823134);
                break;
            default:
                typeLabel = context.getString(2131823127);
                break;
        }
        // The container gets its background, its single text child and 12 dp of padding on every
        // side before its node is returned as the layout.
        FlexBoxBuilder container = ContainerFactory.create(c);
        ((LayoutBuilder) container).setBackgroundColor(ColorResolver.resolve(context, ColorToken.SURFACE_BACKGROUND_FIX_ME));
        container.child(StyledText.create(c).setText(typeLabel).setTextStyle(TextStyle.HEADLINE3).build(CALLER_CONTEXT));
        container.paddingDip(YogaEdge.ALL, 12.0f);
        return container.node;
    }
}
