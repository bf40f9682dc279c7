/*
 * Keeps the composer's text as a mutable field next to three final collaborators fixed at
 * construction.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;

/** The text of a non-compact composer, with the thread's logger params and data. */
public final class ComposerTextController {
    public final APAProviderShape0S0000000 provider;
    public final FreddieLoggerParams loggerParams;
    public final ThreadDataProvider threadDataProvider;
    /**
     * Starts as the empty string, not null, so readers can take its length before any text is set.
     */
    public CharSequence text = "";

    public ComposerTextController(APAProviderShape0S0000000 provider, FreddieLoggerParams loggerParams,
            ThreadDataProvider threadDataProvider) {
        this.provider = provider;
        this.loggerParams = loggerParams;
        this.threadDataProvider = threadDataProvider;
    }
}
