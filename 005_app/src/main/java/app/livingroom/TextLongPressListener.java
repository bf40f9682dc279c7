/*
 * Detects a long press on an article TextView and shows a popup for it. ACTION_DOWN records the
 * touch point, checks whether it hit an ArticleLinkSpan and posts LongPressRunnable 700 ms later;
 * moving past the slop, lifting early or cancelling removes that post. showPopup reuses or creates
 * a weakly held LongPressPopup, labels and anchors it for either a link or the whole text block,
 * then shows it and logs the press. ACTION_DOWN is never consumed, so the TextView's own touch
 * handling still runs.
 */
package app.livingroom;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TextLongPressListener implements View.OnTouchListener {

    public final TextView textView;
    private final LongPressRunnable longPressRunnable;
    public final Context context;
    /**
     * Five dp converted to pixels, added below the top of the touched line when a link popup is
     * anchored.
     */
    private final int popupOffsetPx;
    /**
     * One span instance, set over the whole text when a long press does not hit a link.
     */
    public final BackgroundColorSpan highlightSpan;
    /**
     * Movement threshold in pixels, equal to the system touch slop divided by 1.2, so a slop of 24
     * px gives 20 px.
     */
    private final float touchSlop;

    /**
     * The latest popup shown.
     */
    public WeakReference<LongPressPopup> popupRef;

    /**
     * Text of the touched link, reset to null on every ACTION_DOWN.
     */
    public String linkText;

    /**
     * Last known x/y position of ACTION_DOWN.
     */
    private float downX;
    private float downY;

    /**
     * Whether ACTION_UP has been received since ACTION_DOWN.
     */
    private boolean actionUp;

    /**
     * Is a long-press action pending on our textView.
     */
    public boolean pressPending;

    /**
     * Did the press occur over a link
     */
    public boolean linkPressed;

    /**
     * This flag and selectionActive are both reset to false each time showPopup shows a popup.
     */
    public boolean popupDismissed;

    public boolean selectionActive;

    public final ArticleAnalyticsLogger analytics;

    public final ArticleViewLogger viewLogger;
    public final StyleDataSource articleContext;
    private final ErrorReporter7 errorReporter;

    /**
     * Collects loggers and the style source from the injector, then derives the slop, popup offset
     * and highlight color from the view's context. The runnable is created last, with this
     * listener.
     */
    public TextLongPressListener(
            InjectorContext injectorContext,
            final TextView textView) {
        this.articleContext = StyleDataSource.create(injectorContext);
        this.analytics = new ArticleAnalyticsLogger(injectorContext);
        this.viewLogger = ArticleViewLogger.create(injectorContext);
        this.errorReporter = LoggerProvider2.create(injectorContext);
        this.textView = textView;
        this.context = textView.getContext();

        final ViewConfiguration vc = ViewConfiguration.get(context);
        this.touchSlop = vc.getScaledTouchSlop() / 1.2f;
        this.popupOffsetPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());

        highlightSpan = new BackgroundColorSpan(
                ColorResolver.resolve(context, R.color.full_opacity_ia_button_border_color));

        longPressRunnable = new LongPressRunnable(this);
    }

    /**
     * Removes any pending long press and hides the popup if it is still referenced and showing.
     */
    private void dismissPopup() {
        textView.removeCallbacks(longPressRunnable);
        pressPending = false;
        if (popupRef != null && popupRef.get() != null && popupRef.get().showing) {
            popupRef.get().dismiss();
        }
    }

    /**
     * Static, taking the listener to act on. It rebinds all three popup callbacks on every call,
     * so a reused popup reports to this listener. If the weak reference was cleared, a new popup
     * is built.
     */
    public static void showPopup(TextLongPressListener listener) {

        if (listener.popupRef == null || listener.popupRef.get() == null) {
            // Init new popup object if none already present.
            listener.popupRef = new WeakReference<>(new LongPressPopup(listener.context, 0));
        }
        listener.popupRef.get().primaryButton.setOnClickListener(new PopupPrimaryClickListener(listener));
        listener.popupRef.get().secondaryButton.setOnClickListener(new PopupSecondaryClickListener(listener));
        listener.popupRef.get().setDismissListener(new PopupDismissListener(listener));

        if (listener.linkPressed) {
            // This was a link long-press.
            String primaryText = listener.context.getResources().getString(2131830395);
            listener.popupRef.get().primaryButton.setText(primaryText);

            // Anchor the popup just below the top of the touched line.
            int rawAnchorY = ((int) listener.downY) -
                    listener.textView.getTotalPaddingTop() +
                    listener.textView.getScrollY();
            // downY is relative to the view, so subtracting top padding and adding scroll gives a
            // layout y. With downY 120, padding 16 and scroll 0, y 104 picks the line, and anchorY
            // is that line's top plus popupOffsetPx.
            Layout textLayout = listener.textView.getLayout();
            int line = textLayout.getLineForVertical(rawAnchorY);
            int anchorY = textLayout.getLineTop(line) + listener.popupOffsetPx;

            LongPressPopup popup = listener.popupRef.get();
            popup.anchorX = (int) listener.downX;
            popup.anchorY = anchorY;
            popup.anchoredToLink = listener.linkPressed;
        } else {
            // This was a non-link long-press.
            String primaryText = listener.context.getResources().getString(2131830396);
            listener.popupRef.get().primaryButton.setText(primaryText);
            LongPressPopup popup = listener.popupRef.get();
            popup.anchorX = (int) listener.downX;
            popup.anchorY = 0;
            popup.anchoredToLink = listener.linkPressed;
            // Non-link presses anchor at y 0 and highlight all of the text. The cast requires the
            // TextView to hold a SpannableString.
            SpannableString text = (SpannableString) listener.textView.getText();
            text.setSpan(listener.highlightSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            listener.textView.setText(text);
        }
        // attachTo runs before show in both cases, and the analytics event and flag resets follow
        // each show.
        listener.popupRef.get().attachTo(listener.textView);
        listener.popupRef.get().show();
        listener.analytics.log("text_block_long_press", "initial_click");
        listener.popupDismissed = false;
        listener.selectionActive = false;
    }

    /**
     * Returns true only on ACTION_UP when linkPressed is set and pressPending is already false,
     * for example after a move past the slop. Every other path returns false.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Per-gesture state is reset before the link check, so a check that finds nothing
                // leaves this as a non-link press.
                linkPressed = false;
                actionUp = false;
                linkText = null;
                // Link detection runs only while SpannableLinkMovementMethod is installed. An
                // exception is reported with the article id rather than being thrown out of the
                // touch handler.
                if (textView.getMovementMethod() instanceof SpannableLinkMovementMethod) {
                    try {
                        LinkSpan touchedSpan = SpannableLinkMovementMethod.
                                findTouchedSpan(
                                        textView,
                                        (Spannable) textView.getText(),
                                        event);
                        if (touchedSpan != null && touchedSpan instanceof ArticleLinkSpan) {
                            linkPressed = true;
                            ArticleLinkSpan linkSpan = (ArticleLinkSpan) touchedSpan;
                            linkText = linkSpan.model.A8i(172);
                            // A null or empty value at key 172 falls back to key 539.
                            if (linkText == null || StringUtil.isNullOrEmpty(linkText)) {
                                linkText = linkSpan.model.A8i(539);
                            }
                        }
                    } catch (final Exception ex) {
                        ErrorBuilder b = ErrorBuilder.create(
                                getClass().getSimpleName(),
                                StringUtil2.format(
                                        "Error while attempting to detect text long-press for article: ",
                                        articleContext.articleId));
                        b.cause = ex;
                        errorReporter.report(b.build());
                    }
                }

                // When the view is an AttachmentAwareTextView, its window attachment count is
                // stored in the runnable before the new post.
                TextView runnableView = longPressRunnable.listener.textView;
                if (runnableView instanceof AttachmentAwareTextView) {
                    longPressRunnable.attachmentCount = ((AttachmentAwareTextView) runnableView).getWindowAttachmentCount();
                }
                // Removing the callback before posting keeps at most one pending long press for
                // this view.
                textView.removeCallbacks(longPressRunnable);
                // Launch long-press after 700 ms
                textView.postDelayed(longPressRunnable, 700L);
                pressPending = true;
                downX = event.getX();
                downY = event.getY();
                // Let the event propagate.
                return false;
            case MotionEvent.ACTION_MOVE:
                // With a 20 px threshold, a move of 15 px across and 25 px down cancels the press,
                // because dy exceeds the threshold.
                final float dx = Math.abs(event.getX() - downX);
                final float dy = Math.abs(event.getY() - downY);
                // If we have moved the pointer slightly or more, dismiss my pending long press.
                if (dx > touchSlop || dy > touchSlop) {
                    dismissPopup();
                }
                return false;
            // Lifting before 700 ms cancels the press. Because actionUp is now true, the shared
            // tail skips dismissPopup, so a popup that is already showing stays open.
            case MotionEvent.ACTION_UP:
                actionUp = true;
                if (pressPending) {
                    dismissPopup();
                    break;
                }
                // If the user pressed a link, consume the event.
                if (linkPressed) {
                    return true;
                }
                break;
            // Cancel goes to the shared tail with actionUp false, so the pending press is removed
            // and any showing popup is dismissed.
            case MotionEvent.ACTION_CANCEL:
                break;
            // Any other action value only removes the pending callback.
            default:
                textView.removeCallbacks(longPressRunnable);
                return false;
        }
        if (!actionUp) {
            dismissPopup();
        }
        textView.removeCallbacks(longPressRunnable);
        return false;
    }
}
