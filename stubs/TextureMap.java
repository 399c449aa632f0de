// Stand-in for the game's texture atlas: each registered icon is named after its texture.
public class TextureMap implements IIconRegister {

  @Override
  public IIcon registerIcon(final String textureName) {
    return () -> textureName;
  }
}
