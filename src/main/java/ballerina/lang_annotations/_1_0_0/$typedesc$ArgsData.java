/*
 * Type descriptor that builds ArgsData records. instantiate creates an empty value bound to this
 * descriptor, then runs ArgsData__init_ to store the defaults, then applies the supplied initial
 * values.
 */
package ballerina.lang_annotations._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$ArgsData extends TypedescValueImpl implements TypedescValue {
    public $typedesc$ArgsData(BType type,MapValue[] closures) {
        super(type,closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$ArgsData value = new $value$ArgsData<>(this);

        $value$ArgsData.ArgsData__init_(strand, value);
        // This runs after the initializer, so supplied entries replace the defaults. The array
        // must really be a MappingInitialValueEntry[] or the cast throws.
        value.populateInitialValues((MappingInitialValueEntry[])initialValues);
        return value;
    }
}
