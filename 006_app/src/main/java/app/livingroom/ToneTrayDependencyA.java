/*
 * Holds a ToneTrayController reference, set once by the constructor, and nothing else.
 */
package app.livingroom;

public final class ToneTrayDependencyA {
    public final ToneTrayController controller;

    public ToneTrayDependencyA(ToneTrayController toneTrayController) {
        this.controller = toneTrayController;
    }
}
