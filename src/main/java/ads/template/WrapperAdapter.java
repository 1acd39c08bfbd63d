package ads.template;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lifecycle and holder callbacks go straight to the wrapped adapter; subclasses supply count, view
 * type, binding and creation.
 */
public class WrapperAdapter extends RecyclerView.d_2 {
    public final RecyclerView.d_2<RecyclerView.z_2> wrappedAdapter;

    public WrapperAdapter(RecyclerView.d_2<RecyclerView.z_2> adapter) {
        this.wrappedAdapter = adapter;
        // Any callback from the wrapped adapter's observer triggers this adapter's d(), so changes
        // in the wrapped data reach the wrapper.
        adapter.m(new RecyclerView.f_2() {
            @Override
            public final void a() {
                WrapperAdapter.this.d();
            }
        });
    }

    @Override
    public final void e(RecyclerView recyclerView) {
        this.wrappedAdapter.e(recyclerView);
    }

    @Override
    public final void h(RecyclerView recyclerView) {
        this.wrappedAdapter.h(recyclerView);
    }

    @Override
    public final void k(RecyclerView.z_2 holder) { this.wrappedAdapter.k(holder); }

    @Override
    public final void m(RecyclerView.f_2 f) { this.wrappedAdapter.m(f); }

    @Override
    public final void n(RecyclerView.f_2 f) { this.wrappedAdapter.n(f); }

    @Override
    public final boolean i(RecyclerView.z_2 holder) {
        return this.wrappedAdapter.i(holder);
    }

    @Override
    public final void j(RecyclerView.z_2 holder) {
        this.wrappedAdapter.j(holder);
    }

    @Override
    public final long b(int position) {
        return this.wrappedAdapter.b(position);
    }

    @Override
    public final void l(RecyclerView.z_2 holder) {
        this.wrappedAdapter.l(holder);
    }
}
