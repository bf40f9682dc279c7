/*
 * Hosts a sequence of page fragments inside a popover dialog, swapping each page into a single
 * container and putting each swap on the fragment back stack. Pages arrive through
 * showContentFragment, either directly or via attachPageContent; a page set before onCreate is
 * shown once the event bus is obtained. Back presses go first to the current page, then pop the
 * back stack, and only at the first page close the popover. The closing paths post a
 * PopoverVisibilityEvent, and a dismissal also runs the registered dismiss listeners once.
 */
package com.facebook.leadgen.popover;

import X.ContentClickListener;
import X.ContentFocusListener;
import app.livingroom.KeyboardHelper;
import app.livingroom.PageContentFragment;
import app.livingroom.PopoverCallbacks;
import X.PopoverDialog;
import X.PopoverResumeEvent;
import X.PopoverVisibilityEvent;
import app.livingroom.Refreshable3;
import app.livingroom.ServiceLocator;
import app.livingroom.StoryPageCallbacks;
import app.livingroom.EventBus;
import app.livingroom.ViewFinder2;
import app.livingroom.ViewTintHelper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.widget.popover.PopoverFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiPagePopoverFragment extends PopoverFragment implements StoryPageCallbacks, Refreshable3 {
    public View containerView;
    /**
     * Holds the last page passed to showContentFragment. The methods that act on the current page
     * read it from the container instead, so after a back-stack pop the two can differ.
     */
    public PageContentFragment contentFragment;
    public EventBus eventBus;
    /**
     * When true, onCreateView applies the tint helper with 0 and gives the container a top padding
     * taken from a dimension resource.
     */
    public boolean addPadding;
    private List dismissListeners;
    public PopoverCallbacks popoverHelper;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.containerView = ViewFinder2.findViewById(onCreateView, 2131297807);
        if (this.addPadding) {
            ViewTintHelper.applyTint(onCreateView, 0);
            this.containerView.setPadding(0, getContext().getResources().getDimensionPixelSize(2132082700), 0, 0);
        }
        this.containerView.setOnFocusChangeListener(new ContentFocusListener(this));
        this.containerView.setOnClickListener(new ContentClickListener());
        return onCreateView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The listeners are removed so the container view no longer keeps a listener built with
        // this fragment.
        View view = this.containerView;
        if (view != null) {
            view.setOnFocusChangeListener(null);
            this.containerView.setOnClickListener(null);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The bus must be set here because onShow, onDismiss and onResume all post to it.
        this.eventBus = EventBus.getInstance(ServiceLocator.get(getContext()));
        PageContentFragment pageContentFragment = this.contentFragment;
        if (pageContentFragment != null) {
            showContentFragment(pageContentFragment);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        return new PopoverDialog(this);
    }

    public final void addOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (this.dismissListeners == null) {
            this.dismissListeners = new ArrayList();
        }
        this.dismissListeners.add(onDismissListener);
    }

    /**
     * Hides the keyboard if the dialog is showing, dismisses the popover, then runs the page's
     * close hooks in order before announcing the visibility change. It expects a page in the
     * container, since getContentFragment's result is dereferenced directly.
     */
    public final void onShow() {
        if (isShowingDialog()) {
            getContext();
            KeyboardHelper.hideKeyboard(A0q());
        }
        super.dismissPopover();
        getContentFragment().onBeforeClose();
        getContentFragment().onClose();
        this.eventBus.post(new PopoverVisibilityEvent());
    }

    @Override
    public final void releaseStory() {
        onShow();
    }

    @Override
    public final void attachPageContent(PageContentFragment page) {
        showContentFragment(page);
    }

    @Override
    public final String getPopoverName() {
        return "lead_gen";
    }

    @Override
    public final boolean onBackPressed() {
        PageContentFragment contentFragment = getContentFragment();
        if (contentFragment == null || !contentFragment.onBackPressed()) {
            // Every page is added to the back stack, so the first page alone gives a count of 1.
            // With two pages shown, back pops to the first; back again finds a count of 1, runs
            // the page's close hooks and lets the popover handle the press.
            if (((Fragment) this).Atm().getBackStackEntryCount() > 1) {
                ((Fragment) this).Atm().popBackStack();
                return true;
            } else {
                if (contentFragment != null) {
                    contentFragment.onBeforeClose();
                    contentFragment.onClose();
                }
                super.onBackPressed();
                return true;
            }
        } else {
            return true;
        }
    }

    public final void showContentFragment(PageContentFragment pageContentFragment) {
        FragmentTransaction transaction;
        this.contentFragment = pageContentFragment;
        if (isShowingDialog()) {
            getContext();
            KeyboardHelper.hideKeyboard(A0q());
        }
        transaction = ((Fragment) this).Atm().beginTransaction();
        // Replace plus addToBackStack(null) makes each page exactly one back-stack entry, which is
        // what onBackPressed counts.
        transaction.replace(2131297807, (Fragment) pageContentFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.eventBus.post(new PopoverVisibilityEvent());
        List list = this.dismissListeners;
        if (list != null) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                ((DialogInterface.OnDismissListener) it2.next()).onDismiss(dialogInterface);
            }
            // Clearing after notifying makes each registered listener fire for one dismissal only.
            this.dismissListeners.clear();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.eventBus.post(new PopoverResumeEvent());
    }

    private final PageContentFragment getContentFragment() {
        return (PageContentFragment) ((Fragment) this).Atm().findFragmentById(2131297807);
    }
}
