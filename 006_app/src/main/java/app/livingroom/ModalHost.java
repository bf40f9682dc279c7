/*
 * Wraps the fragment so the composer model can reach its current data.
 */
package app.livingroom;

public final class ModalHost {
    public final ModalUnderwoodFragment fragment;

    public ModalHost(ModalUnderwoodFragment modalUnderwoodFragment) {
        this.fragment = modalUnderwoodFragment;
    }
}
