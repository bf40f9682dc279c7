package app.livingroom;

/**
 * Hosts the contact importer: it names the flow the importer runs in, for its logging, and hears
 * when the import step is done.
 */
public interface ContactImporterHost {
    String getFlowName();

    void onStepComplete();
}
