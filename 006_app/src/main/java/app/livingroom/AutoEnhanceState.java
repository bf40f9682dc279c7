package app.livingroom;

/**
 * Represents the state of the automatic image enhancement effect.
 */
public enum AutoEnhanceState {
  /**
   * Represents the state in which the autoenhancment process is not running on the image.
   */
  NO_AUTO_ENHANCE_IN_PROGRESS,

  /**
   * Represents the state in which the autoenhancement process is running on the image.
   */
  AUTO_ENHANCE_IN_PROGRESS,

  /**
   * Represents the state in which the auto enhancement process has been applied on the image.
   */
  AUTO_ENHANCE_APPLIED,

  /**
   * Auto enhancement of the image failed
   */
  AUTO_ENHANCE_APPLICATION_FAILED
}
