/*
 * Builds tinted, padded icons. A ColorFilterFactory from a scoped provider produces a
 * colour-filtered drawable, which is then wrapped in a single-layer LayerDrawable inset equally on
 * all four sides.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class InsetIconFactory {
    private ScopedProvider drawableProvider;
    private final Context context;

    /**
     * The constructor is private, so instances come only from create.
     */
    private InsetIconFactory(InjectorContext injectorContext) {
        this.drawableProvider = new ScopedProvider(1, injectorContext);
        this.context = ContextProvider2.getContext(injectorContext);
    }

    public static final InsetIconFactory create(InjectorContext injectorContext) {
        return new InsetIconFactory(injectorContext);
    }

    public final Drawable createInsetDrawable(int color, int drawableId) {
        Drawable drawable = ((ColorFilterFactory) ServiceLocator.getService(0, 33698, this.drawableProvider)).createColorFilterDrawable(color, drawableId);
        // The inset is computed for this context from 8 dp, so its pixel size follows the screen
        // density. The same value is applied to the left, top, right and bottom of layer 0.
        int insetPx = DensityUtil.dpToPx(this.context, 8.0f);
        Drawable[] drawables = {drawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        layerDrawable.setLayerInset(0, insetPx, insetPx, insetPx, insetPx);
        return layerDrawable;
    }
}
