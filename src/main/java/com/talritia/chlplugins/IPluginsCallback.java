/*
 * A channel login answers through this callback, with the signed-in user or a failure code and
 * message.
 */
package com.talritia.chlplugins;

import com.talritia.chlplugins.common.UserInfo;

/** Receives the signed-in user once a channel login succeeds, or the code of a failed login. */
public interface IPluginsCallback {
	void onSuccess(UserInfo info);

	void onFailed(int code, String msg);
}
