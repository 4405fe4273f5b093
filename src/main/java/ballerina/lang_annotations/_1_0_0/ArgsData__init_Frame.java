/*
 * Snapshot of ArgsData__init_ locals and switch state, pushed onto a strand's frames and popped on
 * resume.
 */
package ballerina.lang_annotations._1_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class ArgsData__init_Frame {
    public Object _1;
    public MapValue $__self;
    public ArrayValue _2;
    public long _3;
    public BString _5;
    public int state;
}
