import java.util.List;

// Stand-in for the game's Item: the members that the block items override or call.
public class Item {

  public final int itemID;
  private String   unlocalizedName;

  public Item() {
    this.itemID = 0;
  }

  public Item(final int id) {
    this.itemID = 256 + id;
  }

  public Item setUnlocalizedName(final String unlocalizedName) {
    this.unlocalizedName = unlocalizedName;
    return this;
  }

  public String getUnlocalizedName() {
    // Returns the name as set; the game's Item puts "item." before it.
    return this.unlocalizedName;
  }

  public String getItemName(final ItemStack stack) {
    return this.getUnlocalizedName();
  }

  public int getMetadata(final int damage) {
    return 0;
  }

  public int getSpriteNumber() {
    return 1;
  }

  public IIcon getIcon(final int i) {
    return null;
  }

  public boolean onItemUse(final ItemStack stack, final EntityPlayer player, final World world, final int x,
      final int y, final int z, final int side, final float headX, final float headY, final float headZ) {
    return false;
  }

  public CreativeTabs getCreativeTab() {
    return null;
  }

  public void getSubItems(final Item item, final CreativeTabs creativeTab, final List list) {
  }

  public void getSubItems(final int itemId, final CreativeTabs creativeTab, final List list) {
  }

  public void registerIcons(final IIconRegister iconRegister) {
  }
}
