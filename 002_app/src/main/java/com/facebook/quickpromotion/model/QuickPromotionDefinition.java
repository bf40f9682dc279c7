package com.facebook.quickpromotion.model;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/** A promotion the server asked to show: its id, the flags that change how it shows, and its creatives. */
public class QuickPromotionDefinition implements Serializable {
    public String promotionId;
    /** QuickPromotionDefinition$Attribute flags; null when it carries none. */
    public Set attributes;
    public List creatives;

    /** The creative to show: the first one; null for a promotion without creatives. */
    public final QuickPromotionDefinition$Creative getCreative() {
        return this.creatives == null || this.creatives.isEmpty() ? null : (QuickPromotionDefinition$Creative) this.creatives.get(0);
    }
}
