// Stand-in for the game's ItemStack: a count of one item, made from the item or its id.
public class ItemStack {

  public final int itemID;
  public int       stackSize;

  public ItemStack(final Item item, final int stackSize) {
    this(item.itemID, stackSize);
  }

  public ItemStack(final int itemID, final int stackSize) {
    this.itemID = itemID;
    this.stackSize = stackSize;
  }

  public int getItemDamage() {
    // Always 0 here; the game's stack keeps a damage value.
    return 0;
  }
}
