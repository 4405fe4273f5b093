/*
 * Holds the anonymous-record initializer's saved result, record and switch state.
 */
package ballerina.lang_annotations._1_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class $anonType$builtin$0__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
