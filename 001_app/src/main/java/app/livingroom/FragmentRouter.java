/*
 * Routes navigation requests to screens by class name. An intent carries a screen id in the
 * "target_fragment" int extra. getTargetFragment reads that id, giving -1 when it is absent, and
 * getClassName(int) turns it into a fully qualified class name through a fixed switch table, or
 * null. getDownloadIntent builds a separate intent aimed at a download activity in the app's own
 * package; that intent carries an array of names and nests the target intent as an extra.
 * wrapIntent hands intents back untouched, and the ComponentName overload of getClassName answers
 * from the component itself rather than the table. No method writes a field after the constructor.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Maps an integer fragment id, or a ComponentName, to a class name, and builds the intent that
 * sends a target through AppModuleDownloadActivity.
 */
public final class FragmentRouter extends ActivityLauncher implements ExternalIntentFactory {
    /**
     * Assigned once in the constructor from a new expression, so it is non-null for every router
     * after construction. It is private and has no getter, so nothing outside the class reaches
     * it.
     */
    private ScopeSnapshot scopeSnapshot;

    /**
     * Neither argument is checked for null here. context goes to the superclass constructor, and
     * getDownloadIntent later reads this.context, a field declared in a supertype rather than in
     * this class. injectorContext goes straight into the snapshot.
     */
    public FragmentRouter(InjectorContext injectorContext, Context context) {
        // Java requires this call to come first, so the supertype is built while scopeSnapshot
        // still holds its default null. Any supertype code run during super(context) therefore
        // cannot see the snapshot.
        super(context);
        // The snapshot is built once per router, carrying the injector context passed in here.
        this.scopeSnapshot = new ScopeSnapshot(0, injectorContext);
    }

    /**
     * Reads the screen id that getClassName(int) expects. An intent built with
     * putExtra("target_fragment", 27) gives back 27 for the table to look up. A null intent throws
     * NullPointerException before any lookup happens.
     */
    public final int getTargetFragment(Intent intent) {
        // The -1 default is what an intent without the extra yields. It lies below every case
        // label, so it always maps to null in getClassName(int).
        return intent.getIntExtra("target_fragment", -1);
    }

    /**
     * Makes a fresh intent on every call, so a caller may add flags or extras to the result
     * without affecting other callers. The target intent is stored inside the new one and is not
     * started here; whatever reads this intent decides whether to launch it.
     */
    public final Intent getDownloadIntent(String[] names, Intent target) {
        // setClassName with a Context takes that context's package name, so the component always
        // points inside the package the router was built with; only the activity class is a fixed
        // string. No action, data or flags are set, so the intent reaches its activity only
        // through this explicit component.
        return new Intent().setClassName(this.context, "com.facebook.voltron.ui.AppModuleDownloadActivity")
                .putExtra(StringPool.$const$string(262), names)
                .putExtra(ConstantStrings.$const$string(51), target);
    }

    /**
     * Looks up the class registered for a fragment id, as read by getTargetFragment. The result is
     * null for negative or unregistered ids, otherwise it is the class name the switch gives the id:
     * a fragment class, or a FragmentFactory class that makes the fragment.
     */
    public final String getClassName(int i) {
        // null is the starting value and the only one no case writes; the switch has no default
        // branch, so any id without a case keeps it. Id 0, for example, has no case and returns
        // null, so 0 cannot be used as a real screen id.
        String targetClassName = null;
        // The -1 that getTargetFragment returns for a missing extra stops at this test. No case
        // label is negative, so a negative id would also miss every case without the test; the
        // test only skips the switch.
        if (i >= 0) {
            // Each case assigns one string and then breaks. Ids are sparse and listed in ascending
            // order from 9 to 766, with gaps such as 10 to 14 and 17 to 26 that have no case. A
            // new case needs its own break, or control falls into the next case and that case's
            // string overwrites the one just set. Java rejects a duplicate case label at compile
            // time, so each id maps to at most one name.
            switch (i) {
                // Worked path: an intent whose target_fragment extra is 9 makes getTargetFragment
                // return 9, and this case returns the name ending in PageIdentityFragmentFactory.
                // The caller receives only a string; nothing here loads the class or checks that
                // it exists.
                case 9:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageIdentityFragmentFactory";
                    break;
                case 15:
                    targetClassName = "com.facebook.feed.activity.ProfileListFragmentFactory";
                    break;
                case 16:
                    targetClassName = "com.facebook.feed.activity.ReactorsListFragmentFactory";
                    break;
                // Id 27 names a fragment class directly, where id 9 names a factory. The returned
                // string carries no flag saying which kind it is, so the class itself is the only
                // way to tell them apart.
                case 27:
                    targetClassName = "com.facebook.friending.center.FriendsCenterHomeFragment";
                    break;
                case 45:
                    targetClassName = "com.facebook.groups.photos.fragment.GroupAlbumPandoraFragment";
                    break;
                case 50:
                    targetClassName = "com.facebook.groups.memberpicker.MemberPickerFragment";
                    break;
                case 53:
                    targetClassName = "com.facebook.groups.photos.fragment.GroupPhotosViewPagerContainerFragment";
                    break;
                case 55:
                    targetClassName = "com.facebook.groups.settings.GroupSubscriptionFragment";
                    break;
                case 56:
                    targetClassName = "com.facebook.groups.memberlist.GroupSuggestAdminMemberListFragment";
                    break;
                // Ids 60 and 520 name two different classes in one package whose names differ by a
                // few letters. When editing either entry, search by id, not by name.
                case 60:
                    targetClassName = "com.facebook.groups.creation.GroupsCreationFragmentFactory";
                    break;
                case 68:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageInformationFragmentFactory";
                    break;
                case 69:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageResidenceFragmentFactory";
                    break;
                case 71:
                    targetClassName = "com.facebook.quickpromotion.ui.QuickPromotionTabFragmentFactory";
                    break;
                case 74:
                    targetClassName = "com.facebook.reviews.ui.PageReviewsFeedFullscreenFragment";
                    break;
                case 75:
                    targetClassName = "com.facebook.reviews.ui.UserReviewsFragment";
                    break;
                case 78:
                    targetClassName = "com.facebook.events.cohosts.listview.EventHostsFragmentFactory";
                    break;
                case 79:
                    targetClassName = "com.facebook.events.permalink.guestlist.EventGuestListFragmentFactory";
                    break;
                case 80:
                    targetClassName = "com.facebook.events.notificationsettings.EventsNotificationSettingsComponentFragment";
                    break;
                case 85:
                    targetClassName = "com.facebook.permalink.threadedcomments.CommentPermalinkFragmentFactory";
                    break;
                case 89:
                    targetClassName = "com.facebook.friendlist.FriendListFragmentFactory";
                    break;
                case 91:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageAlbumFragmentFactory";
                    break;
                case 92:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageVideoHubFragmentFactory";
                    break;
                case 94:
                    targetClassName = "com.facebook.pages.common.surface.fragments.reaction.BasePagesReactionFragment";
                    break;
                case 95:
                    targetClassName = "com.facebook.reaction.ui.fragment.ReactionShowMoreAttachmentsFragment";
                    break;
                case 110:
                    targetClassName = "com.facebook.crowdsourcing.suggestedits.fragment.SuggestEditsFragment";
                    break;
                case 111:
                    targetClassName = "com.facebook.places.create.citypicker.CityPickerFragmentFactory";
                    break;
                case 114:
                    targetClassName = "com.facebook.localcontent.menus.structured.StructuredMenuTabPagerFragment";
                    break;
                case 115:
                    targetClassName = "com.facebook.places.pagetopics.CategoryPickerFragmentFactory";
                    break;
                case 118:
                    targetClassName = "com.facebook.localcontent.photos.PhotosByCategoryTabPagerFragment";
                    break;
                case 120:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageManagerCoverPhotoFragmentFactory";
                    break;
                case 122:
                    targetClassName = "com.facebook.localcontent.menus.PagePhotoMenuFragment";
                    break;
                case 123:
                    targetClassName = "com.facebook.localcontent.menus.AddPhotoMenuFragment";
                    break;
                case 125:
                    targetClassName = "com.facebook.commerce.publishing.fragments.AdminProductFragmentFactory";
                    break;
                case 126:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageEventsListFragmentFactory";
                    break;
                case 127:
                    targetClassName = "com.facebook.commerce.storefront.fragments.StorefrontFragmentFactory";
                    break;
                case 128:
                    targetClassName = "com.facebook.commerce.storefront.fragments.CollectionViewFragmentFactory";
                    break;
                case 129:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageVideoListFragmentFactory";
                    break;
                case 130:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageVideoListAllVideosFragmentFactory";
                    break;
                case 131:
                    targetClassName = "com.facebook.events.invite.CaspianFriendSelectorFragment";
                    break;
                case 133:
                    targetClassName = "com.facebook.maps.GenericMapsFragment";
                    break;
                case 134:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageServiceFragmentFactory";
                    break;
                case 136:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageCallToActionFragmentFactory";
                    break;
                case 137:
                    targetClassName = "com.facebook.pages.common.friendinviter.fragments.PageFriendInviterFragment";
                    break;
                case 139:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageInsightsFragmentFactory";
                    break;
                // Ids 156 and 157 are neighbours naming an add and an edit class in one package.
                // Neighbouring ids are still independent entries, and removing one leaves the
                // other unchanged.
                case 156:
                    targetClassName = "com.facebook.commerce.publishing.fragments.AdminAddShopFragmentFactory";
                    break;
                case 157:
                    targetClassName = "com.facebook.commerce.publishing.fragments.AdminEditShopFragmentFactory";
                    break;
                // Ids 158 and 472 name different factory classes. Each id returns only its own
                // string; there is no fallback from one entry to another.
                case 158:
                    targetClassName = "com.facebook.fbreact.fragment.FbReactFragmentFactory";
                    break;
                case 164:
                    targetClassName = "com.facebook.events.create.ui.host.EventCreationHostSelectionFragmentFactory";
                    break;
                case 173:
                    targetClassName = "com.facebook.groups.editsettings.GroupEditSettingsFragmentFactory";
                    break;
                case 174:
                    targetClassName = "com.facebook.groups.editsettings.privacy.fragment.GroupNewEditPrivacyFragment";
                    break;
                case 187:
                    targetClassName = "com.facebook.events.location.EventsLocationFragmentFactory";
                    break;
                case 192:
                    targetClassName = "com.facebook.offers.fragment.OffersWalletFragment";
                    break;
                case 193:
                    targetClassName = "com.facebook.offers.fragment.OfferDetailPageFragment";
                    break;
                case 205:
                    targetClassName = "com.facebook.growth.friendfinder.FriendFinderIntroFragmentFactory";
                    break;
                case 228:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageAdminStoriesFragmentFactory";
                    break;
                case 229:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageVistorPostsFragmentFactory";
                    break;
                case 230:
                    targetClassName = "com.facebook.events.cancelevent.EventsCancelEventFragmentFactory";
                    break;
                case 249:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageSingleServiceFragmentFactory";
                    break;
                case 250:
                    targetClassName = "com.facebook.notifications.widget.NotificationSettingsAlertsFragmentFactory";
                    break;
                case 260:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageStandaloneTabFragmentFactory";
                    break;
                case 262:
                    targetClassName = "com.facebook.offers.fragment.OfferBarcodeFullscreenFragment";
                    break;
                // Ids 283 and 720 both return names ending in GroupMemberListFragment, but in
                // different packages, so they are two classes. Code that compares only the simple
                // name of the result would treat them as one.
                case 283:
                    targetClassName = "com.facebook.groups.memberlist.GroupMemberListFragment";
                    break;
                case 285:
                    targetClassName = "com.facebook.pages.app.booking.create.CreateBookingAppointmentFragmentFactory";
                    break;
                case 286:
                    targetClassName = "com.facebook.pages.app.booking.create.PageServiceSelectorFragmentFactory";
                    break;
                case 291:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageOffersFragmentFactory";
                    break;
                case 292:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageJobsFragmentFactory";
                    break;
                case 294:
                    targetClassName = "com.facebook.messaging.professionalservices.getquote.fragment.GetQuoteFormBuilderFragmentFactory";
                    break;
                case 300:
                    targetClassName = "com.facebook.pages.common.editpage.PageEditTabOrderFragmentFactory";
                    break;
                case 301:
                    targetClassName = "com.facebook.pages.common.editpage.AllTemplatesFragmentFactory";
                    break;
                case 302:
                    targetClassName = "com.facebook.pages.common.followpage.PagesSubscriptionSettingsFragmentFactory";
                    break;
                case 303:
                    targetClassName = "com.facebook.pages.common.followpage.PagesUserNotificationSettingsFragmentFactory";
                    break;
                case 305:
                    targetClassName = "com.facebook.nativetemplates.fb.shell.fb4a.NativeTemplatesFragmentFactory";
                    break;
                case 306:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PagesConfigureActionFragmentFactory";
                    break;
                case 310:
                    targetClassName = "com.facebook.groups.memberpicker.custominvite.CustomInviteMessageFragment";
                    break;
                case 314:
                    targetClassName = "com.facebook.pages.common.editpage.PageEditAddTabFragmentFactory";
                    break;
                case 320:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageConfigureCallToActionFragmentFactory";
                    break;
                case 332:
                    targetClassName = "com.facebook.saved2.lists.ui.SavedListsCreationFragmentFactory";
                    break;
                case 343:
                    targetClassName = "com.facebook.events.create.nux.EventCreationEntryNuxFragmentFactory";
                    break;
                case 344:
                    targetClassName = "com.facebook.events.pagecalendar.PageEventCalendarAllEventsFragmentFactory";
                    break;
                case 350:
                    targetClassName = "com.facebook.groups.memberrequests.GroupsRequesterCustomQuestionFragment";
                    break;
                case 351:
                    targetClassName = "com.facebook.photos.albums.fragment.AlbumFragmentFactory";
                    break;
                case 352:
                    targetClassName = "com.facebook.groups.memberrequests.GroupsMemberRequestsComponentsFragmentFactory";
                    break;
                case 356:
                    targetClassName = "com.facebook.pages.common.editpage.ApplyTemplateConfirmFragmentFactory";
                    break;
                case 359:
                    targetClassName = "com.facebook.events.create.ui.details.CategorySelectionFragmentFactory";
                    break;
                case 365:
                    targetClassName = "com.facebook.notifications.settings.fragment.NotificationSettingsConfirmContactPointFragment";
                    break;
                case 366:
                    targetClassName = "com.facebook.fbreact.cityguides.CityGuidesFragmentFactory";
                    break;
                case 368:
                    targetClassName = "com.facebook.notifications.settings.fragment.NotificationSettingsAddContactPointFragment";
                    break;
                case 370:
                    targetClassName = "com.facebook.groups.editsettings.location.GroupEditLocationFragmentFactory";
                    break;
                case 375:
                    targetClassName = "com.facebook.pages.fb4a.showpages.fragments.PagesSingleVideoListFragment";
                    break;
                case 376:
                    targetClassName = "com.facebook.facecast.showpages.ShowPageVideoTypeSelectionFragment";
                    break;
                case 382:
                    targetClassName = "com.facebook.groupcommerce.ui.SuggestedSaleGroupsFragment";
                    break;
                case 384:
                    targetClassName = "com.facebook.events.tickets.qrcode.QRCodeScanFragmentFactory";
                    break;
                case 387:
                    targetClassName = "com.facebook.pages.common.requesttime.consumer.ConsumerBookAppointmentFragmentHostFactory";
                    break;
                case 391:
                    targetClassName = "com.facebook.groups.fb4a.create.PagesGroupsCreateFragment";
                    break;
                case 401:
                    targetClassName = "com.facebook.pages.common.editpage.PageEditCoverFragmentFactory";
                    break;
                case 406:
                    targetClassName = "com.facebook.inspiration.settings.InspirationSettingsFragment";
                    break;
                case 411:
                    targetClassName = "com.facebook.groups.groupsforpages.GroupLinkedOrLinkablePagesFragment";
                    break;
                case 414:
                    targetClassName = "com.facebook.pages.common.editpage.PageDeepEditFragmentFactory";
                    break;
                case 415:
                    targetClassName = "com.facebook.groupcommerce.composer.SellComposerAudienceViewFragment";
                    break;
                case 417:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageNoteDraftsFragmentFactory";
                    break;
                case 420:
                    targetClassName = "com.facebook.pages.common.editpage.PageEditButtonsFragmentFactory";
                    break;
                case 424:
                    targetClassName = "com.facebook.groups.groupsforpages.GroupManageAllLinkedPagesFragmentFactory";
                    break;
                case 426:
                    targetClassName = "com.facebook.groups.memberrequests.filters.morefilter.GroupMemberRequestMoreFilterFragmentFactory";
                    break;
                case 429:
                    targetClassName = "com.facebook.pages.common.editpage.PageEditTabsFragmentFactory";
                    break;
                case 432:
                    targetClassName = "com.facebook.pages.common.requesttime.consumer.ConsumerConfirmationDialogFragmentFactory";
                    break;
                case 434:
                    targetClassName = "com.facebook.pages.common.requesttime.admin.ConfigureBookNowFragmentHostFactory";
                    break;
                case 437:
                    targetClassName = "com.facebook.pages.common.faq.PagesFAQQuestionsReorderFragmentFactory";
                    break;
                case 442:
                    targetClassName = "com.facebook.pages.common.faq.PagesFAQVisitorVoteFragmentFactory";
                    break;
                case 448:
                    targetClassName = "com.facebook.facecast.toplive.TopLiveLoadingFragmentFactory";
                    break;
                case 459:
                    targetClassName = "com.facebook.feedback.ui.VisualPollTabbedFeedbackFragment";
                    break;
                case 464:
                    targetClassName = "com.facebook.pages.common.surface.ui.header.PageEditCoverAreaFragmentFactory";
                    break;
                case 469:
                    targetClassName = "com.facebook.events.multievents.v2.calendar.MultiEventsCalendarFragment";
                    break;
                case 472:
                    targetClassName = "com.facebook.fbreact.searchfragment.FbReactFragmentWithSearchTitleBarFactory";
                    break;
                case 475:
                    targetClassName = "com.facebook.groups.memberlist.GroupsMembershipOneSectionFullListFragment";
                    break;
                case 476:
                    targetClassName = "com.facebook.gltf.FullscreenGltfFragmentFactory";
                    break;
                case 480:
                    targetClassName = "com.facebook.pages.common.surface.ui.header.pagesphotopicker.PagesPhotoPickerFragmentFactory";
                    break;
                case 481:
                    targetClassName = "com.facebook.facecast.broadcast.sharesheet.FacecastIntegratedSharesheetFragment";
                    break;
                case 483:
                    targetClassName = "com.facebook.pages.common.adminjourney.PageAdminJourneyContainerFragment";
                    break;
                case 485:
                    targetClassName = "com.facebook.movies.showtimepicker.TheaterPermalinkFragment";
                    break;
                case 487:
                    targetClassName = "com.facebook.pages.tab.PagesTabFragmentFactory";
                    break;
                // Ids 502, 503, 505 and 507 share one package, but 504 and 506 have no case and
                // return null. A run of ids in one package is not a contiguous range.
                case 502:
                    targetClassName = "com.facebook.groups.mall.grouprulesvoltron.GroupsRulesViewModeFragment";
                    break;
                case 503:
                    targetClassName = "com.facebook.groups.mall.grouprulesvoltron.GroupsRulesEditRuleFragment";
                    break;
                case 505:
                    targetClassName = "com.facebook.groups.mall.grouprulesvoltron.GroupsRulesSuggestedRulesFragment";
                    break;
                case 507:
                    targetClassName = "com.facebook.groups.mall.grouprulesvoltron.GroupsRulesEditModeFragment";
                    break;
                case 511:
                    targetClassName = "com.facebook.nativetemplates.fb.screens.FbScreenFragmentFactory";
                    break;
                case 512:
                    targetClassName = "com.facebook.movies.permalink.MoviesPermalinkFragment";
                    break;
                case 516:
                    targetClassName = "com.facebook.groups.photos.fragment.GroupAllPhotosFragment";
                    break;
                case 517:
                    targetClassName = "com.facebook.groups.creation.GroupsModernCreationMemberPickerFragmentFactory";
                    break;
                case 518:
                    targetClassName = "com.facebook.pages.app.booking.create.BlockTimeSlotFragment";
                    break;
                case 520:
                    targetClassName = "com.facebook.groups.creation.GroupCreationFragment";
                    break;
                case 524:
                    targetClassName = "com.facebook.saved2.lists.ui.SavedListsAddToCollectionFragmentFactory";
                    break;
                case 527:
                    targetClassName = "com.facebook.pages.common.requesttime.appointment.CalendarAdminAppointmentDetailFragment";
                    break;
                case 529:
                    targetClassName = "com.facebook.groups.reportedposts.GroupsNewReportedPostsFragmentFactory";
                    break;
                case 530:
                    targetClassName = "com.facebook.groups.reportedposts.GroupsFlaggedMemberPostsFragmentFactory";
                    break;
                case 545:
                    targetClassName = "com.facebook.pages.common.surface.qrcode.fragments.PagesQRCodeConnectOfflineWifiFragment";
                    break;
                case 548:
                    targetClassName = "com.facebook.groups.mall.grouprules.GroupsDeletePostWithFeedbackFragment";
                    break;
                case 549:
                    targetClassName = "com.facebook.groups.targetedtab.ui.component.editpinorder.GroupsTabEditPinOrderGroupsFragmentFactory";
                    break;
                case 550:
                    targetClassName = "com.facebook.audience.stories.archive.settings.StoriesArchiveSettingsFragment";
                    break;
                case 566:
                    targetClassName = "com.facebook.groups.memberpicker.MemberPickerWithNoteFragment";
                    break;
                case 568:
                    targetClassName = "com.facebook.groups.mall.grouprules.memberview.GroupRulesEnforcementMemberViewFragment";
                    break;
                case 572:
                    targetClassName = "com.facebook.pages.common.integrity.transparency.PageHistoryAdsFragment";
                    break;
                // Ids 573 and 597 return names ending in FragmentHost, and 730 and 739 return
                // names ending in FragmentV2. The suffix of a returned name is not a reliable test
                // of what kind of class it names.
                case 573:
                    targetClassName = "com.facebook.pages.common.getquote.questionnaire.QuestionnaireSetupFragmentHost";
                    break;
                case 576:
                    targetClassName = "com.facebook.businessintegrity.adstransparency.AdsTransparencyFragment";
                    break;
                case 581:
                    targetClassName = "com.facebook.groups.fb4a.create.videocreators.VideoCreatorPagesGroupsCreateFragment";
                    break;
                case 582:
                    targetClassName = "com.facebook.groups.create.coverphoto.GroupsCoverPhotoRepositionFragment";
                    break;
                case 587:
                    targetClassName = "com.facebook.feedplugins.share.bottomsheet.SharesheetDestinationPickerFragment";
                    break;
                case 595:
                    targetClassName = "com.facebook.pages.common.services.ServicesSetupCreateUpdateFragment";
                    break;
                case 597:
                    targetClassName = "com.facebook.pages.common.requesttime.admin.FBAppointmentSettingFragmentHost";
                    break;
                case 604:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PageCreationNTFragmentFactory";
                    break;
                case 607:
                    targetClassName = "com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment";
                    break;
                case 609:
                    targetClassName = "com.facebook.pages.app.booking.calendar.AppointmentCalendarV3Fragment";
                    break;
                case 611:
                    targetClassName = "com.facebook.groups.fdspeoplepicker.FDSPeoplePickerFragment";
                    break;
                case 617:
                    targetClassName = "com.facebook.pages.common.pagecreation.PageCreationDetailsFragment";
                    break;
                case 619:
                    targetClassName = "com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment";
                    break;
                case 625:
                    targetClassName = "com.facebook.groups.mall.about.GroupsAboutFragment";
                    break;
                case 627:
                    targetClassName = "com.facebook.pages.common.requesttime.calendar.shared.RequestedAppointmentTabFragment";
                    break;
                case 631:
                    targetClassName = "com.facebook.athens.surface.AthensSurfaceFragmentFactory";
                    break;
                case 632:
                    targetClassName = "com.facebook.pages.common.distribution.fragment.PageUniversalDistributionFragment";
                    break;
                case 633:
                    targetClassName = "com.facebook.search.voyager.factory.VoyagerEndpointFragmentFactory";
                    break;
                case 634:
                    targetClassName = "com.facebook.pages.fb4a.offers.fragment.PageCreateOfferNTFragmentFactory";
                    break;
                case 639:
                    targetClassName = "com.facebook.groupcommerce.pendingreplies.PendingRepliesFragment";
                    break;
                case 642:
                    targetClassName = "com.facebook.pages.common.inspiration.InspirationHubFragment";
                    break;
                case 643:
                    targetClassName = "com.facebook.pages.common.requesttime.admin.PMARedirectFragment";
                    break;
                case 647:
                    targetClassName = "com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment";
                    break;
                case 656:
                    targetClassName = "com.facebook.pages.app.booking.create.CreatePersonalEventFragment";
                    break;
                case 658:
                    targetClassName = "com.facebook.feedplugins.graphqlstory.location.FacebookMapsFragment";
                    break;
                case 660:
                    targetClassName = "com.facebook.feedplugins.share.bottomsheet.SharesheetPollEndTimePickerFragment";
                    break;
                case 661:
                    targetClassName = "com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment";
                    break;
                case 663:
                    targetClassName = "com.facebook.groups.editsettings.keyword.GroupEditKeywordAlertsFragment";
                    break;
                case 664:
                    targetClassName = "com.facebook.groups.tab.discover.interestwizard.sgbi.GroupsSuggestedGroupsByInterestFragment";
                    break;
                case 666:
                    targetClassName = "com.facebook.groups.memberlist.MembershipTabsFragment";
                    break;
                case 669:
                    targetClassName = "com.facebook.composer.photo3d.preview.Photo3DPreviewFragment";
                    break;
                case 672:
                    targetClassName = "com.facebook.socal.locationpicker.SocalLocationPickerTypeaheadFragment";
                    break;
                case 673:
                    targetClassName = "com.facebook.groups.mall.grouprules.adminview.nativeview.GroupRuleEnforcementAdminViewFragment";
                    break;
                case 674:
                    targetClassName = "com.facebook.groups.mall.grouprules.adminview.nativeview.GroupRuleEnforcementAdminViewLearnMoreFragment";
                    break;
                case 675:
                    targetClassName = "com.facebook.socal.typeahead.SocalSearchTypeaheadFragment";
                    break;
                case 677:
                    targetClassName = "com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityLogFilterItemPickerFragment";
                    break;
                case 684:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PagesContentListViewFragmentFactory";
                    break;
                case 690:
                    targetClassName = "com.facebook.jobsearch.tab.JobsTabFragmentFactory";
                    break;
                case 692:
                    targetClassName = "com.facebook.compass.surface.CompassSurfaceFragment";
                    break;
                case 693:
                    targetClassName = "com.facebook.pages.common.adminconsumption.feed.PagesFeedScreenFragment";
                    break;
                case 698:
                    targetClassName = "com.facebook.groups.editsettings.location.LocalGroupEditLocationFragmentFactory";
                    break;
                case 714:
                    targetClassName = "com.facebook.composer.photo3d.launch.ComposerPhoto3DLauncherFragment";
                    break;
                case 716:
                    targetClassName = "com.facebook.groups.targetedtab.ui.component.editpinorder.GroupsTabEditGroupListFragment";
                    break;
                case 717:
                    targetClassName = "com.facebook.pages.common.pagecreation.PageCreationAndUpdationFragment";
                    break;
                // This memberlistv2 entry shares its simple class name with id 283; the full
                // package in the string is what separates them.
                case 720:
                    targetClassName = "com.facebook.groups.memberlist.memberlistv2.GroupMemberListFragment";
                    break;
                case 725:
                    targetClassName = "com.facebook.composer.groups.controller.GroupsSchedulePostFullScreenMenuFragment";
                    break;
                case 727:
                    targetClassName = "com.facebook.entitypreview.place.movietheater.PlacePreviewMovietheaterModalFragment";
                    break;
                case 729:
                    targetClassName = "com.facebook.navigation.tabbar.ui.TabCustomizationNotifLandingPageFragment";
                    break;
                case 730:
                    targetClassName = "com.facebook.groups.posttags.posttopicsv2.GroupsEditOnePostTopicTagFragmentV2";
                    break;
                case 732:
                    targetClassName = "com.facebook.groups.memberlist.memberlistv2.GroupsMemberListSeeAllFragment";
                    break;
                case 735:
                    targetClassName = "com.facebook.groups.memberlist.invited.GroupsInvitedMemberListFragment";
                    break;
                case 736:
                    targetClassName = "com.facebook.groups.memberlist.memberlistv2.GroupsFilteredMemberListFragment";
                    break;
                case 738:
                    targetClassName = "com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationWelcomeFragment";
                    break;
                case 739:
                    targetClassName = "com.facebook.groups.posttags.posttopicsv2.GroupsCreateOnePostTopicTagFragmentV2";
                    break;
                case 742:
                    targetClassName = "com.facebook.pages.common.surface.fragments.PageInsightsReactNativeFragment";
                    break;
                case 743:
                    targetClassName = "com.facebook.groups.memberrequests.filters.typeahead.GroupMemberTypeaheadFragment";
                    break;
                case 744:
                    targetClassName = "com.facebook.composer.photo3d.launch.ComposerPhoto3DVoltronWrapperFragment";
                    break;
                case 746:
                    targetClassName = "com.facebook.groups.messageSetting.GroupMessageSettingFragment";
                    break;
                case 748:
                    targetClassName = "com.facebook.groups.mall.header.components.history.GroupHistoryFragment";
                    break;
                case 752:
                    targetClassName = "com.facebook.pages.identity.fragments.identity.PagesAdminStandaloneFragmentFactory";
                    break;
                case 755:
                    targetClassName = "com.facebook.groups.badges.selector.GroupBadgeSelectorFragment";
                    break;
                // 766 is the highest id in the table. Any larger id, such as 767, matches no case
                // and returns null; no separate upper-bound check is needed because the switch
                // alone decides.
                case 766:
                    targetClassName = "com.facebook.socal.SocalMainFragment";
                    break;
            }
        }
        // Ids with no case, negative ids and a missing extra return null.
        return targetClassName;
    }

    /**
     * Every screen's code is in the app, so no module has to be installed first and the intent
     * reaches its screen as it is.
     */
    @Override
    public final Intent wrapIntent(Intent intent, Object options) {
        // Returns the very object it received, not a copy, so a change the caller makes to the
        // result also changes the argument. options is never read, and a null intent comes back as
        // null.
        return intent;
    }

    /**
     * Accepts null. Unlike the int overload, it takes no id table; it answers the component's own
     * class name.
     */
    public final String getClassName(ComponentName componentName) {
        // Because int is primitive, a call such as getClassName(null) resolves to this overload,
        // never the table one. The answer is whatever name the component holds; it is not checked
        // against the id table, so it need not match any name that table returns.
        String className = componentName != null ? componentName.getClassName() : null;
        // A null component returns null.
        return className;
    }
}
