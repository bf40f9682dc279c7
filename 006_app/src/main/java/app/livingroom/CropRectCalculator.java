package app.livingroom;

import com.facebook.photos.creativeediting.model.rect.PersistableRect;

/**
 * Works out where media sits on the camera composer's canvas: the rect the whole media fits in,
 * and the part of the media that fills the canvas.
 */
public final class CropRectCalculator {
    public final InjectorLike injector;

    public CropRectCalculator(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * The media of the given size scaled to fit whole inside the given width and height, centred
     * in them. Media with no size takes the whole area.
     */
    public final PersistableRect computeFitRect(int mediaWidth, int mediaHeight, int width, int height) {
        float scale = mediaWidth <= 0 || mediaHeight <= 0 ? 0.0f : Math.min(width / (float) mediaWidth, height / (float) mediaHeight);
        float fitWidth = scale == 0.0f ? width : mediaWidth * scale;
        float fitHeight = scale == 0.0f ? height : mediaHeight * scale;
        return rect((width - fitWidth) / 2.0f, (height - fitHeight) / 2.0f, fitWidth, fitHeight);
    }

    /**
     * The centred part of an image of the given size that has the canvas's shape, so that it fills
     * the canvas without stretching. The whole image when either size is unknown.
     */
    public final PersistableRect computeCropRect(int imageWidth, int imageHeight) {
        Config2 config = Config2.getInstance(this.injector);
        int canvasWidth = config.getWidth();
        int canvasHeight = config.getHeight();
        if (imageWidth <= 0 || imageHeight <= 0 || canvasWidth <= 0 || canvasHeight <= 0) {
            return rect(0.0f, 0.0f, imageWidth, imageHeight);
        }
        float canvasRatio = canvasWidth / (float) canvasHeight;
        float cropWidth = Math.min(imageWidth, imageHeight * canvasRatio);
        float cropHeight = Math.min(imageHeight, imageWidth / canvasRatio);
        return rect((imageWidth - cropWidth) / 2.0f, (imageHeight - cropHeight) / 2.0f, cropWidth, cropHeight);
    }

    private static PersistableRect rect(float left, float top, float width, float height) {
        PersistableRectBuilder builder = PersistableRect.builder();
        builder.left = left;
        builder.top = top;
        builder.right = left + width;
        builder.bottom = top + height;
        return builder.build();
    }
}
