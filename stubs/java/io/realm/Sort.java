// Stand-in for Realm (its native library and bytecode transformer do not run on a JVM).
package io.realm;

public enum Sort { ASCENDING, DESCENDING }
