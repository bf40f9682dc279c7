/*
 * Mutable builder for a media picker state. Fields can be set directly or through the two setters,
 * which also record the field name in changedFields, and build() hands the builder to the state's
 * constructor. The copy constructor starts from an existing state and takes its own copy of that
 * state's changed-field set.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class InlineMediaPickerStateBuilder {
   public boolean allowVideo;
   public ImmutableList selectedMedias;
   public int initialIndex;
   public String folder;
   public boolean keepOpen;
   public int maxMedia;
   public boolean isExpanded;
   public boolean isVisible;
   public boolean showCamera;
   public SproutsPosition snappedPoint;
   /**
    * Names of the fields set through a setter; because this is a set, each name appears at most
    * once.
    */
   public Set changedFields;

   public InlineMediaPickerStateBuilder() {
      this.changedFields = new HashSet();
      // The empty constructor starts with an empty folder and maxMedia of -1; the other fields
      // keep Java defaults of false, 0 or null.
      this.folder = "";
      this.maxMedia = -1;
   }

   public InlineMediaPickerStateBuilder(InlineMediaPickerState inlineMediaPickerState) {
      this.changedFields = new HashSet();
      ArgumentChecks.checkNotNull(inlineMediaPickerState);
      if(inlineMediaPickerState instanceof InlineMediaPickerState) {
         this.showCamera = inlineMediaPickerState.showCamera;
         this.folder = inlineMediaPickerState.folder;
         this.allowVideo = inlineMediaPickerState.allowVideo;
         this.maxMedia = inlineMediaPickerState.maxMedia;
         this.initialIndex = inlineMediaPickerState.initialIndex;
         this.selectedMedias = inlineMediaPickerState.selectedMedias;
         this.keepOpen = inlineMediaPickerState.keepOpen;
         this.isExpanded = inlineMediaPickerState.isExpanded;
         this.isVisible = inlineMediaPickerState.isVisible;
         this.snappedPoint = inlineMediaPickerState.snappedPoint;
         // A new HashSet is made, so later setter calls on this builder do not change the source
         // state's set.
         this.changedFields = new HashSet(inlineMediaPickerState.changedFields);
      } else {
         this.showCamera = inlineMediaPickerState.showCamera;
         this.folder = inlineMediaPickerState.folder;
         ArgumentChecks.checkFieldNotNull(this.folder, "folder");
         this.allowVideo = inlineMediaPickerState.allowVideo;
         this.maxMedia = inlineMediaPickerState.maxMedia;
         this.initialIndex = inlineMediaPickerState.initialIndex;
         this.setSelectedMedias(inlineMediaPickerState.getSelectedMedias());
         this.keepOpen = inlineMediaPickerState.keepOpen;
         this.isExpanded = inlineMediaPickerState.isExpanded;
         this.isVisible = inlineMediaPickerState.isVisible;
         this.setSnappedPoint(inlineMediaPickerState.getSnappedPoint());
      }

   }

   /**
    * Each call passes this builder to a new InlineMediaPickerState.
    */
   public final InlineMediaPickerState build() {
      return new InlineMediaPickerState(this);
   }

   public final void setSelectedMedias(ImmutableList selectedMedias) {
      // The value is stored before the null check, and the name is recorded only after that check
      // returns.
      this.selectedMedias = selectedMedias;
      ArgumentChecks.checkFieldNotNull(selectedMedias, "selectedMedias");
      this.changedFields.add("selectedMedias");
   }

   public final void setSnappedPoint(SproutsPosition snappedPoint) {
      // Same order as setSelectedMedias: assign, check, then record the name.
      this.snappedPoint = snappedPoint;
      ArgumentChecks.checkFieldNotNull(snappedPoint, "snappedPoint");
      this.changedFields.add("snappedPoint");
   }
}
