/*
 * Backs a record with a required "thread" field and two optional string fields, "name" and
 * "policy". The typedesc creates an instance and calls StrandData__init_, which stores "parent",
 * checked against the finite type Thread, as the default thread. The optional fields pair each
 * value with an isPresent flag, and every map view consults those flags. Keys other than the three
 * fields go to the inherited map storage. The initializer's resume state is kept as a
 * StrandData__init_Frame on the strand.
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
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$StrandData<K,V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    BString policy;
    /**
     * Marks "policy" as set, independently of its value, so a stored null still counts as present.
     */
    boolean policy$isPresent;
    BString name;
    /**
     * Marks "name" as set. Like policy$isPresent, it is raised by putValue and cleared by remove.
     */
    boolean name$isPresent;

    public $value$StrandData(TypedescValue type) {
        super(type);
    }

    public $value$StrandData(BType type) {
        super(type);
    }

    /**
     * Storage for the required "thread" field. Its value is not a BString, so it is typed Object.
     */
    Object thread;

    /**
     * Runs the default initializer on map and returns null. Unlike the other initializers, it sets
     * up its locals before the cancellation check, and it restores them from the top frame when
     * resuming.
     */
    public static Object StrandData__init_(Strand __strand, MapValue map) {
        // initialize instruction state for redriving
        Object thread=null;
        BString key=null;
        Object result=null;
        int state = 0;
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }

        if (__strand.resumeIndex > 0) {
            StrandData__init_Frame frame = (StrandData__init_Frame) __strand.frames[--__strand.resumeIndex];

            result = frame._1;
            map = frame.$__self;

            thread=frame._2;
            key=frame._3;

            state=frame.state;
        }

        //method body

            
            switch (state) {
                case 0:
                    state = 0;
                    // checkCast verifies that "parent" belongs to the finite type whose members
                    // are "parent" and "any", and returns it as the default thread.
                    thread = TypeChecker.checkCast(new BmpStringValue("parent"), new BFiniteType("Thread", new LinkedHashSet<Object>() {
                        {
                            add(new BmpStringValue("parent"));
                            add(new BmpStringValue("any"));
                        }
                    }, 6));
                    map.populateInitialValue(new BmpStringValue("thread"), thread);
                    result = null;
                // Case 0 falls through into case 1, so a fresh run stores the default and exits
                // the switch with a null result.
                case 1:
                    state = 1;
                    break;
                case 2:
                    state = 2;
                    break;
                case 3:
                    break;
                // A state outside 0 to 3 saves result, map, thread, key and state in a new frame,
                // pushes it, and returns.
                default:
                    // unknown state: save the frame so the strand can resume here
                    StrandData__init_Frame frame = new StrandData__init_Frame();
                    frame._1 = result;
                    frame.$__self = map;
                    frame._2 = thread;
                    frame._3 = key;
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
            case "policy":
            if(!this.policy$isPresent) {return null;}
            return (V)policy;
            case "thread":
            return (V)thread;
            case "name":
            if(!this.name$isPresent) {return null;}
            return (V)name;
        }
        return super.get(key);
    }

    /**
     * Writing an optional field sets its present flag whether or not v is null, and returns the
     * previous value. Name and policy values must be BString for the cast to succeed.
     */
    protected V putValue(K k, V v) {
        BString fieldName = (BString) k;
        String n =fieldName.getValue();

        switch (n) {
            case "policy":
                BString policy = this.policy;
                this.policy = (BString) v;
                policy$isPresent = true;
                return (V) policy;
            case "thread":
                // "thread" accepts any value type because its field is an Object.
                Object thread = this.thread;
                this.thread = v;
                return (V) thread;
            case "name":
                BString name = this.name;
                this.name = (BString) v;
                name$isPresent = true;
                return (V) name;
        }
        return super.putValue(k,v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        if (this.name$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        }
        if (this.policy$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("policy"), policy));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("thread"), thread));
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        String n =fieldName.getValue();
        switch (n) {
            case "policy":
            return this.policy$isPresent;
            case "thread":
            return true;
            case "name":
            return this.name$isPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList();
        if (this.name$isPresent) {
            values.add((V)name);
        }
        if (this.policy$isPresent) {
            values.add((V)policy);
        }
        values.add((V)thread);
        values.addAll(super.values());
        return values;
    }



    @Override
    public int size() {
        int size = super.size();
        if (name$isPresent) {
            size++;
        }
        if (policy$isPresent) {
            size++;
        }
        return size + 1;
    }

    /**
     * Clearing throws because "thread" cannot be removed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before any field is touched.
        this.validateFreezeStatus();

        switch (fieldName) {
            case "policy":
                // Removing an optional field clears its flag and value and returns the old value.
                // Removing "thread" throws.
                this.policy$isPresent = false;
                BString policy = this.policy;
                this.policy = null;
                return (V) policy;
            case "thread":
                throw new UnsupportedOperationException();
            case "name":
                this.name$isPresent = false;
                BString name = this.name;
                this.name = null;
                return (V) name;
        }
        return super.remove(key);
    }

    /**
     * Keys follow entrySet's order and flags and are returned as a BString array.
     */
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        if (this.name$isPresent) {
            keys.add((K) StringUtils.fromString("name"));
        }
        if (this.policy$isPresent) {
            keys.add((K) StringUtils.fromString("policy"));
        }
        keys.add((K) StringUtils.fromString("thread"));
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @Override
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Runs StrandData__init_ on map and discards its null result.
     */
    public static void $init(Strand strand, MapValue map) {
        StrandData__init_ (strand, map);
    }

}
