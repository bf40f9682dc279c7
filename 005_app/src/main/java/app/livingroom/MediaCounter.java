/*
 * Counts media on a FeedbackItem: one each for a non-null photo, video and attachment, then the
 * same for every FeedbackItem child in its block list. Other units count 0.
 */
package app.livingroom;

public final class MediaCounter implements ItemCounter {
    @Override
    public final int countItems(ComponentEventBase feedUnit) {
        int i = 0;
        if (feedUnit instanceof FeedbackItem) {
            i = ((FeedbackItem) feedUnit).getPhoto() != null ? 1 : 0;
            if (((FeedbackItem) feedUnit).getVideo() != null) {
                i++;
            }
            if (((FeedbackItem) feedUnit).getAttachment() != null) {
                i++;
            }
            // Example: a unit with a photo and a video plus one child with an attachment gives 2 +
            // 1 = 3; children that are not FeedbackItem add nothing.
            if ((feedUnit instanceof FeedItemWithList) && ((FeedItemWithList) feedUnit).blockList != null && ((FeedItemWithList) feedUnit).blockList.items.size() > 0) {
                for (int i3 = 0; i3 < ((FeedItemWithList) feedUnit).blockList.items.size(); i3++) {
                    ComponentEventBase item = ((FeedItemWithList) feedUnit).blockList.getItem(i3);
                    if (item instanceof FeedbackItem) {
                        if (((FeedbackItem) item).getPhoto() != null) {
                            i++;
                        }
                        if (((FeedbackItem) item).getVideo() != null) {
                            i++;
                        }
                        if (((FeedbackItem) item).getAttachment() != null) {
                            i++;
                        }
                    }
                }
            }
        }
        return i;
    }
}
