// Stand-in for the game's step sound of a block; b() is the game's name for the sound played on placing.
public class StepSound {

  private final String name;
  private final float  volume;
  private final float  pitch;

  public StepSound(final String name, final float volume, final float pitch) {
    this.name = name;
    this.volume = volume;
    this.pitch = pitch;
  }

  public String b() {
    return this.name;
  }

  public float getVolume() {
    return this.volume;
  }

  public float getPitch() {
    return this.pitch;
  }
}
