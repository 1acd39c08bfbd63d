/*
 * Holds an empty HashMap and the Provider passed at construction. The Context argument is accepted
 * but not stored.
 */
package app.registry;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.HashMap;

public final class ResourceRegistry {
    public final HashMap entries;
    public final Provider<p3.a_2> provider;

    public ResourceRegistry(Context context, Provider<p3.a_2> provider) {
        this.entries = new HashMap();
        this.provider = provider;
    }

}
