/*
 * Forwards an already-built token list to a GroupSearchListener on success, casting the result to
 * List unchecked. Failure is reported through onError and the throwable is discarded.
 */
package app.livingroom;

import java.util.List;

public final class GroupTokensCallback implements ResultCallback6 {
    public final GroupSearchListener listener;

    public GroupTokensCallback(GroupSearchListener groupSearchListener) {
        this.listener = groupSearchListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.listener.onResults((List) obj);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.listener.onError();
    }
}
