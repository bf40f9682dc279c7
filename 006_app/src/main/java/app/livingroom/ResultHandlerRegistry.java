/*
 * Maps activity request codes to result handlers, built once from the handler set the provider
 * returns.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ResultHandlerRegistry {
    private Map<Integer, ResultHandler> mHandlers;

    /**
     * Disabled handlers and handlers with a null code list are skipped. A code claimed by two
     * enabled handlers throws IllegalStateException, so each code maps to one handler. Example:
     * handlers claiming [1, 2] and [2] fail on 2.
     */
    public ResultHandlerRegistry(final ActionLinkHandler handlerSetProvider) {
        super();
        this.mHandlers = new HashMap<Integer, ResultHandler>();
        for (final ResultHandler handler : (Set<ResultHandler>) (Set) handlerSetProvider.get()) {
            if (handler.isEnabled()) {
                final ImmutableList requestCodes = handler.getRequestCodes();
                if (requestCodes != null) {
                    for (final Iterator iterator = requestCodes.iterator(); iterator.hasNext();) {
                        final Integer requestCode = (Integer) iterator.next();
                        if (this.mHandlers.containsKey(requestCode)) {
                            throw new IllegalStateException("Duplicate result handler for requestCode=" + requestCode);
                        }
                        this.mHandlers.put(requestCode, handler);
                    }
                }
            }
        }
    }

    /**
     * Returns null for a code that no enabled handler claimed.
     */
    public final ResultHandler getHandler(final int requestCode) {
        return this.mHandlers.get(requestCode);
    }
}
