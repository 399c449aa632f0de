// Stand-in for the game's CreativeTabs: a labelled tab of the creative inventory.
public class CreativeTabs {

  private final String label;

  public CreativeTabs(final String label) {
    this.label = label;
  }

  public String getTabLabel() {
    return this.label;
  }
}
