package app.livingroom;

/** Base class for timeline type providers backed by a profile. **/

public abstract class BaseTimelineTypeProvider implements ActionContextInfo {
  /**
   * Shared with subclasses and read by TimelineSectionController.createSource.
   */
  public final ProfileInfo profile;

  public BaseTimelineTypeProvider(ProfileInfo profile) {
    this.profile = profile;
  }
}
