// Stand-in for okhttputils' PostFormBuilder: a url-encoded form POST through OkHttp 3, or a
// multipart form POST once a file is added.
package com.zhy.http.okhttp.builder;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Object[]> files = new ArrayList<>();

    /**
     * Merges into the params already set, where the library's params(Map) replaces them.
     */
    public PostFormBuilder params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** Files pile up: each build() sends every file added so far. */
    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    @Override
    protected Request finish(Request.Builder builder) {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                // Pairs with a null key or value are left out; the library passes them to OkHttp,
                // which rejects nulls.
                if (p.getKey() != null && p.getValue() != null) form.add(p.getKey(), p.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) {
                if (p.getKey() != null && p.getValue() != null) multi.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Object[] f : files) {
                String filename = (String) f[1];
                String mime = URLConnection.getFileNameMap().getContentTypeFor(filename);
                MediaType type = MediaType.parse(mime == null ? "application/octet-stream" : mime);
                multi.addFormDataPart((String) f[0], filename, RequestBody.create(type, (File) f[2]));
            }
            body = multi.build();
        }
        return builder.post(body).build();
    }
}
