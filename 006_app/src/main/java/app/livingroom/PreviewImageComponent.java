package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The text of a story preview in a multimedia card: the caption, or the shared link's title. */
public final class PreviewImageComponent extends Component {
    // The scope of the component the preview is made in.
    public String mTreeProps;
    @Comparable(type = 13)
    public MediaSizeProvider sizeProvider;
    @Comparable(type = 13)
    public EntityTextMerger textMerger;

    public PreviewImageComponent(Context context) {
        super("PreviewImageComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        CharSequence text = textMerger == null ? null : textMerger.getText();
        if (text == null) {
            return null;
        }
        Text preview = new Text();
        preview.text = text;
        return preview;
    }
}
