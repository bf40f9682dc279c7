/*
 * Handles the result of a document fetch that returns a model tree. On success it finds the
 * document inside the result. It prepares the document's elements against the fetcher's element
 * cache and stores the resulting map in the fetcher's state. It then starts prefetching media for
 * up to ten PHOTO, VIDEO or SLIDESHOW blocks and records the handles in the shared PrefetchOutput.
 * On failure it reports an error that carries the catalog id. The only state shared with the rest
 * of the code is the fetcher and the output object passed to the constructor.
 */
package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.enums.GraphQLInstantShoppingDocumentElementType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class ArticlePrefetchCallback extends BaseCallback {
    public final InstantShoppingDocumentFetcher prefetchContext;
    public final PrefetchOutput output;
    /**
     * Used only to label the failure report.
     */
    public final String catalogId;

    public ArticlePrefetchCallback(InstantShoppingDocumentFetcher context, PrefetchOutput out, String id) {
        this.prefetchContext = context;
        this.output = out;
        this.catalogId = id;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a ReactionDataResult, and its state is the model tree that
        // prefetchElements walks.
        ReactionDataResult dataResult = (ReactionDataResult) result;
        prefetchElements(dataResult.mState, dataResult.freshness);
    }

    @Override
    public final void onFailure(Object request, ServiceException e) {
        reportFailure(e);
    }

    public final void reportFailure(ServiceException e) {
        InstantShoppingDocumentFetcher ctx = this.prefetchContext;
        ErrorReporter7 reporter = ctx.reporter;
        // The error is tagged with the fetcher and method names, carries the catalog id in its
        // message and has the service exception attached as its cause.
        ErrorBuilder builder = ErrorBuilder.create(StringUtil2.buildTag("InstantShoppingDocumentFetcher", ".prefetchArticleBlocks"), StringUtil2.format("Error attempting to prefetch IS. Catalog id(", this.catalogId, ")"));
        builder.cause = e;
        reporter.report(builder.build());
    }

    public final void prefetchElements(Object o, FetchRequestKind cacheSource) {
        GraphQLModel document;

        // The document is reached only when the root passes the type check. A failed check, or a
        // missing container or document, leaves it null, and then the method does nothing.
        if (GSTModelShape1S0000000.A4J(o, -28752859)) {
            GraphQLModel root = (GSTModelShape1S0000000) o;
            Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
            GraphQLModel container = (GSTModelShape1S0000000) root.getTreeField(3386882, cls, -1580883491);
            document = container != null ? (GSTModelShape1S0000000) container.getTreeField(861720859, cls, -627346162) : null;
        } else {
            document = null;
        }
        if (document != null) {
            Class<GSTModelShape1S0000000> cls2 = GSTModelShape1S0000000.class;
            GraphQLModel blocks = (GSTModelShape1S0000000) document.getTreeField(-659650864, cls2, -1223933398);
            // Without the block container there is nothing to prefetch, so even the element
            // preparation below is skipped.
            if (blocks == null) {
                return;
            }
            ImmutableList blockEdges = blocks.getTreeList(96356950, cls2, -1567113514);
            InstantShoppingDocumentFetcher ctx = this.prefetchContext;
            ImmutableList elements = document.getTreeList(718295990, cls2, 1475859490);
            // Elements are wrapped and prepared against the fetcher's element cache. The resulting
            // map replaces ctx.state.elementMap only when it is non-empty, so a null or empty
            // result keeps the previous map.
            if (!elements.isEmpty()) {
                // The set starts empty and is handed to prepareElements; nothing here reads it
                // afterwards.
                HashSet hashSet = new HashSet();
                ImmutableList.Builder builder = new ImmutableList.Builder();
                Iterator it = ((ImmutableList) elements).iterator();
                while (it.hasNext()) {
                    builder.add(new DocumentElementWrapper((GSTModelShape1S0000000) it.next()));
                }
                Map preparedElements = ElementHelper.prepareElements(ctx.elementCache, builder.build(), hashSet, true, true, false, null);
                if (preparedElements != null && !preparedElements.isEmpty()) {
                    Map elementMap = ElementHelper.buildElementMap(preparedElements.keySet(), preparedElements);
                    ctx.state.elementMap = elementMap;
                }
            }

            // num counts only blocks that actually started a prefetch, so a block with missing
            // media or an unhandled type does not use up one of the ten slots. Example: with
            // twelve blocks where only the third is text, blocks one to eleven bring num to ten,
            // and the twelfth returns at the check before any work.
            Iterator it2 = blockEdges.iterator();
            int num = 0;
            while (it2.hasNext()) {
                GraphQLModel next = (GSTModelShape1S0000000) it2.next();
                // At most ten media blocks are prefetched
                if (num == 10) {
                    return;
                }
                InstantShoppingDocumentFetcher ctx2 = this.prefetchContext;
                GSTModelShape1S0000000 blockModel = (GSTModelShape1S0000000) next.getTreeField(3386882, GSTModelShape1S0000000.class, 1667435849);
                PrefetchOutput out = this.output;
                GraphQLInstantShoppingDocumentElementType elementType = (GraphQLInstantShoppingDocumentElementType) blockModel.getEnumField(1721279297, GraphQLInstantShoppingDocumentElementType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);

                boolean prefetched = false;
                // A PHOTO block prefetches one image URL and stores its handle in out.photo. A
                // missing photo field leaves the block uncounted.
                if (elementType == GraphQLInstantShoppingDocumentElementType.PHOTO) {
                    GSTModelShape1S0000000 photoField = blockModel.A8S(8);
                    if (photoField != null) {
                        String imageUrl = photoField.A8i(538);
                        out.photo = ctx2.urlPrefetcher.prefetchUrl(imageUrl, InstantShoppingDocumentFetcher.DEFAULT_CALLER_CONTEXT);
                        prefetched = true;
                    }
                } else if (elementType != GraphQLInstantShoppingDocumentElementType.SLIDESHOW) {
                    // A VIDEO block sends the preview and full video URLs to the video prefetcher
                    // and keeps the raw video field in out.video.
                    if (elementType == GraphQLInstantShoppingDocumentElementType.VIDEO) {
                        Object videoField = blockModel.A8h(31);
                        if (videoField != null) {
                            String previewUrl = GSTModelShape1S0000000.A3O((PrivacyOptionSource) videoField, 84);
                            String videoUrl = GSTModelShape1S0000000.A3O((PrivacyOptionSource) videoField, 49);
                            ctx2.urlPrefetcher.prefetchVideo(previewUrl, videoUrl);
                            out.video = videoField;
                            prefetched = true;
                        } else {
                            prefetched = false;
                        }
                    } else {
                        prefetched = false;
                    }
                } else {
                    // A SLIDESHOW block prefetches every slide. Each slide overwrites out.photo,
                    // so it ends up holding the last slide's handle. The block counts as
                    // prefetched even when the list is empty or no slide has an image.
                    ImmutableList slideshow = blockModel.getTreeList(-1477575494, GSTModelShape1S0000000.class, -458180881);
                    Iterator it3 = slideshow.iterator();
                    while (it3.hasNext()) {
                        Object slide = it3.next();
                        // Slides that pass the type check read their image from their own field;
                        // the others use the same field that photo blocks use.
                        boolean isPrivacy = GSTModelShape1S0000000.A4J(slide, -458180881);
                        GSTModelShape1S0000000 slideModel = (GSTModelShape1S0000000) slide;
                        Object preferredField;
                        if (isPrivacy) {
                            preferredField = slideModel.A8h(61);
                        } else {
                            preferredField = slideModel.A8S(8);
                        }
                        if (preferredField != null) {
                            String imageSource = GSTModelShape1S0000000.A3G((PrivacyOptionSource) preferredField);
                            out.photo = ctx2.urlPrefetcher.prefetchUrl(imageSource, InstantShoppingDocumentFetcher.DEFAULT_CALLER_CONTEXT);
                        }
                    }
                    prefetched = true;
                }

                if (prefetched) {
                    num++;
                }
            }
        }
    }
}
