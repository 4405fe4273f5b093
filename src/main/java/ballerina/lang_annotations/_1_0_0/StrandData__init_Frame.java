/*
 * Snapshot of StrandData__init_ locals, record and switch state, kept on a strand's frame stack.
 */
package ballerina.lang_annotations._1_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class StrandData__init_Frame {
    public Object _1;
    public MapValue $__self;
    public Object _2;
    public BString _3;
    public int state;
}
