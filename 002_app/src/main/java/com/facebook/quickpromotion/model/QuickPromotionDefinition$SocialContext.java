package com.facebook.quickpromotion.model;

import java.io.Serializable;
import java.util.List;

/** The line about friends under a promotion and the ids of the friends whose faces it shows. */
public class QuickPromotionDefinition$SocialContext implements Serializable {
    public String text;
    public List friendIds;
}
