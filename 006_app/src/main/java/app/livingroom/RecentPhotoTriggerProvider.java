package app.livingroom;

import com.facebook.quickpromotion.triggers.data.recentphoto.RecentPhotoQpEligibilityTriggerData;

import java.util.List;

/** Supplies recent photo trigger data for quick promotions. */
public interface RecentPhotoTriggerProvider {

  /**
   * Takes and returns raw Lists, so element types are not checked by the compiler.
   */
  List filterEligiblePhotos(List list);

  /** Returns the trigger data, or null when there is none. */
  RecentPhotoQpEligibilityTriggerData getTriggerData();
}
