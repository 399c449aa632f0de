import java.util.List;

// Stand-in for the game's Block: a named block in the id registry, with the hooks that placing calls.
public class Block {

  public static final Block[] blocksList = new Block[4096];

  // the game's names for snow layer, vine, tall grass and dead bush: blocks that a block is placed into
  public static final Block aX = new Block(78, "snow_layer", new Material(false, true), null);
  public static final Block bz = new Block(106, "vine", new Material(false, true), null);
  public static final Block ac = new Block(31, "tallgrass", new Material(false, true), null);
  public static final Block ad = new Block(32, "deadbush", new Material(false, true), null);

  public final int          blockID;
  public final Material     material;
  public final StepSound    stepSound;
  private final String      name;
  private final CreativeTabs creativeTab;

  public Block(final int id, final String name, final Material material, final CreativeTabs creativeTab) {
    this.blockID = id;
    this.name = name;
    this.material = material;
    this.creativeTab = creativeTab;
    this.stepSound = new StepSound("step." + name, 1.0f, 1.0f);
    // A taken id is overwritten here, unlike the game's Block, which throws when the slot is
    // already occupied.
    blocksList[id] = this;
  }

  public Material getMaterial() {
    return this.material;
  }

  public String getTextureName() {
    return this.name;
  }

  public IIcon getIcon(final int side) {
    return null;
  }

  public String getUnlocalizedName() {
    return this.name;
  }

  public CreativeTabs getCreativeTab() {
    return this.creativeTab;
  }

  public void getSubBlocks(final Item item, final CreativeTabs creativeTab, final List list) {
    list.add(new ItemStack(item, 1));
  }

  public void getSubBlocks(final int itemId, final CreativeTabs creativeTab, final List list) {
    list.add(new ItemStack(itemId, 1));
  }

  public int onBlockPlaced(final World world, final int x, final int y, final int z, final int side,
      final float headX, final float headY, final float headZ, final int metadata) {
    return metadata;
  }

  public void onBlockPlacedBy(final World world, final int x, final int y, final int z, final EntityPlayer player,
      final ItemStack stack) {
  }

  public void onPostBlockPlaced(final World world, final int x, final int y, final int z, final int metadata) {
  }
}
