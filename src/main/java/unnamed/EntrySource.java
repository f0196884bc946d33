package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

public interface EntrySource {
    @NonNull
    Set<Entry> getEntries();
}
