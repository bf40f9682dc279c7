package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * Reads the phonebook off the main thread, then starts the friend finder on it from the first
 * contact. Cancelling the task drops a result that hasn't arrived yet.
 */
public final class PymkLoadTask {
    public final AddFriendsFragment fragment;
    public FutureTask task;

    public PymkLoadTask(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    public final void executeOn(Executor executor, Void[] params) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.task = new FutureTask(() -> {
            java.util.List contacts = this.fragment.pymkHelper.readPhonebookContacts();
            mainHandler.post(() -> {
                if (this.task.isCancelled()) {
                    return;
                }
                this.fragment.phonebookContacts.clear();
                this.fragment.phonebookContacts.addAll(contacts);
                this.fragment.contactsLoaded = true;
                AddFriendsFragment.processContactBatch(this.fragment, 0);
            });
            return null;
        });
        executor.execute(this.task);
    }
}
