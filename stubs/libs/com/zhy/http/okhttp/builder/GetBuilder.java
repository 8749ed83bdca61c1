// Stand-in for okhttputils' GetBuilder: a plain GET through OkHttp 3.
package com.zhy.http.okhttp.builder;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    protected Request finish(Request.Builder builder) {
        return builder.get().build();
    }
}
