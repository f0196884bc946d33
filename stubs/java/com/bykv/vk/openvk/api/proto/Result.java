// Plain stand-in for the Pangle (CSJ) ad SDK's proto API (com.bykv.vk), which no registry here serves; not a
// rebuild of it: the call result the app implements.
package com.bykv.vk.openvk.api.proto;

public interface Result {

    int code();

    boolean isSuccess();

    String message();

    ValueSet values();
}
