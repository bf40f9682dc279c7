/*
 * Ignores a successful reaction mutation and logs an error only when the mutation fails.
 */
package app.livingroom;

public final class ReactionMutationCallback implements ResultCallback6 {

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.error("FreddieMessageReactionMutatorImpl", "Error while sending reaction");
    }
}
