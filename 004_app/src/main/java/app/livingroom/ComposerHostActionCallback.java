/*
 * Calls runAction on the record of a host it holds directly, so the host must implement
 * RecordProvider.
 */
package app.livingroom;

public final class ComposerHostActionCallback implements ActionCallback {
    public final ComposerModelHolder host;

    public ComposerHostActionCallback(ComposerModelHolder host) {
        this.host = host;
    }

    @Override
    public final void onAction() {
        ((ActionTarget) ((RecordProvider) this.host).getRecord()).runAction();
    }
}
