/*
 * Builds a multipart/form-data upload body: each addFile appends a part under the field name,
 * carrying the file's own name and the octet-stream type, and build wraps the result in the SDK's
 * RequestBody.
 */
package com.yj.zbsdk.core.net;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public final class MultipartBuilder {
    private final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public static MultipartBuilder newBuilder() {
        return new MultipartBuilder();
    }

    public MultipartBuilder addFile(String name, File file) {
        builder.addFormDataPart(name, file.getName(), okhttp3.RequestBody.create(MediaType.get("application/octet-stream"), file));
        return this;
    }

    public RequestBody build() {
        return new RequestBody(builder.build());
    }
}
