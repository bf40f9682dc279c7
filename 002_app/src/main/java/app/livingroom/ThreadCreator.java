/*
 * Holds what a thread creation needs: a listener, the initial thread path, a session id, an entry
 * point override and two helpers, all fixed at construction.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import java.util.List;

public class ThreadCreator {
    public final ThreadCreationListener listener;
    public final List initialThreadPath;
    public final String sessionId;
    public final String entryPointOverride;
    public final APAProviderShape0S0000000 providerShapeFactory;
    public final ThreadUriResolver threadUriResolver;

    /**
     * Stores each argument as given, without checks. The list is kept by reference, so later
     * changes by its owner show here.
     */
    public ThreadCreator(ThreadCreationListener listener, List initialThreadPath, String sessionId, String entryPointOverride, APAProviderShape0S0000000 providerShapeFactory, ThreadUriResolver threadUriResolver) {
        this.listener = listener;
        this.initialThreadPath = initialThreadPath;
        this.sessionId = sessionId;
        this.entryPointOverride = entryPointOverride;
        this.providerShapeFactory = providerShapeFactory;
        this.threadUriResolver = threadUriResolver;
    }
}
