// Stand-in for the game's Blocks: the same four blocks as Block.aX, bz, ac and ad, under the newer names.
public class Blocks {

  public static final Block aC = Block.aX;
  public static final Block bd = Block.bz;
  public static final Block H  = Block.ac;
  public static final Block I  = Block.ad;
}
