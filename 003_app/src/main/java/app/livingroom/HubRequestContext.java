/*
 * Pairs the hub fragment with its loaded screen data, so both reach the interstitial manager as
 * one argument when the hub landing trigger fires.
 */
package app.livingroom;

public final class HubRequestContext {
    public final HubFragment fragment;
    public final HubScreenData result;

    public HubRequestContext(HubFragment fragment, HubScreenData result) {
        this.fragment = fragment;
        this.result = result;
    }
}
