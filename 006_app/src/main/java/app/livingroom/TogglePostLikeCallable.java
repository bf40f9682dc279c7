/*
 * Callable that, when called, looks up a UfiMutationClient through ServiceLocator using the
 * helper's context and toggles a post like with the stored params, returning the client's result.
 */
package app.livingroom;

import com.facebook.api.ufiservices.common.TogglePostLikeParams;

import java.util.concurrent.Callable;

public final class TogglePostLikeCallable implements Callable {
    public final TogglePostLikeHelper helper;
    public final TogglePostLikeParams params;

    public TogglePostLikeCallable(TogglePostLikeHelper helper, TogglePostLikeParams togglePostLikeParams) {
        this.helper = helper;
        this.params = togglePostLikeParams;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return ((UfiMutationClient) ServiceLocator.getInstance(0, 17320, this.helper.context)).togglePostLike(this.params, null);
    }
}
