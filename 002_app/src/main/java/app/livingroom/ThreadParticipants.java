/*
 * Answers participant questions about message threads for the current user: finding one
 * participant, picking the other side of a conversation, listing non-self participants in display
 * order, and reading custom nicknames. One instance exists per user scope and is obtained through
 * getInstance. Its self key and lazily resolved services drive the self-exclusion and config
 * checks. Static helpers take the instance as an explicit argument.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@UserScoped
public final class ThreadParticipants {
    private static UserScopedInjection scope;
    /**
     * Passed to ServiceLocator to fetch the error reporter, the mobile config reader and the key
     * excluded by getRemoteUserKeys.
     */
    public ScopeSnapshot lazy;
    public final Provider enabledFlag;
    public final CodecContext registry;
    /**
     * Current user's key; when null, pickOtherParticipant skips self-exclusion.
     */
    public final UserKey selfKey;
    public final Set seenKeys;
    public final ParticipantsHelper participantsHelper;

    private ThreadParticipants(InjectorContext lp) {
        this.seenKeys = new HashSet();
        this.lazy = new ScopeSnapshot(5,lp);
        this.registry = ConfigProvider4.get(lp);
        this.selfKey = UserIdProvider.getUserKey(lp);
        // The result is discarded; the call only obtains the user-scoped cache for this context.
        UserCache.getInstance(lp);
        this.enabledFlag = ProviderFactory2.get(16496, lp);
        this.participantsHelper = ParticipantsHelper.getInstance(lp);
    }

    /**
     * Locked on the class, so only one construction runs at a time. When enter reports true, a new
     * instance is built with the scope-aware injector and stored; either way the stored value is
     * returned. The scope is released in finally even if construction throws.
     */
    public static final ThreadParticipants getInstance(InjectorContext lp) {
        synchronized (ThreadParticipants.class) {
            UserScopedInjection injection = UserScopedInjection.obtain(scope);
            scope = injection;
            try {
                UserScopedInjection current;
                if (injection.enter(lp)) {
                    current = scope;
                    Object scopeAwareInjector = current.getScopeAwareInjector();
                    current.value = new ThreadParticipants((InjectorContext) scopeAwareInjector);
                }
                current = scope;
                return (ThreadParticipants) current.value;
            } finally {
                scope.release();
            }
        }
    }

    /**
     * Returns the first participant with an equal key, or null; a null key matches a participant
     * whose key is null.
     */
    public static ParticipantInfo findParticipant(List list, UserKey userKey) {
        for (ThreadParticipant threadParticipant : (List<ThreadParticipant>) list) {
            if (Objects.equal(userKey, threadParticipant.participantInfo.userKey)) {
                return threadParticipant.participantInfo;
            }
        }
        return null;
    }

    public static ThreadParticipant pickParticipant(ThreadParticipants threadParticipants, ThreadSummary threadSummary, Integer num) {
        if (threadSummary == null) {
            return null;
        }
        // An empty participant list is soft-reported only for non-pending threads of the two
        // canonical types, and it yields null.
        if (threadSummary.participants.size() < 1) {
            ThreadKey threadKey = threadSummary.threadKey;
            if ((threadKey.type == VisibilityState2.CANONICAL || threadKey.type == VisibilityState2.CANONICAL_ALTERNATE) && !threadKey.isPending()) {
                ((ErrorReporter7) ServiceLocator.get(0, 16967, threadParticipants.lazy)).softReport("ThreadParticipantUtils.EMPTY_PARTICIPANTS", "Unable to process participants in Canonical Thread for " + threadSummary);
            }
            return null;
        } else if (threadSummary.threadKey.type == num || (ThreadKey.isOneToOne(threadSummary.threadKey) && threadSummary.participants.size() == 2)) {
            return threadParticipants.pickOtherParticipant(threadSummary);
        } else {
            return null;
        }
    }

    /**
     * Holds at most one entry: the first non-self participant in participants order, or an empty
     * list when every participant is self.
     */
    public static final ImmutableList getOtherParticipantList(ThreadParticipants threadParticipants, ThreadSummary threadSummary) {
        Iterator it = ((ImmutableList) threadSummary.participants).iterator();
        while (it.hasNext()) {
            ParticipantInfo participantInfo = ((ThreadParticipant) it.next()).participantInfo;
            if (!Objects.equal(participantInfo.userKey, threadParticipants.selfKey)) {
                return ImmutableList.of(participantInfo);
            }
        }
        return EmptyImmutableList.INSTANCE;
    }

    public static final ImmutableList getOtherParticipants(ThreadParticipants threadParticipants, ThreadSummary threadSummary) {
        // Non-self participants by user key; a repeated key keeps the later entry.
        LongToIntMap byKey = new LongToIntMap(threadSummary.participants.size());
        Iterator it = ((ImmutableList) threadSummary.participants).iterator();
        while (it.hasNext()) {
            ParticipantInfo participantInfo = ((ThreadParticipant) it.next()).participantInfo;
            UserKey userKey = participantInfo.userKey;
            if (!Objects.equal(userKey, threadParticipants.selfKey)) {
                byKey.put(userKey, participantInfo);
            }
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it2 = ((ImmutableList) threadSummary.orderedParticipants).iterator();
        while (it2.hasNext()) {
            ParticipantInfo participantInfo2 = (ParticipantInfo) it2.next();
            // Removing on a match adds each participant once and leaves only those missing from
            // orderedParticipants. Example: participants self, A, B, C with ordered C, self, A
            // give C, A, B.
            if (byKey.remove(participantInfo2.userKey) != null) {
                builder.add(participantInfo2);
            }
        }
        // Leftovers follow in the map's own iteration order.
        builder.addAll(byKey.values());
        return builder.build();
    }

    /**
     * Falls back to the first participant when selfKey is null or every participant is self, so
     * participants [self] return self; an empty list gives null.
     */
    public final ThreadParticipant pickOtherParticipant(ThreadSummary threadSummary) {
        if (this.selfKey != null) {
            Iterator it = ((ImmutableList) threadSummary.participants).iterator();
            while (it.hasNext()) {
                ThreadParticipant threadParticipant = (ThreadParticipant) it.next();
                if (!Objects.equal(threadParticipant.participantInfo.userKey, this.selfKey)) {
                    return threadParticipant;
                }
            }
        }
        return threadSummary.participants.isEmpty() ? null : (ThreadParticipant) threadSummary.participants.get(0);
    }

    public final ImmutableList getRemoteUserKeys(ThreadSummary threadSummary) {
        com.google.common.collect.ImmutableList.Builder<UserKey> builder = new com.google.common.collect.ImmutableList.Builder<UserKey>();
        Iterator it = ((ImmutableList) threadSummary.participants).iterator();
        while (it.hasNext()) {
            UserKey userKey = ((ThreadParticipant) it.next()).participantInfo.userKey;
            // Excludes keys equal to the key from lazy slot 1, which is fetched again on each
            // iteration, rather than selfKey.
            if (!userKey.equals((UserKey) ServiceLocator.get(1, 17113, this.lazy))) {
                builder.add(userKey);
            }
        }
        return builder.build();
    }

    public final String getCustomNickname(ThreadSummary threadSummary, UserKey userKey) {
        String str = null;
        if (threadSummary != null) {
            ThreadCustomization threadCustomization = threadSummary.threadCustomization;
            boolean disabled = true;
            // Nicknames are read only when enabledFlag and the mobile config boolean are both
            // true; otherwise the result is null.
            if (((Boolean) this.enabledFlag.get()).booleanValue()) {
                disabled = !((MobileConfigReader2) ServiceLocator.get(4, 24601, this.lazy)).mobileConfig.getBoolean(2306126197882423807L);
            }
            if (!disabled) {
                String str2 = userKey.id;
                str = threadCustomization.nicknames.getNickname(str2, this.registry);
                // An empty nickname becomes null, so callers see only null or a non-empty string.
                if (StringUtil.isNullOrEmpty(str)) {
                    return null;
                }
            }
        }
        return str;
    }
}
