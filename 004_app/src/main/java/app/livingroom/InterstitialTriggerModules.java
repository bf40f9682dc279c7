/*
 * Maps string interstitial ids to controller objects for a module provider. getModule turns an id
 * into an object fetched from ServiceLocator with an integer key and the provider's scope, and
 * caches each result so later requests for the same id skip the locator. getAllIds, getPriorityIds
 * and getIdsForAction each build their id list or action table on the first call and return that
 * same object afterwards. Every fetch uses the ScopeSnapshot made in the constructor. Ids from the
 * lists or the action table resolve to an object only when getModule has a case for that exact
 * string.
 */
package app.livingroom;

import X._002;

import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Has two locking schemes: getModule guards the cache with the cache object's own monitor, while
 * the three id getters are synchronized on the instance. So a module lookup and an id query never
 * wait on each other, and two id queries always run one at a time.
 */
public final class InterstitialTriggerModules extends ModuleProvider {
    /**
     * Stays null until the first getAllIds call builds the list, then holds that list for the life
     * of the provider. It is read and written only inside the synchronized getAllIds, so every
     * thread sees the built list once any thread has built it.
     */
    private Collection allIds = null;
    /**
     * Follows the same rule as allIds: null means not built yet. Only the synchronized
     * getPriorityIds reads or assigns it, so the six-entry list is built at most once per
     * provider.
     */
    private Collection priorityIds = null;
    /**
     * Null until the first getIdsForAction call. After that it is never reset, so the table built
     * on that first call answers every later query for the life of the provider.
     */
    private MappedValue triggerMap = null;
    /**
     * Cache from id string to the object the locator returned. It is final, so the monitor used by
     * both synchronized blocks in getModule is always the same object. Every read and write of it
     * happens inside one of those blocks.
     */
    private final _002 moduleCache = new _002();
    /**
     * Only the constructor assigns it. Every ServiceLocator.getInstance call in getModule passes
     * it as the second argument, so all modules from one provider are fetched against one
     * snapshot.
     */
    private ScopeSnapshot scope;

    /**
     * Resolves an id in three steps: a locked cache read, a switch that fetches from
     * ServiceLocator on a miss, and a locked cache write. Trace: the first call with "5721"
     * misses, calls ServiceLocator.getInstance(10428, scope), stores the result under "5721" and
     * returns it. A second call with "5721" returns the stored object from the first block without
     * reaching the switch. An id with no case returns null and leaves the cache as it was, so each
     * later call with it runs the switch again.
     */
    @Override
    public final InterstitialController getModule(String id) {
        // Gets the cached object cast to InterstitialController. The cast is unchecked until run
        // time, so a stored entry of another type throws ClassCastException at this read.
        InterstitialController m;
        // Only the read is locked. The monitor is released before the switch, so the locator call
        // below runs without holding moduleCache, and two threads asking for the same uncached id
        // can both get past this point.
        synchronized (moduleCache) {
            m = (InterstitialController) moduleCache.get(id);
        }
        // Any null from the cache counts as a miss and falls through to the switch. Any non-null
        // entry is returned as is, with no further check.
        if (m != null) { return m; }
        // Typed as Object so each case can assign its own concrete class. The one cast to
        // InterstitialController happens at the return.
        Object module;
        // A String switch matches by hashCode and then equals, so the id must match exactly, with
        // no trimming or number parsing. "05721" or " 5721" reaches the default. A null id that
        // gets past the cache read throws NullPointerException here.
        switch (id) {
            // Each case follows this pattern: pass its integer key and the scope to
            // ServiceLocator.getInstance, cast the result to the class named in the case, then
            // break to the cache write. If the locator returns another type for that key, the cast
            // throws ClassCastException and the method exits before the write, so nothing is
            // cached for the id.
            case "5721": module = (AdInterfacesBoostWithRmrNux) ServiceLocator.getInstance(10428, scope); break;
            case "6156": module = (AdInterfacesGetTicketsTrigger) ServiceLocator.getInstance(10340, scope); break;
            case "5102": module = (AdInterfacesPmaViewResultsNux) ServiceLocator.getInstance(10429, scope); break;
            case "4993": module = (Nux4993Controller) ServiceLocator.getInstance(10367, scope); break;
            case "5278": module = (AdInterfacesWhatsappConfirmTrigger) ServiceLocator.getInstance(10341, scope); break;
            case "5233": module = (AdInterfacesWhatsappDefaultCtaTrigger) ServiceLocator.getInstance(10342, scope); break;
            case "5777": module = (SnacksShareSheetTooltipTrigger) ServiceLocator.getInstance(8557, scope); break;
            case "4835": module = (Nux4835Controller) ServiceLocator.getInstance(8576, scope); break;
            case "5316": module = (Nux5316Controller) ServiceLocator.getInstance(8573, scope); break;
            case "5029": module = (Nux5029Controller) ServiceLocator.getInstance(8578, scope); break;
            // "6692" is also the id getIdsForAction puts under SNACKS_PAGE_BOOST_STORY.
            case "6692": module = (SnacksPageBoostNux) ServiceLocator.getInstance(10401, scope); break;
            case "7546": module = (Nux7546Controller) ServiceLocator.getInstance(25648, scope); break;
            case "7120": module = (Nux7120Controller) ServiceLocator.getInstance(8995, scope); break;
            case "7116": module = (SnacksPageReshareNux) ServiceLocator.getInstance(10402, scope); break;
            case "5004": module = (SnacksTapNextNux) ServiceLocator.getInstance(10403, scope); break;
            case "7428": module = (PrivacySettingInterstitial) ServiceLocator.getInstance(8994, scope); break;
            case "5856": module = (SnacksStoryTrigger) ServiceLocator.getInstance(10338, scope); break;
            case "6317": module = (StoriesHighlightsPrivacyTrigger) ServiceLocator.getInstance(8341, scope); break;
            case "6337": module = (StoriesHighlightsArchiveTrigger) ServiceLocator.getInstance(8342, scope); break;
            case "6322": module = (StoriesHighlightsViewerTrigger) ServiceLocator.getInstance(8343, scope); break;
            case "5211": module = (ReportAdNux) ServiceLocator.getInstance(10382, scope); break;
            case "4766": module = (WatchLaterCatcherNuxController) ServiceLocator.getInstance(10469, scope); break;
            // "6554", "7102" and "5778" are each put under COMPOSER_DESTINATIONS_SHEET_OPENED in
            // getIdsForAction. "6491" just below is put under
            // COMPOSER_DESTINATIONS_SHEET_SUBMIT_CLICKED instead.
            case "6554": module = (DestinationsSheetNux6554) ServiceLocator.getInstance(8555, scope); break;
            case "7102": module = (DestinationsSheetNux7102) ServiceLocator.getInstance(8552, scope); break;
            case "6491": module = (DestinationsSheetSubmitNux) ServiceLocator.getInstance(8553, scope); break;
            case "5778": module = (DestinationsSheetNux5778) ServiceLocator.getInstance(8554, scope); break;
            case "6020": module = (LivingRoomNuxTrigger) ServiceLocator.getInstance(8653, scope); break;
            case "4544": module = (ComposerAudienceTooltipController) ServiceLocator.getInstance(8556, scope); break;
            // "1907" heads the list returned by getPriorityIds, so this case also serves a
            // priority id.
            case "1907": module = (Nux1907Controller) ServiceLocator.getInstance(25919, scope); break;
            case "4660": module = (Nux4660Controller) ServiceLocator.getInstance(24630, scope); break;
            case "4705": module = (Nux4705Controller) ServiceLocator.getInstance(25411, scope); break;
            case "5139": module = (GraphEditorTooltipInterstitial) ServiceLocator.getInstance(10501, scope); break;
            case "4717": module = (Nux4717Controller) ServiceLocator.getInstance(10480, scope); break;
            case "5551": module = (DelightsStateStore) ServiceLocator.getInstance(9890, scope); break;
            case "5477": module = (PostControlTracker) ServiceLocator.getInstance(10161, scope); break;
            case "4158": module = (EventsAddNoteNux) ServiceLocator.getInstance(10394, scope); break;
            case "3936": module = (EventsInviteMessengerNux) ServiceLocator.getInstance(10393, scope); break;
            case "6960": module = (Nux6960Controller) ServiceLocator.getInstance(8580, scope); break;
            case "3764": module = (EventsLockedPrivacyNux) ServiceLocator.getInstance(10404, scope); break;
            case "6635": module = (EventPermalinkShareToStoryTooltipTrigger) ServiceLocator.getInstance(8559, scope); break;
            case "7131": module = (Nux7131Controller) ServiceLocator.getInstance(8749, scope); break;
            case "6577": module = (Nux6577Controller) ServiceLocator.getInstance(10379, scope); break;
            case "4535": module = (EventTicketSeatNoteNux) ServiceLocator.getInstance(10397, scope); break;
            case "3763": module = (EventsGuestListInvitedTabNux) ServiceLocator.getInstance(10420, scope); break;
            case "6084": module = (EventTicketPartnerNux) ServiceLocator.getInstance(10398, scope); break;
            case "5771": module = (Nux5771Controller) ServiceLocator.getInstance(8205, scope); break;
            case "6271": module = (Nux6271Controller) ServiceLocator.getInstance(10451, scope); break;
            case "6483": module = (FacecastLivingRoomCommentatingNux) ServiceLocator.getInstance(10424, scope); break;
            case "6561": module = (FacecastLivingRoomMenuNuxTrigger) ServiceLocator.getInstance(8346, scope); break;
            case "5897": module = (QuietModeInterstitial) ServiceLocator.getInstance(25178, scope); break;
            case "6936": module = (FbbNuxInterstitialA) ServiceLocator.getInstance(10441, scope); break;
            case "7491": module = (FbbNuxInterstitialB) ServiceLocator.getInstance(10442, scope); break;
            case "7441": module = (Nux7441Controller) ServiceLocator.getInstance(10324, scope); break;
            // "7042" is reached from MESSENGER_COWATCH_START_FROM_LIVE_SHEET in the action table.
            case "7042": module = (CowatchFromLiveSheetNux) ServiceLocator.getInstance(10372, scope); break;
            case "6167": module = (FacecastPagesShareStoriesNuxTrigger) ServiceLocator.getInstance(10345, scope); break;
            case "6121": module = (FacecatLivingRoomHostNuxTrigger) ServiceLocator.getInstance(10336, scope); break;
            case "5706": module = (Nux5706Controller) ServiceLocator.getInstance(10337, scope); break;
            case "5651": module = (Nux5651Controller) ServiceLocator.getInstance(10361, scope); break;
            case "5931": module = (Nux5931Controller) ServiceLocator.getInstance(9216, scope); break;
            case "5887": module = (FacecastLivingRoomHostNuxController) ServiceLocator.getInstance(10476, scope); break;
            case "5948": module = (FacecastLivingRoomViewerNuxController) ServiceLocator.getInstance(10477, scope); break;
            case "5745": module = (FacecastWatchChannelNuxController) ServiceLocator.getInstance(10478, scope); break;
            case "5607": module = (Nux5607Controller) ServiceLocator.getInstance(9164, scope); break;
            case "6627": module = (Nux6627Controller) ServiceLocator.getInstance(9660, scope); break;
            case "4975": module = (Nux4975Controller) ServiceLocator.getInstance(10380, scope); break;
            case "6199": module = (Nux6199Controller) ServiceLocator.getInstance(25711, scope); break;
            case "6504": module = (Nux6504Controller) ServiceLocator.getInstance(10378, scope); break;
            case "7453": module = (Nux7453Controller) ServiceLocator.getInstance(25502, scope); break;
            case "5499": module = (SnoozeNux) ServiceLocator.getInstance(10384, scope); break;
            case "6898": module = (Nux6898Controller) ServiceLocator.getInstance(8571, scope); break;
            case "6835": module = (Nux6835Controller) ServiceLocator.getInstance(10363, scope); break;
            case "7551": module = (Nux7551Controller) ServiceLocator.getInstance(8574, scope); break;
            case "2551": module = (Nux2551Controller) ServiceLocator.getInstance(10364, scope); break;
            // "5963" is the id getIdsForAction puts under FEED_STORY_IN_VIEW_NUX.
            case "5963": module = (FeedStoryInViewNux) ServiceLocator.getInstance(10271, scope); break;
            case "5922": module = (Nux5922Controller) ServiceLocator.getInstance(8582, scope); break;
            case "5767": module = (StoryUnderstandingNux) ServiceLocator.getInstance(10317, scope); break;
            case "3193": module = (Nux3193Controller) ServiceLocator.getInstance(9747, scope); break;
            case "5990": module = (Nux5990Controller) ServiceLocator.getInstance(9487, scope); break;
            case "7223": module = (Nux7223Controller) ServiceLocator.getInstance(8616, scope); break;
            case "7438": module = (Nux7438Controller) ServiceLocator.getInstance(8614, scope); break;
            case "7241": module = (Nux7241Controller) ServiceLocator.getInstance(10362, scope); break;
            case "7437": module = (Nux7437Controller) ServiceLocator.getInstance(8615, scope); break;
            case "5276": module = (Nux5276Controller) ServiceLocator.getInstance(10467, scope); break;
            case "5196": module = (CommentTransliterationTooltipTrigger) ServiceLocator.getInstance(9929, scope); break;
            case "4239": module = (Nux4239Controller) ServiceLocator.getInstance(9874, scope); break;
            case "4620": module = (CommentLikeNux) ServiceLocator.getInstance(10405, scope); break;
            case "6080": module = (Nux6080Controller) ServiceLocator.getInstance(9927, scope); break;
            case "7092": module = (Nux7092Controller) ServiceLocator.getInstance(9928, scope); break;
            case "5432": module = (Nux5432Controller) ServiceLocator.getInstance(9752, scope); break;
            case "7390": module = (Nux7390Controller) ServiceLocator.getInstance(9881, scope); break;
            case "7548": module = (Nux7548Controller) ServiceLocator.getInstance(8670, scope); break;
            case "5971": module = (MovieShowtimesCtaTooltipTrigger) ServiceLocator.getInstance(8560, scope); break;
            case "4509": module = (Nux4509Controller) ServiceLocator.getInstance(10375, scope); break;
            case "7078": module = (Nux7078Controller) ServiceLocator.getInstance(9884, scope); break;
            // "5709" and "5178" below are put under UFI_CLICKED and REACTION_RESHARE_TOOLTIP in
            // the action table.
            case "5709": module = (UfiClickedNux) ServiceLocator.getInstance(10307, scope); break;
            case "5178": module = (ReactionReshareTooltipNux) ServiceLocator.getInstance(10226, scope); break;
            case "4131": module = (EducationHost) ServiceLocator.getInstance(10301, scope); break;
            case "4479": module = (PoliticalPivotFollowUpNux) ServiceLocator.getInstance(10406, scope); break;
            case "6671": module = (Nux6671Controller) ServiceLocator.getInstance(8558, scope); break;
            // "5425", "4664", "5186" and "3279" in these four cases each have their own action in
            // getIdsForAction. "3279" is the one put under several.
            case "5425": module = (BsgInterestedButtonNux) ServiceLocator.getInstance(10407, scope); break;
            case "4664": module = (FeedStoryCaretNux) ServiceLocator.getInstance(10408, scope); break;
            case "5186": module = (PollCreationCtaTooltipTrigger) ServiceLocator.getInstance(8561, scope); break;
            case "3279": module = (FeedPymkNux) ServiceLocator.getInstance(10356, scope); break;
            case "5170": module = (Nux5170Controller) ServiceLocator.getInstance(9137, scope); break;
            // "2862" and "4664" above are separate ids with separate locator keys and classes, so
            // each id gets its own object.
            case "2862": module = (FeedStoryCaretNuxController) ServiceLocator.getInstance(10331, scope); break;
            case "3909": module = (FeedStoryOnlyMeShareTrigger) ServiceLocator.getInstance(8347, scope); break;
            case "7239": module = (ShareSheetNuxTriggerProvider) ServiceLocator.getInstance(10222, scope); break;
            case "6430": module = (Nux6430Controller) ServiceLocator.getInstance(8594, scope); break;
            case "6377": module = (Nux6377Controller) ServiceLocator.getInstance(8593, scope); break;
            case "6198": module = (SendAsMessageNuxTrigger) ServiceLocator.getInstance(10313, scope); break;
            case "5530": module = (Nux5530Controller) ServiceLocator.getInstance(9840, scope); break;
            case "4801": module = (FriendListFiltersTrigger) ServiceLocator.getInstance(8340, scope); break;
            case "5384": module = (CameraRollInterstitialTrigger) ServiceLocator.getInstance(9574, scope); break;
            case "4396": module = (NuxInterstitialThree) ServiceLocator.getInstance(10447, scope); break;
            case "4404": module = (NuxInterstitialTwo) ServiceLocator.getInstance(10446, scope); break;
            case "4403": module = (NuxInterstitialOne) ServiceLocator.getInstance(10445, scope); break;
            case "4233": module = (Nux4233Controller) ServiceLocator.getInstance(9700, scope); break;
            case "7534": module = (Nux7534Controller) ServiceLocator.getInstance(10412, scope); break;
            case "4305": module = (GroupMallAdsLikeNux) ServiceLocator.getInstance(10413, scope); break;
            case "7520": module = (GroupMallAdsPrimaryNux) ServiceLocator.getInstance(10414, scope); break;
            case "7525": module = (GroupMallAdsSecondaryNux) ServiceLocator.getInstance(10415, scope); break;
            case "7322": module = (Nux7322Controller) ServiceLocator.getInstance(8855, scope); break;
            // "6081" and "6107" map from the two GROUP_ANNOUNCEMENT actions, and "5161" from
            // GROUP_MALL_VIEW.
            case "6081": module = (GroupAnnouncementFeedViewNux) ServiceLocator.getInstance(10409, scope); break;
            case "6107": module = (GroupAnnouncementMallUnitViewNux) ServiceLocator.getInstance(10410, scope); break;
            case "5161": module = (GroupMallViewNux5161) ServiceLocator.getInstance(8563, scope); break;
            case "4809": module = (GroupsOptOutTooltipTrigger) ServiceLocator.getInstance(10333, scope); break;
            case "4365": module = (Nux4365Controller) ServiceLocator.getInstance(10193, scope); break;
            // "6153", "7475" and "6703" each have one action of their own in the table: the sort
            // switcher, grid toggle and voice switcher upsell actions.
            case "6153": module = (GroupMallSortSwitcherNux) ServiceLocator.getInstance(10366, scope); break;
            case "7475": module = (GroupMallGridToggleNux) ServiceLocator.getInstance(10365, scope); break;
            case "6703": module = (GroupsVoiceSwitcherUpsellNux) ServiceLocator.getInstance(10427, scope); break;
            case "6243": module = (GroupMallViewNux6243) ServiceLocator.getInstance(8568, scope); break;
            case "5371": module = (GroupMallViewNux5371) ServiceLocator.getInstance(8564, scope); break;
            case "6523": module = (GroupMallViewNux6523) ServiceLocator.getInstance(8570, scope); break;
            case "5988": module = (GroupMallViewNux5988) ServiceLocator.getInstance(8567, scope); break;
            // "6717", "5993", "7021" and "5766" in these nearby cases are reached from group
            // actions in getIdsForAction, not from GROUP_MALL_VIEW.
            case "6717": module = (GroupRuleEnforcementAdminNux) ServiceLocator.getInstance(8551, scope); break;
            case "4136": module = (GroupAddModeratorNux) ServiceLocator.getInstance(10426, scope); break;
            case "5993": module = (GroupsMemberBioBadgeNux) ServiceLocator.getInstance(10411, scope); break;
            case "5121": module = (MemberRequestNux5121) ServiceLocator.getInstance(8743, scope); break;
            case "7140": module = (MemberRequestNux7140) ServiceLocator.getInstance(8741, scope); break;
            case "5009": module = (MemberRequestNux5009) ServiceLocator.getInstance(8740, scope); break;
            case "6361": module = (MemberRequestNux6361) ServiceLocator.getInstance(8742, scope); break;
            case "5094": module = (GroupMallViewNux5094) ServiceLocator.getInstance(8565, scope); break;
            case "7021": module = (MemberRequestsToolsTooltipNux) ServiceLocator.getInstance(8831, scope); break;
            case "5766": module = (GroupFlaggedPostsNux) ServiceLocator.getInstance(8713, scope); break;
            case "7176": module = (GroupsDiscoverInterstitial) ServiceLocator.getInstance(8838, scope); break;
            case "4558": module = (GroupMallViewNux4558) ServiceLocator.getInstance(8566, scope); break;
            // "4545" and "1630" two cases below both belong to the priority list returned by
            // getPriorityIds.
            case "4545": module = (Nux4545Controller) ServiceLocator.getInstance(10500, scope); break;
            case "5205": module = (FriendFinderNuxTrigger) ServiceLocator.getInstance(10208, scope); break;
            case "1630": module = (NuxFetchResultSubclass) ServiceLocator.getInstance(25420, scope); break;
            case "6723": module = (ImmersiveMediaSaveNuxVariantFour) ServiceLocator.getInstance(10440, scope); break;
            case "6711": module = (ImmersiveMediaSaveNuxVariantThree) ServiceLocator.getInstance(10439, scope); break;
            case "6710": module = (ImmersiveMediaSaveNuxVariantTwo) ServiceLocator.getInstance(10438, scope); break;
            case "6695": module = (ImmersiveMediaSaveNuxVariantOne) ServiceLocator.getInstance(10437, scope); break;
            case "6191": module = (PrecaptureGalleryInterstitial) ServiceLocator.getInstance(17721, scope); break;
            case "7037": module = (InspirationDarkroomGifNux) ServiceLocator.getInstance(10417, scope); break;
            case "7036": module = (InspirationDarkroomSelfieNux) ServiceLocator.getInstance(10416, scope); break;
            case "6879": module = (Nux6879Controller) ServiceLocator.getInstance(10359, scope); break;
            case "6909": module = (Nux6909Controller) ServiceLocator.getInstance(10376, scope); break;
            case "5796": module = (Nux5796Controller) ServiceLocator.getInstance(10377, scope); break;
            case "7000": module = (Nux7000Controller) ServiceLocator.getInstance(18186, scope); break;
            case "6465": module = (InspirationZoomNuxController) ServiceLocator.getInstance(10475, scope); break;
            case "5850": module = (InspirationReactionStickerNux) ServiceLocator.getInstance(10396, scope); break;
            case "4442": module = (InspirationCameraNux) ServiceLocator.getInstance(10443, scope); break;
            case "7368": module = (Nux7368Controller) ServiceLocator.getInstance(18097, scope); break;
            case "4487": module = (Nux4487Controller) ServiceLocator.getInstance(8575, scope); break;
            case "7389": module = (Nux7389Controller) ServiceLocator.getInstance(10330, scope); break;
            case "7011": module = (Nux7011Controller) ServiceLocator.getInstance(8579, scope); break;
            case "5822": module = (Nux5822Controller) ServiceLocator.getInstance(8577, scope); break;
            case "7392": module = (Nux7392Controller) ServiceLocator.getInstance(10343, scope); break;
            case "7071": module = (Nux7071Controller) ServiceLocator.getInstance(10465, scope); break;
            // "7093" is the id put under INSPIRATION_LINK_NUX.
            case "7093": module = (InspirationLinkNux) ServiceLocator.getInstance(8572, scope); break;
            case "5322": module = (InspirationShareNuxTrigger) ServiceLocator.getInstance(10335, scope); break;
            case "4992": module = (Nux4992Controller) ServiceLocator.getInstance(10481, scope); break;
            case "6776": module = (Nux6776Controller) ServiceLocator.getInstance(18100, scope); break;
            case "5053": module = (Nux5053Controller) ServiceLocator.getInstance(8581, scope); break;
            case "6778": module = (Nux6778Controller) ServiceLocator.getInstance(10358, scope); break;
            case "6923": module = (InspirationToneTrigger) ServiceLocator.getInstance(10346, scope); break;
            case "6457": module = (Nux6457Controller) ServiceLocator.getInstance(10499, scope); break;
            case "7227": module = (ContributionStickerNux) ServiceLocator.getInstance(10433, scope); break;
            case "6732": module = (StoriesFeelingStickerNux) ServiceLocator.getInstance(10435, scope); break;
            case "7051": module = (StoriesPollStickerNux) ServiceLocator.getInstance(10434, scope); break;
            case "6683": module = (RatingStickerNux) ServiceLocator.getInstance(10369, scope); break;
            case "6908": module = (StoryNuxPlugin) ServiceLocator.getInstance(10387, scope); break;
            case "7072": module = (Nux7072Controller) ServiceLocator.getInstance(10474, scope); break;
            case "6812": module = (SnacksPageResharePollNux) ServiceLocator.getInstance(10419, scope); break;
            case "7244": module = (ContributionStickerTrigger) ServiceLocator.getInstance(8204, scope); break;
            case "6987": module = (PageStoryViewerSheetNuxTrigger) ServiceLocator.getInstance(8345, scope); break;
            case "6988": module = (PageSummaryNuxTrigger) ServiceLocator.getInstance(8344, scope); break;
            case "6680": module = (Nux6680Controller) ServiceLocator.getInstance(25460, scope); break;
            case "5239": module = (CityGuidesMainTabNuxController) ServiceLocator.getInstance(10329, scope); break;
            case "5833": module = (Nux5833Controller) ServiceLocator.getInstance(10354, scope); break;
            case "6365": module = (Nux6365Controller) ServiceLocator.getInstance(10355, scope); break;
            // "5059" and "5106" map from the two LOCAL_RECOMMENDATIONS actions in the table.
            case "5059": module = (AskFriendsRecommendationsNux) ServiceLocator.getInstance(10353, scope); break;
            case "5106": module = (AddOwnPlaceRecommendationsNux) ServiceLocator.getInstance(10487, scope); break;
            case "3395": module = (Nux3395Controller) ServiceLocator.getInstance(8214, scope); break;
            // "3932", "6849" and "3931" are the last three entries of getPriorityIds, so all six
            // priority ids have a case in this switch.
            case "3932": module = (Nux3932Controller) ServiceLocator.getInstance(9800, scope); break;
            case "6849": module = (Nux6849Controller) ServiceLocator.getInstance(33263, scope); break;
            case "3931": module = (Nux3931Controller) ServiceLocator.getInstance(33265, scope); break;
            case "5650": module = (Nux5650Controller) ServiceLocator.getInstance(10534, scope); break;
            case "5665": module = (Nux5665Controller) ServiceLocator.getInstance(10535, scope); break;
            case "5677": module = (Nux5677Controller) ServiceLocator.getInstance(10533, scope); break;
            case "6150": module = (Nux6150Controller) ServiceLocator.getInstance(8499, scope); break;
            case "5290": module = (ServicesAppointmentBubbleNux) ServiceLocator.getInstance(10460, scope); break;
            case "5292": module = (ServicesAppointmentComposerNux) ServiceLocator.getInstance(10462, scope); break;
            case "5291": module = (ServicesIntentDetectionNux) ServiceLocator.getInstance(10463, scope); break;
            case "6307": module = (Nux6307Controller) ServiceLocator.getInstance(9218, scope); break;
            case "6111": module = (PageShowtimesCtaNux) ServiceLocator.getInstance(10436, scope); break;
            case "4541": module = (NearbyFriendsWaveNux) ServiceLocator.getInstance(10381, scope); break;
            case "6263": module = (InstantAppAdNux) ServiceLocator.getInstance(10399, scope); break;
            case "5598": module = (Nux5598Controller) ServiceLocator.getInstance(10400, scope); break;
            case "4767": module = (Nux4767Controller) ServiceLocator.getInstance(10453, scope); break;
            case "5386": module = (Nux5386Controller) ServiceLocator.getInstance(10454, scope); break;
            case "4141": module = (Nux4141Controller) ServiceLocator.getInstance(10452, scope); break;
            case "2438": module = (Nux2438Controller) ServiceLocator.getInstance(10457, scope); break;
            case "2449": module = (Nux2449Controller) ServiceLocator.getInstance(10455, scope); break;
            case "2447": module = (Nux2447Controller) ServiceLocator.getInstance(10456, scope); break;
            case "4810": module = (OfferDetailSaveNux) ServiceLocator.getInstance(10418, scope); break;
            case "7419": module = (Nux7419Controller) ServiceLocator.getInstance(10326, scope); break;
            case "4562": module = (FollowButtonNuxTrigger) ServiceLocator.getInstance(10350, scope); break;
            case "5974": module = (PagesInviteFriendsNuxController) ServiceLocator.getInstance(10322, scope); break;
            case "6793": module = (PagesLdpPostNuxController) ServiceLocator.getInstance(10321, scope); break;
            case "4935": module = (P2pIntroDialogTrigger) ServiceLocator.getInstance(10347, scope); break;
            case "4887": module = (P2pPostButtonNuxTrigger) ServiceLocator.getInstance(10351, scope); break;
            case "5794": module = (PagesViewAsActionNux) ServiceLocator.getInstance(10320, scope); break;
            case "3641": module = (Nux3641Controller) ServiceLocator.getInstance(10352, scope); break;
            // "6438" is put under PAGES_DISTRIBUTION_NUX. "5075", "5430", "5388" and "6580"
            // further down are each paired with a PAGE action in the table.
            case "6438": module = (PagesDistributionNux) ServiceLocator.getInstance(10272, scope); break;
            case "6305": module = (DelayedNuxController) ServiceLocator.getInstance(10323, scope); break;
            case "5075": module = (PageEditCoverAreaNux) ServiceLocator.getInstance(10431, scope); break;
            case "7498": module = (Nux7498Controller) ServiceLocator.getInstance(9024, scope); break;
            case "7310": module = (Nux7310Controller) ServiceLocator.getInstance(8897, scope); break;
            case "5392": module = (BookmarkNuxController) ServiceLocator.getInstance(10471, scope); break;
            case "3795": module = (PageCallToActionButtonNux) ServiceLocator.getInstance(10430, scope); break;
            case "5430": module = (PageCoverSlideshowNux) ServiceLocator.getInstance(10432, scope); break;
            case "5388": module = (PageEditCoverSlideshowNux) ServiceLocator.getInstance(8585, scope); break;
            case "6580": module = (PageAdminProfileStoryPogNux) ServiceLocator.getInstance(8718, scope); break;
            case "7202": module = (Nux7202Controller) ServiceLocator.getInstance(10174, scope); break;
            case "6966": module = (PageAdminCalendarTabNuxController) ServiceLocator.getInstance(10327, scope); break;
            case "7496": module = (Nux7496Controller) ServiceLocator.getInstance(10459, scope); break;
            case "6374": module = (Nux6374Controller) ServiceLocator.getInstance(10325, scope); break;
            case "7435": module = (Nux7435Controller) ServiceLocator.getInstance(41112, scope); break;
            case "4934": module = (AlbumPermalinkFeedTooltipTrigger) ServiceLocator.getInstance(8562, scope); break;
            case "4957": module = (AlbumCreatorInterstitialController) ServiceLocator.getInstance(16920, scope); break;
            case "4003": module = (MediaGalleryNux) ServiceLocator.getInstance(10319, scope); break;
            case "4169": module = (Nux4169Controller) ServiceLocator.getInstance(17664, scope); break;
            case "4369": module = (Nux4369Controller) ServiceLocator.getInstance(17663, scope); break;
            case "3883": module = (Nux3883Controller) ServiceLocator.getInstance(17662, scope); break;
            case "4194": module = (Nux4194Controller) ServiceLocator.getInstance(17661, scope); break;
            case "5227": module = (QrCodeSearchBarNux) ServiceLocator.getInstance(10389, scope); break;
            case "5226": module = (QrCodeSearchNullStateNux) ServiceLocator.getInstance(10391, scope); break;
            case "5228": module = (QrCodeSearchBarSelectedNux) ServiceLocator.getInstance(10392, scope); break;
            // "5444" is put under QRCODE_UNIT_FROM_END_OF_FEED_UNIT_NUX.
            case "5444": module = (QrCodeFeedUnitNux) ServiceLocator.getInstance(10388, scope); break;
            // "1820" is reached from more actions than any other id in getIdsForAction: eleven of
            // them.
            case "1820": module = (TimelineNuxController) ServiceLocator.getInstance(10332, scope); break;
            case "4436": module = (SavedBookmarkNuxTrigger) ServiceLocator.getInstance(25380, scope); break;
            case "5281": module = (Nux5281Controller) ServiceLocator.getInstance(10371, scope); break;
            case "5545": module = (WatchShowPageNuxController) ServiceLocator.getInstance(10468, scope); break;
            case "4320": module = (Nux4320Controller) ServiceLocator.getInstance(9035, scope); break;
            case "6435": module = (Nux6435Controller) ServiceLocator.getInstance(25478, scope); break;
            case "7150": module = (Nux7150Controller) ServiceLocator.getInstance(25491, scope); break;
            case "7211": module = (Nux7211Controller) ServiceLocator.getInstance(9592, scope); break;
            case "1803": module = (SurveyNuxInterstitial) ServiceLocator.getInstance(10450, scope); break;
            case "3226": module = (MemorializationManageNuxTrigger) ServiceLocator.getInstance(8350, scope); break;
            case "7137": module = (StoriesArchiveNuxTrigger) ServiceLocator.getInstance(8349, scope); break;
            case "6569": module = (Nux6569Controller) ServiceLocator.getInstance(10344, scope); break;
            case "7171": module = (InterestTabBanner) ServiceLocator.getInstance(8424, scope); break;
            case "6831": module = (Nux6831Controller) ServiceLocator.getInstance(8423, scope); break;
            case "6574": module = (DatingPassInterstitial) ServiceLocator.getInstance(8422, scope); break;
            case "5997": module = (ProfileFeaturedEditTrigger) ServiceLocator.getInstance(8348, scope); break;
            case "6959": module = (TimelineMusicNux) ServiceLocator.getInstance(10425, scope); break;
            case "4998": module = (StagingGroundNuxC) ServiceLocator.getInstance(10423, scope); break;
            case "5737": module = (Nux5737Controller) ServiceLocator.getInstance(10368, scope); break;
            case "5111": module = (StagingGroundNux) ServiceLocator.getInstance(10421, scope); break;
            case "4314": module = (StagingGroundNuxB) ServiceLocator.getInstance(10422, scope); break;
            case "6375": module = (Nux6375Controller) ServiceLocator.getInstance(24964, scope); break;
            case "7147": module = (WhiteChromeGlyphTooltipNux) ServiceLocator.getInstance(10395, scope); break;
            case "7445": module = (Nux7445Controller) ServiceLocator.getInstance(9612, scope); break;
            case "4542": module = (ChannelFeedSaveNuxTrigger) ServiceLocator.getInstance(10334, scope); break;
            case "6544": module = (FacecastClippingButtonTrigger) ServiceLocator.getInstance(10349, scope); break;
            case "6389": module = (Nux6389Controller) ServiceLocator.getInstance(10482, scope); break;
            case "4757": module = (VideoQualityLabelTrigger) ServiceLocator.getInstance(10348, scope); break;
            case "6532": module = (Nux6532Controller) ServiceLocator.getInstance(10212, scope); break;
            // "7463" and "6266" below are the ids behind the two WATCH actions put last in the
            // table.
            case "7463": module = (ShareShortcutsNuxController) ServiceLocator.getInstance(10316, scope); break;
            case "7050": module = (Nux7050Controller) ServiceLocator.getInstance(8984, scope); break;
            case "5989": module = (SessionColdStartNuxTrigger) ServiceLocator.getInstance(10339, scope); break;
            case "6124": module = (SocialPlayerSwipeableNux) ServiceLocator.getInstance(10318, scope); break;
            case "5639": module = (Nux5639Controller) ServiceLocator.getInstance(33071, scope); break;
            case "6266": module = (WatchlistCustomizeTooltipNux) ServiceLocator.getInstance(10171, scope); break;
            case "7324": module = (Nux7324Controller) ServiceLocator.getInstance(9601, scope); break;
            case "7523": module = (Nux7523Controller) ServiceLocator.getInstance(8629, scope); break;
            case "5746": module = (Nux5746Controller) ServiceLocator.getInstance(9939, scope); break;
            case "6529": module = (WatchTabFollowNuxController) ServiceLocator.getInstance(10473, scope); break;
            case "7432": module = (Nux7432Controller) ServiceLocator.getInstance(10472, scope); break;
            case "5131": module = (Nux5131Controller) ServiceLocator.getInstance(10483, scope); break;
            case "6699": module = (Nux6699Controller) ServiceLocator.getInstance(10360, scope); break;
            case "6163": module = (Nux6163Controller) ServiceLocator.getInstance(9152, scope); break;
            // This last case is also the last entry of getAllIds.
            case "4327": module = (Nux4327Controller) ServiceLocator.getInstance(8569, scope); break;
            // unknown ids are not cached
            default: return null;
        }
        // The monitor is taken again only for the write. The put runs without a second look at the
        // cache, so a result stored by another thread between the two blocks is not seen here.
        synchronized (moduleCache) {
            moduleCache.put(id, module);
        }
        // The cast runs after the object is cached. An object that is not an
        // InterstitialController would be stored, the cast would throw ClassCastException here,
        // and later calls for that id would throw at the cache read.
        return (InterstitialController) module;
    }

    /**
     * Builds the one scope snapshot from the injector context, with a first argument of 0. All
     * modules fetched by getModule use this snapshot. The id lists and the action table stay
     * unbuilt until first asked for.
     */
    public InterstitialTriggerModules(InjectorContext lp) {
        super();
        this.scope = new ScopeSnapshot(0, lp);
    }

    /**
     * Static factory that only delegates to the constructor. Each call returns a new provider with
     * its own cache object and its own unbuilt lists.
     */
    public static final InterstitialTriggerModules create(InjectorContext lp) {
        return new InterstitialTriggerModules(lp);
    }

    /**
     * Builds the full id list once, under the instance lock so two first callers cannot both build
     * it, and returns that list on every later call. Any id listed here that has no case in
     * getModule resolves to null there.
     */
    @Override
    public final synchronized Collection getAllIds() {
        if (allIds == null) {
            // Arrays.asList gives a fixed-size list over the literal array. The unmodifiableList
            // wrapper also blocks set, so add, remove and set all throw
            // UnsupportedOperationException, and every caller sees this order.
            allIds = Collections.unmodifiableList(Arrays.asList(
                "5721",
                "6156",
                "5102",
                "4993",
                "5278",
                "5233",
                "5777",
                "4835",
                "5316",
                "5029",
                "6692",
                "7546",
                "7120",
                "7116",
                "5004",
                "7428",
                "5856",
                "6317",
                "6337",
                "6322",
                "5211",
                "4766",
                "6554",
                "7102",
                "6491",
                "5778",
                "6020",
                "4544",
                "1907",
                "4660",
                "4705",
                "5139",
                "4717",
                "5551",
                "5477",
                "4158",
                "3936",
                "6960",
                "3764",
                "6635",
                "7131",
                "6577",
                "4535",
                "3763",
                "6084",
                "5771",
                "6271",
                "6483",
                "6561",
                "5897",
                "6936",
                "7491",
                "7441",
                "7042",
                "6167",
                "6121",
                "5706",
                "5651",
                "5931",
                "5887",
                "5948",
                "5745",
                "5607",
                "6627",
                "4975",
                "6199",
                "6504",
                "7453",
                "5499",
                "6898",
                "6835",
                "7551",
                "2551",
                "5963",
                "5922",
                "5767",
                "3193",
                "5990",
                "7223",
                "7438",
                "7241",
                "7437",
                "5276",
                "5196",
                "4239",
                "4620",
                "6080",
                "7092",
                "5432",
                "7390",
                "7548",
                "5971",
                "4509",
                "7078",
                "5709",
                "5178",
                "4131",
                "4479",
                "6671",
                "5425",
                "4664",
                "5186",
                "3279",
                "5170",
                "2862",
                "3909",
                "7239",
                "6430",
                "6377",
                "6198",
                "5530",
                "4801",
                "5384",
                "4396",
                "4404",
                "4403",
                "4233",
                "7534",
                "4305",
                "7520",
                "7525",
                "7322",
                "6081",
                "6107",
                "5161",
                "4809",
                "4365",
                "6153",
                "7475",
                "6703",
                "6243",
                "5371",
                "6523",
                "5988",
                "6717",
                "4136",
                "5993",
                "5121",
                "7140",
                "5009",
                "6361",
                "5094",
                "7021",
                "5766",
                "7176",
                "4558",
                "4545",
                "5205",
                "1630",
                "6723",
                "6711",
                "6710",
                "6695",
                "6191",
                "7037",
                "7036",
                "6879",
                "6909",
                "5796",
                "7000",
                "6465",
                "5850",
                "4442",
                "7368",
                "4487",
                "7389",
                "7011",
                "5822",
                "7392",
                "7071",
                "7093",
                "5322",
                "4992",
                "6776",
                "5053",
                "6778",
                "6923",
                "6457",
                "7227",
                "6732",
                "7051",
                "6683",
                "6908",
                "7072",
                "6812",
                "7244",
                "6987",
                "6988",
                "6680",
                "5239",
                "5833",
                "6365",
                "5059",
                "5106",
                "3395",
                "3932",
                "6849",
                "3931",
                "5650",
                "5665",
                "5677",
                "6150",
                "5290",
                "5292",
                "5291",
                "6307",
                "6111",
                "4541",
                "6263",
                "5598",
                "4767",
                "5386",
                "4141",
                "2438",
                "2449",
                "2447",
                "4810",
                "7419",
                "4562",
                "5974",
                "6793",
                "4935",
                "4887",
                "5794",
                "3641",
                "6438",
                "6305",
                "5075",
                "7498",
                "7310",
                "5392",
                "3795",
                "5430",
                "5388",
                "6580",
                "7202",
                "6966",
                "7496",
                "6374",
                "7435",
                "4934",
                "4957",
                "4003",
                "4169",
                "4369",
                "3883",
                "4194",
                "5227",
                "5226",
                "5228",
                "5444",
                "1820",
                "4436",
                "5281",
                "5545",
                "4320",
                "6435",
                "7150",
                "7211",
                "1803",
                "3226",
                "7137",
                "6569",
                "7171",
                "6831",
                "6574",
                "5997",
                "6959",
                "4998",
                "5737",
                "5111",
                "4314",
                "6375",
                "7147",
                "7445",
                "4542",
                "6544",
                "6389",
                "4757",
                "6532",
                "7463",
                "7050",
                "5989",
                "6124",
                "5639",
                "6266",
                "7324",
                "7523",
                "5746",
                "6529",
                "7432",
                "5131",
                "6699",
                "6163",
                "4327"));
        }
        // The same list object is returned each time, with no copy.
        return allIds;
    }

    /**
     * Uses the same build-once, instance-locked pattern as getAllIds, but for six ids. Each of the
     * six also appears in getAllIds and has a case in getModule.
     */
    @Override
    public final synchronized Collection getPriorityIds() {
        if (priorityIds == null) {
            // The list keeps the literal's order, so a caller walking it sees "1907" first and
            // "3931" last. It rejects changes just as the full list does.
            priorityIds = Collections.unmodifiableList(Arrays.asList(
                "1907",
                "4545",
                "1630",
                "3932",
                "6849",
                "3931"));
        }
        // Repeated calls return this one list object, not a fresh copy.
        return priorityIds;
    }

    /**
     * Fills the action table on the first call and answers every call with triggerMap.get(key).
     * Only ids put below can come back from here. For example, "5721" has a case in getModule but
     * no put, so no action reaches it through this method. The puts run in the order written.
     */
    @Override
    public final synchronized Collection getIdsForAction(InterstitialTrigger.Action key) {
        // The check and the fill both run under the instance lock, so two first callers cannot
        // interleave their puts or see a half-filled table through this method.
        if (triggerMap == null) {
            // The field is assigned before any put. If a put throws, triggerMap is left non-null
            // and partly filled; later calls skip this block and answer from that partial table.
            MappedValue m = triggerMap = new GBC();
            // Each put pairs an action with one id string. An action can be put several times with
            // different ids, and one id can be put under several actions.
            m.put(InterstitialTrigger.Action.SNACKS_PAGE_BOOST_STORY, "6692");
            // COMPOSER_DESTINATIONS_SHEET_OPENED is put three times: "6554", "7102" and then
            // "5778". The submit action's single put of "6491" sits between them.
            m.put(InterstitialTrigger.Action.COMPOSER_DESTINATIONS_SHEET_OPENED, "6554");
            m.put(InterstitialTrigger.Action.COMPOSER_DESTINATIONS_SHEET_OPENED, "7102");
            m.put(InterstitialTrigger.Action.COMPOSER_DESTINATIONS_SHEET_SUBMIT_CLICKED, "6491");
            m.put(InterstitialTrigger.Action.COMPOSER_DESTINATIONS_SHEET_OPENED, "5778");
            m.put(InterstitialTrigger.Action.MESSENGER_COWATCH_START_FROM_LIVE_SHEET, "7042");
            m.put(InterstitialTrigger.Action.FEED_STORY_IN_VIEW_NUX, "5963");
            m.put(InterstitialTrigger.Action.UFI_CLICKED, "5709");
            m.put(InterstitialTrigger.Action.REACTION_RESHARE_TOOLTIP, "5178");
            m.put(InterstitialTrigger.Action.BSG_INTERESTED_BTN_NUX, "5425");
            m.put(InterstitialTrigger.Action.FEED_STORY_CARET, "4664");
            m.put(InterstitialTrigger.Action.POLL_CREATION_CTA_NUX, "5186");
            // "3279" is put three times in a row, once under each of
            // FEED_PYMK_FRIEND_REQUEST_SENT, FEED_PYMK_SCROLLED and FEED_PYMK_XOUTED.
            m.put(InterstitialTrigger.Action.FEED_PYMK_FRIEND_REQUEST_SENT, "3279");
            m.put(InterstitialTrigger.Action.FEED_PYMK_SCROLLED, "3279");
            m.put(InterstitialTrigger.Action.FEED_PYMK_XOUTED, "3279");
            m.put(InterstitialTrigger.Action.GROUP_ANNOUNCEMENT_FEED_VIEW, "6081");
            m.put(InterstitialTrigger.Action.GROUP_ANNOUNCEMENT_MALL_UNIT_VIEW, "6107");
            // GROUP_MALL_VIEW gets eight puts in all: "5161" here, then "6243", "5371", "6523",
            // "5988", "5094", "4558", and finally "1820" in the block below.
            m.put(InterstitialTrigger.Action.GROUP_MALL_VIEW, "5161");
            m.put(InterstitialTrigger.Action.GROUP_MALL_SORT_SWITCHER_VIEW, "6153");
            m.put(InterstitialTrigger.Action.GROUP_MALL_COMMERCE_GRID_VIEW_TOGGLE_VIEW, "7475");
            m.put(InterstitialTrigger.Action.GROUPS_VOICE_SWITCHER_UPSELL_PAGE_VOICE_POSTING_NUX, "6703");
            m.put(InterstitialTrigger.Action.GROUP_MALL_VIEW, "6243");
            m.put(InterstitialTrigger.Action.GROUP_MALL_VIEW, "5371");
            m.put(InterstitialTrigger.Action.GROUP_MALL_VIEW, "6523");
            m.put(InterstitialTrigger.Action.GROUP_MALL_VIEW, "5988");
            m.put(InterstitialTrigger.Action.GROUP_RULE_ENFORCEMENT_ADMIN_VIEW, "6717");
            m.put(InterstitialTrigger.Action.GROUPS_MEMBER_BIO_BADGE_NUX, "5993");
            // GROUP_MEMBER_REQUEST_VIEW is put four times in a row, with "5121", "7140", "5009"
            // and "6361". Their getModule cases are also adjacent.
            m.put(InterstitialTrigger.Action.GROUP_MEMBER_REQUEST_VIEW, "5121");
            m.put(InterstitialTrigger.Action.GROUP_MEMBER_REQUEST_VIEW, "7140");
            m.put(InterstitialTrigger.Action.GROUP_MEMBER_REQUEST_VIEW, "5009");
            m.put(InterstitialTrigger.Action.GROUP_MEMBER_REQUEST_VIEW, "6361");
            m.put(InterstitialTrigger.Action.GROUP_MALL_VIEW, "5094");
            m.put(InterstitialTrigger.Action.GROUPS_MEMBER_REQUESTS_TOOLS_IN_TITLE_BAR_TOOLTIP, "7021");
            m.put(InterstitialTrigger.Action.GROUP_FLAGGED_POSTS_VIEW, "5766");
            m.put(InterstitialTrigger.Action.GROUP_MALL_VIEW, "4558");
            m.put(InterstitialTrigger.Action.INSPIRATION_LINK_NUX, "7093");
            m.put(InterstitialTrigger.Action.LOCAL_RECOMMENDATIONS_ASK_FRIENDS_NOTIFICATION, "5059");
            m.put(InterstitialTrigger.Action.LOCAL_RECOMMENDATIONS_ADD_OWN_PLACE, "5106");
            m.put(InterstitialTrigger.Action.PAGES_DISTRIBUTION_NUX, "6438");
            m.put(InterstitialTrigger.Action.PAGE_EDIT_COVER_AREA, "5075");
            m.put(InterstitialTrigger.Action.PAGE_COVER_SLIDESHOW_ANDROID, "5430");
            m.put(InterstitialTrigger.Action.PAGE_EDIT_COVER_SLIDESHOW, "5388");
            m.put(InterstitialTrigger.Action.PAGE_ADMIN_PROFILE_STORY_POG, "6580");
            m.put(InterstitialTrigger.Action.QRCODE_UNIT_FROM_END_OF_FEED_UNIT_NUX, "5444");
            // From here through PERSONAL_PROFILE_NONFRIEND, "1820" is put under eleven actions.
            // One of them is GROUP_MALL_VIEW, which already carries seven other ids from the puts
            // above.
            m.put(InterstitialTrigger.Action.THREAD_LIST_OPEN, "1820");
            m.put(InterstitialTrigger.Action.GROUP_MALL_VIEW, "1820");
            m.put(InterstitialTrigger.Action.TAB_NAVIGATION_FRIEND_REQUESTS, "1820");
            m.put(InterstitialTrigger.Action.TAB_NAVIGATION_VIDEOS, "1820");
            m.put(InterstitialTrigger.Action.TIMELINE, "1820");
            m.put(InterstitialTrigger.Action.PAGE_ADMIN_TIMELINE_VIEW, "1820");
            m.put(InterstitialTrigger.Action.PAGE_ADMIN_TIMELINE_VIEW_VERIFY_ELIGIBLE, "1820");
            m.put(InterstitialTrigger.Action.PERSONAL_PROFILE_OWNER, "1820");
            m.put(InterstitialTrigger.Action.PERSONAL_PROFILE_FAMILY_MEMBER, "1820");
            m.put(InterstitialTrigger.Action.PERSONAL_PROFILE_FRIEND, "1820");
            m.put(InterstitialTrigger.Action.PERSONAL_PROFILE_NONFRIEND, "1820");
            // The last two puts are the watch ids "7463" and "6266". No put in this block names
            // any other action.
            m.put(InterstitialTrigger.Action.WATCH_SHARE_SHORTCUTS_NUX, "7463");
            m.put(InterstitialTrigger.Action.WATCH_WATCHLIST_CUSTOMIZE_TOOLTIP, "6266");
        }
        // Runs under the same instance lock as the fill, so a caller never reads the table while
        // another thread is filling it.
        return triggerMap.get(key);
    }

}
