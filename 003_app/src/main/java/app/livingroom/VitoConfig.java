/*
 * Subclasses override any subset of these methods, and the rest keep the values below.
 * FrescoVitoImageComponent reads flags 7, C and N and the concurrency. LoggingVitoImagePipeline
 * reads none of them.
 */
package app.livingroom;

/**
 * Runtime switches for Vito images. The values here are the defaults; subclasses may read them
 * from a config store.
 */
public class VitoConfig {

  public boolean isFlag3() {
    return false;
  }

  public boolean isFlag4() {
    return true;
  }

  public boolean isFlag5() {
    return true;
  }

  public boolean isFlag6() {
    return true;
  }

  public boolean isFlag7() {
    // When true, shouldUpdate compares props instead of forcing an update.
    return true;
  }

  public boolean isFlag8() {
    return false;
  }

  public boolean isFlag9() {
    return true;
  }

  public boolean isFlagA() {
    return true;
  }

  public boolean isFlagB() {
    return false;
  }

  /**
   * This default and the 3 below match the fallback pool that computeLayoutProps builds when the
   * VitoContext is null.
   */
  public boolean isFlagC() {
    return true;
  }

  public boolean isFlagD() {
    return false;
  }

  public boolean isFlagE() {
    return true;
  }

  public boolean isFlagF() {
    return false;
  }

  public boolean isFlagG() {
    return false;
  }

  public boolean isFlagH() {
    return false;
  }

  public boolean isFlagI() {
    return true;
  }

  public boolean isFlagJ() {
    return false;
  }

  public boolean isFlagK() {
    return false;
  }

  public boolean isFlagL() {
    return false;
  }

  public boolean isFlagM() {
    return false;
  }

  /**
   * With the false default, loadImage rebinds a passed controller whenever one is given.
   */
  public boolean isFlagN() {
    return false;
  }

  public boolean isFlagO() {
    return true;
  }

  public int getMaxConcurrency() {
    return 3;
  }

  public boolean isDefaultEnabled() {
    return true;
  }

  /*
   * Returns true, false, or null.
   */
  public Boolean getTriStateFlag() { return null; }

  /**
   * computeLayoutProps calls this before it reads the concurrency.
   */
  public void syncCallerContextFlags() {
    // Do nothing by default.
  }

}
