/*
 * Supplies the composer service whose model PhotoPickerController2 reads on each rebuild.
 */
package app.livingroom;

public interface BizComposerServiceProvider {
    ComposerService getBizComposerService();
}
