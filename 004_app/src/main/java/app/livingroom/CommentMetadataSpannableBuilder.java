package app.livingroom;

/** The metadata line of a comment with author media, built as spannable text; it has no at-sign and no byline. */
public class CommentMetadataSpannableBuilder extends CommentMetadataBuilder {
    public CommentMetadataSpannableBuilder(CommentMetadataOptions options, OptimisticPublishStateStore publishStateStore, Provider viewerContextProvider, boolean showDate, boolean isPublished,
            CommentMetadataHolder metadataHolder) {
        super(options, publishStateStore, viewerContextProvider, showDate, isPublished, metadataHolder, false, false);
    }
}
