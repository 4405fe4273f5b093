// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public class BallerinaErrors {

    public static BLangRuntimeException createCancelledFutureError() {
        return new BLangRuntimeException("future is already cancelled");
    }
}
