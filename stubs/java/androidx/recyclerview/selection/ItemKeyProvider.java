// Stand-in for androidx.recyclerview:recyclerview-selection (not served by the registry): maps adapter
// positions to selection keys and back; the app's key provider extends it.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    public static final int SCOPE_MAPPED = 0;

    protected ItemKeyProvider(int scope) {
    }

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
