package com.garterex.oa.im.improvider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a record class of the program's content provider: the table it lives in, the number its
 * Uri is matched by, and its columns in PROJECTION order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Entity {
    String table();

    int uriIdentity();

    String[] fields();
}
