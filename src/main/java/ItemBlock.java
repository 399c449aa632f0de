/*
 * Wraps a Block as a placeable item, forwarding naming, creative-tab, sub-item and icon queries to
 * that block. onItemUse turns a click on a block face into placing the block in the chosen cell.
 * When FastBuild.canStart() allows it, onItemUse instead runs a FastBuild session, calling itself
 * again and stepping the target by the session's offsets. The icon cached by registerIcons is read
 * by getIcon.
 */
import java.util.List;

public class ItemBlock extends Item {

  static {
    // Runs when the class is first initialised, so the Minecraft instance and its game settings
    // must already exist at that point.
    FastBuild.init(Minecraft.getMinecraft().gameSettings);
  }

  protected final Block block;
  /**
   * Stays null when the block has no texture name, and getIcon then falls back to the block's icon
   * for side 1.
   */
  private IIcon       icon;

  public ItemBlock(final Block block) {
    this.block = block;
  }

  @Override
  public ItemBlock setUnlocalizedName(final String unlocalizedName) {
    super.setUnlocalizedName(unlocalizedName);
    return this;
  }

  @Override
  public int getSpriteNumber() {
    // Returns 1 exactly when registerIcons would register an icon of this item's own.
    return (this.block.getTextureName() != null) ? 1 : 0;
  }

  @Override
  public IIcon getIcon(final int i) {
    return (this.icon != null) ? this.icon : this.block.getIcon(1);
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
      final Block blockAt = world.getBlock(x, y, z);
      // On this block with the low three metadata bits zero, the clicked cell itself is the
      // target, with the face treated as side 1. On the three blocks below, the clicked cell is
      // used as it is.
      if (blockAt == Blocks.aC && (world.getBlockMetadata(x, y, z) & 0x7) < 1) {
        side = 1;
      } else if (blockAt != Blocks.bd && blockAt != Blocks.H
          && blockAt != Blocks.I) {
        // Step one cell out of the clicked face: sides 0 and 1 move y down and up, 2 and 3 move z,
        // 4 and 5 move x. For example, side 1 on (10, 64, 10) targets (10, 65, 10).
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
      } else if (y == 255 && this.block.getMaterial().isSolid()) {
        return false;
      } else if (world.canPlaceBlockOnSide(this.block, x, y, z, false, side, player, stack)) {
        final int metadata = this.getMetadata(stack.getItemDamage());
        final int newMeta = this.block.onBlockPlaced(world, x, y, z, side, headX, headY, headZ, metadata);
        if (world.setBlock(x, y, z, this.block, newMeta, 3)) {
          // setBlock can succeed while another block ends up in the cell, so the placement
          // callbacks run only when this block is really there.
          if (world.getBlock(x, y, z) == this.block) {
            this.block.onBlockPlacedBy(world, x, y, z, player, stack);
            this.block.onPostBlockPlaced(world, x, y, z, newMeta);
          }

          // Plays at the cell centre with volume pulled towards 1 and pitch lowered: volume 1.0
          // and pitch 1.0 play as 1.0 and 0.8.
          world.playSoundEffect(x + 0.5f, y + 0.5f, z + 0.5f, this.block.stepSound.b(),
              (this.block.stepSound.getVolume() + 1.0f) / 2.0f, this.block.stepSound.getPitch() * 0.8f);
          --stack.stackSize;
        }

        return true;
      } else {
        return false;
      }
    }
  }

  /**
   * Chooses the target cell as onItemUse does without placing anything, but takes the in-place
   * case for the first block regardless of metadata and passes null instead of the player.
   */
  public boolean canPlaceBlockOnSide(final World world, int x, int y, int z, int side, final EntityPlayer player,
      final ItemStack stack) {
    final Block blockAt = world.getBlock(x, y, z);

    if (blockAt == Blocks.aC) {
      side = 1;
    } else if (blockAt != Blocks.bd && blockAt != Blocks.H
        && blockAt != Blocks.I) {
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

    return world.canPlaceBlockOnSide(this.block, x, y, z, false, side, null, stack);
  }

  public String getItemName(final ItemStack itemstack) {
    return this.block.getUnlocalizedName();
  }

  @Override
  public String getUnlocalizedName() {
    return this.block.getUnlocalizedName();
  }

  @Override
  public CreativeTabs getCreativeTab() {
    return this.block.getCreativeTab();
  }

  @Override
  public void getSubItems(final Item item, final CreativeTabs creativeTab, final List list) {
    this.block.getSubBlocks(item, creativeTab, list);
  }

  @Override
  public void registerIcons(final IIconRegister iconRegister) {
    final String textureName = this.block.getTextureName();

    if (textureName != null) {
      this.icon = iconRegister.registerIcon(textureName);
    }
  }
}
