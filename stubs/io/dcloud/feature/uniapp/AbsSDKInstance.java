// Stand-in for uni-app's runtime, which this module is loaded by: the page instance a module runs in.
package io.dcloud.feature.uniapp;

import android.content.Context;

public class AbsSDKInstance {
	private final Context mContext;

	public AbsSDKInstance(Context context) {
		mContext = context;
	}

	public Context getContext() {
		return mContext;
	}
}
