package app.livingroom;

/**
 * The registered app state job handler, whose job type codes have names (see getJobName).
 */
public final class AppStateJobNames extends AppStateJobBase {
}
