/*
 * Checks plugin_ABCPay under Robolectric, with a fresh Activity and module for each test.
 * testMethod is expected to sum a and b. isBankABCAvaiable is expected to follow whether
 * com.android.bankabc is installed in the shadow package manager. startBankABC is expected to
 * answer through its callback and, once the bank app exists, start an Activity whose extras copy
 * the options. Callback answers collect in one shared list.
 */
package com.jalreren.fplugin.abcpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.feature.uniapp.AbsSDKInstance;

@RunWith(RobolectricTestRunner.class)
public class plugin_ABCPayTest {
	private Activity activity;
	private plugin_ABCPay module;
	/**
	 * Each callback invocation appends its data here; only the startBankABC helper clears it, so
	 * testMethod answers accumulate in call order.
	 */
	private final List<Object> answers = new ArrayList<>();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		module = new plugin_ABCPay();
		module.mUniSDKInstance = new AbsSDKInstance(activity);
	}

	/**
	 * Registers the package with the shadow package manager, so a lookup by that name succeeds
	 * from then on.
	 */
	private void installBankABC() {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.android.bankabc";
		shadowOf(activity.getPackageManager()).installPackage(info);
	}

	/**
	 * Returns only the first answer, so the callback must have been called; get(0) throws on an
	 * empty list.
	 */
	private Object startBankABC(String options) {
		answers.clear();
		module.startBankABC(JSON.parseObject(options), answers::add);
		return answers.get(0);
	}

	@Test
	public void testMethodAnswersTheSumAndReadsMissingKeysAsZero() {
		module.testMethod(JSON.parseObject("{\"a\":2,\"b\":3}"), answers::add);
		// With b missing the answer should read 7 + 0 = 7.
		module.testMethod(JSON.parseObject("{\"a\":7}"), answers::add);
		assertEquals(JSON.parseObject("{\"code\":0,\"result\":5}"), answers.get(0));
		assertEquals(7, ((JSONObject) answers.get(1)).getIntValue("result"));
	}

	@Test
	public void isBankABCAvaiableOnlyOnceTheBankAppIsInstalled() {
		assertEquals(false, module.isBankABCAvaiable());
		installBankABC();
		assertEquals(true, module.isBankABCAvaiable());
	}

	@Test
	public void startBankABCWithoutTheBankAppStartsNothing() {
		// Without the bank app, the answer is code -1 with result false, and no Intent is
		// recorded.
		assertEquals(JSON.parseObject("{\"code\":-1,\"result\":false}"), startBankABC("{\"TokenID\":\"T1\"}"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void startBankABCHandsTheOptionsToTheBankApp() {
		installBankABC();
		assertEquals(JSON.parseObject("{\"code\":0,\"result\":true}"),
				startBankABC("{\"appID\":\"A1\",\"CallbackID\":\"C1\",\"Method\":\"pay\",\"TokenID\":\"T1\"}"));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.android.bankabc", intent.getPackage());
		assertEquals("A1", intent.getStringExtra("appID"));
		assertEquals("C1", intent.getStringExtra("CallbackID"));
		assertEquals("pay", intent.getStringExtra("Method"));
		assertEquals("T1", intent.getStringExtra("TokenID"));

		// Only TokenID is given here, so the other extras should be null rather than carried over
		// from the first call.
		startBankABC("{\"TokenID\":\"T2\"}");
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("T2", intent.getStringExtra("TokenID"));
		assertNull(intent.getStringExtra("appID"));
	}

	@Test
	public void aContextThatIsNotAnActivityIsRefused() {
		// An Application context replaces the Activity, and the module is expected to throw a
		// ClassCastException that names Activity.
		module.mUniSDKInstance = new AbsSDKInstance(RuntimeEnvironment.getApplication());
		try {
			module.isBankABCAvaiable();
			throw new AssertionError("expected ClassCastException");
		} catch (ClassCastException expected) {
			assertTrue(expected.getMessage().contains("Activity"));
		}
	}
}
