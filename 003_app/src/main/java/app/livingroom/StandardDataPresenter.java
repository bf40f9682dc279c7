/*
 * Holds an assisted provider passed in at construction and has no behavior of its own.
 */
package app.livingroom;

import com.facebook.inject.AssistedProvider;

public final class StandardDataPresenter {
    public final AssistedProvider viewProvider;

    public StandardDataPresenter(AssistedProvider viewProvider) {
        this.viewProvider = viewProvider;
    }
}
