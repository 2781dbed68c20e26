/*
 * Each replay runs the body once against a DrawContext over a new Picture, sized to the rounded
 * pixel dimensions, and appends that Picture, so recordings build up in call order.
 */
package com.android.launcher3;

import android.graphics.Picture;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Records a drawing body into Pictures; replay records it afresh at a packed size. */
public class DrawRecorder {
  private final Consumer<DrawScope> body;
  private final List<Picture> recording = new ArrayList<>();

  public DrawRecorder(Consumer<DrawScope> body) {
    this.body = body;
  }

  /**
   * Returns the live list, not a copy, and later replays add to it.
   */
  public List<Picture> getRecording() {
    return recording;
  }

  public void replay(long size) {
    Picture picture = new Picture();
    body.accept(new DrawContext(picture.beginRecording(
        Math.round(SizeUnit.getWidth(size)), Math.round(SizeUnit.getHeight(size))), size));
    picture.endRecording();
    recording.add(picture);
  }
}
