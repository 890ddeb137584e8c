// Stand-in for RxEasyHttp (not served by any registry): only the members this app calls.
package com.zhouyou.http.exception;

/**
 * A failed request: code is the HTTP status, or -1 when no answer came (I/O failure, bad URL).
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
