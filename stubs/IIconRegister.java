// Stand-in for the game's IIconRegister: where items register their icons.
public interface IIconRegister {

  IIcon registerIcon(String textureName);
}
