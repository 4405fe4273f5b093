/*
 * Entry point and runtime wiring for the ballerina lang.annotations module: main runs module init
 * and then module start on a Scheduler, each as a one-argument function that takes its Strand, and
 * then exits, which fires a shutdown hook that runs the stop function. Init builds the module's
 * record and error types in two phases and registers an ___init as the ValueCreator for this org,
 * module and version. It then creates the annotation map and hands it to the runtime once per
 * type. The static flags $moduleStartAttempted and $moduleStarted, set during start, decide
 * whether stop runs and whether its panic is reported. Each strand-run method is a resumable state
 * machine: on a yield it pushes a frame holding its locals and state onto the strand's frame
 * stack, and on the next call it pops that frame to continue.
 */
package ballerina.lang_annotations._1_0_0;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;

public class ___init extends ValueCreator {
    /**
     * Type descriptors set by $createTypes; they are null until module init runs, so
     * createRecordValue and the populate methods rely on that order.
     */
    public static BType $type$ArgsData;
    public static BType $type$StrandData;
    public static BType $type$_anonType_builtin_0;
    public static BType $type$error;
    /**
     * Annotation map created in __init_ and passed to AnnotationUtils for each type; it stays null
     * until that step runs.
     */
    public static MapValue $annotation_data;
    public static final BLockStore LOCK_STORE = new BLockStore();
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "lang.annotations", "1.0.0", null, "main");
    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "lang.annotations", "1.0.0", null, "createRecordValue");
    public static boolean serviceEPAvailable = false;
    /**
     * Set at the very start of the start function, even when the strand is cancelled; $moduleStop
     * runs the stop function only if this is true.
     */
    public static boolean $moduleStartAttempted = false;
    /**
     * Set only after the start function finishes without saving a frame; $moduleStop reports a
     * stop panic only when this is also true.
     */
    public static boolean $moduleStarted = false;

    public ___init() {
    }

    /**
     * Builds a record value from its Ballerina type name: the value is created with the matching
     * static type and initialised through its $init on a fresh Strand that has no scheduler. For
     * example, "StrandData" yields a value of $type$StrandData, and any name outside the three
     * cases throws BLangRuntimeException.
     */
    public MapValue<String, Object> createRecordValue(String typeName) {
        switch (typeName) {
            case "ArgsData": 
                $value$ArgsData argsData = new $value$ArgsData<>($type$ArgsData);
                $value$ArgsData.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), argsData);
                return argsData;
            case "StrandData": 
                $value$StrandData strandData = new $value$StrandData<>($type$StrandData);
                $value$StrandData.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), strandData);
                return strandData;
            case "$anonType$builtin$0": 
                $value$_anonType_builtin_0 anonRecord = new $value$_anonType_builtin_0<>($type$_anonType_builtin_0);
                $value$_anonType_builtin_0.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), anonRecord);
                return anonRecord;
        }

        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /**
     * The switch has no cases, so every typeName reaches the exception.
     */
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand parentStrand, Map properties, Object[] values) {
        switch (typeName.hashCode()) {
        }

        throw new BLangRuntimeException("No such field or method: " + typeName);
    }

    /**
     * Runs module init and then module start as two scheduled functions, checking each for a panic
     * before the next step, and exits with status 0. Any Throwable from setup or from either phase
     * goes to handleRuntimeErrorsAndExit.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(false);
            // Registered before any Ballerina code runs, so the stop sequence also fires on the
            // exit(0) at the end of this method.
            Runtime.getRuntime().addShutdownHook(new SignalListener());
            Scheduler scheduler = new Scheduler(false);
            // The one-slot args array is where the lambda reads its Strand (args[0]); the function
            // is typed to return any and is named <init> for the strand.
            FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>", $strand_metadata$main$);
            // This array is the frame stack for yields: each suspended call pushes one frame, so
            // more than 100 nested saved frames would overflow it.
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            // A panic in init ends the run here, and start is never scheduled, so
            // $moduleStartAttempted stays false and the shutdown hook skips stop.
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }

            RuntimeUtils.handleRuntimeReturnValues(future.result);
            future = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }

            RuntimeUtils.handleRuntimeReturnValues(future.result);
            // Listeners are stopped before exit; exit(0) then runs the shutdown hook, which calls
            // $moduleStop.
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
            return;
        } catch (Throwable e) {
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }
    }

    /**
     * Adapters that fit the FPValue function shape: each one casts args[0] to the Strand and calls
     * the matching module function.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand)args[0]);
    }

    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand)args[0]);
    }

    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina_lang_annotations_1_0_0__stop_((Strand)args[0]);
    }

    /**
     * First phase of type setup: creates empty record and error type objects for this package. The
     * populate methods then cast and fill these fields, so calling any of them before this method
     * dereferences null.
     */
    public static void $createTypeInstances() {
        $type$ArgsData = new BRecordType("ArgsData", new BPackage("ballerina", "lang.annotations", "1.0.0"), 0, true, 6);
        $type$StrandData = new BRecordType("StrandData", new BPackage("ballerina", "lang.annotations", "1.0.0"), 1, true, 6);
        $type$_anonType_builtin_0 = new BRecordType("$anonType$builtin$0", new BPackage("ballerina", "lang.annotations", "1.0.0"), 2049, true, 6);
        $type$error = new BErrorType("error", new BPackage("ballerina", "lang.annotations", "1.0.0"));
    }

    /**
     * ArgsData gets a single field, args, typed as an array of string, and a null rest field type.
     */
    public static void $populate$type$ArgsData() {
        BRecordType recordType = (BRecordType)$type$ArgsData;
        Map fields = new LinkedHashMap<>();
        fields.put("args", new BField(new BArrayType(BTypes.typeString, -1, false), "args", 1));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * StrandData gets name and policy as strings and thread as a finite type named Thread whose
     * only values are "parent" and "any"; LinkedHashMap and LinkedHashSet keep them in insertion
     * order.
     */
    public static void $populate$type$StrandData() {
        BRecordType recordType = (BRecordType)$type$StrandData;
        Map fields = new LinkedHashMap<>();
        fields.put("name", new BField(BTypes.typeString, "name", 8193));
        fields.put("policy", new BField(BTypes.typeString, "policy", 8193));
        Set threadValues = new LinkedHashSet<>();
        threadValues.add(new BmpStringValue("parent"));
        threadValues.add(new BmpStringValue("any"));
        fields.put("thread", new BField(new BFiniteType("Thread", threadValues, 6), "thread", 1));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * The anonymous record type gets a single string field, path, and a null rest field type.
     */
    public static void $populate$type$_anonType_builtin_0() {
        BRecordType recordType = (BRecordType)$type$_anonType_builtin_0;
        Map fields = new LinkedHashMap<>();
        fields.put("path", new BField(BTypes.typeString, "path", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * The error type's detail is a map whose values are anydata or readonly.
     */
    public static void $populate$type$error() {
        BErrorType errorType = (BErrorType)$type$error;
        BType[] detailMemberTypes = new BType[]{BTypes.typeAnydata, BTypes.typeReadonly};
        errorType.setDetailType(new BMapType(new BUnionType(detailMemberTypes, 1, false), false));
    }

    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$ArgsData();
        $populate$type$StrandData();
        $populate$type$_anonType_builtin_0();
        $populate$type$error();
    }

    /**
     * Builds the types and then registers a new ___init as the ValueCreator for
     * ballerina/lang.annotations/1.0.0, after which the runtime can create this module's records
     * by name through createRecordValue.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "lang.annotations", "1.0.0", new ___init());
        return null;
    }

    /**
     * Runs from the shutdown hook on a new Scheduler. Nothing runs unless start was at least
     * attempted, and a panic from stop is handed to handleRuntimeErrors only when start also
     * completed.
     */
    public static void $moduleStop() {
        Scheduler scheduler = new Scheduler(1, false);
        if ($moduleStartAttempted) {
            FutureValue future = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null, BTypes.typeNull, "stop", $strand_metadata$main$);
            future.strand.frames = new Object[100];
            future.strand.scheduler.start();
            if (future.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(future.panic);
            }

        }
    }

    /**
     * Module init as a resumable state machine. A fresh call (state 0) sets state 1 and builds the
     * types; if the strand yields there, it saves a frame and returns. Otherwise control falls
     * into case 2, which creates an empty map of any as $annotation_data, then through the empty
     * cases 3 to 5 to annotation processing. A resumed call with state 1 repeats
     * $currentModuleInit, and a restored state outside 0 to 5 goes straight to saving a frame.
     */
    public static Object ballerina_lang_annotations_1_0_0__init_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            Object $ret_0 = null;
            TypedescValue typedesc = null;
            int state = 0;
            // Resume from the frame saved when the strand last yielded.
            if ($strand.resumeIndex > 0) {
                // The pre-decrement pops the top frame, because resumeIndex always points one past
                // the last saved frame, matching the post-increment used when saving.
                ballerina_lang_annotations_1_0_0__init_Frame $frame = (ballerina_lang_annotations_1_0_0__init_Frame)$strand.frames[--$strand.resumeIndex];
                $ret_0 = $frame._0;
                typedesc = $frame._1;
                state = $frame.state;
            }

            suspend:
            {
                switch (state) {
                    case 0:
                    case 1:
                        state = 1;
                        $currentModuleInit($strand);
                        if ($strand.isYielded()) {
                            break suspend;
                        }
                    case 2:
                        $annotation_data = (MapValue)new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]).instantiate($strand, new MappingInitialValueEntry[0]);
                        $ret_0 = null;
                    case 3:
                    case 4:
                    case 5:
                        break;
                    default:
                        break suspend;
                }

                // Must come after case 2 assigns $annotation_data; each call hands the same map to
                // the runtime along with one type, and the last call uses the runtime's built-in
                // error type.
                AnnotationUtils.processAnnotations($annotation_data, $type$ArgsData);
                AnnotationUtils.processAnnotations($annotation_data, $type$StrandData);
                AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_builtin_0);
                AnnotationUtils.processAnnotations($annotation_data, BTypes.typeError);
                return $ret_0;
            }

            // Save the current state so the strand can resume here.
            ballerina_lang_annotations_1_0_0__init_Frame $frame = new ballerina_lang_annotations_1_0_0__init_Frame();
            $frame._0 = $ret_0;
            $frame._1 = typedesc;
            $frame.state = state;
            // Pushes at resumeIndex and then increments it. Example: init saves at slot 0 (the
            // index becomes 1) and $moduleInit then saves at slot 1 (the index becomes 2); on
            // resume, $moduleInit pops slot 1 first and init then pops slot 0.
            $strand.frames[$strand.resumeIndex++] = $frame;
            return $ret_0;
        }
    }

    /**
     * Module start body: the attempt is marked before the cancellation check. No step here moves
     * state off 0, so a fresh call breaks out of the switch and sets $moduleStarted; only a
     * restored state outside 0 to 3 saves a frame and returns without setting it.
     */
    public static Object ballerina_lang_annotations_1_0_0__start_(Strand $strand) {
        $moduleStartAttempted = true;
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            Object $ret_0 = null;
            int state = 0;
            if ($strand.resumeIndex > 0) {
                ballerina_lang_annotations_1_0_0__start_Frame $frame = (ballerina_lang_annotations_1_0_0__start_Frame)$strand.frames[--$strand.resumeIndex];
                $ret_0 = $frame._0;
                state = $frame.state;
            }

            switch (state) {
                case 0:
                    $ret_0 = null;
                case 1:
                case 2:
                case 3:
                    break;
                default:
                    ballerina_lang_annotations_1_0_0__start_Frame $frame = new ballerina_lang_annotations_1_0_0__start_Frame();
                    $frame._0 = $ret_0;
                    $frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = $frame;
                    return $ret_0;
            }

            $moduleStarted = true;
            return $ret_0;
        }
    }

    /**
     * Same shape as start but with no flags: a fresh call returns null, and only a restored state
     * outside 0 to 3 saves a frame.
     */
    public static Object ballerina_lang_annotations_1_0_0__stop_(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            Object $ret_0 = null;
            int state = 0;
            if ($strand.resumeIndex > 0) {
                ballerina_lang_annotations_1_0_0__stop_Frame $frame = (ballerina_lang_annotations_1_0_0__stop_Frame)$strand.frames[--$strand.resumeIndex];
                $ret_0 = $frame._0;
                state = $frame.state;
            }

            switch (state) {
                case 0:
                    $ret_0 = null;
                case 1:
                case 2:
                case 3:
                    break;
                default:
                    ballerina_lang_annotations_1_0_0__stop_Frame $frame = new ballerina_lang_annotations_1_0_0__stop_Frame();
                    $frame._0 = $ret_0;
                    $frame.state = state;
                    $strand.frames[$strand.resumeIndex++] = $frame;
                    return $ret_0;
            }

            return $ret_0;
        }
    }

    /**
     * Top-level init run by main: state 1 calls the module __init_ and, if the strand yielded
     * inside it, pushes its own frame above the inner one. Without a yield it falls into case 2
     * and returns null, and onceFlag is carried through the frame unchanged.
     */
    public static Object $moduleInit(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            boolean onceFlag = false;
            Object $ret_0 = null;
            int state = 0;
            if ($strand.resumeIndex > 0) {
                $moduleInitFrame $frame = ($moduleInitFrame)$strand.frames[--$strand.resumeIndex];
                $ret_0 = $frame._ret;
                onceFlag = $frame._0;
                state = $frame.state;
            }

            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    ballerina_lang_annotations_1_0_0__init_($strand);
                    if ($strand.isYielded()) {
                        break;
                    }
                case 2:
                    return $ret_0;
                default:
                    break;
            }

            $moduleInitFrame $frame = new $moduleInitFrame();
            $frame._ret = $ret_0;
            $frame._0 = onceFlag;
            $frame.state = state;
            $strand.frames[$strand.resumeIndex++] = $frame;
            return $ret_0;
        }
    }

    /**
     * Same flow as $moduleInit, with the start function as the inner call; a restored state of 2
     * returns at once without calling it.
     */
    public static Object $moduleStart(Strand $strand) {
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        } else {
            boolean onceFlag = false;
            Object $ret_0 = null;
            int state = 0;
            if ($strand.resumeIndex > 0) {
                $moduleStartFrame $frame = ($moduleStartFrame)$strand.frames[--$strand.resumeIndex];
                $ret_0 = $frame._ret;
                onceFlag = $frame._0;
                state = $frame.state;
            }

            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    ballerina_lang_annotations_1_0_0__start_($strand);
                    if ($strand.isYielded()) {
                        break;
                    }
                case 2:
                    return $ret_0;
                default:
                    break;
            }

            $moduleStartFrame $frame = new $moduleStartFrame();
            $frame._ret = $ret_0;
            $frame._0 = onceFlag;
            $frame.state = state;
            $strand.frames[$strand.resumeIndex++] = $frame;
            return $ret_0;
        }
    }
}
