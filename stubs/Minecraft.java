// Stand-in for the game's Minecraft (the host program): only the settings that the items read.
public class Minecraft {

  private static final Minecraft INSTANCE = new Minecraft();

  public final GameSettings gameSettings = new GameSettings();

  public static Minecraft getMinecraft() {
    return INSTANCE;
  }
}
