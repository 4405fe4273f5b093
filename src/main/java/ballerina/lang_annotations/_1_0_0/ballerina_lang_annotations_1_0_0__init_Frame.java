/*
 * Saved return value, typedesc local and resume state for module init's strand frame.
 */
package ballerina.lang_annotations._1_0_0;

import org.ballerinalang.jvm.values.TypedescValue;

public class ballerina_lang_annotations_1_0_0__init_Frame {
    public Object _0;
    public TypedescValue _1;
    public int state;
}
