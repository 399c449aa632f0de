// Stand-in for the game's Material: whether a block is solid, and whether a block can be placed into it.
public class Material {

  private final boolean solid;
  private final boolean replaceable;

  public Material(final boolean solid, final boolean replaceable) {
    this.solid = solid;
    this.replaceable = replaceable;
  }

  public boolean isSolid() {
    return this.solid;
  }

  public boolean isReplaceable() {
    return this.replaceable;
  }
}
