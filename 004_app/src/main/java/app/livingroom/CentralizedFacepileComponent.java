/*
 * Lays out a centred row of bordered, corner-rounded avatar images from a list of URIs, optionally
 * ending with a badge that counts faces not shown. Size, border, margin and count props start at
 * Integer.MIN_VALUE as an "unset" marker. onLoadStyle may fill them from style attributes, and
 * onCreateLayout replaces any still unset with resource defaults before building. With an odd
 * number of rendered faces the layout is symmetric: faces shrink by faceOverlap for each step away
 * from the middle face. With an even number, all faces share one size. buildFaceComponent makes
 * each image child.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class CentralizedFacepileComponent extends Component {
   /**
    * Shared immutable default for uris, so a component whose uris are never set has no face images
    * to draw.
    */
   public static final List emptyUris = Collections.emptyList();
   @com.facebook.litho.annotations.Comparable(type = 3)
   public int borderColor = Integer.MIN_VALUE;
   @com.facebook.litho.annotations.Comparable(type = 3)
   public int borderWidth = Integer.MIN_VALUE;
   @com.facebook.litho.annotations.Comparable(type = 3)
   public int faceCount = Integer.MIN_VALUE;
   @com.facebook.litho.annotations.Comparable(type = 3)
   public int maxFaces = Integer.MIN_VALUE;
   @com.facebook.litho.annotations.Comparable(type = 3)
   public int faceSize = Integer.MIN_VALUE;
   @com.facebook.litho.annotations.Comparable(type = 3)
   public int faceOverlap = 0;
   @com.facebook.litho.annotations.Comparable(type = 3)
   public int faceMargin = Integer.MIN_VALUE;
   @com.facebook.litho.annotations.Comparable(type = 5)
   public List uris = CentralizedFacepileComponent.emptyUris;
   @com.facebook.litho.annotations.Comparable(type = 3)
   public boolean showOverflow = true;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public CallerContext callerContext;
   /**
    * Asked for one ImageRequestBuilder2 per face in buildFaceComponent.
    */
   public Provider requestBuilderProvider;

   public CentralizedFacepileComponent(Context context) {
      super("FbCentralizedSymmetricFacepileComponent");
      // Built once per instance from the context's ServiceLocator.
      requestBuilderProvider = ImageRequestBuilder2.createProvider(ServiceLocator.get(context));
   }

   /**
    * Copies into the props only the facepile attributes that the style actually defines, leaving
    * the rest for onCreateLayout to resolve. A holder whose value is still null after the loop
    * marks an absent attribute, so a styled 0 is kept apart from no value.
    */
   public final void onLoadStyle(ComponentContext componentContext) {
      StateHolder5 faceSize__local = new StateHolder5();
      StateHolder5 borderColor__local = new StateHolder5();
      StateHolder5 borderWidth__local = new StateHolder5();
      StateHolder5 faceMargin__local = new StateHolder5();
      StateHolder5 showOverflow__local = new StateHolder5();
      StateHolder5 faceCount__local = new StateHolder5();
      StateHolder5 maxFaces__local = new StateHolder5();
      TypedArray a = componentContext.obtainStyledAttributes(PopoverStyleable.FACEPILE_ATTRS, 0);
      int n = a.getIndexCount();

      // getIndexCount and getIndex walk only the attributes defined in the style, in any order;
      // unmatched indices are ignored.
      for(int i = 0; i < n; ++i) {
         int attr = a.getIndex(i);
         if (attr == 4) {
            faceSize__local.set(a.getDimensionPixelSize(attr, 0));
         } else if (attr == 0) {
            borderColor__local.set(a.getColor(attr, 0));
         } else if (attr == 1) {
            borderWidth__local.set(a.getDimensionPixelSize(attr, 0));
         } else if (attr == 5) {
            faceMargin__local.set(a.getDimensionPixelSize(attr, 0));
         } else if (attr == 6) {
            showOverflow__local.set(a.getBoolean(attr, false));
         } else if (attr == 2) {
            faceCount__local.set(a.getInteger(attr, 0));
         } else if (attr == 3) {
            maxFaces__local.set(a.getInteger(attr, 0));
         }
      }

      // Recycled before the holders are read; every value has already been copied out of the
      // TypedArray.
      a.recycle();
      if (faceSize__local.value != null) {
         this.faceSize = (Integer) faceSize__local.value;
      }

      if (borderColor__local.value != null) {
         this.borderColor = (Integer) borderColor__local.value;
      }

      if (borderWidth__local.value != null) {
         this.borderWidth = (Integer) borderWidth__local.value;
      }

      if (faceMargin__local.value != null) {
         this.faceMargin = (Integer) faceMargin__local.value;
      }

      if (showOverflow__local.value != null) {
         this.showOverflow = (Boolean) showOverflow__local.value;
      }

      if (faceCount__local.value != null) {
         this.faceCount = (Integer) faceCount__local.value;
      }

      if (maxFaces__local.value != null) {
         this.maxFaces = (Integer) maxFaces__local.value;
      }

   }

   /**
    * Copies props into locals, resolves unset ones, decides on the overflow badge, then builds the
    * row. Throws IllegalArgumentException if faceCount is negative after resolution.
    */
   public final Component onCreateLayout(ComponentContext c) {
      CallerContext callerContext = this.callerContext;
      int faceSize = this.faceSize;
      int faceOverlap = this.faceOverlap;
      int borderColor = this.borderColor;
      int borderWidth = this.borderWidth;
      int faceMargin = this.faceMargin;
      boolean showOverflow = this.showOverflow;
      List uris = this.uris;
      int faceCount = this.faceCount;
      int maxFaces = this.maxFaces;
      Provider requestBuilderProvider = this.requestBuilderProvider;
      String[] overflowRequiredProps = null;
      BitSet overflowPropsSet = null;
      OverflowComponent overflow = null;
      Resources res = c.getResources();
      // Each MIN_VALUE check swaps an unset prop for its resource default; explicit values,
      // including those from onLoadStyle, are kept.
      if (faceSize == Integer.MIN_VALUE) {
         faceSize = res.getDimensionPixelSize(2132082704);
      }

      if (borderColor == Integer.MIN_VALUE) {
         borderColor = res.getColor(2131099754);
      }

      if (borderWidth == Integer.MIN_VALUE) {
         borderWidth = res.getDimensionPixelSize(2132082699);
      }

      if (faceMargin == Integer.MIN_VALUE) {
         faceMargin = res.getDimensionPixelOffset(2132082895);
      }

      // faceCount and maxFaces fall back to the same resource integer, so if both are unset
      // faceCount > maxFaces is false and no badge is drawn.
      if (faceCount == Integer.MIN_VALUE) {
         faceCount = res.getInteger(2131361809);
      }

      if (maxFaces == Integer.MIN_VALUE) {
         maxFaces = res.getInteger(2131361809);
      }

      // Checked after the defaults, so a negative resource value is rejected too.
      if (faceCount < 0) {
         throw new IllegalArgumentException("faceCount cannot be < 0");
      }

      int borderRadius = res.getDimensionPixelSize(2132082795);
      // Example: faceCount 9, maxFaces 5 and showOverflow true give a badge; faceCount 5 with the
      // same maxFaces does not.
      showOverflow = showOverflow && faceCount > maxFaces;

      // Limited by both maxFaces and the number of URIs. The parity of this count, taken before
      // the badge slot is subtracted, picks the symmetric or the uniform layout below.
      int renderedCount = Math.min(maxFaces, uris.size());
      // the overflow badge takes the place of the last face
      int visibleFaces = renderedCount - (showOverflow ? 1 : 0);
      Object overflowToken = null;
      // The token, required-props array and BitSet are created only on this path, which is why
      // every later attach site checks showOverflow or the token.
      if (showOverflow) {
         overflowToken = new Object();
         overflowRequiredProps = new String[]{"size"};
         overflowPropsSet = new BitSet(1);
         overflow = new OverflowComponent();
         Component parent = c.parentComponent;
         if (parent != null) {
            ((Component) overflow).ownerGlobalKey = parent.globalKey;
         }

         overflowPropsSet.clear();
         overflow.size = faceSize;
         // Bit 0 records that the required size prop was set; that BitSet goes to each
         // checkRequired call made before the badge is attached.
         overflowPropsSet.set(0);
         // Example: faceCount 9 with renderedCount 5 gives visibleFaces 4, so the badge shows 5.
         overflow.overflowCount = faceCount - visibleFaces;
         // The badge gets the same START margin as every face after the first.
         if (faceMargin != 0) {
            Component.getCommonProps(overflow).setEdgeMarginPx(YogaEdge.START, faceMargin);
         }
      }

      // One ImageSizeOptions with border and corner radius is shared by every face.
      ImageSizeOptions sizeOptions = ImageSizeOptions.create();
      sizeOptions.setBorder(borderColor, borderWidth);
      sizeOptions.setCornerRadius(borderRadius);
      FlexLayoutBuilder row = RowFactory.create(c);
      ((LayoutBuilder2) row).setFlex(0.0F);
      row.applyAlignItems(YogaAlign.CENTER);
      if (renderedCount % 2 != 0) {
         // odd count: faces grow toward the middle one; the right half goes into a reversed row
         int middle = renderedCount >> 1;

         for(int index = 0; index < middle; ++index) {
            // Faces farther from the middle shrink by faceOverlap per step and take half the
            // shrink as top margin, so they stay vertically centred. Example: faceSize 40,
            // faceOverlap 4, middle 2: index 0 is 32 px with top margin 4, and index 1 is 36 px
            // with top margin 2.
            int offset = (middle - index) * faceOverlap;
            LayoutBuilder2 face = buildFaceComponent(callerContext, c, sizeOptions, 0, faceSize - offset, (Uri)uris.get(index), requestBuilderProvider);
            face.setEdgeMarginPx(YogaEdge.TOP, offset >> 1);
            // The first face gets no START margin, so spacing appears only between faces.
            if (index > 0 && faceMargin != 0) {
               face.setEdgeMarginPx(YogaEdge.START, faceMargin);
            }

            ((LayoutBuilder2) row).addChild(face);
         }

         FlexLayoutBuilder endRow = RowFactory.create(c);
         endRow.setFlag(true);
         ((LayoutBuilder2) endRow).setFlex(0.0F);
         endRow.applyAlignItems(YogaAlign.CENTER);
         // Last face index to draw; with a badge it is one below the last rendered slot.
         int last = visibleFaces - 1;

         // Walks down from the last visible face to middle, so the middle face is drawn at full
         // size. Example without a badge, using the numbers above: index 4 is 32 px, index 3 is 36
         // px and index 2 is 40 px.
         for(int index = last; index > middle - 1; --index) {
            // The badge is attached before the face at last and sized as if it stood one step
            // farther out. Example with a badge and 5 rendered faces: last is 3, so the badge
            // offset is (3-2+1)*4=8 and it is 32 px, then face 3 is 36 px and face 2 is 40 px.
            if (showOverflow && index == last) {
               int overflowOffset = (index - middle + 1) * faceOverlap;
               int overflowSize = faceSize - overflowOffset;
               CommonProps overflowLayout = Component.getCommonProps(overflow);
               overflowLayout.setWidthPx(overflowSize);
               overflowLayout.setHeightPx(overflowSize);
               overflowLayout.setEdgeMarginPx(YogaEdge.TOP, overflowOffset >> 1);
               if (overflowToken != null) {
                  LayoutBuilder2.checkRequired(1, overflowPropsSet, overflowRequiredProps);
                  endRow.attachChildNode(overflow);
               }
            }

            int offset = (index - middle) * faceOverlap;
            LayoutBuilder2 face = buildFaceComponent(callerContext, c, sizeOptions, 0, faceSize - offset, (Uri)uris.get(index), requestBuilderProvider);
            face.setEdgeMarginPx(YogaEdge.TOP, offset >> 1);
            // Set on every face in this row, including index middle, unlike the left half, which
            // skips its first face.
            face.setEdgeMarginPx(YogaEdge.START, faceMargin);
            ((LayoutBuilder2) endRow).addChild(face);
         }

         // Covers a loop that never reaches last. Example: 1 rendered face with a badge gives
         // middle 0 and last -1, the loop runs no steps, and the badge is attached here.
         if (showOverflow && last < middle && overflowToken != null) {
            LayoutBuilder2.checkRequired(1, overflowPropsSet, overflowRequiredProps);
            endRow.attachChildNode(overflow);
         }

         ((LayoutBuilder2) row).addChild(endRow);
      } else {
         // Even counts draw every face at full faceSize with no overlap, and any badge follows the
         // last face. Example: 4 rendered faces with a badge give 3 faces, then the badge.
         for(int j = 0; j < visibleFaces; ++j) {
            LayoutBuilder2 block = buildFaceComponent(callerContext, c, sizeOptions, 0, faceSize, (Uri)uris.get(j), requestBuilderProvider);
            if (j > 0 && faceMargin != 0) {
               block.setEdgeMarginPx(YogaEdge.START, faceMargin);
            }

            ((LayoutBuilder2) row).addChild(block);
         }

         if (showOverflow && overflowToken != null) {
            LayoutBuilder2.checkRequired(1, overflowPropsSet, overflowRequiredProps);
            row.attachChildNode(overflow);
         }
      }

      return ((LayoutBuilder2) row).build();
   }

   /**
    * Builds one square avatar child of the given size. Its image request is for uri, tagged with
    * callerContext, and it uses the shared sizeOptions and a ColorDrawable of facePlaceholderColor
    * as placeholder. Each call takes its own builder from requestBuilderProvider.
    */
   private static LayoutBuilder2 buildFaceComponent(CallerContext callerContext, ComponentContext c, ImageSizeOptions sizeOptions, int facePlaceholderColor, int faceSize, Uri uri, Provider requestBuilderProvider) {
      ComponentBuilderCBuilderShape0_0S0300000 avatarProps = FbFrescoComponent.create(c);
      avatarProps.A2E(new ColorDrawable(0), 2);
      ImageRequestBuilder2 imageRequestBuilder = (ImageRequestBuilder2)requestBuilderProvider.get();
      imageRequestBuilder.setUri(uri);
      imageRequestBuilder.setCallerContext(callerContext);
      avatarProps.A2R(imageRequestBuilder.build());
      avatarProps.A2Q(sizeOptions);
      ColorDrawable placeholderDrawable = new ColorDrawable(facePlaceholderColor);
      ((FbFrescoComponent)avatarProps.A02).placeholderDrawable = placeholderDrawable;
      avatarProps.setFlex(0.0F);
      avatarProps.setWidthPx(faceSize);
      avatarProps.setHeightPx(faceSize);
      return avatarProps;
   }
}
