/*
 * Implements every VitoConfig setting by reading a gatekeeper store. For most flags,
 * isAlternateGate picks between two store keys: the constructor's enabled flag and a store gate
 * must both be true. isFlagC and isFlagK each read one fixed key. isFlag4 and isDefaultEnabled are
 * also forced to false when a store gate and test instrumentation are both on.
 * syncCallerContextFlags writes a store value into static fields of CallerContext and
 * ContextChain.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;

public final class GatekeeperVitoConfig extends VitoConfig {
  public final GatekeeperStore gatekeeperSource;
  /**
   * When this is false, isAlternateGate always returns false and the second key of each pair is
   * used.
   */
  private final boolean enabledFlag;

  public GatekeeperVitoConfig(final GatekeeperStore gk, final boolean enabled) {
    this.gatekeeperSource = gk;
    this.enabledFlag = enabled;
  }

  /**
   * The && short-circuits, so the store is not queried when the enabled flag is false.
   */
  public static boolean isAlternateGate(final GatekeeperVitoConfig config) {
    return config.enabledFlag && config.gatekeeperSource.getBoolean(282424165991827L);
  }

  @Override
  public Boolean getTriStateFlag() {
    // The key is picked with the same alternate-gate rule as the boolean flags.
    final long key = isAlternateGate(this) ? 563899142046246L : 563899141521957L;
    // The long is narrowed to int before matching, so values beyond int range are truncated:
    // 1 means true, 2 false, anything else unset.
    switch ((int) gatekeeperSource.getLong(key)) {
      case 1:
        return true;
      case 2:
        return false;
      default:
        return null;
    }
  }

  @Override
  public void syncCallerContextFlags() {
    // A chained assignment stores one store value in both static fields; this affects all code
    // that reads them, not just this config.
    ContextChain.A06 = CallerContext.A05 = gatekeeperSource.getBoolean(282424166122901L);
  }

  @Override
  public boolean isFlag3() {
    if (isAlternateGate(this)) {
      return gatekeeperSource.getBoolean(2306125433379095946L);
    }
    return gatekeeperSource.getBoolean(2306125433378571652L);
  }

  @Override
  public boolean isFlag4() {
    // A set gate combined with enabled test instrumentation overrides both keys and returns false.
    if (gatekeeperSource.getBoolean(283996122516627L) && VitoInstrumentationForTests.isEnabled()) {
      return false;
    }
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(2306125433379161483L)
      : gatekeeperSource.getBoolean(2306125433378637189L);
  }

  @Override
  public boolean isFlag5() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(2306125433379227020L)
      : gatekeeperSource.getBoolean(2306125433378768262L);
  }

  @Override
  public boolean isFlag6() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(2306125433382372795L)
      : gatekeeperSource.getBoolean(2306125433382307258L);
  }

  @Override
  public boolean isFlag7() {
    // The result decides whether FrescoVitoImageComponent.shouldUpdate compares props at all.
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(2306125433381389740L)
      : gatekeeperSource.getBoolean(2306125433381455277L);
  }

  @Override
  public boolean isFlag8() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(282424164550019L)
      : gatekeeperSource.getBoolean(282424164484482L);
  }

  @Override
  public boolean isFlag9() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(282424169530824L)
      : gatekeeperSource.getBoolean(282424169465287L);
  }

  @Override
  public boolean isFlagA() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(282424165664142L)
      : gatekeeperSource.getBoolean(282424166450586L);
  }

  @Override
  public boolean isFlagB() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(2306125433379292557L)
      : gatekeeperSource.getBoolean(2306125433380079001L);
  }

  @Override
  public boolean isFlagC() {
    // This flag has a single key and ignores the alternate gate; computeLayoutProps passes it to
    // the mount pool.
    return gatekeeperSource.getBoolean(2306125433380275611L);
  }

  @Override
  public boolean isFlagD() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(282424165729679L)
      : gatekeeperSource.getBoolean(282424167105955L);
  }

  @Override
  public boolean isFlagE() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(2306125433379489168L)
      : gatekeeperSource.getBoolean(2306125433380865444L);
  }

  @Override
  public boolean isFlagF() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(282424165860753L)
      : gatekeeperSource.getBoolean(282424167237029L);
  }

  @Override
  public boolean isFlagG() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(2306125433379620242L)
      : gatekeeperSource.getBoolean(2306125433380996518L);
  }

  @Override
  public boolean isFlagH() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(282424168220084L)
      : gatekeeperSource.getBoolean(282424168285621L);
  }

  @Override
  public boolean isFlagI() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(2306125433382045110L)
      : gatekeeperSource.getBoolean(2306125433382110647L);
  }

  @Override
  public boolean isFlagJ() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(282424168809917L)
      : gatekeeperSource.getBoolean(282424168744380L);
  }

  @Override
  public boolean isFlagK() {
    // Like isFlagC, this reads a single key whatever the alternate gate says.
    return gatekeeperSource.getBoolean(2306125433381258666L);
  }

  @Override
  public boolean isFlagL() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(282424167892399L)
      : gatekeeperSource.getBoolean(282424167826862L);
  }

  @Override
  public boolean isFlagM() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(282424169399750L)
      : gatekeeperSource.getBoolean(282424169334213L);
  }

  @Override
  public boolean isFlagN() {
    // FrescoVitoImageComponent uses this to choose between rebinding the passed controller (false)
    // and updating the holder's own (true).
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(282424168023473L)
      : gatekeeperSource.getBoolean(282424167957936L);
  }

  @Override
  public boolean isFlagO() {
    return isAlternateGate(this)
      ? gatekeeperSource.getBoolean(2306125433382962628L)
      : gatekeeperSource.getBoolean(2306125433382897091L);
  }

  @Override
  public int getMaxConcurrency() {
    // Falls back to the base value, 3, as the default argument.
    return gatekeeperSource.getInt(
      563899143225895L,
      super.getMaxConcurrency());
  }

  @Override
  public boolean isDefaultEnabled() {
    // This repeats the gate check in isFlag4, so both settings turn off together under test
    // instrumentation.
    if (gatekeeperSource.getBoolean(283996122516627L) && VitoInstrumentationForTests.isEnabled()) {
      return false;
    }
    return super.isDefaultEnabled();
  }
}
