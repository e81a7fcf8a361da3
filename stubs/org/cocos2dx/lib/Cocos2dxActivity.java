// Stand-in for the cocos2d-x engine's activity, which can't be had here: it shows and focuses the view
// that onCreateView() returns; no renderer and no Lua.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxGLSurfaceView view = onCreateView();
		setContentView(view);
		view.requestFocus();
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();
}
