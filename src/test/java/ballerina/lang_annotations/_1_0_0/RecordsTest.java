/*
 * Runs the module's init once, through the runtime's Scheduler, before any test, and then fetches
 * the value creator that init registers. Every test after that reads the static creator or the
 * types that init stored on ___init, so moduleInit must finish first. The tests then check four
 * things in turn: the record types and the annotation data that init fills, records made by name
 * through the creator, records made through their typedescs with given fields, and the map
 * behaviour of a record value. A last test checks that generated functions refuse to run on a
 * cancelled strand.
 */
package ballerina.lang_annotations._1_0_0;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 2 to 6: module init as main runs it, then the module's records as the host makes them. */
class RecordsTest {
    /**
     * Set only in moduleInit, and null if init never registered a creator under the module's key.
     */
    private static ValueCreator creator;

    @BeforeAll
    static void moduleInit() {
        // This Scheduler queues calls and runs them on the thread that calls start(), so init has
        // finished when start() returns.
        Scheduler scheduler = new Scheduler(false);
        // The one-slot array takes the strand: scheduleFunction writes the new strand into
        // params[0] before init gets the array.
        FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>", null);
        // Gives the strand its frame array before start() runs init.
        future.strand.frames = new Object[100];
        scheduler.start();
        // The scheduler catches anything that init throws and stores it in future.panic instead of
        // throwing it, so an init failure shows up only here.
        assertNull(future.panic);
        // The key is org/module:version, the same key that addValueCreator builds when a creator
        // is registered.
        creator = ValueCreator.getValueCreator("ballerina/lang.annotations:1.0.0");
    }

    /**
     * Record keys are BString values, and BmpStringValue equals any BString with the same text, so
     * these keys match the keys that init stores.
     */
    private static BString key(String name) {
        return StringUtils.fromString(name);
    }

    /**
     * A strand with no scheduler and no parent, and with cancel false, is enough for a direct call
     * to instantiate or to $init.
     */
    private static Strand strand() {
        return new Strand(null, null, null, null, null);
    }

    @Test
    void moduleInitFillsTypesAndAnnotationData() {
        // The field order comes from the keySet of the map that init passed to setFields.
        assertEquals(Arrays.asList("name", "policy", "thread"), Arrays.asList(((BRecordType) ___init.$type$StrandData).fields.keySet().toArray()));
        assertTrue(___init.$annotation_data.isEmpty());
    }

    @Test
    void registeredCreatorMakesEachRecordByName() {
        // Each printed value is a record's defaults: args an empty list, thread "parent" and path
        // null.
        assertEquals("{args=[]}", creator.createRecordValue("ArgsData").toString());
        assertEquals("{thread=parent}", creator.createRecordValue("StrandData").toString());
        assertEquals("{path=null}", creator.createRecordValue("$anonType$builtin$0").toString());
        // An unknown name throws. A record name passed to createObjectValue also throws, because
        // the module defines no objects.
        assertEquals("No such field or method: Other", assertThrows(BLangRuntimeException.class, () -> creator.createRecordValue("Other")).getMessage());
        assertEquals("No such field or method: ArgsData", assertThrows(BLangRuntimeException.class, () -> creator.createObjectValue("ArgsData", null, null, null, null)).getMessage());
    }

    @Test
    void typedescsRunInitThenSetTheGivenFields() {
        // instantiate runs the record's init first, which sets thread to "parent", and then puts
        // the given entries. The printed order still follows the declared fields.
        Object strandData = new $typedesc$StrandData(___init.$type$StrandData, new MapValue[0]).instantiate(strand(), new MappingInitialValueEntry[]{
                new MappingInitialValueEntry(key("name"), key("worker")), new MappingInitialValueEntry(key("policy"), key("DEFAULT"))});
        assertEquals("{name=worker, policy=DEFAULT, thread=parent}", strandData.toString());
        ArrayValueImpl args = new ArrayValueImpl(null, -1L, new ListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(key("a"))});
        Object argsData = new $typedesc$ArgsData(___init.$type$ArgsData, new MapValue[0]).instantiate(strand(), new MappingInitialValueEntry[]{new MappingInitialValueEntry(key("args"), args)});
        assertEquals("{args=[a]}", argsData.toString());
        // The typedesc class spells the anonymous type with underscores, but the creator at 63
        // takes the name with dollar signs.
        Object anonRecord = new $typedesc$_anonType_builtin_0(___init.$type$_anonType_builtin_0, new MapValue[0]).instantiate(strand(), new MappingInitialValueEntry[]{new MappingInitialValueEntry(key("path"), key("/x"))});
        assertEquals("{path=/x}", anonRecord.toString());
    }

    @Test
    void optionalFieldsAreAbsentUntilSetAndRequiredOnesStay() {
        $value$StrandData<BString, Object> record = ($value$StrandData) (MapValue) creator.createRecordValue("StrandData");
        // The optional field name is absent until it is set, so get gives null and size counts
        // only thread.
        assertNull(record.get(key("name")));
        assertFalse(record.containsKey(key("name")));
        assertEquals(1, record.size());
        // "extra" is not a declared field, so it goes in as a rest field.
        record.put(key("extra"), 1L);
        record.put(key("name"), key("worker"));
        assertTrue(record.containsKey(key("name")));
        assertEquals(3, record.size());
        // Declared fields come first in their declared order, then rest fields in the order they
        // were put, even though extra was put before name.
        assertEquals("[name, thread, extra]", Arrays.toString(record.getKeys()));
        assertEquals("[worker, parent, 1]", record.values().toString());
        assertEquals(key("worker"), record.remove(key("name")));
        assertFalse(record.containsKey(key("name")));
        assertEquals("{thread=parent, extra=1}", record.toString());
        // thread is required, so removing it throws, and clear throws because it would remove
        // thread as well.
        assertThrows(UnsupportedOperationException.class, () -> record.remove(key("thread")));
        assertThrows(UnsupportedOperationException.class, record::clear);
        // A rest field can be removed and gives back its value, which leaves only thread.
        assertEquals(1L, record.remove(key("extra")));
        assertArrayEquals(new Object[]{key("thread")}, record.getKeys());
    }

    @Test
    void generatedFunctionsThrowOnACancelledStrand() {
        Strand cancelled = strand();
        cancelled.cancel = true;
        // The expected message comes from BallerinaErrors, so the test follows whatever text the
        // runtime uses.
        String message = BallerinaErrors.createCancelledFutureError().getMessage();
        // Both the record's $init and $moduleStart check the cancel flag first and throw instead
        // of running.
        assertEquals(message, assertThrows(BLangRuntimeException.class, () -> $value$StrandData.$init(cancelled, creator.createRecordValue("StrandData"))).getMessage());
        assertEquals(message, assertThrows(BLangRuntimeException.class, () -> ___init.$moduleStart(cancelled)).getMessage());
    }
}
