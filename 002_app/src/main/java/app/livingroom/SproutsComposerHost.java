package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.stickers.keyboard.StickerKeyboardPrefs;

/**
 * The sticker keyboard a comment surface opens over its input. It tells its listener when it is
 * dismissed, and the comment dialog it serves when its stickers have loaded.
 */
public class SproutsComposerHost extends FrameLayout {
    public static final SproutsViewType RECENT_TAB = SproutsTab.RECENT;
    public static final SproutsViewType GIF_TAB = SproutsTab.GIF;
    public static final SproutsViewType DIY_TAB = SproutsTab.DIY;
    public static final SproutsViewType TRENDING_TAB = SproutsTab.TRENDING;
    public static final SproutsViewType FEED_TAB = SproutsTab.FEED;
    public static final SproutsViewType SEARCH_TAB = SproutsTab.SEARCH;

    public final ScopeSnapshot injector;
    public CommentInputHost listener;
    public CommentDialogHost commentDialogHost;
    public StickerKeyboardType keyboardType;
    public boolean searchEnabled = true;

    public SproutsComposerHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.injector = new ScopeSnapshot(4, ServiceLocator.get(context));
    }

    public final void setInterface(StickerKeyboardType keyboardType) {
        this.keyboardType = keyboardType;
    }

    public final void setStickerKeyboardPrefs(StickerKeyboardPrefs prefs) {
        this.searchEnabled = prefs.searchEnabled;
    }

    /** Closes the keyboard's open panels; the listener hears that the picker is hidden. */
    public final void dismissSprouts() {
        if (this.listener != null) {
            this.listener.onStickerPickerHidden();
        }
    }

    /** Lets go of everything the keyboard holds before it is dropped. */
    public final void cleanup() {
        removeAllViews();
        this.listener = null;
        this.commentDialogHost = null;
    }
}
