package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Stores the prompt count the server answered as the synced count; an answer without a count, or
 * a failed query, leaves the stored count as it is.
 */
public final class UnreadCountSaveCallback implements FutureCallback {
    private static final int PROMPT_COUNT = "autofill_prompt_count".hashCode();
    public final UnreadStateHolder holder;

    public UnreadCountSaveCallback(UnreadStateHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSuccess(Object result) {
        Object value = result instanceof ReactionDataResult ? ((ReactionDataResult) result).value : result;
        if (value instanceof GraphQLModel && ((GraphQLModel) value).hasField(PROMPT_COUNT)) {
            holder.saveSyncedCount(((GraphQLModel) value).getIntValue(PROMPT_COUNT));
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        DebugLog.e("AutofillStoreSyncHelper", "Autofill prompt count query failed", t);
    }
}
