// Stand-in for the game's GameSettings: the key bindings that the controls menu lists.
public class GameSettings {

  public KeyBinding[] keyBindings = new KeyBinding[0];
}
