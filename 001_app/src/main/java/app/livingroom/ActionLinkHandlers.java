/*
 * Holds one handler slot for each kind of story action link. The slots are public and mutable so
 * that setup code can put a real handler into any of them, and each is filled or left alone on its
 * own. Every slot starts as the shared NONE handler, whose get yields null; since null is no
 * ActionLinkHandler, the interface's defaults then give null link text and open nothing for it.
 */
package app.livingroom;

/**
 * The handlers of story action links, one for each GraphQL type of link, that
 * NotificationStoryHelper picks from by the link's type name. A handler whose feature is not in
 * this app resolves to none, so its links get no label.
 */
public final class ActionLinkHandlers {
    /**
     * A lambda suffices because get is ActionLinkHandler's only abstract method; one instance
     * serves every slot, as it holds no state.
     */
    private static final ActionLinkHandler NONE = () -> null;

    /**
     * To enable a kind of link, assign a handler whose get returns the object doing the work; if
     * that object is itself an ActionLinkHandler, getLinkText and handle are passed on to it.
     */
    public ActionLinkHandler adBreakAdminPreviewHandler = NONE;
    public ActionLinkHandler adminPlanMallActivityHandler = NONE;
    public ActionLinkHandler adsHandler = NONE;
    public ActionLinkHandler agoraSurfaceUriHandler = NONE;
    public ActionLinkHandler alohaAddOwnerProximityDeviceHandler = NONE;
    public ActionLinkHandler applicationInviteHandler = NONE;
    public ActionLinkHandler backstageHandler = NONE;
    public ActionLinkHandler buySellGroupPogHandler = NONE;
    public ActionLinkHandler chatroomHandler = NONE;
    public ActionLinkHandler cityGuidesHandler = NONE;
    public ActionLinkHandler collegeCommunityHighlightsHandler = NONE;
    public ActionLinkHandler commonHandler = NONE;
    public ActionLinkHandler employeeCheckupHandler = NONE;
    public ActionLinkHandler eventAdminGoLiveHandler = NONE;
    public ActionLinkHandler eventDiscoveryHandler = NONE;
    public ActionLinkHandler eventTicketAvailableHandler = NONE;
    public ActionLinkHandler eventsPendingPostQueueHandler = NONE;
    public ActionLinkHandler eventsPermalinkPostStoriesHandler = NONE;
    public ActionLinkHandler friendsHomeHandler = NONE;
    public ActionLinkHandler funFactPromptAskFriendNotifHandler = NONE;
    public ActionLinkHandler gamingDestinationVideoHandler = NONE;
    public ActionLinkHandler gemstoneHomeNotificationHandler = NONE;
    public ActionLinkHandler genericUrlHandler = NONE;
    public ActionLinkHandler groupAdminSupportThreadHandler = NONE;
    public ActionLinkHandler groupAdminToMemberFeedbackHandler = NONE;
    public ActionLinkHandler groupCreatorTipHandler = NONE;
    public ActionLinkHandler groupInviteMemberViewHandler = NONE;
    public ActionLinkHandler groupInvitedToGroupHandler = NONE;
    public ActionLinkHandler groupJoinRequestQueueHandler = NONE;
    public ActionLinkHandler groupMallHoistedStoriesHandler = NONE;
    public ActionLinkHandler groupPendingPostQueueHandler = NONE;
    public ActionLinkHandler groupRequestToJoinAutoApprovedQueueHandler = NONE;
    /**
     * Keep an unused slot at NONE rather than null: NONE already answers null text and does
     * nothing, while a null slot has no methods to call.
     */
    public ActionLinkHandler groupSafetyHubHandler = NONE;
    public ActionLinkHandler groupSellYourPostsHandler = NONE;
    public ActionLinkHandler helpfulReviewHandler = NONE;
    public ActionLinkHandler instagramFbSignUpHandler = NONE;
    public ActionLinkHandler jobApplicationHandler = NONE;
    public ActionLinkHandler jobApplicationReceivedHandler = NONE;
    public ActionLinkHandler jobAppliedJobsHandler = NONE;
    public ActionLinkHandler jobBrowserHandler = NONE;
    public ActionLinkHandler livePageAdminHandler = NONE;
    public ActionLinkHandler liveVideoChatInviteHandler = NONE;
    public ActionLinkHandler loginAsTestUserHandler = NONE;
    public ActionLinkHandler marketplaceBuySellGroupAggregatedCommentsHandler = NONE;
    public ActionLinkHandler marketplaceBuySellGroupHoistedStoriesHandler = NONE;
    public ActionLinkHandler marketplaceHomeHoistedStoriesHandler = NONE;
    public ActionLinkHandler memorialContactActivatedHandler = NONE;
    public ActionLinkHandler navigationTabCustomizationHandler = NONE;
    public ActionLinkHandler navigationTabHandler = NONE;
    public ActionLinkHandler nearbyFriendHandler = NONE;
    public ActionLinkHandler ntScreenNotifNavigationWithPageVoiceHandler = NONE;
    public ActionLinkHandler openFriendCenterHandler = NONE;
    /**
     * Delegation may chain, as a resolved handler can resolve to yet another handler; each default
     * call goes down one level, and a handler whose get returns itself stops there with null text
     * and no action, since the defaults skip a target equal to this.
     */
    public ActionLinkHandler openStoryHighlightNotificationHandler = NONE;
    public ActionLinkHandler pageActivityHandler = NONE;
    public ActionLinkHandler pageAdminEventHandler = NONE;
    public ActionLinkHandler pageAdminGuidanceNotifHandler = NONE;
    public ActionLinkHandler pageCommunityTabHandler = NONE;
    public ActionLinkHandler pageConnectionsGoToAdminFeedHandler = NONE;
    public ActionLinkHandler pageLinkGroupHandler = NONE;
    public ActionLinkHandler phoneRemovedHandler = NONE;
    public ActionLinkHandler photoReviewNotifHandler = NONE;
    public ActionLinkHandler platformLoginApprovalHandler = NONE;
    public ActionLinkHandler profileDiscoveryIntentNotificationHandler = NONE;
    public ActionLinkHandler profileStatusHandler = NONE;
    public ActionLinkHandler publisherTaggedAuthorHandler = NONE;
    public ActionLinkHandler saleGroupBookmarkHandler = NONE;
    public ActionLinkHandler saveDashboardHandler = NONE;
    public ActionLinkHandler storyFinalReportNotifHandler = NONE;
    public ActionLinkHandler supportInboxHandler = NONE;
    /**
     * Slots named by number keep their names as they stand; they behave like every other slot and
     * start as NONE.
     */
    public ActionLinkHandler typeName164Handler = NONE;
    public ActionLinkHandler typeName266Handler = NONE;
    public ActionLinkHandler typeName267Handler = NONE;
    public ActionLinkHandler typeName301Handler = NONE;
    public ActionLinkHandler typeName302And303Handler = NONE;
    public ActionLinkHandler typeName304Handler = NONE;
    public ActionLinkHandler typeName305Handler = NONE;
    public ActionLinkHandler typeName306Handler = NONE;
    public ActionLinkHandler typeName386Handler = NONE;
    public ActionLinkHandler typeName424Handler = NONE;
    /**
     * Though the name joins several numbers, the slot holds a single handler, shared by whatever
     * links are looked up under it.
     */
    public ActionLinkHandler typeName426And429And430Handler = NONE;
    public ActionLinkHandler typeName427Handler = NONE;
    public ActionLinkHandler typeName534Handler = NONE;
    public ActionLinkHandler typeName81Handler = NONE;
    public ActionLinkHandler viewCrisisHandler = NONE;
    public ActionLinkHandler wemPrivateSharingFriendInvitationHandler = NONE;
    public ActionLinkHandler workplaceDirectSupportHandler = NONE;
    public ActionLinkHandler workplaceGysjHandler = NONE;
    /**
     * The fields are plain, not volatile, so a handler assigned on one thread is only sure to be
     * seen on another after some synchronization between them.
     */
    public ActionLinkHandler workplacePysfHandler = NONE;
}
