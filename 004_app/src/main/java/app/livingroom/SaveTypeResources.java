/*
 * Singleton that maps a story save type to its four menu label resource ids and reports unknown
 * types. getResourcesForType switches on the enum ordinal, so the mapping depends on the order of
 * constants in GraphQLStorySaveType. The static method takes the instance only to reach its
 * logger.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStorySaveType;

import javax.inject.Singleton;

@Singleton
public final class SaveTypeResources {
  private final ErrorReporter7 logger;
  private static volatile SaveTypeResources instance;
  /**
   * Read by SaveButtonUtils, which casts it to ExperimentConfig3 to read a boolean flag.
   */
  public final GatekeeperStore resourceProvider;

  private SaveTypeResources(final InjectorContext injectorContext) {
    this.logger = LoggerProvider2.get(injectorContext);
    this.resourceProvider = MobileConfigProvider.get(injectorContext);
  }

  public static SaveMenuLabels getResourcesForType(final SaveTypeResources saveTypeResources, final GraphQLStorySaveType saveType) {
    SaveMenuLabels res;
    // A null saveType throws NullPointerException here; for example, ordinal 2 yields
    // SaveMenuLabels(2131822266, 2131822265, 2131822303, 2131822302).
    switch (saveType.ordinal()) {
      case 2:
        res = new SaveMenuLabels(2131822266, 2131822265, 2131822303, 2131822302);
        break;
      case 3:
        res = new SaveMenuLabels(2131822286, 2131822285, 2131822323, 2131822322);
        break;
      case 4:
        res = new SaveMenuLabels(2131822279, 2131822278, 2131822316, 2131822315);
        break;
      case 5:
        res = new SaveMenuLabels(2131822274, 2131822273, 2131822311, 2131822310);
        break;
      case 6:
        res = new SaveMenuLabels(2131822270, 2131822269, 2131822307, 2131822306);
        break;
      case 7:
        res = new SaveMenuLabels(2131822259, 2131822258, 2131822296, 2131822295);
        break;
      case 8:
        res = new SaveMenuLabels(2131822268, 2131822267, 2131822305, 2131822304);
        break;
      case 9:
        res = new SaveMenuLabels(2131822284, 2131822283, 2131822321, 2131822320);
        break;
      case 10:
        res = new SaveMenuLabels(2131822261, 2131822260, 2131822298, 2131822297);
        break;
      case 11:
        // Some cases share ids: 11 and 24 share their second and fourth ids, and so do 12 and 13.
        res = new SaveMenuLabels(2131822280, 2131822262, 2131822317, 2131822299);
        break;
      case 12:
        res = new SaveMenuLabels(2131822275, 2131822276, 2131822312, 2131822313);
        break;
      case 13:
        res = new SaveMenuLabels(2131822277, 2131822276, 2131822314, 2131822313);
        break;
      case 14:
        res = new SaveMenuLabels(2131822282, 2131822281, 2131822319, 2131822318);
        break;
      case 20:
        res = new SaveMenuLabels(2131822272, 2131822271, 2131822309, 2131822308);
        break;
      case 21:
        res = new SaveMenuLabels(2131822257, 2131822264, 2131822294, 2131822301);
        break;
      case 24:
        res = new SaveMenuLabels(2131822263, 2131822262, 2131822300, 2131822299);
        break;
      default:
        // Any unlisted ordinal, such as 0, 1, 15 to 19, 22 or 23, is reported and then gets the
        // A04 labels; A04 must map to a listed case, or this recursion never ends.
        saveTypeResources.logger.report("StorySaveTypeResources", ("Unsupported save type: " + saveType));
        res = getResourcesForType(saveTypeResources, GraphQLStorySaveType.A04);
    }

    return res;
  }

  public static final SaveTypeResources getInstance(final InjectorContext injectorContext) {
    if (instance == null) {
      synchronized (SaveTypeResources.class) {
        // A null guard skips construction; otherwise the instance is built from the application
        // injector, and the guard is exited in finally.
        ScopeGuard scope = ScopeGuard.acquire(instance, injectorContext);
        if (scope != null) {
          try {
            InjectorContext applicationInjector = injectorContext.getApplicationInjector();
            SaveTypeResources saveTypeResources = new SaveTypeResources(applicationInjector);
            instance = saveTypeResources;
          } finally {
            scope.exit();
          }
        }
      }
    }

    return instance;
  }
}
