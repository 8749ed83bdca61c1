// Stand-in for okhttputils' common request builder (url, headers, tag), handing on to OkHttp 3.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    /** A later header of the same name replaces the earlier one. */
    @SuppressWarnings("unchecked")
    public T addHeader(String name, String value) {
        headers.put(name, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T headers(Map<String, String> headers) {
        this.headers.putAll(headers);
        return (T) this;
    }

    /** The request as it stands now; later changes to the builder do not touch it. */
    public RequestCall build() {
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return new RequestCall(finish(builder));
    }

    protected abstract Request finish(Request.Builder builder);
}
