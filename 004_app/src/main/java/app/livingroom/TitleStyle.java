package app.livingroom;

import com.facebook.litho.widget.Text;

/**
 * The title text of a suggestion row and how many lines it may take.
 */
public class TitleStyle {
    public CharSequence text;
    public int maxLines = Integer.MAX_VALUE;

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public Text toText(int textColor) {
        Text text = new Text();
        text.text = this.text;
        text.maxLines = this.maxLines;
        text.textColor = textColor;
        return text;
    }
}
