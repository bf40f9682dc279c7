/*
 * Single no-argument callback, onStepComplete, for implementers that need to hear about a finished
 * step.
 */
package app.livingroom;

public interface NuxEventListener {
    void onStepComplete();
}
