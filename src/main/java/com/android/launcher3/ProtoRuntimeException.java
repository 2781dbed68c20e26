/*
 * Unchecked exception built from a plain message, a cause, an HTTP response summary, or a numeric
 * code that picks one of two fixed messages.
 */
package com.android.launcher3;

public class ProtoRuntimeException extends RuntimeException {

    public ProtoRuntimeException(byte b) {
    }

    public ProtoRuntimeException(HttpResponse response) {
        // For example, status 404 with reason "Not Found" gives "HTTP 404 Not Found".
        super("HTTP " + response.info.statusCode + " " + response.info.reason);
    }

    public ProtoRuntimeException(int code) {
        // Code 12 selects the missing-required-fields text; any other code selects the
        // null-context text.
        super(code == 12 ? "Message was missing required fields.  (Lite runtime could not determine which fields were missing)." : "Context cannot be null");
    }

    public ProtoRuntimeException() {
    }

    public ProtoRuntimeException(String message) {
        super(message);
    }

    public ProtoRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProtoRuntimeException(Throwable cause) {
        super(cause);
    }
}
