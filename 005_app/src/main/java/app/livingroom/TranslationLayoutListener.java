/*
 * One-shot layout listener that updateTranslation installs while the bottom container is
 * unmeasured. After a layout with a real height, it applies the same offset translation, restores
 * the recorded controls visibility and unregisters itself.
 */
package app.livingroom;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public final class TranslationLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SocialPlayerVideoControlsPlugin owner;

    public TranslationLayoutListener(SocialPlayerVideoControlsPlugin plugin) {
        owner = plugin;
    }

    @Override
    public final void onGlobalLayout() {
        int measuredHeight = owner.bottomContainer.getMeasuredHeight();
        // Still unmeasured, so it stays registered and keeps the container visible so that a later
        // layout pass can give it a height.
        if (measuredHeight == 0) {
            owner.bottomContainer.setVisibility(View.VISIBLE);
            return;
        }
        if (owner.isLandscape()) {
            owner.topView.setTranslationY(0.0f);
            owner.bottomContainer.setTranslationY(0.0f);
        } else {
            measuredHeight = Math.round((float) measuredHeight * (1.0f - owner.offset));
            owner.topView.setTranslationY((float) measuredHeight);
            owner.bottomContainer.setTranslationY((float) measuredHeight);
        }
        owner.bottomContainer.setVisibility(owner.controlsVisibility);
        // removeGlobalOnLayoutListener is the name available before API 16.
        if (Build.VERSION.SDK_INT < 16) {
            owner.bottomContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            owner.bottomContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
