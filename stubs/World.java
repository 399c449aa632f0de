import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the game's World: blocks and metadata by position, 256 high; it prints what it sets and plays.
public class World {

  private final Map<List<Integer>, Block>   blocks   = new HashMap<>();
  private final Map<List<Integer>, Integer> metadata = new HashMap<>();

  public Block getBlock(final int x, final int y, final int z) {
    return this.blocks.get(Arrays.asList(x, y, z));
  }

  public int getBlockId(final int x, final int y, final int z) {
    final Block block = this.getBlock(x, y, z);
    return (block != null) ? block.blockID : 0;
  }

  public int getBlockMetadata(final int x, final int y, final int z) {
    return this.metadata.getOrDefault(Arrays.asList(x, y, z), 0);
  }

  public boolean canPlaceBlockOnSide(final Block block, final int x, final int y, final int z, final boolean skip,
      final int side, final EntityPlayer player, final ItemStack stack) {
    final Block blockAt = this.getBlock(x, y, z);
    // Only height and replaceable material are checked here. The block, skip flag, side, player
    // and stack are ignored, while the game also checks collision boxes and the block's own
    // placement rule.
    return y >= 0 && y < 256 && (blockAt == null || blockAt.material.isReplaceable());
  }

  public boolean canPlaceBlockOnSide(final int blockId, final int x, final int y, final int z, final boolean skip,
      final int side, final EntityPlayer player, final ItemStack stack) {
    return this.canPlaceBlockOnSide(Block.blocksList[blockId], x, y, z, skip, side, player, stack);
  }

  public boolean setBlock(final int x, final int y, final int z, final Block block, final int meta, final int flags) {
    if (y < 0 || y >= 256) {
      return false;
    }
    this.blocks.put(Arrays.asList(x, y, z), block);
    this.metadata.put(Arrays.asList(x, y, z), meta);
    System.out.println("placed " + block.getUnlocalizedName() + " at " + x + "," + y + "," + z);
    return true;
  }

  public boolean setBlock(final int x, final int y, final int z, final int blockId, final int meta, final int flags) {
    return this.setBlock(x, y, z, Block.blocksList[blockId], meta, flags);
  }

  public void playSoundEffect(final double x, final double y, final double z, final String sound, final float volume,
      final float pitch) {
    System.out.println("sound " + sound + " at " + x + "," + y + "," + z + " volume " + volume + " pitch " + pitch);
  }
}
