/*
 * Binds each toolbar item to the slot at the same index once, in the constructor, and redraws
 * changed items on refresh(). Every mode setter funnels into applyMode; only setModeAnimated and
 * show fade the root. panelState holds the last mode and whether the tray is showing. applyMode
 * reads that state to skip repeated calls and writes it on each change.
 */
package app.livingroom;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

/**
 * A camera toolbar: its items (ToolVisibility) drawn into its slots (ViewStubHolder2), item i into
 * slot i, each showing while its visibility is VISIBLE, greyed while disabled, and running its tool
 * when tapped. The tray as a whole is shown or hidden by its mode: HIDDEN, PENDING, INITIAL and
 * COLLAPSED hide it, every other mode shows it; an animated change fades the root and the listener
 * hears the fade.
 */
public final class CameraToolbarController {
    /**
     * Length of both the fade-in and the fade-out of the root.
     */
    private static final long FADE_MS = 200L;

    public final APAProviderShape0S0000000 provider;
    public final ComposerModelHolder host;
    public final ViewGroup root;
    public final ImmutableList slots;
    public final ImmutableList items;
    public final Animator.AnimatorListener listener;
    public final boolean vertical;
    public final boolean primary;
    public final boolean entryVariant;
    public final TraySlotController controller;
    public final TrayPanelState panelState;
    /** The composer model the tray was last bound against; null until set. */
    public ConfigurationSupplier model;

    public CameraToolbarController(APAProviderShape0S0000000 provider, ComposerModelHolder host, ViewGroup root, ImmutableList slots, ImmutableList items, Animator.AnimatorListener listener, boolean vertical, boolean primary, boolean entryVariant) {
        this.provider = provider;
        this.host = host;
        this.root = root;
        this.slots = slots == null ? ImmutableList.of() : slots;
        this.items = items == null ? ImmutableList.of() : items;
        this.listener = listener;
        this.vertical = vertical;
        this.primary = primary;
        this.entryVariant = entryVariant;
        this.controller = new TraySlotController(root, this.slots);
        this.panelState = new TrayPanelState(root);
        // Only pairs present in both lists are bound. With 5 items and 3 slots, items 0 to 2 are
        // bound and items 3 and 4 are never drawn.
        for (int i = 0; i < this.items.size() && i < this.slots.size(); i++) {
            bindItem(i);
        }
    }

    private void bindItem(int index) {
        // Items must be ToolVisibility and slots ViewStubHolder2, or these casts throw.
        final ToolVisibility item = (ToolVisibility) this.items.get(index);
        View view = ((ViewStubHolder2) this.slots.get(index)).getView();
        final ComposerTool tool = item.getListener();
        if (tool != null) {
            tool.bindView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    // The action and the enabled state are read at tap time, not bind time. A tap
                    // on a disabled item or one without an action does nothing.
                    ClickAction2 action = tool.getListener();
                    if (action != null && item.isEnabled()) {
                        action.onClick();
                    }
                }
            });
        }
        applyItem(item, view);
    }

    private static void applyItem(ToolVisibility item, View view) {
        view.setVisibility(item.getVisibility());
        boolean enabled = item.isEnabled();
        view.setEnabled(enabled);
        // Disabled items stay visible but are drawn at 40% opacity.
        view.setAlpha(enabled ? 1.0f : 0.4f);
        view.setSelected(item.selected);
    }

    /** Draws again the items whose visibility or enabled state changed. */
    public final void refresh() {
        for (int i = 0; i < this.items.size() && i < this.slots.size(); i++) {
            ToolVisibility item = (ToolVisibility) this.items.get(i);
            // Items that report no change keep what was last applied to their view.
            if (item.shouldRefresh()) {
                applyItem(item, ((ViewStubHolder2) this.slots.get(i)).getView());
            }
        }
    }

    public final void setMode(Integer mode) {
        applyMode(mode, false);
    }

    public final void setModeAnimated(Integer mode) {
        applyMode(mode, true);
    }

    public final void setState(Integer mode) {
        applyMode(mode, false);
    }

    public final void setPanelState(Integer mode) {
        applyMode(mode, false);
    }

    public final void show() {
        applyMode(VisibilityState2.SHOWN, true);
    }

    /**
     * The mode is recorded even when the visible state does not change.
     */
    private void applyMode(Integer mode, boolean animate) {
        this.panelState.mode = mode;
        // Example: HIDDEN gives false and SHOWN gives true. A null mode equals none of the four,
        // so it also shows the tray.
        boolean showing = !VisibilityState2.HIDDEN.equals(mode) && !VisibilityState2.PENDING.equals(mode) && !VisibilityState2.INITIAL.equals(mode) && !VisibilityState2.COLLAPSED.equals(mode);
        // The call returns early only when both the recorded flag and the root's real visibility
        // already match. A root hidden or shown elsewhere is therefore still corrected.
        if (showing == this.panelState.showing && this.root.getVisibility() == (showing ? View.VISIBLE : View.GONE)) {
            return;
        }
        this.panelState.showing = showing;
        if (!animate) {
            // The running fade is cancelled before alpha and visibility are set, so values left by
            // that fade do not remain after this instant change.
            this.root.animate().cancel();
            this.root.setAlpha(1.0f);
            this.root.setVisibility(showing ? View.VISIBLE : View.GONE);
            return;
        }
        this.root.animate().cancel();
        if (showing) {
            // A fade-in starts from fully transparent and visible. A fade-out keeps the root
            // visible until its end handler runs.
            this.root.setAlpha(0.0f);
            this.root.setVisibility(View.VISIBLE);
        }
        final boolean hideAtEnd = !showing;
        this.root.animate().alpha(showing ? 1.0f : 0.0f).setDuration(FADE_MS).setListener(new AnimatorListenerBase() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (hideAtEnd) {
                    // After a fade-out the root is hidden and its alpha reset to 1. A later
                    // non-animated show then appears fully opaque.
                    root.setVisibility(View.GONE);
                    root.setAlpha(1.0f);
                }
                // The caller's listener hears the end of fades in both directions.
                if (listener != null) {
                    listener.onAnimationEnd(animator);
                }
            }
        });
    }
}
