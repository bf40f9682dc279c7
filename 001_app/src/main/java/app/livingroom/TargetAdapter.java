/*
 * Copies a successful transcode's output into a holder. Every other event is a no-op.
 */
package app.livingroom;

public final class TargetAdapter implements TranscodeListener {
    public final OutputHolder target;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onProgress(float f) {
    }

    @Override
    public final void onFailure(TranscodeError error) {
    }

    @Override
    public final void onStart() {
    }

    public TargetAdapter(OutputHolder target) {
        this.target = target;
    }

    @Override
    public final void onSuccess(TranscodeResult result) {
        // On failure or cancel nothing is written, so the holder keeps its earlier value.
        this.target.output = result.output;
    }
}
