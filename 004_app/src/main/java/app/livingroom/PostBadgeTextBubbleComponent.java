/*
 * Renders a text bubble for a post badge, choosing its string resource from badgeType and an
 * injected Boolean. The component reaches that service through a ScopedProvider made from the
 * context's ServiceLocator at construction. onCreateLayout returns the built text component
 * directly, with no container around it.
 */
package app.livingroom;

import android.content.Context;
import android.text.Layout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class PostBadgeTextBubbleComponent extends Component {
    @Comparable(type = 3)
    public int badgeType;
    public ScopedProvider injectorProvider;

    public PostBadgeTextBubbleComponent(Context context) {
        super("PostPostBadgeTextBubbleComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injectorProvider = new ScopedProvider(1, serviceLocator);
    }

    public final Component onCreateLayout(ComponentContext c) {
        int localBadgeType = this.badgeType;
        // Read on every layout. For type 1 it is unboxed, so a null from the service throws
        // NullPointerException there, while type 2 never looks at it.
        Boolean isAttachmentColorWhite = (Boolean) ServiceLocator.getService(0, 24997, this.injectorProvider);
        int contentDescriptionResId = 2131825259;
        // Type 2 keeps the initial resource, and type 1 picks another one, switched again when the
        // Boolean is true. Any other type throws IllegalArgumentException.
        switch (localBadgeType) {
            case 1:
                contentDescriptionResId = 2131825257;
                if (isAttachmentColorWhite.booleanValue()) {
                    contentDescriptionResId = 2131825258;
                    break;
                }
                break;
            case 2:
                break;
            default:
                throw new IllegalArgumentException(StringUtil2.format("Unknown badge type: ", localBadgeType));
        }
        ComponentBuilderCBuilderShape0_0S0300000 postBadgeTextBubbleBuilder = TextComponent.create(c);
        postBadgeTextBubbleBuilder.A2n(false, 3);
        postBadgeTextBubbleBuilder.A29(contentDescriptionResId, 58);
        postBadgeTextBubbleBuilder.A2I(Layout.Alignment.ALIGN_NORMAL);
        postBadgeTextBubbleBuilder.A29(2131100478, 52);
        postBadgeTextBubbleBuilder.A29(2132082711, 62);
        postBadgeTextBubbleBuilder.A0G(0.0f);
        // The resource id chosen above is passed both to A29 and to A0Y, so the two always agree.
        postBadgeTextBubbleBuilder.A0Y(contentDescriptionResId);
        postBadgeTextBubbleBuilder.A1V("android.widget.Button");
        postBadgeTextBubbleBuilder.A0X(2131234426);
        // The edge values are 6 at top and bottom, 15 at start and 8 at end.
        postBadgeTextBubbleBuilder.A1F(YogaEdge.TOP, 6.0f);
        postBadgeTextBubbleBuilder.A1F(YogaEdge.BOTTOM, 6.0f);
        postBadgeTextBubbleBuilder.A1F(YogaEdge.START, 15.0f);
        postBadgeTextBubbleBuilder.A1F(YogaEdge.END, 8.0f);
        return postBadgeTextBubbleBuilder.A21();
    }
}
