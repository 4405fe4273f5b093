// The host's part for the module's records: run after the build with
//   jshell --class-path target/classes examples/records.jsh
import ballerina.lang_annotations._1_0_0.*;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.*;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.*;

// Module init on a strand of a Scheduler, as the program's main runs it.
Scheduler scheduler = new Scheduler(false);
FutureValue init = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>", null);
init.strand.frames = new Object[100];
scheduler.start();

// Each record by name, through the module's registered ValueCreator.
ValueCreator creator = ValueCreator.getValueCreator("ballerina/lang.annotations:1.0.0");
for (String name : new String[]{"ArgsData", "StrandData", "$anonType$builtin$0"}) {
    System.out.println(name + " " + creator.createRecordValue(name));
}

// A StrandData from its typedesc, with a name and a policy.
Object strandData = new $typedesc$StrandData(___init.$type$StrandData, new MapValue[0]).instantiate(new Strand(null, null, scheduler, null, null),
        new MappingInitialValueEntry[]{new MappingInitialValueEntry(StringUtils.fromString("name"), StringUtils.fromString("worker")),
                new MappingInitialValueEntry(StringUtils.fromString("policy"), StringUtils.fromString("DEFAULT"))});
System.out.println("StrandData " + strandData);
/exit
