/*
 * Holds a saved return value, one boolean and a state number.
 */
package ballerina.lang_annotations._1_0_0;

public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
