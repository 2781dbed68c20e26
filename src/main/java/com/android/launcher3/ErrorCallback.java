/*
 * Adapts a ResponseListener to a ResponseDispatcher by passing status, exception and body to
 * target.deliverResponse along with the url and callback captured at construction. Every kind
 * value leads to the same call.
 */
package com.android.launcher3;

import java.io.IOException;
import java.util.Map;

public final class ErrorCallback implements ResponseListener {
    public final int kind;
    public final String url;
    public final ResponseCallback callback;
    public final ResponseDispatcher target;

    public ErrorCallback(ResponseDispatcher target, String url, ResponseCallback callback, int kind) {
        this.kind = kind;
        this.url = url;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void onResponse(String request, int status,
            IOException exception, byte[] body, Map headers) {
        // Both kinds forward the stored url and callback; the passed request and headers are not used
        switch (kind) {
            case 0:
                target.deliverResponse(url, status, exception, body, callback);
                return;
            // Any kind other than 0, including negative values, lands here.
            default:
                target.deliverResponse(url, status, exception, body, callback);
                return;
        }
    }
}
