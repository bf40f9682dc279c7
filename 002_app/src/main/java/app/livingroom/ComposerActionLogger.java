/*
 * Both values are final and are set only by the constructor, which stores them as given with no
 * null checks.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;

/** Logs the composer's actions with the thread's logger params. */
public final class ComposerActionLogger {
    public final APAProviderShape0S0000000 provider;
    public final FreddieLoggerParams loggerParams;

    public ComposerActionLogger(APAProviderShape0S0000000 provider, FreddieLoggerParams loggerParams) {
        this.provider = provider;
        this.loggerParams = loggerParams;
    }
}
