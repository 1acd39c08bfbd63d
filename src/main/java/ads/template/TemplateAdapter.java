/*
 * Wraps another RecyclerView adapter and inserts a native ad row after every adInterval content
 * items. Positions in the combined list are mapped to the wrapped adapter's indexes by arithmetic
 * on adInterval. Ad rows get view type 900 and a TemplateViewHolder, and all other rows are
 * created and bound by the wrapped adapter. Binding an ad row always schedules the shimmer to
 * hide. Unless the holder is already marked loaded and alwaysReload is false, it also builds a
 * native ad loader and submits a request, either on a background executor or on the calling
 * thread.
 */
package ads.template;

import adsdk.AdParams;
import adsdk.BaseParamsBuilder;
import adsdk.NativeLoader;

import client.ClientConfig;
import client.RequestData;
import client.RequestParcels;

import jobs.LoadRunnable;

import support.AdLog;
import support.BackgroundExecutors;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.Sc;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.sd;
import com.seltetro.lungs.respiratory.diseases.AdsTemplate.TemplateView;
import com.seltetro.lungs.respiratory.diseases.R;

public final class TemplateAdapter extends WrapperAdapter {
    /**
     * Must differ from every view type the wrapped adapter returns, or those rows would be created
     * and bound as ad holders.
     */
    private static final int AD_VIEW_TYPE = 900;

    /**
     * This adapter reads adapter, layoutResId, containerId, adInterval, tag and alwaysReload.
     * adInterval must be at least 1, since getItemCount divides by it.
     */
    public static final class TemplateConfig {
        public RecyclerView.Adapter adapter;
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
    public final int getItemCount() {
        int itemCount = this.wrappedAdapter.getItemCount();
        // There is one ad per full group of adInterval items. With 10 items and adInterval 3, 10/3
        // = 3 ads, giving 13 rows, with ads at positions 3, 7 and 11.
        return itemCount / config.adInterval + itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // every (adInterval + 1)-th position is an ad slot
        int index = position + 1;
        if (index % (config.adInterval + 1) == 0) {
            return AD_VIEW_TYPE;
        } else {
            // Subtracts the number of ad slots before this position. With adInterval 3, position 5
            // gives index 6, and 6/4 = 1 ad before it, so it maps to wrapped item 4.
            int itemIndex = position - index / (config.adInterval + 1);
            return this.wrappedAdapter.getItemViewType(itemIndex);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != AD_VIEW_TYPE) {
            // Uses the same mapping as getItemViewType, so view type and binding agree on which
            // wrapped item a row shows.
            int index = position - (position + 1) / (config.adInterval + 1);
            this.wrappedAdapter.onBindViewHolder(holder, index);
            return;
        }
        final TemplateViewHolder viewHolder = (TemplateViewHolder) holder;

        // Posted on every ad bind, even when loading is skipped, so the row's shimmer is hidden
        // after 3 seconds whatever the load result.
        new Handler().postDelayed(new HideLoaderTask(viewHolder.shimmerLayout), 3000L);

        // With alwaysReload false, a holder whose loaded flag is true keeps its current ad and no
        // new request is sent.
        if (!config.alwaysReload && viewHolder.loaded) {
            return;
        }

        // The loader uses the ad container's context and the configured tag. Its loaded listener
        // receives this adapter and the holder being bound.
        NativeLoader.LoaderBuilder builder = new NativeLoader.LoaderBuilder(viewHolder.adContainer.getContext(), config.tag);
        builder.forNative(new TemplateAdLoadedListener(this, viewHolder));
        builder.withListener(new TemplateAdListener());
        try {
            // If setting these options throws a RemoteException, it is only logged and the load
            // goes ahead without them.
            builder.service.setNativeOptions(new sd(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException re) {
            AdLog.warn("Failed to specify native ad options", re);
        }
        final NativeLoader loader = builder.build();
        final BaseParamsBuilder requestBuilder = new AdParams.ParamsBuilder();
        final RequestData request = new RequestData(requestBuilder.data);

        final Context context = loader.context;
        bc.a(context);
        // The request runs on BackgroundExecutors.background only when both flags are true;
        // otherwise it is made on the calling thread, and a failure is only logged.
        if (((Boolean) Sc.c.c()).booleanValue() && ((Boolean) ClientConfig.shared.flags.get(bc.Xa)).booleanValue()) {
            BackgroundExecutors.background.execute(new LoadRunnable(loader, 3, request));
        } else {
            try {
                loader.service.submit(RequestParcels.create(context, request));
            } catch (RemoteException re) {
                AdLog.error("Failed to load ad.", re);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An ad row inflates config.layoutResId and adds a divider layout into the view with id
        // containerId. The holder keeps the template, shimmer and container views and starts with
        // loaded set to false.
        if (viewType == AD_VIEW_TYPE) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View layout = inflater.inflate(config.layoutResId, parent, false);
            ViewGroup divider = layout.findViewById(config.containerId);
            LinearLayout dividerView = (LinearLayout) inflater.inflate(R.layout.oh_layout_divide, parent, false);
            divider.addView(dividerView);
            TemplateViewHolder holder = new TemplateViewHolder(layout);
            holder.templateView = layout.findViewById(R.id.my_template);
            holder.shimmerLayout = layout.findViewById(R.id.shimmer_view_container);
            holder.loaded = false;
            holder.adContainer = layout.findViewById(R.id.native_ad_container);
            return holder;
        } else {
            return this.wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    public static final class TemplateViewHolder extends RecyclerView.ViewHolder {
        public ShimmerFrameLayout shimmerLayout;
        public LinearLayout adContainer;
        public TemplateView templateView;
        public boolean loaded;

        public TemplateViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Set once in the constructor. Every position calculation reads adInterval from this config,
     * so changing it on a live adapter shifts where the ad rows fall.
     */
    public final TemplateConfig config;
}
