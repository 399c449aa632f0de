/*
 * Builds the block item named by the first argument and prints its name, tab, icon name and
 * sub-item count. It then puts a stone at X Y Z and presses or releases the fast-build key
 * according to the optional "fast" argument. Last, it uses a stack of COUNT items on face SIDE of
 * that stone and prints whether the use succeeded and how many items are left.
 */
import java.util.ArrayList;
import java.util.List;

/**
 * The game's part for one use of a block item, on the stand-in game in stubs/.
 * Usage: VARIANT X Y Z SIDE COUNT [fast]
 */
public class Example {

  public static void main(final String[] args) {
    final CreativeTabs tab = new CreativeTabs("buildingBlocks");
    final Block stone = new Block(1, "stone", new Material(true, false), tab);
    final Item item;
    switch (args[0]) {
      case "ItemBlock":
        item = new ItemBlock(stone);
        break;
      case "ItemBlockAlt":
        item = new ItemBlockAlt(stone);
        break;
      case "ItemBlockLegacy":
        // Item(int) adds 256 to its argument, so an id of 1 - 256 comes out as 1, the stone's
        // block id.
        item = new ItemBlockLegacy(1 - 256);
        break;
      default:
        throw new IllegalArgumentException("unknown variant " + args[0]);
    }

    item.registerIcons(new TextureMap());
    final List<ItemStack> subItems = new ArrayList<>();
    // The legacy item works by numeric id, so it takes the int overload of getSubItems; the others
    // take the Item overload.
    if (item instanceof ItemBlockLegacy) {
      item.getSubItems(item.itemID, item.getCreativeTab(), subItems);
    } else {
      item.getSubItems(item, item.getCreativeTab(), subItems);
    }
    System.out.println("item: " + item.getUnlocalizedName() + ", tab: " + item.getCreativeTab().getTabLabel()
        + ", icon: " + item.getIcon(0).getIconName() + ", sub-items: " + subItems.size());

    final int x = Integer.parseInt(args[1]);
    final int y = Integer.parseInt(args[2]);
    final int z = Integer.parseInt(args[3]);
    final World world = new World();
    // Puts a solid block at the clicked spot, so the use has a face to place against.
    world.setBlock(x, y, z, stone, 0, 3);
    // Key code 47 is the one FastBuild binds; setKeyBindState sets every binding with that code,
    // and the key is pressed only when a seventh argument equal to "fast" is given.
    KeyBinding.setKeyBindState(47, args.length > 6 && args[6].equals("fast"));
    final ItemStack stack = new ItemStack(item, Integer.parseInt(args[5]));
    final boolean used = item.onItemUse(stack, new EntityPlayer(), world, x, y, z, Integer.parseInt(args[4]), 0.5f,
        1.0f, 0.5f);
    System.out.println("used: " + used + ", left in stack: " + stack.stackSize);
  }
}
