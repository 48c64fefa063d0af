/*
 * Closes streams and other Closeables without throwing: an IOException from close is printed and
 * swallowed, so callers can close inside finally blocks.
 */
package com.syteto.sanFangDelivery.utils;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {

    private IOUtils() {
    }

    /** Closes quietly; null is ignored. */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
