// Plain stand-in for the Pangle (CSJ) ad SDK's proto API (com.bykv.vk), which no registry here serves; not a
// rebuild of it: the value-set type a result carries (the app reads no member of it).
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
