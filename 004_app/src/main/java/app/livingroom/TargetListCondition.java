/*
 * Tells whether the composer's current target type is in TARGETS. It reads the model from
 * modelHolder on every call, so the answer follows later target changes.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The post's target is one of TARGETS, the targets a post can be shared to.
 */
public final class TargetListCondition implements DraftCandidateChecker {
    public static final List<ComposerTargetType> TARGETS = ImmutableList.of(ComposerTargetType.UNDIRECTED, ComposerTargetType.USER, ComposerTargetType.GROUP, ComposerTargetType.PAGE, ComposerTargetType.EVENT);
    private final ScopeSnapshot injector;
    private final ComposerModelHolder modelHolder;

    public TargetListCondition(InjectorContext injectorContext, ComposerModelHolder composerModelHolder) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.modelHolder = composerModelHolder;
    }

    @Override
    public final boolean isSatisfied() {
        // A null target type gives false rather than throwing. The model must be a
        // ComposerModelImpl or the cast fails.
        return TARGETS.contains(((ComposerModelImpl) modelHolder.getComposerModel()).getTargetData().getTargetType());
    }
}
