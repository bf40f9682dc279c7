package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** One buyer interested in the owner's items: the buyer's name, in a row of the buyers list. */
public final class BuyerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 model;
    public final Context context;

    public BuyerComponent(Context context) {
        super("FacecastCommerceInterestedBuyerComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // The interest's buyer, as the list tells rows apart by its id.
        GSTModelShape1S0000000 buyer = this.model == null ? null : this.model.A8R(859);
        if (buyer == null) {
            return null;
        }
        Text name = new Text();
        name.text = GSTModelShape1S0000000.A32(buyer);
        Row.Builder row = Row.create(c);
        row.paddingDip(YogaEdge.HORIZONTAL, 12.0F);
        row.child(name);
        return row.build();
    }
}
