/*
 * Backs a record with one required field, "args", a string list that defaults to empty. The
 * typedesc creates an instance and calls ArgsData__init_, which stores a new empty list before
 * supplied values are applied. The map overrides send the key "args" to a dedicated field and
 * every other key to the inherited map storage, so reads, writes, listing and size agree across
 * both. The initializer's resume state is kept as an ArgsData__init_Frame on the strand's frame
 * stack.
 */
package ballerina.lang_annotations._1_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$ArgsData<K,V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Storage for "args". It is not held in the inherited map, which is why size adds one.
     */
    ArrayValue args;

    /**
     * Runs the record's default initializer on map and returns null. When the strand is resuming,
     * it first pops its saved frame and restores result, map, the locals and state from it.
     */
    public static Object ArgsData__init_(Strand __strand, MapValue map) {

        // A cancelled strand stops here with a cancelled-future error before any field is touched.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // initialize instruction state for redriving
        ArrayValue args=null;
        long i=0L;
        BString key=null;
        Object result=null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            // The pre-decrement reads the top entry, matching the post-increment push in the
            // default branch.
            ArgsData__init_Frame frame = (ArgsData__init_Frame) __strand.frames[--__strand.resumeIndex];

            result = frame._1;
            map = frame.$__self;

            args=frame._2;

            i=frame._3;

            key=frame._5;

            state=frame.state;
        }

        //method body
            switch (state) {
                case 0:
                    state = 0;
                    // A new empty string list is built on each run, so records do not share one
                    // default list.
                    args=new ArrayValueImpl(new BArrayType(BTypes.typeString, -1, false), -1L, new ListInitialValueEntry.ExpressionEntry[]{});
                    map.populateInitialValue(new BmpStringValue("args"), args);
                    result = null;
                // Case 0 has no break. A fresh run stores the default, falls into case 1, and
                // leaves the switch with result still null.
                case 1:
                    state = 1;
                    break;
                case 2:
                    state = 2;
                    break;
                case 3:
                    break;
                // Any state outside 0 to 3 lands here. The current locals are copied into a new
                // frame, which is pushed at resumeIndex, and the current result is returned.
                default:
                    // unknown state: save the frame so the strand can resume here
                    ArgsData__init_Frame frame = new ArgsData__init_Frame();
                    frame._1 = result;
                    frame.$__self = map;
                    frame._2 = args;
                    frame._3 = i;
                    frame._5 = key;
                    frame.state = state;
                    __strand.frames[__strand.resumeIndex++] = frame;
                    return result;
            }

        state = 3;
        return result;
    }

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        String n =fieldName.getValue();
        switch (n) {
            case "args":
            return (V)args;
        }
        return super.get(key);
    }

    /**
     * Writing "args" swaps the field and returns the previous list, which is null before
     * initialization. The value must be an ArrayValue or the cast fails.
     */
    protected V putValue(K k, V v) {
        BString fieldName = (BString) k;
        String n =fieldName.getValue();

        switch (n) {
            case "args":
                ArrayValue args = this.args;
                this.args = (ArrayValue) v;
                return (V) args;
        }
        return super.putValue(k,v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("args"), args));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        String n =fieldName.getValue();
        switch (n) {
            case "args":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList(); values.add((V)args);
        values.addAll(super.values());
        return values;
    }



    @Override
    public int size() {
        return super.size() + 1;
    }

    /**
     * Like removing "args", clearing throws UnsupportedOperationException.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the key is examined, so it applies to "args" and to
        // inherited keys alike.
        this.validateFreezeStatus();

        switch (fieldName) {
            case "args":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Keys come in the same order as entrySet, "args" first, and are returned as a BString array.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("args"));
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$ArgsData(TypedescValue type) {
        super(type);
    }

    public $value$ArgsData(BType type) {
        super(type);
    }

    /**
     * Runs ArgsData__init_ on map and discards its null result.
     */
    public static void $init(Strand strand, MapValue map) {
        ArgsData__init_ (strand, map);
    }
}
