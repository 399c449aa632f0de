// Stand-in for the game's EntityPlayer: only whether the player may edit the world.
public class EntityPlayer {

  public boolean canEdit = true;

  public boolean canPlayerEdit(final int x, final int y, final int z, final int side, final ItemStack stack) {
    return this.canEdit;
  }
}
