// Stand-in for Firebase Messaging's token request: the token is made once, kept in
// SharedPreferences, and the same one is returned afterwards.
package tokens;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

import tasks.TaskSource;

public final class TokenFetchTask implements Runnable {
    public final FirebaseMessaging messaging;
    public final TaskSource<String> source;

    public TokenFetchTask(FirebaseMessaging messaging, TaskSource<String> source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            SharedPreferences prefs = messaging.context.getSharedPreferences("messaging_token", 0);
            String token = prefs.getString("token", null);
            if (token == null) {
                // Real Firebase Messaging gets its token from Google's servers; this stub makes a
                // random UUID locally instead.
                token = UUID.randomUUID().toString();
                prefs.edit().putString("token", token).commit();
            }
            source.setValue(token);
        } catch (RuntimeException e) {
            source.setError(e);
        }
    }
}
