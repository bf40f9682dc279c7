/*
 * Edits a star-rating poll sticker. It inflates a layout holding a question field and a
 * StarRatingBar, and activate lets the user type the question with the soft keyboard. On commit,
 * it disables the field and passes the view to StickerCaptureRunnable.commitEdit together with a
 * StarRatingPollInfoProvider that reads this editor's fields. The host is held only weakly, so it
 * must still be alive when commit runs.
 */
package app.livingroom;

import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Star-rating poll sticker editor with an EditText for the question.
 */
public final class PollStickerEditor implements StickerEditor {

    private ScopeSnapshot injector;
    /**
     * Weak, so the editor does not keep the host alive. If the host has been collected, commit
     * fails in checkNotNull with a NullPointerException.
     */
    private final WeakReference hostRef;
    private final StickerUpdateHandler callback;
    private final View rootView;
    public final EditText questionEditText;
    public final StarRatingBar ratingBar;

    public PollStickerEditor(InjectorContext injectorContext, ComposerHost2 host, StickerUpdateHandler callback, ViewGroup editor_host) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference<>(host);
        this.callback = callback;
        // Inflated with attachToRoot false, so the view is not added to editor_host here.
        View root = LayoutInflater.from(editor_host.getContext()).inflate(2132279750, editor_host, false);
        this.rootView = root;
        ((InspirationEditableStickerUtil) ServiceLocator.getInstance(0, 49250, this.injector)).registerView(root);
        this.rootView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        EditText questionEt = (EditText) this.rootView.findViewById(2131300140);
        this.questionEditText = questionEt;
        StarRatingBar ratingBar = (StarRatingBar) this.rootView.findViewById(2131300141);
        this.ratingBar = ratingBar;
        ((InspirationEditableStickerUtil) ServiceLocator.getInstance(0, 49250, this.injector)).setupRatingBar(this.rootView, ratingBar, questionEt, 2132082734);
    }

    @Override
    public final InspirationStickerType getType() {
        return InspirationStickerType.POLL;
    }

    @Override
    public final void activate(PointF point) {
        // Re-enables the field that commit disabled before focusing it and showing the keyboard.
        this.questionEditText.setEnabled(true);
        InputMethodManager imm = (InputMethodManager) this.rootView.getContext().getSystemService("input_method");
        this.questionEditText.requestFocus();
        this.questionEditText.setVisibility(View.VISIBLE);
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        imm.showSoftInput(this.questionEditText, 1);
    }

    @Override
    public final void commit() {
        // Focus is cleared and the field disabled before capture, so it is no longer editable in
        // the captured view.
        this.questionEditText.clearFocus();
        this.questionEditText.setEnabled(false);
        // An empty question is hidden as INVISIBLE, so it still takes up layout space.
        if (StringUtil.isNullOrEmpty(this.questionEditText.getText().toString())) {
            this.questionEditText.setVisibility(View.INVISIBLE);
        }
        InspirationEditableStickerUtil stickerUtil = (InspirationEditableStickerUtil) ServiceLocator.getInstance(0, 49250, this.injector);
        View view = this.rootView;
        // A collected host makes checkNotNull throw before any capture starts.
        Object pluginHost = this.hostRef.get();
        Preconditions.checkNotNull(pluginHost);
        // commitEdit captures the view on this thread, renders it on an executor, and posts the
        // result back. That result finally reaches callback.updateSticker.
        StickerCaptureRunnable.commitEdit(stickerUtil, view, ComposerStickerUtils.getAttachmentList((ComposerModelAccessor) ((ComposerHost2) pluginHost).getComposerModel()), this.callback, InspirationStickerType.POLL, new StarRatingPollInfoProvider(this));
    }

    @Override
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.rootView.getContext().getSystemService("input_method");
        // Any view's window token identifies the same window, so the root's token works whichever
        // child holds focus.
        imm.hideSoftInputFromWindow(this.rootView.getWindowToken(), 0);
    }

    @Override
    public final void setEditable(boolean z) {
    }

    @Override
    public final void setText(String str) {
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    @Override
    public final void reset() {
        // Clears only the question; the rating bar is left as it is.
        this.questionEditText.setText("");
    }

    @Override
    public final void setBackgroundColor(int i) {
    }
}
