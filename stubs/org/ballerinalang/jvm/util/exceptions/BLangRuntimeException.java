// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm.util.exceptions;

public class BLangRuntimeException extends RuntimeException {

    public BLangRuntimeException(String message) {
        super(message);
    }
}
