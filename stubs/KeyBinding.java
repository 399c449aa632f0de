import java.util.ArrayList;
import java.util.List;

// Stand-in for the game's KeyBinding: a described key whose state the game's input loop sets.
public class KeyBinding {

  private static final List<KeyBinding> ALL = new ArrayList<>();

  public final String keyDescription;
  public final int    keyCode;
  private boolean     pressed;

  public KeyBinding(final String keyDescription, final int keyCode) {
    this.keyDescription = keyDescription;
    this.keyCode = keyCode;
    ALL.add(this);
  }

  public boolean getIsKeyPressed() {
    return this.pressed;
  }

  public static void setKeyBindState(final int keyCode, final boolean pressed) {
    // Sets every binding with this code; the game's sets only one.
    for (final KeyBinding binding : ALL) {
      if (binding.keyCode == keyCode) {
        binding.pressed = pressed;
      }
    }
  }
}
