/*
 * Renders one folder as a bare Text whose text is the folder prop, with no style, padding or click
 * handling.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** One media folder of the picker, by its name. */
public final class FolderComponent extends Component {
    @Comparable(type = 13)
    public String folder;

    /**
     * The context argument is not used; only the component name goes to the base.
     */
    public FolderComponent(Context context) {
        super("FolderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = folder;
        return text;
    }
}
