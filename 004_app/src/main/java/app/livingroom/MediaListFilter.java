package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Keeps the order of the items that are not hidden. Empty input or all-hidden input gives an empty
 * list.
 */
public final class MediaListFilter {

  /**
   * Iterates through a list of media and filters out hidden items.
   */
  public static ImmutableList filterMedia(ImmutableList media) {
    ImmutableList.Builder mediaBuilder = ImmutableList.builder();

    for (Object obj : media) {
      HasStoryFields storyMedia = (HasStoryFields) obj;

      if (!storyMedia.isHidden()) {
        mediaBuilder.add(storyMedia);
      }
    }
    return mediaBuilder.build();
  }
}
