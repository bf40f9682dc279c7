package app.livingroom;

/**
 * Supplies the composer for MibInjectorModule; the module binds none.
 */
public interface ComposerProvider {
}
