/*
 * Runs one @UniJSMethod of plugin_ABCPay under Robolectric. The system property method picks the
 * method and defaults to testMethod. The property options gives its argument and defaults to an
 * empty JSON object. The module gets a page instance built on a set-up Activity before the call,
 * and each answer is printed to standard output as JSON.
 */
package com.jalreren.fplugin.abcpay;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import io.dcloud.feature.uniapp.AbsSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

/**
 * 扮演 uni-app 页面: 加载 plugin_ABCPay, 调用系统属性 method 所指的 @UniJSMethod 方法,
 * 以系统属性 options 为参数, 并打印其结果.
 */
@RunWith(RobolectricTestRunner.class)
public class UniAppExample {

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		plugin_ABCPay module = new plugin_ABCPay();
		module.mUniSDKInstance = new AbsSDKInstance(activity);

		String name = System.getProperty("method", "testMethod");
		JSONObject options = JSON.parseObject(System.getProperty("options", "{}"));
		UniJSCallback callback = data -> System.out.println(JSON.toJSONString(data));
		for (Method method : plugin_ABCPay.class.getMethods()) {
			if (!method.isAnnotationPresent(UniJSMethod.class) || !method.getName().equals(name)) {
				continue;
			}
			// Two parameters means the options-and-callback form, which answers through the
			// callback; any other method is invoked with no arguments and its return value is
			// printed.
			if (method.getParameterCount() == 2) {
				method.invoke(module, options, callback);
			} else {
				System.out.println(JSON.toJSONString(method.invoke(module)));
			}
			return;
		}
		// Reached when no public annotated method has the name, since getMethods lists public
		// methods only.
		throw new IllegalArgumentException("no @UniJSMethod named " + name);
	}
}
