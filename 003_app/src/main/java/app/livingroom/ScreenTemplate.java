/*
 * Immutable screen description built from a parsed template node. fromNode reads each setting from
 * a numbered slot of the node, using false for missing booleans and null for missing objects, and
 * hands them to the full constructor. That constructor keeps only the first template of each
 * action or bar result and parses the extra-parameter JSON into a map. The no-argument constructor
 * yields an empty template with every field null or false except typeCode. The screen listeners
 * read topBar and bottomBar from a fragment's template to start components.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

public final class ScreenTemplate {
    public final String analyticsKey;
    public final boolean allowsRefresh;
    public final ComponentProps2 topBar;
    public final ComponentProps2 bottomBar;
    public final String backUrl;
    public final String callerLabel;
    public final String emptyText;
    public final String entryPoint;
    /**
     * emptyState and headerList keep the whole AugmentResult, unlike the single-template action
     * and bar slots.
     */
    public final AugmentResult emptyState;
    public final String subtitle;
    public final String screenId;
    public final String errorText;
    public final AugmentResult headerList;
    public final ComponentProps2 headerAction;
    public final ComponentProps2 rightAction;
    public final ComponentProps2 leftAction;
    public final String tabKey;
    public final ComponentProps2 footerAction;
    public final boolean hasDivider;
    public final String footerText;
    public final boolean isRefreshable;
    public final boolean isDismissible;
    public final boolean isSticky;
    public final ComponentProps2 fab;
    /**
     * Taken from the node's slot 36 through getFirstOf.
     */
    public final ComponentProps2 rootNode;
    public final String screenName;
    public final String shareUrl;
    public final boolean isTransparent;
    public final boolean shouldRefresh;
    public final boolean showHeader;
    public final Integer typeCode;
    /**
     * Parsed from the extra-parameter JSON; null when parsing throws.
     */
    public final Map extraParams;

    /**
     * Arguments go by position, so the slot order here must track the constructor's parameter
     * order; for instance slot 66 becomes topBar and slot 65 becomes bottomBar. analyticsKey and
     * typeCode are always null on this path.
     */
    public static ScreenTemplate fromNode(ComponentProps2 node) {
        return new ScreenTemplate(node.getString(40), node.getString(41), node.getFirstOf(36), node.getBoolean(38, false),
                (AugmentResult) node.getObject(43, null), node.getBoolean(42, false),
                (AugmentResult) node.getObject(46, null), (AugmentResult) node.getObject(45, null),
                (AugmentResult) node.getObject(61, null), node.getBoolean(62, false),
                node.getString(88), node.getString(53), node.getString(54),
                node.getBoolean(56, false), node.getBoolean(51, false), node.getBoolean(49, false),
                node.getBoolean(67, false), (AugmentResult) node.getObject(66, null),
                (AugmentResult) node.getObject(65, null), node.getString(33), node.getString(69),
                node.getString(68), node.getBoolean(76, false), node.getString(81),
                node.getString(82), node.getString(83), node.getString(80),
                (AugmentResult) node.getObject(85, null), (AugmentResult) node.getObject(84, null),
                null, null, (AugmentResult) node.getObject(89, null));
    }

    public ScreenTemplate() {
        this.screenId = null;
        this.screenName = null;
        this.rootNode = null;
        this.shouldRefresh = false;
        this.headerList = null;
        this.showHeader = false;
        this.allowsRefresh = false;
        this.topBar = null;
        this.bottomBar = null;
        this.leftAction = null;
        this.rightAction = null;
        this.fab = null;
        this.isRefreshable = false;
        this.subtitle = null;
        this.footerText = null;
        this.hasDivider = false;
        this.isTransparent = false;
        this.isSticky = false;
        this.tabKey = null;
        this.callerLabel = null;
        this.entryPoint = null;
        this.isDismissible = false;
        this.shareUrl = null;
        this.backUrl = null;
        this.errorText = null;
        this.emptyText = null;
        this.headerAction = null;
        this.footerAction = null;
        this.analyticsKey = null;
        // fromNode passes null for typeCode instead of this value.
        this.typeCode = 12845101;
        this.extraParams = null;
        this.emptyState = null;
    }

    public ScreenTemplate(String screenId, String screenName, ComponentProps2 rootNode,
                          boolean shouldRefresh, AugmentResult headerList, boolean showHeader, 
                          AugmentResult leftAction, AugmentResult rightAction, AugmentResult fab, boolean isRefreshable,
                          String extraParamsJson, String subtitle, String footerText, boolean hasDivider, 
                          boolean isTransparent, boolean isSticky, boolean allowsRefresh, AugmentResult topBar, 
                          AugmentResult bottomBar, String tabKey, String callerLabel, String entryPoint, 
                          boolean isDismissible, String shareUrl, String backUrl, String errorText, 
                          String emptyText, AugmentResult headerAction, AugmentResult footerAction, 
                          String analyticsKey, Integer typeCode, AugmentResult emptyState) {
        this.screenId = screenId;
        this.screenName = screenName;
        this.rootNode = rootNode;
        this.shouldRefresh = shouldRefresh;
        this.headerList = headerList;
        this.showHeader = showHeader;
        this.allowsRefresh = allowsRefresh;
        // Each action or bar slot keeps only the first entry of resultTemplates, and a null result
        // or an empty list gives null. Any further entries are dropped: a topBar result holding
        // two templates keeps just the first.
        this.topBar = (topBar != null && !topBar.resultTemplates.isEmpty()) ? (ComponentProps2) topBar.resultTemplates.get(0) : null;
        this.bottomBar = (bottomBar != null && !bottomBar.resultTemplates.isEmpty()) ? (ComponentProps2) bottomBar.resultTemplates.get(0) : null;
        this.leftAction = (leftAction != null && !leftAction.resultTemplates.isEmpty()) ? (ComponentProps2) leftAction.resultTemplates.get(0) : null;
        this.rightAction = (rightAction != null && !rightAction.resultTemplates.isEmpty()) ? (ComponentProps2) rightAction.resultTemplates.get(0) : null;
        this.fab = (fab != null && !fab.resultTemplates.isEmpty()) ? (ComponentProps2) fab.resultTemplates.get(0) : null;
        this.isRefreshable = isRefreshable;
        this.subtitle = subtitle;
        this.footerText = footerText;
        this.hasDivider = hasDivider;
        this.isTransparent = isTransparent;
        this.isSticky = isSticky;
        this.tabKey = tabKey;
        this.callerLabel = callerLabel;
        this.entryPoint = entryPoint;
        this.isDismissible = isDismissible;
        this.shareUrl = shareUrl;
        this.backUrl = backUrl;
        this.errorText = errorText;
        this.emptyText = emptyText;
        // Same first-entry rule as the bars and actions above.
        this.headerAction = (headerAction != null && !headerAction.resultTemplates.isEmpty()) ? (ComponentProps2) headerAction.resultTemplates.get(0) : null;
        this.footerAction = (footerAction != null && !footerAction.resultTemplates.isEmpty()) ? (ComponentProps2) footerAction.resultTemplates.get(0) : null;
        this.analyticsKey = analyticsKey;
        this.typeCode = typeCode;
        Map parsedMap = null;
        // Any exception while reading the JSON is swallowed, leaving extraParams null rather than
        // failing construction.
        try {
            parsedMap = (Map) new JsonMapper().readValue(extraParamsJson, HashMap.class);
        } catch (Exception ignored) {}
        this.extraParams = parsedMap == null ? null : parsedMap;
        this.emptyState = emptyState;
    }
}
