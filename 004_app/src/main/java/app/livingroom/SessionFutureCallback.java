package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands the fetched text styles to the style picker, when the composer session that asked for
 * them is still the one open; a late answer for an earlier session is dropped.
 */
public final class SessionFutureCallback implements FutureCallback {
    public final RichTextStylePickerHScrollController controller;
    public final String sessionId;

    public SessionFutureCallback(RichTextStylePickerHScrollController controller, String sessionId) {
        this.controller = controller;
        this.sessionId = sessionId;
    }

    @Override
    public final void onSuccess(Object result) {
        Object holder = this.controller.composerModelRef.get();
        if (holder == null || result == null) {
            return;
        }
        String currentSession = ((SessionIdProvider2) (ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel()).getSessionId();
        if (this.sessionId != null && !this.sessionId.equals(currentSession)) {
            return;
        }
        this.controller.styles = ImmutableList.copyOf((Iterable) result);
        if (this.controller.adapter != null) {
            this.controller.adapter.styles = this.controller.styles;
            this.controller.adapter.notifyDataSetChanged();
        }
    }

    /** A failed or timed-out fetch leaves the picker with the styles it has. */
    @Override
    public final void onFailure(Throwable error) {
    }
}
