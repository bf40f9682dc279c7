package app.livingroom;

/**
 * The groups section of the composer destinations sheet. CONTROLLER_KEY names it to the composer
 * controllers when a group row changes the target.
 */
public final class GroupsSectionSpec {
    public static final Logger3 CONTROLLER_KEY = Logger3.create(GroupsSectionSpec.class);
}
