/*
 * Pairs a kind number and a composed key string with an optional CallbackHandler; invoke returns
 * null while no handler is attached.
 */
package app.livingroom;

public final class InvocationKey {
    public final int kind;
    public final String key;
    /**
     * Mutable so that a handler can be attached after construction; until then, every invoke
     * returns null.
     */
    public CallbackHandler handler;

    public InvocationKey(String prefix, int kind, String suffix) {
        this.kind = kind;
        this.key = XSADNSUtil.concat(prefix, kind, suffix);
    }

    public final Object invoke(Object target, Object[] args) {
        CallbackHandler callbackHandler = this.handler;
        if (callbackHandler == null) {
            return null;
        }
        return callbackHandler.handle(this, target, args);
    }
}
