/*
 * Holds the CUFX v3 error body that Gson reads from a refused call. The code is an Integer, so an
 * absent code stays null, and subCode and message are free text.
 */
package com.nortaria.api.cufx.data.v3;

/**
 * CUFX v3 error body, e.g. {"code":499,"subCode":"","message":"Access denied"}.
 */
public final class Errors {

    private Errors() {
    }

    public static class Error {
        private Integer code;
        private String subCode;
        private String message;

        public Integer getCode() { return code; }
        public void setCode(Integer code) { this.code = code; }
        public String getSubCode() { return subCode; }
        public void setSubCode(String subCode) { this.subCode = subCode; }
        public String getMessage() { return message; }
        public void setMessage(String message) { this.message = message; }
    }
}
