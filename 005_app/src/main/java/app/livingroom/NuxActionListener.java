/*
 * Handles the editor's preview actions on a back press, choosing the work by the numeric id given
 * at construction and reaching services through the host listener's fragment. Id 2 logs a funnel
 * event. Id 3 either shows the mirror intro dialog or opens the camera. Id 4 prepares state and
 * shows a confirmation alert. Id 5 saves, asking first if the shared toggle is set. Any other id
 * does nothing.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.facebook.litho.LithoView;
import com.google.common.base.Optional;
import com.facebook.litho.ComponentContext;

public final class NuxActionListener implements BackButtonClickListener3 {
    /**
     * Selects the branch in onBackPressed and never changes after construction.
     */
    public final int actionId;
    public final PreviewListener host;

    public NuxActionListener(int id, PreviewListener previewListener) {
        this.actionId = id;
        this.host = previewListener;
    }

    @Override
    public final void onBackPressed() {
        switch (this.actionId) {
            case 2:
                ScopeSnapshot scope = this.host.fragment.serviceContext;
                // Both the logger and the context used for the event come from the fragment's
                // service scope.
                EventLogger launcher = (EventLogger) ServiceLocator.getService(21, 25678, scope);
                FunnelEventBuilder builder = new FunnelEventBuilder();
                builder.setContext((Context) ServiceLocator.getService(13, 41360, scope));
                builder.setUploadMode(UploadMode.AVATAR);
                // An avatar-mode funnel event under a fixed funnel id.
                builder.funnelId = Optional.of(2190873721154449L);
                launcher.log(new FunnelLogEvent(builder));
                return;
            case 3:
                // Check avatar mirror nux state and present dialog
                PreviewListener preview = this.host;
                ContextHolderProvider provider = (ContextHolderProvider) ServiceLocator.getService(26, 33240, preview.fragment.serviceContext);
                boolean mirrorEnabled;
                // The mirror intro is available only when the avatar data is enabled and a cached
                // entry exists for the session.
                if (provider.avatarData.isEnabled()) {
                    mirrorEnabled = provider.sessionScope.cachedAvatar != null;
                } else {
                    mirrorEnabled = false;
                }
                if (mirrorEnabled) {
                    // The provider is looked up again from the same scope; the cached entry is
                    // re-read and checked for null before use.
                    ContextHolderProvider p = (ContextHolderProvider) ServiceLocator.getService(26, 33240, preview.fragment.serviceContext);
                    StickerNuxText text = p.sessionScope.cachedAvatar;
                    if (text != null) {
                        AvatarEditorData avatarData = p.avatarData;
                        // The interstitial query runs only when one is configured and the data is
                        // still enabled; the event is logged just before it starts.
                        if (avatarData.interstitial != null && avatarData.isEnabled()) {
                            avatarData.queryRunner.getLogger().logEvent("6504");
                            avatarData.queryRunner.start(avatarData.interstitial);
                        }
                        ContextHolder2 contextHolder = p.contextHolder;
                        BaseDialog dialog = new AlertDialogBuilder2(contextHolder.context).create();
                        Context context = contextHolder.context;
                        ComponentContext componentContext = new ComponentContext(context);
                        MirrorNuxComponent mirror = new MirrorNuxComponent();
                        // The component key is copied only when the context has a parent
                        // component; otherwise it is left unset.
                        if (componentContext.parentComponent != null) {
                            mirror.key = componentContext.parentComponent.globalKey;
                        }
                        mirror.titleText = text.imageTitle;
                        mirror.metaText = text.imageSubtitle;
                        mirror.avatarUrl = text.buttonTitle;
                        mirror.imageUrl = text.imageUrl;
                        // The click listener receives the dialog so that it can close it.
                        mirror.clickListener = new ChooserDismissListener(contextHolder, dialog);
                        dialog.setContentView(LithoView.A03(context, mirror), 0, 0, 0, 0);
                        // Touches outside the dialog do not close it, so it ends only through its
                        // own listener.
                        dialog.setCanceledOnTouchOutside(false);
                        Window window = dialog.getWindow();
                        // The window can be null, so the transparent background is set only when
                        // it exists, letting the component draw its own shape.
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        dialog.show();
                        AvatarEditorLogger.logAvatarImpression(p.logger, "avatar_editor_mirror_nux");
                        return;
                    }
                } else if (!preview.fragment.useFrontCamera) {
                    AvatarEditorFragment.onCameraButtonClicked(preview.fragment, preview.fragment.selectedCategory);
                    return;
                }
                return;
            case 4:
                PreviewListener preview2 = this.host;
                Context context2 = ((Fragment) preview2.fragment).getContext();
                // Nothing happens once the fragment has no context.
                if (context2 != null) {
                    ScopeSnapshot scopeSnapshot2 = preview2.fragment.serviceContext;
                    ((EditorMetrics) ServiceLocator.getService(6, 33236, scopeSnapshot2)).hasAutogen = ((AvatarEditorState) ServiceLocator.getService(0, 33203, scopeSnapshot2)).hasAutogenChoices();
                    ((EditorTimer) ServiceLocator.getService(7, 25305, preview2.fragment.serviceContext)).pauseSession();
                    AvatarEditorFragment.syncCurrentItem(preview2.fragment);
                    ErrorDialogPresenter errorDialogPresenter = (ErrorDialogPresenter) ServiceLocator.getService(14, 33241, preview2.fragment.serviceContext);
                    AlertPresenterHolder alertPresenterHolder = new AlertPresenterHolder(errorDialogPresenter, context2);
                    // The negative listener and the delete listener share the same presenter; the
                    // delete listener also receives a holder pairing that presenter with the
                    // context.
                    ErrorDialogPresenter.showAlertDialog(context2, 2131824998, 2131824997, 2131823564, 2131823573, new NegativeClickListener(errorDialogPresenter), new AvatarDeleteClickListener(errorDialogPresenter, alertPresenterHolder, context2), true);
                    return;
                }

                return;
            case 5:
                PreviewListener preview3 = this.host;
                Context context3 = ((Fragment) preview3.fragment).getContext();
                if (context3 != null) {
                    // The same toggle is cleared by a category tab click in CategoryTabsComponent.
                    // While it is set, saving goes through a confirmation dialog whose listeners
                    // both wrap one adapter; once it is cleared, the fragment is saved directly.
                    if (((PresenterToggleState) ServiceLocator.getService(27, 33245, preview3.fragment.serviceContext)).enabled) {
                        PermissionDialogAdapter adapter = new PermissionDialogAdapter(preview3);
                        ErrorDialogPresenter.showAlertDialog(context3, 2131825009, 2131825006, 2131825007, 2131825008, new ConfirmationCancelListener(adapter), new ConfirmDialogListener(adapter), false);
                    } else {
                        AvatarEditorFragment.save(preview3.fragment);
                    }
                }
                return;
        }
    }
}
