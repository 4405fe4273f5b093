/*
 * Starts the module's main class in a separate JVM with two arguments and checks that it exits
 * with status 0 and prints nothing on stdout or stderr.
 */
package ballerina.lang_annotations._1_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void programStartsInitsAndExitsQuietly() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // The child gets the test's classpath, and merging stderr into stdout makes any warning or
        // error show up in the one output checked.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                ___init.class.getName(), "an", "argument").redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so a full pipe cannot stall the child.
        String output = read(process.getInputStream());
        assertEquals(0, process.waitFor());
        assertEquals("", output);
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
