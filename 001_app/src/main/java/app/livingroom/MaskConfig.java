package app.livingroom;

/**
 * A mask effect ready to run, as its paths builder made it, and the filter it is applied to the
 * capture as (named by the effect's id).
 */
public final class MaskConfig {
    public final MaskModelPathsBuilder paths;
    public final FilterSpec filterSpec;

    public MaskConfig(MaskModelPathsBuilder paths) {
        this.paths = paths;
        FilterSpecBuilder builder = new FilterSpecBuilder();
        builder.id = paths.msqrdId;
        builder.enabled = true;
        this.filterSpec = new FilterSpec(builder);
    }
}
