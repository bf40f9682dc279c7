package com.facebook.litho;
import com.facebook.litho.Component;

import app.livingroom.Avatar;
import app.livingroom.Badge;
import app.livingroom.BadgeRow;
import app.livingroom.Button;
import app.livingroom.Icon;
import app.livingroom.LayoutBuilder2;
import app.livingroom.ListItem;
import app.livingroom.ListProps;
import app.livingroom.Shape0Component;
import app.livingroom.Shape10Component;
import app.livingroom.Shape12Component;
import app.livingroom.Shape13Component;
import app.livingroom.Shape14Component;
import app.livingroom.Shape15Component;
import app.livingroom.Shape16Component;
import app.livingroom.Shape17Component;
import app.livingroom.Shape18Component;
import app.livingroom.Shape20Component;
import app.livingroom.Shape21Component;
import app.livingroom.Shape22Component;
import app.livingroom.Shape23Component;
import app.livingroom.Shape24Component;
import app.livingroom.Shape25Component;
import app.livingroom.Shape26Component;
import app.livingroom.Shape27Component;
import app.livingroom.Shape28Component;
import app.livingroom.Shape5Component;
import app.livingroom.Shape6Component;
import app.livingroom.Shape7Component;
import app.livingroom.Shape8Component;
import app.livingroom.Shape9Component;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every setter casts A00, the component being built, to one fixed type. A setter whose type does
 * not match the current A00 throws ClassCastException. A00 must be assigned before any setter runs.
 */
public class ComponentBuilderCBuilderShape0_0S0100000 extends LayoutBuilder2 {
   // Component being built; its concrete type depends on shapeType.
   public Object A00;
   public final int shapeType;

   /**
    * Codes 1 to 3 pick title, Badge text and subtitle. Any other code sets Button.label.
    */
   public final void setText(CharSequence text, int property) {
      switch(property) {
      case 1:
         ((Button)this.A00).title = text;
         return;
      case 2:
         ((Badge)this.A00).text = text;
         return;
      case 3:
         ((Button)this.A00).subtitle = text;
         return;
      default:
         ((Button)this.A00).label = text;
      }
   }

   public final void setTypeface(Typeface typeface) {
      ((Badge)this.A00).typeface = typeface;
   }

   public final void setDrawable(Drawable drawable) {
      ((Icon)this.A00).drawable = drawable;
   }

   public final void A1g(Drawable drawable) {
      setDrawable(drawable);
   }

   public final void setScaleType(ImageView.ScaleType scaleType) {
      ((Icon)this.A00).scaleType = scaleType;
   }

   /**
    * Null items are skipped. The list is created on the first add.
    */
   public final void addItem(ListItem item) {
      if(item != null) {
         Badge badge = (Badge)this.A00;
         if(badge.items == null) {
            badge.items = new ArrayList<>();
         }

         badge.items.add(item);
      }
   }

   public ComponentBuilderCBuilderShape0_0S0100000(int shapeType) {
      this.shapeType = shapeType;
   }

   /** Starts the builder on the component, with the style attribute and resource it takes its defaults from. */
   public void A0u(ComponentContext c, int defStyleAttr, int defStyleRes, Component component) {
      init(c, defStyleAttr, defStyleRes, component);
   }

   /**
    * Each value goes through resolver before it is stored. Codes 9 and 10 both write Badge.margin,
    * and 10 uses dimenToPxRound instead of dimenToPx, so the last call wins. Any code outside 1 to
    * 10, including 0, sets paddingLeft.
    */
   public final void setFloatProperty(float dimen, int property) {
      switch(property) {
      case 1:
         ((Avatar)this.A00).size = this.resolver.dimenToPx(dimen);
         return;
      case 2:
         ((Avatar)this.A00).borderWidth = this.resolver.dimenToPx(dimen);
         return;
      case 3:
         ((Badge)this.A00).cornerRadius = this.resolver.dimenToPx(dimen);
         return;
      case 4:
         ((ListProps)this.A00).paddingTop = this.resolver.dimenToPx(dimen);
         return;
      case 5:
         ((ListProps)this.A00).paddingRight = this.resolver.dimenToPx(dimen);
         return;
      case 6:
         ((ListProps)this.A00).paddingBottom = this.resolver.dimenToPx(dimen);
         return;
      case 7:
         ((Badge)this.A00).padding = this.resolver.dimenToPx(dimen);
         return;
      case 8:
         ((BadgeRow)this.A00).spacing = this.resolver.dimenToPx(dimen);
         return;
      case 9:
         ((Badge)this.A00).margin = this.resolver.dimenToPx(dimen);
         return;
      case 10:
         ((Badge)this.A00).margin = this.resolver.dimenToPxRound(dimen);
         return;
      default:
         ((ListProps)this.A00).paddingLeft = this.resolver.dimenToPx(dimen);
      }
   }

   public final void A1j(LayoutBuilder2 builder, int property) {
      setComponent(builder, property);
   }

   /**
    * A null builder clears the slot. Otherwise the slot takes builder.getComponent(). Code 1
    * targets Badge.component, 2 targets Button.secondComponent, and anything else targets
    * Button.firstComponent.
    */
   public final void setComponent(LayoutBuilder2 builder, int property) {
      switch(property) {
      case 1:
         Badge badge = (Badge)this.A00;
         if(builder == null) {
            badge.component = null;
            return;
         }

         badge.component = builder.getComponent();
         return;
      case 2:
         Button secondButton = (Button)this.A00;
         if(builder == null) {
            secondButton.secondComponent = null;
            return;
         }

         secondButton.secondComponent = builder.getComponent();
         return;
      default:
         Button firstButton = (Button)this.A00;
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
   public final void setFirstComponent(Component component) {
      ((Button)this.A00).firstComponent = component == null ? null : component.makeShallowCopy();
   }

   public final void setSecondComponent(Component component) {
      ((Button)this.A00).secondComponent = component == null ? null : component.makeShallowCopy();
   }

   /**
    * Codes 1, 3 and 15 store the raw value, and the others resolve it first; getIntValueOr falls
    * back to 0. Codes 3, 5 and 7 all write iconRes, and 4 and 6 both write colorRes, so the last
    * call wins. Unlisted codes set Button.label.
    */
   public final void setNumericProperty(int value, int property) {
      switch(property) {
      case 1:
         ((Button)this.A00).layoutRes = value;
         return;
      case 2:
         ((ListProps)this.A00).spanCount = this.resolver.getIntValueOr(value, 0);
         return;
      case 3:
         ((Icon)this.A00).iconRes = value;
         return;
      case 4:
         ((Badge)this.A00).colorRes = this.resolver.getIntValueOr(value, 0);
         return;
      case 5:
         ((Icon)this.A00).iconRes = this.resolver.getIntValueOr(value, 0);
         return;
      case 6:
         ((Badge)this.A00).colorRes = this.resolver.getIntValue(value);
         return;
      case 7:
         ((Icon)this.A00).iconRes = this.resolver.getIntValue(value);
         return;
      case 8:
         ((Icon)this.A00).drawable = this.resolver.getDrawableRes(value);
         return;
      case 9:
         ((Badge)this.A00).icon = this.resolver.getDrawableRes(value);
         return;
      case 10:
         ((Shape21Component)this.A00).drawable = this.resolver.getDrawableRes(value);
         return;
      case 11:
         ((Avatar)this.A00).fallbackRes = this.resolver.getIntValueOr(value, 0);
         return;
      case 12:
         ((Badge)this.A00).text = this.resolver.getTextValue(value);
         return;
      case 13:
         ((Badge)this.A00).margin = this.resolver.getFlagValue(value);
         return;
      case 14:
         ((Button)this.A00).background = this.resolver.getDrawableRes(value);
         return;
      case 15:
         ((Button)this.A00).styleRes = value;
         return;
      case 16:
         ((Button)this.A00).subtitle = this.resolver.getTextValue(value);
         return;
      default:
         ((Button)this.A00).label = this.resolver.getTextValue(value);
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
         List current = ((ListProps)this.A00).items;
         if(current == null || current.isEmpty() || current == ListProps.EMPTY_ITEMS) {
            ((ListProps)this.A00).items = items;
            return;
         }

         ((ListProps)this.A00).items.addAll(items);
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
   public final Component getComponent() {
      // Each cast checks that A00 matches shapeType, and a mismatch throws ClassCastException.
      // Shape types outside 0 to 28 defer to the superclass.
      switch(this.shapeType) {
      case 0:
         return (Shape0Component)this.A00;
      case 1:
         return (Badge)this.A00;
      case 2:
         return (ListProps)this.A00;
      case 3:
         return (Icon)this.A00;
      case 4:
         return (Avatar)this.A00;
      case 5:
         return (Shape5Component)this.A00;
      case 6:
         return (Shape6Component)this.A00;
      case 7:
         return (Shape7Component)this.A00;
      case 8:
         return (Shape8Component)this.A00;
      case 9:
         return (Shape9Component)this.A00;
      case 10:
         return (Shape10Component)this.A00;
      case 11:
         return (Button)this.A00;
      case 12:
         return (Shape12Component)this.A00;
      case 13:
         return (Shape13Component)this.A00;
      case 14:
         return (Shape14Component)this.A00;
      case 15:
         return (Shape15Component)this.A00;
      case 16:
         return (Shape16Component)this.A00;
      case 17:
         return (Shape17Component)this.A00;
      case 18:
         return (Shape18Component)this.A00;
      case 19:
         return (BadgeRow)this.A00;
      case 20:
         return (Shape20Component)this.A00;
      case 21:
         return (Shape21Component)this.A00;
      case 22:
         return (Shape22Component)this.A00;
      case 23:
         return (Shape23Component)this.A00;
      case 24:
         return (Shape24Component)this.A00;
      case 25:
         return (Shape25Component)this.A00;
      case 26:
         return (Shape26Component)this.A00;
      case 27:
         return (Shape27Component)this.A00;
      case 28:
         return (Shape28Component)this.A00;
      default:
         return super.getComponent();
      }
   }

   public final void setHeaderItems(List headerItems) {
      if(headerItems != null) {
         // Same rule as setItems: a null, empty or ListProps.EMPTY_HEADER_ITEMS list is replaced
         // by the argument. Otherwise the argument is appended.
         List current = ((ListProps)this.A00).headerItems;
         if(current == null || current.isEmpty() || current == ListProps.EMPTY_HEADER_ITEMS) {
            ((ListProps)this.A00).headerItems = headerItems;
            return;
         }

         ((ListProps)this.A00).headerItems.addAll(headerItems);
      }
   }

   public final void A1m(CharSequence text, int property) {
      setText(text, property);
   }

   public final void A1d(float dimen, int property) {
      setFloatProperty(dimen, property);
   }

   public final void A1e(int value, int property) {
      setNumericProperty(value, property);
   }

   public final void A1f(Typeface typeface) {
      setTypeface(typeface);
   }

   public final void A1h(ImageView.ScaleType scaleType) {
      setScaleType(scaleType);
   }
}
