// Stand-in for the maker's launch library (com.noah.tool.launch): starts the push service. Push is not
// rebuilt here, so starting it does nothing.
package com.noah.tool.launch;

public final class PushServiceImpl {

    private PushServiceImpl() {
    }

    public static void start() {
    }
}
