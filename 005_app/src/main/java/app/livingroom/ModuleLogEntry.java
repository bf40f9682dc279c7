/*
 * Pairs a string key with the module log data that ModuleEntryLogRunnable writes under it.
 */
package app.livingroom;

public final class ModuleLogEntry {
    public ModuleLogEntry(String key, ResultsModuleLogData module) {
        this.key = key;
        this.module = module;
    }

    public final String key;
    public ResultsModuleLogData module;
}
