/*
 * Implements ResultListener6 with empty onComplete and onCancel, ignoring any result list.
 */
package app.livingroom;

import java.util.List;

public final class NoOpSelectionListener implements ResultListener6 {
    @Override
    public final void onComplete(List result) {
    }

    @Override
    public final void onCancel() {
    }
}
