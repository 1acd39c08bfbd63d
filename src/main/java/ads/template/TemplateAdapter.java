package ads.template;

import C1.E1_2;
import C1.O0_2;
import C1.r_2;

import F1.q_2;

import G1.o_2;

import Y3.K_2;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.Sc;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.sd;
import com.seltetro.lungs.respiratory.diseases.AdsTemplate.TemplateView;
import com.seltetro.lungs.respiratory.diseases.R;

/**
 * Inserts an ad row after every adInterval items of the wrapped adapter. adInterval must be at
 * least 1, or the divisions below fail.
 */
public final class TemplateAdapter extends WrapperAdapter {
    private static final int AD_VIEW_TYPE = 900;

    public static final class TemplateConfig {
        public RecyclerView.d_2 adapter;
        public int layoutResId;
        public int containerId;
        public int adInterval;
        public int layoutOffset;
        public String tag;
        public boolean alwaysReload;
        public int templateSize;
        public boolean repeating;
    }

    public TemplateAdapter(TemplateConfig templateConfig) {
        super(templateConfig.adapter);
        config = templateConfig;
    }

    @Override
    public final int a() {
        int itemCount = this.wrappedAdapter.a();
        return itemCount / config.adInterval + itemCount;
    }

    @Override
    public final int c(int position) {
        // every (adInterval + 1)-th position is an ad slot
        int index = position + 1;
        if (index % (config.adInterval + 1) == 0) {
            return AD_VIEW_TYPE;
        } else {
            int itemIndex = position - index / (config.adInterval + 1);
            return this.wrappedAdapter.c(itemIndex);
        }
    }

    @Override
    public final void f(RecyclerView.z_2 holder, int position) {
        if (c(position) != AD_VIEW_TYPE) {
            int index = position - (position + 1) / (config.adInterval + 1);
            this.wrappedAdapter.f(holder, index);
            return;
        }
        final TemplateViewHolder viewHolder = (TemplateViewHolder) holder;

        // Posted on every ad bind, even when loading is skipped, so the shimmer is hidden after 3
        // seconds whatever the load result.
        new Handler().postDelayed(new HideLoaderTask(), 3000L);

        if (!config.alwaysReload && viewHolder.loaded) {
            return;
        }

        v1.e_2.a_2 builder = new v1.e_2.a_2(viewHolder.adContainer.getContext(), config.tag);
        builder.b(new K_2(this, viewHolder));
        builder.c(new TemplateAdListener());
        // A failure here is only logged, and the loader is still built.
        try {
            builder.b.q1(new sd(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));
        } catch (RemoteException re) {
            o_2.h("Failed to specify native ad options", re);
        }
        final v1.e_2 loader = builder.a();
        final v1.a_2 requestBuilder = new v1.f_2.a_2();
        final O0_2 request = new O0_2(requestBuilder.a);

        final Context context = loader.a;
        bc.a(context);
        // The request runs on G1.c_2.b only when both flags are true; otherwise it is made on the
        // calling thread, and a failure is only logged.
        if (((Boolean) Sc.c.c()).booleanValue() && ((Boolean) r_2.d.c.a(bc.Xa)).booleanValue()) {
            G1.c_2.b.execute(new q_2(loader, 3, request));
        } else {
            try {
                loader.b.D2(E1_2.a(context, request));
            } catch (RemoteException re) {
                o_2.e("Failed to load ad.", re);
            }
        }
    }

    @Override
    public final RecyclerView.z_2 g(ViewGroup parent, int viewType) {
        if (viewType == AD_VIEW_TYPE) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View layout = inflater.inflate(config.layoutResId, parent, false);
            ViewGroup divider = layout.findViewById(config.containerId);
            LinearLayout dividerView = (LinearLayout) inflater.inflate(R.layout.oh_layout_divide, parent, false);
            divider.addView(dividerView);
            TemplateViewHolder holder = new TemplateViewHolder(layout);
            holder.templateView = layout.findViewById(R.id.my_template);
            holder.templateView = layout.findViewById(R.id.my_template);
            holder.shimmerLayout = layout.findViewById(R.id.shimmer_view_container);
            RelativeLayout refresh = layout.findViewById(R.id.overlay_white_bg);
            holder.loaded = false;
            holder.adContainer = layout.findViewById(2131231089);
            return holder;
        } else {
            return this.wrappedAdapter.g(parent, viewType);
        }
    }

    public static final class TemplateViewHolder extends RecyclerView.z_2 {
        public static ShimmerFrameLayout shimmerLayout;
        public LinearLayout adContainer;
        public TemplateView templateView;
        public boolean loaded;

        public TemplateViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final TemplateConfig config;
}
