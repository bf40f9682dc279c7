/*
 * Runs one loading step: if the converter still has a source it loads the next frame, and once
 * cancel or an encoder failure has cleared the source the step does nothing.
 */
package app.livingroom;

public final class ConverterDrainRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.darkroom.animation.ImagesToVideoConverter$2";
    public final ImagesToVideoConverter converter;

    public ConverterDrainRunnable(ImagesToVideoConverter imagesToVideoConverter) {
        converter = imagesToVideoConverter;
    }

    @Override
    public final void run() {
        if (converter.source != null) {
            converter.source.loadNextFrame();
        }
    }
}
