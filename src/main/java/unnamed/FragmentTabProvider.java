package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** A module provider found by its route; the app calls nothing on it beyond finding it. */
public interface FragmentTabProvider extends IProvider {
}
