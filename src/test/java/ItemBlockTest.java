import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ItemBlockTest {

  private final CreativeTabs tab   = new CreativeTabs("buildingBlocks");
  private final List<Integer> posted = new ArrayList<>();
  /**
   * The stone returns the clicked side as its metadata and records each metadata passed to the
   * post-placement hook, so the tests can see which values reached the hooks.
   */
  private final Block        stone = new Block(1, "stone", new Material(true, false), this.tab) {
    @Override
    public int onBlockPlaced(final World world, final int x, final int y, final int z, final int side,
        final float headX, final float headY, final float headZ, final int metadata) {
      return side;
    }

    @Override
    public void onPostBlockPlaced(final World world, final int x, final int y, final int z, final int metadata) {
      ItemBlockTest.this.posted.add(metadata);
    }
  };
  private final World        world = new World();
  private final EntityPlayer player = new EntityPlayer();

  /**
   * Key state is static and shared across tests, so a key left pressed would turn the next test's
   * plain uses into fast builds.
   */
  @AfterEach
  void releaseKey() {
    KeyBinding.setKeyBindState(47, false);
  }

  private boolean use(final Item item, final ItemStack stack, final int x, final int y, final int z, final int side) {
    return item.onItemUse(stack, this.player, this.world, x, y, z, side, 0.5f, 1.0f, 0.5f);
  }

  @Test
  void usePlacesAgainstTheFaceAndTakesOneItem() {
    this.world.setBlock(0, 64, 0, this.stone, 0, 3);
    final ItemStack stack = new ItemStack(new ItemBlock(this.stone), 2);
    // Side 4 faces negative x, so the block goes to (-1,64,0). The stack records only an item id,
    // so a separate ItemBlock instance can use it.
    assertTrue(this.use(new ItemBlock(this.stone), stack, 0, 64, 0, 4));
    assertSame(this.stone, this.world.getBlock(-1, 64, 0));
    // The value 4 is the side, passed back through the overridden onBlockPlaced.
    assertEquals(4, this.world.getBlockMetadata(-1, 64, 0));
    assertEquals(Arrays.asList(4), this.posted);
    assertEquals(1, stack.stackSize);
  }

  @Test
  void fastBuildPlacesALineUntilTheStackRunsOutATakenSpotOr64Blocks() {
    final ItemBlock item = new ItemBlock(this.stone);
    // After two block items are built, the check below expects exactly one binding with the
    // fast-build description and code 47.
    new ItemBlockAlt(this.stone);
    assertEquals(1, Arrays.stream(Minecraft.getMinecraft().gameSettings.keyBindings)
        .filter(k -> k.keyDescription.equals("key.fastBuild") && k.keyCode == 47).count());
    KeyBinding.setKeyBindState(47, true);

    // From (0,64,0) facing up (side 1), three items fill y 65, 66 and 67, which empties the stack.
    final ItemStack few = new ItemStack(item, 3);
    assertTrue(this.use(item, few, 0, 64, 0, 1));
    assertEquals(0, few.stackSize);
    assertSame(this.stone, this.world.getBlock(0, 67, 0));

    // Side 3 runs toward positive z, and the block at z=5 stops the line after z=1..4. That is 4
    // blocks, so 10 - 4 = 6 items are left.
    this.world.setBlock(0, 64, 5, this.stone, 0, 3);
    final ItemStack stopped = new ItemStack(item, 10);
    assertTrue(this.use(item, stopped, 0, 64, 0, 3));
    assertEquals(6, stopped.stackSize);

    // Side 5 runs toward positive x, and the line stops at FastBuild's 64-block limit: x=1..64 are
    // filled, 100 - 64 = 36 items are left, and x=65 stays empty.
    final ItemStack many = new ItemStack(item, 100);
    assertTrue(this.use(item, many, 0, 64, 0, 5));
    assertEquals(36, many.stackSize);
    assertSame(this.stone, this.world.getBlock(64, 64, 0));
    assertNull(this.world.getBlock(65, 64, 0));
  }

  @Test
  void refusalsPlaceNothingWhileSnowLayerAndVineArePlacedInto() {
    final ItemBlock item = new ItemBlock(this.stone);
    this.world.setBlock(0, 64, 0, this.stone, 0, 3);
    // An empty stack is refused; the next use is refused because the player may not edit.
    assertFalse(this.use(item, new ItemStack(item, 0), 0, 64, 0, 1));
    this.player.canEdit = false;
    assertFalse(this.use(item, new ItemStack(item, 1), 0, 64, 0, 1));
    this.player.canEdit = true;
    this.world.setBlock(0, 254, 0, this.stone, 0, 3);
    // A use against the top of y 254 is expected to be refused, even though World.setBlock itself
    // accepts y 255.
    assertFalse(this.use(item, new ItemStack(item, 1), 0, 254, 0, 1));
    this.world.setBlock(0, 65, 0, this.stone, 0, 3);
    final ItemStack stack = new ItemStack(item, 1);
    // The spot above is taken, so the use fails and the stack keeps its item. The null check below
    // shows nothing was placed toward negative z instead.
    assertFalse(this.use(item, stack, 0, 64, 0, 1));
    assertEquals(1, stack.stackSize);
    assertNull(this.world.getBlock(0, 64, -1));

    // Snow layer and vine have replaceable material, so a use on them with side 2 puts the stone
    // at the clicked spot itself, not at z-1.
    this.world.setBlock(5, 64, 0, Blocks.aC, 0, 3);
    this.world.setBlock(6, 64, 0, Blocks.bd, 0, 3);
    assertTrue(this.use(item, stack, 5, 64, 0, 2));
    assertTrue(this.use(item, new ItemStack(item, 1), 6, 64, 0, 2));
    assertSame(this.stone, this.world.getBlock(5, 64, 0));
    assertSame(this.stone, this.world.getBlock(6, 64, 0));
    assertNull(this.world.getBlock(5, 64, -1));
  }

  @Test
  void preCheckLooksAtTheSpotOutOfTheFace() {
    final ItemBlock item = new ItemBlock(this.stone);
    this.world.setBlock(0, 64, 0, this.stone, 0, 3);
    // Passing a null stack shows the pre-check needs no stack; it checks the spot one step out of
    // the face, here (0,65,0).
    assertTrue(item.canPlaceBlockOnSide(this.world, 0, 64, 0, 1, this.player, null));
    this.world.setBlock(0, 65, 0, this.stone, 0, 3);
    assertFalse(item.canPlaceBlockOnSide(this.world, 0, 64, 0, 1, this.player, null));
  }

  @Test
  void itemShowsItsBlock() {
    final ItemBlock item = new ItemBlock(this.stone);
    assertEquals("stone", item.getUnlocalizedName());
    assertEquals("stone", item.getItemName(null));
    assertSame(this.tab, item.getCreativeTab());
    final List<ItemStack> subItems = new ArrayList<>();
    item.getSubItems(item, this.tab, subItems);
    assertEquals(1, subItems.size());
    assertEquals(1, item.getSpriteNumber());
    item.registerIcons(new TextureMap());
    assertEquals("stone", item.getIcon(0).getIconName());
  }

  @Test
  void altAndLegacyPlaceAgainstTheFace() {
    this.world.setBlock(0, 64, 0, this.stone, 0, 3);
    final ItemBlockAlt alt = new ItemBlockAlt(this.stone);
    final ItemStack altStack = new ItemStack(alt, 1);
    // Side 0 faces down, so the block goes to y 63 and the single item is used up.
    assertTrue(this.use(alt, altStack, 0, 64, 0, 0));
    assertSame(this.stone, this.world.getBlock(0, 63, 0));
    assertEquals(0, altStack.stackSize);

    final ItemBlockLegacy legacy = new ItemBlockLegacy(1 - 256);
    final ItemStack legacyStack = new ItemStack(legacy, 1);
    // Side 2 places at (0,64,-1); the legacy item is checked through the block id stored there,
    // which is 1.
    assertTrue(this.use(legacy, legacyStack, 0, 64, 0, 2));
    assertEquals(1, this.world.getBlockId(0, 64, -1));
    assertEquals(0, legacyStack.stackSize);
  }
}
