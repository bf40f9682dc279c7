/*
 * Routes the avatar editor between screens for one context scope. The screen-opening methods fetch
 * EditorNavigator through the injector ScopeSnapshot and show a fragment with a mode number and a
 * boolean flag. finishEditor, finishWithResult and reloadEditor instead reach the host
 * FbAvatarEditorActivity. startEditorFlow is the branching entry: it checks
 * AvatarEditorState.editorActive and two experiment flags, then hands off to openEditorStep or to
 * openEditorForGlyph, which locates the AVATAR category and calls openEditorPage. openPreview
 * opens AvatarEditorFinishFragment with its preview URI.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbavatar.EditorParams;
import com.facebook.fbavatar.FbAvatarEditorActivity;
import com.facebook.graphql.enums.GraphQLAvatarCategoryGlyph;
import com.facebook.graphservice.modelutil.GSTModelShapeGeneric;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class AvatarEditorLauncher {
    /**
     * Static holder shared by every getInstance call and guarded by the class lock.
     */
    private static ContextScopedInjection scopeHolder;
    public ScopeSnapshot injector;

    /**
     * Registering the EditorStateListener here gives the EditorStateRegistry a reference back to
     * this launcher.
     */
    private AvatarEditorLauncher(InjectorLike injectorLike, EditorStateRegistry editorStateState) {
        this.injector = new ScopeSnapshot(13, injectorLike);
        editorStateState.listener = new EditorStateListener(this);
    }

    // One instance per context scope; the scope holder is always released afterwards.
    public static final AvatarEditorLauncher getInstance(InjectorLike injectorLike) {
        synchronized (AvatarEditorLauncher.class) {
            ContextScopedInjection contextScopedInjection = scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            ContextScopedInjection contextScopedInjection2;
            AvatarEditorLauncher avatarEditorLauncher;
            try {
                if (contextScopedInjection.enter(injectorLike)) {
                    InjectorLike injectorLike2 = (InjectorLike) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new AvatarEditorLauncher(injectorLike2, EditorStateRegistry.getInstance(injectorLike2));
                }
                contextScopedInjection2 = scopeHolder;
                avatarEditorLauncher = (AvatarEditorLauncher) contextScopedInjection2.value;
            } catch (Throwable th) {
                scopeHolder.release();
                throw th;
            }
            contextScopedInjection2.release();
            return avatarEditorLauncher;
        }
    }

    /**
     * Resolves the host Context through EditorNavigator's hostProvider. It must be an
     * FbAvatarEditorActivity, or the cast throws ClassCastException. The avatar session ends
     * before finish is called. onFinishClicked reaches this method.
     */
    public final void finishEditor() {
        Context context = (Context) ServiceLocator.getService(0, 41360, ((EditorNavigator) ServiceLocator.getService(7, 17697, this.injector)).hostProvider);
        FbAvatarEditorActivity fbAvatarEditorActivity = (FbAvatarEditorActivity) context;
        fbAvatarEditorActivity.avatarSession.end();
        ((FbFragmentActivity) fbAvatarEditorActivity).finish();
    }

    /**
     * Ends the editor with the result code given, on the same FbAvatarEditorActivity host as
     * finishEditor: the avatar session ends before the activity finishes.
     */
    public final void finishWithResult(int resultCode) {
        FbAvatarEditorActivity fbAvatarEditorActivity = (FbAvatarEditorActivity) (Context) ServiceLocator.getService(0, 41360, ((EditorNavigator) ServiceLocator.getService(7, 17697, this.injector)).hostProvider);
        ((FbFragmentActivity) fbAvatarEditorActivity).setResult(resultCode);
        fbAvatarEditorActivity.avatarSession.end();
        ((FbFragmentActivity) fbAvatarEditorActivity).finish();
    }

    /**
     * Calls exitEditor on the same host activity without ending the session here.
     * FinishBackListener uses it after a back press.
     */
    public final void reloadEditor() {
        ((FbAvatarEditorActivity) (Context) ServiceLocator.getService(0, 41360, ((EditorNavigator) ServiceLocator.getService(7, 17697, this.injector)).hostProvider)).exitEditor();
    }

    /**
     * Scans CategoryList items in order for the first whose glyph enum is AVATAR, reading absent
     * or unknown values as UNSET_OR_UNRECOGNIZED_ENUM_VALUE. No match, or an empty list, gives
     * index 0. For example, glyphs other, AVATAR, AVATAR give 1. The index and mode i then go to
     * openEditorPage.
     */
    public final void openEditorForGlyph(int i) {
        CategoryList categoryList = (CategoryList) ServiceLocator.getService(3, 33237, this.injector);
        GraphQLAvatarCategoryGlyph graphQLAvatarCategoryGlyph = GraphQLAvatarCategoryGlyph.AVATAR;
        int i2 = 0;
        while (true) {
            if (i2 >= categoryList.items.size()) {
                i2 = 0;
                break;
            }
            if ((GraphQLAvatarCategoryGlyph) ((GSTModelShapeGeneric) categoryList.items.get(i2)).getEnumValue(-1949705313, GraphQLAvatarCategoryGlyph.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == graphQLAvatarCategoryGlyph) {
                break;
            }
            i2++;
        }
        openEditorPage(i, i2);
    }

    /**
     * Maps a mode to an EditorStepFragment. Modes 0 and 5 show it with navigator mode 0, mode 1
     * with mode 1, and mode 4 with mode 0 and the flag set. Modes 2, 3 and any other value show
     * nothing.
     */
    public final void openEditorStep(int i) {
        switch (i) {
            case 0:
            case 5:
                ((EditorNavigator) ServiceLocator.getService(7, 17697, this.injector)).showFragment(new EditorStepFragment(), 0, false);
                return;
            case 1:
                ((EditorNavigator) ServiceLocator.getService(7, 17697, this.injector)).showFragment(new EditorStepFragment(), 1, false);
                return;
            case 2:
            case 3:
            default:
                return;
            case 4:
                ((EditorNavigator) ServiceLocator.getService(7, 17697, this.injector)).showFragment(new EditorStepFragment(), 0, true);
                return;
        }
    }

    /**
     * With the editor active, an experiment flag chooses ExperimentEditorFragment over
     * openEditorStep. With it inactive, a second flag, read from the ExperimentStore behind
     * EditorInjectorHolder, chooses DefaultEditorFragment. Failing both, the perf marker is
     * restarted before openEditorForGlyph runs.
     */
    public final void startEditorFlow(int i) {
        if (((AvatarEditorState) ServiceLocator.getService(0, 33203, this.injector)).editorActive) {
            if (((ExperimentConfig3) ((ExperimentStore) ServiceLocator.getService(4, 25498, this.injector)).config).isEnabled(288789307204311L)) {
                ((EditorNavigator) ServiceLocator.getService(7, 17697, this.injector)).showFragment(new ExperimentEditorFragment(), 0, true);
            } else {
                openEditorStep(i);
            }
        } else if (((ExperimentConfig3) ((ExperimentStore) ServiceLocator.getService(0, 25498, ((EditorInjectorHolder) ServiceLocator.getService(11, 33233, this.injector)).injector)).config).isEnabled(288789307925217L)) {
            ((EditorNavigator) ServiceLocator.getService(7, 17697, this.injector)).showFragment(new DefaultEditorFragment(), 0, false);
        } else {
            ((PerfMarkerLogger2) ServiceLocator.getService(1, 33234, this.injector)).startPerfMarker();
            openEditorForGlyph(i);
        }
    }

    /**
     * Builds fresh EditorParams for each call, with i2 as the index. Mode 0 shows with navigator
     * mode 0, mode 1 with 1, mode 4 with 0 and the flag set, and modes 3 and 6 with 1 and the flag
     * set. Modes 2, 5 and others show nothing. For example, openEditorPage(3, 2) shows index 2
     * with finishOnSave.
     */
    public final void openEditorPage(int i, int i2) {
        EditorParamsBuilder editorParamsBuilder = new EditorParamsBuilder();
        editorParamsBuilder.index = i2;
        switch (i) {
            case 0:
                ((EditorNavigator) ServiceLocator.getService(7, 17697, this.injector)).showFragment(AvatarEditorFragment.newInstance(new EditorParams(editorParamsBuilder)), 0, false);
                return;
            case 1:
                ((EditorNavigator) ServiceLocator.getService(7, 17697, this.injector)).showFragment(AvatarEditorFragment.newInstance(new EditorParams(editorParamsBuilder)), 1, false);
                return;
            case 2:
            case 5:
            default:
                return;
            case 3:
            case 6:
                // Modes 3 and 6 differ from the other modes only by finishing the editor on save.
                editorParamsBuilder.finishOnSave = true;
                ((EditorNavigator) ServiceLocator.getService(7, 17697, this.injector)).showFragment(AvatarEditorFragment.newInstance(new EditorParams(editorParamsBuilder)), 1, true);
                return;
            case 4:
                ((EditorNavigator) ServiceLocator.getService(7, 17697, this.injector)).showFragment(AvatarEditorFragment.newInstance(new EditorParams(editorParamsBuilder)), 0, true);
                return;
        }
    }

    /**
     * Passes the URI as the preview_uri argument, which AvatarEditorFinishFragment asserts is
     * non-null in onFragmentCreate. The fragment is shown with mode 1, the flag set and the tag
     * finish_flow.
     */
    public final void openPreview(String str) {
        EditorNavigator editorNavigator = (EditorNavigator) ServiceLocator.getService(7, 17697, this.injector);
        Fragment avatarEditorFinishFragment = new AvatarEditorFinishFragment();
        Bundle bundle = new Bundle();
        bundle.putString("preview_uri", str);
        avatarEditorFinishFragment.setArguments(bundle);
        editorNavigator.showFragmentWithTag(avatarEditorFinishFragment, 1, true, "finish_flow");
    }
}
