/*
 * The channel answers an exit request through this callback: quit, stay, or hand the prompt back
 * to the game.
 */
package com.talritia.chlplugins;

/** How the game learns the outcome of an exit request. */
public interface IExitCallback {
	void onExit();

	void onCancel();

	/** The channel has no exit flow of its own: the game asks the player itself. */
	void no3rdExit();
}
