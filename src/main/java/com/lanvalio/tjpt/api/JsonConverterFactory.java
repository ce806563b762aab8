/*
 * Gives Retrofit fastjson-based converters for every request body and every response body,
 * whatever the declared type or annotations. Because neither method returns null, Retrofit stops
 * at this factory, so factories registered after it are never asked to convert bodies.
 */
package com.lanvalio.tjpt.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Ignores type and annotations. Every value the service declares as a body goes through
        // the same JSON serializer.
        return new JsonRequestBodyConverter<>();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Passes the full generic Type, so a declared BaseResponse<List<CsBean>> keeps its type
        // arguments for parsing.
        return new JsonResponseBodyConverter<>(type);
    }

}
