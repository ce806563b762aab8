/*
 * Reads a whole response body as UTF-8 text, logs it, and parses it with fastjson into the Type
 * that Retrofit asked for. The full text is held in memory as one String before parsing begins.
 */
package com.lanvalio.tjpt.api;

import com.alibaba.fastjson.JSON;
import com.lanvalio.tjpt.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import retrofit2.Converter;

public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    /**
     * Must be the full generic Type, because fastjson uses it to build nested beans and lists.
     */
    private final Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return fromResponseBody(value);
    }

    public T fromResponseBody(ResponseBody value) throws IOException {
        BufferedSource source = Okio.buffer(value.source());
        String data = source.readUtf8();
        // Closing here releases the response body once it has been fully read. The text already in
        // data stays usable.
        source.close();
        // Logs the raw text before parsing, so it appears even when parsing then fails.
        LogUtils.log(data);
        // A parse error surfaces as fastjson's unchecked JSONException, not as the IOException
        // declared on this method.
        T obj = JSON.parseObject(data, type);
        return obj;
    }
}
