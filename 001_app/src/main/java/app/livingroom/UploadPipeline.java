package app.livingroom;

/**
 * An upload's processing pipeline: its input, a name, the encoder graph and the output.
 */
public final class UploadPipeline {
    public final UploadInput input;
    public final String name;
    public final ProcessingGraph encoder;
    public final ViewerHolder output;

    public UploadPipeline(UploadInput input, String name, ProcessingGraph encoder, ViewerHolder output) {
        this.input = input;
        this.name = name;
        this.encoder = encoder;
        this.output = output;
    }
}
