/*
 * Callable that, when run, has the holder apply its own current settings field and then returns
 * null as its result.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class ApplyTask implements Callable {

    public final SettingsHolder owner;

    public ApplyTask(SettingsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        SettingsHolder holder = owner;
        holder.apply(holder.settings);
        return null;
    }
}
