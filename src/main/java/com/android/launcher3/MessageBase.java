/*
 * Base for message objects whose toString renders them as compact text through Printer;
 * getMessageName throws, naming the class, unless a subclass overrides it.
 */
package com.android.launcher3;

import java.io.IOException;
import java.io.StringWriter;

public abstract class MessageBase {

    public String getMessageName() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        String text;
        try {
            StringWriter writer = new StringWriter();
            TextFormatWriter textFormatWriter = new TextFormatWriter(writer);
            textFormatWriter.compact = true;
            Printer.print(textFormatWriter, this);
            text = writer.toString();
        } catch (IOException e) {
            // An in-memory StringWriter is not expected to fail, so an IOException here is treated
            // as an impossible state.
            throw new AssertionError(e);
        }
        return text;
    }
}
