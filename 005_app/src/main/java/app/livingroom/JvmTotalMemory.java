/*
 * Reports the bytes the runtime heap currently holds, allocated but not necessarily in use, under
 * a key read from ConstantStrings.
 */
package app.livingroom;

public final class JvmTotalMemory implements SettingsReader {
    public final RuntimeState runtimeState;

    public JvmTotalMemory(RuntimeState runtimeState) {
        this.runtimeState = runtimeState;
    }

    @Override
    public final void collect() {
        Reporter.put(ConstantStrings.get(57), this.runtimeState.runtime.totalMemory());
    }
}
