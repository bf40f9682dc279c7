package app.livingroom;

/**
 * The stored preferences of the saved post drafts.
 */
public final class DraftsPrefKeys {
    public static final PrefKey2 ROOT = PrefKeyFactory.ROOT.extend("compost_drafts/");
    public static final PrefKey2 HAS_DRAFTS = ROOT.extend("has_drafts");
}
