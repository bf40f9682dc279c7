package com.facebook.litho;

import components.Avatar;
import components.Badge;
import components.BadgeRow;
import components.Button;
import components.Icon;
import app.livingroom.LayoutBuilder2;
import components.ListItem;
import components.ListProps;
import components.Shape0Component;
import components.Shape10Component;
import components.Shape12Component;
import components.Shape13Component;
import components.Shape14Component;
import components.Shape15Component;
import components.Shape16Component;
import components.Shape17Component;
import components.Shape18Component;
import components.Shape20Component;
import components.Shape21Component;
import components.Shape22Component;
import components.Shape23Component;
import components.Shape24Component;
import components.Shape25Component;
import components.Shape26Component;
import components.Shape27Component;
import components.Shape28Component;
import components.Shape5Component;
import components.Shape6Component;
import components.Shape7Component;
import components.Shape8Component;
import components.Shape9Component;
import components.UiComponent;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every setter casts target to one fixed type. A setter whose type does not match the current
 * target throws ClassCastException. target must be assigned before any setter runs.
 */
public class ComponentBuilderCBuilderShape0_0S0100000 extends LayoutBuilder2 {
   // Component being built; its concrete type depends on shapeType.
   public Object target;
   public final int shapeType;

   /**
    * Codes 1 to 3 pick title, Badge text and subtitle. Any other code sets Button.label.
    */
   public final void setText(CharSequence text, int property) {
      switch(property) {
      case 1:
         ((Button)this.target).title = text;
         return;
      case 2:
         ((Badge)this.target).text = text;
         return;
      case 3:
         ((Button)this.target).subtitle = text;
         return;
      default:
         ((Button)this.target).label = text;
      }
   }

   public final void setTypeface(Typeface typeface) {
      ((Badge)this.target).typeface = typeface;
   }

   public final void setDrawable(Drawable drawable) {
      ((Icon)this.target).drawable = drawable;
   }

   public final void setScaleType(ImageView.ScaleType scaleType) {
      ((Icon)this.target).scaleType = scaleType;
   }

   /**
    * Null items are skipped. The list is created on the first add.
    */
   public final void addItem(ListItem item) {
      if(item != null) {
         Badge badge = (Badge)this.target;
         if(badge.items == null) {
            badge.items = new ArrayList<>();
         }

         badge.items.add(item);
      }
   }

   public ComponentBuilderCBuilderShape0_0S0100000(int shapeType) {
      this.shapeType = shapeType;
   }

   /**
    * Each value goes through resolver before it is stored. Codes 9 and 10 both write Badge.margin,
    * and 10 uses dimenToPxRound instead of dimenToPx, so the last call wins. Any code outside 1 to
    * 10, including 0, sets paddingLeft.
    */
   public final void setFloatProperty(float dimen, int property) {
      switch(property) {
      case 1:
         ((Avatar)this.target).size = this.resolver.dimenToPx(dimen);
         return;
      case 2:
         ((Avatar)this.target).borderWidth = this.resolver.dimenToPx(dimen);
         return;
      case 3:
         ((Badge)this.target).cornerRadius = this.resolver.dimenToPx(dimen);
         return;
      case 4:
         ((ListProps)this.target).paddingTop = this.resolver.dimenToPx(dimen);
         return;
      case 5:
         ((ListProps)this.target).paddingRight = this.resolver.dimenToPx(dimen);
         return;
      case 6:
         ((ListProps)this.target).paddingBottom = this.resolver.dimenToPx(dimen);
         return;
      case 7:
         ((Badge)this.target).padding = this.resolver.dimenToPx(dimen);
         return;
      case 8:
         ((BadgeRow)this.target).spacing = this.resolver.dimenToPx(dimen);
         return;
      case 9:
         ((Badge)this.target).margin = this.resolver.dimenToPx(dimen);
         return;
      case 10:
         ((Badge)this.target).margin = this.resolver.dimenToPxRound(dimen);
         return;
      default:
         ((ListProps)this.target).paddingLeft = this.resolver.dimenToPx(dimen);
      }
   }

   /**
    * A null builder clears the slot. Otherwise the slot takes builder.getComponent(). Code 1
    * targets Badge.component, 2 targets Button.secondComponent, and anything else targets
    * Button.firstComponent.
    */
   public final void setComponent(LayoutBuilder2 builder, int property) {
      switch(property) {
      case 1:
         Badge badge = (Badge)this.target;
         if(builder == null) {
            badge.component = null;
            return;
         }

         badge.component = builder.getComponent();
         return;
      case 2:
         Button secondButton = (Button)this.target;
         if(builder == null) {
            secondButton.secondComponent = null;
            return;
         }

         secondButton.secondComponent = builder.getComponent();
         return;
      default:
         Button firstButton = (Button)this.target;
         if(builder == null) {
            firstButton.firstComponent = null;
            return;
         }

         firstButton.firstComponent = builder.getComponent();
      }
   }

   /**
    * Stores makeShallowCopy() of the argument rather than the argument itself. Null clears the
    * slot.
    */
   public final void setFirstComponent(UiComponent component) {
      ((Button)this.target).firstComponent = component == null ? null : component.makeShallowCopy();
   }

   public final void setSecondComponent(UiComponent component) {
      ((Button)this.target).secondComponent = component == null ? null : component.makeShallowCopy();
   }

   /**
    * Codes 1, 3 and 15 store the raw value, and the others resolve it first; getIntValueOr falls
    * back to 0. Codes 3, 5 and 7 all write iconRes, and 4 and 6 both write colorRes, so the last
    * call wins. Unlisted codes set Button.label.
    */
   public final void setNumericProperty(int value, int property) {
      switch(property) {
      case 1:
         ((Button)this.target).layoutRes = value;
         return;
      case 2:
         ((ListProps)this.target).spanCount = this.resolver.getIntValueOr(value, 0);
         return;
      case 3:
         ((Icon)this.target).iconRes = value;
         return;
      case 4:
         ((Badge)this.target).colorRes = this.resolver.getIntValueOr(value, 0);
         return;
      case 5:
         ((Icon)this.target).iconRes = this.resolver.getIntValueOr(value, 0);
         return;
      case 6:
         ((Badge)this.target).colorRes = this.resolver.getIntValue(value);
         return;
      case 7:
         ((Icon)this.target).iconRes = this.resolver.getIntValue(value);
         return;
      case 8:
         ((Icon)this.target).drawable = this.resolver.getDrawableRes(value);
         return;
      case 9:
         ((Badge)this.target).icon = this.resolver.getDrawableRes(value);
         return;
      case 10:
         ((Shape21Component)this.target).drawable = this.resolver.getDrawableRes(value);
         return;
      case 11:
         ((Avatar)this.target).fallbackRes = this.resolver.getIntValueOr(value, 0);
         return;
      case 12:
         ((Badge)this.target).text = this.resolver.getTextValue(value);
         return;
      case 13:
         ((Badge)this.target).margin = this.resolver.getFlagValue(value);
         return;
      case 14:
         ((Button)this.target).background = this.resolver.getDrawableRes(value);
         return;
      case 15:
         ((Button)this.target).styleRes = value;
         return;
      case 16:
         ((Button)this.target).subtitle = this.resolver.getTextValue(value);
         return;
      default:
         ((Button)this.target).label = this.resolver.getTextValue(value);
      }
   }

   /**
    * Null input is ignored. Duplicates are kept when appending.
    */
   public final void setItems(List items) {
      if(items != null) {
         // A null, empty or ListProps.EMPTY_ITEMS list is replaced by the caller's list itself, so
         // the shared constant is never appended to. Later calls then append into the caller's
         // list object.
         List current = ((ListProps)this.target).items;
         if(current == null || current.isEmpty() || current == ListProps.EMPTY_ITEMS) {
            ((ListProps)this.target).items = items;
            return;
         }

         ((ListProps)this.target).items.addAll(items);
      }
   }

   @Override
   public final LayoutBuilder2 asBuilder() {
      // Shape types 0 to 28 build here. Any other value defers to the superclass.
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
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
         return this;
      default:
         return super.asBuilder();
      }
   }

   @Override
   public final UiComponent getComponent() {
      // Each cast checks that target matches shapeType, and a mismatch throws ClassCastException.
      // Shape types outside 0 to 28 defer to the superclass.
      switch(this.shapeType) {
      case 0:
         return (Shape0Component)this.target;
      case 1:
         return (Badge)this.target;
      case 2:
         return (ListProps)this.target;
      case 3:
         return (Icon)this.target;
      case 4:
         return (Avatar)this.target;
      case 5:
         return (Shape5Component)this.target;
      case 6:
         return (Shape6Component)this.target;
      case 7:
         return (Shape7Component)this.target;
      case 8:
         return (Shape8Component)this.target;
      case 9:
         return (Shape9Component)this.target;
      case 10:
         return (Shape10Component)this.target;
      case 11:
         return (Button)this.target;
      case 12:
         return (Shape12Component)this.target;
      case 13:
         return (Shape13Component)this.target;
      case 14:
         return (Shape14Component)this.target;
      case 15:
         return (Shape15Component)this.target;
      case 16:
         return (Shape16Component)this.target;
      case 17:
         return (Shape17Component)this.target;
      case 18:
         return (Shape18Component)this.target;
      case 19:
         return (BadgeRow)this.target;
      case 20:
         return (Shape20Component)this.target;
      case 21:
         return (Shape21Component)this.target;
      case 22:
         return (Shape22Component)this.target;
      case 23:
         return (Shape23Component)this.target;
      case 24:
         return (Shape24Component)this.target;
      case 25:
         return (Shape25Component)this.target;
      case 26:
         return (Shape26Component)this.target;
      case 27:
         return (Shape27Component)this.target;
      case 28:
         return (Shape28Component)this.target;
      default:
         return super.getComponent();
      }
   }

   public final void setHeaderItems(List headerItems) {
      if(headerItems != null) {
         // Same rule as setItems: a null, empty or ListProps.EMPTY_HEADER_ITEMS list is replaced
         // by the argument. Otherwise the argument is appended.
         List current = ((ListProps)this.target).headerItems;
         if(current == null || current.isEmpty() || current == ListProps.EMPTY_HEADER_ITEMS) {
            ((ListProps)this.target).headerItems = headerItems;
            return;
         }

         ((ListProps)this.target).headerItems.addAll(headerItems);
      }
   }
}
