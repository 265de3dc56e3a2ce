// Stand-in for uni-app's runtime, which this module is loaded by: the base class of a native module.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.AbsSDKInstance;

public abstract class UniModule {
	/** Set by whoever loads the module: the page instance it runs in. */
	public AbsSDKInstance mUniSDKInstance;
}
