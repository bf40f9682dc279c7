/*
 * Reports how many processors the runtime currently offers, a count that can change during the
 * process's life.
 */
package app.livingroom;

public final class ProcessorCount implements SettingsReader {
    public final RuntimeState runtimeState;

    public ProcessorCount(RuntimeState runtimeState) {
        this.runtimeState = runtimeState;
    }

    @Override
    public final void collect() {
        Reporter.put("processors", this.runtimeState.runtime.availableProcessors());
    }
}
