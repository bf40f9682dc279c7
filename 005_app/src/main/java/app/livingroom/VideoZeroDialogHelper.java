/*
 * Context-scoped helper that shows the zero dialog before a video action runs. getInstance returns
 * the instance cached in the context scope, creating it when the scope is first entered, with a
 * dialog manager provider and the dialog message read from resources. showZeroDialog pairs a new
 * VideoZeroDialogListener with a DialogManager and shows the dialog. It then attaches the dialog
 * to a fragment host, or runs the action at once when no host can be found.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class VideoZeroDialogHelper {
    /**
     * Shared holder for the context scope. It is read and written only under the class lock in
     * getInstance.
     */
    private static ContextScopedInjection scopeHolder;
    public final String zeroDialogMessage;
    public final Provider dialogManagerProvider;

    public static final VideoZeroDialogHelper getInstance(InjectorLike injectorLike) {
        VideoZeroDialogHelper instance;
        synchronized (VideoZeroDialogHelper.class) {
            scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            try {
                // The instance is built only when enter returns true. Otherwise the value already
                // in the holder is returned.
                if (scopeHolder.enter((InjectorContext) injectorLike)) {
                    InjectorLike scopedInjector = (InjectorLike) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new VideoZeroDialogHelper(scopedInjector, ResourcesProvider.getResources(scopedInjector));
                }
                instance = (VideoZeroDialogHelper) scopeHolder.value;
            } finally {
                scopeHolder.release();
            }
        }
        return instance;
    }

    private VideoZeroDialogHelper(InjectorLike injectorLike, Resources resources) {
        this.dialogManagerProvider = ProviderFactory.get(26152, injectorLike);
        // The message is read once per instance, so later calls reuse the same string.
        this.zeroDialogMessage = resources.getString(R.string.zero_dialog_video);
    }

    /**
     * Shows the zero dialog for the action. The action runs only once the dialog is accepted.
     */
    public final void showZeroDialog(Context context, ZeroDialogAction action) {
        // A DialogManager is fetched from the provider on each call and kept in a holder together
        // with the listener.
        ZeroDialogHolder zeroDialogHolder = new ZeroDialogHolder(new VideoZeroDialogListener(action), (DialogManager) this.dialogManagerProvider.get());
        // showDialog registers the message and listener before attach, the same order
        // FullscreenVideoPlayerLauncher uses.
        zeroDialogHolder.dialogManager.showDialog(DialtoneFeature.ZERO_DIALOG, this.zeroDialogMessage, zeroDialogHolder.listener);
        VideoZeroDialogListener videoZeroDialogListener = zeroDialogHolder.listener;
        DialogManager dialogManager = zeroDialogHolder.dialogManager;
        FragmentHostProvider fragmentHost = (FragmentHostProvider) ContextInstanceFinder.findContextOfType(context, FragmentHostProvider.class);
        if (fragmentHost != null) {
            dialogManager.attach(DialtoneFeature.ZERO_DIALOG, fragmentHost.getSupportFragmentManager());
        } else {
            // Without a fragment host the dialog cannot be shown, so proceed as if accepted.
            videoZeroDialogListener.onAccepted(null);
        }
    }
}
