/*
 * Maps each quick-promotion contextual filter type to the predicate that evaluates it. getFilter
 * switches on the enum ordinal and fetches the matching filter singleton from ServiceLocator under
 * an integer key, passing the ScopeSnapshot made when the registry was built. Ordinals without a
 * case yield null, and QuickPromotionFilterChecker then retries with the UNKNOWN type.
 * QuickPromotionFilterChecker.getInstance creates the shared registry and stores it in sInstance
 * while building itself.
 */
package app.livingroom;

import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter$Type;

import javax.inject.Singleton;

@Singleton
public final class ContextualFilterRegistry {
  /**
   * This field is public so QuickPromotionFilterChecker can create and read the shared registry
   * under this class's lock. Volatile makes the written reference visible to threads that check it
   * without locking.
   */
  public static volatile ContextualFilterRegistry sInstance;
  /**
   * This snapshot is built once in the constructor and passed unchanged to every ServiceLocator
   * call in getFilter.
   */
  private ScopeSnapshot scopeSnapshot;

  /**
   * This constructor receives the injector context that all filter lookups go through.
   * QuickPromotionFilterChecker passes the application injector here.
   */
  public ContextualFilterRegistry(InjectorContext injectorContext) {
    this.scopeSnapshot = new ScopeSnapshot(0, injectorContext);
  }

  // Resolves the filter implementation for a contextual filter type by the type's ordinal.
  public final ContextualFilterPredicate getFilter(QuickPromotionDefinition$ContextualFilter$Type type) {
    // The cases follow the declaration order of the Type enum constants, so inserting or
    // reordering constants there routes types to the wrong filter. As things stand, ordinal 7 gets
    // BeforeDateFilter and ordinal 8 gets AfterDateFilter.
    switch (type.ordinal()) {
      // Each cast checks the object that ServiceLocator returns. A key that yields a different
      // class fails with ClassCastException rather than handing back a predicate of the wrong
      // type.
      case 0:
        return (AccessibilityEnabledFilter) ServiceLocator.getSingleton(25357, this.scopeSnapshot);
      case 1:
        return (AndroidOsVersionMinFilter) ServiceLocator.getSingleton(16695, this.scopeSnapshot);
      case 2:
        return (NdkAbiFilter) ServiceLocator.getSingleton(25828, this.scopeSnapshot);
      case 3:
        return (FeedStoryFilter) ServiceLocator.getSingleton(17147, this.scopeSnapshot);
      case 4:
        return (AppFreeStorageSpaceFilter) ServiceLocator.getSingleton(17935, this.scopeSnapshot);
      case 5:
        return (AppUsedStorageSpaceFilter) ServiceLocator.getSingleton(17936, this.scopeSnapshot);
      case 6:
        return (BroadcastAvailableFilter) ServiceLocator.getSingleton(17153, this.scopeSnapshot);
      // Ordinals 7 and 8 give the two date filters. Both extend CurationFilterBase and compare
      // against a threshold inclusively, in opposite directions.
      case 7:
        return (BeforeDateFilter) ServiceLocator.getSingleton(17142, this.scopeSnapshot);
      case 8:
        return (AfterDateFilter) ServiceLocator.getSingleton(17141, this.scopeSnapshot);
      case 9:
        return (DevicePowerTypeFilter) ServiceLocator.getSingleton(25820, this.scopeSnapshot);
      case 10:
        return (DevSettingFilter) ServiceLocator.getSingleton(25819, this.scopeSnapshot);
      case 11:
        return (DeviceVolumeEnabledFilter) ServiceLocator.getSingleton(25349, this.scopeSnapshot);
      case 12:
        return (DisplayTimeFilter) ServiceLocator.getSingleton(16699, this.scopeSnapshot);
      case 13:
        return (DebugModeFilter) ServiceLocator.getSingleton(17151, this.scopeSnapshot);
      case 14:
        return (ElapsedSecondsFilter) ServiceLocator.getSingleton(17155, this.scopeSnapshot);
      case 15:
        return (TimeSpentInAppFilter) ServiceLocator.getSingleton(25838, this.scopeSnapshot);
      case 16:
        return (HeadsetAvailableFilter) ServiceLocator.getSingleton(25347, this.scopeSnapshot);
      case 17:
        return (DeviceRelationshipFilter) ServiceLocator.getSingleton(17552, this.scopeSnapshot);
      case 18:
        return (HeadsetVolumeEnabledFilter) ServiceLocator.getSingleton(25351, this.scopeSnapshot);
      case 19:
        return (HeadsetConnectedFilter) ServiceLocator.getSingleton(25352, this.scopeSnapshot);
      case 20:
        return (InstalledAppFilter) ServiceLocator.getSingleton(17144, this.scopeSnapshot);
      case 21:
        return (PackageInstallFilter) ServiceLocator.getSingleton(17145, this.scopeSnapshot);
      case 22:
        return (InstallAgeDaysFilter) ServiceLocator.getSingleton(16885, this.scopeSnapshot);
      case 23:
        return (MobileConnectionWarningFilter) ServiceLocator.getSingleton(16702, this.scopeSnapshot);
      case 24:
        return (NotWithinDurationFilter) ServiceLocator.getSingleton(17149, this.scopeSnapshot);
      case 25:
        return (RefreshCountFilter) ServiceLocator.getSingleton(16687, this.scopeSnapshot);
      case 26:
        return (RandomFilter) ServiceLocator.getSingleton(17850, this.scopeSnapshot);
      case 27:
        return (EncryptionAlgorithmFilter) ServiceLocator.getSingleton(25344, this.scopeSnapshot);
      // Ordinal 28 has no case, so it falls to default and returns null.
      case 29:
        return (AugmentedRealityEnabledFilter) ServiceLocator.getSingleton(17165, this.scopeSnapshot);
      // Ordinals 30 through 42 are skipped as well. The same holds for 44 to 49, 51, 52, 56, 59 to
      // 61, 65, 66, 68, 69, 85 and 93.
      case 43:
        return (LocationAvailableFilter) ServiceLocator.getSingleton(16698, this.scopeSnapshot);
      case 50:
        return (MessagesActiveUserFilter) ServiceLocator.getSingleton(17159, this.scopeSnapshot);
      case 53:
        return (MinVersionCodeFilter) ServiceLocator.getSingleton(16700, this.scopeSnapshot);
      case 54:
        return (PluggedInFilter) ServiceLocator.getSingleton(25350, this.scopeSnapshot);
      case 55:
        return (PowerAvailableFilter) ServiceLocator.getSingleton(25348, this.scopeSnapshot);
      case 57:
        return (ProfileVideoFilter) ServiceLocator.getSingleton(16686, this.scopeSnapshot);
      case 58:
        return (PlatformUserIdFilter) ServiceLocator.getSingleton(16694, this.scopeSnapshot);
      case 62:
        return (PromotionsQualityEnabledFilter) ServiceLocator.getSingleton(26096, this.scopeSnapshot);
      case 63:
        return (PromotionsQualityAdTypeFilter) ServiceLocator.getSingleton(33326, this.scopeSnapshot);
      case 64:
        return (InstallAgeHoursFilter) ServiceLocator.getSingleton(16886, this.scopeSnapshot);
      case 67:
        return (InstallerPackageFilter) ServiceLocator.getSingleton(17148, this.scopeSnapshot);
      case 70:
        return (OnlyOnWifiFilter) ServiceLocator.getSingleton(26098, this.scopeSnapshot);
      case 71:
        return (PushRegistrationFilter) ServiceLocator.getSingleton(25694, this.scopeSnapshot);
      case 72:
        return (TargetUserAlwaysEnabledFilter) ServiceLocator.getSingleton(17245, this.scopeSnapshot);
      case 73:
        return (TargetUserAmountFilter) ServiceLocator.getSingleton(25895, this.scopeSnapshot);
      case 74:
        return (PostAvailabilityFilter) ServiceLocator.getSingleton(17143, this.scopeSnapshot);
      case 75:
        return (AvailablePostsFilter) ServiceLocator.getSingleton(16701, this.scopeSnapshot);
      case 76:
        return (VideoHomeAvailableFilter) ServiceLocator.getSingleton(17154, this.scopeSnapshot);
      case 77:
        return (QppFxExperimentFilter) ServiceLocator.getSingleton(17261, this.scopeSnapshot);
      case 78:
        return (QppFxExperimentGroupFilter) ServiceLocator.getSingleton(16842, this.scopeSnapshot);
      case 79:
        return (FeatureExperimentGroupFilter) ServiceLocator.getSingleton(17090, this.scopeSnapshot);
      case 80:
        return (TravelModeEnabledFilter) ServiceLocator.getSingleton(25405, this.scopeSnapshot);
      case 81:
        return (ThreadsEmptyFilter) ServiceLocator.getSingleton(17158, this.scopeSnapshot);
      case 82:
        return (ThreadsRegisteredUserFilter) ServiceLocator.getSingleton(17157, this.scopeSnapshot);
      case 83:
        return (OtpExperimentFilter) ServiceLocator.getSingleton(16684, this.scopeSnapshot);
      case 84:
        return (OtpSecondaryExperimentFilter) ServiceLocator.getSingleton(16685, this.scopeSnapshot);
      case 86:
        return (TravelModeEmailFilter) ServiceLocator.getSingleton(16696, this.scopeSnapshot);
      case 87:
        return (TravelModeAppFilter) ServiceLocator.getSingleton(16697, this.scopeSnapshot);
      case 88:
        return (NotificationsEnabledFilter) ServiceLocator.getSingleton(16690, this.scopeSnapshot);
      case 89:
        return (OptInPreferenceFilter) ServiceLocator.getSingleton(16691, this.scopeSnapshot);
      case 90:
        return (OptOutSuppressionFilter) ServiceLocator.getSingleton(16692, this.scopeSnapshot);
      case 91:
        return (DaysSinceOptOutFilter) ServiceLocator.getSingleton(16693, this.scopeSnapshot);
      case 92:
        return (PingServiceLoggingFilter) ServiceLocator.getSingleton(17160, this.scopeSnapshot);
      // This is the highest handled ordinal, so any ordinal above 94 also returns null.
      case 94:
        return (DefaultFilter) ServiceLocator.getSingleton(17146, this.scopeSnapshot);
      // Null tells the caller that no predicate is registered for the type.
      // QuickPromotionFilterChecker.passesFilter then looks up UNKNOWN, and if that is also null
      // it treats the filter as passed.
      default:
        return null;
    }
  }
}
