/*
 * Exercises the small strategies reached through LauncherHelper: JSON parsers for points and scale
 * pairs, response-body converters, message schema lookup, socket adapters, dispatcher factories,
 * arrangements, view property setters, a string-set preference accessor, and worker scheduling and
 * creation. The nested classes are minimal fakes. Msg answers one dynamicMethod code. NoDefaultMsg
 * has no no-argument constructor. UsedWorker marks itself used while it is constructed. Body
 * records that it was closed and can fail on read. PlainSocket is an SSLSocket of a class no
 * provider supplies.
 */
package com.android.launcher3;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.util.Property;
import android.view.View;

import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projekt.launcher.providers.LauncherKeyWorker;

@RunWith(RobolectricTestRunner.class)
public class LauncherHelperTest {
  static final MessageSchemaInfo INFO = new MessageSchemaInfo() {};
  static final MediaTypeInfo TYPE = new MediaTypeInfo();

  public static class Msg extends LiteMessage {
    @Override
    public Object dynamicMethod(int method) {
      // Only code 3 returns the schema, and messageInfoFor is expected to come back with exactly
      // that object.
      return method == 3 ? INFO : null;
    }
  }

  public static class NoDefaultMsg extends Msg {
    /**
     * With no no-argument constructor, the schema lookup cannot build an instance; it fails with a
     * message ending in this class name.
     */
    public NoDefaultMsg(int unused) {}
  }

  public static class UsedWorker extends BackgroundWorker {
    public UsedWorker(Context c, WorkerParameters p) {
      super(c, p);
      // Because used is already set when the constructor finishes, createWorker sees a used worker
      // and refuses it.
      used = true;
    }
  }

  static class Body extends HttpResponseBody {
    final DataBuffer data;
    boolean closed;

    Body(DataBuffer data) {
      this.data = data;
    }

    public DataBuffer source() {
      // A Body built with null throws on read, so the converters' failure path can be checked for
      // still closing the body.
      if (data == null) throw new IllegalStateException("read failed");
      return data;
    }
    public MediaTypeInfo contentType() { return TYPE; }
    /**
     * Matches the three bytes of "abc" that the converter test writes.
     */
    public long contentLength() { return 3; }
    public void close() { closed = true; }
  }

  /**
   * Every method is an empty stub; the socket's class is unknown to createSocketAdapter, which
   * then fails with AssertionError.
   */
  public static class PlainSocket extends SSLSocket {
    public String[] getSupportedCipherSuites() { return null; }
    public String[] getEnabledCipherSuites() { return null; }
    public void setEnabledCipherSuites(String[] s) {}
    public String[] getSupportedProtocols() { return null; }
    public String[] getEnabledProtocols() { return null; }
    public void setEnabledProtocols(String[] s) {}
    public SSLSession getSession() { return null; }
    public void addHandshakeCompletedListener(HandshakeCompletedListener l) {}
    public void removeHandshakeCompletedListener(HandshakeCompletedListener l) {}
    public void startHandshake() {}
    public void setUseClientMode(boolean b) {}
    public boolean getUseClientMode() { return false; }
    public void setNeedClientAuth(boolean b) {}
    public boolean getNeedClientAuth() { return false; }
    public void setWantClientAuth(boolean b) {}
    public boolean getWantClientAuth() { return false; }
    public void setEnableSessionCreation(boolean b) {}
    public boolean getEnableSessionCreation() { return false; }
  }

  /**
   * Builds a reader over the text; with enterArray set, the outer bracket is already consumed, so
   * a parser starts at a bare number.
   */
  private static JsonTokenReader reader(String json, boolean enterArray) {
    JsonTokenReader r = new JsonTokenReader(json);
    if (enterArray) r.beginArray();
    return r;
  }

  @Test
  public void parsesPointsAndScalePairs() {
    // Each coordinate is multiplied by the scale argument: [1, 2, 9] at scale 2 gives (2, 4), and
    // the third number is ignored.
    PointF p = (PointF) LauncherHelper.POINT_PARSER.parse(reader("[1, 2, 9]", false), 2f);
    assertEquals(new PointF(2f, 4f), p);
    // The object form reads x and y by name in any order and skips other keys such as z.
    p = (PointF) LauncherHelper.POINT_PARSER.parse(reader("{\"y\": 2, \"z\": 0, \"x\": 1}", false), 2f);
    assertEquals(new PointF(2f, 4f), p);
    // Started inside the array, the parser still takes two numbers: 3 and 4 at scale 2 give (6,
    // 8).
    p = (PointF) LauncherHelper.POINT_PARSER.parse(reader("[3, 4, 5]", true), 2f);
    assertEquals(new PointF(6f, 8f), p);
    // A string where a number belongs is rejected, and the message names the token kind.
    assertEquals("Cannot convert json to point. Next token is STRING",
        assertThrows(IllegalArgumentException.class,
            () -> LauncherHelper.POINT_PARSER.parse(reader("[\"a\"]", true), 2f)).getMessage());

    // At scale 2, TYPE_15 turns 50 into x = 1 and 200 into y = 4, and it drops the third value.
    ScalePair s = (ScalePair) LauncherHelper.TYPE_15.parse(reader("[50, 200, 7]", false), 2f);
    assertEquals(1f, s.x, 0f);
    assertEquals(4f, s.y, 0f);
    // Starting inside the array gives the same y.
    s = (ScalePair) LauncherHelper.TYPE_15.parse(reader("[50, 200, 7]", true), 2f);
    assertEquals(4f, s.y, 0f);
  }

  @Test
  public void convertsResponses() {
    // DEFAULT converts a value to its string form; 5 becomes "5".
    assertEquals("5", LauncherHelper.DEFAULT.convert(5));
    DataBuffer data = new DataBuffer();
    data.write("abc".getBytes(), 0, 3);
    Body body = new Body(data);
    // BUFFERING_CONVERTER reads the whole body into a new body that keeps the content type and
    // length, and then closes the original.
    HttpResponseBody copy = (HttpResponseBody) LauncherHelper.BUFFERING_CONVERTER.convert(body);
    assertTrue(body.closed);
    assertEquals("abc", copy.source().toString());
    assertSame(TYPE, copy.contentType());
    assertEquals(3, copy.contentLength());

    Body broken = new Body(null);
    // The original is closed even when reading it throws.
    assertThrows(IllegalStateException.class, () -> LauncherHelper.BUFFERING_CONVERTER.convert(broken));
    assertTrue(broken.closed);
    Body other = new Body(data);
    // TYPE_3 returns null but still closes the body it was given.
    assertNull(LauncherHelper.TYPE_3.convert(other));
    assertTrue(other.closed);
  }

  @Test
  public void givesSchemaOfLiteMessagesOnly() {
    assertSame(INFO, LauncherHelper.DEFAULT.messageInfoFor(Msg.class));
    // Classes outside LiteMessage are rejected with IllegalArgumentException; a subclass it cannot
    // instantiate fails with a RuntimeException naming the class.
    assertThrows(IllegalArgumentException.class, () -> LauncherHelper.DEFAULT.messageInfoFor(String.class));
    RuntimeException e = assertThrows(RuntimeException.class,
        () -> LauncherHelper.DEFAULT.messageInfoFor(NoDefaultMsg.class));
    assertTrue(e.getMessage().endsWith(NoDefaultMsg.class.getName()));
  }

  @Test
  public void adaptsProviderSockets() throws Exception {
    // The default factory's socket fails matchesSocket, yet createSocketAdapter still wraps it and
    // records the Conscrypt implementation class.
    SSLSocket conscrypt = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
    assertFalse(LauncherHelper.DEFAULT.matchesSocket(conscrypt));
    PlatformSslSocketAdapter adapter =
        (PlatformSslSocketAdapter) LauncherHelper.DEFAULT.createSocketAdapter(conscrypt);
    assertEquals("org.conscrypt.OpenSSLSocketImpl", adapter.sslSocketClass.getName());
    // A socket class the adapter does not know fails with AssertionError.
    assertThrows(AssertionError.class, () -> LauncherHelper.DEFAULT.createSocketAdapter(new PlainSocket()));
  }

  @Test
  public void dispatchersRunOnTheQualifiedExecutor() {
    List<Runnable> primary = new ArrayList<>();
    List<Runnable> secondary = new ArrayList<>();
    Executor p = primary::add;
    Executor s = secondary::add;
    // The container hands out the primary executor only for the key qualified by
    // PrimaryExecutorQualifier and the secondary one for any other key, so the list that receives
    // the task shows which executor each factory picked.
    DependencyContainer container = key -> key.equals(
        new QualifiedKey(PrimaryExecutorQualifier.class, Executor.class)) ? p : s;
    Runnable work = () -> {};
    ((Executor) LauncherHelper.PRIMARY_DISPATCHER_FACTORY.create(container)).execute(work);
    assertEquals(List.of(work), primary);
    ((Executor) LauncherHelper.TYPE_8.create(container)).execute(work);
    assertEquals(List.of(work), secondary);
  }

  @Test
  public void arrangesAndSetsValues() {
    int[] out = new int[2];
    LauncherHelper right = new LauncherHelper(26);
    // Code 26 packs items against the far edge: sizes 10 and 20 in a span of 100 start at 70 and
    // 80.
    right.arrangeHorizontally(null, 100, new int[] {10, 20}, LayoutDirectionMode.Rtl, out);
    assertArrayEquals(new int[] {70, 80}, out);
    assertEquals("AbsoluteArrangement#Right", right.toString());
    LauncherHelper top = new LauncherHelper(27);
    // Code 27 stacks from the top: the same sizes start at 0 and 10.
    top.arrangeVertically(100, null, new int[] {10, 20}, out);
    assertArrayEquals(new int[] {0, 10}, out);
    assertEquals("Arrangement#Top", top.toString());

    View v = new View(RuntimeEnvironment.getApplication());
    // Alpha 0 also makes the view INVISIBLE, 0.5 makes it VISIBLE again, and a null view is
    // ignored.
    top.setViewAlpha(v, 0f, null);
    assertEquals(View.INVISIBLE, v.getVisibility());
    top.setViewAlpha(v, 0.5f, null);
    assertEquals(View.VISIBLE, v.getVisibility());
    top.setViewAlpha(null, 0f, null);
    // Both setters write through the given Property: ALPHA takes 0.25, and a reflective left
    // property sets the left edge to 7.
    top.setFloatProperty(v, View.ALPHA, 0.25f, null);
    assertEquals(0.25f, v.getAlpha(), 0f);
    top.setIntProperty(v, Property.of(View.class, Integer.class, "left"), 7, null);
    assertEquals(7, v.getLeft());
  }

  @Test
  public void stringSetPreferenceAccessor() {
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0);
    // A missing key reads as an empty set.
    assertTrue(((Set) LauncherHelper.DEFAULT.getValue(prefs, "k")).isEmpty());
    SharedPreferences.Editor editor = prefs.edit();
    LauncherHelper.DEFAULT.putValue("k", Set.of("a"), editor);
    editor.commit();
    assertEquals(Set.of("a"), LauncherHelper.DEFAULT.getValue(prefs, "k"));
    // putValue fails with ClassCastException on a value that is not a set.
    assertThrows(ClassCastException.class, () -> LauncherHelper.DEFAULT.putValue("k", "a", editor));
  }

  @Test
  public void schedulesOneHodorWorkerAndCreatesWorkers() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Before the test calls anything, the unique work named HodorWorker already holds one request:
    // a LauncherKeyWorker that has been used, marked expedited, with quota policy 1.
    List<BuiltWorkRequest> work = WorkManager.getInstance(app).uniqueWork.get("HodorWorker");
    BackgroundWorker built = work.get(0).worker;
    assertTrue(built instanceof LauncherKeyWorker && built.used);
    assertTrue(work.get(0).spec.expedited);
    assertEquals(1, work.get(0).spec.quotaPolicy);
    // Scheduling again keeps the existing request; it neither adds a second one nor replaces the
    // worker.
    LauncherHelper.scheduleHodorWorker();
    assertEquals(1, work.size());
    assertSame(built, work.get(0).worker);

    WorkerParameters params = new WorkerParameters();
    // createWorker loads the class by name and passes params through to the worker.
    BackgroundWorker worker =
        LauncherHelper.DEFAULT.createWorker(app, LauncherKeyWorker.class.getName(), params);
    assertSame(params, worker.params);
    // An unknown class name, a class that is not a worker, and a worker already used each fail
    // with a different exception.
    assertThrows(ClassNotFoundException.class,
        () -> LauncherHelper.DEFAULT.createWorker(app, "no.such.Worker", params));
    assertThrows(ClassCastException.class,
        () -> LauncherHelper.DEFAULT.createWorker(app, "java.lang.String", params));
    assertTrue(assertThrows(IllegalStateException.class,
        () -> LauncherHelper.DEFAULT.createWorker(app, UsedWorker.class.getName(), params))
        .getMessage().contains("has already been invoked"));
  }
}
