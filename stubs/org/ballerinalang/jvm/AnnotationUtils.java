// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

public class AnnotationUtils {

    /** Keeps on the type the annotation value held under its name, if any. */
    public static void processAnnotations(MapValue annotationData, BType type) {
        Object annotations = annotationData.get(StringUtils.fromString(type.getName()));
        if (annotations != null) {
            type.annotations = annotations;
        }
    }
}
