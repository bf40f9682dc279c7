/*
 * Works out which composer targets can be chosen: undirected, user, group and page. Other targets
 * are hidden or carry reasons that block them. The constructor indexes each provider's rules by
 * target type and holds the delegate and model holder through weak references. buildTargetStates
 * reads the composer model through that reference and starts one builder per type. It marks hiding
 * and deactivate reasons from the feature flag, configuration, activity status, share, media and
 * tags, then freezes the builders into snapshots that isAudienceRestricted inspects. The model
 * holder must still be reachable when these run, or checkNotNull throws.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class ComposerTargetSelector2 {
	public ScopeSnapshot injector;
	public final ImmutableMap<ComposerTargetType, TargetRule> targetRules;
	public final WeakReference delegateRef;
	public final WeakReference composerModelRef;

	/**
	 * Every rule from every provider goes into one map keyed by target type;
	 * ImmutableMap.Builder.build throws IllegalArgumentException if two rules share a type.
	 */
	public ComposerTargetSelector2(InjectorContext context, Set defaultTargetProviders, ComposerTargetSelector delegate, ComposerModelHolder composerModelHolder) {
		this.injector = new ScopeSnapshot(7, context);
		ImmutableMap.Builder builder = ImmutableMap.builder();
		Iterator it = defaultTargetProviders.iterator();
		while (it.hasNext()) {
			Iterator it2 = ((Collection) ((TargetProvider) it.next()).getRules()).iterator();
			while (it2.hasNext()) {
				TargetRule rule = (TargetRule) it2.next();
				builder.put(rule.targetType, rule);
			}
		}
		this.targetRules = builder.build();
		// Both must be non-null here; the weak references don't keep them alive, so a later get
		// can return null.
		this.delegateRef = new WeakReference(Preconditions.checkNotNull(delegate));
		this.composerModelRef = new WeakReference(Preconditions.checkNotNull(composerModelHolder));
	}

	/**
	 * Maps each type in TargetTypeConstants.allTargetTypes to its evaluated state; throws
	 * IllegalStateException when no type ends up both visible and free of deactivate reasons.
	 */
	public static ImmutableMap buildTargetStates(ComposerTargetSelector2 selector) {
		ComposerModelHolder composerModelHolder = (ComposerModelHolder) selector.composerModelRef.get();
		Preconditions.checkNotNull(composerModelHolder);
		ComposerModelHolder composerModelHolder2 = composerModelHolder;
		HashMap builderMap = new HashMap();
		ImmutableSet allTargetTypes = TargetTypeConstants.allTargetTypes;
		Set targetTypes = EnumSet.noneOf(ComposerTargetType.class);
		Iterables.addAll(targetTypes, allTargetTypes);
		Iterator it = targetTypes.iterator();
		while (it.hasNext()) {
			ComposerTargetType type = (ComposerTargetType) it.next();
			builderMap.put(type, new TargetStateBuilder());
		}
		// The page target is hidden when the feature flag from the service locator is off.
		if (builderMap.containsKey(ComposerTargetType.PAGE) && !((FeatureFlagChecker) ServiceLocator.getInstance(0, 16567, selector.injector)).isEnabled()) {
			((TargetStateBuilder) builderMap.get(ComposerTargetType.PAGE)).isHidden = true;
		}
		composerModelHolder = (ComposerModelHolder) selector.composerModelRef.get();
		Preconditions.checkNotNull(composerModelHolder);
		ComposerModelHolder pageOnlyCheckComposerModelHolder = composerModelHolder;
		((ComposerStateHolder) pageOnlyCheckComposerModelHolder).getComposerState();
		// Page-only posting comes from the configuration, or else from an activity status of
		// DEFAULT or SECONDARY; either one hides the user target.
		boolean postByPageOnly = ((ConfigurationSupplier) (ComposerModelSpec) pageOnlyCheckComposerModelHolder.getComposerModel()).getConfiguration().isPageOnly;
		if (!postByPageOnly) {
			ActivityStatus activityStatus = (ActivityStatus) ServiceLocator.getInstance(6, 25000, selector.injector);
			postByPageOnly = activityStatus == ActivityStatus.DEFAULT || activityStatus == ActivityStatus.SECONDARY;
		}
		if (builderMap.containsKey(ComposerTargetType.USER) && postByPageOnly) {
			((TargetStateBuilder) builderMap.get(ComposerTargetType.USER)).isHidden = true;
		}
		// A shareable whose type name is ExternalUrl sets usingNativeWidget, which spares the page
		// target the not-public reason.
		boolean usingNativeWidget = false;
		if (!(((ComposerModelImpl) (ComposerModelSpec) composerModelHolder2.getComposerModel()).shareParams == null || ((ComposerModelImpl) (ComposerModelSpec) composerModelHolder2.getComposerModel()).shareParams.shareable == null)) {
			usingNativeWidget = "ExternalUrl".equals(((TreeJNI) ((ComposerModelImpl) (ComposerModelSpec) composerModelHolder2.getComposerModel()).shareParams.shareable).getTypeName());
		}
		// The page target gets POST_NOT_PUBLIC only when all of these hold: a privacy option
		// exists, ActorHelper.isValid rejects it, its privacy value is not "everyone", the pages
		// role from differentVoiceData is not eligible, and the share is not an external URL.
		if (builderMap.containsKey(ComposerTargetType.PAGE) && ((ConfigurationSupplier) (ComposerModelSpec) composerModelHolder2.getComposerModel()).getConfiguration().privacyOption != null && !ActorHelper.isValid(((ConfigurationSupplier) (ComposerModelSpec) composerModelHolder2.getComposerModel()).getConfiguration().privacyOption) && ((ConfigurationSupplier) (ComposerModelSpec) composerModelHolder2.getComposerModel()).getConfiguration().privacyOption.getPrivacyOption() != null && !"everyone".equals(((ConfigurationSupplier) (ComposerModelSpec) composerModelHolder2.getComposerModel()).getConfiguration().privacyOption.getPrivacyOption().getPrivacyValue()) && !EligibilityUtils.isEligible(ComposerPagesRoleSource.resolve(((ComposerModelImpl) (ComposerModelSpec) composerModelHolder2.getComposerModel()).differentVoiceData)) && !usingNativeWidget) {
			((TargetStateBuilder) builderMap.get(ComposerTargetType.PAGE)).deactivateReasons.add(DeactivateReason.POST_NOT_PUBLIC);
		}
		ImmutableList mediaItems = ((ComposerModelSpec) composerModelHolder2.getComposerModel()).getAttachments();
		// Adds MULTIMEDIA_NOT_ALLOWED only for more than one attachment that ComposerMediaUtil
		// also judges a multimedia list; a single item never triggers it.
		boolean postContainsMultipleMedia = mediaItems.size() > 1 && ComposerMediaUtil.isMultimediaList(mediaItems);
		if (postContainsMultipleMedia && builderMap.containsKey(ComposerTargetType.PAGE)) {
			((TargetStateBuilder) builderMap.get(ComposerTargetType.PAGE)).deactivateReasons.add(DeactivateReason.MULTIMEDIA_NOT_ALLOWED);
		}
		// Any tag in the tag list adds FRIEND_TAGGING_NOT_ALLOWED to the page target.
		if (!((TagListSupplier) (ComposerModelSpec) composerModelHolder2.getComposerModel()).getTagList().isEmpty() && builderMap.containsKey(ComposerTargetType.PAGE)) {
			((TargetStateBuilder) builderMap.get(ComposerTargetType.PAGE)).deactivateReasons.add(DeactivateReason.FRIEND_TAGGING_NOT_ALLOWED);
		}
		// TargetRuleEvaluator turns each builder into its map value; copyOf fixes the result,
		// since transformValues returns a lazy view.
		ImmutableMap targetStates = ImmutableMap.copyOf(Maps.transformValues(builderMap, new TargetRuleEvaluator()));
		// At least one target must be visible with no deactivate reasons; the message lists every
		// state.
		Preconditions.checkState(!findDeactivatedTargets(targetStates).isEmpty(), "No active targets! Target states: " + targetStates);
		return targetStates;
	}

	/**
	 * Collects the types that are neither hidden nor carry any deactivate reason.
	 */
	private static ImmutableSet findDeactivatedTargets(ImmutableMap<ComposerTargetType, TargetStateSnapshot> targetStates) {
		ImmutableSet.Builder builderSet = ImmutableSet.builder();
		Iterator it = targetStates.keySet().iterator();
		while (it.hasNext()) {
			ComposerTargetType targetType = (ComposerTargetType) it.next();
			TargetStateSnapshot state = targetStates.get(targetType);
			if (!state.isHidden && state.deactivateReasons.isEmpty()) {
				builderSet.add(targetType);
			}
		}
		return builderSet.build();
	}

	/**
	 * Returns false when the audience-targeting capability is off. Otherwise the audience is
	 * restricted if a target other than UNDIRECTED is selected, or if the usable targets are
	 * anything but exactly {UNDIRECTED}; e.g. usable {UNDIRECTED, GROUP} gives true.
	 */
	public final boolean isAudienceRestricted() {
		ComposerModelHolder composerModelHolder = (ComposerModelHolder) this.composerModelRef.get();
		Preconditions.checkNotNull(composerModelHolder);
		ComposerModelHolder composerModelHolder2 = composerModelHolder;
		if (((ComposerExperimentHost) ((ComposerStateHolder) composerModelHolder).getComposerState()).getCapabilityChecker().isEnabled(VisibilityState2.AUDIENCE_TARGETING)) {
			// Built before the selected target is checked, so the no-active-targets check can
			// throw even where true would be returned.
			ImmutableMap<ComposerTargetType, TargetStateSnapshot> targetStates = buildTargetStates(this);
			if (((TargetDataSupplier) (ComposerModelSpec) composerModelHolder2.getComposerModel()).getTargetData().getTargetType() != ComposerTargetType.UNDIRECTED) {
				return true;
			}
			return !ImmutableSet.of(ComposerTargetType.UNDIRECTED).equals(findDeactivatedTargets(targetStates));
		}
		return false;
	}
}
