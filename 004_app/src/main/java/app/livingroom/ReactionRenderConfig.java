/*
 * Context-scoped holder for render-style lists, flags and counts, plus a gatekeeper store.
 * getInstance hands out one instance per injector scope through ContextScopedInjection. The list,
 * flag and count fields start null and are not assigned in this class. isGateEnabled reads its
 * gatekeeper value lazily.
 */
package app.livingroom;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLEduItemRenderStyle;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;

@ContextScoped
public final class ReactionRenderConfig {
  public ImmutableList renderStyles;
  public ImmutableList secondaryRenderStyles;
  public Boolean primaryFlag;
  public Boolean secondaryFlag;
  public Integer primaryCount;
  public Integer secondaryCount;
  /**
   * Cached once read: whether the send-as-message tooltip may skip its NUX check, and whether it
   * shows at all.
   */
  public Boolean bypassNuxCheck;
  public Boolean tooltipEnabled;

  private Boolean cachedGateValue;
  public final GatekeeperStore gatekeeper;

  private ReactionRenderConfig(InjectorContext injector) {
    this.gatekeeper = MobileConfigProvider.getGatekeeperStore(injector);
  }

  /**
   * Splits the text on commas, trims each token and maps it to a render style, with
   * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback. Null or empty text gives an empty list.
   * Unknown tokens still take a slot, so the list keeps one entry per token.
   */
  public static ImmutableList parseRenderStyles(String text) {
    ImmutableList.Builder builder = ImmutableList.builder();
    if (!StringUtil.isNullOrEmpty(text)) {
      for (String token : StringUtil.split(text, ',')) {
        builder.add(EnumHelper.A00(token.trim(), GraphQLEduItemRenderStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
      }
    }
    return builder.build();
  }

  private static ContextScopedInjection sInstance;

  public static final ReactionRenderConfig getInstance(InjectorContext injector) {
    // Locking on the class serializes scope entry, creation and release across threads.
    synchronized (ReactionRenderConfig.class) {
      sInstance = ContextScopedInjection.obtain(sInstance);
      try {
        // enter returns true only when this scope has no value yet. The instance is then built
        // with the scope-aware injector and stored for later calls in the same scope.
        if (sInstance.enter(injector)) {
          InjectorContext scoped = (InjectorContext) sInstance.getScopeAwareInjector();
          sInstance.value = new ReactionRenderConfig(scoped);
        }
        return (ReactionRenderConfig) sInstance.value;
      } finally {
        // Release runs in finally, so the scope is left even if construction throws.
        sInstance.release();
      }
    }
  }

  // The gate value is read once and then cached.
  public final boolean isGateEnabled() {
    if (cachedGateValue == null) {
      cachedGateValue = ((ExperimentConfig3) gatekeeper).check(287526585769356L);
    }
    return cachedGateValue;
  }
}
