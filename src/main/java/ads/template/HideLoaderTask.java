package ads.template;

public final class HideLoaderTask implements Runnable {
    public HideLoaderTask() {
    }

    @Override
    public final void run() {
        // Hides the static shimmer layout; 8 is View.GONE.
        TemplateAdapter.TemplateViewHolder.shimmerLayout.setVisibility(8);
    }
}
