/*
 * Converts Retrofit request and response bodies with one Gson instance, fetching the adapter for
 * each declared type. A response is read through a streaming JsonReader over the body's characters
 * and must end exactly where the value ends; runtime failures while reading come out as
 * JsonSyntaxException, and the body is closed in every case. A request value is written as UTF-8
 * JSON into an in-memory buffer and sent with a JSON media type.
 */
package com.ralsavan.country.framework.http;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter with Gson: request bodies are written as JSON, answers read as JSON; an
 * answer that is not wholly read as the expected type fails with JsonSyntaxException (which
 * HttpErrorHandleTransformer reports as a server error).
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;

    public static CustomGsonConverterFactory create() {
        // A plain Gson with no custom adapters is used.
        return create(new Gson());
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        if (gson == null) {
            // A null Gson is rejected at creation rather than at the first conversion.
            throw new NullPointerException("gson == null");
        }
        return new CustomGsonConverterFactory(gson);
    }

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is fetched once here and shared by every conversion through the returned
        // converter.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                JsonReader jsonReader = gson.newJsonReader(value.charStream());
                try {
                    Object result = adapter.read(jsonReader);
                    // Anything left after the value, other than the end of input, fails the
                    // conversion.
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("JSON document was not fully consumed.");
                    }
                    return result;
                } catch (JsonSyntaxException e) {
                    throw e;
                } catch (RuntimeException e) {
                    // Other runtime failures of the adapter are wrapped with their message and
                    // cause; IOExceptions from reading are not caught and pass unchanged.
                    throw new JsonSyntaxException(e.getMessage(), e);
                } finally {
                    // Closes the body after success and after any failure.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                Buffer buffer = new Buffer();
                // Text is encoded as UTF-8, matching the charset declared in MEDIA_TYPE.
                Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
                JsonWriter jsonWriter = gson.newJsonWriter(writer);
                adapter.write(jsonWriter, value);
                // Closing the writer flushes the encoded characters into the buffer; reading the
                // buffer before this could miss the last of them.
                jsonWriter.close();
                // The whole body is held in memory, so its length is known before it is sent.
                return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
            }
        };
    }
}
