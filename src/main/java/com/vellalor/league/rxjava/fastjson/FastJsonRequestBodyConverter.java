/*
 * Serializes each outgoing Retrofit request value to JSON bytes with fastjson and wraps the bytes
 * in an OkHttp request body typed as UTF-8 JSON. The constructor stores an optional serialize
 * config and an optional feature array, and convert picks one of four toJSONBytes overloads
 * depending on which of the two is non-null.
 */
package com.vellalor.league.rxjava.fastjson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * @Describe 采用fastJson实现
 */

final class FastJsonRequestBodyConverter<T> implements Converter<T, RequestBody> {


    /**
     * Parsed once and shared by every body this converter creates.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private SerializeConfig serializeConfig;

    private SerializerFeature[] serializerFeatures;

    FastJsonRequestBodyConverter(SerializeConfig config, SerializerFeature... features) {
        this.serializeConfig = config;
        this.serializerFeatures = features;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        byte[] bytes;
        // A null config or null feature array selects a shorter overload instead of being passed
        // on to fastjson.
        if (serializeConfig != null) {
            if (serializerFeatures != null) {
                bytes = JSON.toJSONBytes(value, serializeConfig, serializerFeatures);
            } else {
                bytes = JSON.toJSONBytes(value, serializeConfig);
            }
        } else {
            if (serializerFeatures != null) {
                bytes = JSON.toJSONBytes(value, serializerFeatures);
            } else {
                bytes = JSON.toJSONBytes(value);
            }
        }

        return RequestBody.create(MEDIA_TYPE, bytes);
    }
}
