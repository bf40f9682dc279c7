/*
 * Carries only a ToneTrayController reference, fixed at construction.
 */
package app.livingroom;

public final class ToneTrayDependencyB {
    public final ToneTrayController controller;

    public ToneTrayDependencyB(ToneTrayController toneTrayController) {
        this.controller = toneTrayController;
    }
}
