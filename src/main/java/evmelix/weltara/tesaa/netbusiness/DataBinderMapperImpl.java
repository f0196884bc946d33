/*
 * Subclass of the data-binding mapper that declares no members of its own.
 */
package evmelix.weltara.tesaa.netbusiness;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

    static {
        new SparseIntArray(0);
    }
}
