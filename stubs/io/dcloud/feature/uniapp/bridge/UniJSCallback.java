// Stand-in for uni-app's runtime, which this module is loaded by: hands a method's answer back to the page.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
	void invoke(Object data);
}
