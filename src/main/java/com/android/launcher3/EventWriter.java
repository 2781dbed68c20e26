/*
 * Writes one record per call: a header line with the type, the timestamp in seconds, the fatal
 * flag and the thread name, followed by the stack trace, in the file named by sessionId.
 */
package com.android.launcher3;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/** Appends event records to one file per session in dir, for later reporting. */
public class EventWriter {
  public final File dir;

  public EventWriter(File dir) {
    this.dir = dir;
  }

  public void writeEvent(Throwable error, Thread thread, String sessionId, String type,
      long timestampSeconds, boolean fatal) {
    // true opens the file in append mode, so one session's records build up, and
    // try-with-resources closes the file after each call.
    try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, sessionId), true))) {
      writer.println(type + " " + timestampSeconds + " fatal=" + fatal + " thread=" + thread.getName());
      error.printStackTrace(writer);
    } catch (IOException e) {
      // The failure is logged and swallowed, so writeEvent never throws it to the caller.
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
    }
  }
}
