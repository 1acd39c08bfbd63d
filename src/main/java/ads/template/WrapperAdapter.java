/*
 * Base class for adapters that wrap another RecyclerView adapter. The constructor keeps the
 * wrapped adapter and relays its full-change events to this adapter. Attach, detach, recycle,
 * item-id and observer calls are forwarded to the wrapped adapter unchanged. Subclasses supply
 * item counts, view types, view creation and binding.
 */
package ads.template;

import androidx.recyclerview.widget.RecyclerView;

public abstract class WrapperAdapter extends RecyclerView.Adapter {
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

    public WrapperAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.wrappedAdapter = adapter;
        // onChanged from the wrapped adapter's observer triggers this adapter's
        // notifyDataSetChanged(), so changes in the wrapped data reach the wrapper.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public final void onChanged() {
                WrapperAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) { this.wrappedAdapter.onViewRecycled(holder); }

    /**
     * Observers registered on this wrapper, such as the RecyclerView's own observer, are attached
     * to the wrapped adapter instead. They therefore receive the wrapped adapter's notifications,
     * with positions in the wrapped adapter's numbering.
     */
    @Override
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver f) { this.wrappedAdapter.registerAdapterDataObserver(f); }

    @Override
    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver f) { this.wrappedAdapter.unregisterAdapterDataObserver(f); }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return this.wrappedAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        this.wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public final long getItemId(int position) {
        // Passes the combined-list position through as given. It is not mapped to the wrapped
        // index first.
        return this.wrappedAdapter.getItemId(position);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        this.wrappedAdapter.onViewDetachedFromWindow(holder);
    }
}
