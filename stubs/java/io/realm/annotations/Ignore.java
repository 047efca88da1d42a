// Stand-in for Realm (its native library and bytecode transformer do not run on a JVM).
package io.realm.annotations;

import java.lang.annotation.*;

/** Field not stored and not copied. */
@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
public @interface Ignore {}
