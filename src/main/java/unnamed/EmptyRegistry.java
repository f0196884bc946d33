package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class EmptyRegistry implements xr{
  @Override
  @NonNull
  public Set<xk> getEntries(){
    return Collections.emptySet();    
  }
}
