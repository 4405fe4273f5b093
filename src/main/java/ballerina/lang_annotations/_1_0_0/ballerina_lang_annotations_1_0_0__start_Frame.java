/*
 * Saved return value and resume state for the module start function's strand frame.
 */
package ballerina.lang_annotations._1_0_0;

public class ballerina_lang_annotations_1_0_0__start_Frame {
    public Object _0;
    public int state;
}
