// Stand-in for the game's IIcon: an icon on the texture atlas.
public interface IIcon {

  String getIconName();
}
