/*
 * Lays out the finish screen as a Litho column of text rows, and routes the button's click back
 * through dispatchOnEvent, which picks a click listener by currentPage. The public fields are read
 * each time the layout is built and each time a click arrives. Whichever listener the page picks
 * is handed the same buttonListener.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;

/**
 * The avatar editor's finish screen as the app shows it: the page the fragment is on, with its
 * title, subtitle and the button that moves the flow on. Page 0 shows the sticker progress (its
 * button only while next is enabled), 1 the sticker tip, 2 its next step, 3 the profile picture
 * offer, and 4 the ending.
 */
public final class FbAvatarEditorFinishScreenComponent extends Component {
    /**
     * The id carried by the button's EventHandler, so that dispatchOnEvent can tell the button's
     * click from any other event sent to this component.
     */
    private static final int PRIMARY_CLICK_ID = 1;

    public final Context context;
    public String previewUri;
    public FinishScreenHolder buttonListener;
    public int countdownSeconds;
    public StickerNuxText stickerNuxText;
    public String stateLabel;
    public String avatarImageUrl;
    public String editorItemImageUrl;
    public int currentPage;
    public boolean nextEnabled;
    public boolean isPageChanged;

    public FbAvatarEditorFinishScreenComponent(Context context) {
        super("FbAvatarEditorFinishScreenComponent");
        this.context = context;
    }

    @Override
    public final Component A0a(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // Without sticker text, no title or subtitle rows are added, and the button, if it is
        // shown, gets null text.
        if (stickerNuxText != null) {
            column.child(text(stickerNuxText.imageTitle, null));
            column.child(text(stickerNuxText.imageSubtitle, null));
        }
        // Page 0 hides the button until next is enabled, and every other page shows it. For
        // example, page 0 with nextEnabled false gives only the two text rows.
        if (currentPage != 0 || nextEnabled) {
            column.child(text(stickerNuxText == null ? null : stickerNuxText.buttonTitle, new EventHandler(this, PRIMARY_CLICK_ID, new Object[] { c })));
        }
        return column.build();
    }

    /**
     * Builds one Text row. A null handler leaves the row with no click handler set.
     */
    private static Text text(CharSequence value, EventHandler clickHandler) {
        Text text = new Text();
        text.text = value;
        if (clickHandler != null) {
            Component.getCommonProps(text).clickHandler(clickHandler);
        }
        return text;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id != PRIMARY_CLICK_ID) {
            return null;
        }
        AvatarClickListener listener;
        // The listener is chosen when the click arrives, so it follows currentPage as it is then.
        // Any page outside 0 to 3, including a negative one, falls to the default.
        switch (currentPage) {
            case 0:
                listener = new NuxNextLoggingListener(buttonListener);
                break;
            case 1:
                listener = new FinishNuxFinishClickListener(buttonListener);
                break;
            case 2:
                listener = new NuxNextButtonListener(buttonListener);
                break;
            case 3:
                listener = new ProfilePictureClickListener(buttonListener);
                break;
            default:
                listener = new ProfileOkClickListener(buttonListener);
                break;
        }
        // The cast holds because only the button's handler passes the id check, and the button's
        // events are clicks.
        listener.onAvatarClick(((ClickEvent) event).view, false);
        return null;
    }
}
