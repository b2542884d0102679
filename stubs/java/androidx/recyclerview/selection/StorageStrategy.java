// Stand-in for androidx.recyclerview:recyclerview-selection (not served by the registry): how selected keys go
// into and come back from a Bundle.
package androidx.recyclerview.selection;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class StorageStrategy<K> {
    abstract void save(Bundle state, String id, Collection<K> keys);

    abstract List<K> restore(Bundle state, String id);

    public static StorageStrategy<Long> createLongStorage() {
        return new StorageStrategy<Long>() {
            @Override
            void save(Bundle state, String id, Collection<Long> keys) {
                long[] values = new long[keys.size()];
                int i = 0;
                for (Long key : keys) values[i++] = key;
                // Keys go straight under the selection id; the library nests a Bundle that also
                // records the key type.
                state.putLongArray(id, values);
            }

            @Override
            List<Long> restore(Bundle state, String id) {
                long[] values = state.getLongArray(id);
                if (values == null) return null;
                List<Long> keys = new ArrayList<>(values.length);
                for (long value : values) keys.add(value);
                return keys;
            }
        };
    }
}
