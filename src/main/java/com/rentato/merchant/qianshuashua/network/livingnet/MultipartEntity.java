/*
 * Abstract HttpEntity for multipart bodies. Construction picks a random 30-character boundary and
 * keeps it with an in-memory byte buffer for the body. The header constants build Content-Type,
 * Content-Disposition and transfer-encoding lines, each ending in CRLF as the multipart format
 * requires.
 */
package com.rentato.merchant.qianshuashua.network.livingnet;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.util.Random;

public abstract class MultipartEntity implements HttpEntity {

    private final String NEW_LINE_STR = "\r\n";
    private final String CONTENT_TYPE = "Content-Type: ";
    private final String CONTENT_DISPOSITION = "Content-Disposition: ";
    private final String TYPE_TEXT_CHARSET = "text/plain; charset=UTF-8";
    private final String TYPE_OCTET_STREAM = "application/octet-stream";
    /**
     * Two CRLFs end this line: the first ends the header line, and the blank line after it
     * separates the part's headers from its data.
     */
    private final byte[] BINARY_ENCODING = ("Content-Transfer-Encoding: binary" + NEW_LINE_STR + NEW_LINE_STR).getBytes();
    private final byte[] BIT_ENCODING = ("Content-Transfer-Encoding: 8bit" + NEW_LINE_STR + NEW_LINE_STR).getBytes();

    private static final char[] MULTIPART_CHARS = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
            .toCharArray();

    private String mBoundary = null;

    ByteArrayOutputStream mOutputStream = new ByteArrayOutputStream();

    public MultipartEntity() {
        mBoundary = generateBoundary();
    }

    /**
     * Each of the 30 characters is drawn uniformly from the 64 symbols, with a fresh Random per
     * call, so two entities almost never share a boundary.
     */
    private final String generateBoundary() {
        final StringBuffer buf = new StringBuffer();
        final Random rand = new Random();
        for (int i = 0; i < 30; i++) {
            buf.append(MULTIPART_CHARS[rand.nextInt(MULTIPART_CHARS.length)]);
        }
        return buf.toString();
    }
}
