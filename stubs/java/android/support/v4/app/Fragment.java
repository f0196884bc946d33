// Stand-in for the old support library's Fragment type (com.android.support), only so that ARouter's route compiler
// (arouter-compiler's RouteProcessor, run by the build) finds the type it looks up; the app uses androidx fragments.
package android.support.v4.app;

public class Fragment {
}
