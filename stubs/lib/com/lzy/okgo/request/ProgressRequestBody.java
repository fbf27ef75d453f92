// Part of the OkGo 3.x stand-in: wraps a request body and reports the bytes written to the callback's
// uploadProgress on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

class ProgressRequestBody<T> extends RequestBody {

    private final RequestBody delegate;
    private final Callback<T> callback;

    ProgressRequestBody(RequestBody delegate, Callback<T> callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                final Progress progress = new Progress();
                progress.currentSize = written;
                progress.totalSize = total;
                progress.fraction = total > 0 ? (float) written / total : 0f;
                // A Progress is posted for every write that reaches this sink, with no rate limit
                // and no speed value, unlike OkGo, which throttles its progress updates and
                // reports a speed.
                new Handler(Looper.getMainLooper()).post(() -> callback.uploadProgress(progress));
            }
        });
        delegate.writeTo(countingSink);
        countingSink.flush();
    }
}
