package com.talritia.chlplugins;

import android.app.Application;

/** The game's application object. */
public class GameApplication extends Application {
}
