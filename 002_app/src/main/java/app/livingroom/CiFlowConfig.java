package app.livingroom;

/**
 * How a contact-importer flow opens: firstStep MediaItemType.FIRST starts at the import step, any
 * other at the invite step.
 */
public final class CiFlowConfig {
    public final Integer firstStep;

    private CiFlowConfig(Integer firstStep) {
        this.firstStep = firstStep;
    }

    public static CiFlowConfig of(Integer firstStep) {
        return new CiFlowConfig(firstStep);
    }
}
