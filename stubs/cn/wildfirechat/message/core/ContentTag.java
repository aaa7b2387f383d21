// Stand-in for the WildfireChat IM client SDK (cn.wildfirechat; not served, and its server cannot be had): marks a message content class with its type number and how it is stored.
package cn.wildfirechat.message.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ContentTag {
    int type() default 0;

    PersistFlag flag() default PersistFlag.No_Persist;
}
