// Stand-in for the UC game SDK, which can't be had here.
package cn.uc.gamesdk;

/** The game's own account check, for login with a game account. */
public interface IGameUserLogin {
	GameUserLoginResult process(String userName, String passWord);
}
