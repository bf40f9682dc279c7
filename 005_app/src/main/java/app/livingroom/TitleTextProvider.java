package app.livingroom;

/**
 * Text provider that formats the title string with the actor name.
 */
public final class TitleTextProvider implements TextProvider {

  public final OptInPreRollPlugin plugin;

  public TitleTextProvider(OptInPreRollPlugin plugin) {
    this.plugin = plugin;
  }

  @Override
  public String getText(String... args) {
    // The varargs are ignored. The title is always the resource string formatted with actorName.
    return plugin.resources.getString(2131828526, plugin.actorName);
  }
}
