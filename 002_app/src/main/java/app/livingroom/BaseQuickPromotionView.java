package app.livingroom;

import android.content.Context;
import android.widget.TextView;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;

/**
 * A view that shows a quick promotion: its content is laid out in the constructor, and setting a
 * definition shows the first creative's title and content where the layout has them.
 */
public class BaseQuickPromotionView extends ContentViewBase {
    public QuickPromotionDefinition definition;
    public String instanceId;
    public InterstitialTrigger trigger;

    public BaseQuickPromotionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setContentView(R.layout.quick_promotion_view);
    }

    public void setQuickPromotionDefinition(QuickPromotionDefinition definition, String instanceId, InterstitialTrigger trigger) {
        this.definition = definition;
        this.instanceId = instanceId;
        this.trigger = trigger;
        QuickPromotionDefinition$Creative creative = definition.getCreative();
        TextView title = findViewById(R.id.quick_promotion_title);
        if (title != null) {
            title.setText(creative == null ? null : creative.title);
        }
        TextView content = findViewById(R.id.quick_promotion_content);
        if (content != null) {
            content.setText(creative == null ? null : creative.content);
        }
    }
}
