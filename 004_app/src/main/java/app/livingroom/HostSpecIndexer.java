/*
 * Maps a host or socket spec name to a fixed index from 0 through 31, or -1 for any other string,
 * using a hash switch to pick a candidate and an equals check to confirm it.
 */
package app.livingroom;

public final class HostSpecIndexer {
    /**
     * The argument must be non-null, since hashCode is called on it directly; matching is exact
     * and case-sensitive, so a name that differs by one letter gets -1.
     */
    public static int getSpecIndex(String str) {
        char c;
        // Each case label must equal String.hashCode of the literal tested inside it; renaming a
        // spec means changing both, or the name falls to the default. The order of the cases
        // carries no meaning.
        switch (str.hashCode()) {
            case 2125063534:
                // The equals check stops a different string that shares this hash code from being
                // given index 6.
                if (str.equals("FeedStoryCtaCollectorExtensionHostSpec")) {
                    c = 6;
                    break;
                }
                // 65535 is the no-match sentinel; it reaches the default of the second switch and
                // becomes -1.
                c = 65535;
                break;
            case 1525459344:
                if (str.equals("GraphQLStoryPartDefinitionExtensionHostSpec")) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case 1879659844:
                if (str.equals("FeedStoryFunFactsSelectorExtensionHostSpec")) {
                    // '\t' is the char with value 9, so this name ends up at index 9.
                    c = '\t';
                    break;
                }
                c = 65535;
                break;
            case -982481149:
                if (str.equals("FeedStoryLingualTextSelectorExtensionHostSpec")) {
                    c = '\n';
                    break;
                }
                c = 65535;
                break;
            case 1640797489:
                if (str.equals("StoryExplanationHeaderExtensionHostSpec")) {
                    c = 11;
                    break;
                }
                c = 65535;
                break;
            case 1623300825:
                if (str.equals("ContextExplanationSelectorExtensionHostSpec")) {
                    c = '\f';
                    break;
                }
                c = 65535;
                break;
            case 1151902544:
                if (str.equals("ContextExplanationUnapprovedExtensionsSelectorHostSpec")) {
                    c = '\r';
                    break;
                }
                c = 65535;
                break;
            case -776960086:
                if (str.equals("FeedStoryBaseHeaderCollectorExtensionHostSpec")) {
                    c = 14;
                    break;
                }
                c = 65535;
                break;
            case 206499767:
                if (str.equals("FeedStoryHeaderActionButtonSelectorExtensionHostSpec")) {
                    c = 15;
                    break;
                }
                c = 65535;
                break;
            case 155740918:
                // Names ending in SocketSpec take indices 27 to 31; every name ending in HostSpec
                // falls in 0 to 26.
                if (str.equals("MibActionsProviderSocketSpec")) {
                    // Index 28 is listed before 27 here; only the assigned value matters, not
                    // where its case sits.
                    c = 28;
                    break;
                }
                c = 65535;
                break;
            case 1359173622:
                if (str.equals("InterstitialControllerSocketSpec")) {
                    c = 27;
                    break;
                }
                c = 65535;
                break;
            case 1260637948:
                if (str.equals("MibFetchLayerProviderSocketSpec")) {
                    c = 29;
                    break;
                }
                c = 65535;
                break;
            case -1727159221:
                // This literal reads ExtensionsHostSpec, with the plural, and must be passed
                // exactly so to get index 16.
                if (str.equals("FeedStoryHeaderActionsCollectorExtensionsHostSpec")) {
                    c = 16;
                    break;
                }
                c = 65535;
                break;
            case 168413829:
                if (str.equals("FeedStoryHeaderChainExtensionHostSpec")) {
                    c = 17;
                    break;
                }
                c = 65535;
                break;
            case 1748655312:
                if (str.equals("HeaderActorBuilderSelectorExtensionHostSpec")) {
                    c = 18;
                    break;
                }
                c = 65535;
                break;
            case 527521673:
                if (str.equals("HeaderActorChainExtensionHostSpec")) {
                    c = 19;
                    break;
                }
                c = 65535;
                break;
            case 1011680943:
                if (str.equals("HeaderSubtitleWrapperChainExtensionHostSpec")) {
                    c = 20;
                    break;
                }
                c = 65535;
                break;
            case 824625555:
                if (str.equals("BasicStoryCtaPartDefinitionExtensionHostSpec")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 663681468:
                if (str.equals("BlingBarChainExtensionHostSpec")) {
                    c = 25;
                    break;
                }
                c = 65535;
                break;
            case -1358113255:
                if (str.equals("TopLevelFooterSelectorExtensionHostSpec")) {
                    c = 26;
                    break;
                }
                c = 65535;
                break;
            case -1308779800:
                if (str.equals("FeedStoryAlbumAttachmentSelectorExtensionHostSpec")) {
                    c = 23;
                    break;
                }
                c = 65535;
                break;
            case -1427274614:
                if (str.equals("FeedStoryBelowFooterCollectorExtensionHostSpec")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case -482993641:
                if (str.equals("FeedStoryContentCollectorExtensionHostSpec")) {
                    c = '\b';
                    break;
                }
                c = 65535;
                break;
            case 1264608205:
                if (str.equals("FeedStoryContextCollectorExtensionHostSpec")) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 1858300997:
                if (str.equals("FeedStoryPhotoAttachmentSelectorExtensionHostSpec")) {
                    c = 24;
                    break;
                }
                c = 65535;
                break;
            case 1531503025:
                if (str.equals("ExtensionsGroupPartDefinitionExtensionHostSpec")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 978116441:
                if (str.equals("HeaderTitleAndSubtitleCollectorExtensionHostSpec")) {
                    c = 21;
                    break;
                }
                c = 65535;
                break;
            case -499307191:
                if (str.equals("FeedAttachedStoryBelowFooterExtensionHostSpec")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 1537051638:
                if (str.equals("TextSelectorExtensionHostSpec")) {
                    c = 22;
                    break;
                }
                c = 65535;
                break;
            case -658730490:
                if (str.equals("ComposerFeedFooterAttachmentExtensionHostSpec")) {
                    // Index 0 is a real result for this spec, distinct from the -1 given to
                    // unknown names, so callers must test for -1 rather than 0.
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 301183980:
                // Trace: TabParallelFetchSocketSpec has hash 301183980, passes equals, sets c to
                // 31, and the second switch returns 31.
                if (str.equals("TabParallelFetchSocketSpec")) {
                    c = 31;
                    break;
                }
                c = 65535;
                break;
            case 1490026652:
                // The largest result is 31, so every valid index fits an array of 32 entries.
                if (str.equals("TabPreloadableSocketSpec")) {
                    c = 30;
                    break;
                }
                c = 65535;
                break;
            // Any string whose hash is not listed lands here with the sentinel.
            default:
                c = 65535;
                break;
        }
        // The second switch turns the char code into the returned int one to one, so index n comes
        // from case n; a new spec needs a new hash case, a new char value and a matching return
        // here.
        switch (c) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            // The escape-literal cases are plain char codes: '\b' 8, '\t' 9, '\n' 10, '\f' 12 and
            // '\r' 13, matching the values set by the first switch.
            case '\b':
                return 8;
            case '\t':
                return 9;
            case '\n':
                return 10;
            case 11:
                return 11;
            case '\f':
                return 12;
            case '\r':
                return 13;
            case 14:
                return 14;
            case 15:
                return 15;
            case 16:
                return 16;
            case 17:
                return 17;
            case 18:
                return 18;
            case 19:
                return 19;
            case 20:
                return 20;
            case 21:
                return 21;
            case 22:
                return 22;
            case 23:
                return 23;
            case 24:
                return 24;
            case 25:
                return 25;
            case 26:
                return 26;
            case 27:
                return 27;
            case 28:
                return 28;
            case 29:
                return 29;
            case 30:
                return 30;
            case 31:
                return 31;
            // Only the 65535 sentinel reaches here, because the first switch assigns no other
            // value outside 0 to 31.
            default:
                return -1;
        }
    }
}
