/*
 * Fragment that hosts the NUX sub-steps, showing one child at a time in its child manager as
 * SubStepController chooses. On creation it fetches the context-scoped controller and rebuilds its
 * list. On view creation it binds its child manager to the controller and shows the current step,
 * or advances when the saved state was on quick friending. A visibility that arrives before the
 * child manager exists is applied to the next step shown. advance hides the current child, moves
 * the index, then shows and reveals the next child.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class SubStepMainFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.growth.nux.substeps.SubStepMainFragment";
    private FragmentManager fragmentManager;
    public SubStepController subStepController;
    private boolean pendingVisibleSet = false;
    private boolean pendingVisible = false;

    /**
     * Disables navigation whenever this runs, provided a NuxStepListener is found.
     */
    public static final void updateNavigationState(SubStepMainFragment subStepMainFragment) {
        NuxStepListener navigationCallback = (NuxStepListener) subStepMainFragment.findInterface(NuxStepListener.class);
        SubStepController controller = subStepMainFragment.subStepController;
        controller.subSteps.get(controller.currentIndex);
        if (navigationCallback != null) {
            navigationCallback.setNavigationEnabled(false);
        }
    }

    public static void showCurrentStep(SubStepMainFragment subStepMainFragment, boolean commitAllowingStateLoss) {
        String currentStepTag = subStepMainFragment.subStepController.getCurrentSubStepName();
        if (subStepMainFragment.fragmentManager != null) {
            // An existing child with the step's tag is reused rather than replaced by a new
            // instance.
            Fragment fragment = subStepMainFragment.fragmentManager.findFragmentByTag(currentStepTag);
            if (fragment == null) {
                fragment = subStepMainFragment.subStepController.createCurrentFragment();
            }
            FragmentTransaction transaction = subStepMainFragment.fragmentManager.beginTransaction();
            transaction.replace(2131304278, fragment, currentStepTag);
            // Each step is added to the back stack, which hasPreviousStep checks through the entry
            // count.
            transaction.addToBackStack(null);
            // onViewCreated asks for the state-loss-tolerant commit when it advances during a
            // restore.
            if (commitAllowingStateLoss) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
            // A visibility that arrived before the child manager existed is applied to the
            // fragment now shown, then cleared.
            if (subStepMainFragment.pendingVisibleSet) {
                fragment.A1Z(subStepMainFragment.pendingVisible);
                subStepMainFragment.pendingVisibleSet = false;
            }
            subStepMainFragment.fragmentManager.isStateSaved();
        }
    }

    public static void setCurrentStepVisible(SubStepMainFragment subStepMainFragment, boolean isVisible) {
        if (subStepMainFragment.subStepController != null && subStepMainFragment.fragmentManager != null) {
            String currentStepTag = subStepMainFragment.subStepController.getCurrentSubStepName();
            Fragment fragment = subStepMainFragment.fragmentManager.findFragmentByTag(currentStepTag);
            if (fragment == null) {
                fragment = subStepMainFragment.subStepController.createCurrentFragment();
            }
            if (fragment != null) {
                fragment.A1Z(isVisible);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(2132215995, container, false);
    }

    @Override
    public final void A1K(Bundle outState) {
        super.A1K(outState);
        // Saved so that a restore can tell whether quick friending was the step showing.
        outState.putString("cur_step_key", subStepController.getCurrentSubStepName());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound only once; the controller shares this manager for its back stack check.
        if (fragmentManager == null) {
            fragmentManager = Atm();
            subStepController.fragmentManager = fragmentManager;
        }
        if (savedInstanceState != null) {
            String currentStepName = savedInstanceState.getString("cur_step_key");
            // If the saved step was quick friending but the controller is elsewhere, say on TERMS
            // at index 0, advance moves to index 1 instead of showing the current step.
            if (currentStepName != null && currentStepName.equals(SubStep.SUB_STEP_QUICK_FRIENDING.name())) {
                if (!subStepController.getCurrentSubStepName().equals(SubStep.SUB_STEP_QUICK_FRIENDING.name())) {
                    advance(true);
                    return;
                }
            }
        }
        showCurrentStep(this, false);
    }

    // Forwards the visibility to the current sub-step, or keeps it until the child fragment manager exists.
    @Override
    public final void A1Z(boolean isVisible) {
        super.A1Z(isVisible);
        if (fragmentManager == null || subStepController == null) {
            pendingVisibleSet = true;
            pendingVisible = isVisible;
        } else {
            pendingVisibleSet = false;
            String currentStepTag = subStepController.getCurrentSubStepName();
            Fragment fragment = fragmentManager.findFragmentByTag(currentStepTag);
            if (fragment == null) {
                fragment = subStepController.createCurrentFragment();
            }
            if (fragment != null) {
                fragment.A1Z(isVisible);
            }
        }
        if (isVisible) {
            updateNavigationState(this);
        }
    }

    @Override
    public final void A22(Bundle savedInstanceState) {
        super.A22(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        MobileConfigProvider.getStore(serviceLocator);
        // The controller is shared per context, so its currentIndex may carry over from an earlier
        // fragment.
        subStepController = SubStepController.getInstance(serviceLocator);
        A0H.getBoolean("has_incoming_fr", false);
        SubStepController controller = subStepController;
        // Rebuilt on each creation because the need for terms may have changed. currentIndex is
        // kept within the rebuilt list.
        controller.subSteps = SubStepController.buildSubSteps(controller);
        // For example, index 1 in [TERMS, QUICK_FRIENDING] becomes 0 when terms drop out and the
        // list is just [QUICK_FRIENDING].
        controller.currentIndex = Math.min(controller.currentIndex, controller.subSteps.size() - 1);
    }

    public final void advance(boolean commitAllowingStateLoss) {
        // The leaving step is hidden first, even when there is no next step and nothing else
        // changes.
        setCurrentStepVisible(this, false);
        SubStepController controller = subStepController;
        // On the last step nothing more happens; for example, with two steps, only index 0 moves
        // on to 1.
        if (controller.currentIndex < controller.subSteps.size() - 1) {
            subStepController.currentIndex++;
            updateNavigationState(this);
            showCurrentStep(this, commitAllowingStateLoss);
            setCurrentStepVisible(this, true);
        }
    }
}
