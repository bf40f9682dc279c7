/*
 * The four pieces UploaderFactory turns into an upload pipeline. The constructor takes them in the
 * order decoder, filter, encoder, output.
 */
package app.livingroom;

public final class PipelineParts {
    public ProcessingGraph encoder;
    public UploadMediaInfo decoder;
    public ViewerHolder output;
    public UploadOptions filter;

    public PipelineParts(UploadMediaInfo decoder, UploadOptions filter, ProcessingGraph encoder, ViewerHolder output) {
        this.decoder = decoder;
        this.filter = filter;
        this.encoder = encoder;
        this.output = output;
    }
}
