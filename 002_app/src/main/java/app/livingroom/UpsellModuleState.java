package app.livingroom;

/**
 * Type of UpsellInjectorModule.instance; no file here uses any member of it.
 */
public class UpsellModuleState {
}
