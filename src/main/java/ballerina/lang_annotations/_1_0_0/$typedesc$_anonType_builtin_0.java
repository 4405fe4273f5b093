/*
 * Type descriptor that builds the anonymous record holding "path". instantiate creates an empty
 * value bound to this descriptor, then runs the record's initializer, then applies the supplied
 * initial values.
 */
package ballerina.lang_annotations._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$_anonType_builtin_0 extends TypedescValueImpl implements TypedescValue {
    public $typedesc$_anonType_builtin_0(BType type,MapValue[] closures) {
        super(type,closures);
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        $value$_anonType_builtin_0 value = new $value$_anonType_builtin_0<>(this);

        $value$_anonType_builtin_0.$anonType$builtin$0__init_(strand, value);
        // This runs after the initializer, so supplied entries like "path" are the only source of
        // field values here. The cast fails if the array has another runtime type.
        value.populateInitialValues((MappingInitialValueEntry[])initialValues);
        return value;
    }
}
