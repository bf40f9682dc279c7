/*
 * DeletionListener that ignores every onDeleting call, for deleters that need no progress
 * callback.
 */
package app.livingroom;

public final class NoOpPathListener implements DeletionListener {
    @Override
    public final void onDeleting(String str) {
    }
}
