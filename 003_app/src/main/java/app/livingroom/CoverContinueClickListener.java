/*
 * Passes every click to the fragment's static onCoverPhotoReady, the same step the title bar and
 * cover photo event take; the clicked view is ignored.
 */
package app.livingroom;

import android.view.View;

/** The cover photo step's continue button finishes the flow. */
public final class CoverContinueClickListener implements View.OnClickListener {
    public final PageCreationCoverPhotoFragment fragment;

    public CoverContinueClickListener(PageCreationCoverPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PageCreationCoverPhotoFragment.onCoverPhotoReady(this.fragment);
    }
}
