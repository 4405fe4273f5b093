/*
 * Shutdown hook thread that runs the module's stop sequence when the JVM exits.
 */
package ballerina.lang_annotations._1_0_0;

class SignalListener extends Thread {
    public SignalListener() {
    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
