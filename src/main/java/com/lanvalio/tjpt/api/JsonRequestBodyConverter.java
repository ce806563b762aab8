/*
 * Serializes any body value to JSON bytes with fastjson and wraps them in a RequestBody labelled
 * as UTF-8 JSON.
 */
package com.lanvalio.tjpt.api;

import com.alibaba.fastjson.JSON;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

public class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * Parsed once and shared by all instances.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    public JsonRequestBodyConverter() {
    }

    @Override
    public RequestBody convert(T value) {
        return toRequestBody(value);
    }

    /**
     * Public, so code outside Retrofit can build the same JSON body that convert produces.
     */
    public RequestBody toRequestBody(T body) {
        return RequestBody.create(MEDIA_TYPE, JSON.toJSONBytes(body));
    }
}
