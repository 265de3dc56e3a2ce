/*
 * Bridges uni-app JavaScript calls to BankABCCaller: one method returns its availability check
 * directly, and another checks it, launches it with the passed options and reports through a
 * callback. Both cast the SDK instance's context to Activity, so they need an Activity-backed
 * instance.
 */
package com.jalreren.fplugin.abcpay;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.example.caller.BankABCCaller;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class plugin_ABCPay extends UniModule {
	
	/**
	 * 通过回调返回参数 a 与 b 之和
	 * @param options 通信参数
	 * @param callback 结果回调
	 */
	@UniJSMethod
	public void testMethod(JSONObject options, UniJSCallback callback) {
		// getIntValue yields 0 for a missing key, so options {"a":2} give result 2.
		int a = options.getIntValue("a");
		int b = options.getIntValue("b");
		callback.invoke(new JSONObject(){
	        {
	            put("code", 0);
	            put("result", a+b);
	        }
	    });
	}
	
	@UniJSMethod
	public Boolean isBankABCAvaiable() {
		// Answers with a return value instead of a callback.
		return new BankABCCaller().isBankABCAvaiable((Activity)mUniSDKInstance.getContext());
	}
	
	@UniJSMethod
	public void startBankABC(JSONObject options, UniJSCallback callback) {
		String appId = options.getString("appID");
		String callbackId = options.getString("CallbackID");
		String method = options.getString("Method");
		String tokenID = options.getString("TokenID");
		
		BankABCCaller caller = new BankABCCaller();
		Activity currentActivity = (Activity)mUniSDKInstance.getContext();
		// Code 0 only says the launch was requested, not how it ended; -1 with false means nothing
		// was launched.
		if (caller.isBankABCAvaiable(currentActivity)) {
			caller.startBankABC(currentActivity, appId, callbackId, method, tokenID);
			callback.invoke(new JSONObject(){{
				put("code", 0);
				put("result", true);
			}});
		} else {
			callback.invoke(new JSONObject(){{
				put("code", -1);
				put("result", false);
			}});
		}
	}

}
