/*
 * Declares two accessors for a response: an integer status and a text message.
 */
package com.soltelor.dotmind.api.configs;

public interface ConnectionResponseHandler {
    int getStatusOfResponse();

    String getMessage();
}
