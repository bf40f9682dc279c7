/*
 * Subclasses FbJsonDeserializer without adding any member, so all behaviour comes from the base.
 */
package com.facebook.quickpromotion.model;

import com.facebook.common.json.FbJsonDeserializer;

public class QuickPromotionDefinition_FilterClause_BooleanTypeDeserializer extends FbJsonDeserializer {
}
