package com.facebook.litho;

import app.livingroom.Avatar;
import app.livingroom.Badge;
import app.livingroom.Button;
import app.livingroom.BadgeRowPropsFactory;
import app.livingroom.ButtonComponentBuilder2;
import app.livingroom.LayoutBuilder2;
import app.livingroom.ListProps;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.litho.widget.Image;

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
   // The resolver the builder was started with, under the name some callers read it by.
   public ResourceResolver A02;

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
      ((Image)this.A00).drawable = drawable;
   }

   public final void A1i(Drawable item) {
      addItem(item);
   }

   public final void A1g(Drawable drawable) {
      setDrawable(drawable);
   }

   public final void setScaleType(ImageView.ScaleType scaleType) {
      ((Image)this.A00).scaleType = scaleType;
   }

   /**
    * Adds a layer to the Badge's background, drawn over the layers added before it. Null items
    * are skipped. The list is created on the first add.
    */
   public final void addItem(Drawable item) {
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
      this.A02 = this.resourceResolver;
   }

   /**
    * Each value is turned into pixels before it is stored. Codes 9 and 10 both write the Badge's
    * text size, 9 from dips and 10 from scaled pixels, so the last call wins. Any code outside 1 to
    * 10, including 0, sets paddingLeft.
    */
   public final void setFloatProperty(float dimen, int property) {
      switch(property) {
      case 1:
         ((Avatar)this.A00).size = this.resourceResolver.dipsToPixels(dimen);
         return;
      case 2:
         ((Avatar)this.A00).borderWidth = this.resourceResolver.dipsToPixels(dimen);
         return;
      case 3:
         ((Badge)this.A00).iconSpacing = this.resourceResolver.dipsToPixels(dimen);
         return;
      case 4:
         ((ListProps)this.A00).paddingTop = this.resourceResolver.dipsToPixels(dimen);
         return;
      case 5:
         ((ListProps)this.A00).paddingRight = this.resourceResolver.dipsToPixels(dimen);
         return;
      case 6:
         ((ListProps)this.A00).paddingBottom = this.resourceResolver.dipsToPixels(dimen);
         return;
      case 7:
         ((Badge)this.A00).iconSize = this.resourceResolver.dipsToPixels(dimen);
         return;
      case 8:
         ((BadgeRowPropsFactory)this.A00).sizePx = this.resourceResolver.dipsToPixels(dimen);
         return;
      case 9:
         ((Badge)this.A00).textSizePx = this.resourceResolver.dipsToPixels(dimen);
         return;
      case 10:
         ((Badge)this.A00).textSizePx = this.resourceResolver.spToPixels(dimen);
         return;
      default:
         ((ListProps)this.A00).paddingLeft = this.resourceResolver.dipsToPixels(dimen);
      }
   }

   /** The component at the end of a Button row, such as its check mark. */
   public final void A1k(Component component) {
      ((Button)this.A00).secondComponent = component;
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
    * Codes 1, 3 and 15 store the raw value, and the others resolve it first; an unset theme
    * attribute gives 0. Codes 3, 5 and 7 all write the icon's tint, and 4 and 6 the Badge's
    * colour, so the last call wins. Unlisted codes set Button.label.
    */
   public final void setNumericProperty(int value, int property) {
      switch(property) {
      case 1:
         ((Button)this.A00).layoutRes = value;
         return;
      case 2:
         ((ListProps)this.A00).spanCount = this.resourceResolver.getInt(value, 0);
         return;
      case 3:
         ((ButtonComponentBuilder2)this.A00).color = value;
         return;
      case 4:
         ((Badge)this.A00).color = this.resourceResolver.resolveColorAttr(value, 0);
         return;
      case 5:
         // An icon image takes the colour attribute as its tint.
         if(this.A00 instanceof app.livingroom.Image) {
            ((app.livingroom.Image)this.A00).colorFilter = this.resourceResolver.resolveColorAttr(value, 0);
            return;
         }
         ((ButtonComponentBuilder2)this.A00).color = this.resourceResolver.resolveColorAttr(value, 0);
         return;
      case 6:
         ((Badge)this.A00).color = this.resourceResolver.resolveColor(value);
         return;
      case 7:
         ((ButtonComponentBuilder2)this.A00).color = this.resourceResolver.resolveColor(value);
         return;
      case 8:
         ((Image)this.A00).drawable = this.resourceResolver.resolveDrawable(value);
         return;
      case 9:
         ((Badge)this.A00).icon = this.resourceResolver.resolveDrawable(value);
         return;
      case 10:
         ((Image)this.A00).drawable = this.resourceResolver.resolveDrawable(value);
         return;
      case 11:
         ((Avatar)this.A00).fallbackRes = this.resourceResolver.resolveResIdAttr(value, 0);
         return;
      case 12:
         ((Badge)this.A00).text = this.resourceResolver.resolveString(value);
         return;
      case 13:
         ((Badge)this.A00).textSizePx = this.resourceResolver.resolveDimenSize(value);
         return;
      case 14:
         ((Button)this.A00).placeholderDrawable = this.resourceResolver.resolveDrawable(value);
         return;
      case 15:
         ((Button)this.A00).styleRes = value;
         return;
      case 16:
         ((Button)this.A00).subtitle = this.resourceResolver.resolveString(value);
         return;
      default:
         ((Button)this.A00).label = this.resourceResolver.resolveString(value);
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
      // Shape types 0 to 28 hold their component in A00; a non-component there throws
      // ClassCastException. Shape types outside 0 to 28 defer to the superclass.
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
         return (Component)this.A00;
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

   /** The list's items, as setItems takes them. */
   public final void A1n(List items) {
      setItems(items);
   }

   public final void A1d(float dimen, int property) {
      setFloatProperty(dimen, property);
   }

   /** A button's accessory, shown after its texts. */
   public final void A1l(Component accessory) {
      ((Button)this.A00).secondComponent = accessory;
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

   /** Tags the component's view, so it can be found by the tag (ViewFinder.findViewWithTag). */
   public final void A1U(String viewTag) {
      viewTag(viewTag);
   }

   /** The key tests find the component by. */
   public final void A1W(String testKey) {
      testKey(testKey);
   }
}
