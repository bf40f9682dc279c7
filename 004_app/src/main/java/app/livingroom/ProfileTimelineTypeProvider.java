/*
 * Picks the timeline type from the profile: a page or profile type gives PAGE_TIMELINE; otherwise
 * the viewer's own profile gives MY_TIMELINE and any other gives OTHER_PERSON_TIMELINE.
 */
package app.livingroom;

/** Provides the timeline type for a profile. **/

public final class ProfileTimelineTypeProvider extends BaseTimelineTypeProvider {
  public ProfileTimelineTypeProvider(ProfileInfo profile) {
    super(profile);
  }

  @Override
  public FeedViewerType getTimelineType() {
    boolean isPage;
    if (profile.profileType != MediaItemType.TYPE_PAGE) {
      isPage = false;
      if (profile.profileType == MediaItemType.TYPE_PROFILE) {
        isPage = true;
      }
    } else {
      isPage = true;
    }
      
    if(isPage) {
      return FeedViewerType.PAGE_TIMELINE;
    }
    
    if (profile.isSelfProfile()) {
      return FeedViewerType.MY_TIMELINE;
    }
    
    return FeedViewerType.OTHER_PERSON_TIMELINE;
  }
}
