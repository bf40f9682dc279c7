/*
 * Lays out a product tag as one Litho Text component whose text is the productTag field.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** A product tag: the product's name. */
public final class ProductTagComponent extends Component {
    @Comparable(type = 13)
    public Object localModel;
    @Comparable(type = 13)
    public String productTag;

    public ProductTagComponent(Context context) {
        super("ProductTagComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // The Text is built anew from productTag on each onCreateLayout call, so a null tag gives
        // a Text with null text.
        Text text = new Text();
        text.text = productTag;
        return text;
    }
}
