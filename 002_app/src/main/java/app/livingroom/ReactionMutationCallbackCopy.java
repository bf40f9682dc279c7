/*
 * A successful reaction mutation is ignored, and a failure logs a single error message.
 */
package app.livingroom;

public final class ReactionMutationCallbackCopy implements ResultCallback6 {
    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.error("FreddieMessageReactionMutatorImpl", "Error while sending reaction");
    }
}
