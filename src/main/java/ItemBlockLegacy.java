/*
 * Binds an item id to a block id and resolves the block through Block.blocksList on each call,
 * forwarding naming, creative-tab, sub-item and icon queries to it. onItemUse places that block in
 * the cell next to the clicked face. When FastBuild.canStart() allows it, onItemUse instead runs a
 * FastBuild session that calls onItemUse again and moves the target by the session's offsets each
 * round. The icon stored by registerIcons takes priority in getIcon.
 */
import java.util.List;

public class ItemBlockLegacy extends Item {

  static {
    // Runs at class initialisation and needs the Minecraft game settings to exist by then.
    FastBuild.init(Minecraft.getMinecraft().gameSettings);
  }

  /**
   * Index into Block.blocksList, and that slot must hold a block before any method here is called.
   */
  private int               blockId;
  private IIcon             icon;

  public ItemBlockLegacy(final int id) {
    super(id);
    // The block id is the item id plus 256, so an argument of 4 gives block id 260.
    this.blockId = id + 256;
  }

  public int getBlockId() {
    return this.blockId;
  }

  @Override
  public int getSpriteNumber() {
    // Reports 1 exactly when registerIcons would store an icon of this item's own.
    return (Block.blocksList[this.blockId].getTextureName() != null) ? 1 : 0;
  }

  @Override
  public IIcon getIcon(final int i) {
    return (this.icon != null) ? this.icon : Block.blocksList[this.blockId].getIcon(1);
  }

  @Override
  public boolean onItemUse(ItemStack stack, final EntityPlayer player, final World world, int x, int y, int z, int side,
      final float headX, final float headY, final float headZ) {
    if (FastBuild.canStart()) {
      // repeat the placement along the fast-build direction while it keeps succeeding
      final FastBuild fb = FastBuild.start();
      fb.reset(side);
      boolean ret = false;
      while (this.onItemUse(stack, player, world, x, y, z, side, headX, headY, headZ) && fb.canBuild()) {
        x += fb.x;
        y += fb.y;
        z += fb.z;
        fb.increment();
        ret = true;
      }
      FastBuild.stop();
      return ret;
    } else {
      final int id = world.getBlockId(x, y, z);
      // For this block with metadata low three bits 0, the clicked cell is reused with side forced
      // to 1. For the three ids below, the clicked cell is reused unchanged.
      if (id == Block.aX.blockID && (world.getBlockMetadata(x, y, z) & 0x7) < 1) {
        side = 1;
      } else if (id != Block.bz.blockID && id != Block.ac.blockID
          && id != Block.ad.blockID) {
        // Otherwise offset one cell out of the face: side 0 on (5, 64, 5) gives (5, 63, 5).
        if (side == 0) {
          --y;
        }

        if (side == 1) {
          ++y;
        }

        if (side == 2) {
          --z;
        }

        if (side == 3) {
          ++z;
        }

        if (side == 4) {
          --x;
        }

        if (side == 5) {
          ++x;
        }
      }

      if (stack.stackSize == 0) {
        return false;
      } else if (!player.canPlayerEdit(x, y, z, side, stack)) {
        return false;
      } else if (y == 255 && Block.blocksList[this.blockId].material.isSolid()) {
        return false;
      } else if (world.canPlaceBlockOnSide(this.blockId, x, y, z, false, side, player, stack)) {
        // Fetched once and used only for the sound below, while the other calls look the block up
        // again.
        Block block = Block.blocksList[this.blockId];
        final int metadata = this.getMetadata(stack.getItemDamage());
        final int newMeta = Block.blocksList[this.blockId].onBlockPlaced(world, x, y, z, side, headX, headY, headZ,
            metadata);

        if (world.setBlock(x, y, z, this.blockId, newMeta, 3)) {
          // The placement callbacks run only when the stored id matches, since setBlock may
          // succeed with another block in the cell.
          if (world.getBlockId(x, y, z) == this.blockId) {
            Block.blocksList[this.blockId].onBlockPlacedBy(world, x, y, z, player, stack);
            Block.blocksList[this.blockId].onPostBlockPlaced(world, x, y, z, newMeta);
          }

          // Centred sound, with volume (v + 1) / 2 and pitch times 0.8, so volume 0.6 becomes 0.8.
          world.playSoundEffect(x + 0.5f, y + 0.5f, z + 0.5f, block.stepSound.b(),
              (block.stepSound.getVolume() + 1.0f) / 2.0f, block.stepSound.getPitch() * 0.8f);
          --stack.stackSize;
        }

        // True even if setBlock refused, and in that case the stack size is unchanged.
        return true;
      } else {
        return false;
      }
    }
  }

  /**
   * Mirrors the cell choice of onItemUse without placing, ignoring metadata for the first block
   * and passing null as the entity.
   */
  public boolean canPlaceBlockOnSide(final World world, int x, int y, int z, int side, final EntityPlayer player,
      final ItemStack stack) {
    final int id = world.getBlockId(x, y, z);

    if (id == Block.aX.blockID) {
      side = 1;
    } else if (id != Block.bz.blockID && id != Block.ac.blockID
        && id != Block.ad.blockID) {
      if (side == 0) {
        --y;
      }

      if (side == 1) {
        ++y;
      }

      if (side == 2) {
        --z;
      }

      if (side == 3) {
        ++z;
      }

      if (side == 4) {
        --x;
      }

      if (side == 5) {
        ++x;
      }
    }

    return world.canPlaceBlockOnSide(this.getBlockId(), x, y, z, false, side, null, stack);
  }

  @Override
  public String getItemName(final ItemStack itemstack) {
    return Block.blocksList[this.blockId].getUnlocalizedName();
  }

  @Override
  public String getUnlocalizedName() {
    return Block.blocksList[this.blockId].getUnlocalizedName();
  }

  @Override
  public CreativeTabs getCreativeTab() {
    return Block.blocksList[this.blockId].getCreativeTab();
  }

  @Override
  public void getSubItems(final int itemId, final CreativeTabs creativeTab, final List subItems) {
    Block.blocksList[this.blockId].getSubBlocks(itemId, creativeTab, subItems);
  }

  @Override
  public void registerIcons(final IIconRegister iconRegister) {
    final String textureName = Block.blocksList[this.blockId].getTextureName();

    if (textureName != null) {
      this.icon = iconRegister.registerIcon(textureName);
    }
  }

}
