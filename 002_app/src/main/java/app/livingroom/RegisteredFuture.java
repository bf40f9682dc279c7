/*
 * Pairs a future with the ids it fetches. FutureRegistry stores these pairs, and prefetchFeedback
 * searches their keys; there is no equals override, so list removal matches by identity.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;

public final class RegisteredFuture {
    public final Collection mKeys;
    public final ListenableFuture mFuture;

    public RegisteredFuture(Collection keys, ListenableFuture future) {
        this.mKeys = keys;
        this.mFuture = future;
    }
}
