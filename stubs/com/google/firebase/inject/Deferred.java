// Stand-in for Firebase's deferred component: its handler is told when the provider is available.
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
