// Plain stand-in for the Sensors Analytics SDK (com.sensorsdata.analytics), whose served version lacks members the
// app calls; not a rebuild of it: the marker annotation the build plugin leaves on instrumented methods.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface SensorsDataInstrumented {
}
