/*
 * Backs an anonymous record with one required string field, "path", which has no default. The
 * typedesc creates an instance and calls the initializer, which stores nothing, then applies the
 * supplied entries. The map overrides send "path" to a dedicated field and other keys to the
 * inherited storage. The initializer's resume state is kept as an anonymous-type frame on the
 * strand.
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
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$_anonType_builtin_0<K,V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Storage for "path". It stays null until a value is put, and it is not counted in the
     * inherited map.
     */
    BString path;

    /**
     * Returns null after an optional frame restore. No field is written, so "path" keeps whatever
     * putValue set.
     */
    public static Object $anonType$builtin$0__init_(Strand __strand, MapValue map) {

        // A cancelled strand fails with a cancelled-future error before any state is restored.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        // initialize instruction state for redriving
        Object result=null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            $anonType$builtin$0__init_Frame frame = ($anonType$builtin$0__init_Frame) __strand.frames[--__strand.resumeIndex];

            result = frame._1;
            map = frame.$__self;

            state=frame.state;
        }

        //method body
            switch (state) {
                case 0:
                    state = 0;
                    result = null;
                // Case 0 falls into case 1, so a fresh run leaves the switch with result null.
                case 1:
                    state = 1;
                    break;
                case 2:
                    state = 2;
                    break;
                case 3:
                    break;
                // A state outside 0 to 3 saves result, map and state in a new frame and pushes it
                // before returning.
                default:
                    // unknown state: save the frame so the strand can resume here
                    $anonType$builtin$0__init_Frame frame = new $anonType$builtin$0__init_Frame();
                    frame._1 = result;
                    frame.$__self = map;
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
            case "path":
            return (V)path;
        }
        return super.get(key);
    }

    /**
     * Writing "path" swaps the field and returns the old value. The value must be a BString or the
     * cast fails.
     */
    protected V putValue(K k, V v) {
        BString fieldName = (BString) k;
        String n =fieldName.getValue();

        switch (n) {
            case "path":
                BString path = this.path;
                this.path = (BString) v;
                return (V) path;
        }
        return super.putValue(k,v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("path"), path));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        String n =fieldName.getValue();
        switch (n) {
            case "path":
            return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList(); values.add((V)path);
        values.addAll(super.values());
        return values;
    }



    @Override
    public int size() {
        return super.size() + 1;
    }

    /**
     * Clearing throws, matching the refusal to remove "path".
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the key is examined.
        this.validateFreezeStatus();

        switch (fieldName) {
            case "path":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Keys come in the same order as entrySet, "path" first, as a BString array.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.add((K) StringUtils.fromString("path"));
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$_anonType_builtin_0(TypedescValue type) {
        super(type);
    }

    public $value$_anonType_builtin_0(BType type) {
        super(type);
    }
    /**
     * Runs the initializer on map and discards its null result.
     */
    public static void $init(Strand strand, MapValue map) {
        $anonType$builtin$0__init_ (strand, map);
    }
}
