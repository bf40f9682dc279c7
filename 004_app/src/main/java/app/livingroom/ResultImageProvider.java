package app.livingroom;

/**
 * Hands out the image options of a result view to the views that draw its images.
 */
public final class ResultImageProvider {
    private final ResultImageOptions delegate = new ResultImageOptions();

    public ResultImageOptions getDelegate() {
        return this.delegate;
    }
}
