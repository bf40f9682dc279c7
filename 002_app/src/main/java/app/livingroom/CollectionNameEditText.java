package app.livingroom;

import android.widget.ListAdapter;

import android.text.TextWatcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The app's text field, made in code or from a layout. */
public class CollectionNameEditText extends EditText {
    public CollectionNameEditText(Context context) {
        super(context);
    }

    public CollectionNameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollectionNameEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The people that can be mentioned, offered as the user types; null turns mentions off. */
    public ListAdapter mentionAdapter;
    /** Hears the mentions in the text change. */
    public TextWatcher mentionChangeListener;

    public void setAdapter(ListAdapter adapter) {
        this.mentionAdapter = adapter;
    }

    public void setMentionChangeListener(TextWatcher listener) {
        this.mentionChangeListener = listener;
    }
}
