// Stand-in for UMeng share's WXCallbackActivity, the WeChat callback screen: a plain Activity,
// since share and sign-in services are not rebuilt here.
package com.umeng.weixin.callback;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
