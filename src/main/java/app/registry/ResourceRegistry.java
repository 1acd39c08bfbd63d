package app.registry;

import R3.b_2;

import android.content.Context;

import java.util.HashMap;

public final class ResourceRegistry {
    public final HashMap entries;
    public final b_2<p3.a_2> provider;

    /**
     * The context is not kept, and entries always starts empty.
     */
    public ResourceRegistry(Context context, b_2<p3.a_2> provider) {
        this.entries = new HashMap();
        this.provider = provider;
    }

}
