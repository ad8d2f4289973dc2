/*
 * Application subclass that, on creation, records itself as the static instance, submits a granted
 * policy result to MobSDK, gets the CrashHandler singleton and then initializes MobSDK. It also
 * lazily provides one shared RxBus and a main-looper Handler.
 */
package com.ralsavan.country.framework;

import android.os.Handler;
import android.os.Looper;

import com.ralsavan.country.framework.exception.CrashHandler;
import com.ralsavan.country.framework.rx.RxBus;
import com.mob.MobSDK;
import com.garterex.oa.OaApplication;

public class FrameApplication extends OaApplication {

	private static FrameApplication instance;

	private CrashHandler mCrashHandler;

	private RxBus mAppBus;

	public synchronized RxBus getAppRxBus() {
		if(null == mAppBus) {
			mAppBus = new RxBus();
		}
		return mAppBus;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Only the first onCreate sets instance, so getInstance returns null until then.
		if(null == instance) {
			instance = this;
		}

        MobSDK.submitPolicyGrantResult(true);

		initCrashHandler();

		initRealm();

		MobSDK.init(this);
	}
	
	private void initCrashHandler() {
		mCrashHandler = CrashHandler.getInstance();
	}

	public static FrameApplication getInstance() {
		return instance;
	}

	/**
	 * The holder class loads on the first getMainHandler call, which creates the Handler once on
	 * the main looper.
	 */
	private static class HandlerHolder {
		public static Handler handler = new Handler(Looper.getMainLooper());
	}
	
	public static Handler getMainHandler() {
		return HandlerHolder.handler;
	}

	private void initRealm() {
    }
}
