import java.util.Arrays;

/**
 * Fast build: while its key is held, one use of a block item places a line of blocks outward from the clicked face.
 */
public class FastBuild {

  private static final int       MAX_BLOCKS = 64;
  private static final FastBuild INSTANCE   = new FastBuild();
  private static KeyBinding      key;
  /**
   * While running is set, canStart stays false until stop(), so only one fast build runs at a
   * time.
   */
  private static boolean         running;

  public int  x;
  public int  y;
  public int  z;
  private int count;

  public static void init(final GameSettings gameSettings) {
    // Guarded so repeated calls add only one binding.
    if (key == null) {
      key = new KeyBinding("key.fastBuild", 47);
      gameSettings.keyBindings = Arrays.copyOf(gameSettings.keyBindings, gameSettings.keyBindings.length + 1);
      gameSettings.keyBindings[gameSettings.keyBindings.length - 1] = key;
    }
  }

  public static boolean canStart() {
    return !running && key.getIsKeyPressed();
  }

  public static FastBuild start() {
    running = true;
    return INSTANCE;
  }

  public static void stop() {
    running = false;
  }

  public void reset(final int side) {
    // Step out of the face: side 0/1 is -y/+y, 2/3 is -z/+z, 4/5 is -x/+x; other sides give no
    // step.
    this.x = (side == 4) ? -1 : (side == 5) ? 1 : 0;
    this.y = (side == 0) ? -1 : (side == 1) ? 1 : 0;
    this.z = (side == 2) ? -1 : (side == 3) ? 1 : 0;
    // the first block is placed before the first canBuild
    this.count = 1;
  }

  public boolean canBuild() {
    // With count starting at 1, one use places at most 64 blocks.
    return this.count < MAX_BLOCKS;
  }

  public void increment() {
    ++this.count;
  }
}
