package com.facebook.quickpromotion.model;

import java.io.Serializable;
import java.util.Map;

/** What a promotion shows: its texts, buttons, image, social context and the template it is laid out with. */
public class QuickPromotionDefinition$Creative implements Serializable {
    public String title;
    public String content;
    public String footer;
    public QuickPromotionDefinition$Action primaryAction;
    public QuickPromotionDefinition$Action secondaryAction;
    public QuickPromotionDefinition$Action dismissAction;
    public QuickPromotionDefinition$ImageParameters imageParams;
    public QuickPromotionDefinition$SocialContext socialContext;
    public QuickPromotionDefinition$TemplateType template = QuickPromotionDefinition$TemplateType.UNKNOWN;
    /** Extra string settings of the template, such as "color_scheme"; null when there are none. */
    public Map templateParameters;
}
