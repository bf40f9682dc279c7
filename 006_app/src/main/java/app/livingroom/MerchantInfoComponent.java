/*
 * Lays out the merchant name as one small text component and handles taps on it. The layout
 * registers a click handler under MERCHANT_CLICK that carries the ComponentContext, and onEvent
 * reads that context back to open the page. The public props must be set before layout: merchantId
 * only feeds the logger, while merchantUrl picks the text colour and decides whether a tap leaves
 * the app.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The merchant the tickets are sold by. A tap logs the click and opens the merchant's page when
 * it has one.
 */
public final class MerchantInfoComponent extends Component {
    /**
     * Handler id matched in onEvent; any other id is ignored and yields null.
     */
    private static final int MERCHANT_CLICK = 1;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object paymentType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String merchantName;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String merchantId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String merchantUrl;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TicketLogger listener;

    public MerchantInfoComponent(Context context) {
        super("MerchantInfoComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text name = new Text();
        // A null name lays out as empty text instead of failing.
        name.text = merchantName == null ? "" : merchantName;
        name.textColor = merchantUrl == null ? 0xFF606770 : 0xFF1877F2;
        name.textSizePx = c.resourceResolver.toPx(12.0f);
        Component.A0G(name).paddingPx(YogaEdge.VERTICAL, c.resourceResolver.toPx(8.0f));
        // The ComponentContext is packed into the handler's params so onEvent can reach an Android
        // Context at tap time; params[0] must stay that context.
        Component.A0G(name).clickHandler(new EventHandler(this, MERCHANT_CLICK, new Object[]{c}));
        return name;
    }

    @Override
    public Object onEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id != MERCHANT_CLICK) {
            return null;
        }
        // Logging comes before and apart from the URL check, so a tap on a merchant without a page
        // is still recorded.
        if (listener != null) {
            listener.logMerchantClick(merchantId);
        }
        if (merchantUrl != null) {
            Context context = ((ComponentContext) eventHandler.params[0]).androidContext;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(merchantUrl));
            // NEW_TASK lets startActivity work even when the component's Android context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return null;
    }
}
