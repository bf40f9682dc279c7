/*
 * Concrete module that adds nothing to AbstractModule's inherited binding methods.
 */
package app.livingroom;

public final class ModuleImpl extends AbstractModule implements Module {
}
