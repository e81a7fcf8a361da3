package com.talritia.chlplugins;

import com.talritia.chlplugins.common.UserInfo;

/** Receives the signed-in user once a channel login succeeds. */
public interface IPluginsCallback {
	void onSuccess(UserInfo info);
}
