package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The comment bar of a live comment surface: the comment field, with a sticker button and a
 * media button beside it. Its controller decides which buttons show and hears their clicks.
 */
public class CommentInputView extends LinearLayout {
    public final CommentEditText inputField;
    public final ImageView stickerButton;
    public final ImageView mediaButton;

    public CommentInputView(Context context) {
        this(context, null);
    }

    public CommentInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        this.inputField = new CommentEditText(context);
        this.inputField.setSingleLine(true);
        this.inputField.setImeOptions(EditorInfo.IME_ACTION_SEND);
        this.inputField.setHint(R.string.comment_composer_hint);
        addView(this.inputField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        this.stickerButton = new ImageView(context);
        addView(this.stickerButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.mediaButton = new ImageView(context);
        addView(this.mediaButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
