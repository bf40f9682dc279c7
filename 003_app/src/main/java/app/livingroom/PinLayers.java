package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A map pin of two layers: the base pin, and over its head, when there is one, the glyph of the
 * place's category. A pin that can't be drawn is reported with its icon string.
 */
public final class PinLayers extends PinBitmapRenderer {
    public final Context context;
    public final ErrorReporter7 logger;
    public final String iconString;
    public final String styleLabel;
    public final MapCamera camera;
    public final Drawable glyphDrawable;

    public PinLayers(Context context, ErrorReporter7 logger, String iconString, String styleLabel, MapCamera camera, Drawable baseDrawable, Drawable glyphDrawable) {
        super(baseDrawable);
        this.context = context;
        this.logger = logger;
        this.iconString = iconString;
        this.styleLabel = styleLabel;
        this.camera = camera;
        this.glyphDrawable = glyphDrawable;
    }

    @Override
    public final void draw(Canvas canvas, int width, int height) {
        this.baseDrawable.setBounds(0, 0, width, height);
        this.baseDrawable.draw(canvas);
        Drawable glyph = this.glyphDrawable;
        if (glyph != null) {
            // The glyph sits centred in the round head of the pin, the top width-by-width square.
            int glyphWidth = glyph.getIntrinsicWidth() > 0 ? Math.min(glyph.getIntrinsicWidth(), width) : width / 2;
            int glyphHeight = glyph.getIntrinsicHeight() > 0 ? Math.min(glyph.getIntrinsicHeight(), width) : width / 2;
            int left = (width - glyphWidth) / 2;
            int top = (Math.min(width, height) - glyphHeight) / 2;
            glyph.setBounds(left, top, left + glyphWidth, top + glyphHeight);
            glyph.draw(canvas);
        }
    }

    @Override
    public final void onRenderFailed(RuntimeException e) {
        if (this.logger != null) {
            this.logger.reportError("MapIconFactory", "Could not draw pin " + this.iconString, e);
        }
    }
}
