/*
 * Wraps a string as an OkHttp request body whose media type is UTF-8 JSON.
 */
package com.lanvalio.tjpt.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonRequestBody {
    public static RequestBody createJsonBody(String content) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
    }
}
