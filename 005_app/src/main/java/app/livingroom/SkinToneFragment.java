package app.livingroom;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The avatar editor's skin tone screen. Its next button (SkinToneNextListener) saves the chosen
 * tone, commits the pending choices and opens the editor page; pendingCategory, when set, is the
 * category the editor opens on.
 */
public final class SkinToneFragment extends BaseFragment {
    public EditorMetrics analyticsLogger = null;
    public AvatarEditorState editorState = null;
    public AvatarEditorLogger editorLogger = null;
    public AvatarEditorLauncher launcher = null;
    public SkinToneSelector skinTones;
    public String pendingCategory;
    public boolean skinToneSelected = false;

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        ServiceLocator serviceLocator = ServiceLocator.get(((Fragment) this).getContext());
        this.analyticsLogger = EditorMetrics.getInstance(serviceLocator);
        this.editorState = AvatarEditorState.getInstance(serviceLocator);
        this.editorLogger = AvatarEditorLogger.getInstance(serviceLocator);
        this.launcher = AvatarEditorLauncher.getInstance(serviceLocator);
    }
}
