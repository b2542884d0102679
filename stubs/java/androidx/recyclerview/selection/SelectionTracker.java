// Stand-in for androidx.recyclerview:recyclerview-selection, which the registry does not serve: keeps the
// selected keys of a RecyclerView, selects with a long press and toggles with a tap while a selection exists,
// asks the predicate first, tells observers and rebinds the changed rows, and saves itself to a Bundle.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectionTracker<K> {
    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final ItemDetailsLookup<K> detailsLookup;
    private final StorageStrategy<K> storage;
    private final SelectionPredicate<K> predicate;
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();

    public abstract static class SelectionObserver<K> {
        public void onSelectionChanged() {
        }
    }

    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String selectionId;
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final StorageStrategy<K> storage;
        private SelectionPredicate<K> predicate;

        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                       ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.selectionId = selectionId;
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(this);
        }
    }

    private SelectionTracker(Builder<K> builder) {
        selectionId = builder.selectionId;
        recyclerView = builder.recyclerView;
        keyProvider = builder.keyProvider;
        detailsLookup = builder.detailsLookup;
        storage = builder.storage;
        predicate = builder.predicate;
        GestureDetector detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                K key = keyAt(e);
                if (key != null && !isSelected(key)) select(key);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                K key = keyAt(e);
                // With no selection a tap returns false and is left alone; the library instead
                // selects an item tapped in its selection hotspot and otherwise calls the
                // OnItemActivatedListener.
                if (key == null || selection.isEmpty()) return false;
                return isSelected(key) ? deselect(key) : select(key);
            }
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    private K keyAt(MotionEvent e) {
        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
        return details == null ? null : details.getSelectionKey();
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public Selection<K> getSelection() {
        return selection;
    }

    public boolean isSelected(K key) {
        return selection.contains(key);
    }

    public boolean select(K key) {
        return setState(key, true);
    }

    public boolean deselect(K key) {
        return setState(key, false);
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) return false;
        List<K> keys = new ArrayList<>(selection.keys);
        selection.keys.clear();
        for (K key : keys) rebind(key);
        notifyObservers();
        return true;
    }

    private boolean setState(K key, boolean selected) {
        if (selection.contains(key) == selected) return false;
        if (predicate != null) {
            int position = keyProvider.getPosition(key);
            if (!predicate.canSetStateForKey(key, selected)) return false;
            if (position != RecyclerView.NO_POSITION && !predicate.canSetStateAtPosition(position, selected)) return false;
        }
        if (selected && predicate != null && !predicate.canSelectMultiple()) clearSelection();
        if (selected) selection.keys.add(key);
        else selection.keys.remove(key);
        rebind(key);
        notifyObservers();
        return true;
    }

    private void rebind(K key) {
        int position = keyProvider.getPosition(key);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // Rows are rebound without a payload, so onBindViewHolder sees an empty payload list; the
        // library passes SelectionTracker.SELECTION_CHANGED_MARKER.
        if (adapter != null && position != RecyclerView.NO_POSITION) adapter.notifyItemChanged(position);
    }

    private void notifyObservers() {
        for (SelectionObserver<K> observer : new ArrayList<>(observers)) observer.onSelectionChanged();
    }

    public void onSaveInstanceState(Bundle state) {
        storage.save(state, selectionId, selection.keys);
    }

    public void onRestoreInstanceState(Bundle state) {
        List<K> restored = storage.restore(state, selectionId);
        if (restored == null) return;
        selection.keys.clear();
        selection.keys.addAll(restored);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
        notifyObservers();
    }
}
