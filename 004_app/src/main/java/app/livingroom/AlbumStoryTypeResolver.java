/*
 * Resolves a story to "V" when its first attachment is a video, or is an album whose usable
 * sub-attachments include a video. Every other story resolves to null, including one with no
 * attachment.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class AlbumStoryTypeResolver extends FeedTypeResolver
{
    public AlbumStoryTypeResolver(final String s) {
        super(s);
    }
    
    // "V" marks a video attachment or an album holding at least one video
    @Override
    public final String resolve(final Object o) {
        final GraphQLStoryAttachment attachment = StoryAttachmentUtil2.getFirstAttachment((GraphQLStory)o);
        int n;
        // The labeled blocks set n. Reaching n = 1 needs either a video attachment or a video
        // found in the album. Breaking out of noVideo, or having no attachment, falls through to n
        // = 0.
        resolved: {
            noVideo: {
                if (attachment != null) {
                    if (!AttachmentStyleChecker.isVideo(attachment)) {
                        if (!AttachmentStyleChecker.hasStyle(attachment, GraphQLStoryAttachmentStyle.ALBUM)) {
                            break noVideo;
                        }
                        // Only sub-attachments that have media and a style info with nonzero width
                        // and nonzero height are kept. A missing style info counts as zero, so
                        // that entry is dropped.
                        final ImmutableList.Builder builder = new ImmutableList.Builder();
                        final Iterator iterator = attachment.getSubAttachments().iterator();
                        while (iterator.hasNext()) {
                            final GraphQLStoryAttachment subAttachment = (GraphQLStoryAttachment) iterator.next();
                            if (subAttachment.getMedia() != null) {
                                final GraphQLStoryAttachmentStyleInfo styleInfo = AttachmentStyleChecker.getStyleInfo(subAttachment);
                                if ((styleInfo != null ? styleInfo.getWidth() : 0) != 0) {
                                    final GraphQLStoryAttachmentStyleInfo styleInfo2 = AttachmentStyleChecker.getStyleInfo(subAttachment);
                                    if ((styleInfo2 != null ? styleInfo2.getHeight() : 0) != 0) {
                                        builder.add(subAttachment);
                                    }
                                }
                            }
                        }
                        // Scans the kept entries in order and stops at the first video. Running
                        // out of entries, including an empty list, breaks out to n = 0. Example:
                        // an album of two sized photos plus one video whose style info lacks a
                        // height keeps only the two photos, so it resolves to null.
                        final Iterator videoIterator = builder.build().listIterator(0);
                        do {
                            if (!videoIterator.hasNext()) {
                                break noVideo;
                            }
                        } while (!AttachmentStyleChecker.isVideo((GraphQLStoryAttachment) videoIterator.next()));
                    }
                    n = 1;
                    break resolved;
                }
            }
            n = 0;
        }
        if (n != 0) {
            return "V";
        }
        return null;
    }
}
