package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Comment field that can show a drop-down of mentions; its edit state lives in helper.
 */
public class MentionEditText extends CommentEditText {
    public final EditTextHelper helper;
    public MentionDropDownListener dropDownListener;
    public int extraBottomHeight;

    public MentionEditText(Context context) {
        super(context);
        this.helper = new EditTextHelper(this);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.helper = new EditTextHelper(this);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.helper = new EditTextHelper(this);
    }

    /** Room kept below the field for the mentions drop-down. */
    public void setExtraBottomHeightForMentionsDropDown(int height) {
        this.extraBottomHeight = height;
    }
}
