/*
 * Mutable holder for a SignalConfig reference.
 */
package app.livingroom;

public final class SignalSource {
    public SignalConfig source;

    public SignalSource(SignalConfig signalConfig) {
        this.source = signalConfig;
    }
}
