/*
 * Application entry point that installs MultiDex and sets up the Sophix hot-patch manager while
 * the base context is attached. RealApplicationStub points Sophix at App as the real application.
 * initSophix reads the installed version name, falling back to "1.0.0", and uses it both as the
 * app version and inside a tag. It registers a patch-status callback before calling initialize.
 */
package com.garlator.lib_base.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

import java.util.Arrays;

public class SophixStubApplication extends SophixApplication {

  @Keep
  @SophixEntry(App.class)
  public static class RealApplicationStub {}

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // MultiDex is installed before the Sophix setup so that classes in secondary dex files can be
    // loaded during that setup.
    MultiDex.install(this);
    initSophix();
  }

  public final void initSophix() {
    String appVersion = "1.0.0";
    try {
      // If the package info cannot be found, the "1.0.0" default stays in place.
      appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
    }
    final SophixManager instance = SophixManager.getInstance();
    instance.setContext(this)
            .setAppVersion(appVersion)
            .setAesKey(null)
            .setEnableDebug(false)
            .setEnableFullLog()
            .setTags(Arrays.asList(appVersion + "_1"))
            .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
              // 补丁加载回调通知
              Log.d("Sophix", "Mode:" + mode + " Code:" + code + " Info:" + info + " HandlePatchVersion:" + handlePatchVersion);
              // Codes other than 1 and 12 are only written to the debug log above.
              if (code == 1) {
                // 表明补丁加载成功
                Log.i("Sophix", "sophix load patch success!");
              } else if (code == 12) {
                // 表明新补丁生效需要重启
                instance.setContext(SophixStubApplication.this).killProcessSafely();
                Log.i("Sophix", "sophix preload patch success. restart app to make effect.");
              }
            }).initialize();
  }
}
