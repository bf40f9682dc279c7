/*
 * Gives a bitmap encoder a way back to its converter: cancel first reports failure on the
 * converter's future, then clears its source under the converter's lock, which stops further
 * loading steps.
 */
package app.livingroom;

public final class EncoderHolder {
    public final ImagesToVideoConverter converter;

    public EncoderHolder(ImagesToVideoConverter imagesToVideoConverter) {
        converter = imagesToVideoConverter;
    }

    public final void cancel() {
        ImagesToVideoConverter.completeFuture(converter, false);
        synchronized (converter) {
            converter.source = null;
        }
    }
}
