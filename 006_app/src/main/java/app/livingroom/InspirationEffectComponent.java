/*
 * Lays out a Litho tile: a Fresco Vito image of the thumbnail of the unit's inspiration, sized as
 * a square whose side is TILE_DP converted to pixels. The unit field must be set before layout,
 * and its data must be an InspirationModel.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A creative-lab effect tile: the thumbnail of the inspiration the unit carries, as a square of
 * TILE_DP.
 */
public final class InspirationEffectComponent extends Component implements CallerContextable {
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(InspirationEffectComponent.class);
    private static final float TILE_DP = 72.0f;

    @Comparable(type = 13)
    public CreativeLabUnit unit;

    public InspirationEffectComponent(Context context) {
        super("CreativeLabInspirationEffectComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // The cast throws when the data is not an InspirationModel, and a null unit fails here.
        InspirationModel model = (InspirationModel) unit.data;
        ComponentBuilderCBuilderShape4_0S0100000 image = FrescoVitoImageComponent.create(c);
        // Without a thumbnail URI no image source is set, so the tile stays an empty square of the
        // same size.
        if (model.thumbnailUri != null) {
            image.A1d(UriParser.parse(model.thumbnailUri));
        }
        image.A1e(CALLER_CONTEXT);
        // At a screen density of 2.0, 72dp gives 144 pixels; using that one side for width and
        // height keeps the tile square.
        int side = c.resourceResolver.dp(TILE_DP);
        image.setWidth(side);
        image.setHeight(side);
        return image.A09();
    }
}
