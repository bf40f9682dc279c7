/*
 * Holds a NUX page's ordered sub-step list and the index of the current sub-step, one controller
 * per context. The list always ends with quick friending and starts with terms only when the terms
 * policy asks for it. SubStepMainFragment rebuilds the list, moves currentIndex and sets
 * fragmentManager, which hasPreviousStep reads.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class SubStepController {
    private final ContactSettingsHelper termsPolicy;
    public ImmutableList subSteps;
    /**
     * Index into subSteps; advance and the clamp in SubStepMainFragment keep it within 0 to size
     * minus 1.
     */
    public int currentIndex = 0;
    public FragmentManager fragmentManager;

    public static ContextScopedInjection scopeHolder;

    private SubStepController(InjectorContext injectorContext) {
        termsPolicy = new ContactSettingsHelper(injectorContext, UserIdProviderFactory.create(injectorContext));
        MobileConfigProvider.getStore(injectorContext);
        subSteps = buildSubSteps(this);
    }

    /**
     * Builds a new controller when enter returns true and otherwise returns the held one; the
     * holder is released in finally on every path.
     */
    public static final SubStepController getInstance(InjectorContext injectorContext) {
        synchronized (SubStepController.class) {
            ContextScopedInjection holder = scopeHolder;
            scopeHolder = ContextScopedInjection.obtain(holder);
            try {
                if (scopeHolder.enter(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) scopeHolder.getScopeAwareInjector();
                    ContextScopedInjection newHolder = scopeHolder;
                    MobileConfigProvider.getStore(scopedContext);
                    newHolder.value = new SubStepController(scopedContext);
                }
                return (SubStepController) scopeHolder.value;
            } finally {
                scopeHolder.release();
            }
        }
    }

    public static final ImmutableList buildSubSteps(SubStepController controller) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (controller.termsPolicy.shouldShowTerms()) {
            builder.add(SubStep.SUB_STEP_TERMS);
        }
        builder.add(SubStep.SUB_STEP_QUICK_FRIENDING);
        return builder.build();
    }

    public final Fragment createCurrentFragment() {
        SubStep currentSubStep = (SubStep) subSteps.get(currentIndex);
        // Ordinal 0 is SUB_STEP_TERMS, shown as an invite fragment for the new-account flow;
        // ordinal 1 is SUB_STEP_QUICK_FRIENDING.
        switch (currentSubStep.ordinal()) {
            case 0:
                CiFlow flow = CiFlow.NEW_ACCOUNT_NUX;
                return InviteFragment.create(flow, flow.value, false);
            case 1:
                return new QuickFriendingFragment();
            default:
                throw new IllegalArgumentException("User Account NUX substep: substep is not supported");
        }
    }

    public final String getCurrentSubStepName() {
        return ((SubStep) subSteps.get(currentIndex)).name();
    }

    public final boolean hasPreviousStep() {
        int i = currentIndex - 1;
        String name = (i < 0 || i >= subSteps.size()) ? null : ((SubStep) subSteps.get(i)).name();
        // A previous terms step counts only while terms are still to be shown; going back also
        // needs an earlier index and a non-empty back stack. For example, with [TERMS,
        // QUICK_FRIENDING], index 1 and one back stack entry, this returns shouldShowTerms().
        boolean z = name == null || !name.equals(SubStep.SUB_STEP_TERMS.name()) || termsPolicy.shouldShowTerms();
        return z && currentIndex > 0 && fragmentManager != null && fragmentManager.getBackStackEntryCount() > 0;
    }
}
