package com.facebook.litho;
import com.facebook.litho.Component;

import app.livingroom.InvocationKey;
import app.livingroom.LayoutBuilder2;
import app.livingroom.ListItemClickWrapper;
import app.livingroom.SearchEditText;
import app.livingroom.UiContext;

/**
 * Shape 0 keeps a SearchEditText in builder and shape 1 a ListItemClickWrapper. context must hold
 * a UiContext before a style is set.
 */
public class ComponentBuilderCBuilderShape0_0S0200000 extends LayoutBuilder2 {
   public Object context;
   public Object builder;
   public final int shapeType;

   @Override
   public final Component getComponent() {
      switch(this.shapeType) {
      case 0:
         return (SearchEditText)this.builder;
      case 1:
         return (ListItemClickWrapper)this.builder;
      default:
         return super.getComponent();
      }
   }

   /**
    * Unlisted codes set hintColor. Both colors fall back to 0.
    */
   public final void setNumericProperty(int value, int property) {
      switch(property) {
      case 1:
         ((SearchEditText)this.builder).hintText = this.resolver.getTextValue(value);
         return;
      case 2:
         ((SearchEditText)this.builder).textColor = this.resolver.getIntValueOr(value, 0);
         return;
      default:
         ((SearchEditText)this.builder).hintColor = this.resolver.getIntValueOr(value, 0);
      }
   }

   /**
    * super.setStyle runs first. Each event key is then created from the style only when it is
    * still null, so keys set earlier survive a later style change.
    */
   public final void resolveStyles(String style) {
      super.setStyle(style);
      InvocationKey primaryEvent = ((SearchEditText)this.builder).primaryEvent;
      if(primaryEvent == null) {
         primaryEvent = ((UiContext)this.context).createInvocationKey(style, 270236861);
      }

      SearchEditText searchEditText = (SearchEditText)this.builder;
      searchEditText.primaryEvent = primaryEvent;
      InvocationKey secondaryEvent = searchEditText.secondaryEvent;
      if(secondaryEvent == null) {
         secondaryEvent = ((UiContext)this.context).createInvocationKey(style, -1508228149);
      }

      ((SearchEditText)this.builder).secondaryEvent = secondaryEvent;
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

   /**
    * Shape 1 follows the resolveStyles pattern for its click, long-click and touch keys.
    */
   @Override
   public final LayoutBuilder2 setStyle(String style) {
      switch(this.shapeType) {
      case 0:
         this.resolveStyles(style);
         return this;
      case 1:
         super.setStyle(style);
         InvocationKey clickEvent = ((ListItemClickWrapper)this.builder).clickEvent;
         InvocationKey clickKey;
         if(clickEvent == null) {
            clickKey = ((UiContext)this.context).createInvocationKey(style, 1670729240);
         } else {
            clickKey = clickEvent;
         }

         ((ListItemClickWrapper)this.builder).clickEvent = clickKey;
         InvocationKey longClickEvent = ((ListItemClickWrapper)this.builder).longClickEvent;
         if(longClickEvent == null) {
            longClickEvent = ((UiContext)this.context).createInvocationKey(style, -1050780906);
         }

         ((ListItemClickWrapper)this.builder).longClickEvent = longClickEvent;
         InvocationKey touchEvent = ((ListItemClickWrapper)this.builder).touchEvent;
         if(touchEvent == null) {
            touchEvent = ((UiContext)this.context).createInvocationKey(style, 638451776);
         }

         ((ListItemClickWrapper)this.builder).touchEvent = touchEvent;
         return this;
      default:
         return super.setStyle(style);
      }
   }

   public ComponentBuilderCBuilderShape0_0S0200000(int shapeType) {
      this.shapeType = shapeType;
   }
}
