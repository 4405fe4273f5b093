// Stand-in for Ballerina's runtime, written from this module's calls.
package org.ballerinalang.jvm;

/** The module's lock store: this module takes no locks. */
public class BLockStore {
}
