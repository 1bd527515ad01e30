/*
 * Receives WeChat callbacks by inheriting WXCallbackActivity; its one override passes the
 * persistable-state onCreate straight to super.
 */
package com.talvovan.car.wxapi;

import android.os.Bundle;
import android.os.PersistableBundle;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

	@Override
	public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
		super.onCreate(savedInstanceState, persistentState);
	}
}
