/*
 * Turns a rich document's model and a set of caller-filled fields into one ordered BlockList for
 * display. Callers set the header, body and footer fields. They call collectBlocks to flatten
 * structured text into prebuiltBlocks. They append to relatedBlocks with addRelatedArticlesHeader
 * and addRecirculationBlocks, then call updatePagedBlocks once every page position is known.
 * buildBlockList then assembles everything. The StyleDataSource fetched from the injector scope is
 * shared state: it supplies style models to each step, and buildBlockList writes its leading block
 * count back to it.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.facebook.graphql.enums.GraphQLDocumentElementType;
import com.facebook.graphql.enums.GraphQLDocumentListStyle;
import com.facebook.graphql.enums.GraphQLInstantArticleSectionStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape4S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the pieces of one document between the add and collect calls and the final buildBlockList
 * call; nothing here is thread-confined or copied, so the lists are mutated in place.
 */
public class RichDocumentBlockBuilder implements BlockListProvider {
    /** The style of the breaking tag, under a key of its own in the document style. */
    private static final int BREAKING_TAG_STYLE = "breaking_tag_style".hashCode();

    /**
     * When true, buildBlockList adds a breaking tag block to the header, timed by startTimeSeconds
     * and durationSeconds.
     */
    public boolean hasBreakingTag = false;

    public String listId;

    /**
     * Kept in seconds; buildBlockList multiplies it by 1000 before passing it on.
     */
    public long startTimeSeconds;

    public final Context context;
    public BlockSpecFactory blockViewFactory;
    public boolean isDarkTheme;
    public ScopeSnapshot injector;
    public FeatureFlags metadataStore;
    public DimensionResolver resourceResolver;
    public StyleUtils binder;
    public GSTModelShape1S0000000 articleModel;
    public ComponentEventBase byline;
    public ComponentEventBase topBlock;
    public BlockGroup sectionBlock;
    public ComponentEventBase headerBlock;
    public ComponentEventBase trailerBlock;
    public ComponentEventBase bottomBlock;
    public ComponentEventBase footerBlock;
    public KeyedPair adData;
    /**
     * Filled by collectBlocks in document order and placed directly after the header blocks.
     */
    public List prebuiltBlocks;
    /**
     * Appended to by addRelatedArticlesHeader and addRecirculationBlocks; addRecirculationBlocks
     * records indices into this list, which updatePagedBlocks later uses, so entries must not be
     * removed or reordered in between.
     */
    public List relatedBlocks;
    /**
     * Not created by the constructor, so it stays null unless assigned; buildBlockList skips it
     * when null.
     */
    public List extraBlocks;
    public Bundle extras;
    public int paddingPx;
    /**
     * When set, buildBlockList uses this single block in place of the body, extra and related
     * blocks.
     */
    public ComponentEventBase controlBlock;
    public Object kickerText;
    public Object titleText;
    public Object subtitleText;
    public ComponentEventBase compactHeaderBlock;
    public String articleId;

    public long durationSeconds;

    public RichDocumentBlockBuilder(Context context) {
        this.context = context;
        this.prebuiltBlocks = new ArrayList();
        this.relatedBlocks = new ArrayList();
        this.extras = new Bundle();
        this.paddingPx = DensityUtil.dpToPx(this.context, 16.0f);
        InjectorContext injectorContext = ServiceLocator.get(this.context);
        // This scope object is passed to every later getScoped lookup in this class, so all of
        // them resolve against the same context.
        this.injector = new ScopeSnapshot(11, injectorContext);
        this.resourceResolver = DimensionResolver.get(injectorContext);
        this.blockViewFactory = BlockSpecFactory.get(injectorContext);
        this.metadataStore = FeatureFlags.get(injectorContext);
        this.binder = new StyleUtils(injectorContext);
        // Read once at construction; later calls use this stored value rather than checking again.
        this.isDarkTheme = ((GatekeeperStore) ServiceLocator.getScoped(9, 41425, this.injector)).isEnabled(289768558700080L, ConfigDefaults.defaultValue);
    }

    /**
     * Copies fields of one node into a fresh entry builder. The position is always -1, and the
     * article id comes from the builder rather than the node. The tag list at A8g(75) is iterated
     * directly, so it must be a non-null ImmutableList of strings.
     */
    public static ArticleEntryModel buildBlockModel(RichDocumentBlockBuilder builder, GSTModelShape1S0000000 node, int index) {
        ArticleEntryBuilder entryBuilder = new ArticleEntryBuilder();
        entryBuilder.id = node.A8i(519);
        entryBuilder.name = node.A8i(386);
        entryBuilder.type = node.A8i(423);
        entryBuilder.index = index;
        entryBuilder.position = -1;
        entryBuilder.summary = node.A8i(484);
        entryBuilder.caption = node.A8i(485);
        entryBuilder.header = node.A8i(333);
        entryBuilder.articleId = builder.articleId;
        entryBuilder.link = node.A8j(161);
        entryBuilder.description = node.A8i(332);
        entryBuilder.timestamp = node.A8R(442);
        Iterator it = ((ImmutableList) node.A8g(75)).iterator();
        while (it.hasNext()) {
            entryBuilder.tags.add((String) it.next());
        }
        return new ArticleEntryModel(entryBuilder);
    }

    /**
     * Picks the child list field that matches the shape of the structured text. The first shape
     * reads field 96356950 and the other four read field 101, each with its own type tag. Any
     * other shape gives null.
     */
    private static Object getChildNodes(Object structuredText) {
        Object obj;
        if (GSTModelShape1S0000000.A4J(structuredText, -1412726601)) {
            obj = ((GSTModelShape1S0000000) structuredText).A4N(96356950, GSTModelShape1S0000000.class, -1719697913);
        } else if (GSTModelShape1S0000000.A4J(structuredText, 342827245)) {
            obj = ((GSTModelShape1S0000000) structuredText).A4N(101, GSTModelShape1S0000000.class, 1180666913);
        } else if (GSTModelShape1S0000000.A4J(structuredText, -518037707)) {
            obj = ((GSTModelShape1S0000000) structuredText).A4N(101, GSTModelShape1S0000000.class, 1853515682);
        } else if (GSTModelShape1S0000000.A4J(structuredText, 864804016)) {
            obj = ((GSTModelShape1S0000000) structuredText).A4N(101, GSTModelShape1S0000000.class, -70159380);
        } else if (GSTModelShape1S0000000.A4J(structuredText, -1226276493)) {
            obj = ((GSTModelShape1S0000000) structuredText).A4N(101, GSTModelShape1S0000000.class, 1933754129);
        } else {
            obj = null;
        }
        return obj;
    }

    /**
     * Walks structured text depth-first and appends a text block for each rich-text child to
     * prebuiltBlocks. For a list-item child, it recurses into that item's content with the item's
     * list style and depth plus one. Children of any other element type are skipped.
     */
    public static void collectBlocks(RichDocumentBlockBuilder builder, Object structuredText, GraphQLDocumentListStyle listStyle, int depth, Context context) {
        int numChildren;
        // The same five shape checks as getChildNodes; any other shape gives zero children, so the
        // loop does not run.
        if (GSTModelShape1S0000000.A4J(structuredText, -1412726601)) {
            numChildren = ((ImmutableList) getChildNodes(structuredText)).size();
        } else if (GSTModelShape1S0000000.A4J(structuredText, 342827245)) {
            numChildren = ((ImmutableList) getChildNodes(structuredText)).size();
        } else if (GSTModelShape1S0000000.A4J(structuredText, -518037707)) {
            numChildren = ((ImmutableList) getChildNodes(structuredText)).size();
        } else if (GSTModelShape1S0000000.A4J(structuredText, 864804016)) {
            numChildren = ((ImmutableList) getChildNodes(structuredText)).size();
        } else if (GSTModelShape1S0000000.A4J(structuredText, -1226276493)) {
            numChildren = ((ImmutableList) getChildNodes(structuredText)).size();
        } else {
            numChildren = 0;
        }
        // Counts only rich-text children at this level, and each recursive call starts again at 0.
        // For children [text, list item, text], the two texts get positions 0 and 1.
        int textCount = 0;
        for (int i = 0; i < numChildren; i++) {
            // The content field and type tag to read depend on the parent's shape; content stays
            // null if no shape matches.
            GSTModelShape4S0000000 content = null;
            if (GSTModelShape1S0000000.A4J(structuredText, -1412726601)) {
                content = (GSTModelShape4S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getChildNodes(structuredText)).get(i)).A4K(-88034253, GSTModelShape4S0000000.class, -67003423);
            } else if (GSTModelShape1S0000000.A4J(structuredText, 342827245)) {
                content = (GSTModelShape4S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getChildNodes(structuredText)).get(i)).A4K(110, GSTModelShape4S0000000.class, 370054483);
            } else if (GSTModelShape1S0000000.A4J(structuredText, -518037707)) {
                content = (GSTModelShape4S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getChildNodes(structuredText)).get(i)).A4K(110, GSTModelShape4S0000000.class, 1724116604);
            } else if (GSTModelShape1S0000000.A4J(structuredText, 864804016)) {
                content = (GSTModelShape4S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getChildNodes(structuredText)).get(i)).A4K(110, GSTModelShape4S0000000.class, 2096060191);
            } else if (GSTModelShape1S0000000.A4J(structuredText, -1226276493)) {
                content = (GSTModelShape4S0000000) ((GSTModelShape1S0000000) ((ImmutableList) getChildNodes(structuredText)).get(i)).A4K(110, GSTModelShape4S0000000.class, -715911439);
            }
            GraphQLDocumentElementType elementType = null;
            // The element type is read only when content passes these shape checks; otherwise it
            // stays null and the child matches neither branch below.
            if (GSTModelShape4S0000000.A00(content, -67003423) || GSTModelShape4S0000000.A00(content, 370054483) || GSTModelShape4S0000000.A00(content, 1724116604) || GSTModelShape4S0000000.A00(content, 2096060191) || (content instanceof GSTModelShape4S0000000)) {
                elementType = (GraphQLDocumentElementType) content.A4P(1721279297, GraphQLDocumentElementType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
            if (elementType == GraphQLDocumentElementType.RICH_TEXT) {
                String text = null;
                if (GSTModelShape4S0000000.A00(content, -67003423) || GSTModelShape4S0000000.A00(content, 370054483) || GSTModelShape4S0000000.A00(content, 1724116604) || GSTModelShape4S0000000.A00(content, 2096060191) || (content instanceof GSTModelShape4S0000000)) {
                    text = content.A4T();
                }
                // The ordered flag is true only for ORDERED list style, and textCount gives this
                // item's position among its text siblings.
                TextBlockBuilder blockBuilder = new TextBlockBuilder(22, builder.context, text, listStyle == GraphQLDocumentListStyle.ORDERED, textCount);
                blockBuilder.depth = depth;
                TextBlockBuilder delegate = blockBuilder;
                StyleUtils styleUtils = builder.binder;
                StyleDataSource styleRepository = (StyleDataSource) ServiceLocator.getScoped(5, 33554, builder.injector);
                GSTModelShape1S0000000 styleModel = null;
                // Without a document style model, applyStyle receives null for the style.
                if (styleRepository.model != null) {
                    styleModel = styleRepository.model.A8R(163);
                }
                styleUtils.applyStyle(styleModel, delegate, builder.context);
                // Blocks from nested lists land right after the texts that precede them, because
                // recursion happens inline during the loop.
                builder.prebuiltBlocks.add(blockBuilder.build());
                textCount++;
            } else if (elementType == GraphQLDocumentElementType.LIST_ITEM) {
                GSTModelShape1S0000000 childContent = null;
                // Maps the content's shape to the matching child shape tag, so the recursive
                // call's shape checks can recognise it.
                if (GSTModelShape4S0000000.A00(content, -67003423)) {
                    childContent = (GSTModelShape1S0000000) content.A4K(108, GSTModelShape1S0000000.class, 342827245);
                } else if (GSTModelShape4S0000000.A00(content, 370054483)) {
                    childContent = (GSTModelShape1S0000000) content.A4K(108, GSTModelShape1S0000000.class, -518037707);
                } else if (GSTModelShape4S0000000.A00(content, 1724116604)) {
                    childContent = (GSTModelShape1S0000000) content.A4K(108, GSTModelShape1S0000000.class, 864804016);
                } else if (GSTModelShape4S0000000.A00(content, 2096060191)) {
                    childContent = (GSTModelShape1S0000000) content.A4K(108, GSTModelShape1S0000000.class, -1226276493);
                }
                GraphQLDocumentListStyle childStyle = null;
                if (GSTModelShape4S0000000.A00(content, -67003423) || GSTModelShape4S0000000.A00(content, 370054483) || GSTModelShape4S0000000.A00(content, 1724116604) || GSTModelShape4S0000000.A00(content, 2096060191) || (content instanceof GSTModelShape4S0000000)) {
                    childStyle = (GraphQLDocumentListStyle) content.A4P(707707600, GraphQLDocumentListStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                }
                collectBlocks(builder, childContent, childStyle, depth + 1, context);
            }
        }
    }

    /**
     * Returns true only when the text is non-null, has at least one span, and its text field 508
     * is non-empty.
     */
    public static boolean hasVisibleText(Object structuredText) {
        if (structuredText != null) {
            ImmutableList ranges = TextHolder.getSpans(structuredText);
            if (ranges == null || ranges.isEmpty()) {
                return false;
            }
            if (StringUtil.isNullOrEmpty(TextHolder.getText(structuredText, 508))) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Assembles the final list. A CompactBlockBuilder gets a short header, related and footer
     * layout. Any other builder gets header blocks, prebuilt blocks, then either the control block
     * or the body, extra and related blocks, and finally the footer. The builder's extras are
     * copied onto the list in both cases.
     */
    public final BlockList buildBlockList() {
        BlockList blockList;
        Bundle listExtras;
        Bundle sourceExtras;
        if (!(this instanceof CompactBlockBuilder)) {
            ArrayList headerBlocks = new ArrayList();
            ArrayList bodyBlocks = new ArrayList();
            Resources resources = this.context.getResources();
            if (this.byline != null) {
                headerBlocks.add(this.byline);
            }
            if (this.topBlock != null) {
                headerBlocks.add(this.topBlock);
            }
            // The section is rebuilt as a GroupBlock with the default colour and no other styling,
            // sharing the article model.
            if (this.sectionBlock != null) {
                GroupBlockBuilder groupBuilder = new GroupBlockBuilder();
                groupBuilder.label = this.sectionBlock.label;
                groupBuilder.subLabel = this.sectionBlock.subLabel;
                groupBuilder.articleModel = this.articleModel;
                groupBuilder.setEntries(this.sectionBlock.entries);
                groupBuilder.style = new BlockStyle(ColorSpec.DEFAULT, null, null, 0);
                headerBlocks.add(new GroupBlock(groupBuilder));
            }
            if (this.hasBreakingTag) {
                GSTModelShape1S0000000 documentStyle = ((StyleDataSource) ServiceLocator.getScoped(5, 33554, this.injector)).model;
                // With no document style, tagStyle is null and so is the colour. With a style but
                // no colour model, the colour falls back to DEFAULT instead.
                GSTModelShape1S0000000 tagStyle = documentStyle == null ? null : (GSTModelShape1S0000000) documentStyle.getTreeModel(BREAKING_TAG_STYLE, GSTModelShape1S0000000.class, 0);
                ColorSpec tagColor;
                if (tagStyle != null) {
                    GSTModelShape1S0000000 colorModel = tagStyle.A8R(1552);
                    if (colorModel != null) {
                        tagColor = ColorSpec.fromModel(colorModel);
                    } else {
                        tagColor = ColorSpec.DEFAULT;
                    }
                } else {
                    tagColor = null;
                }
                BreakingTagBlockBuilder tagBuilder = new BreakingTagBlockBuilder();
                // Converts seconds to milliseconds; for example, 90 seconds becomes 90000.
                tagBuilder.durationMs = this.durationSeconds * 1000L;
                tagBuilder.startTimeMs = this.startTimeSeconds * 1000L;
                tagBuilder.color = tagColor;
                headerBlocks.add(new BreakingTagBlock(tagBuilder));
            }
            // Kicker, title and subtitle are each added only when their text field 508 is
            // non-empty. Each reads a different field of the document style: 695, 1600 and 1506.
            if (this.kickerText != null && !StringUtil.isNullOrEmpty(TextHolder.getText(this.kickerText, 508))) {
                LabelBlockBuilder kickerBuilder = new LabelBlockBuilder(3, this.kickerText);
                kickerBuilder.role = BlockRole.KICKER;
                GSTModelShape1S0000000 styleModel = ((StyleDataSource) ServiceLocator.getScoped(5, 33554, this.injector)).model;
                this.binder.applyStyle(styleModel != null ? styleModel.A8R(695) : null, kickerBuilder, this.context);
                headerBlocks.add(kickerBuilder.build());
            }
            if (this.titleText != null && !StringUtil.isNullOrEmpty(TextHolder.getText(this.titleText, 508))) {
                LabelBlockBuilder titleBuilder = new LabelBlockBuilder(3, this.titleText);
                titleBuilder.role = BlockRole.TITLE;
                GSTModelShape1S0000000 styleModel = ((StyleDataSource) ServiceLocator.getScoped(5, 33554, this.injector)).model;
                this.binder.applyStyle(styleModel != null ? styleModel.A8R(1600) : null, titleBuilder, this.context);
                headerBlocks.add(titleBuilder.build());
            }
            if (this.subtitleText != null && !StringUtil.isNullOrEmpty(TextHolder.getText(this.subtitleText, 508))) {
                LabelBlockBuilder subtitleBuilder = new LabelBlockBuilder(3, this.subtitleText);
                subtitleBuilder.role = BlockRole.SUBTITLE;
                GSTModelShape1S0000000 styleModel = ((StyleDataSource) ServiceLocator.getScoped(5, 33554, this.injector)).model;
                this.binder.applyStyle(styleModel != null ? styleModel.A8R(1506) : null, subtitleBuilder, this.context);
                headerBlocks.add(subtitleBuilder.build());
            }
            // The ad pair is added only when its second element is present.
            if (this.adData != null && this.adData.second != null) {
                headerBlocks.add(this.adData);
            }
            // A section label goes before the header and trailer blocks whenever either of them
            // exists.
            if (this.headerBlock != null || this.trailerBlock != null) {
                SectionLabelBuilder labelBuilder = new SectionLabelBuilder(11);
                labelBuilder.color = ColorResolver.resolve(this.context, 2131099772);
                labelBuilder.text = this.resourceResolver.getString(2131303124);
                labelBuilder.textSize = resources.getDimensionPixelSize(2132082806);
                GSTModelShape1S0000000 styleModel = ((StyleDataSource) ServiceLocator.getScoped(5, 33554, this.injector)).model;
                this.binder.applyStyle(styleModel != null ? styleModel.A8R(355) : null, labelBuilder, this.context);
                bodyBlocks.add(new SectionLabelBlock(labelBuilder));
            }
            if (this.headerBlock != null) {
                bodyBlocks.add(this.headerBlock);
            }
            if (this.trailerBlock != null) {
                bodyBlocks.add(this.trailerBlock);
            }
            // Counts the label, header and trailer, but not the bottom block; with both a header
            // and a trailer this is 3.
            int bodyHeaderCount = bodyBlocks.size();
            if (this.bottomBlock != null) {
                bodyBlocks.add(this.bottomBlock);
            }
            blockList = new BlockList(this.listId);
            blockList.blocks.addAll(headerBlocks);
            if (this.prebuiltBlocks != null) {
                blockList.blocks.addAll(this.prebuiltBlocks);
            }
            // A control block replaces the body, extra and related blocks entirely.
            if (this.controlBlock != null) {
                blockList.blocks.add(this.controlBlock);
            } else {
                blockList.blocks.addAll(bodyBlocks);
                if (this.extraBlocks != null) {
                    blockList.blocks.addAll(this.extraBlocks);
                }
                if (this.relatedBlocks != null) {
                    blockList.blocks.addAll(this.relatedBlocks);
                }
            }
            StyleDataSource styleRepository = (StyleDataSource) ServiceLocator.getScoped(5, 33554, this.injector);
            int leadingCount = headerBlocks.size() + this.prebuiltBlocks.size();
            // Tells the shared style source how many blocks lead the list. For example, 4 header
            // blocks, 10 prebuilt blocks and both a header and a trailer give 4 + 10 + 3 = 17.
            // With a control block, 4 + 10 + 1 = 15.
            styleRepository.leadingBlockCount = (this.controlBlock != null ? 1 : bodyHeaderCount) + leadingCount;
            // The footer is added after the leading count is computed and is always last in the
            // list.
            if (this.footerBlock != null) {
                blockList.blocks.add(this.footerBlock);
            }
            listExtras = blockList.extras;
            sourceExtras = this.extras;
        } else {
            // The compact layout ignores every header, body and prebuilt field except
            // compactHeaderBlock, and does not update leadingBlockCount.
            RichDocumentBlockBuilder compact = (CompactBlockBuilder) this;
            blockList = new BlockList(compact.listId);
            if (compact.compactHeaderBlock != null) {
                blockList.blocks.add(compact.compactHeaderBlock);
            }
            if (compact.relatedBlocks != null) {
                blockList.blocks.addAll(compact.relatedBlocks);
            }
            if (compact.footerBlock != null) {
                blockList.blocks.add(compact.footerBlock);
            }
            listExtras = blockList.extras;
            sourceExtras = compact.extras;
        }
        // Copies the builder's extras onto the list's own bundle, so keys set on the builder carry
        // over.
        listExtras.putAll(sourceExtras);
        return blockList;
    }

    /**
     * Appends a related-articles heading to relatedBlocks. It uses the dark role variant when the
     * dark theme flag is on, and its style comes from the block factory for the given section
     * style.
     */
    public final void addRelatedArticlesHeader(String title, GraphQLInstantArticleSectionStyle style) {
        RelatedArticlesOptions headerOptions = new RelatedArticlesOptions();
        headerOptions.text = title;
        BlockRole role = BlockRole.RELATED_ARTICLES_HEADER;
        if (this.isDarkTheme) {
            role = BlockRole.RELATED_ARTICLES_HEADER_DARK;
        }
        List list = this.relatedBlocks;
        LabelBlockBuilder builder = new LabelBlockBuilder(19, new TextHolder(headerOptions));
        builder.role = role;
        builder.style = this.blockViewFactory.create(this.context, style, this.metadataStore, MediaItemType.DEFAULT, this.context.getResources().getDisplayMetrics(), this.isDarkTheme);
        list.add(builder.create());
    }

    /**
     * Replaces each placeholder paged block recorded by addRecirculationBlocks. The new block
     * knows its index among the pages, the total page count and the shared label, and it keeps the
     * placeholder's page number and scroll spec. For example, pageStarts [2, 5, 9] rewrite those
     * three entries with indices 0, 1 and 2 and a pageCount of 3.
     */
    public final void updatePagedBlocks(List pageStarts, String[] pageLabel) {
        int count = pageStarts.size();
        int pageIndex = 0;
        Iterator it = pageStarts.iterator();
        while (it.hasNext()) {
            int startIdx = ((Integer) it.next()).intValue();
            // The entry at each recorded index must be a PagedBlock, or the cast fails.
            int pageNumber = ((PagedBlock) this.relatedBlocks.get(startIdx)).pageNumber;
            ScrollSpec spec = ((PagedBlock) this.relatedBlocks.get(startIdx)).getScrollSpec();
            // Every page gets the same label, the one captured by addRecirculationBlocks.
            String label = pageLabel[0];
            PagedBlockBuilder builder = new PagedBlockBuilder(42);
            builder.index = pageIndex;
            builder.pageNumber = pageNumber;
            builder.pageCount = count;
            builder.label = label;
            builder.style = spec;
            this.relatedBlocks.set(startIdx, new PagedBlock(builder));
            pageIndex++;
        }
    }

    /**
     * Appends one block to relatedBlocks for each usable recommendation. Items with field 486
     * become recirculation blocks. Others become paged placeholders, whose positions go into pages
     * for updatePagedBlocks. currentIndex starts at recommendationIndex and advances once per
     * consumed item.
     */
    public final void addRecirculationBlocks(List recommendations, int recommendationIndex, List pages, String[] pageLabel, GraphQLInstantArticleSectionStyle sRelatedParent) {
        int currentIndex = recommendationIndex;
        Iterator it = recommendations.iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 item = (GSTModelShape1S0000000) it.next();
            if (item.A8R(486) != null) {
                // The index advances before the result is checked, so an item without a result
                // still uses up a number.
                currentIndex++;
                GSTModelShape1S0000000 result = (GSTModelShape1S0000000) item.A4K(962718497, GSTModelShape1S0000000.class, 369377121);
                if (result != null) {
                    String adId = result.getId();
                    // A result without an id throws NullPointerException here, which stops the
                    // remaining items from being added.
                    Preconditions.checkNotNull(adId);
                    RecirculationBlock block = new RecirculationBlock(result, adId);
                    block.tag = "richdocument_recirculation_ia_block";
                    this.relatedBlocks.add(block);
                }
            } else {
                GSTModelShape1S0000000 cell = (GSTModelShape1S0000000) item.A4K(-2064048049, GSTModelShape1S0000000.class, 1949482947);
                if (cell != null) {
                    ImmutableList children = cell.A4N(104993457, GSTModelShape1S0000000.class, 1095653431);
                    if (!(children == null || children.isEmpty())) {
                        // Only the first non-empty cell sets the shared label, and later cells
                        // leave it unchanged.
                        if (pageLabel[0] == null) {
                            pageLabel[0] = ((GSTModelShape1S0000000) children.get(0)).A8i(231);
                        }
                        currentIndex++;
                        // Records the index the placeholder is about to occupy, since the list
                        // size before the add equals that index.
                        pages.add(Integer.valueOf(this.relatedBlocks.size()));
                        ScrollSpec spec = this.blockViewFactory.createSpec(this.context, sRelatedParent, MediaItemType.DEFAULT);
                        PagedBlockBuilder builder = new PagedBlockBuilder(42);
                        builder.index = 0;
                        // Page numbers follow the running index. For example, with
                        // recommendationIndex 3, an ad item followed by a cell gives this cell the
                        // page number 5.
                        builder.pageNumber = currentIndex;
                        // The index, count and label are left blank here and filled in later by
                        // updatePagedBlocks.
                        builder.pageCount = 0;
                        builder.label = null;
                        builder.style = spec;
                        this.relatedBlocks.add(new PagedBlock(builder));
                    }
                }
            }
        }
    }
}
