/*
 * Wraps a model object, a unit type and a unit id as a feed unit and pairs the node with a
 * StoryAttachmentHolder that is tied to it while it is being built. Each of the three values is
 * kept twice, once under descriptive field names and once under short ones. getId asks
 * UnitComponentModels for a shape of the model and returns one of its string values, falling back
 * to the hash code. getModel and Azo both return the holder rather than the model.
 */
package com.facebook.reaction.common;

import app.livingroom.GraphQLNode3;
import app.livingroom.StoryAttachmentHolder;
import app.livingroom.StoryModelSource;
import app.livingroom.UnitComponentModels;

import com.facebook.graphql.model.BaseFeedUnit;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ReactionUnitComponentNode
  extends BaseFeedUnit
  implements StoryModelSource
{
  public final Object model;
  private final StoryAttachmentHolder unitContext;
  public final String unitType;
  public final String unitId;
  // The model and the two ids under the short names most callers read.
  public final Object A00;
  public final String A01;
  public final String A02;
  
  public ReactionUnitComponentNode(StoryAttachmentHolder holder, Object model, String unitType, String unitId)
  {
    // The node hands itself to the caller's holder and keeps whatever attachTo returns as its
    // context; the constructor without a holder builds a fresh one through
    // StoryAttachmentHolder.create instead.
    this.unitContext = holder.attachTo(this);
    this.model = model;
    this.unitType = unitType;
    this.unitId = unitId;
    this.A00 = model;
    this.A01 = unitType;
    this.A02 = unitId;
  }
  
  public ReactionUnitComponentNode(Object model, String unitType, String unitId)
  {
    this.unitContext = StoryAttachmentHolder.create(this);
    this.model = model;
    this.unitType = unitType;
    this.unitId = unitId;
    this.A00 = model;
    this.A01 = unitType;
    this.A02 = unitId;
  }
  
  @Override
  public final String getId()
  {
    // The model must be a GraphQLNode3 here, or the cast throws ClassCastException; getShape may
    // return null, and the next check covers that case.
    GSTModelShape1S0000000 shape = UnitComponentModels.getShape((GraphQLNode3)this.model);
    if (shape != null) {
      return shape.getStringValue(231);
    }
    // With no shape, the id is this object's hashCode() as decimal text, so a hash of -12 gives
    // "-12".
    return Integer.toString(hashCode());
  }
  
  @Override
  public final StoryAttachmentHolder getModel()
  {
    // Returns the attachment holder set by the constructor, not the model field.
    return this.unitContext;
  }

  public final StoryAttachmentHolder Azo()
  {
    return getModel();
  }
}
