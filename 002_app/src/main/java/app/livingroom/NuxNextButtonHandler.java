/*
 * Handles the NUX title bar button; actionType is the action the button stands for. On most pages
 * it records the current step with that action and then advances or finishes. When the action is
 * OLD_DESIGN_REFACTORED on the contact importer or quick friending page, it branches instead. On
 * quick friending, the sub-step decides: the friending sub-step shows a confirmation dialog or
 * submits or finishes the fragment, and the terms sub-step logs a skip and then shows one of two
 * dialogs. The contact importer goes straight to that dialog choice.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.growth.nux.UserAccountNUXActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class NuxNextButtonHandler extends ViewClickHandler {
    public final UserAccountNUXActivity activity;
    public final Integer actionType;

    public NuxNextButtonHandler(UserAccountNUXActivity userAccountNUXActivity, Integer num) {
        activity = userAccountNUXActivity;
        actionType = num;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
        UserAccountNUXActivity userAccountNUXActivity = activity;
        Integer actionType = this.actionType;
        // Does nothing until both the pager and its adapter exist, because the current page key is
        // read through both.
        if (userAccountNUXActivity.dash != null && userAccountNUXActivity.nuxPagerAdapter != null) {
            String currentPageKey = userAccountNUXActivity.nuxPagerAdapter.getStepName(userAccountNUXActivity.dash.getCurrentItem());
            // Only the OLD_DESIGN_REFACTORED action is special-cased below; any other action takes
            // the plain record-and-advance path on every page.
            boolean isActionComplete = actionType.equals(VisibilityState2.OLD_DESIGN_REFACTORED);

            // Entered in every case except the contact importer with that action, which skips
            // straight to the dialog choice at the end.
            if (!currentPageKey.equals("contact_importer") || !isActionComplete) {
                if (!currentPageKey.equals("quick_friending") || !isActionComplete) {
                    // Records the page that was current when the button was pressed, then advances
                    // or finishes the flow.
                    UserAccountNUXActivity.updateNuxStatus(userAccountNUXActivity, currentPageKey, actionType);
                    UserAccountNUXActivity.advanceOrFinish(activity);
                    return;
                }

                String qfPageKey = activity.nuxPagerAdapter.getStepName(activity.dash.getCurrentItem());
                Fragment qfFragment = (Fragment) activity.nuxPagerAdapter.fragments.get(qfPageKey);
                // The quick friending page must host a SubStepMainFragment; any other fragment
                // there makes the click a no-op.
                if (!(qfFragment instanceof SubStepMainFragment)) return;

                if (activity.subStepController.getCurrentSubStepName().equals(SubStep.SUB_STEP_QUICK_FRIENDING.name())) {
                    String currentQFPageKey = activity.nuxPagerAdapter.getStepName(activity.dash.getCurrentItem());
                    Fragment currentQFFragment = (Fragment) activity.nuxPagerAdapter.fragments.get(currentQFPageKey);
                    if (currentQFFragment != null) {
                        // Sub-step fragments are added to this child manager tagged with their
                        // SubStep name, as SubStepMainFragment.showCurrentStep does, so they can
                        // be found by tag.
                        FragmentManager childFragmentManager = currentQFFragment.Atm();
                        if (childFragmentManager != null) {
                            QuickFriendingFragment quickFriendingFragment = (QuickFriendingFragment) childFragmentManager.findFragmentByTag(SubStep.SUB_STEP_QUICK_FRIENDING.name());
                            BaseAdapter2 contactsAdapter = quickFriendingFragment.adapter;
                            // A missing adapter or an empty one means no contacts were listed, so
                            // no confirmation is asked and the fragment is submitted or finished
                            // directly.
                            boolean hasContacts = contactsAdapter != null && contactsAdapter.getCount() > 0;

                            if (hasContacts) {
                                String currentPageKey2 = activity.nuxPagerAdapter.getStepName(activity.dash.getCurrentItem());
                                Fragment fragment = (Fragment) activity.nuxPagerAdapter.fragments.get(currentPageKey2);
                                String currentPageKey3 = activity.nuxPagerAdapter.getStepName(activity.dash.getCurrentItem());
                                Fragment currentFragment = (Fragment) activity.nuxPagerAdapter.fragments.get(currentPageKey3);

                                // Rechecks the page fragment type and the sub-step before the
                                // lookup and cast below; if either has changed, no dialog is
                                // shown.
                                if (!(currentFragment instanceof SubStepMainFragment) || !activity.subStepController.getCurrentSubStepName().equals(SubStep.SUB_STEP_QUICK_FRIENDING.name())) {
                                    return;
                                }

                                QuickFriendingFragment innerQuickFriendingFragment = (QuickFriendingFragment) fragment.Atm().findFragmentByTag(SubStep.SUB_STEP_QUICK_FRIENDING.name());
                                DialogInterface.OnClickListener positiveListener;
                                String dialogTitle;
                                String negativeButtonText;

                                // Picks the dialog texts. With no items, the positive button only
                                // closes the dialog. With, say, 3 items, the title and the
                                // positive text come from plural resources with count 3, and the
                                // positive button goes to NuxRemoveSelectedListener for this
                                // fragment.
                                int contactsSize = innerQuickFriendingFragment.items.size();
                                if (contactsSize <= 0) {
                                    positiveListener = new NuxDismissListener();
                                    dialogTitle = activity.getString(2131830027);
                                    negativeButtonText = activity.getString(2131830019);
                                } else {
                                    positiveListener = new NuxRemoveSelectedListener(innerQuickFriendingFragment);
                                    dialogTitle = ((FbFragmentActivity) activity).getResources().getQuantityString(2131689749, contactsSize, new Object[]{contactsSize});
                                    negativeButtonText = ((FbFragmentActivity) activity).getResources().getQuantityString(2131689747, contactsSize, new Object[]{contactsSize});
                                }

                                NuxQuickFriendingDialogListener dialogListener = new NuxQuickFriendingDialogListener(innerQuickFriendingFragment);
                                AlertDialogBuilder2 alertDialogBuilder = new AlertDialogBuilder2(activity);
                                alertDialogBuilder.setTitle(dialogTitle);
                                alertDialogBuilder.setMessage(activity.getString(2131830026));
                                alertDialogBuilder.setPositiveButton(negativeButtonText, positiveListener);
                                // The negative button submits or finishes quick friending, the
                                // same way the no-contacts path below does.
                                alertDialogBuilder.setNegativeButton(activity.getString(2131832393), dialogListener);
                                alertDialogBuilder.setCancelable(true);
                                ((Dialog) alertDialogBuilder.create()).show();
                                return;
                            }

                            // Pending changes are submitted; otherwise quick friending finishes at
                            // once.
                            if (quickFriendingFragment.hasPendingChanges) {
                                QuickFriendingFragment.submit(quickFriendingFragment, false);
                            } else {
                                QuickFriendingFragment.finish(quickFriendingFragment);
                            }
                            return;
                        }
                    }
                    // Without the page fragment or its child manager, the flow simply advances or
                    // finishes.
                    UserAccountNUXActivity.advanceOrFinish(activity);
                    return;
                }

                if (!activity.subStepController.getCurrentSubStepName().equals(SubStep.SUB_STEP_TERMS.name())) {
                    UserAccountNUXActivity.advanceOrFinish(activity);
                    return;
                }

                // On the terms sub-step the skip is logged, and the code then falls through to the
                // same dialog choice as the contact importer.
                activity.contentFacade.logAction(null, null, false, "skip");
            }

            // A config flag picks the dialog: false shows the contact importer skip dialog and
            // true shows the leave warning.
            if (!activity.mobileConfig.getBool(2306129921619008355L)) {
                UserAccountNUXActivity.showContactImporterSkipDialog(activity);
            } else {
                UserAccountNUXActivity.showLeaveWarningDialog(activity);
            }
        }
    }
}
