/*
 * Builds one of nine prop objects, chosen by shapeType, and keeps a bit set recording which
 * required props have been given, which is checked when the component is taken. The constructor
 * fills propNames for the shape and allocates a BitSet of matching length. Setters that take a
 * required prop, such as setAccessory, store the value and set the bit at that prop's index in
 * propNames. getComponent checks the bits with LayoutBuilder2.checkRequiredProps before returning
 * the cast prop object. setStyle and setStringProperty apply the superclass style and then fill
 * any null event key through UiContext.createInvocationKey, so context must hold a UiContext
 * whenever a key is missing.
 */
package com.facebook.litho;
import com.facebook.litho.Component;

import app.livingroom.ActionProps;
import app.livingroom.BannerProps;
import app.livingroom.CardProps;
import app.livingroom.EventProps;
import app.livingroom.FeedProps;
import app.livingroom.FooterProps;
import app.livingroom.HeaderProps;
import app.livingroom.IconProps;
import app.livingroom.InvocationKey;
import app.livingroom.LayoutBuilder2;
import app.livingroom.LeadingIcon;
import app.livingroom.ConversationStarterButton;
import app.livingroom.UiContext;

import java.util.BitSet;

public class ComponentBuilderCBuilderShape0_0S0400000 extends LayoutBuilder2 {
   /**
    * Required prop names for the shape; the position of each name is the bit index that records it
    * as set.
    */
   public Object propNames;
   /**
    * Cast to UiContext only when a click key is still null; otherwise it is never read.
    */
   public Object context;
   /**
    * Fixed at construction. Values outside 0 to 8 get the six shape-8 names from the constructor's
    * default branch but defer to LayoutBuilder2 in every overridden method.
    */
   public final int shapeType;
   /**
    * For shapes other than 6, this is the BitSet created by the constructor.
    */
   public Object setFlags;
   /**
    * The prop object being filled, assigned by the caller; the constructor leaves it null for
    * every shape except 6.
    */
   public Object builder;

   /**
    * Unlike setEventHandler, this casts builder to HeaderProps for every shape, so it throws
    * ClassCastException after setting the superclass handler unless builder holds a HeaderProps.
    */
   public final void setChild(EventHandler handler) {
      super.setEventHandler(handler);
      ((HeaderProps)this.builder).child = handler;
   }

   /**
    * The count passed to checkRequiredProps equals the length of that shape's propNames, for
    * example 5 for shape 2's color, fdsContext, icon, label and tooltip.
    */
   @Override
   public final Component getComponent() {
      switch(this.shapeType) {
      case 0:
         LayoutBuilder2.checkRequiredProps(2, (BitSet)this.setFlags, (String[])this.propNames);
         return (IconProps)this.builder;
      case 1:
         LayoutBuilder2.checkRequiredProps(3, (BitSet)this.setFlags, (String[])this.propNames);
         return (HeaderProps)this.builder;
      case 2:
         LayoutBuilder2.checkRequiredProps(5, (BitSet)this.setFlags, (String[])this.propNames);
         return (ActionProps)this.builder;
      case 3:
         LayoutBuilder2.checkRequiredProps(3, (BitSet)this.setFlags, (String[])this.propNames);
         return (CardProps)this.builder;
      case 4:
         LayoutBuilder2.checkRequiredProps(1, (BitSet)this.setFlags, (String[])this.propNames);
         return (BannerProps)this.builder;
      case 5:
         // Shape 5 reuses build, which checks the three LeadingIcon props.
         return this.build();
      case 6:
         // Shape 6 keeps its flags in builder and the component in setFlags.
         LayoutBuilder2.checkRequiredProps(2, (BitSet)this.builder, (String[])this.propNames);
         return (EventProps)this.setFlags;
      case 7:
         LayoutBuilder2.checkRequiredProps(2, (BitSet)this.setFlags, (String[])this.propNames);
         return (FooterProps)this.builder;
      case 8:
         LayoutBuilder2.checkRequiredProps(6, (BitSet)this.setFlags, (String[])this.propNames);
         return (ConversationStarterButton)this.builder;
      default:
         return super.getComponent();
      }
   }

   /**
    * Bits 0, 1 and 2 are set by setLeadingComponent, setAccessory and setStringProperty code 4.
    * They match shape 5's names delegate, storyProps and storyRenderContext.
    */
   public final LeadingIcon build() {
      LayoutBuilder2.checkRequiredProps(3, (BitSet)this.setFlags, (String[])this.propNames);
      return (LeadingIcon)this.builder;
   }

   @Override
   public final LayoutBuilder2 asBuilder() {
      switch(this.shapeType) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
         return this;
      default:
         return super.asBuilder();
      }
   }

   /**
    * In every click branch the superclass style is applied on each call, but a key already present
    * is kept, so only the first style that finds the key null decides it.
    */
   @Override
   public final LayoutBuilder2 setStyle(String style) {
      switch(this.shapeType) {
      case 0:
         super.setStyle(style);
         InvocationKey iconEvent = ((IconProps)this.builder).clickEvent;
         InvocationKey iconKey;
         if(iconEvent == null) {
            iconKey = ((UiContext)this.context).createInvocationKey(style, -523504553);
         } else {
            iconKey = iconEvent;
         }

         ((IconProps)this.builder).clickEvent = iconKey;
         return this;
      case 1:
         super.setStyle(style);
         InvocationKey headerEvent = ((HeaderProps)this.builder).clickEvent;
         InvocationKey headerKey;
         if(headerEvent == null) {
            headerKey = ((UiContext)this.context).createInvocationKey(style, 2085139524);
         } else {
            headerKey = headerEvent;
         }

         ((HeaderProps)this.builder).clickEvent = headerKey;
         return this;
      case 2:
         super.setStyle(style);
         InvocationKey actionEvent = ((ActionProps)this.builder).clickEvent;
         InvocationKey actionKey;
         if(actionEvent == null) {
            actionKey = ((UiContext)this.context).createInvocationKey(style, -1348764291);
         } else {
            actionKey = actionEvent;
         }

         ((ActionProps)this.builder).clickEvent = actionKey;
         return this;
      case 3:
         super.setStyle(style);
         InvocationKey cardEvent = ((CardProps)this.builder).clickEvent;
         InvocationKey cardKey;
         if(cardEvent == null) {
            cardKey = ((UiContext)this.context).createInvocationKey(style, 550255438);
         } else {
            cardKey = cardEvent;
         }

         ((CardProps)this.builder).clickEvent = cardKey;
         return this;
      case 4:
         super.setStyle(style);
         InvocationKey bannerEvent = ((BannerProps)this.builder).clickEvent;
         InvocationKey bannerKey;
         if(bannerEvent == null) {
            bannerKey = ((UiContext)this.context).createInvocationKey(style, -1308625836);
         } else {
            bannerKey = bannerEvent;
         }

         ((BannerProps)this.builder).clickEvent = bannerKey;
         return this;
      // Shapes 5, 7 and 8 route through setStringProperty, where codes 3, 0 and 1 pick the
      // LeadingIcon, FooterProps and ConversationStarterButton paths.
      case 5:
         this.setStringProperty(style, 3);
         return this;
      case 6:
         super.setStyle(style);
         InvocationKey eventPropsEvent = ((EventProps)this.setFlags).clickEvent;
         InvocationKey eventPropsKey;
         if(eventPropsEvent == null) {
            eventPropsKey = ((UiContext)this.context).createInvocationKey(style, -1694894123);
         } else {
            eventPropsKey = eventPropsEvent;
         }

         ((EventProps)this.setFlags).clickEvent = eventPropsKey;
         return this;
      case 7:
         this.setStringProperty(style, 0);
         return this;
      case 8:
         this.setStringProperty(style, 1);
         return this;
      default:
         return super.setStyle(style);
      }
   }

   /**
    * Marks storyProps, bit 1 of shape 5's names, even when accessory is null.
    */
   public final void setAccessory(FeedProps accessory) {
      ((LeadingIcon)this.builder).accessory = accessory;
      ((BitSet)this.setFlags).set(1);
   }

   /**
    * Each branch sizes the names array to its own count; shape 8 and any other unlisted value take
    * the default six names.
    */
   public ComponentBuilderCBuilderShape0_0S0400000(int shapeType) {
      this.shapeType = shapeType;
      String[] names;
      switch(shapeType) {
      case 0:
         names = new String[2];
         names[0] = "context";
         names[1] = "isGlimmerComponent";
         break;
      case 1:
         names = new String[3];
         names[0] = "context";
         names[1] = "isGlimmerComponent";
         names[2] = "itemSize";
         break;
      case 2:
         names = new String[5];
         names[0] = "color";
         names[1] = "fdsContext";
         names[2] = "icon";
         names[3] = "label";
         names[4] = "tooltip";
         break;
      case 3:
         names = new String[3];
         names[0] = "context";
         names[1] = "isGlimmerComponent";
         names[2] = "overrides";
         break;
      case 4:
         names = new String[1];
         names[0] = "level";
         break;
      case 5:
         names = new String[3];
         names[0] = "delegate";
         names[1] = "storyProps";
         names[2] = "storyRenderContext";
         break;
      case 6:
         // Shape 6 stores its required-prop flags in builder; the component goes into setFlags.
         this.propNames = new String[]{"isFilterSelected", "title"};
         this.builder = new BitSet(2);
         return;
      case 7:
         names = new String[2];
         names[0] = "icon";
         names[1] = "text";
         break;
      default:
         names = new String[6];
         names[0] = "composerBackground";
         names[1] = "hintText";
         names[2] = "sendButtonContentDescription";
         names[3] = "sendButtonDisabled";
         names[4] = "sendButtonEnabled";
         names[5] = "sendButtonEnabledColor";
      }

      // The BitSet is sized to the names so that each name has its own bit, and every bit starts
      // cleared.
      this.propNames = names;
      this.setFlags = new BitSet(names.length);
   }

   /**
    * Only shape 1 mirrors the handler into the HeaderProps child, so other shapes can call this
    * without builder being cast.
    */
   @Override
   public final void setEventHandler(EventHandler handler) {
      super.setEventHandler(handler);
      if(this.shapeType == 1) {
         ((HeaderProps)this.builder).child = handler;
      }
   }

   /**
    * The stored value is component.makeShallowCopy() rather than the caller's instance, and null
    * is stored as null. Bit 0, delegate in shape 5's names, is set in both cases.
    */
   public final void setLeadingComponent(Component component) {
      LeadingIcon leadingIcon = (LeadingIcon)this.builder;
      Component copy;
      if(component == null) {
         copy = null;
      } else {
         copy = component.makeShallowCopy();
      }

      leadingIcon.wrappedComponent = copy;
      ((BitSet)this.setFlags).set(0);
   }

   public final void A1h(String value, int property) {
      setStringProperty(value, property);
   }

   /**
    * Code 2 handles ActionProps with the same key number as setStyle's shape 2 branch. Code 4
    * stores the render context without applying any style. Code 0 and every code outside 1 to 4
    * take the FooterProps path.
    */
   public final void setStringProperty(String value, int property) {
      switch(property) {
      case 1:
         super.setStyle(value);
         // The primary key is filled and stored before the secondary one is read; each is created
         // only if it is still null.
         InvocationKey primaryEvent = ((ConversationStarterButton)this.builder).primaryEvent;
         if(primaryEvent == null) {
            primaryEvent = ((UiContext)this.context).createInvocationKey(value, 336193433);
         }

         ConversationStarterButton toolbarProps = (ConversationStarterButton)this.builder;
         toolbarProps.primaryEvent = primaryEvent;
         InvocationKey secondaryEvent = toolbarProps.secondaryEvent;
         if(secondaryEvent == null) {
            secondaryEvent = ((UiContext)this.context).createInvocationKey(value, -1209799496);
         }

         ((ConversationStarterButton)this.builder).secondaryEvent = secondaryEvent;
         return;
      case 2:
         super.setStyle(value);
         InvocationKey actionEvent = ((ActionProps)this.builder).clickEvent;
         if(actionEvent == null) {
            actionEvent = ((UiContext)this.context).createInvocationKey(value, -1348764291);
         }

         ((ActionProps)this.builder).clickEvent = actionEvent;
         return;
      case 3:
         super.setStyle(value);
         InvocationKey leadingEvent = ((LeadingIcon)this.builder).clickEvent;
         if(leadingEvent == null) {
            leadingEvent = ((UiContext)this.context).createInvocationKey(value, 2057109538);
         }

         ((LeadingIcon)this.builder).clickEvent = leadingEvent;
         return;
      // Bit 2, storyRenderContext, is the only flag that any string code sets.
      case 4:
         ((LeadingIcon)this.builder).renderContext = value;
         ((BitSet)this.setFlags).set(2);
         return;
      default:
         super.setStyle(value);
         InvocationKey footerEvent = ((FooterProps)this.builder).clickEvent;
         if(footerEvent == null) {
            footerEvent = ((UiContext)this.context).createInvocationKey(value, 1863454536);
         }

         ((FooterProps)this.builder).clickEvent = footerEvent;
      }
   }
}
