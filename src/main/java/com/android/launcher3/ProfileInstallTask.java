/*
 * Records the app's last update time in a file, off the calling thread.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;

/**
 * The delayed profile install: kind 1 hands the work to a background thread (kind 2), which
 * notes in files/profile_installed the app update time the profile was installed for.
 */
public class ProfileInstallTask implements Runnable {
  public final Context context;
  public final int kind;

  public ProfileInstallTask(Context context, int kind) {
    this.context = context;
    this.kind = kind;
  }

  @Override
  public void run() {
    // Kind 1 only switches threads: it starts a kind-2 copy and returns without writing.
    if (kind == 1) {
      new Thread(new ProfileInstallTask(context, 2), "profile-install").start();
      return;
    }
    // Try-with-resources closes the writer even when the write fails; each run overwrites the
    // file.
    try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "profile_installed"))) {
      writer.write(String.valueOf(context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).lastUpdateTime));
    } catch (Exception e) {
      Log.w("ProfileInstaller", "profile install failed", e);
    }
  }
}
