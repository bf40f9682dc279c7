package app.livingroom;

import com.facebook.graphql.modelutil.BaseModelWithTree;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A lead-gen form that was opened and not yet submitted: the link and story props it came from,
 * the form and the page it is sent to, what the form sells, and how far the user has come.
 */
public final class LeadGenDeferredAction {
    public final BaseModelWithTree actionLink;
    public final LeadGenPropsProvider storyProps;
    public final LeadGenPropsProvider propsProvider;
    /** The form's own values, such as its dynamic item; an empty map leaves the header unbound. */
    public final Map<String, String> data = new HashMap<>();
    public LeadGenFormConfig formConfig = new LeadGenFormConfig(false);
    @Nullable
    public String formId;
    @Nullable
    public String receiverId;
    @Nullable
    public CheckoutProductInfo checkoutProduct;
    @Nullable
    public Object checkoutInfo;
    @Nullable
    public LeadGenTestConfig testConfig;
    public boolean confirmationShown;
    public boolean complete;

    public LeadGenDeferredAction(BaseModelWithTree actionLink, LeadGenPropsProvider props) {
        this.actionLink = actionLink;
        this.storyProps = props;
        this.propsProvider = props;
    }

    /** The key the form's pending answers are cached under: one entry per form and page. */
    @Nullable
    public String getFormKey() {
        if (this.formId == null) {
            return null;
        }
        return this.receiverId == null ? this.formId : this.formId + ":" + this.receiverId;
    }

    @Nullable
    public String getSessionKey() {
        return this.storyProps == null ? null : this.storyProps.getSessionKey();
    }

    @Nullable
    public String getDynamicItemId() {
        return this.data.get("dynamic_item_id");
    }

    public String getFormId() {
        return this.formId;
    }
}
