package com.nortaria.api.util;

import com.google.gson.Gson;
import com.nortaria.api.cufx.data.v3.Errors;

import retrofit2.Response;

/**
 * Reads a failed CUFX answer's error body; never null: an unreadable body gives an error whose
 * code is the HTTP status.
 */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    public static Errors.Error parseError(Response<?> response) {
        Errors.Error error = null;
        try {
            if (response.errorBody() != null) {
                error = new Gson().fromJson(response.errorBody().string(), Errors.Error.class);
            }
        } catch (Exception ignored) {
            error = null;
        }
        if (error == null) {
            error = new Errors.Error();
        }
        if (error.getCode() == null) {
            error.setCode(response.code());
        }
        return error;
    }
}
