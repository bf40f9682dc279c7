/*
 * A builder whose shapeType, fixed at construction, picks the branch that getComponent, asBuilder
 * and setStyle take. Shapes other than 0 and 1 pass each of these calls to LayoutBuilder2. A0u
 * runs init, after which setNumericProperty resolves resource ids into the text field held in A01,
 * using the inherited resourceResolver. Setting a style first applies the superclass style. It
 * then gives each event key that is still null one built by ComponentUtils.getInvocationKey from
 * A00 and the style, and keeps keys that are already set.
 */
package com.facebook.litho;
import com.facebook.litho.Component;

import app.livingroom.ComponentUtils;
import app.livingroom.InvocationKey;
import app.livingroom.LayoutBuilder2;
import app.livingroom.ListItemClickWrapper;
import app.livingroom.SearchEditText3;

/**
 * Shape 0 keeps a SearchEditText3 in A01 and shape 1 a ListItemClickWrapper. A00 must hold the
 * ComponentContext before a style is set.
 */
public class ComponentBuilderCBuilderShape0_0S0200000 extends LayoutBuilder2 {
   /**
    * Only ever read as a ComponentContext, and only when an event key has to be created.
    */
   public Object A00;
   public Object A01;
   public final int shapeType;

   /** Starts the builder on the component, with the style attribute and resource it takes its defaults from. */
   public void A0u(ComponentContext c, int defStyleAttr, int defStyleRes, Component component) {
      init(c, defStyleAttr, defStyleRes, component);
   }

   /**
    * A01 is returned as it is, so this gives null until A01 is assigned, and a value of the other
    * shape's type throws ClassCastException.
    */
   @Override
   public final Component getComponent() {
      switch(this.shapeType) {
      case 0:
         return (SearchEditText3)this.A01;
      case 1:
         return (ListItemClickWrapper)this.A01;
      default:
         return super.getComponent();
      }
   }

   /**
    * The two colour codes store 0 without asking the resolver, so a value of 0 stays 0 rather than
    * being looked up, while code 1 always resolves. Any code besides 1 and 2, for example 0,
    * writes hintColor.
    */
   public final void setNumericProperty(int value, int property) {
      switch(property) {
      case 1:
         ((SearchEditText3)this.A01).hintText = this.resourceResolver.resolveString(value);
         return;
      case 2:
         ((SearchEditText3)this.A01).textColor = (value == 0 ? 0 : this.resourceResolver.resolveColor(value));
         return;
      default:
         ((SearchEditText3)this.A01).hintColor = (value == 0 ? 0 : this.resourceResolver.resolveColor(value));
      }
   }

   public final void resolveStyles(String style) {
      super.setStyle(style);
      // Each key is computed only while it is null, so a second call with another style keeps the
      // keys from the first call.
      InvocationKey primaryEvent = ((SearchEditText3)this.A01).leftEvent;
      if(primaryEvent == null) {
         primaryEvent = ComponentUtils.getInvocationKey((ComponentContext)this.A00, 270236861, style);
      }

      SearchEditText3 searchEditText = (SearchEditText3)this.A01;
      searchEditText.leftEvent = primaryEvent;
      InvocationKey secondaryEvent = searchEditText.rightEvent;
      if(secondaryEvent == null) {
         secondaryEvent = ComponentUtils.getInvocationKey((ComponentContext)this.A00, -1508228149, style);
      }

      ((SearchEditText3)this.A01).rightEvent = secondaryEvent;
   }

   @Override
   public final LayoutBuilder2 asBuilder() {
      switch(this.shapeType) {
      case 0:
         return this;
      case 1:
         return this;
      default:
         return super.asBuilder();
      }
   }

   @Override
   public final LayoutBuilder2 setStyle(String style) {
      switch(this.shapeType) {
      case 0:
         this.resolveStyles(style);
         return this;
      case 1:
         super.setStyle(style);
         InvocationKey clickEvent = ((ListItemClickWrapper)this.A01).clickEvent;
         InvocationKey clickKey;
         if(clickEvent == null) {
            clickKey = ComponentUtils.getInvocationKey((ComponentContext)this.A00, 1670729240, style);
         } else {
            clickKey = clickEvent;
         }

         ((ListItemClickWrapper)this.A01).clickEvent = clickKey;
         InvocationKey longClickEvent = ((ListItemClickWrapper)this.A01).longClickEvent;
         if(longClickEvent == null) {
            longClickEvent = ComponentUtils.getInvocationKey((ComponentContext)this.A00, -1050780906, style);
         }

         ((ListItemClickWrapper)this.A01).longClickEvent = longClickEvent;
         InvocationKey touchEvent = ((ListItemClickWrapper)this.A01).touchEvent;
         if(touchEvent == null) {
            touchEvent = ComponentUtils.getInvocationKey((ComponentContext)this.A00, 638451776, style);
         }

         ((ListItemClickWrapper)this.A01).touchEvent = touchEvent;
         return this;
      default:
         return super.setStyle(style);
      }
   }

   /**
    * Only the shape is recorded here; A00 and A01 start null and must be assigned by the caller.
    */
   public ComponentBuilderCBuilderShape0_0S0200000(int shapeType) {
      this.shapeType = shapeType;
   }
}
