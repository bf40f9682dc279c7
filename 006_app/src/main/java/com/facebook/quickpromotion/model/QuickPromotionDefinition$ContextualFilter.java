package com.facebook.quickpromotion.model;

import java.io.Serializable;
import java.util.Map;

/**
 * One condition a promotion shows under: its kind, the value its filter compares with, extra named
 * values some filters read, and whether a client without the filter lets the promotion pass.
 */
public class QuickPromotionDefinition$ContextualFilter implements Serializable {
    public QuickPromotionDefinition$ContextualFilter$Type type;
    public String value;
    public Map extraData;
    public boolean passIfNotSupported;

    public final Map getExtraData() {
        return this.extraData;
    }
}
