/*
 * Holds the current GroupDraft, the observers told about changes, and at most one open
 * GroupDraftMutation. startMutation opens a mutation against the current draft, and that
 * mutation's save calls clearActiveMutation before storing the new draft and notifying observers.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.util.HashSet;
import java.util.Set;

public final class GroupDraftManager {
    public GroupDraftMutation activeMutation;
    public GroupDraft draft;
    private final APAProviderShape0S0000000 mutationFactory;
    /**
     * A HashSet, so the order in which observers are notified is not fixed.
     */
    public final Set observers;
    public final MainThreadExecutor2 uiThreadChecker;

    public GroupDraftManager(InjectorContext injectorContext, GroupDraft initialDraft) {
        this.observers = new HashSet();
        new GroupDraftStore(injectorContext);
        this.mutationFactory = new APAProviderShape0S0000000(injectorContext, 868);
        this.uiThreadChecker = MainThreadExecutor2.create(injectorContext);
        this.draft = initialDraft;
    }

    public static void clearActiveMutation(GroupDraftManager manager, GroupDraftMutation mutation) {
        Preconditions.checkNotNull(manager.activeMutation);
        // Guava's checkState throws IllegalStateException when a mutation other than the open one
        // tries to close it.
        Preconditions.checkState(manager.activeMutation == mutation);
        manager.activeMutation = null;
    }

    public final GroupDraftMutation startMutation() {
        if (!this.uiThreadChecker.isOnMainThread()) {
            throw new IllegalStateException("Tried to make a mutation off the ui thread. Be sure to callmutate from the ui thread.");
        }
        // Only one mutation may be open; every startMutation must be followed by save, even when
        // nothing changed, or later calls throw.
        if (this.activeMutation != null) {
            throw new IllegalStateException("Tried to mutate but another mutation already started");
        }
        GroupDraftMutation newMutation;
        final GroupDraftMutation mutation = new GroupDraftMutation(this.mutationFactory, this.draft, this);
        newMutation = mutation;
        this.activeMutation = newMutation;
        return mutation;
    }
}
