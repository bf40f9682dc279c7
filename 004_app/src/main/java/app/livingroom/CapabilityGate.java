/*
 * Answers whether an integer capability, 0 to 72, is enabled, in two stages. isEnabled lazily
 * creates a ComposerState over the shared ComposerStateProxy, finds or builds the capability's
 * ComposerPolicy, and tests the composer model against it: edit mode, a reshare, the text style
 * switch, the target type and one injected flag. Only when all of these tests pass does it call
 * getController, which lazily creates a ComposerContext and finds or builds the capability's
 * DraftCandidateChecker, whose isSatisfied is the answer. Both caches are SparseArrays touched
 * only while holding the gate's monitor, and an unknown value makes either switch throw.
 */
package app.livingroom;

import android.util.SparseArray;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Decides whether an integer capability is enabled for the current composer. Each capability, 0
 * through 72, pairs a ComposerPolicy with a DraftCandidateChecker. The policy screens composer state:
 * the lock, a reshare, the text style switch, the target type and one flag. The condition then
 * gives the final answer. Both are built lazily, once per capability, and kept for the life of the
 * gate.
 */
public final class CapabilityGate implements IntegerFlagChecker {
    /**
     * Maps a capability value to its ComposerPolicy. SparseArray is not thread-safe, so every get
     * and put below happens inside synchronized (this). A missing key reads back as null because
     * get is always called with null as the default. Entries are only added, never removed, so
     * once a policy is stored every later call for that value reuses it. Several keys can hold the
     * same shared instance, such as the two that use ViewerPolicies.VIEWER_POLICY.
     */
    public final SparseArray capabilities = new SparseArray();
    /**
     * Maps a capability value to its DraftCandidateChecker. getController fills it under the same lock
     * as the policy cache.
     */
    public final SparseArray controllers = new SparseArray();
    /**
     * Bundles the model, state and delegate holders given to the constructor. The same proxy is
     * passed to both ComposerState and ComposerContext, so the policy checks and the conditions
     * read one composer model. It is final and set once, before any lazy object is built.
     */
    public final ComposerStateProxy dependencies;
    /**
     * Created on the first getController call that has to build a condition, and reused
     * afterwards. It stays null for a gate whose capabilities never pass the policy checks,
     * because isEnabled only calls getController after those checks succeed.
     */
    public ComposerContext controllerFactory;
    /**
     * Created on the first isEnabled call and reused by every later one. Its model is read for the
     * edit, reshare, text style and target checks, and its injector is the context for the flag
     * lookup.
     */
    public ComposerState controllerHolder;
    /**
     * Lookup context for the two ServiceLocator.get calls that build controllerHolder and
     * controllerFactory, built once from the injector in the constructor.
     */
    public ScopeSnapshot serviceContext;

    /**
     * Only stores the lookup context and the dependency proxy. No policy, condition or controller
     * is built here, so every heavier object waits for its first use. The holders are handed to
     * the proxy as given, with no null check in this class.
     */
    public CapabilityGate(InjectorContext injector, ComposerModelHolder composerModelHolder, ComposerStateHolder composerStateHolder, ComposerDelegateHolder composerDelegateHolder) {
        this.serviceContext = new ScopeSnapshot(0, injector);
        this.dependencies = new ComposerStateProxy(composerModelHolder, composerStateHolder, composerDelegateHolder);
    }

    /**
     * Returns true only when the capability's policy accepts the current composer and its
     * condition is satisfied; every rejection returns false without building the condition. A null
     * arg throws NullPointerException at the first intValue call, and a value outside 0 to 72
     * throws IllegalArgumentException from the policy switch. The work is ordered: controller
     * first, then policy, then the four policy tests, then the condition.
     */
    @Override
    public final boolean isEnabled(Integer arg) {
        // Double-checked creation: the unlocked test skips the monitor once the controller exists,
        // and the second test under the lock stops two threads that both saw null from each
        // building one.
        if (controllerHolder == null) {
            synchronized (this) {
                if (controllerHolder == null) {
                    // The provider comes from ServiceLocator under a fixed id resolved through
                    // serviceContext and is cast to APAProviderShape0S0000000, so a different
                    // stored type throws ClassCastException here. The shared dependencies proxy is
                    // passed in so the controller sees the same model as the conditions.
                    controllerHolder = new ComposerState((APAProviderShape0S0000000) ServiceLocator.get(27152, this.serviceContext), this.dependencies);
                }
            }
        }
        // Copied into a local so every check below uses one reference for the whole call.
        ComposerState composerController = controllerHolder;
        // Throws NullPointerException rather than carrying a null controller into the model reads
        // below.
        Preconditions.checkNotNull(composerController);
        // Policies are built once per capability and cached
        ComposerPolicy policy;
        // The first read takes the lock too, because SparseArray gives no guarantee for a read
        // that overlaps a put from another thread.
        synchronized (this) {
            policy = (ComposerPolicy) this.capabilities.get(arg.intValue(), null);
        }
        // Null means no policy is stored for this value yet; a stored policy skips the whole
        // switch and is reused as is.
        if (policy == null) {
            synchronized (this) {
                // Read again under the lock because another thread may have built and stored this
                // policy between the first read and entering the block. This keeps each
                // capability to one stored policy.
                policy = (ComposerPolicy) this.capabilities.get(arg.intValue(), null);
                if (policy == null) {
                    // Each case below either fills a new PolicyBuilder and wraps it in an
                    // ImmutablePolicy, or reuses a policy supplied by another class. isEnabled
                    // later reads isAllowB for edit mode, isAllowC for reshares, isAllowA for the
                    // text style switch, isAllowD for the injected flag, and getTargets for the
                    // target type. The builder's allowA to allowD fields and target whitelist are
                    // what these cases set. Any field a case leaves alone keeps whatever
                    // PolicyBuilder starts with.
                    PolicyBuilder builder;
                    switch (arg.intValue()) {
                        // Capability 0 accepts only PAGE targets, with allowB and allowC set;
                        // cases 62, 64 and 69 repeat this exact setup as separate objects. For
                        // example, a GROUP composer fails the target test for all four, whatever
                        // its edit or reshare state.
                        case 0:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            builder.allowB = true;
                            builder.allowC = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 1 accepts three target types and sets allowD and allowB but
                        // not allowC, so its reshare test depends on what the builder starts with.
                        // Case 34 repeats this setup exactly.
                        case 1:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED, ComposerTargetType.PAGE, ComposerTargetType.GROUP));
                            builder.allowD = true;
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capabilities 2 and 3 both accept only GROUP; 3 also sets allowB, so the
                        // two differ only in how edit mode is treated. Cases 30 and 61 repeat
                        // capability 3's setup.
                        case 2:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.GROUP));
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 3:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.GROUP));
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capabilities 4 and 5 store a reference to the same ViewerPolicies
                        // instance, so both keys point to one object and the two capabilities
                        // differ only through their conditions.
                        case 4:
                            policy = ViewerPolicies.VIEWER_POLICY;
                            break;
                        case 5:
                            policy = ViewerPolicies.VIEWER_POLICY;
                            break;
                        // Capability 6 allows UNDIRECTED and PAGE and sets allowB and allowC,
                        // leaving allowA and allowD untouched.
                        case 6:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED, ComposerTargetType.PAGE));
                            builder.allowB = true;
                            builder.allowC = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 7 is PAGE only with allowB set; cases 26, 27, 28, 33 and 44
                        // repeat it, each getting its own ImmutablePolicy.
                        case 7:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // ComposerPolicy.ALL_TARGETS is the whitelist here and in the other wide
                        // cases, so the target test for all of them follows whatever that constant
                        // holds. Capability 8 sets only allowB on top of it.
                        case 8:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 9 names four target types and sets no flag, so edit, reshare,
                        // text style and flag handling all come from the builder's starting
                        // values.
                        case 9:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED, ComposerTargetType.GROUP, ComposerTargetType.EVENT, ComposerTargetType.PAGE));
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 10 sets every flag this switch uses over ALL_TARGETS; cases
                        // 45, 46, 60, 68, 70 and 71 repeat it exactly, but each gets its own
                        // ImmutablePolicy object.
                        case 10:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowB = true;
                            builder.allowC = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 11 sets allowD and allowA but not allowB or allowC over
                        // ALL_TARGETS.
                        case 11:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capabilities 12, 19, 21, 29, 35 and 49 all accept only PAGE with no flag
                        // set here.
                        case 12:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capabilities 13 and 50 use ALL_TARGETS with no flag set, so beyond the
                        // target list they screen only through the builder's starting flags.
                        case 13:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 14 sets allowD, allowB and allowC but not allowA; case 63
                        // repeats it.
                        case 14:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowB = true;
                            builder.allowC = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capabilities 15 and 57 share PagePolicies.PAGE_POLICY.
                        case 15:
                            policy = PagePolicies.PAGE_POLICY;
                            break;
                        // Capabilities 16, 17 and 18 build identical UNDIRECTED-only policies as
                        // three separate objects; 66 builds a fourth of the same shape.
                        case 16:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED));
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 17:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED));
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 18:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED));
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 19:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 20 names four target types and sets only allowD.
                        case 20:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED, ComposerTargetType.PAGE, ComposerTargetType.GROUP, ComposerTargetType.EVENT));
                            builder.allowD = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 21:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capabilities 22 and 23 each call
                        // ComposerRestrictionCondition.createDefaultPolicy, once per key since the
                        // result is cached. Capability 22's condition is also a
                        // ComposerRestrictionCondition, built in getController.
                        case 22:
                            policy = ComposerRestrictionCondition.createDefaultPolicy();
                            break;
                        case 23:
                            policy = ComposerRestrictionCondition.createDefaultPolicy();
                            break;
                        // Capability 24 accepts only GROUP and sets only allowD.
                        case 24:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.GROUP));
                            builder.allowD = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 25 accepts UNDIRECTED, PAGE and GROUP with only allowB set.
                        case 25:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED, ComposerTargetType.PAGE, ComposerTargetType.GROUP));
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 26:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 27:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 28:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 29:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 30:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.GROUP));
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 31 sets allowD, allowB and allowA but not allowC over
                        // ALL_TARGETS; cases 48 and 59 repeat it.
                        case 31:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowB = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 32 accepts PAGE and GROUP with no flag set.
                        case 32:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE, ComposerTargetType.GROUP));
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 33:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 34:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED, ComposerTargetType.PAGE, ComposerTargetType.GROUP));
                            builder.allowD = true;
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 35:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capabilities 36 through 43, eight keys, all store
                        // DefaultPolicies.DEFAULT_POLICY, so their policy tests are identical and
                        // only their conditions tell them apart.
                        case 36:
                            policy = DefaultPolicies.DEFAULT_POLICY;
                            break;
                        case 37:
                            policy = DefaultPolicies.DEFAULT_POLICY;
                            break;
                        case 38:
                            policy = DefaultPolicies.DEFAULT_POLICY;
                            break;
                        case 39:
                            policy = DefaultPolicies.DEFAULT_POLICY;
                            break;
                        case 40:
                            policy = DefaultPolicies.DEFAULT_POLICY;
                            break;
                        case 41:
                            policy = DefaultPolicies.DEFAULT_POLICY;
                            break;
                        case 42:
                            policy = DefaultPolicies.DEFAULT_POLICY;
                            break;
                        case 43:
                            policy = DefaultPolicies.DEFAULT_POLICY;
                            break;
                        case 44:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 45:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowB = true;
                            builder.allowC = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 46:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowB = true;
                            builder.allowC = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 47 never calls setTargetWhitelist, so its target list is
                        // whatever PolicyBuilder starts with; if that list lacks the composer's
                        // target type, isEnabled returns false for 47.
                        case 47:
                            builder = new PolicyBuilder();
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 48:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowB = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 49:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 50:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capabilities 51 and 52 share UndirectedPolicies.UNDIRECTED_POLICY.
                        case 51:
                            policy = UndirectedPolicies.UNDIRECTED_POLICY;
                            break;
                        case 52:
                            policy = UndirectedPolicies.UNDIRECTED_POLICY;
                            break;
                        // Capability 53 accepts GROUP and PAGE with only allowD set.
                        case 53:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.GROUP, ComposerTargetType.PAGE));
                            builder.allowD = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 54 accepts UNDIRECTED and PAGE and sets allowC and allowA but
                        // not allowB or allowD.
                        case 54:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED, ComposerTargetType.PAGE));
                            builder.allowC = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 55 copies TargetListCondition.TARGETS into an immutable list,
                        // so later changes to that source do not reach the stored policy; the same
                        // class supplies capability 55's condition.
                        case 55:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.copyOf(TargetListCondition.TARGETS));
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 56 is the only one whose whitelist names USER, alongside
                        // UNDIRECTED, with allowB and allowA set.
                        case 56:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED, ComposerTargetType.USER));
                            builder.allowB = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 57:
                            policy = PagePolicies.PAGE_POLICY;
                            break;
                        // Capability 58 accepts GROUP and UNDIRECTED with only allowB set.
                        case 58:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.GROUP, ComposerTargetType.UNDIRECTED));
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 59:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowB = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 60:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowB = true;
                            builder.allowC = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 61:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.GROUP));
                            builder.allowB = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 62:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            builder.allowB = true;
                            builder.allowC = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 63:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowB = true;
                            builder.allowC = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 64:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            builder.allowB = true;
                            builder.allowC = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capabilities 65 and 67 share UserPolicies.USER_POLICY.
                        case 65:
                            policy = UserPolicies.USER_POLICY;
                            break;
                        case 66:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.UNDIRECTED));
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 67:
                            policy = UserPolicies.USER_POLICY;
                            break;
                        case 68:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowB = true;
                            builder.allowC = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 69:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ImmutableList.of(ComposerTargetType.PAGE));
                            builder.allowB = true;
                            builder.allowC = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 70:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowB = true;
                            builder.allowC = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        case 71:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowB = true;
                            builder.allowC = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Capability 72 is ALL_TARGETS with allowD, allowC and allowA but not
                        // allowB, so its edit-mode handling comes from the builder's starting
                        // value.
                        case 72:
                            builder = new PolicyBuilder();
                            builder.setTargetWhitelist(ComposerPolicy.ALL_TARGETS);
                            builder.allowD = true;
                            builder.allowC = true;
                            builder.allowA = true;
                            policy = new ImmutablePolicy(builder);
                            break;
                        // Negative values and values above 72 land here. Nothing is stored, so
                        // each later call with the same value throws again; the exception leaves
                        // the synchronized block and releases the monitor.
                        default:
                            throw new IllegalArgumentException("Unknown capability");
                    }
                    // Stored while still holding the monitor used for the re-read, so the next
                    // reader of this key finds it and the switch runs once per key.
                    this.capabilities.put(arg.intValue(), policy);
                }
            }
        }
        // Throws NullPointerException if a shared constant or the createDefaultPolicy result is
        // null; a policy built with new in this switch cannot be null.
        Preconditions.checkNotNull(policy);
        ComposerPolicy composerPolicy = policy;
        // The policy must accept the composer state before the capability's own condition is consulted
        if (!(!composerPolicy.isAllowB() && ((ComposerModelImpl) composerController.model.getComposerModel()).getConfiguration().isEdit)) {
            // Reshare test: continues when the policy allows C, or shareParams is null, or
            // shareParams.isReshare is false. The null check comes first, so a configuration with
            // no share parameters passes without touching isReshare. Failing here also falls to
            // the final return false.
            if (composerPolicy.isAllowC() || (((ComposerModelImpl) composerController.model.getComposerModel()).getConfiguration().shareParams == null || !((ComposerModelImpl) composerController.model.getComposerModel()).getConfiguration().shareParams.isReshare)) {
                // Text style test: continues when the policy allows A, or the delegate's
                // textStyleSwitch is null, or it is off. The controller's model is cast to
                // ComposerDelegateHolder and the delegate to ComposerPluginBase, so a model or
                // delegate of another type throws ClassCastException instead of returning false.
                if (composerPolicy.isAllowA() || (((ComposerPluginBase) ((ComposerDelegateHolder) composerController.model).getComposerDelegate()).textStyleSwitch == null || !((ComposerPluginBase) ((ComposerDelegateHolder) composerController.model).getComposerDelegate()).textStyleSwitch.isOn())) {
                    // Returns false when the target type is missing from the policy's list, or
                    // when the policy does not allow D and the injected flag is true. Because of
                    // short-circuiting, the flag is only fetched through the controller's injector
                    // for a listed target with isAllowD false. Example: a GROUP target against
                    // capability 12's PAGE-only list returns false here without any flag lookup.
                    if (!composerPolicy.getTargets().contains(((ComposerModelImpl) composerController.model.getComposerModel()).getTargetData().getTargetType()) || (!composerPolicy.isAllowD() && ((Boolean) ServiceLocator.getFlag(0, 24997, composerController.injector)).booleanValue())) {
                        return false;
                    }
                    // Reached only after all four tests pass, so conditions, and the
                    // ComposerContext that builds them, exist only for capabilities that got this
                    // far.
                    DraftCandidateChecker composerCondition = getController(arg);
                    // The condition has the last word: a true here is the only way isEnabled
                    // returns true.
                    return composerCondition.isSatisfied();
                }
                // Reached when the edit and reshare tests pass but the text style test fails.
                return false;
            }
        }
        // Reached when the edit test or the reshare test fails.
        return false;
    }

    /**
     * Finds or builds the DraftCandidateChecker for a capability, using the same lock and
     * double-checked pattern as the policy cache in isEnabled. It is package-private, and
     * isEnabled calls it only after the policy switch has accepted the value, so the default
     * branch here is reached only by other callers in the package. A null arg throws
     * NullPointerException at intValue.
     */
    DraftCandidateChecker getController(Integer arg) {
        // Conditions are created once per capability and cached
        DraftCandidateChecker composerCondition;
        // Reading under the monitor keeps this get from overlapping a put on controllers from
        // another thread.
        synchronized (this) {
            composerCondition = (DraftCandidateChecker) this.controllers.get(arg.intValue(), null);
        }
        // Null means this capability has no condition yet; a cached one is returned without
        // touching the factory.
        if (composerCondition == null) {
            synchronized (this) {
                // Read again under the lock because another thread may have stored this condition
                // after the first read. This keeps each capability to one condition instance.
                composerCondition = (DraftCandidateChecker) this.controllers.get(arg.intValue(), null);
                if (composerCondition == null) {
                    // The factory is created at most once, the first time any condition needs
                    // building. The synchronized block inside this one locks the same object the
                    // thread already holds, and Java monitors are reentrant, so it does not block.
                    if (this.controllerFactory == null) {
                        synchronized (this) {
                            if (this.controllerFactory == null) {
                                // Built like controllerHolder in isEnabled: a provider fetched
                                // under a fixed id through serviceContext and cast to
                                // APAProviderShape0S0000000, plus the shared dependencies proxy.
                                // Its injector and model feed every condition constructor below.
                                this.controllerFactory = new ComposerContext((APAProviderShape0S0000000) ServiceLocator.get(26846, this.serviceContext), this.dependencies);
                            }
                        }
                    }
                    ComposerContext composerControllerFactory = this.controllerFactory;
                    // Throws NullPointerException rather than build conditions from a null
                    // factory, matching how isEnabled guards its controller.
                    Preconditions.checkNotNull(composerControllerFactory);
                    // Cases take one of two shapes. Most pass a provider, fetched from the
                    // factory's injector under a per-case id, together with the factory's model.
                    // The rest call ServiceLocator.get for their id first, then build the
                    // condition from the model alone, without passing on what the lookup returned.
                    switch (arg.intValue()) {
                        case 0:
                            composerCondition = new ReactionCondition((APAProviderShape0S0000000) ServiceLocator.get(27024, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 1:
                            composerCondition = new MediaCondition((APAProviderShape0S0000000) ServiceLocator.get(27086, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        // Capability 2 is the first case of the second shape: the lookup runs,
                        // then FeedCondition receives only the model.
                        case 2:
                            ServiceLocator.get(26639, composerControllerFactory.injector);
                            composerCondition = new FeedCondition(composerControllerFactory.model);
                            break;
                        // The model is cast to ComposerStateHolder here, as in case 38, so a model
                        // of another type throws ClassCastException when this condition is first
                        // built.
                        case 3:
                            ServiceLocator.get(26777, composerControllerFactory.injector);
                            composerCondition = new ReplyCondition((ComposerStateHolder) composerControllerFactory.model);
                            break;
                        // Capabilities 4 and 5 share one policy object but get different
                        // conditions here, so any difference in their answers comes from these two
                        // classes.
                        case 4:
                            composerCondition = new EventCondition((APAProviderShape0S0000000) ServiceLocator.get(26961, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 5:
                            composerCondition = new AlbumCondition((APAProviderShape0S0000000) ServiceLocator.get(27069, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 6:
                            composerCondition = new AudienceTargetCondition((APAProviderShape0S0000000) ServiceLocator.get(26472, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 7:
                            ServiceLocator.get(27153, composerControllerFactory.injector);
                            composerCondition = new StoryCondition(composerControllerFactory.model);
                            break;
                        case 8:
                            composerCondition = new MenuCondition((APAProviderShape0S0000000) ServiceLocator.get(26667, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 9:
                            composerCondition = new CheckInCondition((APAProviderShape0S0000000) ServiceLocator.get(27099, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 10:
                            ServiceLocator.get(26893, composerControllerFactory.injector);
                            composerCondition = new TagCondition(composerControllerFactory.model);
                            break;
                        case 11:
                            composerCondition = new ComposerDraftChecker((APAProviderShape0S0000000) ServiceLocator.get(26363, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 12:
                            composerCondition = new LinkCondition((APAProviderShape0S0000000) ServiceLocator.get(26703, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        // Capability 13's condition takes only the provider and no model, as does
                        // capability 51's.
                        case 13:
                            composerCondition = new LiveVideoCondition((APAProviderShape0S0000000) ServiceLocator.get(26746, composerControllerFactory.injector));
                            break;
                        case 14:
                            composerCondition = new SingleAttachmentCondition((APAProviderShape0S0000000) ServiceLocator.get(27120, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 15:
                            composerCondition = new VoteCondition((APAProviderShape0S0000000) ServiceLocator.get(27216, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 16:
                            composerCondition = new WeakPolicyNoop((APAProviderShape0S0000000) ServiceLocator.get(26563, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 17:
                            composerCondition = new WeakPolicyCondition((APAProviderShape0S0000000) ServiceLocator.get(26971, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 18:
                            composerCondition = new WeakPolicyCheck((APAProviderShape0S0000000) ServiceLocator.get(26728, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 19:
                            ServiceLocator.get(26933, composerControllerFactory.injector);
                            composerCondition = new BadgeCondition(composerControllerFactory.model);
                            break;
                        case 20:
                            composerCondition = new SurveyCondition((APAProviderShape0S0000000) ServiceLocator.get(26302, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 21:
                            composerCondition = new FanSubmissionCondition((APAProviderShape0S0000000) ServiceLocator.get(26586, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        // Capability 22 pairs this condition with the policy from
                        // ComposerRestrictionCondition.createDefaultPolicy in isEnabled, so one
                        // class supplies both stages for that key.
                        case 22:
                            composerCondition = new ComposerRestrictionCondition((APAProviderShape0S0000000) ServiceLocator.get(26607, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 23:
                            ServiceLocator.get(27212, composerControllerFactory.injector);
                            composerCondition = new DraftCondition(composerControllerFactory.model);
                            break;
                        case 24:
                            composerCondition = new InlineFlagCondition((APAProviderShape0S0000000) ServiceLocator.get(26733, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 25:
                            composerCondition = new PhotoCondition((APAProviderShape0S0000000) ServiceLocator.get(26680, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 26:
                            composerCondition = new VideoCondition((APAProviderShape0S0000000) ServiceLocator.get(26645, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 27:
                            ServiceLocator.get(26576, composerControllerFactory.injector);
                            composerCondition = new GiftCondition(composerControllerFactory.model);
                            break;
                        case 28:
                            ServiceLocator.get(27214, composerControllerFactory.injector);
                            composerCondition = new CoverCondition(composerControllerFactory.model);
                            break;
                        case 29:
                            composerCondition = new CommentCondition((APAProviderShape0S0000000) ServiceLocator.get(26260, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 30:
                            composerCondition = new PostCondition((APAProviderShape0S0000000) ServiceLocator.get(26663, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 31:
                            ServiceLocator.get(26790, composerControllerFactory.injector);
                            composerCondition = new ProfileCondition(composerControllerFactory.model);
                            break;
                        case 32:
                            ServiceLocator.get(27190, composerControllerFactory.injector);
                            composerCondition = new JobOpeningCondition(composerControllerFactory.model);
                            break;
                        case 33:
                            ServiceLocator.get(27071, composerControllerFactory.injector);
                            composerCondition = new ListCondition(composerControllerFactory.model);
                            break;
                        case 34:
                            composerCondition = new SellCondition((APAProviderShape0S0000000) ServiceLocator.get(26398, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 35:
                            ServiceLocator.get(26872, composerControllerFactory.injector);
                            composerCondition = new PageTargetDataCondition(composerControllerFactory.model);
                            break;
                        // Capabilities 36 through 43 share DEFAULT_POLICY, so the conditions built
                        // in these eight cases are what separate their answers.
                        case 36:
                            ServiceLocator.get(26819, composerControllerFactory.injector);
                            composerCondition = new ReshareCondition(composerControllerFactory.model);
                            break;
                        case 37:
                            ServiceLocator.get(27124, composerControllerFactory.injector);
                            composerCondition = new NoRecipientCondition(composerControllerFactory.model);
                            break;
                        case 38:
                            composerCondition = new FeatureCheck2((APAProviderShape0S0000000) ServiceLocator.get(26687, composerControllerFactory.injector), (ComposerStateHolder) composerControllerFactory.model);
                            break;
                        case 39:
                            composerCondition = new PollOptionCondition((APAProviderShape0S0000000) ServiceLocator.get(26456, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 40:
                            ServiceLocator.get(26890, composerControllerFactory.injector);
                            composerCondition = new MentionCondition(composerControllerFactory.model);
                            break;
                        case 41:
                            ServiceLocator.get(26343, composerControllerFactory.injector);
                            composerCondition = new HashtagCondition(composerControllerFactory.model);
                            break;
                        case 42:
                            ServiceLocator.get(26365, composerControllerFactory.injector);
                            composerCondition = new NoRecipientCheck(composerControllerFactory.model);
                            break;
                        case 43:
                            ServiceLocator.get(27030, composerControllerFactory.injector);
                            composerCondition = new ScheduleCondition(composerControllerFactory.model);
                            break;
                        case 44:
                            composerCondition = new ExpiryCondition((APAProviderShape0S0000000) ServiceLocator.get(27106, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 45:
                            composerCondition = new ProductCondition((APAProviderShape0S0000000) ServiceLocator.get(26907, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 46:
                            composerCondition = new DonationCondition((APAProviderShape0S0000000) ServiceLocator.get(26892, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 47:
                            composerCondition = new AppointmentCondition((APAProviderShape0S0000000) ServiceLocator.get(26261, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        // The model is cast to ComposerDelegateHolder, the same type isEnabled
                        // casts to for the text style test.
                        case 48:
                            ServiceLocator.get(26821, composerControllerFactory.injector);
                            composerCondition = new ComposerAttachmentValidator((ComposerDelegateHolder) composerControllerFactory.model);
                            break;
                        case 49:
                            composerCondition = new LocationCondition((APAProviderShape0S0000000) ServiceLocator.get(26682, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 50:
                            composerCondition = new SponsorCondition((APAProviderShape0S0000000) ServiceLocator.get(27210, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 51:
                            composerCondition = new ReminderCondition((APAProviderShape0S0000000) ServiceLocator.get(26653, composerControllerFactory.injector));
                            break;
                        case 52:
                            composerCondition = new TimelineCondition((APAProviderShape0S0000000) ServiceLocator.get(26419, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 53:
                            ServiceLocator.get(27039, composerControllerFactory.injector);
                            composerCondition = new PollCondition(composerControllerFactory.model);
                            break;
                        case 54:
                            ServiceLocator.get(27078, composerControllerFactory.injector);
                            composerCondition = new PageCreationCondition(composerControllerFactory.model);
                            break;
                        // TargetListCondition also supplies the TARGETS list copied into
                        // capability 55's policy.
                        case 55:
                            composerCondition = new TargetListCondition((APAProviderShape0S0000000) ServiceLocator.get(26750, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 56:
                            ServiceLocator.get(26321, composerControllerFactory.injector);
                            composerCondition = new DraftFundraiserCondition(composerControllerFactory.model);
                            break;
                        case 57:
                            ServiceLocator.get(27206, composerControllerFactory.injector);
                            composerCondition = new GetTogetherCondition(composerControllerFactory.model);
                            break;
                        case 58:
                            composerCondition = new EventTicketCondition((APAProviderShape0S0000000) ServiceLocator.get(26328, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 59:
                            ServiceLocator.get(26870, composerControllerFactory.injector);
                            composerCondition = new ComposerPostValidator(composerControllerFactory.model);
                            break;
                        case 60:
                            ServiceLocator.get(26378, composerControllerFactory.injector);
                            composerCondition = new ThreadCondition(composerControllerFactory.model);
                            break;
                        case 61:
                            ServiceLocator.get(26410, composerControllerFactory.injector);
                            composerCondition = new ShiftSwapCondition(composerControllerFactory.model);
                            break;
                        case 62:
                            ServiceLocator.get(26957, composerControllerFactory.injector);
                            composerCondition = new TargetPageCondition(composerControllerFactory.model);
                            break;
                        case 63:
                            composerCondition = new ScheduledPostCondition((APAProviderShape0S0000000) ServiceLocator.get(26420, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 64:
                            composerCondition = new UrlCondition((APAProviderShape0S0000000) ServiceLocator.get(26493, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 65:
                            composerCondition = new ImageCondition((APAProviderShape0S0000000) ServiceLocator.get(26624, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 66:
                            composerCondition = new BoostPostCondition((APAProviderShape0S0000000) ServiceLocator.get(27158, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 67:
                            composerCondition = new ContactCondition((APAProviderShape0S0000000) ServiceLocator.get(26727, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 68:
                            composerCondition = new GroupCondition((APAProviderShape0S0000000) ServiceLocator.get(26388, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 69:
                            composerCondition = new AudioCondition((APAProviderShape0S0000000) ServiceLocator.get(26767, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 70:
                            composerCondition = new MarketplaceCondition((APAProviderShape0S0000000) ServiceLocator.get(26990, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 71:
                            composerCondition = new ContestCondition((APAProviderShape0S0000000) ServiceLocator.get(26428, composerControllerFactory.injector), composerControllerFactory.model);
                            break;
                        case 72:
                            ServiceLocator.get(26744, composerControllerFactory.injector);
                            composerCondition = new ActivityCondition(composerControllerFactory.model);
                            break;
                        // Matches the policy switch's default; nothing is stored, so a repeated
                        // unknown value throws each time.
                        default:
                            throw new IllegalArgumentException("Unknown capability");
                    }
                    // Put under the monitor held for the re-read, so each capability keeps one
                    // condition instance for the gate's life.
                    this.controllers.put(arg.intValue(), composerCondition);
                }
            }
        }
        // A condition built in the switch comes from new and cannot be null, so this guard only
        // fires if the cache returned a null entry.
        Preconditions.checkNotNull(composerCondition);
        return composerCondition;
    }
}
