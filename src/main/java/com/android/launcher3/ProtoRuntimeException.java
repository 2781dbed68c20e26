package com.android.launcher3;

public class ProtoRuntimeException extends RuntimeException {

    /**
     * Leaves the message null, the same as the no-argument constructor.
     */
    public ProtoRuntimeException(byte b) {
    }

    public ProtoRuntimeException(HttpResponse response) {
        super("HTTP " + response.info.statusCode + " " + response.info.reason);
    }

    public ProtoRuntimeException(int code) {
        // Only code 12 gives the missing-fields message; every other code gives the null-context
        // message.
        super(code == 12 ? "Message was missing required fields.  (Lite runtime could not determine which fields were missing)." : "Context cannot be null");
    }

    public ProtoRuntimeException() {
    }

    public ProtoRuntimeException(String str) {
        super(str);
    }

    public ProtoRuntimeException(String str, Throwable th) {
        super(str, th);
    }

    public ProtoRuntimeException(Throwable th) {
        super(th);
    }
}
