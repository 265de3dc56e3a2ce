// Stand-in for the ABC bank's SDK: finds the bank's Android app and hands a payment over to it.
package com.example.caller;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public class BankABCCaller {
	private static final String BANK_ABC_PACKAGE = "com.android.bankabc";

	public boolean isBankABCAvaiable(Activity activity) {
		try {
			activity.getPackageManager().getPackageInfo(BANK_ABC_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void startBankABC(Activity activity, String appId, String callbackId, String method, String tokenID) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.setPackage(BANK_ABC_PACKAGE);
		intent.putExtra("appID", appId);
		intent.putExtra("CallbackID", callbackId);
		intent.putExtra("Method", method);
		intent.putExtra("TokenID", tokenID);
		activity.startActivity(intent);
	}
}
