/*
 * Runs the feed prompt flow as messages on one looper, keyed by Message.what: 1 only triggers
 * setup, 2 resets state, 3 attaches a feed controller, 4 dispatches the best pending prompt, 5
 * stores an incoming prompt and 6 forwards an error text. When the manager is uninitialized, any
 * message other than 3 first runs setup (timestamp normalization, the per-type store, the enabled
 * type list) and is then replayed. Prompts enter the FeedPromptStore lists through 5 and leave
 * through 4 as a synthetic feed edge posted to the controller. Each dispatch stamps
 * FeedPromptPrefs, which drives FeedPromptThrottle's cooldowns.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeedPromptHandler extends Handler {

    /**
     * Shared state holder: every message branch reads or writes its initialized flag, its
     * controller reference or its scope.
     */
    public final FeedPromptManager manager;

    public FeedPromptHandler(FeedPromptManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Only a reset (2) gets through while no user is logged in; every other message is dropped
        // without effect, including a new prompt sent as 5.
        if (((UserSession) ServiceLocator.getInstance(2, 26062, this.manager.scope)).isLoggedIn() || msg.what == 2) {
            FeedPromptManager manager = this.manager;
            if (!manager.initialized) {
                // Lazy init on the first message other than 3
                if (msg.what != 3) {
                    // Re-queue the message at the front so it is handled right after init
                    if (msg.what != 1) {
                        // A copy is needed because the looper recycles the original message once
                        // this call returns, and sending it to the front makes it run before
                        // anything already queued. What 1 gets no copy, since its only effect is
                        // this setup.
                        Message copy = obtainMessage();
                        copy.copyFrom(msg);
                        sendMessageAtFrontOfQueue(copy);
                    }
                    // The flag is set before the rest of setup so that the replayed copy goes
                    // straight to the switch. A reset (2) that arrives while uninitialized also
                    // runs this setup, and its replayed copy then clears it again.
                    manager.initialized = true;

                    // Lower each slot-0 timestamp that is later than its slot-1 timestamp
                    FeedPromptPrefs feedPromptPrefs = (FeedPromptPrefs) ServiceLocator.getInstance(5, 17405, manager.scope);
                    String userId = (String) feedPromptPrefs.userIdSupplier.get();
                    // Normalization is skipped entirely when there is no user id or the
                    // preferences are not loaded yet; the rest of setup still runs.
                    if (userId != null && ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, feedPromptPrefs.scopedProvider)).isInitialized()) {
                        PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, feedPromptPrefs.scopedProvider)).edit();
                        PrefKey2 genericKeyDefaultSlot = PrefKeys.forKey("all", userId, 0);
                        PrefKey2 genericKeySecondSlot = PrefKeys.forKey("all", userId, 1);
                        long genericDefaultSlotAt = ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, feedPromptPrefs.scopedProvider)).getLong(genericKeyDefaultSlot, 0L);
                        long genericSecondSlotAt = ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, feedPromptPrefs.scopedProvider)).getLong(genericKeySecondSlot, 0L);
                        // A missing key reads as 0. Example: slot 0 = 5000 and slot 1 = 3000
                        // lowers slot 0 to 3000, while slot 0 = 5000 with slot 1 never written
                        // lowers it to 0.
                        if (genericDefaultSlotAt > genericSecondSlotAt) {
                            editor.putLong(genericKeyDefaultSlot, genericSecondSlotAt);
                        }
                        for (FeedPromptType feedPromptType : FeedPromptType.values()) {
                            if (feedPromptType != FeedPromptType.UNSET_OR_UNRECOGNIZED) {
                                PrefKey2 specificKeyDefaultSlot = PrefKeys.forKey(feedPromptType.toString(), userId, 0);
                                PrefKey2 specificKeySecondSlot = PrefKeys.forKey(feedPromptType.toString(), userId, 1);
                                long specificDefaultSlotAt = ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, feedPromptPrefs.scopedProvider)).getLong(specificKeyDefaultSlot, 0L);
                                long specificSecondSlotAt = ((FbSharedPreferences) ServiceLocator.getInstance(0, 25872, feedPromptPrefs.scopedProvider)).getLong(specificKeySecondSlot, 0L);
                                if (specificDefaultSlotAt > specificSecondSlotAt) {
                                    editor.putLong(specificKeyDefaultSlot, specificSecondSlotAt);
                                }
                            }
                        }
                        // The lowered values for the generic key and for every per-type key are
                        // all committed through this one editor.
                        editor.apply();
                    }

                    FeedPromptStore feedPromptStore = (FeedPromptStore) ServiceLocator.getInstance(3, 17406, manager.scope);
                    // The map is built only once, so a setup after a reset reuses the emptied
                    // lists; capacity 3 matches the per-type cap applied in case 5.
                    if (feedPromptStore.promptsByType == null) {
                        FeedPromptType[] values = FeedPromptType.values();
                        int length = values.length;
                        feedPromptStore.promptsByType = new BaseMap(length);
                        for (int i = 0; i < length; i++) {
                            FeedPromptType feedPromptType2 = values[i];
                            if (feedPromptType2 != FeedPromptType.UNSET_OR_UNRECOGNIZED) {
                                feedPromptStore.promptsByType.put(feedPromptType2, new ArrayList<>(3));
                            }
                        }
                    }
                    feedPromptStore.initialized = true;
                    FeedPromptTypeConfig feedPromptTypeConfig = (FeedPromptTypeConfig) ServiceLocator.getInstance(4, 17407, manager.scope);

                    // The order here sets priority, because dispatch takes the first type in this
                    // order that has a pending prompt.
                    String listEnabledPromptsString = "INSPIRATION_FRAME,INSPIRATION_STYLE";

                    ImmutableList<FeedPromptType> defaultList = ImmutableList.of(FeedPromptType.INSPIRATION_FRAME, FeedPromptType.INSPIRATION_STYLE);

                    ImmutableList<FeedPromptType> feedPromptTypes;
                    if (StringUtil.isEmpty(listEnabledPromptsString)) {
                        feedPromptTypes = defaultList;
                    }
                    else {
                        // Parse the comma-separated String into a list of enum values
                        ImmutableList.Builder<FeedPromptType> promptTypeBuilder = ImmutableList.builder();
                        // Enum.valueOf matches names exactly, with no trimming or case folding, so
                        // an unknown or padded name throws IllegalArgumentException and is logged
                        // and skipped.
                        for (String promptType : listEnabledPromptsString.split(",")) {
                            try {
                                FeedPromptType feedPromptType = Enum.valueOf(FeedPromptType.class, promptType);
                                if (feedPromptType != FeedPromptType.UNSET_OR_UNRECOGNIZED) {
                                    promptTypeBuilder.add(feedPromptType);
                                }
                            } catch (IllegalArgumentException exc2) {
                                Logger2.warn(FeedPromptConfig.class, exc2, "Invalid FeedPromptType", new Object[0]);
                            }
                        }
                        ImmutableList<FeedPromptType> promptTypes = promptTypeBuilder.build();
                        // If no valid name remains, the default pair is used, so the enabled list
                        // is never empty after setup.
                        if (!promptTypes.isEmpty()) {
                            feedPromptTypes = promptTypes;
                        }
                        else {
                            feedPromptTypes = defaultList;
                        }
                    }

                    feedPromptTypeConfig.promptTypes = feedPromptTypes;
                    feedPromptTypeConfig.initialized = true;
                    FeedPromptManager.scheduleNext(manager);
                    // Setup uses up this call; the message itself is handled by its replayed copy,
                    // and a what 1 has no copy at all.
                    return;
                }
            }

            switch (msg.what) {
                // What 1 does nothing here; its only effect is the setup above when the manager is
                // uninitialized.
                case 1:
                    return;

                // Keep a weak reference to the feed controller and schedule the next step
                case 3:
                    FeedController feedController = (FeedController) msg.obj;
                    // The weak reference lets the controller be collected, after which dispatch
                    // and error forwarding find null and do nothing. Message 3 skips setup, so it
                    // can attach a controller before initialization.
                    manager.controllerRef = new WeakReference<>(feedController);
                    FeedPromptManager.scheduleNext(manager);
                    return;

                // Dispatch the best eligible prompt to the feed controller, if any
                case 4:
                    // checkState throws IllegalStateException if initialized is false; an
                    // uninitialized 4 normally goes through setup before it reaches here.
                    Preconditions.checkState(manager.initialized);
                    FeedController feedController2 = (FeedController) manager.controllerRef.get();
                    if (feedController2 != null) {
                        FeedPromptConfig feedPromptConfig = (FeedPromptConfig) ServiceLocator.getInstance(0, 17409, manager.scope);
                        boolean dispatchAllowed;
                        // Dispatch needs the first flag off, the second flag on, and the first
                        // integer (default 0) no greater than the second (default 1); with both
                        // integers at their defaults, 0 <= 1 allows it.
                        if (!((ExperimentConfig3) feedPromptConfig.experiments.quickExperiments).isEnabled(287522290867593L)
                                && ((ExperimentConfig3) feedPromptConfig.quickExperiments).isEnabled(282385509909864L)) {
                            dispatchAllowed = ((ExperimentConfig3) feedPromptConfig.quickExperiments).getInt(572806903369071L, 0) <= ((ExperimentConfig3) feedPromptConfig.quickExperiments).getInt(563860487733780L, 1);
                        } else {
                            dispatchAllowed = false;
                        }
                        if (dispatchAllowed) {
                            FeedPromptTypeConfig feedPromptTypeConfig = (FeedPromptTypeConfig) ServiceLocator.getInstance(4, 17407, manager.scope);
                            FeedPrompt selectedPrompt = null;
                            Preconditions.checkState(feedPromptTypeConfig.initialized);
                            // Check if we can show the next prompt
                            long now = ((Clock5) ServiceLocator.getInstance(3, 17468, feedPromptTypeConfig.scopedProvider)).now();

                            // Nothing is dispatched until the global cooldown end from
                            // FeedPromptThrottle has passed. Each type then also needs its own
                            // cooldown end, which is never earlier than the global one.
                            if (now >= ((FeedPromptThrottle) ServiceLocator.getInstance(0, 17404, feedPromptTypeConfig.scopedProvider)).getGlobalCooldownMs()) {
                                Iterator it = feedPromptTypeConfig.promptTypes.iterator();
                                while (it.hasNext()) {
                                    FeedPromptType feedPromptType = (FeedPromptType) it.next();
                                    if (now >= ((FeedPromptThrottle) ServiceLocator.getInstance(0, 17404, feedPromptTypeConfig.scopedProvider)).getCooldownMs(feedPromptType)) {
                                        FeedPromptStore feedPromptStore2 = (FeedPromptStore) ServiceLocator.getInstance(2, 17406, feedPromptTypeConfig.scopedProvider);
                                        Preconditions.checkState(feedPromptStore2.initialized);
                                        // Pruning before the scan means a prompt that expires by
                                        // now, or before the type's cooldown end, cannot be
                                        // picked.
                                        FeedPromptStore.pruneExpired(feedPromptStore2, feedPromptType);

                                        // Find highest-priority prompt
                                        FeedPrompt maxValue = null;
                                        for (FeedPrompt value : (List<FeedPrompt>)
                                                feedPromptStore2.promptsByType.get(feedPromptType)) {
                                            // With nullIsGreatest false, the starting null ranks
                                            // lowest, so the first prompt always replaces it; the
                                            // strict > keeps the earlier of two equally ranked
                                            // prompts.
                                            maxValue = (FeedPromptStore.comparePrompts(value, maxValue, false) > 0) ? value : maxValue;
                                        }
                                        if (maxValue != null) {
                                            selectedPrompt = maxValue;
                                            // The first type in promptTypes order that has any
                                            // candidate wins, even if a later type holds a
                                            // higher-scored prompt.
                                            break;
                                        }
                                    }
                                }
                            }

                            FeedPrompt feedPrompt = selectedPrompt;
                            if (feedPrompt != null) {
                                // Build a synthetic feed edge holding the prompt
                                GQLTypeModelMBuilderShapeCommon edgeBuilder = GraphQLFeedUnitEdge.newBuilder();
                                // The feed unit carries the prompt's type name and id; the edge
                                // gets a random UUID string and fixed synthetic label and cursor
                                // values.
                                GQLTypeModelMBuilderShapeCommon promptUnitBuilder = new GQLTypeModelMBuilderShapeCommon(-99350233, null);
                                promptUnitBuilder.setLabelField(feedPrompt.getFeedPromptType().toString(), 6);
                                promptUnitBuilder.setIntField(feedPrompt.getId(), 1);
                                promptUnitBuilder.setTextField("feed_client_prompt_cache_id", 1);
                                edgeBuilder.setFeedUnit(promptUnitBuilder.buildFeedClientPromptFeedUnit());
                                edgeBuilder.setLabelField(UuidGenerator.generate().toString(), 3);
                                edgeBuilder.setLabelField(FeedUnitConstants.SYNTHETIC_LABEL, 12);
                                edgeBuilder.setLabelField("synthetic_cursor", 2);
                                GraphQLFeedUnitEdge edge = edgeBuilder.buildFeedUnitEdge();

                                ((Handler) ServiceLocator.getInstance(6, 33956, manager.scope))
                                        .post(new FeedUnitEvent(feedController2, edge));

                                feedPrompt.getFeedPromptType();
                                // Move the dispatched prompt from its type list to the keyed prompts
                                FeedPromptStore feedPromptStore = (FeedPromptStore) ServiceLocator.getInstance(3, 17406, manager.scope);
                                // Only a prompt actually removed from its list is recorded in
                                // keyedPrompts; case 5 checks that map and refuses the same type
                                // and id again until a reset.
                                if (((List) feedPromptStore.promptsByType.get(feedPrompt.getFeedPromptType())).remove(feedPrompt)) {
                                    synchronized (feedPromptStore.keyedPrompts) {
                                        feedPromptStore.keyedPrompts.put(new TypedKey(feedPrompt.getFeedPromptType(), feedPrompt.getId()), feedPrompt);
                                    }
                                }

                                // Slot 0 gets the current time for this type and for all, which
                                // restarts the cooldowns FeedPromptThrottle derives from slot 0.
                                FeedPromptPrefs.writeTimestamp((FeedPromptPrefs) ServiceLocator.getInstance(5, 17405, manager.scope), feedPrompt.getFeedPromptType(), 0);
                                return;
                            }

                            return;
                        }
                        return;
                    }
                    return;

                // Store a new prompt: replace one with the same id, append while fewer than 3,
                // or else replace the lowest-ranked prompt if the new one ranks higher
                case 5:
                    FeedPrompt element = (FeedPrompt) msg.obj;

                    FeedPromptStore feedPromptStore3 = (FeedPromptStore) ServiceLocator.getInstance(3, 17406, manager.scope);
                    FeedPrompt element1 = null;
                    boolean addedElement = false;
                    Preconditions.checkState(feedPromptStore3.initialized);
                    FeedPromptType feedPromptType2 = element.getFeedPromptType();
                    long expirationTimeMs = element.getExpirationTimeMs();
                    // A prompt is accepted only if it has not yet expired and it outlives its
                    // type's cooldown end; otherwise dispatch could never pick it. Example: with
                    // the cooldown ending at 1000, a prompt expiring at 900 is dropped.
                    if (((Clock5) ServiceLocator.getInstance(0, 17468, feedPromptStore3.scopedProvider)).now() < expirationTimeMs && ((FeedPromptThrottle) ServiceLocator.getInstance(1, 17404, feedPromptStore3.scopedProvider)).getCooldownMs(feedPromptType2) < expirationTimeMs) {
                        boolean alreadyPresent;
                        synchronized (feedPromptStore3.keyedPrompts) {
                            alreadyPresent = feedPromptStore3.keyedPrompts.containsKey(new TypedKey(element.getFeedPromptType(), element.getId()));
                        }
                        if (!alreadyPresent) {
                            FeedPromptStore.pruneExpired(feedPromptStore3, feedPromptType2);
                            List arrayList = (List) feedPromptStore3.promptsByType.get(feedPromptType2);
                            int index = 0;
                            int indexReplace = -1;
                            // The loop is a scan that ends only by break: continue moves on to the
                            // next index, and every exit leaves through one of the breaks below.
                            while (true) {
                                if (index < arrayList.size()) {
                                    FeedPrompt feedPrompt2 = (FeedPrompt) arrayList.get(index);
                                    if (element.getId() != feedPrompt2.getId()) {
                                        // Track the lowest-ranked prompt and its index
                                        if (FeedPromptStore.comparePrompts(feedPrompt2, element1, true) < 0) {
                                            indexReplace = index;
                                            element1 = feedPrompt2;
                                        }
                                        index++;
                                        continue;
                                    }
                                    // An identical prompt is already stored
                                    if (element.equals(feedPrompt2)) {
                                        break;
                                    }
                                } else {
                                    index = -1;
                                }
                                // A prompt with the same id but different content replaces the
                                // stored one in place at its index.
                                if (index >= 0) {
                                    arrayList.set(index, element);
                                } else if (arrayList.size() < 3) {
                                    arrayList.add(element);
                                } else {
                                    // Example: stored scores 0.9, 0.2 and 0.5 with a new 0.4
                                    // replace the 0.2 at index 1; a new 0.2 with the same expiry
                                    // as the lowest compares as 0 and is dropped.
                                    if (FeedPromptStore.comparePrompts(element, element1, true) <= 0) {
                                        break;
                                    }
                                    arrayList.set(indexReplace, element);
                                }
                                addedElement = true;
                                break;
                            }
                        }
                    }
                    // Scheduling follows only when the list actually changed; a dropped or
                    // identical prompt leaves no trace.
                    if (addedElement) {
                        FeedPromptManager.scheduleNext(manager);
                        return;
                    }
                    return;

                case 6:
                    String errorMessage = (String) msg.obj;
                    FeedController feedController3 = (FeedController) manager.controllerRef.get();
                    // The error text is dropped when no controller is attached, when the
                    // controller was collected, or when the text is null.
                    if (feedController3 != null && errorMessage != null) {
                        ((Handler) ServiceLocator.getInstance(6, 33956, manager.scope)).post(new PromptEvent(feedController3, errorMessage));
                        return;
                    }
                    return;

                // Reset all state
                case 2:
                    manager.initialized = false;
                    manager.controllerRef = new WeakReference<>(null);
                    // Preference timestamps are left untouched, so cooldowns carry over a reset.
                    ScopeSnapshot scopeSnapshot = manager.scope;

                    FeedPromptTypeConfig feedPromptTypeConfig2 = (FeedPromptTypeConfig) ServiceLocator.getInstance(4, 17407, scopeSnapshot);
                    feedPromptTypeConfig2.initialized = false;
                    feedPromptTypeConfig2.promptTypes = null;
                    FeedPromptStore feedPromptStore4 = (FeedPromptStore) ServiceLocator.getInstance(3, 17406, scopeSnapshot);

                    feedPromptStore4.initialized = false;
                    // promptsByType exists here because an uninitialized reset runs setup first;
                    // the map and its lists are kept and only emptied.
                    for (int i = 0; i < feedPromptStore4.promptsByType.size(); i++) {
                        ((List) feedPromptStore4.promptsByType.valueAt(i)).clear();
                    }
                    synchronized (feedPromptStore4.keyedPrompts) {
                        // Clearing keyedPrompts lets type and id pairs that were already
                        // dispatched be stored again.
                        feedPromptStore4.keyedPrompts.clear();
                    }
                    return;

                default:
                    int what = msg.what;
                    // An unknown what throws out of handleMessage on the looper thread.
                    throw new IllegalArgumentException(StringUtil2.format("unexpected message type: ", what));
            }
        }
    }
}
