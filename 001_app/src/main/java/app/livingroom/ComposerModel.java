package app.livingroom;

/** The composer model as the hosts and controllers of every composer read it: its configuration first. */
public interface ComposerModel extends ConfigurationSupplier {
}
