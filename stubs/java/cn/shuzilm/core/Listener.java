// Plain stand-in for the Shuzilm device-id SDK (cn.shuzilm), which no registry here serves; not a rebuild of it:
// the callback that receives a queried id.
package cn.shuzilm.core;

public interface Listener {

    void handler(String id);
}
